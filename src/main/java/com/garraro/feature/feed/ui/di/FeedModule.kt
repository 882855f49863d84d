/*
 * Tells Dagger how to build the feed's two manager interfaces and the instant-recommendations
 * network service. Each provider is marked @Singleton, so the component builds each one once and
 * hands the same instance to every place that asks for it. The two managers get the same injected
 * PopularHomesUseCase, FeedSPAO and Clock. They differ in their repository: FeedRepository for the
 * plain feed and PaginatedFeedRepository for the paged one.
 */
package com.garraro.feature.feed.ui.di

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.modules.feedUi.FeedManager
import com.garraro.android.core.modules.feedUi.PaginatedFeedManager
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.core.util.Bouncer
import com.garraro.android.persistence.room.spao.FeedSPAO
import com.garraro.feature.feed.ui.groupie.FeedRepository
import com.garraro.feature.feed.ui.logic.FeedManagerImpl
import com.garraro.feature.feed.ui.logic.PaginatedFeedManagerImpl
import com.garraro.feature.feed.ui.logic.PopularHomesUseCase
import com.garraro.feature.feed.ui.repo.PaginatedFeedRepository
import com.garraro.feature.feed.ui.service.InstantRecommendationsService

import dagger.Module
import dagger.Provides

import java.time.Clock

import javax.inject.Singleton

@Module
object FeedModule {

    /**
     * Binds FeedManager to FeedManagerImpl. Only this manager receives the LoginManager. The
     * constructor arguments are positional, so keep them in the order FeedManagerImpl declares.
     */
    @Provides
    @Singleton
    fun provideFeedManager(
        clock: Clock,
        loginManager: LoginManager,
        feedRepository: FeedRepository,
        popularHomesUseCase: PopularHomesUseCase,
        feedSPAO: FeedSPAO
    ): FeedManager =
        FeedManagerImpl(clock, loginManager, feedRepository, popularHomesUseCase, feedSPAO)

    /**
     * Dagger matches these parameters by type, so their order here does not matter. The
     * PaginatedFeedManagerImpl call below is positional, though, and must follow that
     * constructor's order. It is not the same order as in provideFeedManager.
     */
    @Provides
    @Singleton
    fun providePaginatedFeedManager(
        paginatedFeedRepository: PaginatedFeedRepository,
        popularHomesUseCase: PopularHomesUseCase,
        feedSPAO: FeedSPAO,
        clock: Clock,
        bouncer: Bouncer
    ): PaginatedFeedManager =
        PaginatedFeedManagerImpl(
            paginatedFeedRepository,
            popularHomesUseCase,
            feedSPAO,
            clock,
            bouncer
        )

    /**
     * The singleton scope builds the service once.
     */
    @Provides
    @Singleton
    fun provideInstantRecommendationsService(
        redfinRetrofitBuilder: RedfinRetrofitBuilder
    ): InstantRecommendationsService =
        redfinRetrofitBuilder.createService(InstantRecommendationsService::class)
}
