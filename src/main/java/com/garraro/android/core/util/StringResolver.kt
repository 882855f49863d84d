/*
 * Resolves string and plural resources by id through the Hilt-injected application context,
 * formatting any supplied arguments.
 */
package com.garraro.android.core.util

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

@Deprecated(
    "https://wiki.example/pages/" +
        "Android+Strings+Best+Practices"
)
class StringResolver @Inject constructor(
    @ApplicationContext
    private val context: Context
) {

    fun getString(resId: Int): String {
        return context.getString(resId)
    }

    fun getString(resId: Int, vararg args: Any?): String {
        return context.getString(resId, *args)
    }

    /**
     * Quantity only picks the plural form; any number displayed in the text must also be passed in
     * args.
     */
    fun getPluralsString(resId: Int, quantity: Int, vararg args: Any): String {
        return context.resources.getQuantityString(resId, quantity, *args)
    }
}
