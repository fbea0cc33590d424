/*
 * Looks up the comic detail views in root by id and passes them, cast, to
 * ActivityComicDetailBinding.
 */
package com.albevex.qmmh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.albevex.qmmh.R;

public class ActivityComicDetailBindingImpl extends ActivityComicDetailBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.tv_book_name, 3);
        sViewsWithIds.put(R.id.tv_view_count, 4);
        sViewsWithIds.put(R.id.llTags, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.btn_fav, 7);
        sViewsWithIds.put(R.id.iv_fav, 8);
        sViewsWithIds.put(R.id.tv_fav, 9);
    }

    public ActivityComicDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 10 leaves room for slots 1 to 9, and slot 0 is not read. A view missing from the
        // layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityComicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n feeds the n-th view parameter; for example, R.id.btn_fav is slot 7 and becomes
        // btnFav. A view of another type under that id fails its cast.
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[7], (ImageView) bindings[8], (TextView) bindings[9]);
    }
}
