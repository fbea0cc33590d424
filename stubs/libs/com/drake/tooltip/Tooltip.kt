/*
 * Small working replacement for the Tooltip library (com.drake.tooltip), which no registry here
 * serves: toast(text) from anywhere, with the application context that TooltipInitializer (a
 * content provider in the manifest, as the library registers one) records at start.
 */
package com.drake.tooltip

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast

private var appContext: Context? = null

/** Shows [text] in a short toast, on the main thread. */
fun toast(text: CharSequence?) {
    val context = appContext ?: return
    Handler(Looper.getMainLooper()).post { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
}

class TooltipInitializer : ContentProvider() {
    override fun onCreate(): Boolean {
        appContext = context?.applicationContext
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
