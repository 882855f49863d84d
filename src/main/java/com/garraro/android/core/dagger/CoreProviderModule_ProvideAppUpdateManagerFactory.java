/*
 * Provides the Play Core AppUpdateManager that CoreProviderModule.INSTANCE builds from a Context.
 * The Context provider is resolved on each get() call, and checkNotNullFromProvides turns a null
 * manager into a NullPointerException.
 */
package com.garraro.android.core.dagger;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreProviderModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final Provider<Context> contextProvider;

  public CoreProviderModule_ProvideAppUpdateManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    return provideAppUpdateManager(contextProvider.get());
  }

  public static CoreProviderModule_ProvideAppUpdateManagerFactory create(
      Provider<Context> contextProvider) {
    return new CoreProviderModule_ProvideAppUpdateManagerFactory(contextProvider);
  }

  /**
   * Can be called directly when a Context is already at hand, bypassing the stored provider.
   */
  public static AppUpdateManager provideAppUpdateManager(Context context) {
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.provideAppUpdateManager(context));
  }
}
