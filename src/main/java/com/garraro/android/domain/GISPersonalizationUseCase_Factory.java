/*
 * Builds GISPersonalizationUseCase objects for Dagger from three providers: the personalization
 * repository, LoginManager and DisplayUtil. The constructor and the static create only store the
 * providers. get resolves them in that order and forwards the values to newInstance, which invokes
 * the use-case constructor.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.GISPersonalizationRepository;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GISPersonalizationUseCase_Factory implements Factory<GISPersonalizationUseCase> {
  private final Provider<GISPersonalizationRepository> gisPersonalizationRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  public GISPersonalizationUseCase_Factory(
      Provider<GISPersonalizationRepository> gisPersonalizationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<DisplayUtil> displayUtilProvider) {
    this.gisPersonalizationRepositoryProvider = gisPersonalizationRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.displayUtilProvider = displayUtilProvider;
  }

  @Override
  public GISPersonalizationUseCase get() {
    // All three providers are asked again on each call, and a new use case results every time. Any
    // sharing of the dependencies comes from the providers, not from this class.
    return newInstance(gisPersonalizationRepositoryProvider.get(), loginManagerProvider.get(), displayUtilProvider.get());
  }

  public static GISPersonalizationUseCase_Factory create(
      Provider<GISPersonalizationRepository> gisPersonalizationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<DisplayUtil> displayUtilProvider) {
    return new GISPersonalizationUseCase_Factory(gisPersonalizationRepositoryProvider, loginManagerProvider, displayUtilProvider);
  }

  // Takes already resolved values in constructor order.
  public static GISPersonalizationUseCase newInstance(GISPersonalizationRepository gisPersonalizationRepository,
      LoginManager loginManager, DisplayUtil displayUtil) {
    return new GISPersonalizationUseCase(gisPersonalizationRepository, loginManager, displayUtil);
  }
}
