/*
 * Produces BrokerageOnboardingUseCase objects from providers of a QuestionnaireRepository, a
 * TourRepository, a Gson instance and an Android Context. The constructor stores the providers
 * unresolved. get() resolves all four on each call and passes them to newInstance in the
 * constructor's order. create() is the static wrapper over the constructor, and newInstance builds
 * the use case from values already in hand.
 */
package com.garraro.android.domain;

import android.content.Context;

import com.google.gson.Gson;
import com.garraro.android.model.QuestionnaireRepository;
import com.garraro.android.repo.TourRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrokerageOnboardingUseCase_Factory
    implements Factory<BrokerageOnboardingUseCase> {
  private final Provider<QuestionnaireRepository> questionnaireRepositoryProvider;

  private final Provider<TourRepository> tourRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * This is typed as Context rather than Application, so it receives whatever Context the graph
   * binds to that type.
   */
  private final Provider<Context> contextProvider;

  public BrokerageOnboardingUseCase_Factory(
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider,
      Provider<TourRepository> tourRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
    this.tourRepositoryProvider = tourRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BrokerageOnboardingUseCase get() {
    // Each call yields a new use case, because the factory keeps no instance between calls.
    return newInstance(
        questionnaireRepositoryProvider.get(),
        tourRepositoryProvider.get(),
        gsonProvider.get(),
        contextProvider.get());
  }

  public static BrokerageOnboardingUseCase_Factory create(
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider,
      Provider<TourRepository> tourRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new BrokerageOnboardingUseCase_Factory(
        questionnaireRepositoryProvider, tourRepositoryProvider, gsonProvider, contextProvider);
  }

  public static BrokerageOnboardingUseCase newInstance(
      QuestionnaireRepository questionnaireRepository,
      TourRepository tourRepository,
      Gson gson,
      Context context) {
    return new BrokerageOnboardingUseCase(
        questionnaireRepository, tourRepository, gson, context);
  }
}
