/*
 * Produces CentauriAskAQuestionRepoImpl instances for Dagger from a provider of the remote data
 * source. get() resolves that provider and hands the result to newInstance(), which can also be
 * called directly with a data source that is already built.
 */
package com.garraro.android.core.repo.centauri;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CentauriAskAQuestionRepoImpl_Factory implements Factory<CentauriAskAQuestionRepoImpl> {
  private final Provider<CentauriAskAQuestionRemoteDataSource> remoteDataSourceProvider;

  public CentauriAskAQuestionRepoImpl_Factory(
      Provider<CentauriAskAQuestionRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CentauriAskAQuestionRepoImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static CentauriAskAQuestionRepoImpl_Factory create(
      Provider<CentauriAskAQuestionRemoteDataSource> remoteDataSourceProvider) {
    return new CentauriAskAQuestionRepoImpl_Factory(remoteDataSourceProvider);
  }

  /**
   * Skips the provider entirely, so the caller supplies the data source itself.
   */
  public static CentauriAskAQuestionRepoImpl newInstance(
      CentauriAskAQuestionRemoteDataSource remoteDataSource) {
    return new CentauriAskAQuestionRepoImpl(remoteDataSource);
  }
}
