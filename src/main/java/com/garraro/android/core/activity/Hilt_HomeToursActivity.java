/*
 * Base for HomeToursActivity that fills its injected fields once the activity's context is
 * available. A listener added in the constructor calls inject. Inject runs the component's
 * HomeToursActivity injector through the holder cast, only the first time.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeToursActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_HomeToursActivity() {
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
      // Raising the flag first makes repeated or reentrant inject calls no-ops, including after a
      // failure.
      injected = true;
      ((HomeToursActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<HomeToursActivity>unsafeCast(this)).generatedComponent()).injectHomeToursActivity(UnsafeCasts.<HomeToursActivity>unsafeCast(this));
    }
  }
}
