/*
 * Declares the callbacks that the key-listing tour checkout frame sends upward. They cover app-bar
 * left and right actions and choices made in the having-issues and have-we-met bottom sheets. They
 * also cover back navigation, hiding a bottom sheet, finishing checkout, and a notice as each step
 * screen becomes active. The companion supplies an implementation that ignores every call.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame

import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.feature.tourCheckout.base.arch.TcBottomSheetType
import com.garraro.android.core.feature.tourCheckout.keyListings.navigation.KtcScreen

interface KtcFrameUiHandler {
    fun onAppBarLeftActionClick()
    fun onAppBarRightActionClick()
    fun onCannotReceiveTextClickHavingIssuesBottomSheet()
    fun onSendToDifferentNumberClickHavingIssuesBottomSheet()
    fun onResendCodeClickHavingIssuesBottomSheet()
    fun onUseDifferentEmailClickHaveWeMetBottomSheet()
    fun onUseDifferentPhoneClickHaveWeMetBottomSheet()
    fun onSignInClickHaveWeMetBottomSheet(data: HaveWeMetDialogData)
    /**
     * screen defaults to null, so a caller can ask to go back without naming a target screen.
     */
    fun onNavigateBack(screen: KtcScreen? = null)
    /**
     * bottomSheetType defaults to null, so callers may hide a sheet without naming its type.
     */
    fun onHideBottomSheet(bottomSheetType: TcBottomSheetType? = null)
    fun onFinishTourCheckout(refreshLdp: Boolean)
    fun onVerifyPhoneNumberScreenActive()
    fun onAboutYourselfScreenActive()
    fun onAreYouCommittedScreenActive()
    fun onLookingToSellScreenActive()
    fun onDatePickerScreenBeforeActive()
    fun onDatePickerScreenActive()
    fun onSubmitTourRequestScreenActive()
    fun onConfirmationScreenActive()

    companion object {
        // Every override returns Unit and does nothing. It can stand in wherever a handler is
        // required but no reaction is wanted.
        val trivial = object : KtcFrameUiHandler {
            override fun onAppBarLeftActionClick() = Unit
            override fun onAppBarRightActionClick() = Unit
            override fun onSendToDifferentNumberClickHavingIssuesBottomSheet() = Unit
            override fun onResendCodeClickHavingIssuesBottomSheet() = Unit
            override fun onUseDifferentEmailClickHaveWeMetBottomSheet() = Unit
            override fun onUseDifferentPhoneClickHaveWeMetBottomSheet() = Unit
            override fun onSignInClickHaveWeMetBottomSheet(
                data: HaveWeMetDialogData
            ) = Unit
            override fun onCannotReceiveTextClickHavingIssuesBottomSheet() = Unit
            // Overrides cannot redeclare default values, so calls made through the
            // KtcFrameUiHandler type still get screen = null and bottomSheetType = null when those
            // arguments are omitted.
            override fun onNavigateBack(screen: KtcScreen?) = Unit
            override fun onFinishTourCheckout(refreshLdp: Boolean) = Unit
            override fun onHideBottomSheet(bottomSheetType: TcBottomSheetType?) = Unit
            override fun onVerifyPhoneNumberScreenActive() = Unit
            override fun onAboutYourselfScreenActive() = Unit
            override fun onAreYouCommittedScreenActive() = Unit
            override fun onLookingToSellScreenActive() = Unit
            override fun onDatePickerScreenBeforeActive() = Unit
            override fun onDatePickerScreenActive() = Unit
            override fun onSubmitTourRequestScreenActive() = Unit
            override fun onConfirmationScreenActive() = Unit
        }
    }
}
