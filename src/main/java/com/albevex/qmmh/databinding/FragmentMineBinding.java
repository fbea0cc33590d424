/*
 * Holds the five views of the mine layout that callers use: four RelativeLayouts and a
 * FrameLayout. All are set once by the constructor from FragmentMineBindingImpl's lookup.
 */
package com.albevex.qmmh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/** Binding of layout/fragment_mine: the views that the code uses. */
public abstract class FragmentMineBinding extends ViewsOnlyBinding {
    public final RelativeLayout rlAbout;
    public final RelativeLayout rlMessage;
    public final RelativeLayout rlPrivacy;
    public final RelativeLayout rlClean;
    /**
     * This is the only field marked nullable, so callers must check it before use.
     */
    @androidx.annotation.Nullable public final FrameLayout feedContainer;

    protected FragmentMineBinding(Object bindingComponent, View root, RelativeLayout rlAbout, RelativeLayout rlMessage, RelativeLayout rlPrivacy, RelativeLayout rlClean, FrameLayout feedContainer) {
        super(bindingComponent, root);
        this.rlAbout = rlAbout;
        this.rlMessage = rlMessage;
        this.rlPrivacy = rlPrivacy;
        this.rlClean = rlClean;
        this.feedContainer = feedContainer;
    }
}
