/*
 * Base class that injects a SyhDeepLinkActivity once a Context is available. The constructor
 * registers a listener that calls inject. inject reads the component from this activity, viewed as
 * a GeneratedComponentManagerHolder, and calls injectSyhDeepLinkActivity with this instance.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.launch.deeplink.AbstractDeepLinkActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SyhDeepLinkActivity extends AbstractDeepLinkActivity {
  private boolean injected = false;

  Hilt_SyhDeepLinkActivity() {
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
    // The flag is set before injecting, so later calls to this override, from the listener or
    // elsewhere, skip a second injection.
    if (!injected) {
      injected = true;
      ((SyhDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSyhDeepLinkActivity(UnsafeCasts.<SyhDeepLinkActivity>unsafeCast(this));
    }
  }
}
