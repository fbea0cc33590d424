/*
 * Finds the about-us views in root and hands them to ActivityAboutUsBinding. sViewsWithIds maps
 * each id to a slot, mapBindings fills an array by those slots, and the private constructor casts
 * slots 1 to 3.
 */
package com.albevex.qmmh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.albevex.qmmh.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.app_name, 2);
        sViewsWithIds.put(R.id.tv_version, 3);
    }

    public ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size is 4 because slots run from 1 to 3; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    }
}
