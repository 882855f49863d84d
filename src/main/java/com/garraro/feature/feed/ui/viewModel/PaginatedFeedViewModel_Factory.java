/*
 * Builds PaginatedFeedViewModel instances from a provider of the concrete PaginatedFeedManagerImpl
 * and a login manager provider. get resolves both providers on each call and passes the results to
 * newInstance, which calls the view model constructor with the manager first. create wraps the two
 * providers in a new factory.
 */
package com.garraro.feature.feed.ui.viewModel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.feature.feed.ui.logic.PaginatedFeedManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PaginatedFeedViewModel_Factory implements Factory<PaginatedFeedViewModel> {
  // Declared with the implementation type, so the graph must bind PaginatedFeedManagerImpl itself.
  private final Provider<PaginatedFeedManagerImpl> paginatedFeedManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public PaginatedFeedViewModel_Factory(
      Provider<PaginatedFeedManagerImpl> paginatedFeedManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.paginatedFeedManagerProvider = paginatedFeedManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public PaginatedFeedViewModel get() {
    // Each call gives a new view model, and the factory keeps no reference to earlier ones.
    return newInstance(paginatedFeedManagerProvider.get(), loginManagerProvider.get());
  }

  public static PaginatedFeedViewModel_Factory create(
      Provider<PaginatedFeedManagerImpl> paginatedFeedManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new PaginatedFeedViewModel_Factory(paginatedFeedManagerProvider, loginManagerProvider);
  }

  public static PaginatedFeedViewModel newInstance(PaginatedFeedManagerImpl paginatedFeedManager,
      LoginManager loginManager) {
    return new PaginatedFeedViewModel(paginatedFeedManager, loginManager);
  }
}
