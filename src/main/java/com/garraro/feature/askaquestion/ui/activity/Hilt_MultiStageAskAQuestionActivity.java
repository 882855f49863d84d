/*
 * Injects the fields of MultiStageAskAQuestionActivity once the activity gets a context. The
 * constructor registers a context-available listener that calls inject(), and the injected flag
 * turns every later call into a no-op.
 */
package com.garraro.feature.askaquestion.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MultiStageAskAQuestionActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_MultiStageAskAQuestionActivity() {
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
      // The flag is set before injecting, so if injection throws, it is not retried.
      injected = true;
      ((MultiStageAskAQuestionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMultiStageAskAQuestionActivity(UnsafeCasts.<MultiStageAskAQuestionActivity>unsafeCast(this));
    }
  }
}
