/*
 * Fills AppleLoginWebViewActivity's injected members once per instance: a context-available
 * listener added in the constructor calls inject(), which takes the component from this activity
 * viewed as a GeneratedComponentManagerHolder and passes the activity to
 * injectAppleLoginWebViewActivity.
 */
package com.garraro.android.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Extends WebViewActivity, so injection for that base runs through the same inject() override chain as this one.
 */
public abstract class Hilt_AppleLoginWebViewActivity extends WebViewActivity {
  /**
   * Set before the injector call, so any later inject() on this instance does nothing.
   */
  private boolean injected = false;

  Hilt_AppleLoginWebViewActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppleLoginWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<AppleLoginWebViewActivity>unsafeCast(this)).generatedComponent()).injectAppleLoginWebViewActivity(UnsafeCasts.<AppleLoginWebViewActivity>unsafeCast(this));
    }
  }
}
