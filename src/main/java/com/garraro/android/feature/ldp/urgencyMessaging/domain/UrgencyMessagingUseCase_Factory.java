/*
 * Builds UrgencyMessagingUseCase objects from four providers that are stored when the factory is
 * constructed. get() takes one value from each provider, in the constructor's parameter order, and
 * passes them to newInstance, which calls the use case constructor directly. create is a static
 * equivalent of the public constructor. newInstance lets a caller that already holds the four
 * dependencies bypass the providers.
 */
package com.garraro.android.feature.ldp.urgencyMessaging.domain;

import com.garraro.android.domain.HomeBannerUseCase;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.TourUseCase;
import com.garraro.android.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrgencyMessagingUseCase_Factory implements Factory<UrgencyMessagingUseCase> {
  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<HomeBannerUseCase> homeBannerUseCaseProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;

  public UrgencyMessagingUseCase_Factory(Provider<HomeUseCase> homeUseCaseProvider,
      Provider<HomeBannerUseCase> homeBannerUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider) {
    // The providers are only stored here, not called, so no dependency is resolved until get()
    // runs.
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.homeBannerUseCaseProvider = homeBannerUseCaseProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.userHasPartnerAgentOrPendingAgentRequestUseCaseProvider = userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;
  }

  @Override
  public UrgencyMessagingUseCase get() {
    // Each call constructs a new use case. Whether the four dependencies are fresh or shared
    // across calls depends on how their providers are scoped, not on this class.
    return newInstance(homeUseCaseProvider.get(), homeBannerUseCaseProvider.get(), tourUseCaseProvider.get(), userHasPartnerAgentOrPendingAgentRequestUseCaseProvider.get());
  }

  public static UrgencyMessagingUseCase_Factory create(
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<HomeBannerUseCase> homeBannerUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider) {
    return new UrgencyMessagingUseCase_Factory(homeUseCaseProvider, homeBannerUseCaseProvider, tourUseCaseProvider, userHasPartnerAgentOrPendingAgentRequestUseCaseProvider);
  }

  public static UrgencyMessagingUseCase newInstance(HomeUseCase homeUseCase, HomeBannerUseCase homeBannerUseCase,
      TourUseCase tourUseCase, UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentOrPendingAgentRequestUseCase) {
    // No argument is checked here, so a null dependency reaches the UrgencyMessagingUseCase
    // constructor unchanged.
    return new UrgencyMessagingUseCase(homeUseCase, homeBannerUseCase, tourUseCase, userHasPartnerAgentOrPendingAgentRequestUseCase);
  }
}
