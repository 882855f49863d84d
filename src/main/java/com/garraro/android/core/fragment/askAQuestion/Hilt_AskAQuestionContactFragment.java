package com.garraro.android.core.fragment.askAQuestion;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AskAQuestionContactFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of AskAQuestionContactFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_AskAQuestionContactFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AskAQuestionContactFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AskAQuestionContactFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAskAQuestionContactFragment(UnsafeCasts.<AskAQuestionContactFragment>unsafeCast(this));
    }
  }
}
