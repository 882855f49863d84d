package com.garraro.android.core.fragment.askAQuestion;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AskAQuestionNameFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of AskAQuestionNameFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_AskAQuestionNameFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AskAQuestionNameFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AskAQuestionNameFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAskAQuestionNameFragment(UnsafeCasts.<AskAQuestionNameFragment>unsafeCast(this));
    }
  }
}
