/*
 * Dagger module that supplies a single FeedService, generated by the shared Retrofit builder from
 * the interface class.
 */
package com.garraro.android.dagger

import com.garraro.android.net.retrofit.FeedService
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object FeedServiceModule {
    @Provides
    @Singleton
    fun provideFeedService(retrofit: RedfinRetrofitBuilder): FeedService {
        return retrofit.createService(FeedService::class) as FeedService
    }
}
