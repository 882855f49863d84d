/*
 * Builds CopDebugViewModel for Dagger from a mobile-config use case, LoginManager, CopUseCase and
 * SavedSearchUseCase. The four providers are stored unresolved; get() resolves them on every call
 * and hands them to newInstance, which invokes the constructor in the same order. create wraps
 * providers into a factory, and newInstance lets callers holding concrete objects skip the
 * providers.
 */
package com.garraro.android.core.cop;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CopDebugViewModel_Factory implements Factory<CopDebugViewModel> {
  /**
   * Kept as providers so each view model gets whatever instance the binding yields at get() time.
   */
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<CopUseCase> copUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  public CopDebugViewModel_Factory(Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<CopUseCase> copUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.copUseCaseProvider = copUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
  }

  @Override
  public CopDebugViewModel get() {
    // Argument order mirrors the CopDebugViewModel constructor; since the four types differ, a
    // mismatch after a signature change shows up as a compile error.
    return newInstance(mobileConfigUseCaseProvider.get(), loginManagerProvider.get(), copUseCaseProvider.get(), savedSearchUseCaseProvider.get());
  }

  public static CopDebugViewModel_Factory create(
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<CopUseCase> copUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    return new CopDebugViewModel_Factory(mobileConfigUseCaseProvider, loginManagerProvider, copUseCaseProvider, savedSearchUseCaseProvider);
  }

  public static CopDebugViewModel newInstance(MobileConfigUseCase mobileConfigUseCase,
      LoginManager loginManager, CopUseCase copUseCase, SavedSearchUseCase savedSearchUseCase) {
    return new CopDebugViewModel(mobileConfigUseCase, loginManager, copUseCase, savedSearchUseCase);
  }
}
