/*
 * Runs a word-ordering game: a quote's words appear in shuffled order as blocks that the player
 * drags into a drop zone, and the zone's order is then checked against the original word order.
 * setupGame rebuilds both containers and clears the shared lists and map. The two drag listeners
 * and the add/remove helpers keep droppedWords, the drop-zone children and the visibility of the
 * source blocks in step. The next button may first show a rewarded-ad prompt before loading a
 * different random question.
 */
package com.albevex.qmmh.collect

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.DragEvent
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.tooltip.toast
import com.albevex.qmmh.R
import com.albevex.qmmh.ad.AdUtil
import com.albevex.qmmh.base.EngineFragment
import com.albevex.qmmh.base.throttleClick
import com.albevex.qmmh.databinding.FragmentYuleBinding
import com.albevex.qmmh.dial.CustomDialog
import com.albevex.qmmh.splash.SerialConfig

class YuleFragment : EngineFragment<FragmentYuleBinding>(R.layout.fragment_yule) {
    /**
     * Question bank; within each entry every word is distinct, which matters because droppedWords
     * and wordBlockViews identify blocks by their text alone.
     */
    private val sentenceList = listOf(
        SentenceQuestion(
            title = "来自《海贼王》",
            hint = "把路飞的口头禅排对顺序吧",
            words = listOf("我", "要", "成为", "海贼", "王")
        ),
        SentenceQuestion(
            title = "来自《名侦探柯南》",
            hint = "真相永远只有一个，别被打乱顺序骗到",
            words = listOf("真相", "永远", "只有", "一个")
        ),
        SentenceQuestion(
            title = "来自《火影忍者》",
            hint = "鸣人的自我介绍，按顺序排好",
            words = listOf("我", "的", "名字", "是", "漩涡", "鸣人")
        ),
        SentenceQuestion(
            title = "来自《火影忍者》",
            hint = "把鸣人的忍道拼出来",
            words = listOf("这", "就是", "我", "的", "忍道")
        ),
        SentenceQuestion(
            title = "来自热血主角",
            hint = "按顺序排好这句立志宣言",
            words = listOf("我", "要", "超越", "所有人")
        ),
        SentenceQuestion(
            title = "来自热血主角",
            hint = "坚定的态度先排好，再继续闯关",
            words = listOf("我", "不会", "放弃", "的")
        ),
        SentenceQuestion(
            title = "来自励志台词",
            hint = "相信自己，就能做到——还原顺序",
            words = listOf("相信", "自己", "就", "能", "做到")
        ),
        SentenceQuestion(
            title = "来自热血主角",
            hint = "把“我要变得更强”排正确",
            words = listOf("我", "要", "变得", "更强")
        ),
        SentenceQuestion(
            title = "来自《海贼王》",
            hint = "草帽团的羁绊，你排对了吗？",
            words = listOf("伙伴", "是", "最", "重要", "的")
        ),
        SentenceQuestion(
            title = "来自《火影忍者》",
            hint = "鸣人的梦想宣言，按顺序排放",
            words = listOf("我", "要", "成为", "最强", "的", "忍者")
        ),
        SentenceQuestion(
            title = "来自励志台词",
            hint = "梦想一定会实现的，先排好顺序！",
            words = listOf("梦想", "一定", "会", "实现", "的")
        )
    )

    /**
     * Starts at 0, so the first game always uses the first entry; loadNextQuestion changes it
     * afterwards.
     */
    private var currentSentenceIndex = 0
    private var currentQuestion = sentenceList[currentSentenceIndex]
    /**
     * The answer in correct order; checkAnswer compares droppedWords against this list.
     */
    private var originalSentence = currentQuestion.words
    private var shuffledWords = mutableListOf<String>()
    /**
     * Words in the order they were placed in the drop zone, which is also the order of the zone's
     * word views.
     */
    private val droppedWords = mutableListOf<String>()
    /**
     * Maps each word to its block in the source row, so a dragged drop-zone copy can find the
     * block to hide or show again.
     */
    private val wordBlockViews = mutableMapOf<String, TextView>()

    override fun initView() {
        setupGame()
        setupButtons()
    }

