/*
 * Hands out SchoolsLabService objects built by NetworkModule.provideSchoolsLabService from a
 * RedfinRetrofitBuilder; the factory stores the module and the builder provider and runs both on
 * each get(). The module method keeps the provide prefix, unlike directAccessService, feedService,
 * homeService, loginService and verificationService.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.net.retrofit.SchoolsLabService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideSchoolsLabServiceFactory implements Factory<SchoolsLabService> {
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_ProvideSchoolsLabServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public SchoolsLabService get() {
    return provideSchoolsLabService(module, redfinRetrofitBuilderProvider.get());
  }

  /**
   * Returns a new factory on every call; it does not reuse one.
   */
  public static NetworkModule_ProvideSchoolsLabServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_ProvideSchoolsLabServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static SchoolsLabService provideSchoolsLabService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSchoolsLabService(redfinRetrofitBuilder));
  }
}
