/*
 * Supplies MortgageRatesViewModel to Dagger from eight providers. They cover StatsD tracking, the
 * mortgage-rates and URL use cases, a bouncer, login, home data, saved state and a web-view
 * helper. The constructor only stores the providers. get() asks each provider once, in declaration
 * order, and forwards the results through newInstance to the view-model constructor. create()
 * builds the factory from providers, and newInstance() constructs directly from resolved values.
 */
package com.garraro.android.feature.mortgagerates;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.WebviewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MortgageRatesViewModel_Factory implements Factory<MortgageRatesViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  /**
   * The SavedStateHandle provider is held like the others. Its handle is fetched only when get()
   * runs, so each view model receives whatever handle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  public MortgageRatesViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<LoginManager> loginManagerProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WebviewHelper> webviewHelperProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.webviewHelperProvider = webviewHelperProvider;
  }

  @Override
  public MortgageRatesViewModel get() {
    // Eight provider calls happen per view model, and all arguments are evaluated before
    // newInstance runs. A provider that throws therefore aborts construction with no partly built
    // view model.
    return newInstance(statsDUseCaseProvider.get(), mortgageRatesUseCaseProvider.get(), redfinUrlUseCaseProvider.get(), bouncerProvider.get(), loginManagerProvider.get(), homeUseCaseProvider.get(), savedStateHandleProvider.get(), webviewHelperProvider.get());
  }

  public static MortgageRatesViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<LoginManager> loginManagerProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WebviewHelper> webviewHelperProvider) {
    // Only wraps the providers and calls none of them, so building the factory creates no
    // dependencies.
    return new MortgageRatesViewModel_Factory(statsDUseCaseProvider, mortgageRatesUseCaseProvider, redfinUrlUseCaseProvider, bouncerProvider, loginManagerProvider, homeUseCaseProvider, savedStateHandleProvider, webviewHelperProvider);
  }

  public static MortgageRatesViewModel newInstance(StatsDUseCase statsDUseCase,
      MortgageRatesUseCase mortgageRatesUseCase, RedfinUrlUseCase redfinUrlUseCase,
      Bouncer bouncer, LoginManager loginManager, HomeUseCase homeUseCase,
      SavedStateHandle savedStateHandle, WebviewHelper webviewHelper) {
    // Parameter order mirrors the view-model constructor. All eight types are distinct, so a
    // reordering mistake shows up as a compile error rather than a silent swap.
    return new MortgageRatesViewModel(statsDUseCase, mortgageRatesUseCase, redfinUrlUseCase, bouncer, loginManager, homeUseCase, savedStateHandle, webviewHelper);
  }
}