    /**
     * With no argument, currentQuestion is kept, so the restart button replays the same quote with
     * a fresh shuffle.
     */
    private fun setupGame(sentence: SentenceQuestion? = null) {
        sentence?.let {
            currentQuestion = it
            originalSentence = it.words
        }
        updateTitleAndHint(currentQuestion)

        shuffledWords = originalSentence.toMutableList()
        shuffledWords.shuffle()

        // Clearing both views and both collections together keeps the rule that every dropped word
        // has one drop-zone view and one hidden source block.
        binding.llWordBlocks.removeAllViews()
        binding.llDropZone.removeAllViews()
        droppedWords.clear()
        wordBlockViews.clear()

        for (word in shuffledWords) {
            val wordView = createWordBlock(word)
            binding.llWordBlocks.addView(wordView)
            wordBlockViews[word] = wordView
        }

        // The placeholder is matched later by its text, so addWordToDropZone removes it and
        // removeWordFromDropZone recreates it with the same string.
        val placeholder = TextView(requireContext()).apply {
            text = "拖入这里"
            textSize = 14f
            setTextColor(ContextCompat.getColor(requireContext(), R.color.color_99))
            gravity = Gravity.CENTER
        }
        binding.llDropZone.addView(placeholder)

        binding.llDropZone.setOnDragListener(dropZoneDragListener)
        binding.llWordBlocks.setOnDragListener(wordBlocksDragListener)
    }

