/*
 * Injects a DABottomSheetDialogFragment with two values. A DisplayUtil is set through the
 * bottom-sheet injector's static setter, and a DARiftController is assigned to the fragment's own
 * field. Each provider is asked once per injectMembers call, DisplayUtil first.
 */
package com.garraro.android.core.fragment.directAccess;

import com.garraro.android.core.fragment.dialog.AbstractRedfinBottomSheetDialogFragment_MembersInjector;
import com.garraro.android.core.util.directAccess.DARiftController;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class DABottomSheetDialogFragment_MembersInjector implements MembersInjector<DABottomSheetDialogFragment> {
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<DARiftController> daRiftControllerProvider;

  public DABottomSheetDialogFragment_MembersInjector(Provider<DisplayUtil> displayUtilProvider,
      Provider<DARiftController> daRiftControllerProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.daRiftControllerProvider = daRiftControllerProvider;
  }

  // Static factory mirroring the constructor, taking DisplayUtil first and then DARiftController.
  public static MembersInjector<DABottomSheetDialogFragment> create(
      Provider<DisplayUtil> displayUtilProvider,
      Provider<DARiftController> daRiftControllerProvider) {
    return new DABottomSheetDialogFragment_MembersInjector(displayUtilProvider, daRiftControllerProvider);
  }

  @Override
  public void injectMembers(DABottomSheetDialogFragment instance) {
    AbstractRedfinBottomSheetDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    injectDaRiftController(instance, daRiftControllerProvider.get());
  }

  // Writes the package-visible daRiftController field directly, with no null check, so a caller
  // can set this field without building an injector.
  public static void injectDaRiftController(DABottomSheetDialogFragment instance,
      DARiftController daRiftController) {
    instance.daRiftController = daRiftController;
  }
}
