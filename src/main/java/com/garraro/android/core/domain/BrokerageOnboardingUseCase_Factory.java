/*
 * Provides BrokerageOnboardingUseCase to Dagger from four providers: a QuestionnaireRepository, a
 * TourRepository, a Gson instance and an Android Context. Only the providers are stored. Each
 * get() call reads one value from every provider in field order and passes them to newInstance(),
 * which calls the use case's constructor with the same four arguments.
 */
package com.garraro.android.core.domain;

import android.content.Context;

import com.google.gson.Gson;
import com.garraro.android.core.model.QuestionnaireRepository;
import com.garraro.android.core.repo.TourRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrokerageOnboardingUseCase_Factory implements Factory<BrokerageOnboardingUseCase> {
  private final Provider<QuestionnaireRepository> questionnaireRepositoryProvider;

  private final Provider<TourRepository> tourRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Provider typed as Context rather than Application, so whichever Context binding the component
   * supplies is what the use case receives.
   */
  private final Provider<Context> contextProvider;

  public BrokerageOnboardingUseCase_Factory(
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider,
      Provider<TourRepository> tourRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
    this.tourRepositoryProvider = tourRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BrokerageOnboardingUseCase get() {
    // Arguments are evaluated left to right, so the questionnaire repository is fetched first and
    // the Context last.
    return newInstance(questionnaireRepositoryProvider.get(), tourRepositoryProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  public static BrokerageOnboardingUseCase_Factory create(
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider,
      Provider<TourRepository> tourRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new BrokerageOnboardingUseCase_Factory(questionnaireRepositoryProvider, tourRepositoryProvider, gsonProvider, contextProvider);
  }

  public static BrokerageOnboardingUseCase newInstance(
      QuestionnaireRepository questionnaireRepository, TourRepository tourRepository, Gson gson,
      Context context) {
    return new BrokerageOnboardingUseCase(questionnaireRepository, tourRepository, gson, context);
  }
}
