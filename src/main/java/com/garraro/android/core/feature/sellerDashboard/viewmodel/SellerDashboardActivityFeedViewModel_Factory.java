/*
 * Supplies SellerDashboardActivityFeedViewModel objects to Dagger from a MyHomeUseCase provider
 * and a SellerDashboardActivityFeedFragmentArgs provider. create() stores the two providers. Each
 * get() resolves both and hands them to newInstance(), which calls the view model constructor.
 */
package com.garraro.android.core.feature.sellerDashboard.viewmodel;

import com.garraro.android.core.domain.MyHomeUseCase;
import com.garraro.android.core.feature.sellerDashboard.fragment.SellerDashboardActivityFeedFragmentArgs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SellerDashboardActivityFeedViewModel_Factory implements Factory<SellerDashboardActivityFeedViewModel> {
  /**
   * Providers are kept unresolved, so no value is fetched before get() runs.
   */
  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  private final Provider<SellerDashboardActivityFeedFragmentArgs> argsProvider;

  public SellerDashboardActivityFeedViewModel_Factory(Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<SellerDashboardActivityFeedFragmentArgs> argsProvider) {
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public SellerDashboardActivityFeedViewModel get() {
    // Both providers are asked again on every call, and newInstance() always uses new, so repeated
    // calls return distinct view models.
    return newInstance(myHomeUseCaseProvider.get(), argsProvider.get());
  }

  public static SellerDashboardActivityFeedViewModel_Factory create(
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<SellerDashboardActivityFeedFragmentArgs> argsProvider) {
    return new SellerDashboardActivityFeedViewModel_Factory(myHomeUseCaseProvider, argsProvider);
  }

  /**
   * Lets a caller that already holds resolved values build the view model without going through
   * any provider.
   */
  public static SellerDashboardActivityFeedViewModel newInstance(MyHomeUseCase myHomeUseCase,
      SellerDashboardActivityFeedFragmentArgs args) {
    return new SellerDashboardActivityFeedViewModel(myHomeUseCase, args);
  }
}
