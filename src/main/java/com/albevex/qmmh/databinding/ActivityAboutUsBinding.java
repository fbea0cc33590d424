/*
 * Holds the back button, app name and version views of activity_about_us, each set once by the
 * constructor.
 */
package com.albevex.qmmh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Binding of layout/activity_about_us: the views that the code uses. */
public abstract class ActivityAboutUsBinding extends ViewsOnlyBinding {
    public final ImageView ivBack;
    public final TextView appName;
    public final TextView tvVersion;

    /**
     * ActivityAboutUsBindingImpl passes the views already cast, in this parameter order.
     */
    protected ActivityAboutUsBinding(Object bindingComponent, View root, ImageView ivBack, TextView appName, TextView tvVersion) {
        super(bindingComponent, root);
        this.ivBack = ivBack;
        this.appName = appName;
        this.tvVersion = tvVersion;
    }
}
