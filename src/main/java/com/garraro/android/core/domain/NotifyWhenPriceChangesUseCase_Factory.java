/*
 * Supplies Dagger with NotifyWhenPriceChangesUseCase objects. Each wraps one
 * NotifyWhenPriceChangesRespository, fetched from its provider at request time.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.NotifyWhenPriceChangesRespository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotifyWhenPriceChangesUseCase_Factory implements Factory<NotifyWhenPriceChangesUseCase> {
  /**
   * Kept unresolved, so the repository lookup happens on each get() call rather than when the
   * factory is created.
   */
  private final Provider<NotifyWhenPriceChangesRespository> notifyWhenPriceChangesRepositoryProvider;

  public NotifyWhenPriceChangesUseCase_Factory(
      Provider<NotifyWhenPriceChangesRespository> notifyWhenPriceChangesRepositoryProvider) {
    this.notifyWhenPriceChangesRepositoryProvider = notifyWhenPriceChangesRepositoryProvider;
  }

  @Override
  public NotifyWhenPriceChangesUseCase get() {
    // Every call returns a new use case around the provider's current result.
    return newInstance(notifyWhenPriceChangesRepositoryProvider.get());
  }

  public static NotifyWhenPriceChangesUseCase_Factory create(
      Provider<NotifyWhenPriceChangesRespository> notifyWhenPriceChangesRepositoryProvider) {
    return new NotifyWhenPriceChangesUseCase_Factory(notifyWhenPriceChangesRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already have the repository.
   */
  public static NotifyWhenPriceChangesUseCase newInstance(
      NotifyWhenPriceChangesRespository notifyWhenPriceChangesRepository) {
    return new NotifyWhenPriceChangesUseCase(notifyWhenPriceChangesRepository);
  }
}
