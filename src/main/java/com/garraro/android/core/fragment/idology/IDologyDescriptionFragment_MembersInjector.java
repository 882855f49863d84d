/*
 * Dagger members injector that fills IDologyDescriptionFragment's appState field with a value
 * fetched from the provider on each injectMembers call. The static injectAppState does the bare
 * field assignment, so other generated code can call it with an instance it already holds.
 */
package com.garraro.android.core.fragment.idology;

import com.garraro.android.core.model.AppState;

import dagger.MembersInjector;
import dagger.internal.Provider;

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
