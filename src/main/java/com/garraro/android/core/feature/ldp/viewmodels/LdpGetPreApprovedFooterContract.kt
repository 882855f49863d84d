/*
 * Declares the callbacks the footer view invokes: a click, which needs a Context, and an
 * impression.
 */
package com.garraro.android.core.feature.ldp.viewmodels

import android.content.Context

object LdpGetPreApprovedFooterContract {
    interface ViewContract {
        fun onGetPreApprovedClicked(context: Context)
        fun onGetPreApprovedImpression()

        companion object {
            // Does nothing on either callback.
            val trivial = object : ViewContract {
                override fun onGetPreApprovedClicked(context: Context) {}
                override fun onGetPreApprovedImpression() {}
            }
        }
    }
}
