/*
 * Dagger module that binds the app's Retrofit service interfaces and the shared OkHttpClient as
 * component-wide singletons. Nearly every provider takes the injected RedfinRetrofitBuilder, asks
 * createService for an implementation of one interface class, and casts the result to that
 * interface. The geofence service is the exception and is built by its own factory instead. Dagger
 * resolves bindings by return type, so method names play no part in lookup, and two providers
 * returning the same type would fail graph validation. Each @Singleton provider runs at most once
 * per component, on the first request for its type.
 */
package com.garraro.android.dagger

import com.garraro.android.cop.CopService
import com.garraro.android.feature.statsd.StatsDService
import com.garraro.android.net.retrofit.AnalyticsTrackingService
import com.garraro.android.net.retrofit.ClaimHomeService
import com.garraro.android.net.retrofit.CommuteService
import com.garraro.android.net.retrofit.DataSourceRequirementsService
import com.garraro.android.net.retrofit.DealService
import com.garraro.android.net.retrofit.FavoritesService
import com.garraro.android.net.retrofit.FeedSettingsService
import com.garraro.android.net.retrofit.GeofenceAirtableService
import com.garraro.android.net.retrofit.GeofenceAirtableServiceFactory
import com.garraro.android.net.retrofit.InlineSellerConsultationService
import com.garraro.android.net.retrofit.InstantRecommendationsService
import com.garraro.android.net.retrofit.NotificationsService
import com.garraro.android.net.retrofit.OutOfAreaService
import com.garraro.android.net.retrofit.PersonalInformationService
import com.garraro.android.net.retrofit.QuestionnaireService
import com.garraro.android.net.retrofit.RecentlyViewedService
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.net.retrofit.SaveSearchService
import com.garraro.android.net.retrofit.SearchService
import com.garraro.android.net.retrofit.ShortUrlService
import com.garraro.android.net.retrofit.StreetViewService
import com.garraro.android.net.retrofit.TourRequiredFormsService
import com.garraro.android.net.retrofit.UserProfileImageService
import com.garraro.android.net.retrofit.sellerConsult.SellerConsultService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * Declared open, as are several of its providers, so a subclass module can override those
 * bindings; providers without open keep their behaviour in any subclass.
 */
@Module
open class NetworkModule {

    @Provides
    @Singleton
    open fun provideOkHttpClient(provider: OkHttpClientProvider): OkHttpClient =
        provider.get()

    /**
     * The as cast relies on createService returning an instance of the requested class. If it
     * returned anything else, injection would throw ClassCastException on the first request, and
     * the same holds for every createService provider below.
     */
    @Provides
    @Singleton
    open fun analyticsTrackingService(redfinRetrofitBuilder: RedfinRetrofitBuilder): AnalyticsTrackingService =
            redfinRetrofitBuilder.createService(AnalyticsTrackingService::class) as AnalyticsTrackingService

    @Provides
    @Singleton
    open fun commuteService(redfinRetrofitBuilder: RedfinRetrofitBuilder): CommuteService =
            redfinRetrofitBuilder.createService(CommuteService::class) as CommuteService

    /**
     * The odd capitalization in the method name has no effect, since Dagger matches this binding
     * only on its OutOfAreaService return type.
     */
    @Provides
    @Singleton
    open fun outOfAreAService(redfinRetrofitBuilder: RedfinRetrofitBuilder): OutOfAreaService =
            redfinRetrofitBuilder.createService(OutOfAreaService::class) as OutOfAreaService

    @Provides
    @Singleton
    open fun dataSourceRequirementsService(redfinRetrofitBuilder: RedfinRetrofitBuilder): DataSourceRequirementsService =
            redfinRetrofitBuilder.createService(DataSourceRequirementsService::class) as DataSourceRequirementsService

    /**
     * Not open, unlike its neighbours, so a subclass of this module cannot override this binding.
     */
    @Provides
    @Singleton
    fun personalInformationService(redfinRetrofitBuilder: RedfinRetrofitBuilder): PersonalInformationService =
            redfinRetrofitBuilder.createService(PersonalInformationService::class) as PersonalInformationService

    @Provides
    @Singleton
    open fun dealService(redfinRetrofitBuilder: RedfinRetrofitBuilder): DealService =
            redfinRetrofitBuilder.createService(DealService::class) as DealService

    /**
     * From here to the end of the module, no provider is open.
     */
    @Provides
    @Singleton
    fun feedSettingsService(redfinRetrofitBuilder: RedfinRetrofitBuilder): FeedSettingsService =
            redfinRetrofitBuilder.createService(FeedSettingsService::class) as FeedSettingsService

    @Provides
    @Singleton
    fun notificationsService(redfinRetrofitBuilder: RedfinRetrofitBuilder): NotificationsService =
            redfinRetrofitBuilder.createService(NotificationsService::class) as NotificationsService

    @Provides
    @Singleton
    fun recentlyViewedService(redfinRetrofitBuilder: RedfinRetrofitBuilder): RecentlyViewedService =
            redfinRetrofitBuilder.createService(RecentlyViewedService::class) as RecentlyViewedService

    /**
     * Binds SearchService despite the region-specific method name, so any injection point asking
     * for SearchService gets this one instance.
     */
    @Provides
    @Singleton
    fun regionSearchService(redfinRetrofitBuilder: RedfinRetrofitBuilder): SearchService =
            redfinRetrofitBuilder.createService(SearchService::class) as SearchService

    /**
     * This is the only createService call in this module that passes a second argument, 30; every
     * other service here uses the one-argument form.
     */
    @Provides
    @Singleton
    fun userProfileImageService(redfinRetrofitBuilder: RedfinRetrofitBuilder): UserProfileImageService =
            redfinRetrofitBuilder.createService(UserProfileImageService::class, 30) as UserProfileImageService

    /**
     * Takes no parameters and bypasses RedfinRetrofitBuilder entirely.
     * GeofenceAirtableServiceFactory is created inline, used once for this singleton, and not
     * itself held by the graph.
     */
    @Provides
    @Singleton
    fun geofenceAirtableService(): GeofenceAirtableService {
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

    /**
     * CopService, and StatsDService further down, live outside the net.retrofit package yet are
     * created through the same builder and cast.
     */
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

    @Provides
    @Singleton
    fun provideInstantRecommendationsService(redfinRetrofitBuilder: RedfinRetrofitBuilder): InstantRecommendationsService {
        return redfinRetrofitBuilder.createService(InstantRecommendationsService::class) as InstantRecommendationsService
    }

    /**
     * The name says brokerage onboarding, but the binding is for QuestionnaireService, which is
     * the type injection points must request.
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
    fun provideStatsDService(redfinRetrofitBuilder: RedfinRetrofitBuilder): StatsDService {
        return redfinRetrofitBuilder.createService(StatsDService::class) as StatsDService
    }

    @Provides
    @Singleton
    fun provideClaimHomeService(redfinRetrofitBuilder: RedfinRetrofitBuilder): ClaimHomeService {
        return redfinRetrofitBuilder.createService(ClaimHomeService::class) as ClaimHomeService
    }

    /**
     * SellerConsultService comes from the sellerConsult subpackage but follows the same create,
     * cast and return pattern as the providers above it.
     */
    @Provides
    @Singleton
    fun provideSellerConsultService(redfinRetrofitBuilder: RedfinRetrofitBuilder): SellerConsultService =
        redfinRetrofitBuilder.createService(SellerConsultService::class) as SellerConsultService
}
