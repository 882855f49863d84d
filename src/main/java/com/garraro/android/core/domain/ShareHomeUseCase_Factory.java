/*
 * Builds ShareHomeUseCase objects from a SharingUtil held as a provider; each get() call resolves
 * it and returns a new use case.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.util.SharingUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareHomeUseCase_Factory implements Factory<ShareHomeUseCase> {
  private final Provider<SharingUtil> sharingUtilProvider;

  public ShareHomeUseCase_Factory(Provider<SharingUtil> sharingUtilProvider) {
    this.sharingUtilProvider = sharingUtilProvider;
  }

  @Override
  public ShareHomeUseCase get() {
    // SharingUtil is requested only when a use case is created.
    return newInstance(sharingUtilProvider.get());
  }

  public static ShareHomeUseCase_Factory create(Provider<SharingUtil> sharingUtilProvider) {
    return new ShareHomeUseCase_Factory(sharingUtilProvider);
  }

  public static ShareHomeUseCase newInstance(SharingUtil sharingUtil) {
    return new ShareHomeUseCase(sharingUtil);
  }
}
