/*
 * Builds PublicFactsItemViewModel instances for Dagger. It holds one provider for each of the six
 * constructor arguments, which include the listing details state holder, event manager, tracker,
 * owner verification repository, login manager and Android Resources. Nothing is resolved when the
 * factory is made. Every call to get asks all six providers and passes their values to
 * newInstance, and newInstance calls the constructor. Code that already holds these objects can
 * call newInstance directly and skip the providers.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import android.content.res.Resources;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.repo.OwnerVerificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PublicFactsItemViewModel_Factory implements Factory<PublicFactsItemViewModel> {
  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<OwnerVerificationRepository> ownerVerificationRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public PublicFactsItemViewModel_Factory(Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<OwnerVerificationRepository> ownerVerificationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Resources> resourcesProvider) {
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.trackerProvider = trackerProvider;
    this.ownerVerificationRepositoryProvider = ownerVerificationRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PublicFactsItemViewModel get() {
    // Each get asks the providers again in the order the constructor expects. Whether two view
    // models share an instance such as the LoginManager depends only on how that provider is
    // scoped.
    return newInstance(ldpStateHolderProvider.get(), eventManagerProvider.get(), trackerProvider.get(), ownerVerificationRepositoryProvider.get(), loginManagerProvider.get(), resourcesProvider.get());
  }

  /**
   * This method only wraps the six providers in a new factory and calls none of them, so building
   * the graph does not yet resolve any dependency.
   */
  public static PublicFactsItemViewModel_Factory create(
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<OwnerVerificationRepository> ownerVerificationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Resources> resourcesProvider) {
    return new PublicFactsItemViewModel_Factory(ldpStateHolderProvider, eventManagerProvider, trackerProvider, ownerVerificationRepositoryProvider, loginManagerProvider, resourcesProvider);
  }

  /**
   * The six parameters go straight to the constructor by position. If the PublicFactsItemViewModel
   * constructor gains, loses or reorders a parameter, this method, get and the provider fields
   * must change the same way.
   */
  public static PublicFactsItemViewModel newInstance(LDPStateHolder ldpStateHolder,
      ListingDetailsEventManager eventManager, ListingDetailsTracker tracker,
      OwnerVerificationRepository ownerVerificationRepository, LoginManager loginManager,
      Resources resources) {
    return new PublicFactsItemViewModel(ldpStateHolder, eventManager, tracker, ownerVerificationRepository, loginManager, resources);
  }
}
