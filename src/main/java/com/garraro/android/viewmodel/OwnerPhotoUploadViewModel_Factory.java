/*
 * Supplies OwnerPhotoUploadViewModel instances as a Factory. The constructor stores a repository
 * provider and a metrics use-case provider. Each get reads both providers and passes the values to
 * newInstance, which calls the view model constructor.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.repo.OwnerPhotoUploadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerPhotoUploadViewModel_Factory implements Factory<OwnerPhotoUploadViewModel> {
  private final Provider<OwnerPhotoUploadRepository> ownerPhotoUploadRepositoryProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  public OwnerPhotoUploadViewModel_Factory(
      Provider<OwnerPhotoUploadRepository> ownerPhotoUploadRepositoryProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    this.ownerPhotoUploadRepositoryProvider = ownerPhotoUploadRepositoryProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
  }

  /**
   * Builds a fresh view model per call. The view model keeps its upload state and remaining-photo
   * counter in instance fields, so two calls to get never share that state.
   */
  @Override
  public OwnerPhotoUploadViewModel get() {
    return newInstance(ownerPhotoUploadRepositoryProvider.get(), statsDUseCaseProvider.get());
  }

  public static OwnerPhotoUploadViewModel_Factory create(
      Provider<OwnerPhotoUploadRepository> ownerPhotoUploadRepositoryProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    return new OwnerPhotoUploadViewModel_Factory(ownerPhotoUploadRepositoryProvider, statsDUseCaseProvider);
  }

  /**
   * The repository comes first, matching the view model constructor, which hands the use case on
   * to its base class.
   */
  public static OwnerPhotoUploadViewModel newInstance(
      OwnerPhotoUploadRepository ownerPhotoUploadRepository, StatsDUseCase statsDUseCase) {
    return new OwnerPhotoUploadViewModel(ownerPhotoUploadRepository, statsDUseCase);
  }
}
