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
public abstract class Hilt_FeedDeepLinkActivity extends AbstractDeepLinkActivity {
  private boolean injected = false;

  /**
   * Injection cannot run at construction because no context is attached. The listener runs it once
   * the context becomes available.
   */
  Hilt_FeedDeepLinkActivity() {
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
    // Injection happens at most once per instance. The flag is set before the injector call, so a
    // failure is not retried.
    if (!injected) {
      injected = true;
      ((FeedDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFeedDeepLinkActivity(UnsafeCasts.<FeedDeepLinkActivity>unsafeCast(this));
    }
  }
}
