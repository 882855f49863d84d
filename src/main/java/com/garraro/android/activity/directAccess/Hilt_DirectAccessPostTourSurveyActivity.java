/*
 * Injects DirectAccessPostTourSurveyActivity's members, including AbstractRedfinActivity's
 * inherited @Inject fields, once per instance through
 * DirectAccessPostTourSurveyActivity_GeneratedInjector.
 */
package com.garraro.android.activity.directAccess;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DirectAccessPostTourSurveyActivity, in the form of the other activities' bases:
 * injection runs when the activity's context becomes available.
 */
public abstract class Hilt_DirectAccessPostTourSurveyActivity extends AbstractRedfinActivity {
  /**
   * Guards inject(): since it overrides a base method, base classes calling inject() reach it too,
   * and only the first call injects.
   */
  private boolean injected = false;

  Hilt_DirectAccessPostTourSurveyActivity() {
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
      // The casts are checked: an activity that is not a GeneratedComponentManagerHolder, or a
      // component without the injector interface, throws ClassCastException.
      injected = true;
      ((DirectAccessPostTourSurveyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDirectAccessPostTourSurveyActivity(UnsafeCasts.<DirectAccessPostTourSurveyActivity>unsafeCast(this));
    }
  }
}
