/*
 * Builds SolrAutoCompleteRepository instances for Dagger from five providers: the autocomplete
 * service, mobile config use case, login manager, app state and DDTracer. The constructor or
 * create() stores the providers, and get() resolves each one and passes the results to
 * newInstance(), which calls the repository constructor. Callers that already hold the five
 * dependencies can call newInstance() directly and skip the providers.
 */
package com.garraro.android.feature.solr.data.repo;

import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.feature.solr.data.service.SolrAutoCompleteService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SolrAutoCompleteRepository_Factory implements Factory<SolrAutoCompleteRepository> {
  private final Provider<SolrAutoCompleteService> serviceProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<DDTracer> ddTracerProvider;

  public SolrAutoCompleteRepository_Factory(
      Provider<SolrAutoCompleteService> serviceProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AppState> appStateProvider,
      Provider<DDTracer> ddTracerProvider) {
    // Only the providers are kept here; no dependency is resolved until get() runs.
    this.serviceProvider = serviceProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.appStateProvider = appStateProvider;
    this.ddTracerProvider = ddTracerProvider;
  }

  @Override
  public SolrAutoCompleteRepository get() {
    // Each call asks every provider again and constructs a separate repository, so whether
    // dependencies are shared depends on how the providers are scoped.
    return newInstance(serviceProvider.get(), mobileConfigUseCaseProvider.get(), loginManagerProvider.get(), appStateProvider.get(), ddTracerProvider.get());
  }

  public static SolrAutoCompleteRepository_Factory create(
      Provider<SolrAutoCompleteService> serviceProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AppState> appStateProvider,
      Provider<DDTracer> ddTracerProvider) {
    // Returns a new factory on each call, since it has to capture the given providers.
    return new SolrAutoCompleteRepository_Factory(serviceProvider, mobileConfigUseCaseProvider, loginManagerProvider, appStateProvider, ddTracerProvider);
  }

  public static SolrAutoCompleteRepository newInstance(SolrAutoCompleteService service,
      MobileConfigUseCase mobileConfigUseCase, LoginManager loginManager,
      AppState appState, DDTracer ddTracer) {
    // Argument order mirrors the repository constructor.
    return new SolrAutoCompleteRepository(service, mobileConfigUseCase, loginManager, appState, ddTracer);
  }
}
