package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Extends AbstractWebViewActivity, so injection for that base runs through the same inject()
 * override chain as this one.
 */
public abstract class Hilt_MatterportWebviewActivity extends AbstractWebViewActivity {
  private boolean injected = false;

  Hilt_MatterportWebviewActivity() {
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
    // unsafeCast is an unchecked cast. It only works when this object really is a
    // MatterportWebviewActivity that implements GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
      ((MatterportWebviewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<MatterportWebviewActivity>unsafeCast(this)).generatedComponent()).injectMatterportWebviewActivity(UnsafeCasts.<MatterportWebviewActivity>unsafeCast(this));
    }
  }
}
