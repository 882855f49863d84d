/*
 * Supplies AnalyticsRepository instances to Dagger, pairing the Application with an AnalyticsSPAO.
 * create stores both providers in a new factory, and get resolves them and passes them to
 * newInstance, which calls the repository constructor directly.
 */
package com.garraro.android.core.repo;

import android.app.Application;

import com.garraro.android.persistence.room.spao.AnalyticsSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsRepository_Factory implements Factory<AnalyticsRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsSPAO> analyticsSPAOProvider;

  public AnalyticsRepository_Factory(Provider<Application> applicationProvider,
      Provider<AnalyticsSPAO> analyticsSPAOProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsSPAOProvider = analyticsSPAOProvider;
  }

  @Override
  public AnalyticsRepository get() {
    // Arguments are evaluated left to right, so the Application provider is queried before the
    // AnalyticsSPAO provider; each call queries both again and yields a new repository.
    return newInstance(applicationProvider.get(), analyticsSPAOProvider.get());
  }

  public static AnalyticsRepository_Factory create(Provider<Application> applicationProvider,
      Provider<AnalyticsSPAO> analyticsSPAOProvider) {
    return new AnalyticsRepository_Factory(applicationProvider, analyticsSPAOProvider);
  }

  public static AnalyticsRepository newInstance(Application application,
      AnalyticsSPAO analyticsSPAO) {
    return new AnalyticsRepository(application, analyticsSPAO);
  }
}
