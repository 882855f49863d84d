/*
 * Triggers Dagger injection for DealRoomDeepLinkActivity from the context-available callback,
 * using the component that this activity exposes through GeneratedComponentManagerHolder.
 */
package com.garraro.android.activity.launch.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("unchecked")
public abstract class Hilt_DealRoomDeepLinkActivity extends AbstractDeepLinkActivity {
  /**
   * This flag is per instance and false until the first inject(); once set, it is never cleared.
   */
  private boolean injected = false;

  Hilt_DealRoomDeepLinkActivity() {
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
    DealRoomDeepLinkActivity_GeneratedInjector injector = ((DealRoomDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    injector.injectDealRoomDeepLinkActivity((DealRoomDeepLinkActivity) UnsafeCasts.unsafeCast(this));
  }
}
