/*
 * Builds SaleAndTaxHistoryWrapperViewModel objects from eleven injected providers. The constructor
 * and create only store the providers. get asks each provider for one value, in field order, and
 * passes all eleven values to newInstance, which constructs a new view model per call. Two
 * providers, trackerProvider and listingDetailsTrackerProvider, share the type
 * ListingDetailsTracker, so their position is the only thing that tells the view model which one
 * is which.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import android.content.res.Resources;

import com.garraro.android.core.domain.NotifyWhenPriceChangesUseCase;
import com.garraro.android.core.domain.PropertyHistoryUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase;
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessListingUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.VisibilityHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaleAndTaxHistoryWrapperViewModel_Factory implements Factory<SaleAndTaxHistoryWrapperViewModel> {
  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  /**
   * Android Resources come through a provider like the other dependencies, so the view model
   * receives whatever Resources instance is bound when get runs.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<PropertyHistoryUseCase> propertyHistoryUseCaseProvider;

  /**
   * The field name differs from its type NotifyWhenPriceChangesUseCase. Values are matched by
   * position, so this provider fills the fourth constructor argument.
   */
  private final Provider<NotifyWhenPriceChangesUseCase> notifyOnPriceChangesUseCaseProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  /**
   * This is the first of the two ListingDetailsTracker providers, and it fills the sixth
   * constructor argument.
   */
  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  /**
   * This second ListingDetailsTracker provider fills the ninth argument. Because both tracker
   * providers have the same type, swapping them anywhere in this class would still compile while
   * changing which value the view model gets in each slot.
   */
  private final Provider<ListingDetailsTracker> listingDetailsTrackerProvider;

  private final Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider;

  private final Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider;

  /**
   * The constructor stores the providers without resolving them, so no dependency is created until
   * get is called. The parameter order must stay in step with create and with the argument list in
   * get.
   */
  public SaleAndTaxHistoryWrapperViewModel_Factory(Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<Resources> resourcesProvider,
      Provider<PropertyHistoryUseCase> propertyHistoryUseCaseProvider,
      Provider<NotifyWhenPriceChangesUseCase> notifyOnPriceChangesUseCaseProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider, Provider<Bouncer> bouncerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider) {
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.resourcesProvider = resourcesProvider;
    this.propertyHistoryUseCaseProvider = propertyHistoryUseCaseProvider;
    this.notifyOnPriceChangesUseCaseProvider = notifyOnPriceChangesUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.trackerProvider = trackerProvider;
    this.bouncerProvider = bouncerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.listingDetailsTrackerProvider = listingDetailsTrackerProvider;
    this.isCentauriListingUseCaseProvider = isCentauriListingUseCaseProvider;
    this.isEarlyAccessListingUseCaseProvider = isEarlyAccessListingUseCaseProvider;
  }

  @Override
  public SaleAndTaxHistoryWrapperViewModel get() {
    // Arguments are evaluated left to right, so trackerProvider is called sixth and
    // listingDetailsTrackerProvider ninth. Whether the two calls return one object or two depends
    // on how ListingDetailsTracker is bound. If any provider throws, the later providers are not
    // called and no view model is built.
    return newInstance(ldpStateHolderProvider.get(), resourcesProvider.get(), propertyHistoryUseCaseProvider.get(), notifyOnPriceChangesUseCaseProvider.get(), eventManagerProvider.get(), trackerProvider.get(), bouncerProvider.get(), visibilityHelperProvider.get(), listingDetailsTrackerProvider.get(), isCentauriListingUseCaseProvider.get(), isEarlyAccessListingUseCaseProvider.get());
  }

  /**
   * This static entry point is equivalent to the constructor and returns a fresh factory on each
   * call.
   */
  public static SaleAndTaxHistoryWrapperViewModel_Factory create(
      Provider<LDPStateHolder> ldpStateHolderProvider, Provider<Resources> resourcesProvider,
      Provider<PropertyHistoryUseCase> propertyHistoryUseCaseProvider,
      Provider<NotifyWhenPriceChangesUseCase> notifyOnPriceChangesUseCaseProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider, Provider<Bouncer> bouncerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider) {
    return new SaleAndTaxHistoryWrapperViewModel_Factory(ldpStateHolderProvider, resourcesProvider, propertyHistoryUseCaseProvider, notifyOnPriceChangesUseCaseProvider, eventManagerProvider, trackerProvider, bouncerProvider, visibilityHelperProvider, listingDetailsTrackerProvider, isCentauriListingUseCaseProvider, isEarlyAccessListingUseCaseProvider);
  }

  /**
   * newInstance builds the view model from ready values without providers. get also routes through
   * here, so both paths construct the object the same way.
   */
  public static SaleAndTaxHistoryWrapperViewModel newInstance(LDPStateHolder ldpStateHolder,
      Resources resources, PropertyHistoryUseCase propertyHistoryUseCase,
      NotifyWhenPriceChangesUseCase notifyOnPriceChangesUseCase,
      ListingDetailsEventManager eventManager, ListingDetailsTracker tracker, Bouncer bouncer,
      VisibilityHelper visibilityHelper, ListingDetailsTracker listingDetailsTracker,
      IsCentauriListingUseCase isCentauriListingUseCase,
      IsEarlyAccessListingUseCase isEarlyAccessListingUseCase) {
    // Both tracker arguments are forwarded in the positions they arrived in, and nothing checks
    // any argument for null before the constructor sees it.
    return new SaleAndTaxHistoryWrapperViewModel(ldpStateHolder, resources, propertyHistoryUseCase, notifyOnPriceChangesUseCase, eventManager, tracker, bouncer, visibilityHelper, listingDetailsTracker, isCentauriListingUseCase, isEarlyAccessListingUseCase);
  }
}
