/*
 * Declares the hook that injects a VimeoVideoWebViewActivity's dependencies.
 */
package com.garraro.android.core.activity;

public interface VimeoVideoWebViewActivity_GeneratedInjector {
  void injectVimeoVideoWebViewActivity(VimeoVideoWebViewActivity vimeoVideoWebViewActivity);
}
