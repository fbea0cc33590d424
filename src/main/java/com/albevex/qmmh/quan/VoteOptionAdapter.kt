/*
 * Lists vote choices in a RecyclerView. Each row shows the name and a vote button whose text and
 * background follow hasVoted. Only while showResult is true does a row also show the percentage,
 * as text and as a progress bar. Taps on the button area go to onVoteClick, and updateShowResult
 * switches result display for the whole list. The adapter never changes options itself, so the
 * caller must notify it after changing them.
 */
package com.albevex.qmmh.quan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.albevex.qmmh.R

class VoteOptionAdapter(
    private val options: List<VoteOption>,
    private val onVoteClick: (VoteOption) -> Unit,
    private var showResult: Boolean = false
) : RecyclerView.Adapter<VoteOptionAdapter.VoteOptionViewHolder>() {

    /**
     * Rebinds every row, because the flag affects all of them; switching from false to true makes
     * each percentage and bar appear.
     */
    fun updateShowResult(visible: Boolean) {
        showResult = visible
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoteOptionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_vote_option, parent, false)
        return VoteOptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: VoteOptionViewHolder, position: Int) {
        val option = options[position]
        holder.bind(option, showResult)
        // Only the button area is clickable, and the listener is reset on each bind for the
        // current option.
        holder.llVoteButton.setOnClickListener {
            onVoteClick(option)
        }
    }

    override fun getItemCount(): Int = options.size

    class VoteOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvCharacterName: TextView = itemView.findViewById(R.id.tvCharacterName)
        private val tvPercentage: TextView = itemView.findViewById(R.id.tvPercentage)
        private val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        val llVoteButton: LinearLayout = itemView.findViewById(R.id.llVoteButton)
        private val tvVoteButton: TextView = itemView.findViewById(R.id.tvVoteButton)

        fun bind(option: VoteOption, showResult: Boolean) {
            tvCharacterName.text = option.name

            // The percentage is used as-is for both text and bar, so 40 reads "40%" and sets
            // progress 40.
            if (showResult) {
                tvPercentage.visibility = View.VISIBLE
                progressBar.visibility = View.VISIBLE
                // 显示百分比
                tvPercentage.text = "${option.percentage}%"
                // 进度条值使用百分比
                progressBar.progress = option.percentage
            } else {
                // GONE rather than INVISIBLE, so the row gives up the space of the hidden result
                // views.
                tvPercentage.visibility = View.GONE
                progressBar.visibility = View.GONE
            }

            // Both branches set text and background, so a recycled row never keeps another
            // option's button state.
            if (option.hasVoted) {
                tvVoteButton.text = "已投"
                llVoteButton.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_vote_button_voted)
            } else {
                tvVoteButton.text = "投票"
                llVoteButton.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_vote_button)
            }
        }
    }
}
