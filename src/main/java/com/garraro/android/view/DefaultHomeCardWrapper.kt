/*
 * A plain HomeCardWrapper that exposes the given HomeCardView as its own view and ignores every
 * setData call.
 */
package com.garraro.android.view

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.garraro.android.model.homes.HomeCardData

class DefaultHomeCardWrapper(override val homeCardView: HomeCardView) : HomeCardWrapper {
    override val wrapperView: View
        get() = homeCardView

    override fun setData(lifecycleOwner: LifecycleOwner, homeCardData: HomeCardData?) {
        // do nothing
    }
}
