/*
 * Declares the one component method that injects a SharedSearchMessageComposerActivity's fields.
 */
package com.garraro.android.activity;

public interface SharedSearchMessageComposerActivity_GeneratedInjector {
  void injectSharedSearchMessageComposerActivity(
      SharedSearchMessageComposerActivity sharedSearchMessageComposerActivity);
}
