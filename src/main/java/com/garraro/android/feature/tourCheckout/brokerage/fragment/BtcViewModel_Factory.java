/*
 * Builds BtcViewModel objects for Dagger from eight dependencies: the checkout cache, login
 * manager, tour use case, confirmation cache, BtcResources, the selected-time use case, BtcTracker
 * and Bouncer. The constructor only stores one provider per dependency. Each get() call then asks
 * every provider for a value and passes all eight to newInstance, which calls the view model
 * constructor in the same order. create and newInstance are static entry points that mirror the
 * constructor and the build step.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.TourUseCase;
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.feature.tourCheckout.brokerage.fragment.useCase.GetUpdatedSelectedTimeForCurrentUserUseCase;
import com.garraro.android.feature.tourCheckout.brokerage.tracker.BtcTracker;
import com.garraro.android.feature.tourConfirmation.TourConfirmationCacheUseCase;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked"
})
public final class BtcViewModel_Factory implements Factory<BtcViewModel> {
  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider;

  private final Provider<BtcResources> resourcesProvider;

  // Source of the use case that the view model receives for the current user's selected time. Like
  // every other field, it is read only inside get().
  private final Provider<GetUpdatedSelectedTimeForCurrentUserUseCase> getUpdatedSelectedTimeForCurrentUserUseCaseProvider;

  private final Provider<BtcTracker> trackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  // Parameter order here must match create, and newInstance must match the BtcViewModel
  // constructor. All eight types are distinct, so a misplaced argument fails to compile instead of
  // wiring the wrong dependency.
  public BtcViewModel_Factory(
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<TourUseCase> tourUseCaseProvider,
      Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider,
      Provider<BtcResources> resourcesProvider,
      Provider<GetUpdatedSelectedTimeForCurrentUserUseCase> getUpdatedSelectedTimeForCurrentUserUseCaseProvider,
      Provider<BtcTracker> trackerProvider, Provider<Bouncer> bouncerProvider) {
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.tourConfirmationCacheUseCaseProvider = tourConfirmationCacheUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.getUpdatedSelectedTimeForCurrentUserUseCaseProvider = getUpdatedSelectedTimeForCurrentUserUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public BtcViewModel get() {
    // Providers are called once per get(), left to right in Java argument order, from the checkout
    // cache through to the bouncer. If one throws, the providers after it are not called and no
    // view model is returned. Two calls to get() make two view models, though the dependencies
    // they receive may be shared, depending on how each is bound.
    return newInstance(tourCheckoutCacheUseCaseProvider.get(), loginManagerProvider.get(), tourUseCaseProvider.get(), tourConfirmationCacheUseCaseProvider.get(), resourcesProvider.get(), getUpdatedSelectedTimeForCurrentUserUseCaseProvider.get(), trackerProvider.get(), bouncerProvider.get());
  }

  // Only wraps the providers. Nothing is resolved until get() is called on the returned factory.
  public static BtcViewModel_Factory create(
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<TourUseCase> tourUseCaseProvider,
      Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider,
      Provider<BtcResources> resourcesProvider,
      Provider<GetUpdatedSelectedTimeForCurrentUserUseCase> getUpdatedSelectedTimeForCurrentUserUseCaseProvider,
      Provider<BtcTracker> trackerProvider, Provider<Bouncer> bouncerProvider) {
    return new BtcViewModel_Factory(tourCheckoutCacheUseCaseProvider, loginManagerProvider, tourUseCaseProvider, tourConfirmationCacheUseCaseProvider, resourcesProvider, getUpdatedSelectedTimeForCurrentUserUseCaseProvider, trackerProvider, bouncerProvider);
  }

  // Builds the view model directly from dependencies the caller already holds, skipping the
  // providers entirely.
  public static BtcViewModel newInstance(TourCheckoutCacheUseCase tourCheckoutCacheUseCase,
      LoginManager loginManager, TourUseCase tourUseCase,
      TourConfirmationCacheUseCase tourConfirmationCacheUseCase, BtcResources resources,
      GetUpdatedSelectedTimeForCurrentUserUseCase getUpdatedSelectedTimeForCurrentUserUseCase,
      BtcTracker tracker, Bouncer bouncer) {
    return new BtcViewModel(tourCheckoutCacheUseCase, loginManager, tourUseCase, tourConfirmationCacheUseCase, resources, getUpdatedSelectedTimeForCurrentUserUseCase, tracker, bouncer);
  }
}
