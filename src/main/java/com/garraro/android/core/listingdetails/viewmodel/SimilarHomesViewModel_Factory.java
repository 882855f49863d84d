/*
 * Builds SimilarHomesViewModel for Dagger from eight Providers held in final fields. The
 * constructor, or the static create(), only stores the providers. Each get() asks every provider
 * for one value, in field order, and hands the values to newInstance(), which calls the
 * SimilarHomesViewModel constructor with them unchanged. The only state is the provider
 * references, so repeated get() calls build separate view models. Whether those view models share
 * dependencies such as the LDPStateHolder or the LoginManager depends on how each provider is
 * bound, not on this class.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MyHomeUseCase;
import com.garraro.android.core.domain.ShareHomeUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.SimilarAndRecommendedHomesTracker;
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SimilarHomesViewModel_Factory implements Factory<SimilarHomesViewModel> {
  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ShareHomeUseCase> shareHomeUseCaseProvider;

  private final Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider;

  /**
   * Typed as SimilarAndRecommendedHomesTracker, not the ListingDetailsTracker that the Shadowmap
   * and tour card factories in this package take; a mix-up between the two would not be caught by
   * a shared type.
   */
  private final Provider<SimilarAndRecommendedHomesTracker> trackerProvider;

  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public SimilarHomesViewModel_Factory(Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<Bouncer> bouncerProvider, Provider<ShareHomeUseCase> shareHomeUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<SimilarAndRecommendedHomesTracker> trackerProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.shareHomeUseCaseProvider = shareHomeUseCaseProvider;
    this.listingDetailsEventManagerProvider = listingDetailsEventManagerProvider;
    this.trackerProvider = trackerProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.getDetailPageRiftNameUseCaseProvider = getDetailPageRiftNameUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * The arguments are evaluated left to right: myHomeUseCase first, then bouncer,
   * shareHomeUseCase, the event manager, tracker, ldpStateHolder, the rift-name use case, and
   * loginManager last. If, say, the fourth provider throws, the first three have already run, the
   * last four are never asked, and no view model is returned.
   */
  @Override
  public SimilarHomesViewModel get() {
    return newInstance(myHomeUseCaseProvider.get(), bouncerProvider.get(), shareHomeUseCaseProvider.get(), listingDetailsEventManagerProvider.get(), trackerProvider.get(), ldpStateHolderProvider.get(), getDetailPageRiftNameUseCaseProvider.get(), loginManagerProvider.get());
  }

  /**
   * Static entry point that only calls the constructor, with the same eight providers in the same
   * order.
   */
  public static SimilarHomesViewModel_Factory create(
      Provider<MyHomeUseCase> myHomeUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<ShareHomeUseCase> shareHomeUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<SimilarAndRecommendedHomesTracker> trackerProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new SimilarHomesViewModel_Factory(myHomeUseCaseProvider, bouncerProvider, shareHomeUseCaseProvider, listingDetailsEventManagerProvider, trackerProvider, ldpStateHolderProvider, getDetailPageRiftNameUseCaseProvider, loginManagerProvider);
  }

  /**
   * Builds the view model directly from ready instances, with no providers involved. The parameter
   * order here, the constructor's order and the order of the get() calls all have to stay aligned
   * when a dependency is added or removed.
   */
  public static SimilarHomesViewModel newInstance(MyHomeUseCase myHomeUseCase, Bouncer bouncer,
      ShareHomeUseCase shareHomeUseCase, ListingDetailsEventManager listingDetailsEventManager,
      SimilarAndRecommendedHomesTracker tracker, LDPStateHolder ldpStateHolder,
      GetDetailPageRiftNameUseCase getDetailPageRiftNameUseCase,
      LoginManager loginManager) {
    return new SimilarHomesViewModel(myHomeUseCase, bouncer, shareHomeUseCase, listingDetailsEventManager, tracker, ldpStateHolder, getDetailPageRiftNameUseCase, loginManager);
  }
}
