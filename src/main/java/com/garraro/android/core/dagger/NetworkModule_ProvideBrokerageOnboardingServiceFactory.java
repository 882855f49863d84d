/*
 * Supplies a QuestionnaireService by calling the network module's
 * provideBrokerageOnboardingService method with a builder from the injected provider. The
 * factory's type and the module method's return type are the same, so consumers that ask for
 * QuestionnaireService get this factory's output. get() forwards to the static helper, which
 * checks the result for null.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.QuestionnaireService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideBrokerageOnboardingServiceFactory implements Factory<QuestionnaireService> {
  private final NetworkModule module;

  /**
   * Read only inside get(), so the builder's creation waits until the first request.
   */
  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_ProvideBrokerageOnboardingServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public QuestionnaireService get() {
    // Each call fetches a builder and calls the module again; this class keeps no result between
    // calls.
    return provideBrokerageOnboardingService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideBrokerageOnboardingServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_ProvideBrokerageOnboardingServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static QuestionnaireService provideBrokerageOnboardingService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // A null returned by the module becomes a NullPointerException here, so callers never see a
    // null QuestionnaireService.
    return Preconditions.checkNotNullFromProvides(instance.provideBrokerageOnboardingService(redfinRetrofitBuilder));
  }
}
