/*
 * Supplies a MultiRegionInputListView with its app state. The provider is captured by the
 * constructor or through create. injectMembers fetches one value from it and writes that value to
 * the view's field through the static setter, which can also be used on its own.
 */
package com.garraro.android.core.view;

import com.garraro.android.core.model.AppState;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MultiRegionInputListView_MembersInjector implements MembersInjector<MultiRegionInputListView> {
  private final Provider<AppState> appStateProvider;

  public MultiRegionInputListView_MembersInjector(Provider<AppState> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  public static MembersInjector<MultiRegionInputListView> create(
      Provider<AppState> appStateProvider) {
    return new MultiRegionInputListView_MembersInjector(appStateProvider);
  }

  @Override
  public void injectMembers(MultiRegionInputListView instance) {
    injectAppState(instance, appStateProvider.get());
  }

  public static void injectAppState(MultiRegionInputListView instance, AppState appState) {
    instance.appState = appState;
  }
}
