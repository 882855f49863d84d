/*
 * Looks up contact info for a rental inside the view model's coroutine scope, then publishes it as
 * an event on a shared flow or logs the error. Each call to fetchContactInfo launches its own
 * coroutine.
 */
package com.garraro.android.viewmodel

import androidx.lifecycle.viewModelScope

import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry.GetContactInfoUseCase
import com.garraro.android.logging.Logger

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class RentalContactViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val getContactInfoUseCase: GetContactInfoUseCase
): BaseViewModel(statsDUseCase) {

    /**
     * With no replay and no buffer, an event emitted while nothing is collecting is lost.
     */
    private val _event = MutableSharedFlow<RentalContactEvent>()
    val event: SharedFlow<RentalContactEvent> = _event

    fun fetchContactInfo(rentalId: String) {
        viewModelScope.launch {
            val response = getContactInfoUseCase(rentalId)
            // contactInfo and error are checked separately: both set means emit and log, and both
            // null means nothing happens.
            response.contactInfo?.let {
                _event.emit(RentalContactEvent.OnContactInfo(it))
            }
            response.error?.let {
                Logger.exception(
                    TAG,
                    "Error fetching contact info",
                    it.throwable
                )
            }
        }
    }

    companion object {
        private const val TAG = "RentalContactViewModel"
    }
}
