/*
 * Builds CopSearchListItemViewModel from stats, login, COP use case and saved search providers.
 * Each get() resolves all four again and returns a new view model, so no two callers share one
 * through this factory. create() stores the providers and newInstance() builds from ready objects;
 * CopSearchListItemViewModel_HiltModules keys the same view model by its class name.
 */
package com.garraro.android.cop;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.SavedSearchUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopSearchListItemViewModel_Factory implements Factory<CopSearchListItemViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<CopUseCase> copUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  public CopSearchListItemViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<CopUseCase> copUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.copUseCaseProvider = copUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
  }

  @Override
  public CopSearchListItemViewModel get() {
    // Provider calls follow constructor order; because the four types differ, a mismatched order
    // would fail to compile rather than swap values.
    return newInstance(statsDUseCaseProvider.get(), loginManagerProvider.get(), copUseCaseProvider.get(), savedSearchUseCaseProvider.get());
  }

  public static CopSearchListItemViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<CopUseCase> copUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    return new CopSearchListItemViewModel_Factory(statsDUseCaseProvider, loginManagerProvider, copUseCaseProvider, savedSearchUseCaseProvider);
  }

  public static CopSearchListItemViewModel newInstance(StatsDUseCase statsDUseCase,
      LoginManager loginManager, CopUseCase copUseCase, SavedSearchUseCase savedSearchUseCase) {
    return new CopSearchListItemViewModel(statsDUseCase, loginManager, copUseCase, savedSearchUseCase);
  }
}
