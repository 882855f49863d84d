/*
 * Dagger module that supplies the network layer: one OkHttpClient taken from OkHttpClientProvider,
 * plus a set of service objects for the rest of the app. Nearly every provider asks Dagger for the
 * injected builder, passes it the service's KClass, and casts the result to that type, so those
 * services share whatever configuration the builder applies. The geofence service is the exception
 * and is built through its own factory. Every provider is @Singleton, so within the component each
 * binding is created on first request and then reused.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.chat.data.net.ChatService
import com.garraro.android.core.cop.CopService
import com.garraro.android.core.feature.sellerConsultationFlow.tracking.ScfTrackingService
import com.garraro.android.core.net.retrofit.AnalyticsTrackingService
import com.garraro.android.core.net.retrofit.ClaimHomeService
import com.garraro.android.core.net.retrofit.CommuteService
import com.garraro.android.core.net.retrofit.DataSourceRequirementsService
import com.garraro.android.core.net.retrofit.DealService
import com.garraro.android.core.net.retrofit.FavoritesService
import com.garraro.android.core.net.retrofit.FeedSettingsService
import com.garraro.android.core.net.retrofit.GeofenceAirtableService
import com.garraro.android.core.net.retrofit.GeofenceAirtableServiceFactory
import com.garraro.android.core.net.retrofit.InlineSellerConsultationService
import com.garraro.android.core.net.retrofit.InstantRecommendationsService
import com.garraro.android.core.net.retrofit.NotificationsService
import com.garraro.android.core.net.retrofit.OutOfAreaService
import com.garraro.android.core.net.retrofit.PersonalInformationService
import com.garraro.android.core.net.retrofit.QuestionnaireService
import com.garraro.android.core.net.retrofit.RecentlyViewedService
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.core.net.retrofit.SaveSearchService
import com.garraro.android.core.net.retrofit.SearchService
import com.garraro.android.core.net.retrofit.ShortUrlService
import com.garraro.android.core.net.retrofit.StreetViewService
import com.garraro.android.core.net.retrofit.TourRequiredFormsService
import com.garraro.android.core.net.retrofit.UserProfileImageService
import com.garraro.android.core.net.retrofit.sellerConsult.SellerConsultService
import com.garraro.android.core.net.retrofit.shadowmap.ShadowmapEndpoints
import com.garraro.android.core.net.retrofit.tour.RedfinDirectSaleService
import com.garraro.android.core.net.retrofit.tour.KeyListingsService
import com.garraro.android.feature.statsd.StatsDService
import com.garraro.feature.askredfin.data.service.AskRedfinChatService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * Declared open, and some providers are open, so a subclass module can replace the OkHttp client
 * and the analytics, commute, out-of-area, data-source requirements and deal services; the other
 * providers are final and keep this implementation.
 */
@Module
open class NetworkModule {
    @Singleton
    @Provides
    open fun provideOkHttpClient(
        provider: OkHttpClientProvider
    ): OkHttpClient = provider.get()

    /**
     * The explicit return type fixes the binding; the as cast throws ClassCastException when the
     * binding is first requested if createService hands back a different type.
     */
    @Singleton
    @Provides
    open fun analyticsTrackingService(redfinRetrofitBuilder: RedfinRetrofitBuilder) : AnalyticsTrackingService =
        redfinRetrofitBuilder.createService(AnalyticsTrackingService::class) as AnalyticsTrackingService

    /**
     * There is no declared return type here, so Dagger binds whatever the as cast yields,
     * CommuteService; removing the cast would change the bound type to createService's own return
     * type.
     */
    @Singleton
    @Provides
    open fun commuteService(redfinRetrofitBuilder: RedfinRetrofitBuilder) =
        redfinRetrofitBuilder.createService(CommuteService::class) as CommuteService

    /**
     * Dagger keys on the return type, not the method name, so the spelling of outOfAreAService has
     * no effect on which OutOfAreaService consumers get.
     */
    @Singleton
    @Provides
    open fun outOfAreAService(redfinRetrofitBuilder: RedfinRetrofitBuilder) =
        redfinRetrofitBuilder.createService(OutOfAreaService::class) as OutOfAreaService

