/*
 * Supplies SaveOpenHouseUseCase instances from a save open house repository held as a provider,
 * which is resolved on each get() call to build a new use case.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.SaveOpenHouseRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveOpenHouseUseCase_Factory implements Factory<SaveOpenHouseUseCase> {
  private final Provider<SaveOpenHouseRepository> saveOpenHouseRepositoryProvider;

  public SaveOpenHouseUseCase_Factory(
      Provider<SaveOpenHouseRepository> saveOpenHouseRepositoryProvider) {
    this.saveOpenHouseRepositoryProvider = saveOpenHouseRepositoryProvider;
  }

  @Override
  public SaveOpenHouseUseCase get() {
    // The repository is fetched only when a use case is actually requested.
    return newInstance(saveOpenHouseRepositoryProvider.get());
  }

  public static SaveOpenHouseUseCase_Factory create(
      Provider<SaveOpenHouseRepository> saveOpenHouseRepositoryProvider) {
    return new SaveOpenHouseUseCase_Factory(saveOpenHouseRepositoryProvider);
  }

  public static SaveOpenHouseUseCase newInstance(
      SaveOpenHouseRepository saveOpenHouseRepository) {
    return new SaveOpenHouseUseCase(saveOpenHouseRepository);
  }
}
