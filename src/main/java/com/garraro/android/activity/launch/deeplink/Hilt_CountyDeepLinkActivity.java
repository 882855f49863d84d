/*
 * Injects CountyDeepLinkActivity through CountyDeepLinkActivity_GeneratedInjector once the
 * context-available callback fires. A private flag keeps repeated calls from injecting again.
 */
package com.garraro.android.activity.launch.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("unchecked")
abstract class Hilt_CountyDeepLinkActivity extends AbstractRegionSearchDeepLinkActivity {
  private boolean injected = false;

  /**
   * Registration happens during construction, before the activity has a context, so injection runs
   * later, when the context becomes available, rather than here.
   */
  Hilt_CountyDeepLinkActivity() {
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
    injected = true;
    CountyDeepLinkActivity_GeneratedInjector injector = ((CountyDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    injector.injectCountyDeepLinkActivity((CountyDeepLinkActivity) UnsafeCasts.unsafeCast(this));
  }
}
