/*
 * Supplies SearchErrorIntentExecutor instances to Dagger, each built around a
 * SearchActivityTracker read from the stored provider on each get() call. create() only wraps a
 * provider without calling it, so no tracker is obtained until get() runs.
 */
package com.garraro.android.feature.search.ui.error.viewModel;

import com.garraro.android.feature.search.data.analytics.SearchActivityTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchErrorIntentExecutor_Factory implements Factory<SearchErrorIntentExecutor> {
  private final Provider<SearchActivityTracker> trackerProvider;

  public SearchErrorIntentExecutor_Factory(Provider<SearchActivityTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SearchErrorIntentExecutor get() {
    // Nothing is cached here: each call reads the provider again and builds a new executor.
    return newInstance(trackerProvider.get());
  }

  public static SearchErrorIntentExecutor_Factory create(
      Provider<SearchActivityTracker> trackerProvider) {
    return new SearchErrorIntentExecutor_Factory(trackerProvider);
  }

  public static SearchErrorIntentExecutor newInstance(SearchActivityTracker tracker) {
    return new SearchErrorIntentExecutor(tracker);
  }
}
