/*
 * Builds SearchDisplayViewModel instances for Dagger. The factory holds one provider for each
 * constructor argument. Each get() call pulls a value from every provider and passes them to
 * newInstance in constructor order.
 */
package com.garraro.android.feature.search.ui.viewModel;

import com.garraro.android.feature.search.data.analytics.SearchActivityTracker;
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchDisplayViewModel_Factory implements Factory<SearchDisplayViewModel> {
  private final Provider<SearchDisplayIntentExecutor> executorProvider;

  private final Provider<SearchDisplayStateHolder> stateHolderProvider;

  private final Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider;

  private final Provider<SearchActivityTracker> trackerProvider;

  public SearchDisplayViewModel_Factory(Provider<SearchDisplayIntentExecutor> executorProvider,
      Provider<SearchDisplayStateHolder> stateHolderProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<SearchActivityTracker> trackerProvider) {
    // Only the provider references are stored here. No dependency is resolved until get() runs, so
    // building the factory never builds an argument.
    this.executorProvider = executorProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.getCurrentQueryUseCaseProvider = getCurrentQueryUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SearchDisplayViewModel get() {
    // Providers are called in the order executor, state holder, current-query use case, tracker.
    // Whether each call yields a shared or a new object depends on how that binding is scoped.
    return newInstance(executorProvider.get(), stateHolderProvider.get(), getCurrentQueryUseCaseProvider.get(), trackerProvider.get());
  }

  public static SearchDisplayViewModel_Factory create(
      Provider<SearchDisplayIntentExecutor> executorProvider,
      Provider<SearchDisplayStateHolder> stateHolderProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<SearchActivityTracker> trackerProvider) {
    return new SearchDisplayViewModel_Factory(executorProvider, stateHolderProvider, getCurrentQueryUseCaseProvider, trackerProvider);
  }

  /**
   * Builds the view model from already resolved arguments without any providers. get() delegates
   * here, so both paths share one constructor call.
   */
  public static SearchDisplayViewModel newInstance(SearchDisplayIntentExecutor executor,
      SearchDisplayStateHolder stateHolder, GetCurrentQueryUseCase getCurrentQueryUseCase,
      SearchActivityTracker tracker) {
    return new SearchDisplayViewModel(executor, stateHolder, getCurrentQueryUseCase, tracker);
  }
}
