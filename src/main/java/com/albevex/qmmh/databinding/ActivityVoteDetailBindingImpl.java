/*
 * Finds the vote detail views in root by id and passes them, cast, to ActivityVoteDetailBinding.
 */
package com.albevex.qmmh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import com.albevex.qmmh.R;

public class ActivityVoteDetailBindingImpl extends ActivityVoteDetailBinding {
    /**
     * Each id's number is its slot in the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivTag, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.ivMainImage, 5);
        sViewsWithIds.put(R.id.rvVoteOptions, 6);
        sViewsWithIds.put(R.id.tvDescription, 7);
    }

    public ActivityVoteDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 8 holds slots 1 to 7, and slot 0 is not read. An id absent from the layout leaves a
        // null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityVoteDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a view is found under an id but is of another type, say a TextView at R.id.ivTag, its
        // cast here throws ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[7]);
    }
}
