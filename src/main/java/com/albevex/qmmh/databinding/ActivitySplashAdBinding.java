package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_splash_ad: the views that the code uses. */
public abstract class ActivitySplashAdBinding extends ViewDataBinding {

    protected ActivitySplashAdBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
