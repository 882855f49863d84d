package com.garraro.android.core.feature.sellerConsultationFlow.tracking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.coroutines.RedfinDispatchers
import com.garraro.android.core.model.homes.IHome
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A ViewModel shared across the partner seller consultation flow that forwards
 * tracking events to the [ScfSharedExecutor].
 */
class PartnerSellerConsultationSharedViewModel @Inject constructor(
    private val executor: ScfSharedExecutor,
    private val dispatchers: RedfinDispatchers,
) : ViewModel() {

    /**
     * Handles the event when the home data has been successfully acquired.
     * Maps the raw domain [IHome] model to a lightweight [PropertyData] representation
     * and dispatches a [ScfPageEvent.HomeDataAcquired] event.
     *
     * @param home The domain object representing the property.
     */
    fun onHomeAcquired(home: IHome) {
        // A missing address or street becomes an empty string rather than null, while propertyId
        // stays nullable.
        val data = PropertyData(
            address = home.address?.street.orEmpty(),
            zipOrPostalCode = home.address?.postalCode.orEmpty(),
            propertyId = home.propertyId
        )
        // Runs on the io dispatcher so the caller never waits for the executor.
        viewModelScope.launch(dispatchers.IO) {
            // The event carries viewModelScope, so any work the executor starts from it is
            // cancelled when this ViewModel is cleared.
            executor.execute(
                ScfPageEvent.HomeDataAcquired(
                    data,
                    SellerFlowType.PARTNER,
                    viewModelScope
                )
            )
        }
    }

    /**
     * Forwards a screen change to the executor.
     */
    fun onScreenChange(screenChange: ScfScreenChange) {
        viewModelScope.launch(dispatchers.IO) {
            executor.execute(ScfPageEvent.ScreenChange(screenChange))
        }
    }
}
