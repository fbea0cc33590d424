/*
 * Builds the activity_favorite_list binding from root alone; it looks up no views, so it keeps no
 * id map.
 */
package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityFavoriteListBindingImpl extends ActivityFavoriteListBinding {
    public ActivityFavoriteListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
