/*
 * Declares a file-private log tag constant named after the fragment.
 */
package com.garraro.android.core.fragment

private const val LOG_TAG = "LocationTabFragment"
