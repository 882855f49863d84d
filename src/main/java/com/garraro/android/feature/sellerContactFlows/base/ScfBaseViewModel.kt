/*
 * Gives derived view models a public busy flag and helpers that raise it, then schedule its reset,
 * or any other action, one second later in the view model's coroutine scope on the main
 * dispatcher.
 */
package com.garraro.android.feature.sellerContactFlows.base

import androidx.lifecycle.viewModelScope
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class ScfBaseViewModel(
    statsDUseCase: StatsDUseCase
) : BaseViewModel(statsDUseCase) {

    var isBusy = false

    protected fun setIsBusyForBriefDuration() {
        isBusy = true
        setIsNotBusyWithDelay()
    }

    protected fun setIsNotBusyWithDelay() {
        doWithDelay {
            isBusy = false
        }
    }

    /**
     * Each call launches its own delayed job, and viewModelScope cancellation drops any pending
     * action.
     */
    protected fun doWithDelay(something: () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            delay(IS_BUSY_DELAY_MSEC)
            something()
        }
    }

    companion object {
        private const val IS_BUSY_DELAY_MSEC = 1000L
    }
}
