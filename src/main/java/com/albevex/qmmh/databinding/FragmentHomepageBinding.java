/*
 * Holds the two views of the homepage layout that callers use, a ViewPager2 and a TabLayout. Each
 * is final and is set once from FragmentHomepageBindingImpl's id lookup.
 */
package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/** Binding of layout/fragment_homepage: the views that the code uses. */
public abstract class FragmentHomepageBinding extends ViewsOnlyBinding {
    public final ViewPager2 vpContent;
    public final TabLayout tabLayout;

    protected FragmentHomepageBinding(Object bindingComponent, View root, ViewPager2 vpContent, TabLayout tabLayout) {
        super(bindingComponent, root);
        this.vpContent = vpContent;
        this.tabLayout = tabLayout;
    }
}
