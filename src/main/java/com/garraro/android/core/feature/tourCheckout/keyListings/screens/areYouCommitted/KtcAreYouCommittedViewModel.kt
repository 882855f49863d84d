/*
 * Drives the key-listing commitment question screen: UI callbacks from TcAreYouCommittedUiHandler
 * become mutations on the screen's state holder, and most also report a matching tracker event. At
 * construction it picks the call-to-action label from the shared frame state. Next emits a
 * navigation event through the event holder only when an option is selected and otherwise shows a
 * no-selection error. Agreement dialog visibility is toggled through the same mutation path.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.areYouCommitted

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.tourCheckout.base.arch.areYouCommitted.TcAreYouCommittedUiHandler
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcEventHolder
import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcUiFrameStateHolder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class KtcAreYouCommittedViewModel @Inject constructor(
    private val stateHolder: KtcAreYouCommittedStateHolder,
    private val frameStateHolder: KtcUiFrameStateHolder,
    private val eventHolder: KtcEventHolder,
    private val resources: BtcResources,
    private val tracker: KtcAreYouCommittedTracker
) : ViewModel(), TcAreYouCommittedUiHandler {

    /**
     * Runs at construction, so the state already holds the call-to-action label before the UI
     * starts collecting it.
     */
    init {
        setDataOnLoad()
    }

    fun getState(): StateFlow<KtcAreYouCommittedStateHolder.State> = stateHolder.state

    private fun getFrameStateValue() =
        frameStateHolder.state.value

    private fun reduce(mutation: KtcAreYouCommittedStateHolder.Mutation) {
        stateHolder.reduce(mutation)
    }

    /**
     * The frame state is read once here, so a later change to areYouCommittedCtaTextIsNext does
     * not update the label.
     */
    private fun setDataOnLoad() = reduce(
        KtcAreYouCommittedStateHolder.Mutation.OnScreenLoad(
            if (getFrameStateValue().areYouCommittedCtaTextIsNext)
                resources.next else resources.scheduleTour
        )
    )

    /**
     * Selection is reduced before tracking; an index matching neither the YES nor the NO answer
     * still updates state but sends no click event.
     */
    override fun onOptionSelected(index: Int) {
        reduce(KtcAreYouCommittedStateHolder.Mutation.SelectOption(index))
        if (index == KtcAreYouCommittedStateHolder.AreYouCommittedAnswer.YES.index) {
            tracker.onYesOptionClick()
        } else if (index == KtcAreYouCommittedStateHolder.AreYouCommittedAnswer.NO.index) {
            tracker.onNoOptionClick()
        }
    }

    /**
     * The emit is launched on the main dispatcher while tracking runs at once, so the successful
     * click may be tracked before the navigation event is emitted.
     */
    override fun onNextClick() {
        if (getState().value.selectedOptionIndex != null) {
            viewModelScope.launch(Dispatchers.Main) {
                eventHolder.emit(KtcEventHolder.Event.NavigateFromAreYouCommitted)
            }
            tracker.onNextClick(true)
        } else {
            reduce(KtcAreYouCommittedStateHolder.Mutation.DisplayNoSelectionError)
            tracker.onNextClick(false)
        }
    }

    override fun onShowAgreementDialogClick() {
        reduce(KtcAreYouCommittedStateHolder.Mutation.ShowAgreementDialog(true))
        tracker.onAgreementLinkClick()
    }

    override fun onShowAgreementDialogDisplayed() {
        tracker.onAgreementDialogViewed()
    }

    /**
     * A dismissal without the close button hides the dialog but sends no tracking event.
     */
    override fun onAgreementDialogDismiss(closeButtonClicked: Boolean) {
        reduce(KtcAreYouCommittedStateHolder.Mutation.ShowAgreementDialog(false))
        if (closeButtonClicked) {
            tracker.onAgreementDialogOkayClicked()
        }
    }

    override fun onErrorDismiss() {
        reduce(KtcAreYouCommittedStateHolder.Mutation.DismissError)
    }

}
