/*
 * A view model for brokerage video-app selection. It reuses the shared TcPickVideoAppViewModel for
 * validation and tracking, and adds a CTA label that follows the customer's touring status. From
 * construction on, it collects tourUseCase.customerStatus, and each emitted result recomputes the
 * label and writes it into view state.
 */
package com.garraro.android.feature.tourCheckout.brokerage.pickVideoApp

import androidx.lifecycle.viewModelScope
import com.garraro.android.domain.TourUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase
import com.garraro.android.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppViewModel
import com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcResources
import com.garraro.android.model.tours.CustomerTouringQualificationsResult
import javax.inject.Inject
import kotlinx.coroutines.launch

class BtcPickVideoAppViewModel @Inject constructor(
    private val resources: BtcResources,
    tracker: BtcPickVideoAppTracker,
    isValidEmailUseCase: IsValidEmailUseCase,
    isValidPhoneUseCase: IsValidPhoneUseCase,
    isValidNameUseCase: IsValidNameUseCase,
    tourUseCase: TourUseCase
) : TcPickVideoAppViewModel(
    resources,
    tracker,
    isValidEmailUseCase,
    isValidPhoneUseCase,
    isValidNameUseCase
) {

    /**
     * The collection runs in viewModelScope, so it lasts as long as the view model does. Each new
     * status replaces the previous CTA text.
     */
    init {
        viewModelScope.launch {
            tourUseCase.customerStatus.collect { customerTouringQualificationsResult ->
                updateCtaText(customerTouringQualificationsResult)
            }
        }
    }

    /**
     * Update the CTA text based on the Customer's status
     */
    internal fun updateCtaText(customerTouringQualificationsResult: CustomerTouringQualificationsResult) {
        // If either flag is true, the label is "next". The schedule-tour label is used only when
        // both SMS verification and the qualification question are false.
        val ctaText = if (customerTouringQualificationsResult.shouldShowSmsVerification ||
            customerTouringQualificationsResult.shouldShowQualificationQuestion
        ) {
            resources.getNext()
        } else {
            resources.getScheduleTour()
        }

        // Through the data class copy, only ctaText changes in the current state, and every other
        // field keeps its value.
        emitState {
            copy(ctaText = ctaText)
        }
    }
}
