package com.garraro.android.core.activity.launch.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by any activity that has either been annotated with
 * or called from another activity that was annotated with `@AndroidEntryPoint`.
 * <p>
 * When applied, the host will get Hilt capabilities.
 */
abstract class Hilt_AbstractRegionSearchDeepLinkActivity extends AbstractDeepLinkActivity {
  private boolean injected = false;

  /**
   * Injection is deferred to a listener because no context is attached at construction. It runs
   * when the activity's context first becomes available during creation.
   */
  Hilt_AbstractRegionSearchDeepLinkActivity() {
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
      // The flag is set before injecting, so a repeated call skips injection. It also means an
      // injection that throws is never retried.
      injected = true;
      ((AbstractRegionSearchDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAbstractRegionSearchDeepLinkActivity(UnsafeCasts.<AbstractRegionSearchDeepLinkActivity>unsafeCast(this));
    }
  }
}
