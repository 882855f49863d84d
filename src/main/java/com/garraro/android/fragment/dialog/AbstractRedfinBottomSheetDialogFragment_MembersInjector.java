/*
 * Fills the displayUtil field of an AbstractRedfinBottomSheetDialogFragment through Dagger's
 * MembersInjector contract: create wraps a Provider, and injectMembers pulls one DisplayUtil from
 * it per call and hands it to the static setter.
 */
package com.garraro.android.fragment.dialog;

import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // A fresh get() runs on every injection, so whether instances share one DisplayUtil depends on
    // the provider's scope.
    injectDisplayUtil(instance, displayUtilProvider.get());
  }

  public static void injectDisplayUtil(AbstractRedfinBottomSheetDialogFragment instance,
      DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }
}
