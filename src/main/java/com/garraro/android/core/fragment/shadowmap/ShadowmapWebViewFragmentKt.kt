/*
 * Declares a file-private log tag naming the shadow map fragment.
 */
package com.garraro.android.core.fragment.shadowmap

private const val LOG_TAG = "ShadowmapWebViewFragment"
