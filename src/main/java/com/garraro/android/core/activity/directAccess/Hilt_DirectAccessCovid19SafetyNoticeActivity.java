/*
 * Injects dependencies into DirectAccessCovid19SafetyNoticeActivity when the activity's context
 * becomes available, guarding with a flag so the component's injector runs only once per instance.
 */
package com.garraro.android.core.activity.directAccess;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DirectAccessCovid19SafetyNoticeActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; each subclass construction
   * registers the listener.
   */
  Hilt_DirectAccessCovid19SafetyNoticeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity dispatches this listener during onCreate, so fields are injected before
    // subclass code in onCreate can use them.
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
      injected = true;
      ((DirectAccessCovid19SafetyNoticeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDirectAccessCovid19SafetyNoticeActivity((DirectAccessCovid19SafetyNoticeActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
