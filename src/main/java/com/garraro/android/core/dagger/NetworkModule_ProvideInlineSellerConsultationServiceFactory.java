/*
 * Supplies the inline seller consultation service by passing a builder from the injected provider
 * to the network module's provideInlineSellerConsultationService method. The module and provider
 * are fixed at construction and never reassigned. get() calls the static helper, which does the
 * module call and the null check. The helper also serves callers that already have both arguments
 * and need no factory.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.InlineSellerConsultationService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideInlineSellerConsultationServiceFactory implements Factory<InlineSellerConsultationService> {
  private final NetworkModule module;

  /**
   * Consulted lazily inside get(), so building the factory does not require a builder yet.
   */
  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_ProvideInlineSellerConsultationServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public InlineSellerConsultationService get() {
    // Each call fetches a builder and calls the module again; sharing of results depends on
    // scoping applied outside this class.
    return provideInlineSellerConsultationService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideInlineSellerConsultationServiceFactory create(
      NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_ProvideInlineSellerConsultationServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static InlineSellerConsultationService provideInlineSellerConsultationService(
      NetworkModule instance, RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // stopping a null from spreading into consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideInlineSellerConsultationService(redfinRetrofitBuilder));
  }
}
