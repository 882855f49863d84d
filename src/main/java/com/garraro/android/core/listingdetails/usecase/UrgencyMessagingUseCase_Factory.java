/*
 * Assembles UrgencyMessagingUseCase for Dagger from six dependencies: the home, home banner and
 * tour use cases, the partner-agent check, the early-access check and a Bouncer. The constructor
 * and create only store providers, and nothing is resolved until get(). get() asks every provider
 * for a value and passes the six results to newInstance, which calls the use case constructor in
 * the same order. newInstance also serves callers that already hold the six objects.
 */
package com.garraro.android.core.listingdetails.usecase;

import com.garraro.android.core.domain.HomeBannerUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UrgencyMessagingUseCase_Factory implements Factory<UrgencyMessagingUseCase> {
  /**
   * Providers are kept rather than values so that each get() call receives whatever fresh or
   * scoped instances the bindings decide.
   */
  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<HomeBannerUseCase> homeBannerUseCaseProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;

  private final Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public UrgencyMessagingUseCase_Factory(Provider<HomeUseCase> homeUseCaseProvider,
      Provider<HomeBannerUseCase> homeBannerUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider,
      Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.homeBannerUseCaseProvider = homeBannerUseCaseProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.userHasPartnerAgentOrPendingAgentRequestUseCaseProvider = userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;
    this.isEarlyAccessListingUseCaseProvider = isEarlyAccessListingUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public UrgencyMessagingUseCase get() {
    // Providers are asked left to right; if one throws, the later ones are not called and no use
    // case is built.
    return newInstance(homeUseCaseProvider.get(), homeBannerUseCaseProvider.get(), tourUseCaseProvider.get(), userHasPartnerAgentOrPendingAgentRequestUseCaseProvider.get(), isEarlyAccessListingUseCaseProvider.get(), bouncerProvider.get());
  }

  public static UrgencyMessagingUseCase_Factory create(Provider<HomeUseCase> homeUseCaseProvider,
      Provider<HomeBannerUseCase> homeBannerUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider,
      Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    // Returns a new factory on each call, unlike the dependency-free factories that share one
    // instance.
    return new UrgencyMessagingUseCase_Factory(homeUseCaseProvider, homeBannerUseCaseProvider, tourUseCaseProvider, userHasPartnerAgentOrPendingAgentRequestUseCaseProvider, isEarlyAccessListingUseCaseProvider, bouncerProvider);
  }

  public static UrgencyMessagingUseCase newInstance(HomeUseCase homeUseCase,
      HomeBannerUseCase homeBannerUseCase, TourUseCase tourUseCase,
      UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentOrPendingAgentRequestUseCase,
      IsEarlyAccessListingUseCase isEarlyAccessListingUseCase, Bouncer bouncer) {
    // Argument order must match the UrgencyMessagingUseCase constructor; all six types differ, so
    // a mismatch would fail to compile.
    return new UrgencyMessagingUseCase(homeUseCase, homeBannerUseCase, tourUseCase, userHasPartnerAgentOrPendingAgentRequestUseCase, isEarlyAccessListingUseCase, bouncer);
  }
}
