/*
 * Supplies a GisAggregatesService to the dependency graph. It takes a RedfinRetrofitBuilder from
 * its provider and hands it to SearchAggregatesModule.INSTANCE, and the result must not be null.
 */
package com.garraro.android.feature.search.data.map.map.marker.di;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.feature.search.data.map.map.marker.service.GisAggregatesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SearchAggregatesModule_GisAggregatesServiceFactory implements Factory<GisAggregatesService> {
    /**
     * The provider is read on each get() call rather than at construction, so the builder is
     * resolved only when a service is requested.
     */
    private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

    public SearchAggregatesModule_GisAggregatesServiceFactory(Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
    }

    @Override
    public GisAggregatesService get() {
        return gisAggregatesService(this.redfinRetrofitBuilderProvider.get());
    }

    public static SearchAggregatesModule_GisAggregatesServiceFactory create(Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        return new SearchAggregatesModule_GisAggregatesServiceFactory(redfinRetrofitBuilderProvider);
    }

    public static GisAggregatesService gisAggregatesService(RedfinRetrofitBuilder redfinRetrofitBuilder) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a caller never receives a null service from here.
        return Preconditions.checkNotNullFromProvides(SearchAggregatesModule.INSTANCE.gisAggregatesService(redfinRetrofitBuilder));
    }
}
