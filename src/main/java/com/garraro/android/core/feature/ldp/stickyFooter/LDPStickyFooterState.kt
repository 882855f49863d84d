/*
 * Models what the listing sticky footer shows: nothing, one main button with an optional
 * complementary button, or two main buttons; the floating flag defaults to the primary button's
 * showRoundedButton.
 */
package com.garraro.android.core.feature.ldp.stickyFooter

sealed class LDPStickyFooterState{
    abstract val isFloatingStickyFooter: Boolean

    /**
     * Hide is never floating unless a caller passes true.
     */
    data class Hide(
        override val isFloatingStickyFooter: Boolean = false
    ) : LDPStickyFooterState()

    data class ShowPrimaryButton(
        val primaryButton: MainButtonState,
        val secondaryButton: ComplementaryButtonState? = null,
        override val isFloatingStickyFooter: Boolean = primaryButton.showRoundedButton,
        ) : LDPStickyFooterState()

    data class ShowPrimaryAndSecondaryButtons(
        val primaryButton: MainButtonState,
        val secondaryButton: MainButtonState,
        override val isFloatingStickyFooter: Boolean = primaryButton.showRoundedButton,
        ) : LDPStickyFooterState()
}
