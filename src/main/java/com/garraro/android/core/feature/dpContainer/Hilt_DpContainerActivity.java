/*
 * Injects DpContainerActivity exactly once, getting the injector by casting this to a
 * GeneratedComponentManagerHolder and asking it for its generated component.
 */
package com.garraro.android.core.feature.dpContainer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for DpContainerActivity. Injection hangs off the context-available callback registered
 * in the constructor, not off onCreate.
 */
public abstract class Hilt_DpContainerActivity extends AbstractRedfinActivity {
  /**
   * Stays true after the first injection, so later context-available callbacks do nothing.
   */
  private boolean injected = false;

  Hilt_DpContainerActivity() {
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
    // Overrides AbstractRedfinActivity's inject; the flag is set before injecting, so a call made
    // during injection returns at once.
    if (!injected) {
      injected = true;
      ((DpContainerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<DpContainerActivity>unsafeCast(this)).generatedComponent()).injectDpContainerActivity(UnsafeCasts.<DpContainerActivity>unsafeCast(this));
    }
  }
}
