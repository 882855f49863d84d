/*
 * Overrides the inject() that AbstractRegionSearchDeepLinkActivity inherits, so the activity
 * component's injector for NeighborhoodDeepLinkActivity is used instead of the ancestor's. The
 * component is reached by casting the activity to GeneratedComponentManagerHolder, which throws
 * ClassCastException unless some ancestor implements it.
 */
package com.garraro.android.core.activity.launch.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for NeighborhoodDeepLinkActivity. Its fields are injected through NeighborhoodDeepLinkActivity_GeneratedInjector once a Context is
 * attached.
 */
public abstract class Hilt_NeighborhoodDeepLinkActivity extends AbstractRegionSearchDeepLinkActivity {
  private boolean injected = false;

  Hilt_NeighborhoodDeepLinkActivity() {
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
    // Because the flag is set first, any later or re-entrant call returns without injecting.
    if (!injected) {
      injected = true;
      ((NeighborhoodDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNeighborhoodDeepLinkActivity(UnsafeCasts.<NeighborhoodDeepLinkActivity>unsafeCast(this));
    }
  }
}
