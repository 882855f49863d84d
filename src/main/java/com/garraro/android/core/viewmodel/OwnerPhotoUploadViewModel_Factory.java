/*
 * Creates OwnerPhotoUploadViewModel from an injected OwnerPhotoUploadRepository. get takes a
 * repository from the stored provider on each call and passes it to newInstance, which calls the
 * view model's constructor. create and newInstance are the static entry points.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.repo.OwnerPhotoUploadRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OwnerPhotoUploadViewModel_Factory implements Factory<OwnerPhotoUploadViewModel> {
  private final Provider<OwnerPhotoUploadRepository> ownerPhotoUploadRepositoryProvider;

  public OwnerPhotoUploadViewModel_Factory(
      Provider<OwnerPhotoUploadRepository> ownerPhotoUploadRepositoryProvider) {
    this.ownerPhotoUploadRepositoryProvider = ownerPhotoUploadRepositoryProvider;
  }

  @Override
  public OwnerPhotoUploadViewModel get() {
    return newInstance(ownerPhotoUploadRepositoryProvider.get());
  }

  /**
   * Only stores the provider; no repository is fetched until get is called.
   */
  public static OwnerPhotoUploadViewModel_Factory create(
      Provider<OwnerPhotoUploadRepository> ownerPhotoUploadRepositoryProvider) {
    return new OwnerPhotoUploadViewModel_Factory(ownerPhotoUploadRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already holds, skipping the
   * provider.
   */
  public static OwnerPhotoUploadViewModel newInstance(
      OwnerPhotoUploadRepository ownerPhotoUploadRepository) {
    return new OwnerPhotoUploadViewModel(ownerPhotoUploadRepository);
  }
}
