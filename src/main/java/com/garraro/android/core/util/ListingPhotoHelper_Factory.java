/*
 * Dagger factory that builds a ListingPhotoHelper from a LoginManager and a MobileConfigUseCase.
 * get() asks both providers for a value on every call and passes them to newInstance, while create
 * only wraps the providers. newInstance lets code that already holds both dependencies call the
 * constructor directly.
 */
package com.garraro.android.core.util;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
    // Argument order must match the ListingPhotoHelper constructor: the login manager first, then
    // the mobile config use case.
    return newInstance(loginManagerProvider.get(), mobileConfigUseCaseProvider.get());
  }

  public static ListingPhotoHelper_Factory create(
      Provider<LoginManager> loginManagerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new ListingPhotoHelper_Factory(loginManagerProvider, mobileConfigUseCaseProvider);
  }

  public static ListingPhotoHelper newInstance(LoginManager loginManager,
      MobileConfigUseCase mobileConfigUseCase) {
    return new ListingPhotoHelper(loginManager, mobileConfigUseCase);
  }
}
