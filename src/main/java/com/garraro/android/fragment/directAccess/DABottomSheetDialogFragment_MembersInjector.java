/*
 * Fills the injectable fields of a DABottomSheetDialogFragment from two stored providers.
 * injectMembers resolves a DisplayUtil and a DARiftController, passes the first to the static
 * setter of AbstractRedfinBottomSheetDialogFragment_MembersInjector and assigns the second itself.
 */
package com.garraro.android.fragment.directAccess;

import com.garraro.android.fragment.dialog.AbstractRedfinBottomSheetDialogFragment_MembersInjector;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.directAccess.DARiftController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DABottomSheetDialogFragment_MembersInjector implements MembersInjector<DABottomSheetDialogFragment> {
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<DARiftController> daRiftControllerProvider;

  public DABottomSheetDialogFragment_MembersInjector(Provider<DisplayUtil> displayUtilProvider,
      Provider<DARiftController> daRiftControllerProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.daRiftControllerProvider = daRiftControllerProvider;
  }

  /**
   * Same as the constructor, but returns the injector through its MembersInjector interface.
   */
  public static MembersInjector<DABottomSheetDialogFragment> create(
      Provider<DisplayUtil> displayUtilProvider,
      Provider<DARiftController> daRiftControllerProvider) {
    return new DABottomSheetDialogFragment_MembersInjector(displayUtilProvider, daRiftControllerProvider);
  }

  @Override
  public void injectMembers(DABottomSheetDialogFragment instance) {
    // get() is called on every injection, so whether fragments share instances depends on what the
    // providers return.
    AbstractRedfinBottomSheetDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    injectDaRiftController(instance, daRiftControllerProvider.get());
  }

  /**
   * Static so the field can be set without an injector; it assigns the value it is given, null
   * included.
   */
  public static void injectDaRiftController(DABottomSheetDialogFragment instance,
      DARiftController daRiftController) {
    instance.daRiftController = daRiftController;
  }
}
