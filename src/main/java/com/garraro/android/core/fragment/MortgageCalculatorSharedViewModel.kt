/*
 * Shares mortgage calculator display changes between screens through a one-off event stream.
 * mortgageCalculatorChange posts the display to events only when displayUtil reports a tablet, so
 * phone layouts never receive these events. The nested Factory builds the view model with a given
 * DisplayUtil for ViewModelProvider.
 */
package com.garraro.android.core.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.core.model.MortgageCalculatorDisplay
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.uikit.util.DisplayUtil
import javax.inject.Inject

class MortgageCalculatorSharedViewModel @Inject constructor(private val displayUtil: DisplayUtil) : BaseViewModel() {

    private val _events = LiveEventProcessor<MortgageCalculatorDisplay>()
    val events: LiveEvent<MortgageCalculatorDisplay> = _events.asLiveEvent()

    fun mortgageCalculatorChange(display: MortgageCalculatorDisplay) {
        // On non-tablet devices the change is dropped and no event is posted.
        if (displayUtil.isTablet()) {
            _events.postEvent(display)
        }
    }

    @Suppress("UNCHECKED_CAST")
    class Factory(private val displayUtil: DisplayUtil) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns this view model for whatever class is requested, so the unchecked cast holds
            // only when modelClass is MortgageCalculatorSharedViewModel.
            return MortgageCalculatorSharedViewModel(displayUtil) as T
        }
    }
}
