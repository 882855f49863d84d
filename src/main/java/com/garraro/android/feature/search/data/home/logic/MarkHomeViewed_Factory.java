/*
 * Assembles MarkHomeViewed from a HomeRepository and two use cases, MarkBrokerageListingsViewed
 * and MarkRentalListingsViewed. Each of the three dependencies arrives as a provider. get()
 * resolves all three and hands them to newInstance(), which passes them unchanged to the
 * constructor. Every call builds a new MarkHomeViewed and asks each provider once.
 */
package com.garraro.android.feature.search.data.home.logic;

import com.garraro.android.core.repo.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkHomeViewed_Factory implements Factory<MarkHomeViewed> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<MarkBrokerageListingsViewed> markBrokerageListingsViewedProvider;

  private final Provider<MarkRentalListingsViewed> markRentalListingsViewedProvider;

  public MarkHomeViewed_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<MarkBrokerageListingsViewed> markBrokerageListingsViewedProvider,
      Provider<MarkRentalListingsViewed> markRentalListingsViewedProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.markBrokerageListingsViewedProvider = markBrokerageListingsViewedProvider;
    this.markRentalListingsViewedProvider = markRentalListingsViewedProvider;
  }

  @Override
  public MarkHomeViewed get() {
    // Java evaluates arguments left to right, so the providers are queried in this order:
    // repository, then brokerage, then rental. If any of them throws, no MarkHomeViewed is built
    // and the exception reaches the caller.
    return newInstance(homeRepositoryProvider.get(), markBrokerageListingsViewedProvider.get(), markRentalListingsViewedProvider.get());
  }

  public static MarkHomeViewed_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<MarkBrokerageListingsViewed> markBrokerageListingsViewedProvider,
      Provider<MarkRentalListingsViewed> markRentalListingsViewedProvider) {
    return new MarkHomeViewed_Factory(homeRepositoryProvider, markBrokerageListingsViewedProvider, markRentalListingsViewedProvider);
  }

  public static MarkHomeViewed newInstance(HomeRepository homeRepository,
      MarkBrokerageListingsViewed markBrokerageListingsViewed,
      MarkRentalListingsViewed markRentalListingsViewed) {
    // The argument order follows the constructor, and the two use cases cannot be swapped by
    // mistake because their types differ and the code would not compile.
    return new MarkHomeViewed(homeRepository, markBrokerageListingsViewed, markRentalListingsViewed);
  }
}