    private fun createWordBlock(word: String): TextView {
        return TextView(requireContext()).apply {
            text = word
            textSize = 16f
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
            setPadding(32, 24, 32, 24)
            background = ContextCompat.getDrawable(requireContext(), R.mipmap.bg_yule)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = 16
                bottomMargin = 16
            }
            // ACTION_DOWN starts the drag at once and consumes the touch; the view itself is
            // passed as local state and no ClipData is given, so both drag listeners read the word
            // from event.localState.
            setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val shadowBuilder = View.DragShadowBuilder(v)
                    v.startDragAndDrop(null, shadowBuilder, v, 0)
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Every call appends at the end, so the drop zone's order is the order of drops, not the
     * position where the word was released.
     */
    private fun addWordToDropZone(word: String, originalView: TextView) {
        // Removing an existing copy first keeps each word in the zone at most once, so
        // droppedWords never grows past the sentence length.
        if (droppedWords.contains(word)) {
            removeWordFromDropZone(word)
        }
        // The placeholder is dropped only when it is the first child, which is the only place
        // setupGame and removeWordFromDropZone put it.
        if (binding.llDropZone.childCount > 0 && binding.llDropZone.getChildAt(0) is TextView) {
            if ((binding.llDropZone.getChildAt(0) as TextView).text == "拖入这里") {
                binding.llDropZone.removeViewAt(0)
            }
        }
        val wordView = TextView(requireContext()).apply {
            text = word
            textSize = 16f
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
            setPadding(32, 24, 32, 24)
            background = ContextCompat.getDrawable(requireContext(), R.mipmap.bg_yule)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = 12
            }
            // Copies in the zone are draggable too, so a word can be moved to the end of the zone
            // or dragged back to the source row.
            setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val shadowBuilder = View.DragShadowBuilder(v)
                    v.startDragAndDrop(null, shadowBuilder, v, 0)
                    true
                } else {
                    false
                }
            }
        }
        binding.llDropZone.addView(wordView)
        droppedWords.add(word)
        // INVISIBLE rather than GONE keeps the block's space, so the source row does not reflow
        // while words are moved.
        originalView.visibility = View.INVISIBLE
    }

    /**
     * Does nothing if the word was not dropped; otherwise it removes the first child with matching
     * text and stops, since indices shift after a removal.
     */
    private fun removeWordFromDropZone(word: String) {
        val wordIndex = droppedWords.indexOf(word)
        if (wordIndex >= 0) {
            droppedWords.removeAt(wordIndex)
            for (i in 0 until binding.llDropZone.childCount) {
                val view = binding.llDropZone.getChildAt(i)
                if (view is TextView && view.text.toString() == word) {
                    binding.llDropZone.removeViewAt(i)
                    break
                }
            }
            // When the last word leaves, the placeholder comes back so the empty zone still shows
            // its prompt.
            if (binding.llDropZone.childCount == 0) {
                val placeholder = TextView(requireContext()).apply {
                    text = "拖入这里"
                    textSize = 14f
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.color_99))
                    gravity = Gravity.CENTER
                }
                binding.llDropZone.addView(placeholder)
            }
        }
    }

    private fun setupButtons() {
        binding.btnRestart.throttleClick {
            setupGame()
        }

        binding.btnConfirm.throttleClick {
            checkAnswer()
        }

        binding.btnNext.throttleClick {
            // With adFlag equal to 1 the next question waits for a rewarded ad; any other value
            // loads it directly.
            if (SerialConfig.adFlag == 1) {
                showPop {
                    loadNextQuestion()
                }
            } else {
                loadNextQuestion()
            }
        }
    }

    // Picks a random question different from the current one
    private fun loadNextQuestion() {
        // Redraws until the index differs from the current one; the size check stops an endless
        // loop when the bank has one entry. With 11 entries and index 3, draws repeat until any of
        // 0..10 other than 3 comes up.
        var newIndex = currentSentenceIndex
        while (newIndex == currentSentenceIndex && sentenceList.size > 1) {
            newIndex = (0 until sentenceList.size).random()
        }
        currentSentenceIndex = newIndex
        setupGame(sentenceList[currentSentenceIndex])
    }

    private fun checkAnswer() {
        // The size check runs first, so a partial answer gets a prompt rather than a wrong-answer
        // message.
        if (droppedWords.size != originalSentence.size) {
            toast("请将所有文字拖入拖放区域")
            return
        }
        // List equality compares order. For the answer 真相, 永远, 只有, 一个, dropping 永远 first gives
        // equal sizes but unequal lists, so the wrong-answer toast shows.
        if (droppedWords == originalSentence) {
            toast("回答正确！")
        } else {
            toast("回答错误，请重新排列")
        }
    }

    /**
     * Returning true for DRAG_STARTED registers the zone for the rest of the drag, including DROP
     * and DRAG_ENDED.
     */
    private val dropZoneDragListener = View.OnDragListener { v, event ->
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> true
            DragEvent.ACTION_DRAG_ENTERED -> {
                // Dims the zone while a drag hovers over it; exit, drop and drag end each restore
                // full opacity.
                v.alpha = 0.7f
                true
            }
            DragEvent.ACTION_DRAG_EXITED -> {
                v.alpha = 1.0f
                true
            }
            DragEvent.ACTION_DROP -> {
                v.alpha = 1.0f
                val draggedView = event.localState as? TextView
                draggedView?.let {
                    val word = it.text.toString()
                    // An already dropped word comes from a drop-zone copy; it is removed and
                    // re-added using the stored source block, which moves it to the end of the
                    // zone.
                    if (droppedWords.contains(word)) {
                        removeWordFromDropZone(word)
                        wordBlockViews[word]?.let { originalView ->
                            addWordToDropZone(word, originalView)
                        }
                    } else {
                        addWordToDropZone(word, it)
                    }
                }
                true
            }
            DragEvent.ACTION_DRAG_ENDED -> {
                v.alpha = 1.0f
                val draggedView = event.localState as? TextView
                // On a failed drop the block is shown again only if its word is not in the zone,
                // so a word that was placed stays hidden in the source row.
                if (!event.result) {
                    draggedView?.let {
                        val word = it.text.toString()
                        if (!droppedWords.contains(word)) {
                            it.visibility = View.VISIBLE
                        }
                    }
                }
                true
            }
            else -> false
        }
    }

    /**
     * Lets the source row take back words: dropping a drop-zone copy here removes it from the zone
     * and shows its source block again.
     */
    private val wordBlocksDragListener = View.OnDragListener { v, event ->
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> true
            DragEvent.ACTION_DROP -> {
                val draggedView = event.localState as? TextView
                draggedView?.let {
                    val word = it.text.toString()
                    // Dropping a source block onto its own row matches nothing here, so it changes
                    // no state.
                    if (droppedWords.contains(word)) {
                        removeWordFromDropZone(word)
                        wordBlockViews[word]?.visibility = View.VISIBLE
                    }
                }
                true
            }
            DragEvent.ACTION_DRAG_ENDED -> {
                val draggedView = event.localState as? TextView
                if (!event.result) {
                    draggedView?.let {
                        val word = it.text.toString()
                        // The containsKey check restricts the restore to words of the current
                        // question.
                        if (!droppedWords.contains(word) && wordBlockViews.containsKey(word)) {
                            it.visibility = View.VISIBLE
                        }
                    }
                }
                true
            }
            else -> false
        }
    }

    private fun updateTitleAndHint(question: SentenceQuestion) {
        binding.tvTitle.text = question.title
        binding.tvTishi.text = question.hint
    }

    /**
     * The dialog's views are looked up after show(); onConfirm runs only when the reward ad
     * succeeds, so cancelling or a failed ad leaves the current question in place.
     */
    private fun showPop(
        onConfirm: () -> Unit = {}
    ) {
        val commonDialog = CustomDialog(
            requireActivity(),
            R.style.customDialog,
            R.layout.medium_pop_with_title
        )
        commonDialog.show()
        val cancel = commonDialog.findViewById<TextView>(R.id.cancel)
        val ok = commonDialog.findViewById<TextView>(R.id.ok)
        val content = commonDialog.findViewById<TextView>(R.id.tv_content)
        val window = commonDialog.window
        // Clears the window background so only the dialog layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        commonDialog.findViewById<TextView>(R.id.tv_title).text = "系统提示"
        content.text = "观看1次广告进入下一题"
        ok.text = "确定"
        cancel.text = "取消"
        ok.setOnClickListener {
            commonDialog.dismiss()
            AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                override fun onSuccess() {
                    onConfirm()
                }
                override fun onFailure() {
                }
            })
        }
        cancel.setOnClickListener {
            commonDialog.dismiss()
        }
    }

    override fun initData() {
    }
}
