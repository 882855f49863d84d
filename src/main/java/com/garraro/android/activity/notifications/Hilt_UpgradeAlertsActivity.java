/*
 * Injects UpgradeAlertsActivity when it receives a context: a listener added in the constructor
 * calls inject(), which casts this to GeneratedComponentManagerHolder, obtains the component and
 * hands the activity to injectUpgradeAlertsActivity.
 */
package com.garraro.android.activity.notifications;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_UpgradeAlertsActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_UpgradeAlertsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor, before onCreate, so it is in place when the
    // context-available event is dispatched.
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
      ((UpgradeAlertsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUpgradeAlertsActivity(UnsafeCasts.<UpgradeAlertsActivity>unsafeCast(this));
    }
  }
}
