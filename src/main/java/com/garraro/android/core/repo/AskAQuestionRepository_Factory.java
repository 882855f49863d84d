/*
 * Creates AskAQuestionRepository instances for Dagger from an AskAQuestionService provider. The
 * factory holds only that provider; get resolves the service, and newInstance wraps it in a newly
 * constructed repository.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.AskAQuestionService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AskAQuestionRepository_Factory implements Factory<AskAQuestionRepository> {
  private final Provider<AskAQuestionService> askAQuestionServiceProvider;

  public AskAQuestionRepository_Factory(
      Provider<AskAQuestionService> askAQuestionServiceProvider) {
    this.askAQuestionServiceProvider = askAQuestionServiceProvider;
  }

  @Override
  public AskAQuestionRepository get() {
    // Whatever object the provider returns is passed straight to the repository constructor, with
    // no check in between.
    return newInstance(askAQuestionServiceProvider.get());
  }

  public static AskAQuestionRepository_Factory create(
      Provider<AskAQuestionService> askAQuestionServiceProvider) {
    return new AskAQuestionRepository_Factory(askAQuestionServiceProvider);
  }

  public static AskAQuestionRepository newInstance(
      AskAQuestionService askAQuestionService) {
    return new AskAQuestionRepository(askAQuestionService);
  }
}
