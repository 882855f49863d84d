/*
 * Injects the safety-notice activity's dependencies through Hilt once a context is available: the
 * constructor registers a listener that calls inject(), and inject() casts this activity to its
 * component holder, fetches the injector and passes the activity in.
 */
package com.garraro.android.activity.directAccess;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DirectAccessCovid19SafetyNoticeActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_DirectAccessCovid19SafetyNoticeActivity() {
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
    // The flag keeps injection to one run even if inject() is reached again.
    if (!injected) {
      injected = true;
      ((DirectAccessCovid19SafetyNoticeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDirectAccessCovid19SafetyNoticeActivity(UnsafeCasts.<DirectAccessCovid19SafetyNoticeActivity>unsafeCast(this));
    }
  }
}
