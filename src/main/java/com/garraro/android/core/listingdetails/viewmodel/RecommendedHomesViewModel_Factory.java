/*
 * Builds RecommendedHomesViewModel instances for Dagger from eight providers. These cover a
 * Bouncer, the IHome being shown, the share and my-home use cases, the listing details event
 * manager, the similar-and-recommended tracker, the rift-name use case and the login manager.
 * create and the constructor only store the providers. Each get resolves all eight again and
 * passes them to newInstance, which calls the constructor. The view model therefore works with
 * whichever IHome the graph supplies at the moment get runs.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MyHomeUseCase;
import com.garraro.android.core.domain.ShareHomeUseCase;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.SimilarAndRecommendedHomesTracker;
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecommendedHomesViewModel_Factory implements Factory<RecommendedHomesViewModel> {
  private final Provider<Bouncer> bouncerProvider;

  /**
   * The home is injected like any other dependency. Each view model receives whatever IHome this
   * provider returns when get is called.
   */
  private final Provider<IHome> homeProvider;

  private final Provider<ShareHomeUseCase> shareHomeUseCaseProvider;

  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  private final Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider;

  private final Provider<SimilarAndRecommendedHomesTracker> trackerProvider;

  private final Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public RecommendedHomesViewModel_Factory(Provider<Bouncer> bouncerProvider,
      Provider<IHome> homeProvider, Provider<ShareHomeUseCase> shareHomeUseCaseProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<SimilarAndRecommendedHomesTracker> trackerProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.bouncerProvider = bouncerProvider;
    this.homeProvider = homeProvider;
    this.shareHomeUseCaseProvider = shareHomeUseCaseProvider;
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.listingDetailsEventManagerProvider = listingDetailsEventManagerProvider;
    this.trackerProvider = trackerProvider;
    this.getDetailPageRiftNameUseCaseProvider = getDetailPageRiftNameUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public RecommendedHomesViewModel get() {
    // The eight values are requested one after another in constructor order, and each call repeats
    // all eight lookups. Whether any of them is shared across view models is decided by the
    // binding of that provider, not by this factory.
    return newInstance(bouncerProvider.get(), homeProvider.get(), shareHomeUseCaseProvider.get(), myHomeUseCaseProvider.get(), listingDetailsEventManagerProvider.get(), trackerProvider.get(), getDetailPageRiftNameUseCaseProvider.get(), loginManagerProvider.get());
  }

  /**
   * Only wraps the eight providers. No provider is called here, so a failing dependency shows up
   * only on the first get.
   */
  public static RecommendedHomesViewModel_Factory create(Provider<Bouncer> bouncerProvider,
      Provider<IHome> homeProvider, Provider<ShareHomeUseCase> shareHomeUseCaseProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<SimilarAndRecommendedHomesTracker> trackerProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new RecommendedHomesViewModel_Factory(bouncerProvider, homeProvider, shareHomeUseCaseProvider, myHomeUseCaseProvider, listingDetailsEventManagerProvider, trackerProvider, getDetailPageRiftNameUseCaseProvider, loginManagerProvider);
  }

  /**
   * Takes ready-made values in the constructor's exact order and skips all providers. Any change
   * to the RecommendedHomesViewModel constructor must be mirrored here, in get and in the fields.
   */
  public static RecommendedHomesViewModel newInstance(Bouncer bouncer, IHome home,
      ShareHomeUseCase shareHomeUseCase, MyHomeUseCase myHomeUseCase,
      ListingDetailsEventManager listingDetailsEventManager,
      SimilarAndRecommendedHomesTracker tracker,
      GetDetailPageRiftNameUseCase getDetailPageRiftNameUseCase, LoginManager loginManager) {
    return new RecommendedHomesViewModel(bouncer, home, shareHomeUseCase, myHomeUseCase, listingDetailsEventManager, tracker, getDetailPageRiftNameUseCase, loginManager);
  }
}
