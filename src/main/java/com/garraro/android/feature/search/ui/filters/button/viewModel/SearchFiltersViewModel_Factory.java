/*
 * Assembles SearchFiltersViewModel for Dagger from four dependencies: OpenFiltersDialog,
 * GetAppliedFilterCount, GetFilterButtonText and SearchActivityTracker. The constructor and
 * create() only keep the four providers, and none of them is read before get(). get() resolves the
 * providers and newInstance calls the ViewModel constructor. Any change to that constructor's
 * parameters has to be carried into the fields, the factory constructor, create() and newInstance
 * alike.
 */
package com.garraro.android.feature.search.ui.filters.button.viewModel;

import com.garraro.android.feature.search.data.analytics.SearchActivityTracker;
import com.garraro.android.feature.search.data.map.filters.logic.OpenFiltersDialog;
import com.garraro.android.feature.search.ui.filters.button.logic.GetAppliedFilterCount;
import com.garraro.android.feature.search.ui.filters.button.logic.GetFilterButtonText;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchFiltersViewModel_Factory implements Factory<SearchFiltersViewModel> {
  private final Provider<OpenFiltersDialog> openFiltersDialogProvider;

  private final Provider<GetAppliedFilterCount> getAppliedFilterCountProvider;

  private final Provider<GetFilterButtonText> getFilterButtonTextProvider;

  private final Provider<SearchActivityTracker> trackerProvider;

  public SearchFiltersViewModel_Factory(Provider<OpenFiltersDialog> openFiltersDialogProvider,
      Provider<GetAppliedFilterCount> getAppliedFilterCountProvider,
      Provider<GetFilterButtonText> getFilterButtonTextProvider,
      Provider<SearchActivityTracker> trackerProvider) {
    this.openFiltersDialogProvider = openFiltersDialogProvider;
    this.getAppliedFilterCountProvider = getAppliedFilterCountProvider;
    this.getFilterButtonTextProvider = getFilterButtonTextProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SearchFiltersViewModel get() {
    // The providers are read left to right: OpenFiltersDialog, then the filter count, the button
    // text and the tracker. Each call creates a new ViewModel.
    return newInstance(openFiltersDialogProvider.get(), getAppliedFilterCountProvider.get(), getFilterButtonTextProvider.get(), trackerProvider.get());
  }

  public static SearchFiltersViewModel_Factory create(
      Provider<OpenFiltersDialog> openFiltersDialogProvider,
      Provider<GetAppliedFilterCount> getAppliedFilterCountProvider,
      Provider<GetFilterButtonText> getFilterButtonTextProvider,
      Provider<SearchActivityTracker> trackerProvider) {
    return new SearchFiltersViewModel_Factory(openFiltersDialogProvider, getAppliedFilterCountProvider, getFilterButtonTextProvider, trackerProvider);
  }

  /**
   * Static path for building the ViewModel from ready values; get() also goes through it, so this
   * is the one place the ViewModel constructor is called.
   */
  public static SearchFiltersViewModel newInstance(OpenFiltersDialog openFiltersDialog,
      GetAppliedFilterCount getAppliedFilterCount, GetFilterButtonText getFilterButtonText,
      SearchActivityTracker tracker) {
    return new SearchFiltersViewModel(openFiltersDialog, getAppliedFilterCount, getFilterButtonText, tracker);
  }
}
