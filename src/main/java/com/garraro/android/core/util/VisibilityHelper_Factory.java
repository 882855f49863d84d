/*
 * Dagger factory that builds a VisibilityHelper from five providers. get pulls a value from every
 * provider on each call and passes them in constructor order: login manager, context, photos
 * calculator, data source requirements use case, then bouncer. create wraps the providers in a new
 * factory, and newInstance builds the helper directly from values the caller already holds.
 */
package com.garraro.android.core.util;

import android.content.Context;

import com.garraro.android.core.domain.DataSourceRequirementsUseCase;
import com.garraro.android.core.domain.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VisibilityHelper_Factory implements Factory<VisibilityHelper> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PhotosCalculator> photosCalculatorProvider;

  private final Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public VisibilityHelper_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<Context> contextProvider, Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.contextProvider = contextProvider;
    this.photosCalculatorProvider = photosCalculatorProvider;
    this.dataSourceRequirementsUseCaseProvider = dataSourceRequirementsUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public VisibilityHelper get() {
    // Each call resolves every provider again, so the helper receives whatever instances the
    // providers' scopes yield at that moment.
    return newInstance(loginManagerProvider.get(), contextProvider.get(),
        photosCalculatorProvider.get(), dataSourceRequirementsUseCaseProvider.get(), bouncerProvider.get());
  }

  public static VisibilityHelper_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<Context> contextProvider, Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    // Returns a new factory on every call, unlike factories with no dependencies that share one
    // instance.
    return new VisibilityHelper_Factory(loginManagerProvider, contextProvider, photosCalculatorProvider, dataSourceRequirementsUseCaseProvider, bouncerProvider);
  }

  /**
   * Skips the providers for callers that already hold all five dependencies.
   */
  public static VisibilityHelper newInstance(LoginManager loginManager, Context context,
      PhotosCalculator photosCalculator, DataSourceRequirementsUseCase dataSourceRequirementsUseCase,
      Bouncer bouncer) {
    return new VisibilityHelper(loginManager, context, photosCalculator, dataSourceRequirementsUseCase, bouncer);
  }
}
