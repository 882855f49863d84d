/*
 * Sets up AccountConfirmationActivity's injection: construction registers a context-available
 * listener, and the first inject() call hands this activity to the
 * AccountConfirmationActivity_GeneratedInjector obtained from the component.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountConfirmationActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_AccountConfirmationActivity() {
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
    // The casts assume this object implements GeneratedComponentManagerHolder and is an
    // AccountConfirmationActivity; if it is not, a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((AccountConfirmationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAccountConfirmationActivity(UnsafeCasts.<AccountConfirmationActivity>unsafeCast(this));
    }
  }
}
