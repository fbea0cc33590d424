/*
 * Holds one RecyclerView and four TextViews of the third layout that callers use. Each is final
 * and is set once by the constructor from FragmentThirdBindingImpl's id lookup.
 */
package com.albevex.qmmh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/fragment_third: the views that the code uses. */
public abstract class FragmentThirdBinding extends ViewsOnlyBinding {
    public final RecyclerView rvRanking;
    /**
     * The four rank TextViews share one type, so only their position among the constructor's
     * parameters tells them apart.
     */
    public final TextView tvTotalRank;
    public final TextView tvDailyRank;
    public final TextView tvWeeklyRank;
    public final TextView tvMonthlyRank;

    protected FragmentThirdBinding(Object bindingComponent, View root, RecyclerView rvRanking, TextView tvTotalRank, TextView tvDailyRank, TextView tvWeeklyRank, TextView tvMonthlyRank) {
        super(bindingComponent, root);
        this.rvRanking = rvRanking;
        this.tvTotalRank = tvTotalRank;
        this.tvDailyRank = tvDailyRank;
        this.tvWeeklyRank = tvWeeklyRank;
        this.tvMonthlyRank = tvMonthlyRank;
    }
}
