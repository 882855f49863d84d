/*
 * Builds GetGreatSchoolsRatingFormatter objects around search filter resources. The provider is
 * stored at construction and queried only inside get. Each get call therefore resolves the
 * resources again and passes them to newInstance.
 */
package com.garraro.android.feature.search.ui.filters.screen.logic;

import com.garraro.android.feature.search.ui.filters.screen.resources.SearchFiltersResources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetGreatSchoolsRatingFormatter_Factory implements Factory<GetGreatSchoolsRatingFormatter> {
    private final Provider<SearchFiltersResources> resourcesProvider;

    public GetGreatSchoolsRatingFormatter_Factory(Provider<SearchFiltersResources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public GetGreatSchoolsRatingFormatter get() {
        return newInstance(resourcesProvider.get());
    }

    /**
     * Returns a new factory on every call, unlike the dependency-free factories, because each
     * factory must carry its own provider.
     */
    public static GetGreatSchoolsRatingFormatter_Factory create(
            Provider<SearchFiltersResources> resourcesProvider) {
        return new GetGreatSchoolsRatingFormatter_Factory(resourcesProvider);
    }

    /**
     * Lets callers that already hold the resources build the formatter directly, without a
     * provider.
     */
    public static GetGreatSchoolsRatingFormatter newInstance(SearchFiltersResources resources) {
        return new GetGreatSchoolsRatingFormatter(resources);
    }
}
