/*
 * Declares the single method Hilt uses to inject this fragment's dependencies.
 */
package com.garraro.android.core.fragment;

public interface SharedSearchMessageComposerFragment_GeneratedInjector {
  void injectSharedSearchMessageComposerFragment(SharedSearchMessageComposerFragment unused);
}
