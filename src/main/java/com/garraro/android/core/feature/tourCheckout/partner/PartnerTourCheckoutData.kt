package com.garraro.android.core.feature.tourCheckout.partner

import com.garraro.android.core.feature.tourCheckout.partner.util.PtcFlowData
import com.garraro.android.core.model.PartnerTourData

import javax.inject.Inject

/**
 * Built without arguments, each instance creates its own PartnerTourData, so screens share it only
 * through a scoped binding. Injected, it holds the flow's PtcFlowData one, which the partner/screens
 * steps read and fill.
 */
class PartnerTourCheckoutData(val partnerTourData: PartnerTourData) {
    constructor() : this(PartnerTourData())

    @Inject
    constructor(flowData: PtcFlowData) : this(flowData.partnerTourData)
}
