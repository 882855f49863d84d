/*
 * Lets the Hilt component fill the injected fields of a MessageDialogFragment.
 */
package com.garraro.android.core.fragment;

public interface MessageDialogFragment_GeneratedInjector {
  void injectMessageDialogFragment(MessageDialogFragment messageDialogFragment);
}
