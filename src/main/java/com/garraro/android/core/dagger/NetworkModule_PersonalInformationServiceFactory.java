/*
 * Supplies the personal information service by passing a builder to the network module's
 * personalInformationService method. get() gets the builder lazily from its provider, then
 * delegates to the static helper, which checks the result for null. Because the helper is static,
 * code that already has a module and a builder can get the service without making a factory.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.PersonalInformationService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_PersonalInformationServiceFactory implements Factory<PersonalInformationService> {
  private final NetworkModule module;

  /**
   * Queried on each get() rather than at construction, so no builder is made until a service is
   * requested.
   */
  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_PersonalInformationServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public PersonalInformationService get() {
    // Each call makes a fresh provider lookup and module call; results are not cached here.
    return personalInformationService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_PersonalInformationServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_PersonalInformationServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static PersonalInformationService personalInformationService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.personalInformationService(redfinRetrofitBuilder));
  }
}
