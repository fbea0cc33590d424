/*
 * Holds the nine views of the comic detail screen that ComicDetailActivity reads or sets, each set
 * once by the constructor.
 */
package com.albevex.qmmh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding of layout/activity_comic_detail: the views that the code uses. */
public abstract class ActivityComicDetailBinding extends ViewsOnlyBinding {
    public final ImageView ivBack;
    public final ImageView ivCover;
    public final TextView tvBookName;
    public final TextView tvViewCount;
    public final LinearLayout llTags;
    public final TextView tvDesc;
    /**
     * This is a LinearLayout rather than a button, and ComicDetailActivity puts the favourite
     * click listener on it.
     */
    public final LinearLayout btnFav;
    public final ImageView ivFav;
    public final TextView tvFav;

    /**
     * The parameter order must match the casts in ActivityComicDetailBindingImpl, which pass slots
     * 1 to 9 here in turn.
     */
    protected ActivityComicDetailBinding(Object bindingComponent, View root, ImageView ivBack, ImageView ivCover, TextView tvBookName, TextView tvViewCount, LinearLayout llTags, TextView tvDesc, LinearLayout btnFav, ImageView ivFav, TextView tvFav) {
        super(bindingComponent, root);
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.tvBookName = tvBookName;
        this.tvViewCount = tvViewCount;
        this.llTags = llTags;
        this.tvDesc = tvDesc;
        this.btnFav = btnFav;
        this.ivFav = ivFav;
        this.tvFav = tvFav;
    }
}
