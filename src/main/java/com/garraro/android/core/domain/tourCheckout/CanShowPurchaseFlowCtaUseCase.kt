/*
 * Decides whether the purchase call-to-action shows for a home, hiding it only for vacant land
 * while the removal flag is on.
 */
package com.garraro.android.core.domain.tourCheckout

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject
import redfin.search.protos.PropertyType

class CanShowPurchaseFlowCtaUseCase @Inject constructor(
    private val bouncer: Bouncer
) {
    operator fun invoke(home: IHome): Boolean {
        return if (bouncer.isOff(Feature.ANDROID_LDP_REMOVE_PURCHASE_CTA_ON_VACANT_LAND)) {
            true
        } else {
            // The raw type is compared with the proto enum number converted to Long.
            home.propertyTypeRaw != PropertyType.VACANT_LAND.number.toLong()
        }
    }
}
