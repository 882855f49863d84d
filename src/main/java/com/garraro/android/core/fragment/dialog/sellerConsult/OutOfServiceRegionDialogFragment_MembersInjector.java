/*
 * Implements Dagger's MembersInjector for OutOfServiceRegionDialogFragment. It keeps one Provider
 * for each field and, in injectMembers, takes one value from each. It first assigns the four
 * fields of the base dialog class through that class's static injector methods, then the
 * fragment's own buildConfigData. The fragment reads that last field only in its network error
 * callback, to pass the production flag to the error dialog. Unlike the other dialog injectors in
 * this package, it has no second Bouncer provider.
 */
package com.garraro.android.core.fragment.dialog.sellerConsult;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.fragment.dialog.AbstractRedfinDialogFragment_MembersInjector;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OutOfServiceRegionDialogFragment_MembersInjector implements MembersInjector<OutOfServiceRegionDialogFragment> {
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  public OutOfServiceRegionDialogFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<BuildConfigData> buildConfigDataProvider) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
  }

  public static MembersInjector<OutOfServiceRegionDialogFragment> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<BuildConfigData> buildConfigDataProvider) {
    // Takes its parameters in the same order as the constructor, with the fragment's own
    // dependency last.
    return new OutOfServiceRegionDialogFragment_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, displayUtilProvider, buildConfigDataProvider);
  }

  @Override
  public void injectMembers(OutOfServiceRegionDialogFragment instance) {
    AbstractRedfinDialogFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    // Set after all base fields, once per injection, from a single call to the provider.
    injectBuildConfigData(instance, buildConfigDataProvider.get());
  }

  /**
   * Static, so it can assign the field on an instance directly, without a MembersInjector object.
   */
  public static void injectBuildConfigData(OutOfServiceRegionDialogFragment instance,
      BuildConfigData buildConfigData) {
    instance.buildConfigData = buildConfigData;
  }
}
