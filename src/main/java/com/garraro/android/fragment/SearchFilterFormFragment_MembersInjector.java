/*
 * Fills the injected fields of a SearchFilterFormFragment from nine Dagger providers. The
 * providers are captured once, through the constructor or the static create factory, and are asked
 * for values only when injectMembers runs. Five values go to fields inherited from the
 * dialog-fragment base class, through that class's own injector. The other four are written
 * straight into fields that the fragment itself declares. Two separate Bouncer providers exist
 * because one feeds the inherited field and the other feeds the fragment's own bouncer field.
 */
package com.garraro.android.fragment;

import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.RentalSavedSearchUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.fragment.dialog.AbstractRedfinDialogFragment_MembersInjector;
import com.garraro.android.model.AppState;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.viewmodel.BrokerageFilterFormFragmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFilterFormFragment_MembersInjector implements MembersInjector<SearchFilterFormFragment> {
  /**
   * Each field holds a provider rather than a value, so every call to injectMembers pulls a fresh
   * get() from each provider.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalsSavedSearchUseCaseProvider;

  /**
   * Kept apart from bouncerProvider: that one fills the base-class bouncer field, while this one
   * fills the bouncer field declared on SearchFilterFormFragment.
   */
  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<BrokerageFilterFormFragmentViewModel.Factory> brokerageViewModelFactoryProvider;

  public SearchFilterFormFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalsSavedSearchUseCaseProvider,
      Provider<Bouncer> bouncerProvider2,
      Provider<BrokerageFilterFormFragmentViewModel.Factory> brokerageViewModelFactoryProvider) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.rentalsSavedSearchUseCaseProvider = rentalsSavedSearchUseCaseProvider;
    this.bouncerProvider2 = bouncerProvider2;
    this.brokerageViewModelFactoryProvider = brokerageViewModelFactoryProvider;
  }

  /**
   * The argument order must match the constructor's exactly. The two Bouncer providers have the
   * same type, so swapping them would still compile but would wire each Bouncer into the other
   * field.
   */
  public static MembersInjector<SearchFilterFormFragment> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalsSavedSearchUseCaseProvider,
      Provider<Bouncer> bouncerProvider2,
      Provider<BrokerageFilterFormFragmentViewModel.Factory> brokerageViewModelFactoryProvider) {
    return new SearchFilterFormFragment_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, displayUtilProvider, statsDUseCaseProvider, homeSearchUseCaseProvider, rentalsSavedSearchUseCaseProvider, bouncerProvider2, brokerageViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchFilterFormFragment instance) {
    // The inherited members are filled first, through the base injector, and the fragment's own
    // members follow, so by the time the fragment's fields are set the base-class state is already
    // in place.
    AbstractRedfinDialogFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    injectRentalsSavedSearchUseCase(instance, rentalsSavedSearchUseCaseProvider.get());
    // This call uses the second provider and the local injectBouncer, so it sets the subclass
    // field. The earlier call sets the base-class field from bouncerProvider.
    injectBouncer(instance, bouncerProvider2.get());
    injectBrokerageViewModelFactory(instance, brokerageViewModelFactoryProvider.get());
  }

  public static void injectHomeSearchUseCase(SearchFilterFormFragment instance,
      HomeSearchUseCase homeSearchUseCase) {
    // The field is assigned directly instead of through a setter, so it must stay non-private and
    // visible to this package for the injector to compile.
    instance.homeSearchUseCase = homeSearchUseCase;
  }

  public static void injectRentalsSavedSearchUseCase(SearchFilterFormFragment instance,
      RentalSavedSearchUseCase rentalsSavedSearchUseCase) {
    instance.rentalsSavedSearchUseCase = rentalsSavedSearchUseCase;
  }

  public static void injectBouncer(SearchFilterFormFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectBrokerageViewModelFactory(SearchFilterFormFragment instance,
      BrokerageFilterFormFragmentViewModel.Factory brokerageViewModelFactory) {
    instance.brokerageViewModelFactory = brokerageViewModelFactory;
  }
}
