/*
 * Dagger factory for ListingPhotoHelper: create() only stores the two providers, and each get()
 * resolves a LoginManager and a MobileConfigUseCase from them and passes both to newInstance,
 * which calls the constructor directly.
 */
package com.garraro.android.util;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.mobileConfig.MobileConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingPhotoHelper_Factory implements Factory<ListingPhotoHelper> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  public ListingPhotoHelper_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  @Override
  public ListingPhotoHelper get() {
    // Builds a fresh helper on every call. Whether the two dependencies are shared between calls
    // depends on the providers passed to create().
    return newInstance(loginManagerProvider.get(), mobileConfigUseCaseProvider.get());
  }

  public static ListingPhotoHelper_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new ListingPhotoHelper_Factory(loginManagerProvider, mobileConfigUseCaseProvider);
  }

  public static ListingPhotoHelper newInstance(LoginManager loginManager,
      MobileConfigUseCase mobileConfigUseCase) {
    return new ListingPhotoHelper(loginManager, mobileConfigUseCase);
  }
}
