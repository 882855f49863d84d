/*
 * Builds UpdateAndNotifyRegions objects for Dagger from three providers: the activity event
 * emitter, the query progress setter and SetUserSearch. Each get() resolves them in that order and
 * constructs a new UpdateAndNotifyRegions. ActivateSolrRegionSearch_Factory and
 * HandleDeeplink_Factory both take this type as a dependency, so building either of those can run
 * this factory as part of its own get().
 */
package com.garraro.android.feature.search.ui.activity.logic;

import com.garraro.android.feature.search.data.logic.SetQueryKeyVisiblyInProgress;
import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.logic.SetUserSearch;
import com.garraro.android.feature.search.ui.viewModel.SearchActivityEventEmitter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateAndNotifyRegions_Factory implements Factory<UpdateAndNotifyRegions> {
  private final Provider<SearchActivityEventEmitter> searchActivityEventEmitterProvider;

  private final Provider<SetQueryKeyVisiblyInProgress> setQueryKeyVisiblyInProgressProvider;

  /**
   * SetUserSearch comes from the map drawYourOwnSearch package, unlike the other two dependencies,
   * which come from the search data and view model packages.
   */
  private final Provider<SetUserSearch> setUserSearchProvider;

  public UpdateAndNotifyRegions_Factory(
      Provider<SearchActivityEventEmitter> searchActivityEventEmitterProvider,
      Provider<SetQueryKeyVisiblyInProgress> setQueryKeyVisiblyInProgressProvider,
      Provider<SetUserSearch> setUserSearchProvider) {
    this.searchActivityEventEmitterProvider = searchActivityEventEmitterProvider;
    this.setQueryKeyVisiblyInProgressProvider = setQueryKeyVisiblyInProgressProvider;
    this.setUserSearchProvider = setUserSearchProvider;
  }

  @Override
  public UpdateAndNotifyRegions get() {
    // The emitter is resolved first and SetUserSearch last. If any provider throws, no
    // UpdateAndNotifyRegions is created.
    return newInstance(searchActivityEventEmitterProvider.get(), setQueryKeyVisiblyInProgressProvider.get(), setUserSearchProvider.get());
  }

  public static UpdateAndNotifyRegions_Factory create(
      Provider<SearchActivityEventEmitter> searchActivityEventEmitterProvider,
      Provider<SetQueryKeyVisiblyInProgress> setQueryKeyVisiblyInProgressProvider,
      Provider<SetUserSearch> setUserSearchProvider) {
    return new UpdateAndNotifyRegions_Factory(searchActivityEventEmitterProvider, setQueryKeyVisiblyInProgressProvider, setUserSearchProvider);
  }

  /**
   * Constructs directly from resolved dependencies. The three parameter types differ, so argument
   * order is enforced at compile time.
   */
  public static UpdateAndNotifyRegions newInstance(
      SearchActivityEventEmitter searchActivityEventEmitter,
      SetQueryKeyVisiblyInProgress setQueryKeyVisiblyInProgress, SetUserSearch setUserSearch) {
    return new UpdateAndNotifyRegions(searchActivityEventEmitter, setQueryKeyVisiblyInProgress, setUserSearch);
  }
}
