/*
 * Assembles the mortgage calculator item view model from eight providers. These cover the home,
 * the bouncer, the event manager, two use cases that decide what the page shows, the webview
 * helper, the tracker and the rift-name use case. create() or the constructor stores the providers
 * unresolved. get() later resolves all eight in one expression and hands the results to
 * newInstance, which forwards them to the view model constructor in the same order. Nothing is
 * cached, so every get() yields a new view model.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase;
import com.garraro.android.core.domain.tourCheckout.CanShowPurchaseFlowCtaUseCase;
import com.garraro.android.core.feature.ldp.rifttracker.MortgagePaymentCalculatorRiftTracker;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.WebviewHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MortgageCalculatorItemViewModel_Factory implements Factory<MortgageCalculatorItemViewModel> {
  // Supplies the home the view model is built for. It is read afresh on each get(), so the view
  // model reflects whatever the provider returns at that moment.
  private final Provider<IHome> homeProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<CanShowPurchaseFlowCtaUseCase> canShowPurchaseFlowCtaUseCaseProvider;

  private final Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<MortgagePaymentCalculatorRiftTracker> mortgagePaymentCalculatorRiftTrackerProvider;

  private final Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider;

  // Only assigns the fields. None of the eight providers is called here, so building the factory
  // triggers no dependency construction.
  public MortgageCalculatorItemViewModel_Factory(Provider<IHome> homeProvider,
      Provider<Bouncer> bouncerProvider, Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<CanShowPurchaseFlowCtaUseCase> canShowPurchaseFlowCtaUseCaseProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<MortgagePaymentCalculatorRiftTracker> mortgagePaymentCalculatorRiftTrackerProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider) {
    this.homeProvider = homeProvider;
    this.bouncerProvider = bouncerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.canShowPurchaseFlowCtaUseCaseProvider = canShowPurchaseFlowCtaUseCaseProvider;
    this.shouldShowRoundedButtonsOnLdpUseCaseProvider = shouldShowRoundedButtonsOnLdpUseCaseProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.mortgagePaymentCalculatorRiftTrackerProvider = mortgagePaymentCalculatorRiftTrackerProvider;
    this.getDetailPageRiftNameUseCaseProvider = getDetailPageRiftNameUseCaseProvider;
  }

  @Override
  public MortgageCalculatorItemViewModel get() {
    // Java evaluates the eight get() calls left to right, so dependencies are created in parameter
    // order. If one provider throws, the providers after it are never called and no view model is
    // built.
    return newInstance(homeProvider.get(), bouncerProvider.get(), eventManagerProvider.get(), canShowPurchaseFlowCtaUseCaseProvider.get(), shouldShowRoundedButtonsOnLdpUseCaseProvider.get(), webviewHelperProvider.get(), mortgagePaymentCalculatorRiftTrackerProvider.get(), getDetailPageRiftNameUseCaseProvider.get());
  }

  // Equivalent to the constructor. It exists so wiring code can build the factory through a static
  // method, and like the constructor it resolves nothing.
  public static MortgageCalculatorItemViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<Bouncer> bouncerProvider, Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<CanShowPurchaseFlowCtaUseCase> canShowPurchaseFlowCtaUseCaseProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<MortgagePaymentCalculatorRiftTracker> mortgagePaymentCalculatorRiftTrackerProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider) {
    // The argument order must follow the constructor's parameter order. Several parameters are
    // providers of different types, so a misordering would fail to compile.
    return new MortgageCalculatorItemViewModel_Factory(homeProvider, bouncerProvider, eventManagerProvider, canShowPurchaseFlowCtaUseCaseProvider, shouldShowRoundedButtonsOnLdpUseCaseProvider, webviewHelperProvider, mortgagePaymentCalculatorRiftTrackerProvider, getDetailPageRiftNameUseCaseProvider);
  }

  // Builds the view model directly from resolved dependencies. This lets callers, such as tests,
  // supply instances without wrapping them in providers.
  public static MortgageCalculatorItemViewModel newInstance(IHome home, Bouncer bouncer,
      ListingDetailsEventManager eventManager,
      CanShowPurchaseFlowCtaUseCase canShowPurchaseFlowCtaUseCase,
      ShouldShowRoundedButtonsOnLdpUseCase shouldShowRoundedButtonsOnLdpUseCase,
      WebviewHelper webviewHelper,
      MortgagePaymentCalculatorRiftTracker mortgagePaymentCalculatorRiftTracker,
      GetDetailPageRiftNameUseCase getDetailPageRiftNameUseCase) {
    // Passes the arguments straight through in declaration order. Any change to the view model
    // constructor's parameters must be mirrored here, in get(), in create() and in the fields.
    return new MortgageCalculatorItemViewModel(home, bouncer, eventManager, canShowPurchaseFlowCtaUseCase, shouldShowRoundedButtonsOnLdpUseCase, webviewHelper, mortgagePaymentCalculatorRiftTracker, getDetailPageRiftNameUseCase);
  }
}
