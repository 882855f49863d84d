/*
 * Declares the injection entry point for SortDialogFragment, which the annotation links to this
 * interface.
 */
package com.garraro.android.core.fragment.dialog;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SortDialogFragment.class
)
public interface SortDialogFragment_GeneratedInjector {
  void injectSortDialogFragment(SortDialogFragment sortDialogFragment);
}
