/*
 * Constructs the various config objects the feature code injects, each from the Context the graph
 * supplies. None of these bindings is scoped, so Dagger calls the matching method and builds a
 * fresh config at every injection point rather than sharing one. Most return types are inferred
 * from the constructor call, and that inferred type is the key Dagger binds.
 */
package com.garraro.android.dagger

import android.content.Context
import com.garraro.android.feature.ldp.configs.ListingInfoConfig
import com.garraro.android.feature.ldp.configs.TimeFormatConfig
import com.garraro.android.feature.ldp.viewmodels.PushPromptConfig
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutFooterConfig
import com.garraro.android.feature.multisteptourcheckout.configs.PhoneNumberConfig
import com.garraro.android.feature.tourCta.TourCtaConfig
import com.garraro.android.listingdetails.rentals.FloorPlanConfig
import com.garraro.android.listingdetails.rentals.TransportationScoreConfig
import com.garraro.android.listingdetails.viewmodel.ContactBoxItemConfig
import com.garraro.android.listingdetails.viewmodel.MediaBrowserConfig
import com.garraro.android.model.map.MapMarkerConfig
import dagger.Module
import dagger.Provides

@Module
internal object StringsConfigModule {

    @Provides
    fun provideFloorPlanConfig(context: Context) = FloorPlanConfig(context)

    /**
     * Binds MapMarkerConfig; the method name plays no part in Dagger's lookup, only the return
     * type.
     */
    @Provides
    fun provideMapMarkerTitleConfig(context: Context) = MapMarkerConfig(context)

    @Provides
    fun provideMediaBrowserConfig(context: Context) = MediaBrowserConfig(context)

    @Provides
    fun providePushPromptConfig(context: Context) = PushPromptConfig(context)

    @Provides
    fun provideTourCtaConfig(context: Context) = TourCtaConfig(context)

    @Provides
    fun provideTourCheckoutFooterConfig(context: Context) = TourCheckoutFooterConfig(context)

    @Provides
    fun provideListingInfoConfig(context: Context) = ListingInfoConfig(context)

    /**
     * The explicit return type here and the inferred ones elsewhere produce the same kind of
     * binding.
     */
    @Provides
    fun provideContactBoxItemConfig(context: Context): ContactBoxItemConfig =
        ContactBoxItemConfig(context)

    @Provides
    fun provideTimeFormatConfig(context: Context) =
        TimeFormatConfig(context)

    @Provides
    fun providePhoneNumberConfig(context: Context) =
        PhoneNumberConfig(context)

    @Provides
    fun provideTransportationScoreConfig(context: Context) =
        TransportationScoreConfig(context)
}
