/*
 * Supplies CentauriAskAQuestionRemoteDataSource objects to Dagger by pairing a provider of
 * CentauriAskAQuestionService with the data source's constructor. create() wraps the provider,
 * get() resolves it, and newInstance() does the construction.
 */
package com.garraro.android.core.repo.centauri;

import com.garraro.android.core.net.retrofit.CentauriAskAQuestionService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CentauriAskAQuestionRemoteDataSource_Factory implements Factory<CentauriAskAQuestionRemoteDataSource> {
  private final Provider<CentauriAskAQuestionService> endpointsProvider;

  public CentauriAskAQuestionRemoteDataSource_Factory(
      Provider<CentauriAskAQuestionService> endpointsProvider) {
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public CentauriAskAQuestionRemoteDataSource get() {
    // The service is fetched from the provider when get() is called, not when the factory is
    // built, so each get() yields a fresh data source.
    return newInstance(endpointsProvider.get());
  }

  public static CentauriAskAQuestionRemoteDataSource_Factory create(
      Provider<CentauriAskAQuestionService> endpointsProvider) {
    return new CentauriAskAQuestionRemoteDataSource_Factory(endpointsProvider);
  }

  public static CentauriAskAQuestionRemoteDataSource newInstance(
      CentauriAskAQuestionService endpoints) {
    return new CentauriAskAQuestionRemoteDataSource(endpoints);
  }
}
