/*
 * Provides one SavedSearchService per singleton component from RedfinRetrofitBuilder, using its
 * default host and timeout; the return type selects the interface.
 */
package com.garraro.android.dagger

import com.garraro.android.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.net.retrofit.SavedSearchService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object SavedSearchModule {
    @Provides @Singleton
    fun provideSavedSearchService(retrofit: RedfinRetrofitBuilder): SavedSearchService =
        retrofit.createService()
}
