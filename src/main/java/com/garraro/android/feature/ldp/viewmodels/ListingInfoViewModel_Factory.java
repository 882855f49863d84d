/*
 * Builds ListingInfoViewModel from ten injected dependencies, each held as a provider, including a
 * SavedStateHandle. get calls every provider once, in constructor order, and passes the values to
 * newInstance, which invokes the view model constructor. No argument is checked for null along the
 * way. Unlike the factories in this package that take per-call ids, this one needs nothing from
 * the caller, so it implements Factory and exposes a no-argument get.
 */
package com.garraro.android.feature.ldp.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.domain.AvmUseCase;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.feature.ldp.configs.ListingInfoConfig;
import com.garraro.android.feature.ldp.rifttracker.KeyDetailsTracker;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.VisibilityHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingInfoViewModel_Factory implements Factory<ListingInfoViewModel> {
  /**
   * The factory keeps providers rather than resolved values, so nothing is looked up during
   * construction and each get() fetches the dependencies at that moment.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<ListingInfoConfig> listingInfoConfigProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<KeyDetailsTracker> keyDetailsTrackerProvider;

  private final Provider<AvmUseCase> avmUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  /**
   * SavedStateHandle comes last. Its position must match across the fields, both constructors, get
   * and newInstance, since every one of these lists is positional.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ListingInfoViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<ListingInfoConfig> listingInfoConfigProvider, Provider<Bouncer> bouncerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<KeyDetailsTracker> keyDetailsTrackerProvider,
      Provider<AvmUseCase> avmUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.listingInfoConfigProvider = listingInfoConfigProvider;
    this.bouncerProvider = bouncerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.keyDetailsTrackerProvider = keyDetailsTrackerProvider;
    this.avmUseCaseProvider = avmUseCaseProvider;
    this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ListingInfoViewModel get() {
    // Provider calls run left to right in constructor order. If any provider throws, no view model
    // is built and the exception propagates out of get. Each successful call constructs a new
    // ListingInfoViewModel.
    return newInstance(statsDUseCaseProvider.get(), listingInfoConfigProvider.get(), bouncerProvider.get(), visibilityHelperProvider.get(), homeUseCaseProvider.get(), loginManagerProvider.get(), keyDetailsTrackerProvider.get(), avmUseCaseProvider.get(), mortgageRatesUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Does the same work as the public constructor and gives callers a static way to build the
   * factory from the ten providers.
   */
  public static ListingInfoViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<ListingInfoConfig> listingInfoConfigProvider, Provider<Bouncer> bouncerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<KeyDetailsTracker> keyDetailsTrackerProvider,
      Provider<AvmUseCase> avmUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ListingInfoViewModel_Factory(statsDUseCaseProvider, listingInfoConfigProvider, bouncerProvider, visibilityHelperProvider, homeUseCaseProvider, loginManagerProvider, keyDetailsTrackerProvider, avmUseCaseProvider, mortgageRatesUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Mirrors the ListingInfoViewModel constructor parameter for parameter. Adding, removing or
   * reordering a constructor dependency requires the same change to the fields, the constructor,
   * create, get and this method.
   */
  public static ListingInfoViewModel newInstance(StatsDUseCase statsDUseCase, ListingInfoConfig listingInfoConfig,
      Bouncer bouncer, VisibilityHelper visibilityHelper, HomeUseCase homeUseCase, LoginManager loginManager,
      KeyDetailsTracker keyDetailsTracker, AvmUseCase avmUseCase, MortgageRatesUseCase mortgageRatesUseCase,
      SavedStateHandle savedStateHandle) {
    return new ListingInfoViewModel(statsDUseCase, listingInfoConfig, bouncer, visibilityHelper, homeUseCase, loginManager, keyDetailsTracker, avmUseCase, mortgageRatesUseCase, savedStateHandle);
  }
}
