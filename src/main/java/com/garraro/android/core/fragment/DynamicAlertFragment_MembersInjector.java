/*
 * Fills three fields of a DynamicAlertFragment from Providers stored at construction.
 * injectMembers first sets displayUtil through
 * AbstractRedfinBottomSheetDialogFragment_MembersInjector. It then writes dynamicAlertManager and
 * webviewHelper directly through this class's own static setters, calling get once on each
 * Provider per injection.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.fragment.dialog.AbstractRedfinBottomSheetDialogFragment_MembersInjector;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class DynamicAlertFragment_MembersInjector implements MembersInjector<DynamicAlertFragment> {
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  public DynamicAlertFragment_MembersInjector(Provider<DisplayUtil> displayUtilProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<WebviewHelper> webviewHelperProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.dynamicAlertManagerProvider = dynamicAlertManagerProvider;
    this.webviewHelperProvider = webviewHelperProvider;
  }

  /**
   * Static factory that passes the three Providers to the constructor in the same order.
   */
  public static MembersInjector<DynamicAlertFragment> create(
      Provider<DisplayUtil> displayUtilProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<WebviewHelper> webviewHelperProvider) {
    return new DynamicAlertFragment_MembersInjector(displayUtilProvider, dynamicAlertManagerProvider, webviewHelperProvider);
  }

  @Override
  public void injectMembers(DynamicAlertFragment instance) {
    // displayUtil belongs to the bottom-sheet base class, so its setter lives in that class's
    // injector.
    AbstractRedfinBottomSheetDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
    injectWebviewHelper(instance, webviewHelperProvider.get());
  }

  @InjectedFieldSignature("com.garraro.android.core.fragment.DynamicAlertFragment.dynamicAlertManager")
  public static void injectDynamicAlertManager(DynamicAlertFragment instance,
      DynamicAlertManager dynamicAlertManager) {
    // This direct write needs the field to be accessible from this package.
    instance.dynamicAlertManager = dynamicAlertManager;
  }

  @InjectedFieldSignature("com.garraro.android.core.fragment.DynamicAlertFragment.webviewHelper")
  public static void injectWebviewHelper(DynamicAlertFragment instance,
      WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }
}
