/*
 * Injects RentalSavedSearchTypesActivity once a context is available: the constructor adds a
 * context-available listener whose only job is calling inject(), and inject() passes the activity
 * to the component's injectRentalSavedSearchTypesActivity.
 */
package com.garraro.android.activity.notifications;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RentalSavedSearchTypesActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_RentalSavedSearchTypesActivity() {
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
    // The injected flag turns every call after the first into a no-op, whichever path triggers it.
    if (!injected) {
      injected = true;
      ((RentalSavedSearchTypesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRentalSavedSearchTypesActivity(UnsafeCasts.<RentalSavedSearchTypesActivity>unsafeCast(this));
    }
  }
}
