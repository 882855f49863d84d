/*
 * Base class for SyhDeepLinkActivity that performs its field injection: the constructor registers
 * a listener that calls inject once a Context is available, and inject casts this activity to
 * reach its component and the SyhDeepLinkActivity_GeneratedInjector that fills in the fields.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.launch.deeplink.AbstractDeepLinkActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 */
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
    // The flag makes injection run at most once, even if the inject hook inherited from
    // AbstractDeepLinkActivity is also called directly.
    if (!injected) {
      injected = true;
      ((SyhDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSyhDeepLinkActivity((SyhDeepLinkActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
