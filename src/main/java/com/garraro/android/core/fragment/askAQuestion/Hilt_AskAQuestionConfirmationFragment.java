package com.garraro.android.core.fragment.askAQuestion;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AskAQuestionConfirmationFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of AskAQuestionConfirmationFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_AskAQuestionConfirmationFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AskAQuestionConfirmationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AskAQuestionConfirmationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAskAQuestionConfirmationFragment(UnsafeCasts.<AskAQuestionConfirmationFragment>unsafeCast(this));
    }
  }
}
