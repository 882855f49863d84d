/*
 * Provides AskAQuestionService by passing a RedfinRetrofitBuilder to
 * AskAQuestionServiceModule.INSTANCE.askAQuestionService. The builder is fetched from its provider
 * on each get() call rather than when the factory is built. A null service makes
 * checkNotNullFromProvides throw a NullPointerException.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.AskAQuestionService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AskAQuestionServiceModule_AskAQuestionServiceFactory implements Factory<AskAQuestionService> {
  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public AskAQuestionServiceModule_AskAQuestionServiceFactory(
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public AskAQuestionService get() {
    return askAQuestionService(redfinRetrofitBuilderProvider.get());
  }

  public static AskAQuestionServiceModule_AskAQuestionServiceFactory create(
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new AskAQuestionServiceModule_AskAQuestionServiceFactory(redfinRetrofitBuilderProvider);
  }

  /**
   * Static path for callers that already hold a builder; it bypasses the stored provider entirely.
   */
  public static AskAQuestionService askAQuestionService(RedfinRetrofitBuilder redfinRetrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(AskAQuestionServiceModule.INSTANCE.askAQuestionService(redfinRetrofitBuilder));
  }
}
