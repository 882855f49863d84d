/*
 * Base for AcceptTermsActivity that fills its dependency fields once the activity's context
 * becomes available. The constructor registers a context-available listener, and the listener
 * calls inject. Inject then asks the activity's component for the AcceptTermsActivity injector,
 * with a flag so this runs at most once per instance.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AcceptTermsActivity extends AbstractSingleFragmentRedfinActivity {
  private boolean injected = false;

  Hilt_AcceptTermsActivity() {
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
    if (!injected) {
      // The flag is set before injecting, so a repeated call, a reentrant call or a retry after a
      // failure does nothing.
      injected = true;
      ((AcceptTermsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<AcceptTermsActivity>unsafeCast(this)).generatedComponent()).injectAcceptTermsActivity(UnsafeCasts.<AcceptTermsActivity>unsafeCast(this));
    }
  }
}
