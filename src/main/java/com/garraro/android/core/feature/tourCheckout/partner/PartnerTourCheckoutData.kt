package com.garraro.android.core.feature.tourCheckout.partner

import com.garraro.android.core.model.PartnerTourData

import javax.inject.Inject

/**
 * Each instance creates its own PartnerTourData, so screens share it only through a scoped
 * binding.
 */
class PartnerTourCheckoutData @Inject constructor() {
    val partnerTourData = PartnerTourData()
}
