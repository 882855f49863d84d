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
abstract class Hilt_CityDeepLinkActivity extends AbstractRegionSearchDeepLinkActivity {
  private boolean injected = false;

  /**
   * The listener is added here because the activity has no context yet. Injection waits until one
   * is available.
   */
  Hilt_CityDeepLinkActivity() {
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
    // This flag is private to this class, so any flag a superclass keeps does not stop this
    // injection. Repeated calls on the same instance are ignored.
    if (!injected) {
      injected = true;
      ((CityDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCityDeepLinkActivity(UnsafeCasts.<CityDeepLinkActivity>unsafeCast(this));
    }
  }
}
