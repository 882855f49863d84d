/*
 * Shares mortgage calculator display changes as one-shot events, but only on tablets.
 * mortgageCalculatorChange posts to a private processor, and observers read its public events
 * view. The nested Factory builds the view model from a display helper and a StatsD use case for
 * ViewModelProvider.
 */
package com.garraro.android.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.MortgageCalculatorDisplay
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import javax.inject.Inject

class MortgageCalculatorSharedViewModel
@Inject
constructor(
    statsDUseCase: StatsDUseCase,
    private val displayUtil: DisplayUtil
) : BaseViewModel(statsDUseCase) {

    private val _events = LiveEventProcessor<MortgageCalculatorDisplay>()
    val events: LiveEvent<MortgageCalculatorDisplay> = _events.asLiveEvent()

    fun mortgageCalculatorChange(display: MortgageCalculatorDisplay) {
        // On phones the change is dropped, so observers of events never receive it.
        if (displayUtil.isTablet()) {
            _events.postEvent(display)
        }
    }

    class Factory(
        private val displayUtil: DisplayUtil,
        private val statsDUseCase: StatsDUseCase
    ) : ViewModelProvider.Factory {

        /**
         * Ignores modelClass and always returns this view model cast to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return MortgageCalculatorSharedViewModel(
                statsDUseCase,
                displayUtil
            ) as T
        }
    }
}
