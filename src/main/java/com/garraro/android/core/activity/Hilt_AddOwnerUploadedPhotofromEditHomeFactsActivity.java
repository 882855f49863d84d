/*
 * Injects AddOwnerUploadedPhotofromEditHomeFactsActivity's dependencies once it has a Context. The
 * constructor registers a context-available listener. When ComponentActivity fires that listener
 * during onCreate, inject() casts the activity's component to the matching injector and runs it a
 * single time.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AddOwnerUploadedPhotofromEditHomeFactsActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_AddOwnerUploadedPhotofromEditHomeFactsActivity() {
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
    // Setting the flag first turns every later inject() call, from the listener or elsewhere, into
    // a no-op.
    if (!injected) {
      injected = true;
      ((AddOwnerUploadedPhotofromEditHomeFactsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddOwnerUploadedPhotofromEditHomeFactsActivity((AddOwnerUploadedPhotofromEditHomeFactsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
