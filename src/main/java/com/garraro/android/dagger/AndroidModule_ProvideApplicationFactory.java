/*
 * Exposes the RedfinApplication as a plain android.app.Application. get() fetches the
 * RedfinApplication from its provider and passes it through AndroidModule.provideApplication,
 * returning that method's non-null result.
 */
package com.garraro.android.dagger;

import android.app.Application;

import com.garraro.android.RedfinApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideApplicationFactory implements Factory<Application> {
  private final AndroidModule module;

  private final Provider<RedfinApplication> applicationProvider;

  public AndroidModule_ProvideApplicationFactory(AndroidModule module,
      Provider<RedfinApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    return provideApplication(module, applicationProvider.get());
  }

  public static AndroidModule_ProvideApplicationFactory create(AndroidModule module,
      Provider<RedfinApplication> applicationProvider) {
    return new AndroidModule_ProvideApplicationFactory(module, applicationProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null, so
   * code depending on Application never gets null by this path.
   */
  @SuppressWarnings("ProtectedMembersInFinalClass")
  public static Application provideApplication(AndroidModule instance, RedfinApplication application
    ) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplication(application));
  }
}
