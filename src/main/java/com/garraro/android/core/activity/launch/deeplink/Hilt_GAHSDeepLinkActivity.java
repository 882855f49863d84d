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
public abstract class Hilt_GAHSDeepLinkActivity extends AbstractDeepLinkActivity {
  private boolean injected = false;

  /**
   * Registers injection to run once the context exists, since the constructor runs before any
   * context is attached.
   */
  Hilt_GAHSDeepLinkActivity() {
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
      // Set before injecting, so repeated calls skip injection. An injection that throws leaves
      // the flag set and is not retried.
      injected = true;
      ((GAHSDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectGAHSDeepLinkActivity(UnsafeCasts.<GAHSDeepLinkActivity>unsafeCast(this));
    }
  }
}
