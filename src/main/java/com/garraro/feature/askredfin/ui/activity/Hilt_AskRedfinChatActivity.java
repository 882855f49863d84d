/*
 * The chat activity extends this base to have its fields injected once a context is available. The
 * constructor registers a listener. When the context arrives, the listener calls inject(), which
 * takes the activity's component and hands the activity to that component's injector.
 */
package com.garraro.feature.askredfin.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AskRedfinChatActivity extends AbstractRedfinActivity {
  /**
   * inject() is protected and can be called more than once, so this flag limits injection to the
   * first call.
   */
  private boolean injected = false;

  Hilt_AskRedfinChatActivity() {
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
      // The flag is set before the component call, so a nested call made during injection is
      // skipped as well.
      injected = true;
      ((AskRedfinChatActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAskRedfinChatActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
