/*
 * Injects FastFormsAskAQuestionConfirmationFragment at most once, through the component returned
 * by generatedComponent().
 */
package com.garraro.android.fragment.fastForms;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of FastFormsAskAQuestionConfirmationFragment: AbstractRedfinFragment's Hilt base attaches the component; this
 * class only routes injection to FastFormsAskAQuestionConfirmationFragment's injector.
 */
public abstract class Hilt_FastFormsAskAQuestionConfirmationFragment extends AbstractRedfinFragment {
  /**
   * Set before the injector runs, so a second inject call does nothing.
   */
  private boolean injected = false;

  Hilt_FastFormsAskAQuestionConfirmationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Casting this to GeneratedComponentManagerHolder requires the superclass chain to implement
      // it, or the cast fails at runtime.
      injected = true;
      ((FastFormsAskAQuestionConfirmationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFastFormsAskAQuestionConfirmationFragment(UnsafeCasts.<FastFormsAskAQuestionConfirmationFragment>unsafeCast(this));
    }
  }
}
