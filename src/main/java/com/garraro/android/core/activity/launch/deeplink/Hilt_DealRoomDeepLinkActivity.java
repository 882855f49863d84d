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
public abstract class Hilt_DealRoomDeepLinkActivity extends AbstractDeepLinkActivity {
  private boolean injected = false;

  /**
   * The listener defers injection until the activity's context is available. At construction, none
   * is attached yet.
   */
  Hilt_DealRoomDeepLinkActivity() {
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
      // The flag is set first, so a second call to inject() returns without effect, even if the
      // first injection threw.
      injected = true;
      ((DealRoomDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDealRoomDeepLinkActivity(UnsafeCasts.<DealRoomDeepLinkActivity>unsafeCast(this));
    }
  }
}
