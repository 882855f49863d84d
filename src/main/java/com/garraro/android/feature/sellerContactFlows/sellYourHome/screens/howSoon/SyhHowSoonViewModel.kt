/*
 * Adapts the common how-soon view model to the sell-your-home flow: it holds a fixed list of seven
 * timeline options, each with display text, an API id and a tracking target. The base class asks
 * it for the option texts and for targets by index. When the CTA is pressed with valid input, it
 * emits a navigation event on the flow's shared event stream. Dagger builds it with the inquiry
 * source passed in at creation time.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.howSoon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.garraro.android.feature.sellerContactFlows.base.ScfResources
import com.garraro.android.feature.sellerContactFlows.base.screens.howSoon.ScfHowSoonBaseViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.SyhBaseViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.SyhEvent
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.InquirySource
import com.garraro.android.uikit.util.DisplayUtil
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SyhHowSoonViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    displayUtil: DisplayUtil,
    tracker: SyhHowSoonTracker,
    private val resources: ScfResources,
    @Assisted("inquirySource") private val inquirySource: InquirySource,
) : ScfHowSoonBaseViewModel<SyhEvent>(
    statsDUseCase = statsDUseCase,
    displayUtil = displayUtil,
    tracker = tracker
), SyhBaseViewModel {
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("inquirySource") inquirySource: InquirySource,
        ): SyhHowSoonViewModel
    }

    /**
     * A timeline choice. The text is shown to the user, apiId is carried in the navigation event,
     * and riftTarget is returned by getOptionTarget for tracking.
     */
    data class Option(
        val text: String,
        val apiId: Int,
        val riftTarget: String
    )

    /**
     * Null until getOptionList first runs. Before that, the id and target lookups return null.
     */
    private var optionList: List<Option>? = null

    /**
     * Events are emitted on the base class's mutableEvent, so the flow listens to one stream for
     * all steps.
     */
    private val _event: MutableSharedFlow<SyhEvent> = mutableEvent

    init {
        // The tracker learns the inquiry source once, at construction, before any tracking call is
        // made.
        tracker.inquirySource = inquirySource
    }

    override fun onCtaClickedWithValidInput() {
        super.onCtaClickedWithValidInput()
        // Runs after the base handling. The selected index becomes an API id, e.g. index 2 maps to
        // 9. If nothing is selected, or the index is out of range, the event carries null.
        viewModelScope.launch(Dispatchers.Main) {
            val optionApiId = state.value.selectedIndex?.let { getOptionApiId(it) }
            _event.emit(SyhEvent.NavigateFromHowSoon(optionApiId))
        }
    }

    override fun getOptionList(): List<String> {
        // The list is built once, and its order fixes the index mapping used by the selection, the
        // ids and the targets.
        if (optionList == null) {
            optionList = listOf(
                Option(
                    resources.howSoonOption1,
                    1,
                    "asap_button"
                ),
                Option(
                    resources.howSoonOption2,
                    8,
                    "this_month_button"
                ),
                Option(
                    resources.howSoonOption3,
                    9,
                    "in_1_to_2_months_button"
                ),
                Option(
                    resources.howSoonOption4,
                    10,
                    "in_3_to_6_months_button"
                ),
                Option(
                    resources.howSoonOption5,
                    11,
                    "in_7_months_button"
                ),
                Option(
                    resources.howSoonOption6,
                    12,
                    "i_am_not_sure_i_want_to_sell_button"
                ),
                Option(
                    resources.howSoonOption7,
                    13,
                    "i_just_want_to_know_what_my_home_is_worth_button"
                )
            )
        }

        return optionList?.map { it.text } ?: listOf()
    }

    private fun getOptionApiId(index: Int): Int? = optionList?.getOrNull(index)?.apiId

    override fun getOptionTarget(index: Int): String? = optionList?.getOrNull(index)?.riftTarget

    companion object {
        /**
         * Wraps the assisted factory as a ViewModelProvider.Factory. It ignores modelClass and
         * always returns a SyhHowSoonViewModel cast to the requested type.
         */
        fun provideFactory(
            factory: Factory,
            inquirySource: InquirySource
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(inquirySource = inquirySource) as T
                }
            }
        }
    }
}
