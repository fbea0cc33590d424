/*
 * Shows a fixed, in-code list of news, popular posts and vote items, and opens VoteDetailActivity
 * for whichever one is tapped. setupRecyclerView must run before loadData, because loadData pushes
 * items through the lateinit quanInfoAdapter. Each item is built with its image, title, tag type,
 * tag label, date and description. Any item whose description is empty is copied with text that
 * generateDescription picks from its title. The whole list is then handed to the adapter, which
 * refills infoList with it.
 */
package com.albevex.qmmh.collect

import androidx.recyclerview.widget.LinearLayoutManager
import com.albevex.qmmh.R
import com.albevex.qmmh.base.EngineFragment
import com.albevex.qmmh.databinding.FragmentQuanBinding
import com.albevex.qmmh.quan.VoteDetailActivity

class QuanFragment : EngineFragment<FragmentQuanBinding>(R.layout.fragment_quan) {

    private lateinit var quanInfoAdapter: QuanInfoAdapter

    /**
     * Once passed in, the adapter owns this as its backing list; submitList clears and refills
     * this same list, so it is not edited here directly.
     */
    private val infoList = mutableListOf<QuanInfoItem>()

    override fun initView() {
        setupRecyclerView()
    }

    override fun initData() {
        loadData()
    }

    private fun setupRecyclerView() {
        quanInfoAdapter = QuanInfoAdapter(infoList) { item ->
            VoteDetailActivity.start(requireContext(), item)
        }
        binding.rvQuanInfo.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = quanInfoAdapter
        }
    }

    /**
     * Checks the title against each keyword in order and returns the text for the first keyword it
     * contains, so a title containing two keywords gets the earlier branch. A title that matches
     * none gets the generic fallback text. It is only called for items whose description is empty.
     */
    private fun generateDescription(title: String): String {
        return when {
            title.contains("超凡蜘蛛侠") -> "最新剧情更新，蜘蛛侠面临新的挑战，粉丝期待已久的精彩对决即将上演"
            title.contains("火影忍者") -> "经典作品回顾，鸣人的成长之路感动无数观众，重温那些热血沸腾的瞬间"
            title.contains("海绵宝宝") -> "欢乐时光继续，比基尼海滩的日常趣事，陪伴我们度过每一个快乐时光"
            title.contains("一拳超人") -> "埼玉老师的日常冒险，轻松幽默的剧情带来无限欢乐，超能力战斗精彩纷呈"
            title.contains("未闻花名") -> "感人至深的青春物语，关于友情与成长的温暖故事，触动心灵的经典之作"
            title.contains("轻音少女") -> "音乐与友情的完美结合，轻松愉快的校园生活，享受音乐带来的美好时光"
            title.contains("间谍过家家") -> "温馨搞笑的家庭日常，间谍、杀手、超能力者的奇妙组合，带来无限欢乐"
            title.contains("我推的孩子") -> "娱乐圈的精彩故事，关于梦想与现实的深刻思考，引人入胜的剧情发展"
            title.contains("灌篮高手") -> "篮球梦想的青春篇章，热血竞技的经典之作，激励无数人追求自己的梦想"
            else -> "精彩内容持续更新，敬请期待更多精彩资讯"
        }
    }

    private fun loadData() {
        // The OFFICIAL entries have an empty description so that it is filled in below. The
        // POPULAR and VOTE entries carry their own text and pass through unchanged.
        val items = listOf(
            QuanInfoItem(
                R.mipmap.quan_bg1,
                "《超凡蜘蛛侠》",
                TagType.OFFICIAL,
                "官方发布",
                "2025-11-28",
                ""
            ),
            QuanInfoItem(
                R.mipmap.quan_bg2,
                "《火影忍者》",
                TagType.OFFICIAL,
                "官方发布",
                "2025-11-28",
                ""
            ),
            QuanInfoItem(
                R.mipmap.quan_bg3,
                "《海绵宝宝》",
                TagType.OFFICIAL,
                "官方发布",
                "2025-11-25",
                ""
            ),
            QuanInfoItem(
                R.mipmap.quan_bg4,
                "《一拳超人》",
                TagType.OFFICIAL,
                "官方发布",
                "2025-11-25",
                ""
            ),
            QuanInfoItem(
                R.mipmap.quan_bg5,
                "《魔法少女小圆》",
                TagType.POPULAR,
                "热门分享",
                "2025-11-23",
                "十年传奇落幕，粉丝热议最终结局，谏山创特别访谈：谈创作心"
            ),
            QuanInfoItem(
                R.mipmap.quan_bg6,
                "《美少女战士》人气投票活动",
                TagType.VOTE,
                "投票活动",
                "2025-11-23",
                "快来投票查看结果吧~"
            ),
            QuanInfoItem(
                R.mipmap.quan_bg7,
                "《未闻花名》",
                TagType.OFFICIAL,
                "官方发布",
                "2025-11-22",
                ""
            ),
            QuanInfoItem(
                R.mipmap.quan_bg8,
                "《轻音少女》",
                TagType.OFFICIAL,
                "官方发布",
                "2025-11-22",
                ""
            ),
            QuanInfoItem(
                R.mipmap.quan_bg9,
                "《灌篮高手》",
                TagType.POPULAR,
                "热门分享",
                "2025-11-22",
                "十年传奇落幕，粉丝热议最终结局，谏山创特别访谈：谈创作心"
            ),
            QuanInfoItem(
                R.mipmap.quan_bg10,
                "《间谍过家家》",
                TagType.OFFICIAL,
                "官方发布",
                "2025-11-21",
                ""
            ),
            QuanInfoItem(
                R.mipmap.quan_bg11,
                "《海贼王》的人气投票活动",
                TagType.VOTE,
                "投票活动",
                "2025-11-21",
                "快来投票查看结果吧~"
            ),
            QuanInfoItem(
                R.mipmap.quan_bg12,
                "《我推的孩子》",
                TagType.OFFICIAL,
                "官方发布",
                "2025-11-20",
                ""
            ),
        )
        // 自动生成缺失的描述
        val updatedItems = items.map { item ->
            if (item.description.isEmpty()) {
                // copy keeps every other field and replaces only the description, leaving the
                // original item untouched.
                item.copy(description = generateDescription(item.title))
            } else {
                item
            }
        }
        // Replaces the whole list at once, so calling loadData again shows only this new list
        // rather than a doubled one.
        quanInfoAdapter.submitList(updatedItems)
    }
}
