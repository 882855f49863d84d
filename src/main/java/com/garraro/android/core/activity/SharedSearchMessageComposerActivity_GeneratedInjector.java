/*
 * Declares the one method that injects dependencies into a SharedSearchMessageComposerActivity.
 */
package com.garraro.android.core.activity;

public interface SharedSearchMessageComposerActivity_GeneratedInjector {
  void injectSharedSearchMessageComposerActivity(
      SharedSearchMessageComposerActivity sharedSearchMessageComposerActivity);
}
