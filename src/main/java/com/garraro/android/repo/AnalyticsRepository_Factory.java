/*
 * Supplies AnalyticsRepository instances by pulling an Application and an AnalyticsSPAO from two
 * providers and handing both to the constructor through newInstance; create and the public
 * constructor are interchangeable ways to build the factory.
 */
package com.garraro.android.repo;

import android.app.Application;

import com.garraro.android.persistence.room.spao.AnalyticsSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsRepository_Factory implements Factory<AnalyticsRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsSPAO> analyticsSPAOProvider;

  public AnalyticsRepository_Factory(
      Provider<Application> applicationProvider, Provider<AnalyticsSPAO> analyticsSPAOProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsSPAOProvider = analyticsSPAOProvider;
  }

  @Override
  public AnalyticsRepository get() {
    // Java evaluates arguments left to right, so the Application provider is always asked before
    // the AnalyticsSPAO provider; each call yields a new repository.
    return newInstance(applicationProvider.get(), analyticsSPAOProvider.get());
  }

  public static AnalyticsRepository_Factory create(
      Provider<Application> applicationProvider, Provider<AnalyticsSPAO> analyticsSPAOProvider) {
    return new AnalyticsRepository_Factory(applicationProvider, analyticsSPAOProvider);
  }

  public static AnalyticsRepository newInstance(
      Application application, AnalyticsSPAO analyticsSPAO) {
    return new AnalyticsRepository(application, analyticsSPAO);
  }
}
