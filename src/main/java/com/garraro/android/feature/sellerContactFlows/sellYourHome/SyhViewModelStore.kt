/*
 * Declares what the sell-your-home flow can reach: one view model per screen, a shared view model,
 * a search-address view model and two event streams. Implementations choose how the instances are
 * created and scoped; callers only read them, so screens stay decoupled from their construction.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome

import com.garraro.android.feature.searchAddress.SearchAddressViewModel
import com.garraro.android.feature.sellerContactFlows.base.ScfEvent
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.aboutYourself.SyhAboutYourselfViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.address.SyhAddressViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.concierge.SyhConciergeViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.confirmation.SyhConfirmationViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.howSoon.SyhHowSoonViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.outOfService.SyhOutOfServiceViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.shared.SyhSharedViewModel

import kotlinx.coroutines.flow.SharedFlow

interface SyhViewModelStore {
    val sharedViewModel: SyhSharedViewModel
    val searchAddressViewModel: SearchAddressViewModel
    val addressViewModel: SyhAddressViewModel
    val conciergeViewModel: SyhConciergeViewModel
    val howSoonViewModel: SyhHowSoonViewModel
    val aboutYourselfViewModel: SyhAboutYourselfViewModel
    val confirmationViewModel: SyhConfirmationViewModel
    val outOfServiceViewModel: SyhOutOfServiceViewModel

    /**
     * Events of this flow only; as with any SharedFlow, a collector sees only events emitted after
     * it subscribes, unless the implementation keeps a replay buffer.
     */
    val syhEvent: SharedFlow<SyhEvent>
    /**
     * Base seller-contact-flow events come on this separate stream, so a collector must subscribe
     * to both streams to see every event.
     */
    val scfEvent: SharedFlow<ScfEvent>
}
