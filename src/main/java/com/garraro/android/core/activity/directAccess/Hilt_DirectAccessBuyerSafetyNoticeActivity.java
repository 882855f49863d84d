/*
 * Injects DirectAccessBuyerSafetyNoticeActivity's dependencies once its context exists: the
 * constructor registers a context listener, the listener calls inject, and inject passes the
 * activity to its component's injector at most once per instance.
 */
package com.garraro.android.core.activity.directAccess;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DirectAccessBuyerSafetyNoticeActivity extends AbstractRedfinActivity {
  /**
   * Stays false until the first inject call, after which inject returns without doing anything.
   */
  private boolean injected = false;

  Hilt_DirectAccessBuyerSafetyNoticeActivity() {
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
    // The casts go through Object so they compile; at runtime they throw ClassCastException unless
    // this object is both a GeneratedComponentManagerHolder and a
    // DirectAccessBuyerSafetyNoticeActivity.
    if (!injected) {
      injected = true;
      ((DirectAccessBuyerSafetyNoticeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDirectAccessBuyerSafetyNoticeActivity((DirectAccessBuyerSafetyNoticeActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
