/*
 * Fills FastFormsActivity's injected members, AbstractRedfinActivity's among them, by handing the
 * activity to the component's injectFastFormsActivity.
 */
package com.garraro.android.activity.fastForms;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of FastFormsActivity: injection runs once, when the context is available in onCreate.
 */
public abstract class Hilt_FastFormsActivity extends AbstractRedfinActivity {
  /**
   * inject() is an override, so a base class calling it reaches this body; the flag turns such
   * calls into no-ops.
   */
  private boolean injected = false;

  /**
   * The listener is added at construction so it is in place before onCreate dispatches context
   * availability.
   */
  Hilt_FastFormsActivity() {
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
      injected = true;
      ((FastFormsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFastFormsActivity(UnsafeCasts.<FastFormsActivity>unsafeCast(this));
    }
  }
}
