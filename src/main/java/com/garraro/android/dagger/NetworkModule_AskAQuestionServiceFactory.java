/*
 * Supplies AskAQuestionService by passing a RedfinRetrofitBuilder, resolved from its provider, to
 * the askAQuestionService method of a held NetworkModule instance. create pairs a module with a
 * provider, and the static askAQuestionService helper performs the call and null check for callers
 * that already hold both objects.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.AskAQuestionService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_AskAQuestionServiceFactory implements Factory<AskAQuestionService> {
  /**
   * Kept as an object because the service method is an instance method of NetworkModule, not a
   * static one.
   */
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_AskAQuestionServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public AskAQuestionService get() {
    return askAQuestionService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_AskAQuestionServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_AskAQuestionServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static AskAQuestionService askAQuestionService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // A null from the module method makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.askAQuestionService(redfinRetrofitBuilder));
  }
}
