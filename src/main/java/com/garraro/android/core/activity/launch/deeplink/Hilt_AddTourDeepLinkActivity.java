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
public abstract class Hilt_AddTourDeepLinkActivity extends AbstractDeepLinkActivity {
  private boolean injected = false;

  /**
   * The listener is registered in the constructor so injection runs once a context is attached,
   * rather than at construction time.
   */
  Hilt_AddTourDeepLinkActivity() {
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
      // The flag is set before the injector call, so later calls do nothing. A failed injection is
      // therefore not attempted again.
      injected = true;
      ((AddTourDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAddTourDeepLinkActivity(UnsafeCasts.<AddTourDeepLinkActivity>unsafeCast(this));
    }
  }
}
