/*
 * Builds AboutThisHomePresentedByAgentViewModel instances from seven injected dependencies plus
 * three values given on each call: propertyId, listingId and searchStatus. The dependencies are
 * each held as a dagger.internal.Provider. A caller first obtains the factory through create or
 * the constructor, then calls get once per view model. Each get call asks every provider for an
 * instance at that moment, so the view model receives whatever scoping each provider applies.
 * newInstance is where the view model constructor is actually called, and get passes through it
 * with the same argument order.
 */
package com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.feature.ldp.redfinDirectSale.analytics.AboutThisHomePresentedByAgentTracker;
import com.garraro.android.core.feature.ldp.redfinDirectSale.domain.GetRedfinDirectSaleAgentInfoUseCase;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase;
import com.garraro.android.core.model.SearchStatus;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Provider;

public final class AboutThisHomePresentedByAgentViewModel_Factory {
  /**
   * Providers are stored rather than resolved, so no dependency is looked up until get runs, and
   * each get looks them all up again.
   */
  private final Provider<GetRedfinDirectSaleAgentInfoUseCase> getRedfinDirectSaleAgentInfoUseCaseProvider;

  private final Provider<AboutThisHomePresentedByAgentTracker> aboutThisHomePresentedByAgentTrackerProvider;

  private final Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Only stores the providers and checks nothing, so a null provider surfaces as a
   * NullPointerException when get later calls it.
   */
  public AboutThisHomePresentedByAgentViewModel_Factory(
      Provider<GetRedfinDirectSaleAgentInfoUseCase> getRedfinDirectSaleAgentInfoUseCaseProvider,
      Provider<AboutThisHomePresentedByAgentTracker> aboutThisHomePresentedByAgentTrackerProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<Bouncer> bouncerProvider) {
    this.getRedfinDirectSaleAgentInfoUseCaseProvider = getRedfinDirectSaleAgentInfoUseCaseProvider;
    this.aboutThisHomePresentedByAgentTrackerProvider = aboutThisHomePresentedByAgentTrackerProvider;
    this.getDetailPageRiftNameUseCaseProvider = getDetailPageRiftNameUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * Interleaves per-call values with provider results, placing propertyId, listingId and
   * searchStatus between ldpStateHolder and eventManager to match newInstance's parameter order.
   * listingId is a boxed Long and is passed through unchanged, so a null reaches the view model as
   * is, while propertyId is a primitive and cannot be null.
   */
  public AboutThisHomePresentedByAgentViewModel get(long propertyId, Long listingId,
      SearchStatus searchStatus) {
    return newInstance(getRedfinDirectSaleAgentInfoUseCaseProvider.get(), aboutThisHomePresentedByAgentTrackerProvider.get(), getDetailPageRiftNameUseCaseProvider.get(), loginManagerProvider.get(), ldpStateHolderProvider.get(), propertyId, listingId, searchStatus, eventManagerProvider.get(), bouncerProvider.get());
  }

  /**
   * Mirrors the constructor with the identical parameter order and adds no logic, giving callers a
   * static entry point instead of new.
   */
  public static AboutThisHomePresentedByAgentViewModel_Factory create(
      Provider<GetRedfinDirectSaleAgentInfoUseCase> getRedfinDirectSaleAgentInfoUseCaseProvider,
      Provider<AboutThisHomePresentedByAgentTracker> aboutThisHomePresentedByAgentTrackerProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<Bouncer> bouncerProvider) {
    return new AboutThisHomePresentedByAgentViewModel_Factory(getRedfinDirectSaleAgentInfoUseCaseProvider, aboutThisHomePresentedByAgentTrackerProvider, getDetailPageRiftNameUseCaseProvider, loginManagerProvider, ldpStateHolderProvider, eventManagerProvider, bouncerProvider);
  }

  /**
   * Takes already resolved dependencies, so a view model can be built without any providers; every
   * call returns a new object.
   */
  public static AboutThisHomePresentedByAgentViewModel newInstance(
      GetRedfinDirectSaleAgentInfoUseCase getRedfinDirectSaleAgentInfoUseCase,
      AboutThisHomePresentedByAgentTracker aboutThisHomePresentedByAgentTracker,
      GetDetailPageRiftNameUseCase getDetailPageRiftNameUseCase, LoginManager loginManager,
      LDPStateHolder ldpStateHolder, long propertyId, Long listingId,
      SearchStatus searchStatus, ListingDetailsEventManager eventManager, Bouncer bouncer) {
    return new AboutThisHomePresentedByAgentViewModel(getRedfinDirectSaleAgentInfoUseCase, aboutThisHomePresentedByAgentTracker, getDetailPageRiftNameUseCase, loginManager, ldpStateHolder, propertyId, listingId, searchStatus, eventManager, bouncer);
  }
}
