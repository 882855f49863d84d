package com.garraro.android.core.feature.fastforms.fragments;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of FFChildFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of FFChildFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_FFChildFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_FFChildFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FFChildFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFFChildFragment(UnsafeCasts.<FFChildFragment>unsafeCast(this));
    }
  }
}
