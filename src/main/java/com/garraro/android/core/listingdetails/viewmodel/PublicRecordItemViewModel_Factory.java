/*
 * Builds PublicRecordItemViewModel instances for Dagger from six providers: the listing details
 * state holder, event manager, tracker, Resources, home repository and permit blocklist use case.
 * create and the constructor only store the providers. get resolves all of them again on each call
 * and passes the values to newInstance, which calls the view model constructor. Note that
 * Resources comes fourth here, before the repository and the use case, which is a different
 * position from the other factories in this package.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import android.content.res.Resources;

import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.listingdetails.usecase.GetPermitBlocklistUseCase;
import com.garraro.android.core.repo.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PublicRecordItemViewModel_Factory implements Factory<PublicRecordItemViewModel> {
  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<GetPermitBlocklistUseCase> getPermitBlocklistUseCaseProvider;

  public PublicRecordItemViewModel_Factory(Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider, Provider<Resources> resourcesProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<GetPermitBlocklistUseCase> getPermitBlocklistUseCaseProvider) {
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.getPermitBlocklistUseCaseProvider = getPermitBlocklistUseCaseProvider;
  }

  @Override
  public PublicRecordItemViewModel get() {
    // The six provider results are passed in exactly the constructor's order. A mismatch in type
    // order would fail to compile, but two arguments of the same type could be swapped without any
    // error.
    return newInstance(ldpStateHolderProvider.get(), eventManagerProvider.get(), trackerProvider.get(), resourcesProvider.get(), homeRepositoryProvider.get(), getPermitBlocklistUseCaseProvider.get());
  }

  /**
   * This entry point is for the dependency graph. It captures the six providers without calling
   * them, so each dependency is resolved only later, inside get.
   */
  public static PublicRecordItemViewModel_Factory create(
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider, Provider<Resources> resourcesProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<GetPermitBlocklistUseCase> getPermitBlocklistUseCaseProvider) {
    return new PublicRecordItemViewModel_Factory(ldpStateHolderProvider, eventManagerProvider, trackerProvider, resourcesProvider, homeRepositoryProvider, getPermitBlocklistUseCaseProvider);
  }

  /**
   * Builds the view model from values the caller already has, with no provider lookup. The
   * parameter list mirrors the constructor and has to be edited along with it.
   */
  public static PublicRecordItemViewModel newInstance(LDPStateHolder ldpStateHolder,
      ListingDetailsEventManager eventManager, ListingDetailsTracker tracker, Resources resources,
      HomeRepository homeRepository, GetPermitBlocklistUseCase getPermitBlocklistUseCase) {
    return new PublicRecordItemViewModel(ldpStateHolder, eventManager, tracker, resources, homeRepository, getPermitBlocklistUseCase);
  }
}
