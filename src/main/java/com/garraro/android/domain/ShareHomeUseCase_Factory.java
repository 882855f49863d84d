/*
 * Supplies ShareHomeUseCase instances to Dagger by resolving a SharingUtil from its Provider
 * inside get() and passing it to newInstance, which calls the use case constructor.
 */
package com.garraro.android.domain;

import com.garraro.android.util.SharingUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareHomeUseCase_Factory implements Factory<ShareHomeUseCase> {
  private final Provider<SharingUtil> sharingUtilProvider;

  public ShareHomeUseCase_Factory(Provider<SharingUtil> sharingUtilProvider) {
    this.sharingUtilProvider = sharingUtilProvider;
  }

  @Override
  public ShareHomeUseCase get() {
    // The SharingUtil is obtained at this call, not when the factory is created.
    return newInstance(sharingUtilProvider.get());
  }

  public static ShareHomeUseCase_Factory create(Provider<SharingUtil> sharingUtilProvider) {
    return new ShareHomeUseCase_Factory(sharingUtilProvider);
  }

  public static ShareHomeUseCase newInstance(SharingUtil sharingUtil) {
    return new ShareHomeUseCase(sharingUtil);
  }
}
