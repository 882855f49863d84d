/*
 * Base activity that starts dependency injection for DAPostTourSurveyActivity once a Context is
 * available. The constructor registers a listener whose callback calls inject. inject casts this
 * object to a component holder and passes itself to DAPostTourSurveyActivity_GeneratedInjector.
 */
package com.garraro.android.core.activity.directAccess;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DAPostTourSurveyActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_DAPostTourSurveyActivity() {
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
    // The flag is set before injecting, so inject runs the injector at most once per object,
    // however many times it is called.
    if (!injected) {
      injected = true;
      ((DAPostTourSurveyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDAPostTourSurveyActivity(UnsafeCasts.<DAPostTourSurveyActivity>unsafeCast(this));
    }
  }
}
