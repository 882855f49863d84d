/*
 * Binds the search feature's interfaces to their implementations for Dagger, each scoped
 * @Singleton so every injection point in the owning component receives one shared instance. Most
 * providers hand back the injected implementation unchanged, which only narrows its type to the
 * interface; Dagger builds those implementations itself, so each one needs an injectable
 * constructor whose own parameters are bound somewhere in the graph. Two providers construct their
 * object here by hand. Removing a binding breaks any class that injects that interface.
 */
package com.garraro.android.feature.search.ui.di

import android.content.res.Resources

import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.domain.search.GetAppliedSearchParamsUseCase
import com.garraro.android.core.model.searchparams.SetToCurrentBoundariesUseCase
import com.garraro.android.core.model.searchparams.SetToCurrentBoundariesUseCaseImpl
import com.garraro.android.core.modules.searchData.GetCountryCode
import com.garraro.android.core.modules.searchData.GetCurrentSearchParams
import com.garraro.android.core.modules.searchData.GetMapType
import com.garraro.android.core.modules.searchData.GetSearchFilterFlyoutState
import com.garraro.android.core.modules.searchData.GetSearchLocation
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo
import com.garraro.android.core.modules.searchData.GetSearchSortState
import com.garraro.android.core.modules.searchData.GetSearchTiming
import com.garraro.android.core.modules.searchData.GetSearchViewport
import com.garraro.android.core.modules.searchData.GetShareSearchUrl
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase
import com.garraro.android.core.modules.searchData.NextSearchParamsHolder
import com.garraro.android.core.modules.searchData.ResolveRegion
import com.garraro.android.core.modules.searchData.UpdateCurrentSearchParams
import com.garraro.android.core.modules.searchData.UpdateSearchFilterFlyoutState
import com.garraro.android.core.modules.searchData.UpdateSearchLocation
import com.garraro.android.core.modules.searchData.UpdateSearchMarketInfo
import com.garraro.android.core.modules.searchData.UpdateSearchSortState
import com.garraro.android.feature.search.data.logic.ApplyToActiveSearchParameters
import com.garraro.android.feature.search.data.logic.CreateNewQuery
import com.garraro.android.feature.search.data.logic.GetAppliedSearchParamsUseCaseImpl
import com.garraro.android.feature.search.data.logic.GetCountryCodeImpl
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.feature.search.data.logic.GetCurrentSearchParamsImpl
import com.garraro.android.feature.search.data.logic.GetMapTypeImpl
import com.garraro.android.feature.search.data.logic.GetSearchFilterFlyoutStateImpl
import com.garraro.android.feature.search.data.logic.GetSearchLocationImpl
import com.garraro.android.feature.search.data.logic.GetSearchMarketInfoImpl
import com.garraro.android.feature.search.data.logic.GetSearchSortStateImpl
import com.garraro.android.feature.search.data.logic.GetSearchTimingImpl
import com.garraro.android.feature.search.data.logic.GetSearchViewportImpl
import com.garraro.android.feature.search.data.logic.GetShareSearchUrlImpl
import com.garraro.android.feature.search.data.logic.InsertCurrentQueryUseCaseImpl
import com.garraro.android.feature.search.data.logic.NextSearchParamsHolderImpl
import com.garraro.android.feature.search.data.logic.ResolveRegionImpl
import com.garraro.android.feature.search.data.logic.UpdateSearchFilterFlyoutStateImpl
import com.garraro.android.feature.search.data.logic.UpdateSearchLocationImpl
import com.garraro.android.feature.search.data.logic.UpdateSearchMarketInfoImpl
import com.garraro.android.feature.search.data.logic.UpdateSearchSortStateImpl
import com.garraro.android.feature.search.ui.map.map.viewModel.HomeMarkerViewModelResources

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Contains Singleton scoped search providers
 *
 */
@Module
object SearchProviderSingletonModule {
    /**
     * Built by hand from Resources, so Resources must be bound elsewhere in the same component; as
     * a singleton, this wrapper holds the first Resources instance it receives for the component's
     * whole lifetime.
     */
    @Provides
    @Singleton
    fun provideHomeMarkerViewModelResources(resources: Resources): HomeMarkerViewModelResources =
        com.garraro.android.feature.search.ui.map.map.viewModel.HomeMarkerViewModelResources(resources)

    /**
     * Constructed explicitly rather than injected, with all four collaborators passed
     * positionally, so any change to the parameter list of InsertCurrentQueryUseCaseImpl must be
     * mirrored in this call and in this provider's own parameters.
     */
    @Provides
    @Singleton
    fun provideInsertCurrentQueryUseCase(
        createNewQuery: CreateNewQuery,
        getCurrentSearchQueryUseCase: GetCurrentQueryUseCase,
        savedSearchUseCase: SavedSearchUseCase,
        rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    ): InsertCurrentQueryUseCase =
        InsertCurrentQueryUseCaseImpl(
            createNewQuery,
            getCurrentSearchQueryUseCase,
            savedSearchUseCase,
            rentalSavedSearchUseCase,
        )

