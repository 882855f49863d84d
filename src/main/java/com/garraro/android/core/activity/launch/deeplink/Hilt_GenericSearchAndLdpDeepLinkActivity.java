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
public abstract class Hilt_GenericSearchAndLdpDeepLinkActivity extends AbstractDeepLinkActivity {
  private boolean injected = false;

  /**
   * No context is attached during construction, so injection is deferred until the activity's
   * context first becomes available.
   */
  Hilt_GenericSearchAndLdpDeepLinkActivity() {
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
      // The flag is set before the cast and injector call. A second call therefore does nothing,
      // and an injection that throws midway is not attempted again.
      injected = true;
      ((GenericSearchAndLdpDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectGenericSearchAndLdpDeepLinkActivity(UnsafeCasts.<GenericSearchAndLdpDeepLinkActivity>unsafeCast(this));
    }
  }
}
