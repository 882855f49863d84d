/*
 * Defers injecting this checkout activity until a context is available, then hands the activity to
 * its component once. The constructor registers the listener, so injection is tied to the
 * activity's own context becoming ready.
 */
package com.garraro.android.feature.multisteptourcheckout;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.NavigationActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TourCheckoutActivity extends NavigationActivity {
  private boolean injected = false;

  Hilt_TourCheckoutActivity() {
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
    // The flag turns repeat calls into no-ops, so the fields are set only once even if both the
    // listener and a subclass trigger inject.
    if (!injected) {
      injected = true;
      ((TourCheckoutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTourCheckoutActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
