/*
 * Fills a DynamicAlertFragment's injected fields from four Dagger providers. DisplayUtil goes
 * through the base bottom-sheet dialog fragment's injector helper, and the other three fields are
 * written by this class's own static methods. The providers are only asked for values when
 * injectMembers runs.
 */
package com.garraro.android.fragment;

import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.fragment.dialog.AbstractRedfinBottomSheetDialogFragment_MembersInjector;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.WebviewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicAlertFragment_MembersInjector implements MembersInjector<DynamicAlertFragment> {
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  /**
   * Only stores the providers; create must pass them in this same order.
   */
  public DynamicAlertFragment_MembersInjector(Provider<DisplayUtil> displayUtilProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.dynamicAlertManagerProvider = dynamicAlertManagerProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
  }

  public static MembersInjector<DynamicAlertFragment> create(
      Provider<DisplayUtil> displayUtilProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    return new DynamicAlertFragment_MembersInjector(displayUtilProvider, dynamicAlertManagerProvider, webviewHelperProvider, statsDUseCaseProvider);
  }

  /**
   * Each call takes fresh values from the providers, and they must be set before the fragment
   * reads its fields.
   */
  @Override
  public void injectMembers(DynamicAlertFragment instance) {
    // DisplayUtil is declared on the base dialog fragment, so its field is set through that
    // class's helper.
    AbstractRedfinBottomSheetDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
    injectWebviewHelper(instance, webviewHelperProvider.get());
    injectStatsDUseCase(instance, statsDUseCaseProvider.get());
  }

  /**
   * Static setters that write the fields directly, which works because the fields are visible
   * within this package.
   */
  public static void injectDynamicAlertManager(DynamicAlertFragment instance,
      DynamicAlertManager dynamicAlertManager) {
    instance.dynamicAlertManager = dynamicAlertManager;
  }

  public static void injectWebviewHelper(DynamicAlertFragment instance,
      WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }

  public static void injectStatsDUseCase(DynamicAlertFragment instance,
      StatsDUseCase statsDUseCase) {
    instance.statsDUseCase = statsDUseCase;
  }
}
