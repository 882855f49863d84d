package com.garraro.feature.askaquestion.ui.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AskAQuestionNotesFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to AskAQuestionNotesFragment's injector.
 */
public abstract class Hilt_AskAQuestionNotesFragment extends AbstractStageWithButtonFragment {
  private boolean injected = false;

  Hilt_AskAQuestionNotesFragment() {
    super();
  }

  Hilt_AskAQuestionNotesFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((AskAQuestionNotesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAskAQuestionNotesFragment(UnsafeCasts.<AskAQuestionNotesFragment>unsafeCast(this));
    }
  }
}
