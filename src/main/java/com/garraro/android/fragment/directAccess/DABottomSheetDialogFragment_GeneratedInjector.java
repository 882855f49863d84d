/*
 * Declares the hook a component uses to inject dependencies into a DABottomSheetDialogFragment.
 */
package com.garraro.android.fragment.directAccess;

public interface DABottomSheetDialogFragment_GeneratedInjector {
  void injectDABottomSheetDialogFragment(DABottomSheetDialogFragment daBottomSheetDialogFragment);
}
