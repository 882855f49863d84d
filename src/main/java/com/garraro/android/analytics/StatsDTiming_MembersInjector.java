/*
 * Dagger members injector that fills five fields of an already constructed StatsDTiming.
 * injectMembers calls get() once on each provider and hands the values to the static inject
 * methods in a fixed order: batch controller, bouncer, app state, application, then URL use case.
 * The static methods assign the fields directly, so those fields must be accessible from this
 * package. A component can also call them with ready values to set a single field.
 */
package com.garraro.android.analytics;

import android.app.Application;

import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class StatsDTiming_MembersInjector implements MembersInjector<StatsDTiming> {
  /**
   * The providers are stored and not invoked until injectMembers runs.
   */
  private final Provider<StatsDBatchController> batchControllerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  public StatsDTiming_MembersInjector(Provider<StatsDBatchController> batchControllerProvider,
      Provider<Bouncer> bouncerProvider, Provider<AppState> appStateProvider,
      Provider<Application> applicationProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    this.batchControllerProvider = batchControllerProvider;
    this.bouncerProvider = bouncerProvider;
    this.appStateProvider = appStateProvider;
    this.applicationProvider = applicationProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
  }

  public static MembersInjector<StatsDTiming> create(
      Provider<StatsDBatchController> batchControllerProvider, Provider<Bouncer> bouncerProvider,
      Provider<AppState> appStateProvider, Provider<Application> applicationProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    // Static alternative to the constructor, taking the same five providers in the same order.
    return new StatsDTiming_MembersInjector(batchControllerProvider, bouncerProvider, appStateProvider, applicationProvider, redfinUrlUseCaseProvider);
  }

  @Override
  public void injectMembers(StatsDTiming instance) {
    // The fields are assigned only when injectMembers is called, so StatsDTiming code that reads
    // them depends on injection having happened first.
    injectBatchController(instance, batchControllerProvider.get());
    injectBouncer(instance, bouncerProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectRedfinUrlUseCase(instance, redfinUrlUseCaseProvider.get());
  }

  /**
   * Each inject method overwrites the field, so calling it again replaces the earlier value.
   */
  public static void injectBatchController(StatsDTiming instance,
      StatsDBatchController batchController) {
    instance.batchController = batchController;
  }

  public static void injectBouncer(StatsDTiming instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectAppState(StatsDTiming instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectApplication(StatsDTiming instance, Application application) {
    instance.application = application;
  }

  public static void injectRedfinUrlUseCase(StatsDTiming instance,
      RedfinUrlUseCase redfinUrlUseCase) {
    instance.redfinUrlUseCase = redfinUrlUseCase;
  }
}
