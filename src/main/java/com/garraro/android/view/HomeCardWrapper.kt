package com.garraro.android.view

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.garraro.android.model.homes.HomeCardData

/**
 * Wraps a HomeCardView in an outer view. wrapperView is what the parent lays out, and homeCardView
 * is the inner card.
 */
interface HomeCardWrapper {

    /**
     * The view that exposes [LayoutParams] to parent [ViewGroup].
     */
    val wrapperView: View

    /**
     * Sets the data this view renders.
     *
     * @param [lifecycleOwner] LifecycleOwner of the hosting screen.
     * @param [homeCardData] Information needed to populate the underlying HomeCardView.
     */
    fun setData(lifecycleOwner: LifecycleOwner, homeCardData: HomeCardData?)

    /**
     * The view that solely represents the home info and user interaction with the home card.
     */
    @Deprecated("This remains to support legacy configuration of HomeCardViews directly.")
    val homeCardView: HomeCardView
}
