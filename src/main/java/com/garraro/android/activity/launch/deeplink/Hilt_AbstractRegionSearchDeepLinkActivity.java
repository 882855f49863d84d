/*
 * Hooks Dagger injection for AbstractRegionSearchDeepLinkActivity into the activity's
 * context-available callback. The constructor registers a listener, and when the context arrives,
 * inject() takes the component from this activity and injects through
 * AbstractRegionSearchDeepLinkActivity_GeneratedInjector.
 */
package com.garraro.android.activity.launch.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("unchecked")
abstract class Hilt_AbstractRegionSearchDeepLinkActivity extends AbstractDeepLinkActivity {
  private boolean injected = false;

  Hilt_AbstractRegionSearchDeepLinkActivity() {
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
    // inject() is dispatched virtually, so a subclass that overrides it replaces this body for the
    // listener too. The flag turns any second call into a no-op.
    if (injected) {
      return;
    }
    injected = true;
    AbstractRegionSearchDeepLinkActivity_GeneratedInjector injector = ((AbstractRegionSearchDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    injector.injectAbstractRegionSearchDeepLinkActivity((AbstractRegionSearchDeepLinkActivity) UnsafeCasts.unsafeCast(this));
  }
}
