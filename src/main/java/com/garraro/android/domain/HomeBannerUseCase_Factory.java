/*
 * Supplies HomeBannerUseCase instances for Dagger from providers of HomeRepository, LoginManager
 * and VisibilityHelper. get resolves the three providers in that order, and newInstance forwards
 * them to the use-case constructor, so every call yields a newly built use case.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.HomeRepository;
import com.garraro.android.util.VisibilityHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeBannerUseCase_Factory implements Factory<HomeBannerUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  // Only stores the providers. No dependency is resolved until get runs, and each later get
  // resolves all three again.
  public HomeBannerUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
  }

  @Override
  public HomeBannerUseCase get() {
    return newInstance(homeRepositoryProvider.get(), loginManagerProvider.get(), visibilityHelperProvider.get());
  }

  public static HomeBannerUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider) {
    return new HomeBannerUseCase_Factory(homeRepositoryProvider, loginManagerProvider, visibilityHelperProvider);
  }

  // Direct construction from resolved values, in the same order the use-case constructor declares
  // them.
  public static HomeBannerUseCase newInstance(HomeRepository homeRepository, LoginManager loginManager,
      VisibilityHelper visibilityHelper) {
    return new HomeBannerUseCase(homeRepository, loginManager, visibilityHelper);
  }
}
