/*
 * Declares the injection entry point for SwipeableHomeCardConfigDialogFragment; the annotation
 * ties this interface to that fragment class.
 */
package com.garraro.android.core.fragment.dialog;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SwipeableHomeCardConfigDialogFragment.class
)
public interface SwipeableHomeCardConfigDialogFragment_GeneratedInjector {
  void injectSwipeableHomeCardConfigDialogFragment(
      SwipeableHomeCardConfigDialogFragment swipeableHomeCardConfigDialogFragment);
}
