/*
 * Shows one article passed in through start as intent extras: its title, tag icon, date, main
 * image and text. The tag decides the layout. Vote articles keep the given description and get a
 * list of four options, whose counts are either fixed defaults or restored from shared
 * preferences. Other articles hide the list and show a longer text chosen by keywords in the
 * title. A tap on an option goes to handleVote, which updates counts and percentages in the shared
 * voteOptions list, switches the adapter to results and saves the whole list as JSON under a key
 * built from the title.
 */
package com.albevex.qmmh.quan

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.google.gson.Gson
import com.albevex.qmmh.R
import com.albevex.qmmh.base.EngineActivity
import com.albevex.qmmh.collect.QuanInfoItem
import com.albevex.qmmh.collect.TagType
import com.albevex.qmmh.databinding.ActivityVoteDetailBinding

/**
 * 投票详情页：展示标题、类型、日期、详情内容和主图；仅投票文章展示投票选项。
 * 通过 VoteDetailActivity.start(context, item) 跳转。
 */
class VoteDetailActivity : EngineActivity<ActivityVoteDetailBinding>(R.layout.activity_vote_detail) {

    /**
     * The extra keys are private, so start is the only way to build a valid intent for this
     * screen.
     */
    companion object {
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_TAG_TYPE = "extra_tag_type"
        private const val EXTRA_TAG_TEXT = "extra_tag_text"
        private const val EXTRA_DATE = "extra_date"
        private const val EXTRA_DESCRIPTION = "extra_description"
        /**
         * Despite its name, this key carries the item's int image resource id, which initView
         * reads back with getIntExtra.
         */
        private const val EXTRA_IMAGE_URL = "extra_image_url"

        /**
         * Copies the item's fields into extras. The tag type is stored by enum name so initView
         * can turn it back into a constant with valueOf.
         */
        @JvmStatic
        fun start(context: Context, item: QuanInfoItem) {
            val intent = Intent(context, VoteDetailActivity::class.java).apply {
                putExtra(EXTRA_TITLE, item.title)
                putExtra(EXTRA_TAG_TYPE, item.tagType.name)
                putExtra(EXTRA_TAG_TEXT, item.tagText)
                putExtra(EXTRA_DATE, item.date)
                putExtra(EXTRA_DESCRIPTION, item.description)
                putExtra(EXTRA_IMAGE_URL, item.imageResId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Assigned only in setupVoteOptions, so it exists only for vote articles, and handleVote is
     * reached only through its click callback.
     */
    private lateinit var voteOptionAdapter: VoteOptionAdapter
    /**
     * The adapter gets this same list instance, so the in-place changes made by handleVote and
     * restoreVoteRecord are what it shows.
     */
    private val voteOptions = mutableListOf<VoteOption>()
    /**
     * Every vote title keeps its record in this one preferences file, under the key "record_"
     * followed by the title.
     */
    private val voteSpName = "vote_records"

    override fun initData() {}

    override fun initView() {
        // 设置透明状态栏，状态栏图标使用浅色
        statusBarColor(ContextCompat.getColor(this, android.R.color.transparent))
        darkMode(false)

        // Routing through the dispatcher lets any registered back callbacks run before the
        // activity finishes.
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // orEmpty turns missing extras into empty strings, so later code never sees null.
        val title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        val tagType = intent.getStringExtra(EXTRA_TAG_TYPE).orEmpty()
        val date = intent.getStringExtra(EXTRA_DATE).orEmpty()
        val description = intent.getStringExtra(EXTRA_DESCRIPTION).orEmpty()
        // If the image extra is missing, the app icon resource is shown instead.
        val imageResId = intent.getIntExtra(EXTRA_IMAGE_URL, R.mipmap.ic_app)

        binding.tvTitle.text = title
        // An empty or unknown name makes valueOf throw, and the screen then falls back to the
        // official tag.
        val tagTypeEnum = try {
            TagType.valueOf(tagType)
        } catch (e: Exception) {
            TagType.OFFICIAL
        }
        // As an expression, this when has no else branch, so it must cover every TagType constant.
        val tagDrawableRes = when (tagTypeEnum) {
            TagType.OFFICIAL -> R.mipmap.quan1
            TagType.POPULAR -> R.mipmap.quan2
            TagType.VOTE -> R.mipmap.quan3
        }
        binding.ivTag.setImageResource(tagDrawableRes)
        binding.tvDate.text = date

        // 主图：以资源 ID 方式设置
        binding.ivMainImage.setImageResource(imageResId)
        // 仅投票文章展示投票UI，其他类型隐藏
        val shouldShowVote = tagTypeEnum == TagType.VOTE
        // Only the vote branch sets up the adapter. The other branch must hide the list, because
        // it never gets an adapter or items.
        if (shouldShowVote) {
            binding.tvDescription.text = description
            setupVoteOptions(title)
        } else {
            binding.rvVoteOptions.visibility = View.GONE
            // 生成详细描述文本，替代较短的原有描述
            val detailedDescription = generateDetailedDescription(title, description)
            binding.tvDescription.text = detailedDescription
            // 当没有投票选项时，让文本从左侧开始显示
            binding.tvDescription.gravity = Gravity.START
        }
    }

    /**
     * 生成详细描述文本，替代较短的原有描述
     */
    private fun generateDetailedDescription(title: String, originalDescription: String): String {
        // 如果原有描述已经足够详细，直接返回
        if (originalDescription.length >= 200) {
            // Long descriptions of 200 or more characters are shown unchanged, and no title
            // keyword is checked.
            return originalDescription
        }
        
        // 根据标题生成详细的文本内容
        val detailedText = when {
            // The branches are tested top to bottom, so a title that contains two keywords gets
            // the text of the earlier one. A title with none gets the else text.
            title.contains("超凡蜘蛛侠") -> {
                "最新剧情更新，蜘蛛侠面临新的挑战，粉丝期待已久的精彩对决即将上演。在这个充满超级英雄的世界里，彼得·帕克不仅要应对日常生活中的种种困难，还要承担起保护城市的重任。\n\n故事中，蜘蛛侠将面对前所未有的强大敌人，这些反派角色各具特色，给观众带来了紧张刺激的视觉体验。同时，影片也深入探讨了超级英雄身份背后的责任与牺牲，展现了彼得·帕克作为普通人和超级英雄之间的内心挣扎。\n\n影片的特效制作精良，动作场面精彩纷呈，每一个打斗场景都经过精心设计，力求给观众带来最佳的观影体验。此外，影片还融入了丰富的情感元素，让观众在享受视觉盛宴的同时，也能感受到角色之间的真挚情感。"
            }
            title.contains("火影忍者") -> {
                "经典作品回顾，鸣人的成长之路感动无数观众，重温那些热血沸腾的瞬间。这部作品不仅仅是一部简单的动漫，更是一部关于梦想、友情和坚持的励志故事。\n\n漩涡鸣人从一个被村民排斥的孤儿，成长为木叶村的英雄，这一路走来充满了艰辛与挑战。他用自己的行动证明了，只要有坚定的信念和不懈的努力，就能够实现自己的梦想。鸣人的故事激励了无数年轻人，让他们在面对困难时能够保持勇气和希望。\n\n作品中的人物形象鲜明，每个角色都有自己独特的个性和成长轨迹。从卡卡西到自来也，从佐助到小樱，每一个角色都为故事增添了丰富的色彩。作品中的战斗场面设计精妙，忍术的设定独具匠心，让观众在欣赏精彩打斗的同时，也能感受到忍者世界的独特魅力。"
            }
            title.contains("海绵宝宝") -> {
                "欢乐时光继续，比基尼海滩的日常趣事，陪伴我们度过每一个快乐时光。这部作品以其独特的幽默风格和温馨的故事，成为了无数观众心中的经典。\n\n海绵宝宝是一个乐观向上的角色，无论遇到什么困难，他都能用积极的态度去面对。他和派大星的友谊让人感动，他们之间的互动总是充满了欢声笑语。章鱼哥虽然表面上总是抱怨，但内心深处也有着温暖的一面。\n\n作品中的每一个角色都有着自己独特的魅力，从蟹老板到珊迪，从痞老板到泡芙老师，他们共同构成了一个充满活力的海底世界。故事虽然简单，但其中蕴含的哲理却值得深思，比如友谊的珍贵、乐观的重要性，以及如何面对生活中的挫折。"
            }
            title.contains("一拳超人") -> {
                "埼玉老师的日常冒险，轻松幽默的剧情带来无限欢乐，超能力战斗精彩纷呈。这部作品以其独特的设定和幽默的风格，成为了近年来最受欢迎的动漫作品之一。\n\n埼玉老师拥有着无敌的力量，能够一拳解决任何敌人，但这样的力量也让他失去了战斗的激情。作品通过埼玉老师的视角，探讨了力量与激情之间的关系，以及如何在拥有强大力量的同时保持初心。\n\n作品中的战斗场面设计精良，每一个怪人的出现都带来了新的挑战。从深海王到波罗斯，从饿狼到怪人协会，每一个反派都有着独特的背景和动机。同时，作品也塑造了许多有趣的角色，如杰诺斯、无证骑士等，他们各自有着不同的成长轨迹。"
            }
            title.contains("未闻花名") -> {
                "感人至深的青春物语，关于友情与成长的温暖故事，触动心灵的经典之作。这部作品以其细腻的情感描写和深刻的主题，成为了无数观众心中的神作。\n\n故事围绕着几个童年好友展开，他们因为一个意外而分离，又因为一个愿望而重新聚在一起。作品通过回忆与现实交织的方式，展现了青春期的美好与痛苦，以及友情的珍贵。\n\n每一个角色都有着独特的性格和成长经历，从面码到仁太，从安鸣到雪集，他们各自面对着不同的内心挣扎。作品通过细腻的心理描写，让观众能够深入理解每个角色的情感世界，感受到他们内心的痛苦与成长。"
            }
            title.contains("轻音少女") -> {
                "音乐与友情的完美结合，轻松愉快的校园生活，享受音乐带来的美好时光。这部作品以其温馨的氛围和优美的音乐，成为了治愈系动漫的代表作之一。\n\n故事围绕着轻音部的几个成员展开，她们因为对音乐的热爱而聚在一起，共同度过了美好的高中时光。作品通过日常生活的描写，展现了青春期的美好与纯真，以及友情的珍贵。\n\n每一个角色都有着自己独特的个性，从唯到澪，从律到紬，她们各自有着不同的音乐才能和性格特点。作品中的音乐元素丰富，每一首歌曲都经过精心制作，让观众在欣赏故事的同时，也能享受到美妙的音乐。"
            }
            title.contains("间谍过家家") -> {
                "温馨搞笑的家庭日常，间谍、杀手、超能力者的奇妙组合，带来无限欢乐。这部作品以其独特的设定和幽默的风格，成为了近年来最受欢迎的动漫作品之一。\n\n故事围绕着黄昏、约尔和阿尼亚这个特殊的家庭展开，他们各自有着不同的身份和秘密，但为了各自的目而组成了一个家庭。作品通过日常生活的描写，展现了家庭生活的温馨与美好，以及亲情的力量。\n\n每一个角色都有着独特的魅力，从黄昏的机智到约尔的温柔，从阿尼亚的可爱到邦德的忠诚，他们共同构成了一个充满活力的家庭。作品中的情节设计巧妙，每一个故事都充满了惊喜和笑点，让观众在欢笑中感受到家庭的温暖。"
            }
            title.contains("我推的孩子") -> {
                "娱乐圈的精彩故事，关于梦想与现实的深刻思考，引人入胜的剧情发展。这部作品以其独特的视角和深刻的主题，成为了近年来最受关注的动漫作品之一。\n\n故事围绕着娱乐圈的种种内幕展开，通过主角的视角，展现了娱乐圈的复杂与残酷。作品不仅探讨了梦想与现实之间的差距，还深入思考了人性、道德和价值观等问题。\n\n每一个角色都有着独特的背景和动机，从星野爱到阿库亚，从露比到有马佳奈，他们各自面对着不同的挑战和选择。作品通过细腻的心理描写和复杂的情节设计，让观众能够深入理解每个角色的内心世界，感受到他们在追求梦想过程中的挣扎与成长。"
            }
            title.contains("灌篮高手") -> {
                "篮球梦想的青春篇章，热血竞技的经典之作，激励无数人追求自己的梦想。这部作品以其精彩的比赛场面和深刻的人物塑造，成为了体育类动漫的经典之作。\n\n故事围绕着湘北篮球队的成员展开，他们因为对篮球的热爱而聚在一起，共同追求全国大赛的梦想。作品通过一场场比赛的描写，展现了篮球运动的魅力，以及团队合作的重要性。\n\n每一个角色都有着独特的个性和成长轨迹，从樱木花道到流川枫，从赤木刚宪到三井寿，他们各自有着不同的篮球才能和性格特点。作品中的比赛场面设计精良，每一个动作都经过精心设计，让观众在欣赏精彩比赛的同时，也能感受到角色们的努力与坚持。"
            }
            else -> {
                "精彩内容持续更新，敬请期待更多精彩资讯。这部作品以其独特的魅力和深刻的内涵，吸引了无数观众的关注和喜爱。\n\n作品中的每一个细节都经过精心设计，从角色塑造到情节发展，从画面表现到音乐配乐，都力求给观众带来最佳的观赏体验。无论是紧张刺激的战斗场面，还是温馨感人的情感描写，都能让观众沉浸其中，感受到作品所传达的情感和思想。\n\n随着剧情的不断发展，故事将呈现出更加精彩的转折和惊喜。每一个角色都将面临新的挑战和机遇，他们的成长轨迹也将更加引人入胜。让我们一起期待这部作品能够带来更多的精彩内容，为观众呈现一个更加完整和深刻的故事世界。"
            }
        }
        
        // 生成的文本较短时，在末尾附加提示语
        return if (detailedText.length < 200) {
            "$detailedText\n\n更多精彩内容即将呈现，敬请持续关注我们的最新动态。"
        } else {
            // The hint is added only when the chosen text is under 200 characters.
            detailedText
        }
    }

    /**
     * 设置投票选项
     */
    private fun setupVoteOptions(voteTitle: String) {
        // Clearing first keeps the list at exactly the four options of the matching branch.
        voteOptions.clear()
        
        // 根据投票标题设置不同的选项
        when {
            // Options are matched by keyword in the title, first match wins. Each set starts with
            // counts that add up to 100, and no option is marked as voted.
            voteTitle.contains("美少女战士") -> {
                voteOptions.addAll(listOf(
                    VoteOption("月野兔", 45, false),
                    VoteOption("水野亚美", 30, false),
                    VoteOption("火野丽", 15, false),
                    VoteOption("木野真琴", 10, false)
                ))
            }
            voteTitle.contains("海贼王") -> {
                voteOptions.addAll(listOf(
                    VoteOption("路飞", 50, false),
                    VoteOption("索隆", 25, false),
                    VoteOption("山治", 15, false),
                    VoteOption("娜美", 10, false)
                ))
            }
            else -> {
                // 默认选项
                voteOptions.addAll(listOf(
                    VoteOption("选项一", 45, false),
                    VoteOption("选项二", 30, false),
                    VoteOption("选项三", 15, false),
                    VoteOption("选项四", 10, false)
                ))
            }
        }
        
        // The callback captures voteTitle, so a later vote is saved under the same preferences key
        // that was restored here.
        voteOptionAdapter = VoteOptionAdapter(voteOptions, { option ->
            handleVote(voteTitle, option)
        })
        
        binding.rvVoteOptions.apply {
            layoutManager = LinearLayoutManager(this@VoteDetailActivity)
            adapter = voteOptionAdapter
        }
        
        // 检查是否有投票记录，如果有则显示结果
        val hasRecord = restoreVoteRecord(voteTitle)
        voteOptionAdapter.updateShowResult(hasRecord)
    }
    
    /**
     * 处理投票
     */
    private fun handleVote(voteTitle: String, selectedOption: VoteOption) {
        // 如果已经投票，不允许再次投票
        if (selectedOption.hasVoted) {
            return
        }
        
        // 更新所有选项的已投票状态
        voteOptions.forEach { it.hasVoted = false }
        selectedOption.hasVoted = true
        
        // 更新票数（模拟：选中后票数+1，并重新计算百分比）
        selectedOption.voteCount += 1
        
        // 重新计算所有选项的百分比
        val totalVotes = voteOptions.sumOf { it.voteCount }
        voteOptions.forEach { option ->
            option.percentage = if (totalVotes > 0) {
                (option.voteCount * 100 / totalVotes).coerceAtMost(100)
            } else {
                0
            }
        }
        
        // 显示结果
        voteOptionAdapter.updateShowResult(true)
        
        // 保存投票记录
        saveVoteRecord(voteTitle, voteOptions)
    }
    
    /**
     * 保存投票记录
     */
    private fun saveVoteRecord(voteTitle: String, options: List<VoteOption>) {
        try {
            val sp = getSharedPreferences(voteSpName, MODE_PRIVATE)
            val record = VoteRecord(
                options.map { 
                    VoteRecordItem(it.name, it.voteCount, it.hasVoted)
                }
            )
            val json = Gson().toJson(record)
            // apply() queues the write in the background instead of blocking on disk. Saving again
            // under the same title replaces the earlier record.
            sp.edit().putString("record_$voteTitle", json).apply()
        } catch (e: Exception) {
            // 忽略保存异常
        }
    }
    
    /**
     * 恢复投票记录
     * @return 是否有投票记录
     */
    private fun restoreVoteRecord(voteTitle: String): Boolean {
        try {
            val sp = getSharedPreferences(voteSpName, MODE_PRIVATE)
            // If the key is missing, the screen starts with the default counts and does not show
            // results.
            val json = sp.getString("record_$voteTitle", null) ?: return false
            
            val record = Gson().fromJson(json, VoteRecord::class.java)
            // A record that parsed to null or has no options is treated as if there were none.
            // After this check, record.options is known to be non-null.
            if (record?.options.isNullOrEmpty()) return false
            
            // Saved items are matched to current options by name. Current options with no saved
            // item keep their defaults.
            val recordMap = record.options.associateBy { it.name }
            // This total comes from the saved items, including any whose names no longer match a
            // current option. If it is zero or less, it is recomputed from the current counts.
            var totalVotes = record.options.sumOf { it.voteCount }
            
            voteOptions.forEach { option ->
                val recordItem = recordMap[option.name]
                if (recordItem != null) {
                    option.voteCount = recordItem.voteCount
                    option.hasVoted = recordItem.hasVoted
                }
            }
            
            // 重新计算总票数和百分比
            if (totalVotes <= 0) {
                totalVotes = voteOptions.sumOf { it.voteCount }
            }
            // When the total is zero, the percentages are left untouched, which avoids dividing by
            // zero.
            if (totalVotes > 0) {
                voteOptions.forEach { option ->
                    option.percentage = (option.voteCount * 100 / totalVotes).coerceAtMost(100)
                }
            }
            // Returns true for any non-empty record, even when no name matched, so results are
            // then shown.
            return true
        } catch (e: Exception) {
            // 忽略恢复异常
            return false
        }
    }
}
