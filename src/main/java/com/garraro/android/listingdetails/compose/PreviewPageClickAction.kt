package com.garraro.android.listingdetails.compose

import android.view.View

/**
 * No-op page-click action used in preview call sites.
 */
internal object PreviewPageClickAction : Function2<View, Int, Unit> { override fun invoke(v: View, p: Int) {} }
