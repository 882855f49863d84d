/*
 * Binds FeedService as a singleton. RedfinRetrofitBuilder.createService builds it from the
 * interface's KClass, and the checked cast narrows the returned object to FeedService.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.net.retrofit.FeedService
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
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
