/*
 * Base for FastFormDebugActivity whose constructor registers a context-available listener. When
 * that listener fires, inject() casts the activity to a component holder and passes it to the
 * component's injectFastFormDebugActivity.
 */
package com.garraro.android.core.feature.fastforms.debugmenu;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.NavigationActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FastFormDebugActivity extends NavigationActivity {
  Hilt_FastFormDebugActivity() {
    _initHiltInternal();
  }

  private boolean injected = false;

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
    // Setting the flag before injecting keeps a second inject() call from injecting the fields
    // again.
    if (!injected) {
      injected = true;
      ((FastFormDebugActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFastFormDebugActivity(UnsafeCasts.<FastFormDebugActivity>unsafeCast(this));
    }
  }
}
