/*
 * Supplies the partner checkout data to Dagger. The provider has no scope annotation, so each
 * injection gets a freshly constructed instance.
 */
package com.garraro.android.core.feature.tourCheckout.partner.di

import com.garraro.android.core.feature.tourCheckout.partner.PartnerTourCheckoutData
import dagger.Module
import dagger.Provides

@Module
object PartnerTourCheckoutModule {

    @Provides
    fun providesPartnerTourCheckoutData(): PartnerTourCheckoutData {
        return PartnerTourCheckoutData()
    }
}