    @Singleton
    @Provides
    open fun dataSourceRequirementsService(redfinRetrofitBuilder: RedfinRetrofitBuilder) =
        redfinRetrofitBuilder.createService(DataSourceRequirementsService::class) as DataSourceRequirementsService

    /**
     * Not open, so a subclass module cannot override this binding, unlike every provider above it.
     */
    @Singleton
    @Provides
    fun personalInformationService(redfinRetrofitBuilder: RedfinRetrofitBuilder) =
        redfinRetrofitBuilder.createService(PersonalInformationService::class) as PersonalInformationService

    @Singleton
    @Provides
    open fun dealService(
        redfinRetrofitBuilder: RedfinRetrofitBuilder
    ) = redfinRetrofitBuilder.createService(DealService::class) as DealService

    /**
     * Uses a block body with an explicit return type; it behaves the same as the expression-bodied
     * providers above.
     */
    @Singleton
    @Provides
    fun feedSettingsService(redfinRetrofitBuilder: RedfinRetrofitBuilder): FeedSettingsService {
        return redfinRetrofitBuilder.createService(FeedSettingsService::class) as FeedSettingsService
    }

    @Singleton
    @Provides
    fun notificationsService(redfinRetrofitBuilder: RedfinRetrofitBuilder): NotificationsService {
        return redfinRetrofitBuilder.createService(NotificationsService::class) as NotificationsService
    }

    @Singleton
    @Provides
    fun recentlyViewedService(redfinRetrofitBuilder: RedfinRetrofitBuilder): RecentlyViewedService {
        return redfinRetrofitBuilder.createService(RecentlyViewedService::class) as RecentlyViewedService
    }

    /**
     * Binds SearchService whatever the method is called; injecting SearchService anywhere resolves
     * here.
     */
    @Singleton
    @Provides
    fun regionSearchService(redfinRetrofitBuilder: RedfinRetrofitBuilder): SearchService =
        redfinRetrofitBuilder.createService(SearchService::class) as SearchService

    // Profile image uploads use a longer timeout (30)
    @Singleton
    @Provides
    fun userProfileImageService(redfinRetrofitBuilder: RedfinRetrofitBuilder): UserProfileImageService =
        redfinRetrofitBuilder.createService(UserProfileImageService::class, 30) as UserProfileImageService

    /**
     * The only provider that takes no parameters and does not go through the injected builder, so
     * settings applied by that builder do not reach this service unless the factory applies them
     * itself.
     */
    @Singleton
    @Provides
    fun geofenceAirtableService(): GeofenceAirtableService {
        // A new factory is created on each call, but @Singleton limits this to one call per
        // component.
        val factory = GeofenceAirtableServiceFactory()
        return factory.buildGeofenceAirtableService()
    }

    @Provides
    @Singleton
    fun provideFavoritePropertyService(redfinRetrofitBuilder: RedfinRetrofitBuilder): FavoritesService {
        return redfinRetrofitBuilder.createService(FavoritesService::class) as FavoritesService
    }

    @Provides
    @Singleton
    fun provideSavedSearchService(redfinRetrofitBuilder: RedfinRetrofitBuilder): SaveSearchService {
        return redfinRetrofitBuilder.createService(SaveSearchService::class) as SaveSearchService
    }

    @Provides
    @Singleton
    fun provideCopService(redfinRetrofitBuilder: RedfinRetrofitBuilder): CopService {
        return redfinRetrofitBuilder.createService(CopService::class) as CopService
    }

    @Provides
    @Singleton
    fun provideTourRequiredFormsService(redfinRetrofitBuilder: RedfinRetrofitBuilder): TourRequiredFormsService {
        return redfinRetrofitBuilder.createService(TourRequiredFormsService::class) as TourRequiredFormsService
    }

