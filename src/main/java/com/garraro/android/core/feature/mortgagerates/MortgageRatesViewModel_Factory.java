/*
 * Creates a MortgageRatesViewModel from eleven dependencies: three use cases, a LoginManager, a
 * SavedStateHandle, web view and display helpers, a PurchaseFlowIntentProvider, a Bouncer, an
 * ExperimentTracker and an LDPStateHolder. The providers are kept unresolved in final fields and
 * read only in get(), which passes their values in constructor order to newInstance. Each get()
 * builds a new view model. create() and the public constructor are equivalent ways to build the
 * factory itself.
 */
package com.garraro.android.core.feature.mortgagerates;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.modules.mortgageflowUi.PurchaseFlowIntentProvider;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MortgageRatesViewModel_Factory implements Factory<MortgageRatesViewModel> {
  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  // Resolved again on every get(), so each view model receives whatever handle the provider
  // returns at that moment, not one captured when the factory was made.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  // The name ends in Provider like the other fields, but this holds a Provider of
  // PurchaseFlowIntentProvider. get() therefore passes a PurchaseFlowIntentProvider, not a
  // Provider, to the constructor.
  private final Provider<PurchaseFlowIntentProvider> purchaseFlowIntentProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  // Whether the same LDPStateHolder is shared with other view models depends on how its provider
  // is bound, not on this factory.
  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  public MortgageRatesViewModel_Factory(Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<PurchaseFlowIntentProvider> purchaseFlowIntentProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider) {
    this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.purchaseFlowIntentProvider = purchaseFlowIntentProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.bouncerProvider = bouncerProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
  }

  @Override
  public MortgageRatesViewModel get() {
    // All eleven providers are resolved in turn before the constructor runs. An exception from any
    // of them stops construction and skips the remaining providers.
    return newInstance(mortgageRatesUseCaseProvider.get(), redfinUrlUseCaseProvider.get(), loginManagerProvider.get(), homeUseCaseProvider.get(), savedStateHandleProvider.get(), webviewHelperProvider.get(), purchaseFlowIntentProvider.get(), displayUtilProvider.get(), bouncerProvider.get(), experimentTrackerProvider.get(), ldpStateHolderProvider.get());
  }

  // Parameters follow the constructor order. All eleven provider types differ, so swapping two
  // arguments fails to compile instead of wiring the wrong dependency.
  public static MortgageRatesViewModel_Factory create(
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<PurchaseFlowIntentProvider> purchaseFlowIntentProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider) {
    return new MortgageRatesViewModel_Factory(mortgageRatesUseCaseProvider, redfinUrlUseCaseProvider, loginManagerProvider, homeUseCaseProvider, savedStateHandleProvider, webviewHelperProvider, purchaseFlowIntentProvider, displayUtilProvider, bouncerProvider, experimentTrackerProvider, ldpStateHolderProvider);
  }

  // Direct construction for callers that already hold every dependency. Values are forwarded
  // unchecked, so nulls reach the MortgageRatesViewModel constructor.
  public static MortgageRatesViewModel newInstance(MortgageRatesUseCase mortgageRatesUseCase,
      RedfinUrlUseCase redfinUrlUseCase, LoginManager loginManager, HomeUseCase homeUseCase,
      SavedStateHandle savedStateHandle, WebviewHelper webviewHelper,
      PurchaseFlowIntentProvider purchaseFlowIntentProvider, DisplayUtil displayUtil,
      Bouncer bouncer, ExperimentTracker experimentTracker, LDPStateHolder ldpStateHolder) {
    return new MortgageRatesViewModel(mortgageRatesUseCase, redfinUrlUseCase, loginManager, homeUseCase, savedStateHandle, webviewHelper, purchaseFlowIntentProvider, displayUtil, bouncer, experimentTracker, ldpStateHolder);
  }
}
