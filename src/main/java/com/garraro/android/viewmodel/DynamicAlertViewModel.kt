/*
 * Presents one dynamic alert. Creating the view model reports the alert as displayed to the
 * manager. Learn-more and back clicks become one-shot events that carry the alert's URL path or a
 * close request. The nested Factory lets a ViewModelProvider build it with the alert data, because
 * this constructor has no injection annotation.
 */
package com.garraro.android.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.domain.DynamicAlertManager
import com.garraro.android.domain.model.DynamicAlertData
import com.garraro.android.feature.statsd.StatsDUseCase

class DynamicAlertViewModel(
    statsDUseCase: StatsDUseCase,
    val dynamicAlertData: DynamicAlertData,
    private val dynamicAlertManager: DynamicAlertManager,
) : BaseViewModel(statsDUseCase) {

    private val _events: LiveEventProcessor<Event> = LiveEventProcessor()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    init {
        // Runs once per instance, so the alert is marked displayed when the view model is created,
        // not on each screen redraw.
        dynamicAlertManager.setDisplayedDynamicAlert(dynamicAlertData)
    }

    fun onLearnMoreClicked() {
        _events.postEvent(Event.OpenRedfinUrl(dynamicAlertData.urlPath))
    }

    fun onBackClicked() {
        _events.postEvent(Event.CloseAlert)
    }

    class Factory(
        private val dynamicAlertData: DynamicAlertData,
        private val dynamicAlertManager: DynamicAlertManager,
        private val statsDUseCase: StatsDUseCase
    ): ViewModelProvider.Factory {
        /**
         * Builds a DynamicAlertViewModel whatever modelClass is asked for, so the factory must
         * only be used for this type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DynamicAlertViewModel(
                statsDUseCase, dynamicAlertData, dynamicAlertManager
            ) as T
        }
    }

    sealed class Event {
        object CloseAlert: Event()
        data class OpenRedfinUrl(val redfinUrlPath: String): Event()
    }
}
