/*
 * Base activity that makes AAQKeyListingsActivity inject itself once its context is ready. The
 * constructor registers a context-available listener, and that listener calls inject(). inject()
 * casts this activity to a component holder, gets its component and asks it to inject the
 * activity.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AAQKeyListingsActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_AAQKeyListingsActivity() {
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
    // The flag turns later calls into no-ops, so fields are injected at most once even if inject()
    // runs again.
    if (!injected) {
      injected = true;
      ((AAQKeyListingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAAQKeyListingsActivity(UnsafeCasts.<AAQKeyListingsActivity>unsafeCast(this));
    }
  }
}
