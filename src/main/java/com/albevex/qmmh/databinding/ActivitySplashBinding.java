package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_splash: the views that the code uses. */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    protected ActivitySplashBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
