/*
 * Builds GetLabeledSliderState objects, each of which needs search filter resources and a
 * transportation score use case. Both providers are kept from construction and are resolved only
 * when get runs. The two results are passed straight to newInstance, so the factory adds no logic
 * of its own.
 */
package com.garraro.android.feature.search.ui.filters.screen.logic;

import com.garraro.android.core.listingdetails.rentals.TransportationScoreUseCase;
import com.garraro.android.feature.search.ui.filters.screen.resources.SearchFiltersResources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLabeledSliderState_Factory implements Factory<GetLabeledSliderState> {
    private final Provider<SearchFiltersResources> resourcesProvider;

    private final Provider<TransportationScoreUseCase> transportationScoreUseCaseProvider;

    public GetLabeledSliderState_Factory(Provider<SearchFiltersResources> resourcesProvider,
                                         Provider<TransportationScoreUseCase> transportationScoreUseCaseProvider) {
        this.resourcesProvider = resourcesProvider;
        this.transportationScoreUseCaseProvider = transportationScoreUseCaseProvider;
    }

    /**
     * Java evaluates arguments left to right, so the resources provider is asked first and the
     * score use case second. If the first call throws, the second provider is never called.
     */
    @Override
    public GetLabeledSliderState get() {
        return newInstance(resourcesProvider.get(), transportationScoreUseCaseProvider.get());
    }

    /**
     * Returns a new factory on every call, because each factory holds its own pair of providers.
     */
    public static GetLabeledSliderState_Factory create(
            Provider<SearchFiltersResources> resourcesProvider,
            Provider<TransportationScoreUseCase> transportationScoreUseCaseProvider) {
        return new GetLabeledSliderState_Factory(resourcesProvider, transportationScoreUseCaseProvider);
    }

    /**
     * Lets callers that already hold both dependencies build the slider state directly, without
     * the providers.
     */
    public static GetLabeledSliderState newInstance(SearchFiltersResources resources,
                                                    TransportationScoreUseCase transportationScoreUseCase) {
        return new GetLabeledSliderState(resources, transportationScoreUseCase);
    }
}
