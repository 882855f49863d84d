/*
 * Fills the three injected fields of a SortDialogFragment from providers. The constructor, or
 * create, stores one provider per field. injectMembers then calls get on each provider in the
 * order app state, login manager, market info lookup. It passes each value to a static setter that
 * assigns the field directly, so those fields must be reachable from this package.
 */
package com.garraro.android.core.fragment.dialog;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SortDialogFragment_MembersInjector implements MembersInjector<SortDialogFragment> {
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<GetSearchMarketInfo> getSearchMarketInfoProvider;

  public SortDialogFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.getSearchMarketInfoProvider = getSearchMarketInfoProvider;
  }

  // Factory equivalent to calling the constructor with the same three providers.
  public static MembersInjector<SortDialogFragment> create(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider) {
    return new SortDialogFragment_MembersInjector(appStateProvider, loginManagerProvider, getSearchMarketInfoProvider);
  }

  @Override
  public void injectMembers(SortDialogFragment instance) {
    // Each call asks the providers afresh, so injecting the same fragment twice may give it new
    // instances, depending on how each provider is scoped.
    injectAppState(instance, appStateProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectGetSearchMarketInfo(instance, getSearchMarketInfoProvider.get());
  }

  // Public and static so that any caller can set this one field without an injector instance; the
  // annotation records the target field's full name.
  @InjectedFieldSignature("com.garraro.android.core.fragment.dialog.SortDialogFragment.appState")
  public static void injectAppState(SortDialogFragment instance, AppState appState) {
    instance.appState = appState;
  }

  @InjectedFieldSignature("com.garraro.android.core.fragment.dialog.SortDialogFragment.loginManager")
  public static void injectLoginManager(SortDialogFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.garraro.android.core.fragment.dialog.SortDialogFragment.getSearchMarketInfo")
  public static void injectGetSearchMarketInfo(SortDialogFragment instance,
      GetSearchMarketInfo getSearchMarketInfo) {
    instance.getSearchMarketInfo = getSearchMarketInfo;
  }
}
