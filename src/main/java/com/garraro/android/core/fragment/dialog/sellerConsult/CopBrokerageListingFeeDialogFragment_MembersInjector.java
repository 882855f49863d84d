/*
 * Implements Dagger's MembersInjector for CopBrokerageListingFeeDialogFragment. It keeps one
 * Provider for each injected field. injectMembers first sets the four fields of the base dialog
 * class through that class's static injector methods, then sets the fragment's webviewHelper, and
 * finally its own bouncer. The two Bouncer providers are kept apart: the first goes to the base
 * class's field and the second to the fragment's field, and each provider is asked once per call.
 */
package com.garraro.android.core.fragment.dialog.sellerConsult;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.fragment.dialog.AbstractRedfinDialogFragment_MembersInjector;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CopBrokerageListingFeeDialogFragment_MembersInjector implements MembersInjector<CopBrokerageListingFeeDialogFragment> {
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<Bouncer> bouncerProvider2;

  public CopBrokerageListingFeeDialogFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<WebviewHelper> webviewHelperProvider,
      Provider<Bouncer> bouncerProvider2) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.bouncerProvider2 = bouncerProvider2;
  }

  /**
   * Takes its parameters in the constructor's order. The two Bouncer providers share a type, so
   * passing them in the wrong order compiles but gives each field the other's value.
   */
  public static MembersInjector<CopBrokerageListingFeeDialogFragment> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<WebviewHelper> webviewHelperProvider, Provider<Bouncer> bouncerProvider2) {
    return new CopBrokerageListingFeeDialogFragment_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, displayUtilProvider, webviewHelperProvider, bouncerProvider2);
  }

  @Override
  public void injectMembers(CopBrokerageListingFeeDialogFragment instance) {
    AbstractRedfinDialogFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    // The fragment's own fields are set only after every base field, with webviewHelper before
    // bouncer.
    injectWebviewHelper(instance, webviewHelperProvider.get());
    injectBouncer(instance, bouncerProvider2.get());
  }

  /**
   * Static, so a caller can set the field directly on an instance without building the injector.
   */
  public static void injectWebviewHelper(CopBrokerageListingFeeDialogFragment instance,
      WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }

  /**
   * Writes the fragment's own bouncer field, which is separate from the one set through the base
   * injector above.
   */
  public static void injectBouncer(CopBrokerageListingFeeDialogFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
