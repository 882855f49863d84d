/*
 * Fills FastFormsDebugActivity's injected members, including those AbstractRedfinActivity
 * declares, through the component's injectFastFormsDebugActivity.
 */
package com.garraro.android.activity.fastForms;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of FastFormsDebugActivity: injection runs once, when the context is available in onCreate.
 */
public abstract class Hilt_FastFormsDebugActivity extends AbstractRedfinActivity {
  /**
   * Because inject() overrides a base method, any base-class call lands here too; this flag lets
   * only the first reach the component.
   */
  private boolean injected = false;

  /**
   * Registering at construction puts the listener in place before onCreate runs.
   */
  Hilt_FastFormsDebugActivity() {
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
      ((FastFormsDebugActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFastFormsDebugActivity(UnsafeCasts.<FastFormsDebugActivity>unsafeCast(this));
    }
  }
}
