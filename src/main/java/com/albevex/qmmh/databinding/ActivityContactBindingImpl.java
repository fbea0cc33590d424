/*
 * Finds the back button of activity_contact in root and passes it to ActivityContactBinding.
 */
package com.albevex.qmmh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.albevex.qmmh.R;

public class ActivityContactBindingImpl extends ActivityContactBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
    }

    public ActivityContactBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers slot 1, the only mapped id; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
    }
}
