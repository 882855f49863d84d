/*
 * Injects UpgradeDialogActivity's members, and through Dagger members injection the @Inject fields
 * of AbstractRedfinActivity as well, once per instance when the listener added in the constructor
 * reports a context.
 */
package com.garraro.android.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UpgradeDialogActivity extends AbstractRedfinActivity {
  /**
   * Set before the component call, so a repeat inject() through the override does nothing.
   */
  private boolean injected = false;

  Hilt_UpgradeDialogActivity() {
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
      injected = true;
      ((UpgradeDialogActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUpgradeDialogActivity(UnsafeCasts.<UpgradeDialogActivity>unsafeCast(this));
    }
  }
}
