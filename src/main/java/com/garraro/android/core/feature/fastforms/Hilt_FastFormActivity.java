/*
 * Base for FastFormActivity that runs Hilt member injection once the activity's context becomes
 * available. It does this by casting itself to a component holder and asking that component to
 * inject it.
 */
package com.garraro.android.core.feature.fastforms;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.NavigationActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FastFormActivity extends NavigationActivity {
  Hilt_FastFormActivity() {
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
    // The flag turns any inject() call after the first into a no-op, whether it comes from the
    // context listener or from elsewhere.
    if (!injected) {
      injected = true;
      ((FastFormActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFastFormActivity(UnsafeCasts.<FastFormActivity>unsafeCast(this));
    }
  }
}
