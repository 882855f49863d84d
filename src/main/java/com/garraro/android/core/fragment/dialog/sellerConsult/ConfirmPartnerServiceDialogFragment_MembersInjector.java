/*
 * Implements Dagger's MembersInjector for ConfirmPartnerServiceDialogFragment. It holds one
 * Provider for each injected field and, in injectMembers, takes a value from each and assigns it
 * to the fragment. The four values shared with the base dialog class are set through that class's
 * own static injector methods, and the fragment's own bouncer field is set last. There are two
 * separate Bouncer providers: the first feeds the base class's field and the second feeds the
 * fragment's field, and each is called once per injection.
 */
package com.garraro.android.core.fragment.dialog.sellerConsult;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.fragment.dialog.AbstractRedfinDialogFragment_MembersInjector;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ConfirmPartnerServiceDialogFragment_MembersInjector implements MembersInjector<ConfirmPartnerServiceDialogFragment> {
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<Bouncer> bouncerProvider2;

  public ConfirmPartnerServiceDialogFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider2) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.bouncerProvider2 = bouncerProvider2;
  }

  /**
   * Takes its parameters in the same order as the constructor. The two Bouncer providers have the
   * same type, so swapping them still compiles but sends each value to the other field.
   */
  public static MembersInjector<ConfirmPartnerServiceDialogFragment> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<Bouncer> bouncerProvider2) {
    return new ConfirmPartnerServiceDialogFragment_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, displayUtilProvider, bouncerProvider2);
  }

  @Override
  public void injectMembers(ConfirmPartnerServiceDialogFragment instance) {
    AbstractRedfinDialogFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    // Runs after the base assignments, so the fragment's own bouncer is the last field written.
    injectBouncer(instance, bouncerProvider2.get());
  }

  /**
   * Static, so it can assign the field on any instance without a MembersInjector object.
   */
  public static void injectBouncer(ConfirmPartnerServiceDialogFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
