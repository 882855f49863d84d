/*
 * Sealed base for page sources, each carrying one string value.
 */
package com.garraro.android.core.activity

sealed class PageSource(
    val data: String,
)
