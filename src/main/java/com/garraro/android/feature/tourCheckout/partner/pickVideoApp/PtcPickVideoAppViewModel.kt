/*
 * Ties the shared pick-video-app view model to the partner tour checkout by supplying partner
 * resources and the partner tracker, while all screen behaviour comes from
 * TcPickVideoAppViewModel.
 */
package com.garraro.android.feature.tourCheckout.partner.pickVideoApp

import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase
import com.garraro.android.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppViewModel
import com.garraro.android.feature.tourCheckout.partner.PtcResources
import javax.inject.Inject

/**
 * Injection supplies the email, phone and name validation use cases, which are passed on unchanged
 * in the order the base constructor expects.
 */
class PtcPickVideoAppViewModel @Inject constructor(
    resources: PtcResources,
    tracker: PtcPickVideoAppTracker,
    isValidEmailUseCase: IsValidEmailUseCase,
    isValidPhoneUseCase: IsValidPhoneUseCase,
    isValidNameUseCase: IsValidNameUseCase
) : TcPickVideoAppViewModel(
    resources,
    tracker,
    isValidEmailUseCase,
    isValidPhoneUseCase,
    isValidNameUseCase
)
