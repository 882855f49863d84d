package com.garraro.android.core.fragment.askAQuestion;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AskAQuestionTimeSelectionFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of AskAQuestionTimeSelectionFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_AskAQuestionTimeSelectionFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AskAQuestionTimeSelectionFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AskAQuestionTimeSelectionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAskAQuestionTimeSelectionFragment(UnsafeCasts.<AskAQuestionTimeSelectionFragment>unsafeCast(this));
    }
  }
}
