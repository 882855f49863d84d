/*
 * Injects CityDeepLinkActivity through CityDeepLinkActivity_GeneratedInjector as soon as the
 * activity's context is available. The constructor registers the listener, and inject() guards
 * against running twice.
 */
package com.garraro.android.activity.launch.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("unchecked")
abstract class Hilt_CityDeepLinkActivity extends AbstractRegionSearchDeepLinkActivity {
  private boolean injected = false;

  Hilt_CityDeepLinkActivity() {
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
    if (injected) {
      return;
    }
    // The flag is set before the component is fetched, so if fetching or injecting throws, later
    // calls do not retry.
    injected = true;
    CityDeepLinkActivity_GeneratedInjector injector = ((CityDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    injector.injectCityDeepLinkActivity((CityDeepLinkActivity) UnsafeCasts.unsafeCast(this));
  }
}
