package com.garraro.android.core.fragment.welcomeBack;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PostTourWelcomeBackHomeFeedbackFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of PostTourWelcomeBackHomeFeedbackFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_PostTourWelcomeBackHomeFeedbackFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_PostTourWelcomeBackHomeFeedbackFragment() {
    super();
  }

  Hilt_PostTourWelcomeBackHomeFeedbackFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PostTourWelcomeBackHomeFeedbackFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPostTourWelcomeBackHomeFeedbackFragment(UnsafeCasts.<PostTourWelcomeBackHomeFeedbackFragment>unsafeCast(this));
    }
  }
}
