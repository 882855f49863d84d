/*
 * Stateless singleton function that creates a new SashView for the given Context on each call.
 */
package com.garraro.android.core.listingdetails.compose

import android.content.Context
import com.garraro.android.core.view.SashView

internal object SashViewFactory : (Context) -> SashView {
    override fun invoke(context: Context): SashView {
        return SashView(context)
    }
}
