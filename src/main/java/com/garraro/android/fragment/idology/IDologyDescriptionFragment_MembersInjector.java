/*
 * Dagger members injector that sets the fragment's appState field. The stored provider is queried
 * once per injectMembers call, and its result is written straight into the field. This direct
 * write requires the field to be package-visible from this package.
 */
package com.garraro.android.fragment.idology;

import com.garraro.android.model.AppState;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IDologyDescriptionFragment_MembersInjector implements MembersInjector<IDologyDescriptionFragment> {
  private final Provider<AppState> appStateProvider;

  public IDologyDescriptionFragment_MembersInjector(Provider<AppState> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  public static MembersInjector<IDologyDescriptionFragment> create(
      Provider<AppState> appStateProvider) {
    return new IDologyDescriptionFragment_MembersInjector(appStateProvider);
  }

  @Override
  public void injectMembers(IDologyDescriptionFragment instance) {
    injectAppState(instance, appStateProvider.get());
  }

  public static void injectAppState(IDologyDescriptionFragment instance, AppState appState) {
    instance.appState = appState;
  }
}
