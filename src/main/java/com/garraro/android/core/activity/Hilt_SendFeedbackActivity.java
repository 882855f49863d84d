/*
 * Ties inject() to the availability of a Context by adding a listener in the constructor; the
 * injected flag is checked and set before the injector runs, so repeated calls do nothing after
 * the first.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for SendFeedbackActivity. Its fields are injected through SendFeedbackActivity_GeneratedInjector once a Context is
 * attached.
 */
public abstract class Hilt_SendFeedbackActivity extends AbstractSingleFragmentRedfinActivity {
  private boolean injected = false;

  Hilt_SendFeedbackActivity() {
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
      // Setting the flag first means a later call does not attempt a failed injection again.
      injected = true;
      ((SendFeedbackActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSendFeedbackActivity(UnsafeCasts.<SendFeedbackActivity>unsafeCast(this));
    }
  }
}
