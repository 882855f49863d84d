/*
 * Supplies the OkHttp Cache built from the Application. get() fetches the Application and passes
 * it through provideCache to CoreProviderModule.INSTANCE, whose result must be non-null.
 */
package com.garraro.android.core.dagger;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;

public final class CoreProviderModule_ProvideCacheFactory implements Factory<Cache> {
  private final Provider<Application> applicationProvider;

  public CoreProviderModule_ProvideCacheFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // There is no memoising here: every get() call reaches the module method again and returns
    // whatever it builds.
    return provideCache(applicationProvider.get());
  }

  public static CoreProviderModule_ProvideCacheFactory create(
      Provider<Application> applicationProvider) {
    return new CoreProviderModule_ProvideCacheFactory(applicationProvider);
  }

  public static Cache provideCache(Application application) {
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.provideCache(application));
  }
}
