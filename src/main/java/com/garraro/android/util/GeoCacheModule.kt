package com.garraro.android.util

import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.util.GeoCache
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * The home search screen's geo cache of homes (HomeSearchResultsActivity): one per screen.
 */
@Module
@InstallIn(ActivityComponent::class)
object GeoCacheModule {
    @Provides
    fun provideHomeGeoCache(): GeoCache<GISHome> = PointQuadTreeGeoCache()
}
