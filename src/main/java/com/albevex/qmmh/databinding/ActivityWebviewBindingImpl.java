/*
 * Finds ivBack and webView in root by id and passes them, cast, to ActivityWebviewBinding.
 */
package com.albevex.qmmh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.albevex.qmmh.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    public ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 3 holds slots 1 and 2; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be an ImageView and slot 2 a WebView, or the cast throws ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[1], (WebView) bindings[2]);
    }
}
