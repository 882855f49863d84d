/*
 * Creates an UrgencyMessagingUseCase from four providers: home, home banner, tour, and the
 * partner-agent-or-pending-request check. The providers are stored once at construction. Every
 * get() call asks each of them for a value, in that same order, and hands all four to newInstance,
 * which calls the use case constructor.
 */
package com.garraro.android.core.feature.ldp.urgencyMessaging.domain;

import com.garraro.android.core.domain.HomeBannerUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrgencyMessagingUseCase_Factory implements Factory<UrgencyMessagingUseCase> {
  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<HomeBannerUseCase> homeBannerUseCaseProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  /**
   * Fourth in the constructor, create, get and newInstance alike, so a new dependency has to be
   * threaded through all four lists in a matching position.
   */
  private final Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;

  public UrgencyMessagingUseCase_Factory(Provider<HomeUseCase> homeUseCaseProvider,
      Provider<HomeBannerUseCase> homeBannerUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider) {
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.homeBannerUseCaseProvider = homeBannerUseCaseProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.userHasPartnerAgentOrPendingAgentRequestUseCaseProvider = userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;
  }

  @Override
  public UrgencyMessagingUseCase get() {
    // Providers are resolved here on each request, not at construction, so a dependency that
    // cannot be supplied only fails when the use case is first asked for.
    return newInstance(homeUseCaseProvider.get(), homeBannerUseCaseProvider.get(), tourUseCaseProvider.get(), userHasPartnerAgentOrPendingAgentRequestUseCaseProvider.get());
  }

  public static UrgencyMessagingUseCase_Factory create(
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<HomeBannerUseCase> homeBannerUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider) {
    // Only wraps the providers; none of them is resolved here.
    return new UrgencyMessagingUseCase_Factory(homeUseCaseProvider, homeBannerUseCaseProvider, tourUseCaseProvider, userHasPartnerAgentOrPendingAgentRequestUseCaseProvider);
  }

  public static UrgencyMessagingUseCase newInstance(HomeUseCase homeUseCase, HomeBannerUseCase homeBannerUseCase,
      TourUseCase tourUseCase, UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentOrPendingAgentRequestUseCase) {
    return new UrgencyMessagingUseCase(homeUseCase, homeBannerUseCase, tourUseCase, userHasPartnerAgentOrPendingAgentRequestUseCase);
  }
}
