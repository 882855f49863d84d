package com.garraro.android.core.fragment.debug;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AppReviewDebugFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of AppReviewDebugFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_AppReviewDebugFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AppReviewDebugFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppReviewDebugFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppReviewDebugFragment(UnsafeCasts.<AppReviewDebugFragment>unsafeCast(this));
    }
  }
}
