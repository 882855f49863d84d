/*
 * Builds ListingInfoViewModel from nineteen dependencies, each held as a Provider and resolved
 * only when get runs. Every constructor argument, including the SavedStateHandle, comes from the
 * container, so the class implements Dagger's Factory with a no-argument get. The builder-tour and
 * premier factories instead need values from the caller. create and the public constructor do the
 * same work, and newInstance is the one place that calls the constructor. A change to the view
 * model's constructor therefore has to be mirrored in the field list, both parameter lists and the
 * call sites in get and newInstance.
 */
package com.garraro.android.core.feature.ldp.viewmodels;

import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.core.coroutines.RedfinDispatchers;
import com.garraro.android.core.domain.FetchFloodInfoUseCase;
import com.garraro.android.core.domain.GetRefiEstimateUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.tourCheckout.CanShowPurchaseFlowCtaUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.feature.ldp.rifttracker.KeyDetailsTracker;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase;
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase;
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessListingUseCase;
import com.garraro.android.core.modules.mortgageflowUi.RefiFlowIntentProvider;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.MapHelper;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListingInfoViewModel_Factory implements Factory<ListingInfoViewModel> {
  /**
   * Each field keeps a Provider rather than a resolved object, so creating the factory builds
   * nothing; objects are requested only from get.
   */
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<KeyDetailsTracker> keyDetailsTrackerProvider;

  private final Provider<MapHelper> mapHelperProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<RedfinDispatchers> redfinDispatchersProvider;

  /**
   * The SavedStateHandle comes through a provider like every other dependency, so the container
   * binding, not this class, decides which handle a new view model receives.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CanShowPurchaseFlowCtaUseCase> canShowPurchaseFlowCtaUseCaseProvider;

  private final Provider<GetRefiEstimateUseCase> getRefiEstimateUseCaseProvider;

  /**
   * Unlike the other fields, this name drops the Provider suffix. It holds a Provider of
   * RefiFlowIntentProvider, while the newInstance parameter with the same name holds the resolved
   * object.
   */
  private final Provider<RefiFlowIntentProvider> refiFlowIntentProvider;

  private final Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider;

  private final Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider;

  private final Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider;

  private final Provider<FetchFloodInfoUseCase> fetchFloodInfoUseCaseProvider;

  /**
   * Only stores the references; no provider is called here, so building the factory starts no
   * dependency construction.
   */
  public ListingInfoViewModel_Factory(Provider<Bouncer> bouncerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<KeyDetailsTracker> keyDetailsTrackerProvider, Provider<MapHelper> mapHelperProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<WebviewHelper> webviewHelperProvider, Provider<Resources> resourcesProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CanShowPurchaseFlowCtaUseCase> canShowPurchaseFlowCtaUseCaseProvider,
      Provider<GetRefiEstimateUseCase> getRefiEstimateUseCaseProvider,
      Provider<RefiFlowIntentProvider> refiFlowIntentProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider,
      Provider<FetchFloodInfoUseCase> fetchFloodInfoUseCaseProvider) {
    this.bouncerProvider = bouncerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.keyDetailsTrackerProvider = keyDetailsTrackerProvider;
    this.mapHelperProvider = mapHelperProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.resourcesProvider = resourcesProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.redfinDispatchersProvider = redfinDispatchersProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.canShowPurchaseFlowCtaUseCaseProvider = canShowPurchaseFlowCtaUseCaseProvider;
    this.getRefiEstimateUseCaseProvider = getRefiEstimateUseCaseProvider;
    this.refiFlowIntentProvider = refiFlowIntentProvider;
    this.isCentauriListingUseCaseProvider = isCentauriListingUseCaseProvider;
    this.isEarlyAccessListingUseCaseProvider = isEarlyAccessListingUseCaseProvider;
    this.getDetailPageRiftNameUseCaseProvider = getDetailPageRiftNameUseCaseProvider;
    this.fetchFloodInfoUseCaseProvider = fetchFloodInfoUseCaseProvider;
  }

  @Override
  public ListingInfoViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in field order,
    // bouncer first and fetchFloodInfoUseCase last. For example, if the twelfth provider, the
    // SavedStateHandle one, throws, the first eleven objects have already been obtained and the
    // last seven are never requested. All nineteen providers are asked again on each call, so
    // unscoped bindings give each view model fresh objects.
    return newInstance(bouncerProvider.get(), visibilityHelperProvider.get(), homeUseCaseProvider.get(), loginManagerProvider.get(), keyDetailsTrackerProvider.get(), mapHelperProvider.get(), eventManagerProvider.get(), webviewHelperProvider.get(), resourcesProvider.get(), ldpStateHolderProvider.get(), redfinDispatchersProvider.get(), savedStateHandleProvider.get(), canShowPurchaseFlowCtaUseCaseProvider.get(), getRefiEstimateUseCaseProvider.get(), refiFlowIntentProvider.get(), isCentauriListingUseCaseProvider.get(), isEarlyAccessListingUseCaseProvider.get(), getDetailPageRiftNameUseCaseProvider.get(), fetchFloodInfoUseCaseProvider.get());
  }

  /**
   * Same result as the public constructor, with the providers passed through in the same order.
   * Provider is generic and all nineteen element types differ, so passing two providers in swapped
   * positions fails to compile rather than wiring the wrong dependency.
   */
  public static ListingInfoViewModel_Factory create(Provider<Bouncer> bouncerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<KeyDetailsTracker> keyDetailsTrackerProvider, Provider<MapHelper> mapHelperProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<WebviewHelper> webviewHelperProvider, Provider<Resources> resourcesProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CanShowPurchaseFlowCtaUseCase> canShowPurchaseFlowCtaUseCaseProvider,
      Provider<GetRefiEstimateUseCase> getRefiEstimateUseCaseProvider,
      Provider<RefiFlowIntentProvider> refiFlowIntentProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider,
      Provider<FetchFloodInfoUseCase> fetchFloodInfoUseCaseProvider) {
    return new ListingInfoViewModel_Factory(bouncerProvider, visibilityHelperProvider, homeUseCaseProvider, loginManagerProvider, keyDetailsTrackerProvider, mapHelperProvider, eventManagerProvider, webviewHelperProvider, resourcesProvider, ldpStateHolderProvider, redfinDispatchersProvider, savedStateHandleProvider, canShowPurchaseFlowCtaUseCaseProvider, getRefiEstimateUseCaseProvider, refiFlowIntentProvider, isCentauriListingUseCaseProvider, isEarlyAccessListingUseCaseProvider, getDetailPageRiftNameUseCaseProvider, fetchFloodInfoUseCaseProvider);
  }

  /**
   * Takes objects that are already resolved, so it can build the view model with no providers at
   * all. Its argument order matches the view model constructor one for one, with
   * refiFlowIntentProvider in position fifteen, right after getRefiEstimateUseCase.
   */
  public static ListingInfoViewModel newInstance(Bouncer bouncer,
      VisibilityHelper visibilityHelper, HomeUseCase homeUseCase, LoginManager loginManager,
      KeyDetailsTracker keyDetailsTracker, MapHelper mapHelper, ListingDetailsEventManager eventManager,
      WebviewHelper webviewHelper, Resources resources, LDPStateHolder ldpStateHolder,
      RedfinDispatchers redfinDispatchers, SavedStateHandle savedStateHandle,
      CanShowPurchaseFlowCtaUseCase canShowPurchaseFlowCtaUseCase,
      GetRefiEstimateUseCase getRefiEstimateUseCase, RefiFlowIntentProvider refiFlowIntentProvider,
      IsCentauriListingUseCase isCentauriListingUseCase,
      IsEarlyAccessListingUseCase isEarlyAccessListingUseCase,
      GetDetailPageRiftNameUseCase getDetailPageRiftNameUseCase,
      FetchFloodInfoUseCase fetchFloodInfoUseCase) {
    // Every argument goes through unchanged, so the view model receives nothing beyond these
    // nineteen values.
    return new ListingInfoViewModel(bouncer, visibilityHelper, homeUseCase, loginManager, keyDetailsTracker, mapHelper, eventManager, webviewHelper, resources, ldpStateHolder, redfinDispatchers, savedStateHandle, canShowPurchaseFlowCtaUseCase, getRefiEstimateUseCase, refiFlowIntentProvider, isCentauriListingUseCase, isEarlyAccessListingUseCase, getDetailPageRiftNameUseCase, fetchFloodInfoUseCase);
  }
}
