/*
 * Declares one method that takes a DABottomSheetDialogFragment to be injected.
 */
package com.garraro.android.core.fragment.directAccess;

public interface DABottomSheetDialogFragment_GeneratedInjector {
  void injectDABottomSheetDialogFragment(DABottomSheetDialogFragment daBottomSheetDialogFragment);
}
