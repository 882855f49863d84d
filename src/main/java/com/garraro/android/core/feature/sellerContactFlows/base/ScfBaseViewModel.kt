package com.garraro.android.core.feature.sellerContactFlows.base

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class ScfBaseViewModel : BaseViewModel() {

    companion object {
        /**
         * One second. It is the wait for every action passed to doWithDelay, not only for clearing
         * the busy flag.
         */
        private const val IS_BUSY_DELAY_MSEC: Long = 1000
    }

    private var busy: Boolean = false

    protected fun isBusy() = busy

    fun setBusy(isBusy: Boolean) {
        busy = isBusy
    }

    /**
     * Sets the busy flag and clears it again after a short delay.
     */
    protected fun setIsBusyForBriefDuration() {
        busy = true
        setIsNotBusyWithDelay()
    }

    /**
     * Clears the busy flag after a short delay.
     */
    protected fun setIsNotBusyWithDelay() {
        doWithDelay {
            busy = false
        }
    }

    /**
     * Do something after a short delay rather than right away
     */
    protected fun doWithDelay(something: () -> Unit) {
        // Runs on the main thread after the wait. The job belongs to viewModelScope, so it is
        // dropped if the view model is cleared first.
        viewModelScope.launch(Dispatchers.Main) {
            delay(IS_BUSY_DELAY_MSEC)
            something()
        }
    }
}
