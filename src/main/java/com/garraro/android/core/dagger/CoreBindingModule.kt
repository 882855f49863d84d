/*
 * Maps interfaces to their implementations with @Binds, so Dagger hands out the given class
 * wherever the interface is requested, without writing a provider body. Each binding inherits the
 * construction and scope of its implementation class.
 */
package com.garraro.android.core.dagger

import com.facebook.stetho.DumperPluginsProvider
import com.garraro.android.core.domain.search.HomeSearchLegacyRequestManager
import com.garraro.android.core.domain.search.LegacySearchBridge
import com.garraro.android.core.feature.homesearch.HomeCardTracker
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.core.feature.homesearch.NoResultsModuleTracker
import com.garraro.android.core.model.objectgraph.sanitizer.JsonSanitizerManager
import com.garraro.android.core.modules.searchData.SolrAutoCompleteProvider
import com.garraro.android.core.plugins.stetho.RedfinDumperPluginsProvider
import com.garraro.android.feature.solr.SolrAutoCompleteLegacyUseCase
import dagger.Binds
import dagger.Module

@Module
abstract class CoreBindingModule {

    /**
     * HomeSearchActivityTracker backs both HomeCardTracker and NoResultsModuleTracker, so whether
     * those two share one object depends only on that class's own scope.
     */
    @Binds
    abstract fun bindsHomeCardTracker(impl: HomeSearchActivityTracker): HomeCardTracker

    @Binds
    abstract fun bindsNoResultsModuleTracker(impl: HomeSearchActivityTracker): NoResultsModuleTracker

    @Binds
    abstract fun bindsDumperPluginsProvider(provider: RedfinDumperPluginsProvider): DumperPluginsProvider

    @Binds
    abstract fun bindsSolrAutoCompleteProvider(impl: SolrAutoCompleteLegacyUseCase): SolrAutoCompleteProvider

    @Binds
    abstract fun bindsLegacySearchBridge(impl: HomeSearchLegacyRequestManager): LegacySearchBridge

    @Binds
    abstract fun bindsJsonSanitizerManager(defaultJsonSanitizerManager: DefaultJsonSanitizerManager): JsonSanitizerManager

}
