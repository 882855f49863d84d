/*
 * Contract through which a component injects dependencies into a given SearchActivity instance.
 */
package com.garraro.android.feature.search.ui.activity;

public interface SearchActivity_GeneratedInjector {
    void injectSearchActivity(SearchActivity searchActivity);
}
