/*
 * Fills the injectable fields of a MortgageCalculatorCustomizeFragment from eight Dagger providers
 * stored at construction. injectMembers asks each provider once, in a fixed order. The first five
 * values go to the dialog-fragment injector's static setters. The last three go to the fields this
 * fragment declares, through the static setters here. Those setters write package-visible fields
 * directly, so they can also be called without an instance of this injector.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.MortgageCalculatorUtil;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class MortgageCalculatorCustomizeFragment_MembersInjector implements MembersInjector<MortgageCalculatorCustomizeFragment> {
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  // Feeds the Bouncer that the dialog-fragment injector sets, while bouncerProvider2 feeds this
  // fragment's own bouncer field.
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider;

  // Second Bouncer source with its own get() call per injection, so whether the two Bouncer slots
  // hold the same object depends on how the providers are bound, not on this class.
  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  public MortgageCalculatorCustomizeFragment_MembersInjector(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider,
      Provider<Bouncer> bouncerProvider2,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.mortgageCalculatorUtilProvider = mortgageCalculatorUtilProvider;
    this.bouncerProvider2 = bouncerProvider2;
    this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
  }

  // Static factory taking the same arguments as the constructor, in the same order; the two
  // Bouncer providers share a type, so swapping them still compiles but sends each value to the
  // other slot.
  public static MembersInjector<MortgageCalculatorCustomizeFragment> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider,
      Provider<Bouncer> bouncerProvider2,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider) {
    return new MortgageCalculatorCustomizeFragment_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, displayUtilProvider, statsDUseCaseProvider, mortgageCalculatorUtilProvider, bouncerProvider2, mortgageRatesUseCaseProvider);
  }

  // Sets the dialog-fragment slots before this fragment's own three fields, and that is also the
  // order in which providers are asked; a provider returning null leaves null in its field, since
  // nothing here checks it.
  @Override
  public void injectMembers(MortgageCalculatorCustomizeFragment instance) {
    com.garraro.android.core.fragment.dialog.AbstractRedfinDialogFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    com.garraro.android.core.fragment.dialog.AbstractRedfinDialogFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    com.garraro.android.core.fragment.dialog.AbstractRedfinDialogFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    com.garraro.android.core.fragment.dialog.AbstractRedfinDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    com.garraro.android.core.fragment.dialog.AbstractRedfinDialogFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    injectMortgageCalculatorUtil(instance, mortgageCalculatorUtilProvider.get());
    injectBouncer(instance, bouncerProvider2.get());
    injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
  }

  public static void injectMortgageCalculatorUtil(MortgageCalculatorCustomizeFragment instance,
      MortgageCalculatorUtil mortgageCalculatorUtil) {
    // Plain field write with no null check; the field must stay non-private for this assignment
    // from the same package to compile.
    instance.mortgageCalculatorUtil = mortgageCalculatorUtil;
  }

  public static void injectBouncer(MortgageCalculatorCustomizeFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectMortgageRatesUseCase(MortgageCalculatorCustomizeFragment instance,
      MortgageRatesUseCase mortgageRatesUseCase) {
    instance.mortgageRatesUseCase = mortgageRatesUseCase;
  }
}
