/*
 * Base for EditShortlistActivity that fills its dependency fields once the context is available. A
 * listener registered in the constructor calls inject. Inject hands the activity to the
 * component's EditShortlistActivity injector only on its first call.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditShortlistActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_EditShortlistActivity() {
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
      // Because the flag is set before injecting, later calls are skipped even after a failed
      // injection.
      injected = true;
      ((EditShortlistActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<EditShortlistActivity>unsafeCast(this)).generatedComponent()).injectEditShortlistActivity(UnsafeCasts.<EditShortlistActivity>unsafeCast(this));
    }
  }
}
