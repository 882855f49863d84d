/*
 * Sets up Hilt member injection for the password-reset deep link activity. The constructor
 * registers a context-available listener, and once the activity's context is available that
 * listener calls inject. inject gets the activity's Dagger component and passes this instance,
 * cast to the concrete subclass, to the component's injector method.
 */
package com.garraro.android.core.activity.launch.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PasswordResetDeepLinkActivity extends AbstractDeepLinkActivity {
  private boolean injected = false;

  Hilt_PasswordResetDeepLinkActivity() {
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
    // The flag makes every later call a no-op, so injection runs at most once per instance. The
    // casts below only succeed if this object, at runtime, implements
    // GeneratedComponentManagerHolder and is a PasswordResetDeepLinkActivity; otherwise they throw
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((PasswordResetDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPasswordResetDeepLinkActivity(UnsafeCasts.<PasswordResetDeepLinkActivity>unsafeCast(this));
    }
  }
}
