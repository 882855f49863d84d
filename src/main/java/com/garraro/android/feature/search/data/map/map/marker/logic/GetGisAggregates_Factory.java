/*
 * Builds GetGisAggregates objects from two providers, one for the GisAggregatesService and one for
 * the SetToCurrentBoundariesUseCase. get() pulls both dependencies at call time and passes them to
 * newInstance. That method is the one place the constructor is called, so it serves both the
 * provider path and callers that already hold the two objects.
 */
package com.garraro.android.feature.search.data.map.map.marker.logic;

import com.garraro.android.core.model.searchparams.SetToCurrentBoundariesUseCase;
import com.garraro.android.feature.search.data.map.map.marker.service.GisAggregatesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetGisAggregates_Factory implements Factory<GetGisAggregates> {
    private final Provider<GisAggregatesService> gisAggregatesServiceProvider;
    private final Provider<SetToCurrentBoundariesUseCase> setToCurrentBoundariesUseCaseProvider;

    public GetGisAggregates_Factory(Provider<GisAggregatesService> gisAggregatesServiceProvider, Provider<SetToCurrentBoundariesUseCase> setToCurrentBoundariesUseCaseProvider) {
        this.gisAggregatesServiceProvider = gisAggregatesServiceProvider;
        this.setToCurrentBoundariesUseCaseProvider = setToCurrentBoundariesUseCaseProvider;
    }

    @Override
    public GetGisAggregates get() {
        // Each call reads the service provider first, then the use-case provider, and builds a new
        // GetGisAggregates. No instance is kept here, so any reuse comes from how the providers
        // themselves behave.
        return newInstance(this.gisAggregatesServiceProvider.get(), this.setToCurrentBoundariesUseCaseProvider.get());
    }

    public static GetGisAggregates_Factory create(Provider<GisAggregatesService> gisAggregatesServiceProvider, Provider<SetToCurrentBoundariesUseCase> setToCurrentBoundariesUseCaseProvider) {
        return new GetGisAggregates_Factory(gisAggregatesServiceProvider, setToCurrentBoundariesUseCaseProvider);
    }

    public static GetGisAggregates newInstance(GisAggregatesService gisAggregatesService, SetToCurrentBoundariesUseCase setToCurrentBoundariesUseCase) {
        return new GetGisAggregates(gisAggregatesService, setToCurrentBoundariesUseCase);
    }
}
