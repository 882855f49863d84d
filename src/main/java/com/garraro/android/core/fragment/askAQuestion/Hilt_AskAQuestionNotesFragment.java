package com.garraro.android.core.fragment.askAQuestion;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AskAQuestionNotesFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of AskAQuestionNotesFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_AskAQuestionNotesFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AskAQuestionNotesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AskAQuestionNotesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAskAQuestionNotesFragment(UnsafeCasts.<AskAQuestionNotesFragment>unsafeCast(this));
    }
  }
}
