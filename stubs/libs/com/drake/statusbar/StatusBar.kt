/*
 * Small working replacement for the StatusBar library (com.drake.statusbar), which no registry
 * here serves: only the two calls the app makes.
 */
package com.drake.statusbar

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.annotation.ColorInt

/** Colours the status bar. */
fun Activity.statusBarColor(@ColorInt color: Int) {
    window.statusBarColor = color
}

/** true: dark status bar icons (for a light background); false: light icons. */
fun Activity.darkMode(darkMode: Boolean = true) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
    val decorView = window.decorView
    decorView.systemUiVisibility = if (darkMode) {
        decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
