/*
 * Builds RentalEstimateViewModel objects from seven injected providers. Construction only stores
 * the providers. get resolves each provider once, in field order, and passes the values to
 * newInstance, which constructs a new view model on every call. Callers that already hold the
 * dependencies can use newInstance directly.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.rentalToolsEntryPoints.analytics.RentalEstimateTracker;
import com.garraro.android.core.listingdetails.rentalToolsEntryPoints.useCase.GetRentalEstimateUseCase;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implementing Factory makes this object the graph's source for RentalEstimateViewModel, and its
 * only state is the seven final provider fields.
 */
public final class RentalEstimateViewModel_Factory implements Factory<RentalEstimateViewModel> {
  private final Provider<IHome> homeProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<GetRentalEstimateUseCase> getRentalEstimateUseCaseProvider;

  private final Provider<RentalEstimateTracker> rentalEstimateTrackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  /**
   * The constructor stores the providers without resolving them, so no dependency is created until
   * get runs. The parameter order must stay in step with create and with the argument list in get.
   */
  public RentalEstimateViewModel_Factory(Provider<IHome> homeProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<GetRentalEstimateUseCase> getRentalEstimateUseCaseProvider,
      Provider<RentalEstimateTracker> rentalEstimateTrackerProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    this.homeProvider = homeProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.getRentalEstimateUseCaseProvider = getRentalEstimateUseCaseProvider;
    this.rentalEstimateTrackerProvider = rentalEstimateTrackerProvider;
    this.bouncerProvider = bouncerProvider;
    this.listingDetailsEventManagerProvider = listingDetailsEventManagerProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
  }

  @Override
  public RentalEstimateViewModel get() {
    // Arguments are evaluated left to right, so homeProvider is called first and
    // redfinUrlUseCaseProvider seventh. If one provider throws, the later ones are not called and
    // no view model is built.
    return newInstance(homeProvider.get(), loginManagerProvider.get(), getRentalEstimateUseCaseProvider.get(), rentalEstimateTrackerProvider.get(), bouncerProvider.get(), listingDetailsEventManagerProvider.get(), redfinUrlUseCaseProvider.get());
  }

  /**
   * This static entry point is equivalent to the constructor and returns a fresh factory on each
   * call.
   */
  public static RentalEstimateViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<GetRentalEstimateUseCase> getRentalEstimateUseCaseProvider,
      Provider<RentalEstimateTracker> rentalEstimateTrackerProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    return new RentalEstimateViewModel_Factory(homeProvider, loginManagerProvider, getRentalEstimateUseCaseProvider, rentalEstimateTrackerProvider, bouncerProvider, listingDetailsEventManagerProvider, redfinUrlUseCaseProvider);
  }

  /**
   * newInstance skips the providers and constructs the view model from the given values in the
   * order received, with no null checks in between.
   */
  public static RentalEstimateViewModel newInstance(IHome home, LoginManager loginManager,
      GetRentalEstimateUseCase getRentalEstimateUseCase,
      RentalEstimateTracker rentalEstimateTracker, Bouncer bouncer,
      ListingDetailsEventManager listingDetailsEventManager, RedfinUrlUseCase redfinUrlUseCase) {
    return new RentalEstimateViewModel(home, loginManager, getRentalEstimateUseCase, rentalEstimateTracker, bouncer, listingDetailsEventManager, redfinUrlUseCase);
  }
}
