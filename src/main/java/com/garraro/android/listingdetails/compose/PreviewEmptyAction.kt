package com.garraro.android.listingdetails.compose

/**
 * No-op action used in preview call sites.
 */
internal object PreviewEmptyAction : Function0<Unit> { override fun invoke() {} }
