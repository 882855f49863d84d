/*
 * Declares the method Hilt uses to inject SendToDifferentNumberDialogFragment.
 */
package com.garraro.android.fragment.dialog;

public interface SendToDifferentNumberDialogFragment_GeneratedInjector {
  void injectSendToDifferentNumberDialogFragment(SendToDifferentNumberDialogFragment fragment);
}
