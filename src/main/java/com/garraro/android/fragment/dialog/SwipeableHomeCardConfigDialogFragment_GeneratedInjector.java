/*
 * Declares the method Hilt uses to inject SwipeableHomeCardConfigDialogFragment.
 */
package com.garraro.android.fragment.dialog;

public interface SwipeableHomeCardConfigDialogFragment_GeneratedInjector {
  void injectSwipeableHomeCardConfigDialogFragment(
      SwipeableHomeCardConfigDialogFragment fragment);
}
