/*
 * Turns a Provider of AppReviewSPAO into AppReviewRepository instances, resolving the provider
 * each time get() runs.
 */
package com.garraro.android.repo;

import com.garraro.android.persistence.room.spao.AppReviewSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppReviewRepository_Factory implements Factory<AppReviewRepository> {
  private final Provider<AppReviewSPAO> appReviewSPAOProvider;

  public AppReviewRepository_Factory(Provider<AppReviewSPAO> appReviewSPAOProvider) {
    this.appReviewSPAOProvider = appReviewSPAOProvider;
  }

  @Override
  public AppReviewRepository get() {
    // Delegates to newInstance so the provider path and direct construction share one constructor
    // call; no instance is kept between calls, so each call returns a separate repository.
    return newInstance(appReviewSPAOProvider.get());
  }

  public static AppReviewRepository_Factory create(
      Provider<AppReviewSPAO> appReviewSPAOProvider) {
    return new AppReviewRepository_Factory(appReviewSPAOProvider);
  }

  public static AppReviewRepository newInstance(AppReviewSPAO appReviewSPAO) {
    return new AppReviewRepository(appReviewSPAO);
  }
}
