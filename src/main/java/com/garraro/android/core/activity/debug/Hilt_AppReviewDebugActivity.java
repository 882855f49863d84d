/*
 * Gives AppReviewDebugActivity its dependencies as soon as the activity has a context. The
 * constructor registers a listener, the listener calls inject, and inject looks up the activity's
 * component and hands the activity to it.
 */
package com.garraro.android.core.activity.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractSingleFragmentRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AppReviewDebugActivity extends AbstractSingleFragmentRedfinActivity {
  private boolean injected = false;

  Hilt_AppReviewDebugActivity() {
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
      // The flag is set before the lookup, so later calls do nothing, even if the casts throw
      // ClassCastException because the activity is not a component holder.
      injected = true;
      ((AppReviewDebugActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(
          this)).generatedComponent()).injectAppReviewDebugActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
