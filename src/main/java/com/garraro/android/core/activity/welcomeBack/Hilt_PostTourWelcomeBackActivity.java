/*
 * Base for PostTourWelcomeBackActivity that defers dependency injection until the activity's
 * Context exists. The constructor registers a listener whose only job is to call inject().
 * inject() then hands the activity to its component's injector exactly once.
 */
package com.garraro.android.core.activity.welcomeBack;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PostTourWelcomeBackActivity extends AbstractRedfinActivity {
  /**
   * True after the first inject() call; it is never cleared, so injection is not repeated or
   * retried.
   */
  private boolean injected = false;

  Hilt_PostTourWelcomeBackActivity() {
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
    // The activity must be a GeneratedComponentManagerHolder and a PostTourWelcomeBackActivity at
    // run time, and its component must implement PostTourWelcomeBackActivity_GeneratedInjector, or
    // the casts throw ClassCastException.
    if (!injected) {
      injected = true;
      ((PostTourWelcomeBackActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPostTourWelcomeBackActivity(((PostTourWelcomeBackActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
