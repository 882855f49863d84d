/*
 * Builds ActivateSearchHome from SetPresentedHomeCard, OpenHomeXdp and RecentlyViewedUseCase. The
 * three providers are stored at construction and resolved in that order every time get() runs, and
 * their values pass through newInstance() to the constructor. No instance is cached, so each
 * request yields a new ActivateSearchHome holding whatever its providers return at that moment.
 */
package com.garraro.android.feature.search.data.homeCard.logic;

import com.garraro.android.core.domain.RecentlyViewedUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivateSearchHome_Factory implements Factory<ActivateSearchHome> {
  private final Provider<SetPresentedHomeCard> setPresentedHomeCardProvider;

  private final Provider<OpenHomeXdp> openHomeXdpProvider;

  private final Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider;

  public ActivateSearchHome_Factory(Provider<SetPresentedHomeCard> setPresentedHomeCardProvider,
      Provider<OpenHomeXdp> openHomeXdpProvider,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider) {
    this.setPresentedHomeCardProvider = setPresentedHomeCardProvider;
    this.openHomeXdpProvider = openHomeXdpProvider;
    this.recentlyViewedUseCaseProvider = recentlyViewedUseCaseProvider;
  }

  @Override
  public ActivateSearchHome get() {
    // If any provider throws, no ActivateSearchHome is built and the exception propagates to the
    // caller of get().
    return newInstance(setPresentedHomeCardProvider.get(), openHomeXdpProvider.get(), recentlyViewedUseCaseProvider.get());
  }

  public static ActivateSearchHome_Factory create(
      Provider<SetPresentedHomeCard> setPresentedHomeCardProvider,
      Provider<OpenHomeXdp> openHomeXdpProvider,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider) {
    return new ActivateSearchHome_Factory(setPresentedHomeCardProvider, openHomeXdpProvider, recentlyViewedUseCaseProvider);
  }

  public static ActivateSearchHome newInstance(SetPresentedHomeCard setPresentedHomeCard,
      OpenHomeXdp openHomeXdp, RecentlyViewedUseCase recentlyViewedUseCase) {
    // The parameters are passed in the constructor's order, and each has its own type.
    return new ActivateSearchHome(setPresentedHomeCard, openHomeXdp, recentlyViewedUseCase);
  }
}
