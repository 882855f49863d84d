/*
 * Declares one method that injects dependencies into the message composer fragment.
 */
package com.garraro.android.fragment;

public interface SharedSearchMessageComposerFragment_GeneratedInjector {
  void injectSharedSearchMessageComposerFragment(
      SharedSearchMessageComposerFragment sharedSearchMessageComposerFragment);
}
