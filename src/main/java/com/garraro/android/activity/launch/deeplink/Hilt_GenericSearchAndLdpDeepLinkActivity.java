/*
 * Supplies the injection entry point for GenericSearchAndLdpDeepLinkActivity. When the context
 * becomes available, inject() fetches the component from this activity and passes the activity to
 * injectGenericSearchAndLdpDeepLinkActivity, only once per instance.
 */
package com.garraro.android.activity.launch.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("unchecked")
public abstract class Hilt_GenericSearchAndLdpDeepLinkActivity extends AbstractDeepLinkActivity {
  private boolean injected = false;

  Hilt_GenericSearchAndLdpDeepLinkActivity() {
    _initHiltInternal();
  }

  /**
   * Private and called only from the constructor, so exactly one listener is added per activity
   * instance.
   */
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
    GenericSearchAndLdpDeepLinkActivity_GeneratedInjector injector = ((GenericSearchAndLdpDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    injector.injectGenericSearchAndLdpDeepLinkActivity((GenericSearchAndLdpDeepLinkActivity) UnsafeCasts.unsafeCast(this));
  }
}
