package com.albevex.qmmh.databinding;

import android.view.View;

/** Binding of layout/activity_splash: the views that the code uses. */
public abstract class ActivitySplashBinding extends ViewsOnlyBinding {

    protected ActivitySplashBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