    /**
     * Binds QuestionnaireService; the method name does not match the type, so search by type when
     * tracing its consumers.
     */
    @Provides
    @Singleton
    fun provideBrokerageOnboardingService(redfinRetrofitBuilder: RedfinRetrofitBuilder): QuestionnaireService {
        return redfinRetrofitBuilder.createService(QuestionnaireService::class) as QuestionnaireService
    }

    @Provides
    @Singleton
    fun provideInlineSellerConsultationService(redfinRetrofitBuilder: RedfinRetrofitBuilder): InlineSellerConsultationService {
        return redfinRetrofitBuilder.createService(InlineSellerConsultationService::class) as InlineSellerConsultationService
    }

    @Provides
    @Singleton
    fun provideShortUrlService(redfinRetrofitBuilder: RedfinRetrofitBuilder): ShortUrlService {
        return redfinRetrofitBuilder.createService(ShortUrlService::class) as ShortUrlService
    }

    @Provides
    @Singleton
    fun provideStreetViewService(redfinRetrofitBuilder: RedfinRetrofitBuilder): StreetViewService {
        return redfinRetrofitBuilder.createService(StreetViewService::class) as StreetViewService
    }

    @Provides
    @Singleton
    fun provideClaimHomeService(redfinRetrofitBuilder: RedfinRetrofitBuilder): ClaimHomeService {
        return redfinRetrofitBuilder.createService(ClaimHomeService::class) as ClaimHomeService
    }

    /**
     * This and the tracking provider below bind separate interfaces, so each gets its own instance
     * from the builder.
     */
    @Provides
    @Singleton
    fun provideSellerConsultService(redfinRetrofitBuilder: RedfinRetrofitBuilder): SellerConsultService {
        return redfinRetrofitBuilder.createService(SellerConsultService::class) as SellerConsultService
    }

    @Provides
    @Singleton
    fun provideScfTrackingService(redfinRetrofitBuilder: RedfinRetrofitBuilder): ScfTrackingService {
        return redfinRetrofitBuilder.createService(ScfTrackingService::class) as ScfTrackingService
    }

    @Provides
    @Singleton
    fun provideRedfinDirectSaleService(redfinRetrofitBuilder: RedfinRetrofitBuilder): RedfinDirectSaleService {
        return redfinRetrofitBuilder.createService(RedfinDirectSaleService::class) as RedfinDirectSaleService
    }

    @Provides
    @Singleton
    fun provideShadowmapEndpoints(redfinRetrofitBuilder: RedfinRetrofitBuilder): ShadowmapEndpoints {
        return redfinRetrofitBuilder.createService(ShadowmapEndpoints::class) as ShadowmapEndpoints
    }

    /**
     * Each binding below follows the same build-and-cast pattern; adding a service means adding
     * another provider of this shape with the new type's class.
     */
    @Provides
    @Singleton
    fun provideChatService(redfinRetrofitBuilder: RedfinRetrofitBuilder): ChatService {
        return redfinRetrofitBuilder.createService(ChatService::class) as ChatService
    }

    @Provides
    @Singleton
    fun provideInstantRecommendationsService(redfinRetrofitBuilder: RedfinRetrofitBuilder): InstantRecommendationsService {
        return redfinRetrofitBuilder.createService(InstantRecommendationsService::class) as InstantRecommendationsService
    }

    @Provides
    @Singleton
    fun provideKeyListingsService(redfinRetrofitBuilder: RedfinRetrofitBuilder): KeyListingsService {
        return redfinRetrofitBuilder.createService(KeyListingsService::class) as KeyListingsService
    }

    @Provides
    @Singleton
    fun provideStatsDService(redfinRetrofitBuilder: RedfinRetrofitBuilder): StatsDService {
        return redfinRetrofitBuilder.createService(StatsDService::class) as StatsDService
    }

    /**
     * Binds a service type from a feature package through the same builder; as with the casts
     * above, a wrong type surfaces when the binding is first requested.
     */
    @Provides
    @Singleton
    fun provideAskRedfinChatCoreService(redfinRetrofitBuilder: RedfinRetrofitBuilder): AskRedfinChatService {
        return redfinRetrofitBuilder.createService(AskRedfinChatService::class) as AskRedfinChatService
    }
}
