/*
 * Gives the sell-your-home flow one place to reach each screen's view model, the view model shared
 * across screens, the address-search view model and two event streams. The interface only exposes
 * read-only properties. Implementers decide how and when these instances are created and how long
 * they live.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome

import com.garraro.android.core.feature.searchAddress.SearchAddressViewModel
import com.garraro.android.core.feature.sellerContactFlows.base.ScfEvent
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.aboutYourself.SyhAboutYourselfViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.address.SyhAddressViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.concierge.SyhConciergeViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.confirmation.SyhConfirmationViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.howSoon.SyhHowSoonViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.outOfService.SyhOutOfServiceViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.shared.SyhSharedViewModel
import kotlinx.coroutines.flow.SharedFlow

interface SyhViewModelStore {
    val addressViewModel: SyhAddressViewModel
    val sharedViewModel: SyhSharedViewModel
    val searchAddressViewModel: SearchAddressViewModel
    val aboutYourselfViewModel: SyhAboutYourselfViewModel
    val conciergeViewModel: SyhConciergeViewModel
    val confirmationViewModel: SyhConfirmationViewModel
    val outOfServiceViewModel: SyhOutOfServiceViewModel
    /**
     * Both event properties are read-only SharedFlow streams, so consumers can collect but not
     * emit. Several collectors may subscribe at once. Each receives only emissions made after it
     * subscribes, plus whatever replay the implementing flow is configured with.
     */
    val scfEvent: SharedFlow<ScfEvent>
    val syhEvent: SharedFlow<SyhEvent>
    val howSoonViewModel: SyhHowSoonViewModel
}
