/*
 * Holds seven views that callers reach: a ViewPager2, three indicator views and three
 * RecyclerViews. Each is final and is set once by the constructor, with FragmentFirstBindingImpl
 * supplying them from its id lookup.
 */
package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/** Binding of layout/fragment_first: the views that the code uses. */
public abstract class FragmentFirstBinding extends ViewsOnlyBinding {
    public final ViewPager2 vpBanner;
    /**
     * Typed as plain View, so callers get only View members, such as visibility, without a cast.
     */
    public final View indicator1;
    public final View indicator2;
    public final View indicator3;
    public final RecyclerView rvRemBookList;
    public final RecyclerView rvRecentUpdates;
    public final RecyclerView rvAllBookList;

    protected FragmentFirstBinding(Object bindingComponent, View root, ViewPager2 vpBanner, View indicator1, View indicator2, View indicator3, RecyclerView rvRemBookList, RecyclerView rvRecentUpdates, RecyclerView rvAllBookList) {
        super(bindingComponent, root);
        this.vpBanner = vpBanner;
        this.indicator1 = indicator1;
        this.indicator2 = indicator2;
        this.indicator3 = indicator3;
        this.rvRemBookList = rvRemBookList;
        this.rvRecentUpdates = rvRecentUpdates;
        this.rvAllBookList = rvAllBookList;
    }
}
