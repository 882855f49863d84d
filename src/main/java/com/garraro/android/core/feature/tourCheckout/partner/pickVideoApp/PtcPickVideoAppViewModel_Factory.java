/*
 * Constructs PtcPickVideoAppViewModel from five injected dependencies: the checkout resources, the
 * screen's tracker, and the email, phone and name validation use cases. Unlike the date screen's
 * factory it needs no runtime arguments, so it implements Dagger's Factory and get() alone yields
 * a complete view model. Providers are resolved lazily, with one lookup each per view model built.
 */
package com.garraro.android.core.feature.tourCheckout.partner.pickVideoApp;

import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase;
import com.garraro.android.core.feature.tourCheckout.partner.PtcResources;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per constructor parameter and no other state.
 */
public final class PtcPickVideoAppViewModel_Factory implements Factory<PtcPickVideoAppViewModel> {
  private final Provider<PtcResources> resourcesProvider;

  private final Provider<PtcPickVideoAppTracker> trackerProvider;

  private final Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider;

  private final Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider;

  private final Provider<IsValidNameUseCase> isValidNameUseCaseProvider;

  public PtcPickVideoAppViewModel_Factory(Provider<PtcResources> resourcesProvider,
      Provider<PtcPickVideoAppTracker> trackerProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.isValidEmailUseCaseProvider = isValidEmailUseCaseProvider;
    this.isValidPhoneUseCaseProvider = isValidPhoneUseCaseProvider;
    this.isValidNameUseCaseProvider = isValidNameUseCaseProvider;
  }

  @Override
  public PtcPickVideoAppViewModel get() {
    // newInstance and the view-model constructor take resources, then the tracker, then the email,
    // phone and name validators. Since the three validator types differ, a misordered call does
    // not compile.
    return newInstance(resourcesProvider.get(), trackerProvider.get(), isValidEmailUseCaseProvider.get(), isValidPhoneUseCaseProvider.get(), isValidNameUseCaseProvider.get());
  }

  public static PtcPickVideoAppViewModel_Factory create(
      Provider<PtcResources> resourcesProvider, Provider<PtcPickVideoAppTracker> trackerProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider) {
    return new PtcPickVideoAppViewModel_Factory(resourcesProvider, trackerProvider, isValidEmailUseCaseProvider, isValidPhoneUseCaseProvider, isValidNameUseCaseProvider);
  }

  /**
   * Static constructor path that bypasses the providers, for building the view model from
   * hand-picked dependencies.
   */
  public static PtcPickVideoAppViewModel newInstance(PtcResources resources,
      PtcPickVideoAppTracker tracker, IsValidEmailUseCase isValidEmailUseCase,
      IsValidPhoneUseCase isValidPhoneUseCase, IsValidNameUseCase isValidNameUseCase) {
    return new PtcPickVideoAppViewModel(resources, tracker, isValidEmailUseCase, isValidPhoneUseCase, isValidNameUseCase);
  }
}
