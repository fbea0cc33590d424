/*
 * Holds the seven views of activity_vote_detail, each set once by the constructor.
 */
package com.albevex.qmmh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/activity_vote_detail: the views that the code uses. */
public abstract class ActivityVoteDetailBinding extends ViewsOnlyBinding {
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final ImageView ivTag;
    public final TextView tvDate;
    public final ImageView ivMainImage;
    public final RecyclerView rvVoteOptions;
    public final TextView tvDescription;

    /**
     * ActivityVoteDetailBindingImpl passes slots 1 to 7 in this order, so a new view must be added
     * here, in the Impl's id map and in its cast list together.
     */
    protected ActivityVoteDetailBinding(Object bindingComponent, View root, ImageView ivBack, TextView tvTitle, ImageView ivTag, TextView tvDate, ImageView ivMainImage, RecyclerView rvVoteOptions, TextView tvDescription) {
        super(bindingComponent, root);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.ivTag = ivTag;
        this.tvDate = tvDate;
        this.ivMainImage = ivMainImage;
        this.rvVoteOptions = rvVoteOptions;
        this.tvDescription = tvDescription;
    }
}
