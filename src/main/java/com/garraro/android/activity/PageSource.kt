/*
 * Sealed base type carrying one string, data, that each subtype supplies.
 */
package com.garraro.android.activity

sealed class PageSource(val data: String)
