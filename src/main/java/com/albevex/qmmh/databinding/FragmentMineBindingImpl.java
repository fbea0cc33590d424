/*
 * Finds the five views by id and passes them to FragmentMineBinding. mapBindings fills a six-slot
 * array through the static id-to-slot table, and the private constructor casts slots 1 to 5.
 */
package com.albevex.qmmh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import com.albevex.qmmh.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rlAbout, 1);
        sViewsWithIds.put(R.id.rlMessage, 2);
        sViewsWithIds.put(R.id.rlPrivacy, 3);
        sViewsWithIds.put(R.id.rlClean, 4);
        sViewsWithIds.put(R.id.feed_container, 5);
    }

    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot stays null when its id is absent from the tree, and casting null passes it on, so
        // feedContainer can end up null.
        super(bindingComponent, root, (RelativeLayout) bindings[1], (RelativeLayout) bindings[2], (RelativeLayout) bindings[3], (RelativeLayout) bindings[4], (FrameLayout) bindings[5]);
    }
}
