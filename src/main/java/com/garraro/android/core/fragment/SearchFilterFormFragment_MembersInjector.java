/*
 * Fills a SearchFilterFormFragment's injected fields from eight providers. injectMembers hands
 * four values (app state, login manager, bouncer and display util) to the dialog base class's
 * static injector methods. It then sets the fragment's own four fields through the static helpers
 * here. Two Bouncer providers are kept because the base class and this fragment each declare a
 * bouncer field: bouncerProvider feeds the base one and bouncerProvider2 the fragment's own.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.fragment.dialog.AbstractRedfinDialogFragment_MembersInjector;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.modules.searchData.NextSearchParamsHolder;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.viewmodel.BrokerageFilterFormFragmentViewModel;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFilterFormFragment_MembersInjector implements MembersInjector<SearchFilterFormFragment> {
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<NextSearchParamsHolder> nextSearchParamsHolderProvider;

  private final Provider<RentalSavedSearchUseCase> rentalsSavedSearchUseCaseProvider;

  // Feeds the fragment's own bouncer field, separately from bouncerProvider, so each of the two
  // fields gets its own get() call.
  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<BrokerageFilterFormFragmentViewModel.Factory> brokerageViewModelFactoryProvider;

  // The argument order must match create's; nothing is fetched until injectMembers runs.
  public SearchFilterFormFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<NextSearchParamsHolder> nextSearchParamsHolderProvider,
      Provider<RentalSavedSearchUseCase> rentalsSavedSearchUseCaseProvider,
      Provider<Bouncer> bouncerProvider2,
      Provider<BrokerageFilterFormFragmentViewModel.Factory> brokerageViewModelFactoryProvider) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.nextSearchParamsHolderProvider = nextSearchParamsHolderProvider;
    this.rentalsSavedSearchUseCaseProvider = rentalsSavedSearchUseCaseProvider;
    this.bouncerProvider2 = bouncerProvider2;
    this.brokerageViewModelFactoryProvider = brokerageViewModelFactoryProvider;
  }

  // Passes its arguments to the constructor unchanged and in the same order.
  public static MembersInjector<SearchFilterFormFragment> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<NextSearchParamsHolder> nextSearchParamsHolderProvider,
      Provider<RentalSavedSearchUseCase> rentalsSavedSearchUseCaseProvider,
      Provider<Bouncer> bouncerProvider2,
      Provider<BrokerageFilterFormFragmentViewModel.Factory> brokerageViewModelFactoryProvider) {
    return new SearchFilterFormFragment_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, displayUtilProvider, nextSearchParamsHolderProvider, rentalsSavedSearchUseCaseProvider, bouncerProvider2, brokerageViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchFilterFormFragment instance) {
    // The base class's four fields are filled before the fragment's own four, and an exception
    // from any provider leaves the later fields unset.
    AbstractRedfinDialogFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    injectNextSearchParamsHolder(instance, nextSearchParamsHolderProvider.get());
    injectRentalsSavedSearchUseCase(instance, rentalsSavedSearchUseCaseProvider.get());
    injectBouncer(instance, bouncerProvider2.get());
    injectBrokerageViewModelFactory(instance, brokerageViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.garraro.android.core.fragment.SearchFilterFormFragment.nextSearchParamsHolder")
  public static void injectNextSearchParamsHolder(SearchFilterFormFragment instance,
      NextSearchParamsHolder nextSearchParamsHolder) {
    instance.nextSearchParamsHolder = nextSearchParamsHolder;
  }

  @InjectedFieldSignature("com.garraro.android.core.fragment.SearchFilterFormFragment.rentalsSavedSearchUseCase")
  public static void injectRentalsSavedSearchUseCase(SearchFilterFormFragment instance,
      RentalSavedSearchUseCase rentalsSavedSearchUseCase) {
    instance.rentalsSavedSearchUseCase = rentalsSavedSearchUseCase;
  }

  // Assigns SearchFilterFormFragment's own bouncer field, not the base class's field of the same
  // name, which the base injector set above.
  @InjectedFieldSignature("com.garraro.android.core.fragment.SearchFilterFormFragment.bouncer")
  public static void injectBouncer(SearchFilterFormFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  @InjectedFieldSignature("com.garraro.android.core.fragment.SearchFilterFormFragment.brokerageViewModelFactory")
  public static void injectBrokerageViewModelFactory(SearchFilterFormFragment instance,
      BrokerageFilterFormFragmentViewModel.Factory brokerageViewModelFactory) {
    instance.brokerageViewModelFactory = brokerageViewModelFactory;
  }
}
