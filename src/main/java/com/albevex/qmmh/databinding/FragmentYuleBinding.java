/*
 * Holds seven views of the yule layout that callers use: two LinearLayouts and five TextViews.
 * Each is final and is set once by the constructor from FragmentYuleBindingImpl's id lookup.
 */
package com.albevex.qmmh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding of layout/fragment_yule: the views that the code uses. */
public abstract class FragmentYuleBinding extends ViewsOnlyBinding {
    public final LinearLayout llWordBlocks;
    public final LinearLayout llDropZone;
    /**
     * The three btn fields are TextViews, not Buttons, so click handling goes through plain View
     * listeners.
     */
    public final TextView btnRestart;
    public final TextView btnConfirm;
    public final TextView btnNext;
    public final TextView tvTitle;
    public final TextView tvTishi;

    protected FragmentYuleBinding(Object bindingComponent, View root, LinearLayout llWordBlocks, LinearLayout llDropZone, TextView btnRestart, TextView btnConfirm, TextView btnNext, TextView tvTitle, TextView tvTishi) {
        super(bindingComponent, root);
        this.llWordBlocks = llWordBlocks;
        this.llDropZone = llDropZone;
        this.btnRestart = btnRestart;
        this.btnConfirm = btnConfirm;
        this.btnNext = btnNext;
        this.tvTitle = tvTitle;
        this.tvTishi = tvTishi;
    }
}
