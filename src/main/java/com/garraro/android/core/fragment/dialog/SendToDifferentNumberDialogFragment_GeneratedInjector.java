/*
 * Declares the injection entry point for SendToDifferentNumberDialogFragment; the annotation ties
 * this interface to that fragment class.
 */
package com.garraro.android.core.fragment.dialog;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SendToDifferentNumberDialogFragment.class
)
public interface SendToDifferentNumberDialogFragment_GeneratedInjector {
  void injectSendToDifferentNumberDialogFragment(
      SendToDifferentNumberDialogFragment sendToDifferentNumberDialogFragment);
}
