/*
 * Helpers for input fields and screen units. One stops an EditText from raising the soft keyboard
 * when it gets focus, and the other scales a dp value to pixels by the display density.
 */
package com.albevex.qmmh.comic.utils

import android.content.Context
import android.os.Build
import android.text.InputType
import android.widget.EditText
import java.lang.reflect.InvocationTargetException

object DisplayUtils {

    fun setSoftInputMethod(ed: EditText) {
        // Picks the name of the EditText method by API level. Below 14 neither method exists, so
        // the field's input type is set to TYPE_NULL instead.
        val methodName = when {
            Build.VERSION.SDK_INT >= 16 -> {
                "setShowSoftInputOnFocus"
            }
            Build.VERSION.SDK_INT >= 14 -> {
                "setSoftInputShownOnFocus"
            }
            else -> {
                null
            }
        }
        if (methodName == null) {
            ed.inputType = InputType.TYPE_NULL
        } else {
            try {
                // The method is looked up by reflection with a primitive boolean parameter. If it
                // is missing, the catch below falls back to TYPE_NULL. Other reflection failures
                // are only logged and leave the field unchanged.
                val setShowSoftInputOnFocus = EditText::class.java.getMethod(methodName, Boolean::class.javaPrimitiveType)
                setShowSoftInputOnFocus.isAccessible = true
                setShowSoftInputOnFocus.invoke(ed, false)
            } catch (e: NoSuchMethodException) {
                ed.inputType = InputType.TYPE_NULL
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    fun dp2px(context: Context, dp: Float): Float { // 将dp类型值转为px类型值
        val resources = context.resources
        val displayMetrics = resources.displayMetrics
        // For example, 10 dp on a screen with density 2.0 gives 20 px.
        return dp * displayMetrics.density
    }
}
