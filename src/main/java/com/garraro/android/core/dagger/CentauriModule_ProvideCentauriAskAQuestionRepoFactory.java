/*
 * Provides CentauriAskAQuestionRepo by calling provideCentauriAskAQuestionRepo on the
 * CentauriModule object supplied at construction. Each get() resolves a
 * CentauriAskAQuestionRemoteDataSource from its provider at that moment and passes it with the
 * module to the static method.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.repo.centauri.CentauriAskAQuestionRemoteDataSource;
import com.garraro.android.core.repo.centauri.CentauriAskAQuestionRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CentauriModule_ProvideCentauriAskAQuestionRepoFactory implements Factory<CentauriAskAQuestionRepo> {
  private final CentauriModule module;

  /**
   * Kept as a provider so the data source is not built until a repo is requested.
   */
  private final Provider<CentauriAskAQuestionRemoteDataSource> remoteDataSourceProvider;

  public CentauriModule_ProvideCentauriAskAQuestionRepoFactory(CentauriModule module,
      Provider<CentauriAskAQuestionRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CentauriAskAQuestionRepo get() {
    return provideCentauriAskAQuestionRepo(module, remoteDataSourceProvider.get());
  }

  public static CentauriModule_ProvideCentauriAskAQuestionRepoFactory create(CentauriModule module,
      Provider<CentauriAskAQuestionRemoteDataSource> remoteDataSourceProvider) {
    return new CentauriModule_ProvideCentauriAskAQuestionRepoFactory(module, remoteDataSourceProvider);
  }

  /**
   * The instance parameter lets callers use any CentauriModule object without building a factory;
   * checkNotNullFromProvides throws a NullPointerException if the repo is null.
   */
  public static CentauriAskAQuestionRepo provideCentauriAskAQuestionRepo(CentauriModule instance,
      CentauriAskAQuestionRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideCentauriAskAQuestionRepo(remoteDataSource));
  }
}
