/*
 * Builds MarkRentalListingsViewed from a GetCurrentLoginUseCase and a MarkHomeViewedService, both
 * supplied through providers. The factory keeps the two providers. get() resolves the login use
 * case first and then the service, and passes both to newInstance(), which constructs a new object
 * on every call.
 */
package com.garraro.android.feature.search.data.home.logic;

import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase;
import com.garraro.android.feature.search.data.home.service.MarkHomeViewedService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkRentalListingsViewed_Factory implements Factory<MarkRentalListingsViewed> {
  /**
   * The login use case is requested from this provider only inside get(), never when the factory
   * is constructed.
   */
  private final Provider<GetCurrentLoginUseCase> loginUseCaseProvider;

  private final Provider<MarkHomeViewedService> markHomeViewedServiceProvider;

  public MarkRentalListingsViewed_Factory(Provider<GetCurrentLoginUseCase> loginUseCaseProvider,
      Provider<MarkHomeViewedService> markHomeViewedServiceProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.markHomeViewedServiceProvider = markHomeViewedServiceProvider;
  }

  @Override
  public MarkRentalListingsViewed get() {
    // Each provider is looked up once per call and nothing is kept between calls.
    return newInstance(loginUseCaseProvider.get(), markHomeViewedServiceProvider.get());
  }

  public static MarkRentalListingsViewed_Factory create(
      Provider<GetCurrentLoginUseCase> loginUseCaseProvider,
      Provider<MarkHomeViewedService> markHomeViewedServiceProvider) {
    return new MarkRentalListingsViewed_Factory(loginUseCaseProvider, markHomeViewedServiceProvider);
  }

  public static MarkRentalListingsViewed newInstance(GetCurrentLoginUseCase loginUseCase,
      MarkHomeViewedService markHomeViewedService) {
    return new MarkRentalListingsViewed(loginUseCase, markHomeViewedService);
  }
}
