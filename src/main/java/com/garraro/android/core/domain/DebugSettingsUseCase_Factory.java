/*
 * Builds DebugSettingsUseCase instances for dependency injection from four providers, one for each
 * constructor argument of the use case. The factory keeps the providers from construction. Each
 * get() call asks every provider for a value and hands the four values to newInstance, which calls
 * the use-case constructor. create() does the same job as the public constructor, and callers that
 * already hold the dependencies can call newInstance directly.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.repo.DebugSettingsRepository;
import com.garraro.android.core.repo.RedfinUrlRepository;
import com.garraro.android.core.util.ToastUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DebugSettingsUseCase_Factory implements Factory<DebugSettingsUseCase> {
  private final Provider<DebugSettingsRepository> debugSettingsRepositoryProvider;

  private final Provider<RedfinUrlRepository> redfinUrlRepositoryProvider;

  private final Provider<ToastUtil> toastUtilProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  public DebugSettingsUseCase_Factory(Provider<DebugSettingsRepository> debugSettingsRepositoryProvider,
      Provider<RedfinUrlRepository> redfinUrlRepositoryProvider,
      Provider<ToastUtil> toastUtilProvider, Provider<BuildConfigData> buildConfigDataProvider) {
    this.debugSettingsRepositoryProvider = debugSettingsRepositoryProvider;
    this.redfinUrlRepositoryProvider = redfinUrlRepositoryProvider;
    this.toastUtilProvider = toastUtilProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
  }

  @Override
  public DebugSettingsUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in this order on every
    // call, and a provider that throws stops construction before the later ones run. Whether
    // repeated calls share dependency objects depends on each provider, not on this factory.
    return newInstance(debugSettingsRepositoryProvider.get(), redfinUrlRepositoryProvider.get(), toastUtilProvider.get(), buildConfigDataProvider.get());
  }

  public static DebugSettingsUseCase_Factory create(
      Provider<DebugSettingsRepository> debugSettingsRepositoryProvider,
      Provider<RedfinUrlRepository> redfinUrlRepositoryProvider,
      Provider<ToastUtil> toastUtilProvider, Provider<BuildConfigData> buildConfigDataProvider) {
    return new DebugSettingsUseCase_Factory(debugSettingsRepositoryProvider, redfinUrlRepositoryProvider, toastUtilProvider, buildConfigDataProvider);
  }

  public static DebugSettingsUseCase newInstance(
      DebugSettingsRepository debugSettingsRepository, RedfinUrlRepository redfinUrlRepository,
      ToastUtil toastUtil, BuildConfigData buildConfigData) {
    return new DebugSettingsUseCase(debugSettingsRepository, redfinUrlRepository, toastUtil, buildConfigData);
  }
}
