/*
 * Entry point through which a HaveWeMetDialogFragment receives its injected fields.
 */
package com.garraro.android.fragment.dialog;

public interface HaveWeMetDialogFragment_GeneratedInjector {
  void injectHaveWeMetDialogFragment(HaveWeMetDialogFragment haveWeMetDialogFragment);
}
