/*
 * Base class for TuneRecommendationsActivity that puts off injection until a Context exists. The
 * constructor registers a listener, and inject fires when the context arrives. It fetches the
 * component from this object, casts it to the TuneRecommendationsActivity injector interface, and
 * injects the activity. A private flag keeps repeated calls from injecting again.
 */
package com.garraro.feature.feed.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TuneRecommendationsActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_TuneRecommendationsActivity() {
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
    // Only the first call gets through; the flag is flipped before the injection call, so even a
    // failing injection is not attempted again.
    if (!injected) {
      injected = true;
      ((TuneRecommendationsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTuneRecommendationsActivity(UnsafeCasts.<TuneRecommendationsActivity>unsafeCast(this));
    }
  }
}
