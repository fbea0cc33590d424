/*
 * Finds the five views by id and passes them to FragmentThirdBinding. The static table gives each
 * id a slot from 1 to 5, and mapBindings fills a six-slot array from the root's tree.
 */
package com.albevex.qmmh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import com.albevex.qmmh.R;

public class FragmentThirdBindingImpl extends FragmentThirdBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rvRanking, 1);
        sViewsWithIds.put(R.id.tvTotalRank, 2);
        sViewsWithIds.put(R.id.tvDailyRank, 3);
        sViewsWithIds.put(R.id.tvWeeklyRank, 4);
        sViewsWithIds.put(R.id.tvMonthlyRank, 5);
    }

    public FragmentThirdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentThirdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 5 all cast to TextView, so a mismatch with the put calls would silently swap
        // the rank labels.
        super(bindingComponent, root, (RecyclerView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
    }
}
