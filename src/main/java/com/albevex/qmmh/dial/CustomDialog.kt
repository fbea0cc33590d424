package com.albevex.qmmh.dial

import android.app.Dialog
import android.content.Context
import android.os.Bundle

/**
 * A dialog in theme [themeResId] showing [layoutResId]; its views can be looked up once shown.
 */
class CustomDialog(context: Context, themeResId: Int, private val layoutResId: Int) : Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)
    }
}
