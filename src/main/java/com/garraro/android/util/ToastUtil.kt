/*
 * Shows toasts from any thread by posting them to the main looper. The resource overload resolves
 * the text first and then delegates.
 */
package com.garraro.android.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import javax.inject.Inject

class ToastUtil @Inject constructor(
    private val context: Context
) {

    fun show(@StringRes text: Int, length: Int = Toast.LENGTH_SHORT) {
        show(context.getString(text), length)
    }

    fun show(text: String, length: Int = Toast.LENGTH_SHORT) {
        // Always display the Toast on the main thread
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, text, length).show()
        }
    }
}
