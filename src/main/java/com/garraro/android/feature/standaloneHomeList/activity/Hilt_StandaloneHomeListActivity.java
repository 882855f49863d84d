/*
 * Adds field injection to StandaloneHomeListActivity. The constructor registers a listener that
 * calls inject() once the activity's context is available. inject() then takes the activity's
 * component and passes the activity to its injector.
 */
package com.garraro.android.feature.standaloneHomeList.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StandaloneHomeListActivity extends AbstractRedfinActivity {
  /**
   * Set before the injector runs, so a repeated or failed first inject() call never injects again.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can subclass it.
   */
  Hilt_StandaloneHomeListActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected)  {
      injected = true;
      ((StandaloneHomeListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<StandaloneHomeListActivity>unsafeCast(this)).generatedComponent()).injectStandaloneHomeListActivity(UnsafeCasts.<StandaloneHomeListActivity>unsafeCast(this));
    }
  }
}
