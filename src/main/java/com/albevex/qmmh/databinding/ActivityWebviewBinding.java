/*
 * Holds the back button and the WebView of activity_webview.
 */
package com.albevex.qmmh.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

/** Binding of layout/activity_webview: the views that the code uses. */
public abstract class ActivityWebviewBinding extends ViewsOnlyBinding {
    public final ImageView ivBack;
    public final WebView webView;

    /**
     * The Impl passes the back button first, then the WebView.
     */
    protected ActivityWebviewBinding(Object bindingComponent, View root, ImageView ivBack, WebView webView) {
        super(bindingComponent, root);
        this.ivBack = ivBack;
        this.webView = webView;
    }
}
