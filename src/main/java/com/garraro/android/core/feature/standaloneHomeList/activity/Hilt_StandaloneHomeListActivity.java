/*
 * Injects the dependencies of StandaloneHomeListActivity: the constructor registers a listener
 * that calls inject() once a context is available, and inject() casts this object to its component
 * holder and passes the activity to that component's StandaloneHomeListActivity_GeneratedInjector.
 */
package com.garraro.android.core.feature.standaloneHomeList.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StandaloneHomeListActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_StandaloneHomeListActivity() {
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
      // The flag is set before injecting, so any later inject() call does nothing; the casts below
      // throw ClassCastException unless this object is a component holder.
      injected = true;
      ((StandaloneHomeListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectStandaloneHomeListActivity(UnsafeCasts.<StandaloneHomeListActivity>unsafeCast(this));
    }
  }
}
