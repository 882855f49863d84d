/*
 * Base class for CentauriAskAQuestionActivity that triggers field injection once a Context is
 * available. The constructor registers an androidx context-available listener that calls inject().
 * inject() gets the activity's component through GeneratedComponentManagerHolder and passes this
 * activity to the CentauriAskAQuestionActivity_GeneratedInjector entry point.
 */
package com.garraro.feature.askaquestion.ui.aaq;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CentauriAskAQuestionActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_CentauriAskAQuestionActivity() {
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
      // The flag is set before the component call, so any later call, including one made during
      // injection, returns without injecting again.
      injected = true;
      ((CentauriAskAQuestionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCentauriAskAQuestionActivity(UnsafeCasts.<CentauriAskAQuestionActivity>unsafeCast(this));
    }
  }
}
