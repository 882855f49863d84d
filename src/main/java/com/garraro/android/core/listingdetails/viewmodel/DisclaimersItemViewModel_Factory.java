/*
 * Produces DisclaimersItemViewModel instances for Dagger from seven providers, one per constructor
 * parameter. The providers are stored by the constructor or create. Each get resolves all seven,
 * in constructor order, and passes them to newInstance, which calls new, so every get yields a
 * distinct view model. Any change to the view model's constructor must be mirrored in the fields,
 * constructor, get, create and newInstance.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import android.content.res.Resources;

import com.garraro.android.core.domain.DataSourceRequirementsUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.listingdetails.rentals.RentalUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.util.WebviewHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisclaimersItemViewModel_Factory implements Factory<DisclaimersItemViewModel> {
  /**
   * Unlike the other factories here, the view model is not given an IHome directly; it receives an
   * LDPStateHolder instead.
   */
  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<RentalUseCase> rentalUseCaseProvider;

  private final Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  /**
   * Supplies Android Resources. Its binding determines which configuration's strings and values
   * each view model reads.
   */
  private final Provider<Resources> resourcesProvider;

  public DisclaimersItemViewModel_Factory(Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<RentalUseCase> rentalUseCaseProvider,
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<ListingDetailsTracker> trackerProvider, Provider<Resources> resourcesProvider) {
    // Keeps the providers without checking for null, so a null provider fails only when get first
    // calls it.
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.rentalUseCaseProvider = rentalUseCaseProvider;
    this.dataSourceRequirementsUseCaseProvider = dataSourceRequirementsUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DisclaimersItemViewModel get() {
    // Arguments are evaluated left to right. If the MobileConfigUseCase provider throws, the
    // WebviewHelper, tracker and Resources providers are never asked. The seven types are
    // distinct, so a misordered argument is a compile error rather than a silent miswiring.
    return newInstance(ldpStateHolderProvider.get(), rentalUseCaseProvider.get(), dataSourceRequirementsUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), webviewHelperProvider.get(), trackerProvider.get(), resourcesProvider.get());
  }

  /**
   * Static counterpart of the constructor with no caching, so each call returns a fresh factory.
   */
  public static DisclaimersItemViewModel_Factory create(
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<RentalUseCase> rentalUseCaseProvider,
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<ListingDetailsTracker> trackerProvider, Provider<Resources> resourcesProvider) {
    return new DisclaimersItemViewModel_Factory(ldpStateHolderProvider, rentalUseCaseProvider, dataSourceRequirementsUseCaseProvider, mobileConfigUseCaseProvider, webviewHelperProvider, trackerProvider, resourcesProvider);
  }

  /**
   * Builds the view model straight from resolved objects and bypasses the providers. get also ends
   * here, so there is a single constructor call site.
   */
  public static DisclaimersItemViewModel newInstance(LDPStateHolder ldpStateHolder,
      RentalUseCase rentalUseCase, DataSourceRequirementsUseCase dataSourceRequirementsUseCase,
      MobileConfigUseCase mobileConfigUseCase, WebviewHelper webviewHelper,
      ListingDetailsTracker tracker, Resources resources) {
    return new DisclaimersItemViewModel(ldpStateHolder, rentalUseCase, dataSourceRequirementsUseCase, mobileConfigUseCase, webviewHelper, tracker, resources);
  }
}
