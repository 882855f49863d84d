/*
 * Builds RedfinDirectSaleLdpAgentInfoCardViewModel from seven injected dependencies and implements
 * dagger.internal.Factory, so the factory itself can serve wherever a provider of that view model
 * is needed. Unlike a factory with per-call arguments, get takes none: it resolves every stored
 * provider and hands the results to newInstance, which calls the view model constructor. Because
 * each get resolves the providers afresh and newInstance always uses new, two get calls yield two
 * distinct view models. Each is wired with whatever instances the providers return at that time.
 */
package com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.feature.ldp.redfinDirectSale.analytics.RedfinDirectSaleLdpAgentInfoCardTracker;
import com.garraro.android.core.feature.ldp.redfinDirectSale.domain.GetRedfinDirectSaleAgentInfoUseCase;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RedfinDirectSaleLdpAgentInfoCardViewModel_Factory implements Factory<RedfinDirectSaleLdpAgentInfoCardViewModel> {
  /**
   * The seven providers follow the view model constructor's order, ldpStateHolder first and
   * bouncer before eventManager; keep fields, constructor, create and newInstance in the same
   * order when adding a dependency.
   */
  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<GetRedfinDirectSaleAgentInfoUseCase> getRedfinDirectSaleAgentInfoUseCaseProvider;

  private final Provider<RedfinDirectSaleLdpAgentInfoCardTracker> redfinDirectSaleLdpAgentInfoCardTrackerProvider;

  private final Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  /**
   * Stores the providers without checks, so a null provider fails with a NullPointerException only
   * when get is called.
   */
  public RedfinDirectSaleLdpAgentInfoCardViewModel_Factory(
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<GetRedfinDirectSaleAgentInfoUseCase> getRedfinDirectSaleAgentInfoUseCaseProvider,
      Provider<RedfinDirectSaleLdpAgentInfoCardTracker> redfinDirectSaleLdpAgentInfoCardTrackerProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider) {
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.getRedfinDirectSaleAgentInfoUseCaseProvider = getRedfinDirectSaleAgentInfoUseCaseProvider;
    this.redfinDirectSaleLdpAgentInfoCardTrackerProvider = redfinDirectSaleLdpAgentInfoCardTrackerProvider;
    this.getDetailPageRiftNameUseCaseProvider = getDetailPageRiftNameUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are resolved in field order; any side
   * effect of one provider's get happens before the next one runs.
   */
  @Override
  public RedfinDirectSaleLdpAgentInfoCardViewModel get() {
    return newInstance(ldpStateHolderProvider.get(), getRedfinDirectSaleAgentInfoUseCaseProvider.get(), redfinDirectSaleLdpAgentInfoCardTrackerProvider.get(), getDetailPageRiftNameUseCaseProvider.get(), loginManagerProvider.get(), bouncerProvider.get(), eventManagerProvider.get());
  }

  /**
   * Same parameters and order as the constructor and no extra logic; a static alternative to
   * calling new.
   */
  public static RedfinDirectSaleLdpAgentInfoCardViewModel_Factory create(
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<GetRedfinDirectSaleAgentInfoUseCase> getRedfinDirectSaleAgentInfoUseCaseProvider,
      Provider<RedfinDirectSaleLdpAgentInfoCardTracker> redfinDirectSaleLdpAgentInfoCardTrackerProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider) {
    return new RedfinDirectSaleLdpAgentInfoCardViewModel_Factory(ldpStateHolderProvider, getRedfinDirectSaleAgentInfoUseCaseProvider, redfinDirectSaleLdpAgentInfoCardTrackerProvider, getDetailPageRiftNameUseCaseProvider, loginManagerProvider, bouncerProvider, eventManagerProvider);
  }

  /**
   * Constructs the view model directly from resolved instances; get delegates here, so any change
   * to constructor arguments is made in this one place.
   */
  public static RedfinDirectSaleLdpAgentInfoCardViewModel newInstance(LDPStateHolder ldpStateHolder,
      GetRedfinDirectSaleAgentInfoUseCase getRedfinDirectSaleAgentInfoUseCase,
      RedfinDirectSaleLdpAgentInfoCardTracker redfinDirectSaleLdpAgentInfoCardTracker,
      GetDetailPageRiftNameUseCase getDetailPageRiftNameUseCase, LoginManager loginManager,
      Bouncer bouncer, ListingDetailsEventManager eventManager) {
    return new RedfinDirectSaleLdpAgentInfoCardViewModel(ldpStateHolder, getRedfinDirectSaleAgentInfoUseCase, redfinDirectSaleLdpAgentInfoCardTracker, getDetailPageRiftNameUseCase, loginManager, bouncer, eventManager);
  }
}
