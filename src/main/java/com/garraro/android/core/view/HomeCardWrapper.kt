package com.garraro.android.core.view

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.garraro.android.core.model.homes.HomeCardData

/**
 * Callers attach wrapperView, not homeCardView, to a hierarchy; homeCardView stays exposed only
 * for direct legacy configuration.
 */
interface HomeCardWrapper {

    /**
     * The [View] that should be attached to a view hierarchy.
     */
    val wrapperView: View

    /**
     * The [HomeCardView] being wrapped.
     */
    @Deprecated(
        "This remains to support legacy configuration of HomeCardViews directly."
    )
    val homeCardView: HomeCardView

    /**
     * Sets all the fields of the [HomeCardWrapper].
     */
    fun setData(
        lifecycleOwner: LifecycleOwner,
        homeCardData: HomeCardData?,
    )
}
