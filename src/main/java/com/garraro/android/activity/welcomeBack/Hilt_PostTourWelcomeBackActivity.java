/*
 * The constructor registers a listener that calls inject() once the activity's context is
 * available. inject() then gets the generated component through this object and passes it the
 * concrete PostTourWelcomeBackActivity.
 */
package com.garraro.android.activity.welcomeBack;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for PostTourWelcomeBackActivity that injects its members once a context is available.
 */
public abstract class Hilt_PostTourWelcomeBackActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  /**
   * Package-private, so only a subclass in this same package can extend this class.
   */
  Hilt_PostTourWelcomeBackActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so any later call does nothing. The runtime object must
      // implement GeneratedComponentManagerHolder, or the cast throws ClassCastException.
      injected = true;
      ((PostTourWelcomeBackActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPostTourWelcomeBackActivity(UnsafeCasts.<PostTourWelcomeBackActivity>unsafeCast(this));
    }
  }
}
