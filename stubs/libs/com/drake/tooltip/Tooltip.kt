/*
 * Small working replacement for the Tooltip library (com.drake.tooltip), which no registry here
 * serves: toast(text) from anywhere, shown with the running application's context.
 */
package com.drake.tooltip

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Shows [text] in a short toast, on the main thread. */
fun toast(text: CharSequence?) {
    val context = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    Handler(Looper.getMainLooper()).post { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
}
