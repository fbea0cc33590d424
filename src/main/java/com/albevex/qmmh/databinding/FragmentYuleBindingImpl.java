/*
 * Finds seven views by id and passes them to FragmentYuleBinding. The static table gives each id a
 * slot from 1 to 7. mapBindings fills an eight-slot array from the root's tree, and the private
 * constructor casts each slot.
 */
package com.albevex.qmmh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.albevex.qmmh.R;

public class FragmentYuleBindingImpl extends FragmentYuleBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_word_blocks, 1);
        sViewsWithIds.put(R.id.ll_drop_zone, 2);
        sViewsWithIds.put(R.id.btnRestart, 3);
        sViewsWithIds.put(R.id.btnConfirm, 4);
        sViewsWithIds.put(R.id.btnNext, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_tishi, 7);
    }

    public FragmentYuleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentYuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 7 all cast to TextView, so their order must match the put calls or buttons
        // and labels swap silently.
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
    }
}
