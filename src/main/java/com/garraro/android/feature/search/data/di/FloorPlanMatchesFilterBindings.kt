/*
 * Dagger module that binds FloorPlanMatchesFiltersImpl as the implementation wherever
 * FloorPlanMatchesFilterProvider is injected.
 */
package com.garraro.android.feature.search.data.di

import com.garraro.android.core.modules.searchData.rentals.FloorPlanMatchesFilterProvider
import com.garraro.android.feature.search.data.logic.FloorPlanMatchesFiltersImpl

import dagger.Binds
import dagger.Module

@Module
interface FloorPlanMatchesFilterBindings {
    @Binds
    fun bindFloorPlanMatchesFiltersProvider(impl: FloorPlanMatchesFiltersImpl): FloorPlanMatchesFilterProvider
}
