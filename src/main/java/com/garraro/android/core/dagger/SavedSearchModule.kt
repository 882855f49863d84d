/*
 * Supplies the singleton SavedSearchService, built by the retrofit builder with its default
 * arguments.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.core.net.retrofit.SavedSearchService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object SavedSearchModule {

    @Provides
    @Singleton
    fun provideSavedSearchService(retrofit: RedfinRetrofitBuilder): SavedSearchService {
        // A mismatched type here throws ClassCastException at injection time.
        return retrofit.createService(SavedSearchService::class) as SavedSearchService
    }
}
