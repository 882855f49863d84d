/*
 * Resolves string and plural resources through the application context, so classes without their
 * own Context can fetch text.
 */
package com.garraro.android.util

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@Deprecated("https://docs.example/pages/Android+Strings+Best+Practices")
class StringResolver @Inject constructor(@ApplicationContext private val context: Context) {

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    fun getString(@StringRes resId: Int, vararg args: Any): String =
        context.getString(resId, *args)

    /**
     * quantity picks the plural form and args fill the placeholders separately. Pass the count in
     * both when the text shows the number.
     */
    fun getPluralsString(@PluralsRes resId: Int, quantity: Int, vararg args: Any): String =
        context.resources.getQuantityString(resId, quantity, *args)
}
