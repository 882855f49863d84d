/*
 * Supplies the checkout data; the provider has no scope annotation, so Dagger builds a new
 * instance for each injection request.
 */
package com.garraro.android.feature.tourCheckout.partner.di

import com.garraro.android.feature.tourCheckout.partner.PartnerTourCheckoutData

import dagger.Module
import dagger.Provides

@Module
object PartnerTourCheckoutModule {

    @Provides
    fun providesPartnerTourCheckoutData() = PartnerTourCheckoutData()
}
