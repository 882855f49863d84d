/*
 * Coordinates the shared frame of the key-listing tour checkout flow. It turns each screen's
 * "active" callback into app bar state and screen-view tracking, relays bottom sheet choices, and
 * decides which screen follows each step. Navigation requests arrive as events on KtcEventHolder
 * and are routed by the collector started in init. They leave as NavigateTo, NavigateBack or
 * FinishTourCheckout events on the same holder, for the nav graph to act on. Which optional
 * screens appear is set by updateUserTouringQualifications. A feature flag sends it either to the
 * TcInfoStateHolder values or to the cached tour checkout result, and both paths apply the same
 * two mutations.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.core.feature.tourCheckout.base.arch.TcBottomSheetType
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoKeyListing
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder
import com.garraro.android.core.feature.tourCheckout.base.compose.TcAppBarIconType
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcBottomSheetEventHolder
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcEventHolder
import com.garraro.android.core.feature.tourCheckout.keyListings.navigation.KtcScreen
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself.KtcAboutYourselfStateHolder
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself.KtcAboutYourselfTracker
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.areYouCommitted.KtcAreYouCommittedTracker
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.confirmation.KtcConfirmationTracker
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker.KtcDatePickerTracker
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.lookingToSell.KtcLookingToSellTracker
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.submitTourRequest.KtcSubmitTourRequestTracker
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.verifyPhoneNumber.KtcVerifyPhoneNumberTracker
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Bouncer

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class KtcUiFrameViewModel @Inject constructor(
    private val tcInfoStateHolder: TcInfoStateHolder,
    private val stateHolder: KtcUiFrameStateHolder,
    private val aboutYourselfStateHolder: KtcAboutYourselfStateHolder,
    internal val eventHolder: KtcEventHolder,
    private val bottomSheetEventHolder: KtcBottomSheetEventHolder,
    private val tourCheckoutCacheUseCase: TourCheckoutCacheUseCase,
    private val loginManager: LoginManager,
    private val datePickerTracker: KtcDatePickerTracker,
    private val aboutYourselfTracker: KtcAboutYourselfTracker,
    private val areYouCommittedTracker: KtcAreYouCommittedTracker,
    private val verifyPhoneNumberTracker: KtcVerifyPhoneNumberTracker,
    private val lookingToSellTracker: KtcLookingToSellTracker,
    private val submitTourRequestTracker: KtcSubmitTourRequestTracker,
    private val confirmationTracker: KtcConfirmationTracker,
    private val bouncer: Bouncer,
) : ViewModel(),
    KtcFrameUiHandler,
    CollectDisposable by CollectDisposableImpl() {

    /**
     * Both steps run during construction. They can use tcInfo and state even though those are
     * declared below, because both are getters with no backing field, so declaration order doesn't
     * matter.
     */
    init {
        collectEvents()
        updateUserTouringQualifications()
    }

    /**
     * The holder's current value must be a TcInfoKeyListing, or this cast throws
     * ClassCastException. The value is re-read on every access, so later holder updates are picked
     * up.
     */
    private val tcInfo
        get() = tcInfoStateHolder.tcInfo.value as TcInfoKeyListing

    val state: StateFlow<KtcUiFrameStateHolder.State>
        get() = stateHolder.state

    /**
     * The viewModelScope coroutines end with the scope. The delegated CollectDisposableImpl state
     * is cleared here, and legacyApplyUserQualifications subscribes through that delegate.
     */
    override fun onCleared() {
        super.onCleared()
        clearCompositeDisposable()
    }

    private fun collectEvents() {
        viewModelScope.launch(Dispatchers.Main) {
            // NavigateTo, NavigateBack and FinishTourCheckout events, which this class itself
            // emits into the same holder, fall into the else branch. Relaying them therefore never
            // loops back into routing.
            eventHolder.event.collect { event ->
                when (event) {
                    is KtcEventHolder.Event.NavigateFromDatePicker -> navigateFromDatePicker()
                    is KtcEventHolder.Event.NavigateFromAboutYourself -> navigateFromAboutYourself()
                    is KtcEventHolder.Event.NavigateFromAreYouCommitted -> navigateFromAreYouCommitted()
                    is KtcEventHolder.Event.NavigateFromVerifyPhoneNumber -> navigateFromVerifyPhoneNumber()
                    is KtcEventHolder.Event.NavigateFromLookingToSell -> navigateFromLookingToSell()
                    is KtcEventHolder.Event.NavigateFromSubmitTourRequest -> navigateFromSubmitTourRequest()
                    is KtcEventHolder.Event.UpdateUserTouringQualifications -> updateUserTouringQualifications()
                    else -> Unit
                }
            }
        }
    }

    /**
     * This overload is public, so the UI can apply frame mutations directly. The private overload
     * below is picked by mutation type and sends about-yourself mutations to the other holder.
     */
    fun reduce(mutation: KtcUiFrameStateHolder.Mutation) = stateHolder.reduce(mutation)

    private fun reduce(mutation: KtcAboutYourselfStateHolder.Mutation) {
        aboutYourselfStateHolder.reduce(mutation)
    }

    override fun onDatePickerScreenBeforeActive() = reduce(KtcUiFrameStateHolder.Mutation.InitAppBar)

    override fun onDatePickerScreenActive() {
        // Progress is stage divided by PROGRESS_STAGE_COUNT, so stage 1 gives about 0.17 and stage
        // 5 gives about 0.83. Stage numbers are fixed per screen, so when screens are skipped, the
        // bar jumps (for example from 1/6 straight to 5/6).
        reduce(KtcUiFrameStateHolder.Mutation.SetAppBar(showBackAction = true, progress = getProgress(1)))
        datePickerTracker.onScreenViewed()
    }

    override fun onAboutYourselfScreenActive() {
        reduce(KtcUiFrameStateHolder.Mutation.SetAppBar(showBackAction = true, progress = getProgress(2)))
        aboutYourselfTracker.onScreenViewed()
    }

    override fun onAreYouCommittedScreenActive() {
        reduce(KtcUiFrameStateHolder.Mutation.SetAppBar(showBackAction = true, progress = getProgress(3)))
        areYouCommittedTracker.onScreenViewed()
    }

    override fun onVerifyPhoneNumberScreenActive() {
        reduce(KtcUiFrameStateHolder.Mutation.SetAppBar(showBackAction = true, progress = getProgress(4)))
        verifyPhoneNumberTracker.onScreenViewed()
    }

    override fun onLookingToSellScreenActive() {
        reduce(KtcUiFrameStateHolder.Mutation.SetAppBar(showBackAction = true, progress = getProgress(5)))
        lookingToSellTracker.onScreenViewed()
    }

    override fun onSubmitTourRequestScreenActive() {
        reduce(KtcUiFrameStateHolder.Mutation.SetAppBar())
        submitTourRequestTracker.onScreenViewed()
    }

    override fun onConfirmationScreenActive() {
        // Only a close action is shown here, and onAppBarRightActionClick turns it into
        // FinishTourCheckout.
        reduce(KtcUiFrameStateHolder.Mutation.SetAppBar(showCloseAction = true))

        // Tracking is skipped when the home or its propertyId is null.
        tcInfo.home?.propertyId?.let { propertyId ->
            confirmationTracker.onScreenViewed(propertyId)
        }
    }

    override fun onAppBarLeftActionClick() {
        // Only the BACK icon does anything; any other left icon type is ignored.
        when (state.value.appBarLeftActionIconType) {
            TcAppBarIconType.BACK -> onNavigateBack()
            else -> Unit
        }
    }

    override fun onAppBarRightActionClick() {
        when (state.value.appBarRightActionIconType) {
            TcAppBarIconType.CLOSE -> {
                // Launching on Dispatchers.Main posts the block, so it runs after this method
                // returns. onCloseClick is therefore recorded before FinishTourCheckout is
                // emitted.
                viewModelScope.launch(Dispatchers.Main) {
                    eventHolder.emit(KtcEventHolder.Event.FinishTourCheckout())
                }
                confirmationTracker.onCloseClick()
            }
            else -> Unit
        }
    }

    override fun onUseDifferentEmailClickHaveWeMetBottomSheet() {
        // No sheet type is passed, so the HaveWeMet close tracking in onHideBottomSheet doesn't
        // fire as well; this choice gets its own tracker call.
        onHideBottomSheet()
        aboutYourselfTracker.onHaveWeMetDialogDifferentEmailClick()
    }

    override fun onUseDifferentPhoneClickHaveWeMetBottomSheet() {
        onHideBottomSheet()
        aboutYourselfTracker.onHaveWeMetDialogDifferentPhoneClick()
    }

    override fun onSignInClickHaveWeMetBottomSheet(data: HaveWeMetDialogData) {
        viewModelScope.launch(Dispatchers.Main) {
            // Only the Email variant carries an address; any other variant sends SignUserIn(null).
            val email = (data as? HaveWeMetDialogData.Email)?.email
            eventHolder.emit(KtcEventHolder.Event.SignUserIn(email))
        }
        aboutYourselfTracker.onHaveWeMetDialogSignInClick()
    }

    override fun onResendCodeClickHavingIssuesBottomSheet() {
        viewModelScope.launch(Dispatchers.Main) {
            // The event goes to bottomSheetEventHolder, not eventHolder, so it never reaches the
            // collector in collectEvents.
            bottomSheetEventHolder.emit(KtcBottomSheetEventHolder.Event.OnVerifyPhoneNumberResendCodeClick)
        }
        onHideBottomSheet()
        verifyPhoneNumberTracker.onHavingIssuesDialogResendCodeClicked()
    }

    override fun onSendToDifferentNumberClickHavingIssuesBottomSheet() {
        onHideBottomSheet()
        // The NavigateBack emit is posted to Main, so SkipAskingAreYouCommittedAgain(true) is
        // already reduced into state before the back event goes out.
        onNavigateBack(KtcScreen.AboutYourself)
        reduce(KtcUiFrameStateHolder.Mutation.SkipAskingAreYouCommittedAgain(true))
        verifyPhoneNumberTracker.onHavingIssuesDialogSendToDifferentNumberClicked()
    }

    override fun onCannotReceiveTextClickHavingIssuesBottomSheet() {
        viewModelScope.launch(Dispatchers.Main) {
            bottomSheetEventHolder.emit(KtcBottomSheetEventHolder.Event.OnVerifyPhoneNumberCannotReceiveTextClick)
        }
        onHideBottomSheet()
        verifyPhoneNumberTracker.onHavingIssuesDialogCannotReceiveTextsClicked()
    }

    override fun onHideBottomSheet(bottomSheetType: TcBottomSheetType?) {
        // HideBottomSheet is applied for every type, including null; only HaveWeMet also records a
        // close click.
        reduce(KtcUiFrameStateHolder.Mutation.HideBottomSheet)

        when (bottomSheetType) {
            is TcBottomSheetType.HaveWeMet -> aboutYourselfTracker.onHaveWeMetDialogCloseClick()
            else -> Unit
        }
    }

    // region Event Pass Through
    // We receive these events from the events holder and emit them again in order to notify
    // the nav graph to navigate to the appropriate screen.
    fun navigateFromDatePicker() {
        // state.value is read when the coroutine runs, not when the event arrived. Example:
        // showAboutYourselfScreen false and showLookingToSellScreen true routes DatePicker to
        // LookingToSell, and both false routes it straight to SubmitTourRequest.
        viewModelScope.launch(Dispatchers.Main) {
            when {
                state.value.showAboutYourselfScreen -> {
                    eventHolder.emit(KtcEventHolder.Event.NavigateTo(KtcScreen.AboutYourself))
                }
                state.value.showLookingToSellScreen -> {
                    eventHolder.emit(KtcEventHolder.Event.NavigateTo(KtcScreen.LookingToSell))
                }
                else -> eventHolder.emit(KtcEventHolder.Event.NavigateTo(KtcScreen.SubmitTourRequest))
            }
        }
    }

    fun navigateFromAboutYourself() {
        viewModelScope.launch(Dispatchers.Main) {
            when {
                // The first enabled screen in flow order wins. AreYouCommitted is gated by
                // actuallyShowAreYouCommittedScreen, which no mutation in this class sets
                // directly.
                state.value.actuallyShowAreYouCommittedScreen -> eventHolder.emit(KtcEventHolder.Event.NavigateTo(KtcScreen.AreYouCommitted))
                state.value.showVerifyPhoneNumberScreen -> eventHolder.emit(KtcEventHolder.Event.NavigateTo(KtcScreen.VerifyPhoneNumber))
                state.value.showLookingToSellScreen -> eventHolder.emit(KtcEventHolder.Event.NavigateTo(KtcScreen.LookingToSell))
                else -> eventHolder.emit(KtcEventHolder.Event.NavigateTo(KtcScreen.SubmitTourRequest))
            }
        }
    }

    fun navigateFromAreYouCommitted() {
        viewModelScope.launch(Dispatchers.Main) {
            when {
                state.value.showVerifyPhoneNumberScreen -> eventHolder.emit(KtcEventHolder.Event.NavigateTo(KtcScreen.VerifyPhoneNumber))
                state.value.showLookingToSellScreen -> eventHolder.emit(KtcEventHolder.Event.NavigateTo(KtcScreen.LookingToSell))
                else -> eventHolder.emit(KtcEventHolder.Event.NavigateTo(KtcScreen.SubmitTourRequest))
            }
        }
    }

    fun navigateFromVerifyPhoneNumber() {
        viewModelScope.launch(Dispatchers.Main) {
            when {
                state.value.showLookingToSellScreen -> eventHolder.emit(KtcEventHolder.Event.NavigateTo(KtcScreen.LookingToSell))
                else -> eventHolder.emit(KtcEventHolder.Event.NavigateTo(KtcScreen.SubmitTourRequest))
            }
        }
    }

    fun navigateFromLookingToSell() {
        viewModelScope.launch(Dispatchers.Main) {
            // LookingToSell always leads to SubmitTourRequest, whatever the flags say.
            eventHolder.emit(KtcEventHolder.Event.NavigateTo(KtcScreen.SubmitTourRequest))
        }
    }

    fun navigateFromSubmitTourRequest() {
        viewModelScope.launch(Dispatchers.Main) {
            // This is the only NavigateTo in the class that sets replaceRoot, and it is used for
            // the move to Confirmation.
            eventHolder.emit(KtcEventHolder.Event.NavigateTo(KtcScreen.Confirmation, replaceRoot = true))
        }
    }

    /**
     * The app bar close emits FinishTourCheckout with its default argument, whereas this passes
     * the caller's refreshLdp through.
     */
    override fun onFinishTourCheckout(refreshLdp: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            eventHolder.emit(KtcEventHolder.Event.FinishTourCheckout(refreshLdp))
        }
    }

    /**
     * The screen is passed through as is, including null. The having-issues sheet passes
     * AboutYourself as the target.
     */
    override fun onNavigateBack(screen: KtcScreen?) {
        viewModelScope.launch(Dispatchers.Main) {
            eventHolder.emit(KtcEventHolder.Event.NavigateBack(screen))
        }
    }
    // endregion

    internal fun updateUserTouringQualifications() {
        // This also runs again each time an UpdateUserTouringQualifications event is collected.
        if (bouncer.isOn(Feature.ANDROID_TOUR_CHECKOUT_WITHOUT_LDP)) {
            applyUserQualifications()
        } else {
            legacyApplyUserQualifications()
        }
    }

    private fun applyUserQualifications() {
        // Missing flags fall back: SMS verification and the qualification question default to
        // shown, and blocking defaults to false. Example: SMS flag false with all user info
        // present gives showAboutYourself false, which hides both AboutYourself and
        // VerifyPhoneNumber. A null SMS flag keeps both screens shown regardless of login.
        val shouldShowSmsVerification = tcInfo.shouldShowSmsVerification ?: true
        val showAboutYourself = shouldShowSmsVerification || !loginManager.getAllUserInfoPresent()
        reduce(
            KtcUiFrameStateHolder.Mutation.UpdateNavigationGraph(
                showAboutYourselfScreen = showAboutYourself,
                showVerifyPhoneNumberScreen = showAboutYourself,
                showLookingToSellScreen = tcInfo.shouldShowSellingQuestion,
            ),
        )

        reduce(
            KtcAboutYourselfStateHolder.Mutation.UpdateShowAgentQuestion(
                shouldShowQualificationQuestion = tcInfo.shouldShowQualificationQuestion ?: true,
                shouldBlockFromTouring = tcInfo.shouldBlockFromTouring ?: false,
            ),
        )
    }

    private fun legacyApplyUserQualifications() {
        // Only onSuccess is handled. If the Maybe completes empty or the result has no
        // customerTouringQualificationsResult, neither mutation is applied and the previous
        // navigation state stays.
        tourCheckoutCacheUseCase.cacheDataMaybe.subscribeScoped(
            onSuccess = {
                val customerTouringQualificationsResult = it.tourListAddResult.customerTouringQualificationsResult
                if (customerTouringQualificationsResult != null) {
                    // These values are used as read, with none of the null fallbacks that
                    // applyUserQualifications uses.
                    val shouldShowSmsVerification = customerTouringQualificationsResult.shouldShowSmsVerification
                    val shouldShowSellingQuestion = customerTouringQualificationsResult.shouldShowSellingQuestion
                    val shouldShowQualificationQuestion = customerTouringQualificationsResult.shouldShowQualificationQuestion
                    val shouldBlockFromTouring = customerTouringQualificationsResult.shouldBlockFromTouring

                    // If SMS verification isn't required and the user has all required information,
                    // we can skip asking about their agent status and skip asking for phone number
                    val showAboutYourself = shouldShowSmsVerification ||
                        !loginManager.getAllUserInfoPresent()

                    reduce(
                        KtcUiFrameStateHolder.Mutation.UpdateNavigationGraph(
                            showAboutYourselfScreen = showAboutYourself,
                            showVerifyPhoneNumberScreen = showAboutYourself,
                            showLookingToSellScreen = shouldShowSellingQuestion,
                        ),
                    )

                    reduce(
                        KtcAboutYourselfStateHolder.Mutation.UpdateShowAgentQuestion(
                            shouldShowQualificationQuestion = shouldShowQualificationQuestion,
                            shouldBlockFromTouring = shouldBlockFromTouring,
                        ),
                    )
                }
            },
        )
    }

    /**
     * stage is converted to Float before dividing by the Int constant, so stage 3 gives 0.5 rather
     * than 0.
     */
    private fun getProgress(stage: Int): Float {
        return stage.toFloat() / PROGRESS_STAGE_COUNT
    }

    companion object {
        /**
         * There are six stages, but screens call getProgress only with 1 through 5, so no screen
         * here shows a full bar.
         */
        const val PROGRESS_STAGE_COUNT = 6
    }

    /**
     * The factory of the view model's older assisted form, which KtcUiFrameViewModel_Factory_Impl implements.
     * The current view model reads the home from TcInfoStateHolder.
     */
    fun interface Factory {
        fun create(home: com.garraro.android.core.model.homes.IHome): KtcUiFrameViewModel
    }
}
