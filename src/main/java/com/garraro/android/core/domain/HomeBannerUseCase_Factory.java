/*
 * Supplies HomeBannerUseCase objects for dependency injection, built from a HomeRepository, the
 * LoginManager and a VisibilityHelper. get() resolves the three providers and forwards their
 * values to newInstance, which invokes the use-case constructor. create() and the constructor both
 * just store the providers.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.HomeRepository;
import com.garraro.android.core.util.VisibilityHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeBannerUseCase_Factory implements Factory<HomeBannerUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  public HomeBannerUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
  }

  @Override
  public HomeBannerUseCase get() {
    // Every call reaches new HomeBannerUseCase through newInstance, so this factory never reuses
    // an instance itself. Any sharing has to come from whatever wraps it.
    return newInstance(homeRepositoryProvider.get(), loginManagerProvider.get(), visibilityHelperProvider.get());
  }

  public static HomeBannerUseCase_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider) {
    return new HomeBannerUseCase_Factory(homeRepositoryProvider, loginManagerProvider, visibilityHelperProvider);
  }

  public static HomeBannerUseCase newInstance(HomeRepository homeRepository,
      LoginManager loginManager, VisibilityHelper visibilityHelper) {
    return new HomeBannerUseCase(homeRepository, loginManager, visibilityHelper);
  }
}
