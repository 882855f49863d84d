package com.garraro.android.core.view

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.garraro.android.core.model.homes.HomeCardData

/**
 * This is a default no-op wrapper view for a HomeCard that needs no data from outside.
 *
 * @property homeCardView What's wrapped by this class.
 */
class DefaultHomeCardWrapper(
    override val homeCardView: HomeCardView
) : HomeCardWrapper {
    /**
     * Returns the wrapped view itself.
     */
    override val wrapperView: View get() = homeCardView

    /**
     * Does nothing; this wrapper takes no outside data.
     */
    override fun setData(lifecycleOwner: LifecycleOwner, homeCardData: HomeCardData?) {
    }
}
