/*
 * Runs the sell-your-home how-soon step on top of the shared base view model. It adds a fixed
 * table of options, each pairing display text from ScfResources with a numeric API id and a target
 * string. Screen state refers to a choice only by its index in that table. getOptionApiId and
 * getOptionTarget turn that index back into the option's values. When the user confirms with valid
 * input, the view model emits a navigation event carrying the chosen option's API id. The assisted
 * factory and provideFactory let the nullable inquirySource be passed in through a
 * ViewModelProvider.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.howSoon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.garraro.android.core.feature.sellerContactFlows.base.ScfResources
import com.garraro.android.core.feature.sellerContactFlows.base.screens.howSoon.ScfHowSoonBaseViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.SyhBaseViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.SyhEvent
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.util.Bouncer
import com.garraro.android.uikit.util.DisplayUtil

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SyhHowSoonViewModel @AssistedInject constructor(
    displayUtil: DisplayUtil,
    tracker: SyhHowSoonTracker,
    private val resources: ScfResources,
    bouncer: Bouncer,
    @Assisted("inquirySource") private val inquirySource: InquirySource?
) : ScfHowSoonBaseViewModel<SyhEvent>(displayUtil, tracker, bouncer), SyhBaseViewModel {
    private val _event = mutableEvent
    /**
     * This stays null until getOptionList first runs, so the lookups by index return null before
     * then.
     */
    private var optionList: List<Option>? = null

    init {
        // The assisted inquirySource is copied onto the tracker during construction.
        tracker.inquirySource = inquirySource
    }

    override fun onCtaClickedWithValidInput() {
        // The base handling runs first, and only then is the navigation event emitted.
        super.onCtaClickedWithValidInput()

        viewModelScope.launch(Dispatchers.Main) {
            // selectedIndex is read when the coroutine runs. For example, index 2 maps to API id
            // 9, and a null index sends a null apiId.
            val index = state.value.selectedIndex
            _event.emit(SyhEvent.NavigateFromHowSoon(apiId = index?.let(::getOptionApiId)))
        }
    }

    override fun getOptionList(): List<String> {
        // The table is built once and reused on later calls.
        if (optionList == null) {
            (resources as? ScfResources)?.run {
                // API ids do not match list positions: index 0 maps to 1, and indexes 1 to 6 map
                // to 8 to 13.
                optionList = listOf(
                    Option(howSoonOption1, 1, "asap_button"),
                    Option(howSoonOption2, 8, "this_month_button"),
                    Option(howSoonOption3, 9, "in_1_to_2_months_button"),
                    Option(howSoonOption4, 10, "in_3_to_6_months_button"),
                    Option(howSoonOption5, 11, "in_7_months_button"),
                    Option(howSoonOption6, 12, "i_am_not_sure_i_want_to_sell_button"),
                    Option(howSoonOption7, 13, "i_just_want_to_know_what_my_home_is_worth_button"),
                )
            }
        }
        // This returns the texts in table order, or an empty list if the table was never built.
        return optionList?.map { it.text } ?: emptyList()
    }

    private fun getOptionApiId(index: Int): Int? {
        // getOrNull turns an out-of-range index, such as -1 or 7, into null.
        return optionList?.getOrNull(index)?.apiId
    }

    override fun getOptionTarget(index: Int): String? {
        return optionList?.getOrNull(index)?.riftTarget
    }

    data class Option(val text: String, val apiId: Int, val riftTarget: String)

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("inquirySource") inquirySource: InquirySource?
        ): SyhHowSoonViewModel
    }

    companion object {

        /**
         * The factory ignores modelClass and always builds a SyhHowSoonViewModel through the
         * assisted factory, which is why the cast is unchecked.
         */
        fun provideFactory(
            factory: Factory,
            inquirySource: InquirySource?
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(inquirySource) as T
        }
    }
}
