/*
 * Declares the one call that fills a SearchFiltersActivity's injected fields.
 */
package com.garraro.android.feature.search.ui.filters.screen.activity;

public interface SearchFiltersActivity_GeneratedInjector {
    void injectSearchFiltersActivity(SearchFiltersActivity searchFiltersActivity);
}
