/*
 * Supplies a Play Core AppUpdateManager. get() fetches a Context and hands it to
 * AndroidModule.INSTANCE.provideAppUpdateManager(), and checkNotNullFromProvides throws if the
 * module returns null.
 */
package com.garraro.android.dagger;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideAppUpdateManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    return provideAppUpdateManager(contextProvider.get());
  }

  /**
   * Returns a new factory on each call, because each factory wraps the Provider it is given.
   */
  public static AndroidModule_ProvideAppUpdateManagerFactory create(
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideAppUpdateManagerFactory(contextProvider);
  }

  public static AppUpdateManager provideAppUpdateManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideAppUpdateManager(context));
  }
}
