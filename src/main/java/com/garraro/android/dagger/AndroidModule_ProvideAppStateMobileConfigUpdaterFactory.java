/*
 * Supplies AppStateMobileConfigUpdater to Dagger. get() resolves an AppState and a
 * MobileConfigManager from the stored providers, in that order. It passes them with the module to
 * the static provideAppStateMobileConfigUpdater, which calls the module's method of the same name.
 * Because the providers are queried on every get(), whether the AppState is shared depends on how
 * its provider is bound, not on this class.
 */
package com.garraro.android.dagger;

import com.garraro.android.domain.MobileConfigManager;
import com.garraro.android.model.AppState;
import com.garraro.android.service.AppStateMobileConfigUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideAppStateMobileConfigUpdaterFactory implements Factory<AppStateMobileConfigUpdater> {
  private final AndroidModule module;

  private final Provider<AppState> appStateProvider;

  private final Provider<MobileConfigManager> mobileConfigManagerProvider;

  public AndroidModule_ProvideAppStateMobileConfigUpdaterFactory(
      AndroidModule module,
      Provider<AppState> appStateProvider,
      Provider<MobileConfigManager> mobileConfigManagerProvider) {
    this.module = module;
    this.appStateProvider = appStateProvider;
    this.mobileConfigManagerProvider = mobileConfigManagerProvider;
  }

  @Override
  public AppStateMobileConfigUpdater get() {
    return provideAppStateMobileConfigUpdater(module, appStateProvider.get(), mobileConfigManagerProvider.get());
  }

  /**
   * create() only wraps the arguments; no provider is called until get().
   */
  public static AndroidModule_ProvideAppStateMobileConfigUpdaterFactory create(
      AndroidModule module,
      Provider<AppState> appStateProvider,
      Provider<MobileConfigManager> mobileConfigManagerProvider) {
    return new AndroidModule_ProvideAppStateMobileConfigUpdaterFactory(module, appStateProvider, mobileConfigManagerProvider);
  }

  public static AppStateMobileConfigUpdater provideAppStateMobileConfigUpdater(
      AndroidModule instance, AppState appState,
      MobileConfigManager mobileConfigManager) {
    // A null from the module becomes a NullPointerException here instead of a null dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideAppStateMobileConfigUpdater(appState, mobileConfigManager));
  }
}