    /**
     * Returns the injected implementation as the interface; Dagger creates
     * SetToCurrentBoundariesUseCaseImpl, and the singleton scope applies to the interface binding
     * declared here.
     */
    @Provides
    @Singleton
    fun provideSetToCurrentBoundariesUseCase(
        useCase: SetToCurrentBoundariesUseCaseImpl,
    ): SetToCurrentBoundariesUseCase =
        useCase

    /**
     * The market-info reader and writer are bound as separate types, so each is its own singleton;
     * callers of one interface share one instance, but the reader and the writer remain distinct
     * objects.
     */
    @Provides
    @Singleton
    fun provideGetSearchMarketInfo(impl: GetSearchMarketInfoImpl): GetSearchMarketInfo = impl

    @Provides
    @Singleton
    fun provideUpdateSearchMarketInfo(impl: UpdateSearchMarketInfoImpl): UpdateSearchMarketInfo = impl

    /**
     * Location follows the same pattern: the reader is bound here and the writer in the next
     * provider.
     */
    @Provides
    @Singleton
    fun provideGetSearchLocation(impl: GetSearchLocationImpl): GetSearchLocation = impl

    @Provides
    @Singleton
    fun provideUpdateSearchLocation(impl: UpdateSearchLocationImpl): UpdateSearchLocation = impl

    /**
     * Timing has only a reader binding in this module; there is no matching Update binding.
     */
    @Provides
    @Singleton
    fun provideGetSearchTiming(impl: GetSearchTimingImpl): GetSearchTiming = impl

    /**
     * Sort state and filter-flyout state each get a reader and writer pair bound the same way as
     * market info.
     */
    @Provides
    @Singleton
    fun provideGetSearchSortState(impl: GetSearchSortStateImpl): GetSearchSortState = impl

    @Provides
    @Singleton
    fun provideUpdateSearchSortState(impl: UpdateSearchSortStateImpl): UpdateSearchSortState = impl

    @Provides
    @Singleton
    fun provideGetSearchFilterFlyoutState(impl: GetSearchFilterFlyoutStateImpl): GetSearchFilterFlyoutState = impl

    @Provides
    @Singleton
    fun provideUpdateSearchFilterFlyoutState(impl: UpdateSearchFilterFlyoutStateImpl): UpdateSearchFilterFlyoutState = impl

    /**
     * Because this is a singleton, whatever the holder stores is visible to every class in the
     * component that injects NextSearchParamsHolder.
     */
    @Provides
    @Singleton
    fun provideNextSearchParamsHolder(impl: NextSearchParamsHolderImpl): NextSearchParamsHolder = impl

    @Provides
    @Singleton
    fun provideGetAppliedSearchParamsUseCase(impl: GetAppliedSearchParamsUseCaseImpl): GetAppliedSearchParamsUseCase = impl

    @Provides
    @Singleton
    fun provideGetCurrentSearchParams(impl: GetCurrentSearchParamsImpl): GetCurrentSearchParams = impl

    /**
     * The implementation bound here is ApplyToActiveSearchParameters rather than an Impl-suffixed
     * class, so swapping implementations means changing this parameter type.
     */
    @Provides
    @Singleton
    fun provideUpdateCurrentSearchParams(impl: ApplyToActiveSearchParameters): UpdateCurrentSearchParams = impl

    /**
     * Viewport, country code, map type, region and share URL are reader-only bindings that return
     * the injected implementation unchanged.
     */
    @Provides
    @Singleton
    fun provideGetSearchViewport(impl: GetSearchViewportImpl): GetSearchViewport = impl

    @Provides
    @Singleton
    fun provideGetCountryCode(impl: GetCountryCodeImpl): GetCountryCode = impl

    @Provides
    @Singleton
    fun provideGetMapType(impl: GetMapTypeImpl): GetMapType = impl

    @Provides
    @Singleton
    fun provideResolveRegion(impl: ResolveRegionImpl): ResolveRegion = impl

    @Provides
    @Singleton
    fun provideGetShareSearchUrl(impl: GetShareSearchUrlImpl): GetShareSearchUrl = impl

    /**
     * The last four bindings name their types with fully qualified names instead of imports; they
     * behave the same as the bindings above.
     */
    @Provides
    @Singleton
    fun provideExecuteSchoolSearch(impl: com.garraro.android.feature.search.data.logic.ExecuteSchoolSearchImpl): com.garraro.android.core.modules.searchData.ExecuteSchoolSearch = impl

    @Provides
    @Singleton
    fun provideFetchAvmProperties(impl: com.garraro.android.feature.search.data.logic.FetchAvmPropertiesImpl): com.garraro.android.core.modules.searchData.FetchAvmProperties = impl

    @Provides
    @Singleton
    fun provideFetchClusters(impl: com.garraro.android.feature.search.data.logic.FetchClustersImpl): com.garraro.android.core.modules.searchData.FetchClusters = impl

    @Provides
    @Singleton
    fun provideFetchHomes(impl: com.garraro.android.feature.search.data.logic.FetchHomesImpl): com.garraro.android.core.modules.searchData.FetchHomes = impl
}
