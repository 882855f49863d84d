/*
 * Base of AppFeedbackActivity that adds Dagger injection to AbstractSingleFragmentRedfinActivity.
 * The listener added in the constructor calls inject() once a Context exists, which happens inside
 * onCreate, so the injected fields are ready by the time code after super.onCreate runs.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AppFeedbackActivity extends AbstractSingleFragmentRedfinActivity {
  private boolean injected = false;

  Hilt_AppFeedbackActivity() {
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
    // Checked and set before injecting, so only the first call reaches the component.
    if (!injected) {
      injected = true;
      ((AppFeedbackActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAppFeedbackActivity((AppFeedbackActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
