/*
 * Produces GISPersonalizationUseCase instances for dependency injection from a personalization
 * repository, the LoginManager and a DisplayUtil. The three providers are stored at construction.
 * get() resolves them in order and forwards the values to newInstance, which calls the use-case
 * constructor, and create() mirrors the constructor for static callers.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.GISPersonalizationRepository;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
    // Each call resolves the providers afresh, so whether LoginManager and DisplayUtil are shared
    // between use cases depends on how those providers are bound.
    return newInstance(gisPersonalizationRepositoryProvider.get(), loginManagerProvider.get(), displayUtilProvider.get());
  }

  public static GISPersonalizationUseCase_Factory create(
      Provider<GISPersonalizationRepository> gisPersonalizationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<DisplayUtil> displayUtilProvider) {
    return new GISPersonalizationUseCase_Factory(gisPersonalizationRepositoryProvider, loginManagerProvider, displayUtilProvider);
  }

  /**
   * A direct entry point for callers that already hold all three dependencies, with no providers
   * involved.
   */
  public static GISPersonalizationUseCase newInstance(
      GISPersonalizationRepository gisPersonalizationRepository, LoginManager loginManager,
      DisplayUtil displayUtil) {
    return new GISPersonalizationUseCase(gisPersonalizationRepository, loginManager, displayUtil);
  }
}
