/*
 * Builds GetSimilarNearbyRentalsUseCase objects for Dagger from six providers: Bouncer, Resources,
 * RentalRepository, LoginManager, MobileConfigUseCase and VisibilityHelper. The constructor only
 * stores the providers. No dependency is looked up until get() runs. Each get() asks every
 * provider once and hands the results to newInstance, so each call returns a new use case object
 * even when the providers return shared dependencies.
 */
package com.garraro.android.core.listingdetails.rentals.similarNearbyRentals;

import android.content.res.Resources;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.listingdetails.rentals.RentalRepository;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.VisibilityHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSimilarNearbyRentalsUseCase_Factory implements Factory<GetSimilarNearbyRentalsUseCase> {
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RentalRepository> rentalRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  public GetSimilarNearbyRentalsUseCase_Factory(Provider<Bouncer> bouncerProvider,
      Provider<Resources> resourcesProvider, Provider<RentalRepository> rentalRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider) {
    this.bouncerProvider = bouncerProvider;
    this.resourcesProvider = resourcesProvider;
    this.rentalRepositoryProvider = rentalRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
  }

  @Override
  public GetSimilarNearbyRentalsUseCase get() {
    // Providers are read left to right in the same order as the use case constructor's parameters.
    // All six types differ, so a mismatch in order fails to compile rather than silently swapping
    // values.
    return newInstance(bouncerProvider.get(), resourcesProvider.get(), rentalRepositoryProvider.get(), loginManagerProvider.get(), mobileConfigUseCaseProvider.get(), visibilityHelperProvider.get());
  }

  /**
   * Wraps the providers without calling any of them, so building the factory never triggers
   * dependency resolution.
   */
  public static GetSimilarNearbyRentalsUseCase_Factory create(Provider<Bouncer> bouncerProvider,
      Provider<Resources> resourcesProvider, Provider<RentalRepository> rentalRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider) {
    return new GetSimilarNearbyRentalsUseCase_Factory(bouncerProvider, resourcesProvider, rentalRepositoryProvider, loginManagerProvider, mobileConfigUseCaseProvider, visibilityHelperProvider);
  }

  /**
   * Creates the use case directly from dependencies that are already resolved, with no provider
   * involved. get() also goes through this method, so any change to construction belongs here.
   */
  public static GetSimilarNearbyRentalsUseCase newInstance(Bouncer bouncer, Resources resources,
      RentalRepository rentalRepository, LoginManager loginManager,
      MobileConfigUseCase mobileConfigUseCase, VisibilityHelper visibilityHelper) {
    return new GetSimilarNearbyRentalsUseCase(bouncer, resources, rentalRepository, loginManager, mobileConfigUseCase, visibilityHelper);
  }
}
