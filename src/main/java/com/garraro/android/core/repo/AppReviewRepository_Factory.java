/*
 * Supplies AppReviewRepository instances for Dagger, each built around an AppReviewSPAO that is
 * taken from the stored provider when get is called.
 */
package com.garraro.android.core.repo;

import com.garraro.android.persistence.room.spao.AppReviewSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppReviewRepository_Factory implements Factory<AppReviewRepository> {
  private final Provider<AppReviewSPAO> appReviewSPAOProvider;

  public AppReviewRepository_Factory(Provider<AppReviewSPAO> appReviewSPAOProvider) {
    this.appReviewSPAOProvider = appReviewSPAOProvider;
  }

  @Override
  public AppReviewRepository get() {
    // A new repository is constructed on each call, and the factory keeps no reference to the ones
    // it returns.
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
