/*
 * Builds AskAQuestionRepository instances from an AskAQuestionService obtained through a provider,
 * with get() resolving the provider and newInstance performing the construction.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.AskAQuestionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskAQuestionRepository_Factory implements Factory<AskAQuestionRepository> {
  private final Provider<AskAQuestionService> askAQuestionServiceProvider;

  public AskAQuestionRepository_Factory(
      Provider<AskAQuestionService> askAQuestionServiceProvider) {
    this.askAQuestionServiceProvider = askAQuestionServiceProvider;
  }

  @Override
  public AskAQuestionRepository get() {
    // A fresh repository is returned on each call; the factory holds no state besides the provider
    // reference.
    return newInstance(askAQuestionServiceProvider.get());
  }

  public static AskAQuestionRepository_Factory create(
      Provider<AskAQuestionService> askAQuestionServiceProvider) {
    return new AskAQuestionRepository_Factory(askAQuestionServiceProvider);
  }

  /**
   * Usable directly when a service is already in hand.
   */
  public static AskAQuestionRepository newInstance(AskAQuestionService askAQuestionService) {
    return new AskAQuestionRepository(askAQuestionService);
  }
}
