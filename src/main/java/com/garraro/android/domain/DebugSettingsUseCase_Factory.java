/*
 * Supplies DebugSettingsUseCase objects from a debug settings repository, a URL repository and a
 * ToastUtil. The constructor only keeps the three providers. get() resolves them in that order on
 * each call and passes the values to newInstance, which calls the use case constructor. create()
 * wraps providers statically, and newInstance lets callers build the use case without providers.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.DebugSettingsRepository;
import com.garraro.android.repo.RedfinUrlRepository;
import com.garraro.android.util.ToastUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugSettingsUseCase_Factory implements Factory<DebugSettingsUseCase> {
  private final Provider<DebugSettingsRepository> debugSettingsRepositoryProvider;

  private final Provider<RedfinUrlRepository> redfinUrlRepositoryProvider;

  private final Provider<ToastUtil> toastUtilProvider;

  public DebugSettingsUseCase_Factory(
      Provider<DebugSettingsRepository> debugSettingsRepositoryProvider,
      Provider<RedfinUrlRepository> redfinUrlRepositoryProvider,
      Provider<ToastUtil> toastUtilProvider) {
    this.debugSettingsRepositoryProvider = debugSettingsRepositoryProvider;
    this.redfinUrlRepositoryProvider = redfinUrlRepositoryProvider;
    this.toastUtilProvider = toastUtilProvider;
  }

  @Override
  public DebugSettingsUseCase get() {
    // The factory stores no use case, so every call builds a new one. A provider that throws stops
    // construction before the later providers are asked.
    return newInstance(
        debugSettingsRepositoryProvider.get(),
        redfinUrlRepositoryProvider.get(),
        toastUtilProvider.get());
  }

  public static DebugSettingsUseCase_Factory create(
      Provider<DebugSettingsRepository> debugSettingsRepositoryProvider,
      Provider<RedfinUrlRepository> redfinUrlRepositoryProvider,
      Provider<ToastUtil> toastUtilProvider) {
    return new DebugSettingsUseCase_Factory(
        debugSettingsRepositoryProvider, redfinUrlRepositoryProvider, toastUtilProvider);
  }

  public static DebugSettingsUseCase newInstance(
      DebugSettingsRepository debugSettingsRepository,
      RedfinUrlRepository redfinUrlRepository,
      ToastUtil toastUtil) {
    return new DebugSettingsUseCase(
        debugSettingsRepository, redfinUrlRepository, toastUtil);
  }
}
