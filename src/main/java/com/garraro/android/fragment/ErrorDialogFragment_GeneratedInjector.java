package com.garraro.android.fragment;

/**
 * A Hilt component implements this to inject an ErrorDialogFragment instance.
 */
public interface ErrorDialogFragment_GeneratedInjector {
  void injectErrorDialogFragment(ErrorDialogFragment errorDialogFragment);
}
