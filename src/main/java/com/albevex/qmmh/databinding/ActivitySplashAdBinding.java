package com.albevex.qmmh.databinding;

import android.view.View;

/** Binding of layout/activity_splash_ad: the views that the code uses. */
public abstract class ActivitySplashAdBinding extends ViewsOnlyBinding {

    protected ActivitySplashAdBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
