/*
 * Two callbacks for a disclaimer dialog: a link click and dismissal.
 */
package com.garraro.android.core.feature.tourCheckout.base.compose

interface RocketAssociatedBusinessDisclaimerDialog {
    fun onAfbaLinkClicked()

    fun onDialogDismiss()
}
