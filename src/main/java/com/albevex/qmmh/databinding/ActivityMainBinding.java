/*
 * Holds the main screen's page container and bottom tab bar, which MainActivity fills.
 */
package com.albevex.qmmh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import com.google.android.material.tabs.TabLayout;

/** Binding of layout/activity_main: the views that the code uses. */
public abstract class ActivityMainBinding extends ViewsOnlyBinding {
    public final FrameLayout flContent;
    public final TabLayout tabLayout;

    /**
     * ActivityMainBindingImpl passes both views already cast, with the container first.
     */
    protected ActivityMainBinding(Object bindingComponent, View root, FrameLayout flContent, TabLayout tabLayout) {
        super(bindingComponent, root);
        this.flContent = flContent;
        this.tabLayout = tabLayout;
    }
}
