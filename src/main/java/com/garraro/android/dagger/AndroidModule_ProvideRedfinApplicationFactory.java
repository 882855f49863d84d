/*
 * Turns the injected Android Application into the app's own application type by handing it to
 * AndroidModule.INSTANCE. The module's method decides how the conversion is done. A null result
 * throws NullPointerException instead of being injected.
 */
package com.garraro.android.dagger;

import android.app.Application;

import com.garraro.android.BaseRedfinApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideRedfinApplicationFactory implements Factory<BaseRedfinApplication> {
  /**
   * Read on every get(), and the factory holds no Application reference of its own.
   */
  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvideRedfinApplicationFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BaseRedfinApplication get() {
    return provideRedfinApplication(applicationProvider.get());
  }

  public static AndroidModule_ProvideRedfinApplicationFactory create(
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideRedfinApplicationFactory(applicationProvider);
  }

  public static BaseRedfinApplication provideRedfinApplication(Application application) {
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideRedfinApplication(application));
  }
}
