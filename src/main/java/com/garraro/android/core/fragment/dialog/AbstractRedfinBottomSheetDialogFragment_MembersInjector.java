/*
 * Sets the displayUtil field of an AbstractRedfinBottomSheetDialogFragment from a stored provider.
 * injectMembers reads the provider once per call and hands the value to injectDisplayUtil, which
 * assigns it directly, so the field must be visible from this package.
 */
package com.garraro.android.core.fragment.dialog;

import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AbstractRedfinBottomSheetDialogFragment_MembersInjector implements MembersInjector<AbstractRedfinBottomSheetDialogFragment> {
  private final Provider<DisplayUtil> displayUtilProvider;

  public AbstractRedfinBottomSheetDialogFragment_MembersInjector(
      Provider<DisplayUtil> displayUtilProvider) {
    this.displayUtilProvider = displayUtilProvider;
  }

  public static MembersInjector<AbstractRedfinBottomSheetDialogFragment> create(
      Provider<DisplayUtil> displayUtilProvider) {
    return new AbstractRedfinBottomSheetDialogFragment_MembersInjector(displayUtilProvider);
  }

  @Override
  public void injectMembers(AbstractRedfinBottomSheetDialogFragment instance) {
    injectDisplayUtil(instance, displayUtilProvider.get());
  }

  /**
   * Can also be called on its own to set the field without the provider.
   */
  public static void injectDisplayUtil(AbstractRedfinBottomSheetDialogFragment instance,
      DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }
}
