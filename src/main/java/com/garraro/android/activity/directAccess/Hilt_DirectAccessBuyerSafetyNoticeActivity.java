/*
 * Injects a DirectAccessBuyerSafetyNoticeActivity's dependencies once its context is available;
 * the constructor registers a listener that calls inject(). inject() sets the flag, then finds the
 * component by casting this to GeneratedComponentManagerHolder, so repeat calls do nothing. The
 * cast throws ClassCastException if the object lacks that interface.
 */
package com.garraro.android.activity.directAccess;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DirectAccessBuyerSafetyNoticeActivity extends AbstractRedfinActivity {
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
    if (!injected) {
      injected = true;
      ((DirectAccessBuyerSafetyNoticeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectDirectAccessBuyerSafetyNoticeActivity(UnsafeCasts.<DirectAccessBuyerSafetyNoticeActivity>unsafeCast(this));
    }
  }
}
