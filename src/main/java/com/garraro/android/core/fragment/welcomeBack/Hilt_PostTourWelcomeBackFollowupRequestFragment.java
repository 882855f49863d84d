package com.garraro.android.core.fragment.welcomeBack;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PostTourWelcomeBackFollowupRequestFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of PostTourWelcomeBackFollowupRequestFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_PostTourWelcomeBackFollowupRequestFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_PostTourWelcomeBackFollowupRequestFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PostTourWelcomeBackFollowupRequestFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPostTourWelcomeBackFollowupRequestFragment(UnsafeCasts.<PostTourWelcomeBackFollowupRequestFragment>unsafeCast(this));
    }
  }
}
