/*
 * Declares one injection entry point that takes an ErrorDialogFragment.
 */
package com.garraro.android.core.fragment;

public interface ErrorDialogFragment_GeneratedInjector {
  void injectErrorDialogFragment(ErrorDialogFragment errorDialogFragment);
}
