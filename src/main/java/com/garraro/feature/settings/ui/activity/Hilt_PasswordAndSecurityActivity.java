/*
 * Delays field injection of a PasswordAndSecurityActivity, built on a single-fragment base
 * activity, until its Context is available. The constructor registers a listener that calls
 * inject().
 */
package com.garraro.feature.settings.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractSingleFragmentRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PasswordAndSecurityActivity extends AbstractSingleFragmentRedfinActivity {
  private boolean injected = false;

  Hilt_PasswordAndSecurityActivity() {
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
      // Casts this to the component holder and reads its component as the injector interface, then
      // passes this as PasswordAndSecurityActivity. A subclass of any other type would throw
      // ClassCastException.
      injected = true;
      ((PasswordAndSecurityActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPasswordAndSecurityActivity((PasswordAndSecurityActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
