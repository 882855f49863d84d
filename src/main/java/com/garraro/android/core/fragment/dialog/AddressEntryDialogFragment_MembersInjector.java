/*
 * Fills the injected fields of an AddressEntryDialogFragment, both those it inherits from
 * AbstractRedfinDialogFragment and its own. injectMembers first sets the inherited fields through
 * the base injector's static methods, then sets the fragment's own fields through the static
 * methods here. Two providers have the DisplayUtil type: displayUtilProvider feeds the base class
 * setter and displayUtilProvider2 feeds this class's setter. Their order in the constructor
 * decides which is which.
 */
package com.garraro.android.core.fragment.dialog;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.modules.searchData.GetSearchLocation;
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AddressEntryDialogFragment_MembersInjector implements MembersInjector<AddressEntryDialogFragment> {
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<GetSearchMarketInfo> getSearchMarketInfoProvider;

  private final Provider<GetSearchLocation> getSearchLocationProvider;

  /**
   * Kept separate from displayUtilProvider because it targets displayUtil as seen from
   * AddressEntryDialogFragment. Both share one type, so swapping them in a call still compiles.
   */
  private final Provider<DisplayUtil> displayUtilProvider2;

  public AddressEntryDialogFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<GetSearchLocation> getSearchLocationProvider,
      Provider<DisplayUtil> displayUtilProvider2) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.getSearchMarketInfoProvider = getSearchMarketInfoProvider;
    this.getSearchLocationProvider = getSearchLocationProvider;
    this.displayUtilProvider2 = displayUtilProvider2;
  }

  public static MembersInjector<AddressEntryDialogFragment> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<GetSearchLocation> getSearchLocationProvider,
      Provider<DisplayUtil> displayUtilProvider2) {
    return new AddressEntryDialogFragment_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, displayUtilProvider, getSearchMarketInfoProvider, getSearchLocationProvider, displayUtilProvider2);
  }

  @Override
  public void injectMembers(AddressEntryDialogFragment instance) {
    // Base class fields go first. If AddressEntryDialogFragment's displayUtil is the inherited
    // field, the value set on the last line overwrites the one set here.
    AbstractRedfinDialogFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    injectGetSearchMarketInfo(instance, getSearchMarketInfoProvider.get());
    injectGetSearchLocation(instance, getSearchLocationProvider.get());
    injectDisplayUtil(instance, displayUtilProvider2.get());
  }

  public static void injectGetSearchMarketInfo(AddressEntryDialogFragment instance,
      GetSearchMarketInfo getSearchMarketInfo) {
    instance.getSearchMarketInfo = getSearchMarketInfo;
  }

  public static void injectGetSearchLocation(AddressEntryDialogFragment instance,
      GetSearchLocation getSearchLocation) {
    instance.getSearchLocation = getSearchLocation;
  }

  /**
   * Writes instance.displayUtil with AddressEntryDialogFragment as the static type. That resolves
   * to a field declared in that class if one exists, and to the inherited one otherwise.
   */
  public static void injectDisplayUtil(AddressEntryDialogFragment instance,
      DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }
}
