/*
 * Fills every injected field of an AddressEntryDialogFragment. injectMembers first sets the five
 * fields inherited from AbstractRedfinDialogFragment through that class's static setters, then
 * sets homeSearchUseCase and displayUtil through this class's own setters. Seven providers are
 * held because two separate DisplayUtil providers are kept, one for the inherited field and one
 * for this class's setter.
 */
package com.garraro.android.fragment.dialog;

import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressEntryDialogFragment_MembersInjector implements MembersInjector<AddressEntryDialogFragment> {
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  // Second DisplayUtil provider, read independently of displayUtilProvider and feeding this
  // class's injectDisplayUtil.
  private final Provider<DisplayUtil> displayUtilProvider2;

  // Parameter order fixes which DisplayUtil provider feeds which setter: the fourth goes to the
  // inherited field, the seventh to this class's own setter.
  public AddressEntryDialogFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider2) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.displayUtilProvider2 = displayUtilProvider2;
  }

  public static MembersInjector<AddressEntryDialogFragment> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider2) {
    return new AddressEntryDialogFragment_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, displayUtilProvider, statsDUseCaseProvider, homeSearchUseCaseProvider, displayUtilProvider2);
  }

  @Override
  public void injectMembers(AddressEntryDialogFragment instance) {
    // Inherited fields are written first, then this class's own; if both displayUtil setters reach
    // the same field, the value from displayUtilProvider2 is what remains.
    AbstractRedfinDialogFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    injectDisplayUtil(instance, displayUtilProvider2.get());
  }

  // Writes the field directly, so this setter must share the fragment's package.
  public static void injectHomeSearchUseCase(AddressEntryDialogFragment instance,
      HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }

  // Typed on AddressEntryDialogFragment, so the name displayUtil is looked up starting from that
  // class, where a field it declares would hide the inherited one.
  public static void injectDisplayUtil(AddressEntryDialogFragment instance,
      DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }
}
