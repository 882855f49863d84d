/*
 * Assembles CopDebugViewModel from five dependencies: stats reporting, mobile config, login, the
 * COP use case and saved searches. The factory holds only providers, so no dependency is resolved
 * until get() is called, and each get() resolves all five again and builds a new view model.
 * create() is the static entry that wires the providers in, while newInstance() takes finished
 * objects and skips the providers entirely. CopDebugViewModel_HiltModules registers the same class
 * under its full name as a string key.
 */
package com.garraro.android.cop;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.SavedSearchUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopDebugViewModel_Factory implements Factory<CopDebugViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<CopUseCase> copUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  public CopDebugViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<CopUseCase> copUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.copUseCaseProvider = copUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
  }

  @Override
  public CopDebugViewModel get() {
    // Providers are resolved left to right in constructor order; a provider that throws stops the
    // build before the view model exists, and later providers are not asked.
    return newInstance(statsDUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), loginManagerProvider.get(), copUseCaseProvider.get(), savedSearchUseCaseProvider.get());
  }

  public static CopDebugViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<CopUseCase> copUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    return new CopDebugViewModel_Factory(statsDUseCaseProvider, mobileConfigUseCaseProvider, loginManagerProvider, copUseCaseProvider, savedSearchUseCaseProvider);
  }

  public static CopDebugViewModel newInstance(StatsDUseCase statsDUseCase,
      MobileConfigUseCase mobileConfigUseCase, LoginManager loginManager, CopUseCase copUseCase,
      SavedSearchUseCase savedSearchUseCase) {
    return new CopDebugViewModel(statsDUseCase, mobileConfigUseCase, loginManager, copUseCase, savedSearchUseCase);
  }
}
