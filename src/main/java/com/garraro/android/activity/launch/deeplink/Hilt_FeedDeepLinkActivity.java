/*
 * Wires FeedDeepLinkActivity into Dagger by calling inject() from a context-available listener set
 * up in the constructor. The injection itself goes through FeedDeepLinkActivity_GeneratedInjector.
 */
package com.garraro.android.activity.launch.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("unchecked")
public abstract class Hilt_FeedDeepLinkActivity extends AbstractDeepLinkActivity {
  private boolean injected = false;

  Hilt_FeedDeepLinkActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The anonymous listener keeps a reference to this activity and ignores the context it
    // receives; its only job is to trigger inject().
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
    FeedDeepLinkActivity_GeneratedInjector injector = ((FeedDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    injector.injectFeedDeepLinkActivity((FeedDeepLinkActivity) UnsafeCasts.unsafeCast(this));
  }
}
