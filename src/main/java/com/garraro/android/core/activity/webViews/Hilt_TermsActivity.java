/*
 * Base for TermsActivity whose constructor registers a context-available listener. When the
 * activity's Context is ready, the listener runs inject(), which passes the activity to its
 * component's injector.
 */
package com.garraro.android.core.activity.webViews;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractWebViewActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TermsActivity extends AbstractWebViewActivity {
  /**
   * Never reset once true, so repeated inject() calls, from the listener or elsewhere, are no-ops.
   */
  private boolean injected = false;

  Hilt_TermsActivity() {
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
      // Casts are checked only at run time: this must be a GeneratedComponentManagerHolder and a
      // TermsActivity, and its component must implement TermsActivity_GeneratedInjector.
      injected = true;
      ((TermsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTermsActivity(((TermsActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
