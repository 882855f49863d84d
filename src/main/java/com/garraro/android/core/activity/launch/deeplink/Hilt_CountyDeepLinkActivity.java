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
abstract class Hilt_CountyDeepLinkActivity extends AbstractRegionSearchDeepLinkActivity {
  private boolean injected = false;

  /**
   * Injection is hooked to context availability because the constructor runs before any context is
   * attached.
   */
  Hilt_CountyDeepLinkActivity() {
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
    // Guards against injecting twice. This flag is separate from any a superclass keeps, and it is
    // set before the injector runs, so a throwing injection is not repeated.
    if (!injected) {
      injected = true;
      ((CountyDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCountyDeepLinkActivity(UnsafeCasts.<CountyDeepLinkActivity>unsafeCast(this));
    }
  }
}
