/*
 * Declares the method Hilt uses to inject SortDialogFragment.
 */
package com.garraro.android.fragment.dialog;

public interface SortDialogFragment_GeneratedInjector {
  void injectSortDialogFragment(SortDialogFragment fragment);
}
