/*
 * Provides a SchoolsLabService by passing a Retrofit builder to
 * SchoolModule.INSTANCE.provideSchoolsLabService. The factory stores only the builder provider.
 * get() resolves that provider on each call and hands the builder to the static
 * provideSchoolsLabService.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.core.net.retrofit.SchoolsLabService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SchoolModule_ProvideSchoolsLabServiceFactory implements Factory<SchoolsLabService> {
  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public SchoolModule_ProvideSchoolsLabServiceFactory(
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public SchoolsLabService get() {
    return provideSchoolsLabService(redfinRetrofitBuilderProvider.get());
  }

  public static SchoolModule_ProvideSchoolsLabServiceFactory create(
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new SchoolModule_ProvideSchoolsLabServiceFactory(redfinRetrofitBuilderProvider);
  }

  /**
   * The module's result goes through checkNotNullFromProvides, which throws a NullPointerException
   * on null. Callers can use this static method directly when they already hold a builder.
   */
  public static SchoolsLabService provideSchoolsLabService(RedfinRetrofitBuilder builder) {
    return Preconditions.checkNotNullFromProvides(SchoolModule.INSTANCE.provideSchoolsLabService(builder));
  }
}
