/*
 * Supplies AskAQuestionService on each get by taking the retrofit builder from its provider and
 * passing it to the method on AskAQuestionServiceModule, with a null result rejected.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.AskAQuestionService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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
    // Returns a new factory on each call; the builder provider is not read until get runs.
    return new AskAQuestionServiceModule_AskAQuestionServiceFactory(redfinRetrofitBuilderProvider);
  }

  public static AskAQuestionService askAQuestionService(
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // Callers that already hold a builder can use this directly. If the module method returns
    // null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AskAQuestionServiceModule.INSTANCE.askAQuestionService(redfinRetrofitBuilder));
  }
}
