/*
 * Builds the activity_splash_ad binding from root alone, with no views looked up and no id map.
 */
package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivitySplashAdBindingImpl extends ActivitySplashAdBinding {
    public ActivitySplashAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
