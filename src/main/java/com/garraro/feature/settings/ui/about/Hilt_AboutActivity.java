/*
 * Base class for AboutActivity that triggers field injection at most once. The constructor
 * registers a context-available listener. When that listener fires, inject asks the activity's
 * component, through AboutActivity_GeneratedInjector, to fill the fields.
 */
package com.garraro.feature.settings.ui.about;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AboutActivity extends AbstractRedfinActivity {
  /**
   * Set before injecting, so any later call to inject, from the listener or from elsewhere, does
   * nothing.
   */
  private boolean injected = false;

  Hilt_AboutActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Running injection in this callback keeps it out of the constructor.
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
      ((AboutActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectAboutActivity(UnsafeCasts.<AboutActivity>unsafeCast(this));
    }
  }
}
