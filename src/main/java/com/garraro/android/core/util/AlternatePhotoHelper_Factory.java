/*
 * Dagger factory for AlternatePhotoHelper. It keeps an AppState provider and resolves it only when
 * get() builds a new helper.
 */
package com.garraro.android.core.util;

import com.garraro.android.core.model.AppState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlternatePhotoHelper_Factory implements Factory<AlternatePhotoHelper> {
  private final Provider<AppState> appStateProvider;

  public AlternatePhotoHelper_Factory(Provider<AppState> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  @Override
  public AlternatePhotoHelper get() {
    // The provider is called on every get(), so each helper receives the AppState current at that
    // call.
    return newInstance(appStateProvider.get());
  }

  public static AlternatePhotoHelper_Factory create(Provider<AppState> appStateProvider) {
    return new AlternatePhotoHelper_Factory(appStateProvider);
  }

  public static AlternatePhotoHelper newInstance(AppState appState) {
    return new AlternatePhotoHelper(appState);
  }
}
