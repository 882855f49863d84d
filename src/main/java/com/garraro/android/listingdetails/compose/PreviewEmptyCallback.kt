package com.garraro.android.listingdetails.compose

/**
 * No-op callback used in preview call sites.
 */
internal object PreviewEmptyCallback : Function0<Unit> { override fun invoke() {} }
