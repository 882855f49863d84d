/*
 * A Dagger factory for QuestionnaireRepository. Each call to get() asks the provider for a
 * QuestionnaireService and passes it to newInstance, so every call builds a new repository. The
 * static create wraps a provider, and newInstance builds directly from a given service.
 */
package com.garraro.android.core.model;

import com.garraro.android.core.net.retrofit.QuestionnaireService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuestionnaireRepository_Factory implements Factory<QuestionnaireRepository> {
  private final Provider<QuestionnaireService> serviceProvider;

  public QuestionnaireRepository_Factory(Provider<QuestionnaireService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public QuestionnaireRepository get() {
    // Whether repositories share one service depends on how the provider is bound.
    return newInstance(serviceProvider.get());
  }

  public static QuestionnaireRepository_Factory create(
      Provider<QuestionnaireService> serviceProvider) {
    return new QuestionnaireRepository_Factory(serviceProvider);
  }

  public static QuestionnaireRepository newInstance(QuestionnaireService service) {
    return new QuestionnaireRepository(service);
  }
}
