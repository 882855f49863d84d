/*
 * Registers one unscoped provider per config type, and each one passes the graph's Context
 * straight into that config's constructor. With no scope annotation, Dagger calls the provider on
 * every injection, so each consumer gets its own new config instance. Dagger matches these
 * bindings by return type. Method names such as provideMapMarkerTitleConfig and
 * provideTourCtaConfig differ from the types they return, and that mismatch has no effect on
 * wiring.
 */
package com.garraro.android.core.dagger

import android.content.Context

import com.garraro.android.core.feature.ldp.configs.ListingInfoConfig
import com.garraro.android.core.feature.ldp.configs.TimeFormatConfig
import com.garraro.android.core.feature.ldp.tour.viewModels.ContactAgentConfig
import com.garraro.android.core.feature.ldp.uimodels.LdpTourCtaResources
import com.garraro.android.core.feature.ldp.viewmodels.PushPromptConfig
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutFooterConfig
import com.garraro.android.core.feature.multisteptourcheckout.configs.PhoneNumberConfig
import com.garraro.android.core.listingdetails.rentals.FloorPlanConfig
import com.garraro.android.core.listingdetails.rentals.TransportationScoreConfig
import com.garraro.android.core.listingdetails.viewmodel.ContactBoxItemConfig
import com.garraro.android.core.listingdetails.viewmodel.MediaBrowserConfig
import com.garraro.android.core.model.map.MapMarkerConfig

import dagger.Module
import dagger.Provides

/**
 * Provides configs that are built from a [Context], so they can load their string resources.
 */
@Module
internal object StringsConfigModule {

    /**
     * Dagger rejects two providers of the same type in one graph, so each config type here may
     * have only this one binding.
     */
    @Provides
    fun provideFloorPlanConfig(context: Context): FloorPlanConfig {
        return FloorPlanConfig(context)
    }

    /**
     * Bound as MapMarkerConfig; the Title in the method name is not part of the binding key.
     */
    @Provides
    fun provideMapMarkerTitleConfig(context: Context): MapMarkerConfig {
        return MapMarkerConfig(context)
    }

    @Provides
    fun provideMediaBrowserConfig(context: Context): MediaBrowserConfig {
        return MediaBrowserConfig(context)
    }

    @Provides
    fun providePushPromptConfig(context: Context): PushPromptConfig {
        return PushPromptConfig(context)
    }

    /**
     * Supplies LdpTourCtaResources, so any class that injects that type receives an instance built
     * here.
     */
    @Provides
    fun provideTourCtaConfig(context: Context): LdpTourCtaResources {
        return LdpTourCtaResources(context)
    }

    @Provides
    fun provideTourCheckoutFooterConfig(context: Context): TourCheckoutFooterConfig {
        return TourCheckoutFooterConfig(context)
    }

    @Provides
    fun provideContactBoxItemConfig(context: Context): ContactBoxItemConfig {
        return ContactBoxItemConfig(context)
    }

    /**
     * Like the rest, this is unscoped, so two injection sites get two separate TimeFormatConfig
     * objects.
     */
    @Provides
    fun provideTimeFormatConfig(context: Context): TimeFormatConfig {
        return TimeFormatConfig(context)
    }

    @Provides
    fun providePhoneNumberConfig(context: Context): PhoneNumberConfig {
        return PhoneNumberConfig(context)
    }

    @Provides
    fun provideTransportationScoreConfig(context: Context): TransportationScoreConfig {
        return TransportationScoreConfig(context)
    }

    @Provides
    fun provideContactAgentConfig(context: Context): ContactAgentConfig {
        return ContactAgentConfig(context)
    }

    @Provides
    fun provideListingInfoConfig(context: Context): ListingInfoConfig {
        return ListingInfoConfig(context)
    }
}
