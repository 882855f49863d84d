/*
 * Backs a dynamic alert: on creation it records the given alert with DynamicAlertManager as
 * displayed, and it turns the learn-more and back actions into one-off events. Observers read
 * events, where OpenRedfinUrl carries the alert's urlPath and CloseAlert carries nothing. The
 * Factory passes the alert data and the manager straight through.
 */
package com.garraro.android.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.core.domain.DynamicAlertManager
import com.garraro.android.domain.model.DynamicAlertData

class DynamicAlertViewModel(
    val dynamicAlertData: DynamicAlertData,
    private val dynamicAlertManager: DynamicAlertManager
) : BaseViewModel() {

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    init {
        // Runs once per instance, so the alert is recorded as displayed as soon as the view model
        // is made, before any click.
        dynamicAlertManager.setDisplayedDynamicAlert(dynamicAlertData)
    }

    fun onLearnMoreClicked() {
        _events.postEvent(
            Event.OpenRedfinUrl(dynamicAlertData.urlPath)
        )
    }

    fun onBackClicked() {
        _events.postEvent(Event.CloseAlert)
    }

    sealed class Event {
        object CloseAlert : Event()
        data class OpenRedfinUrl(val redfinUrlPath: String) : Event()
    }

    class Factory(
        private val dynamicAlertData: DynamicAlertData,
        private val dynamicAlertManager: DynamicAlertManager
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DynamicAlertViewModel(dynamicAlertData, dynamicAlertManager) as T
        }
    }
}
