package com.garraro.android.core.fragment.login;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ThirdPartySignInNudgeFragment: the component manager is BaseBlueprintFragment's, so this class only replaces inject()
 * with the injector of ThirdPartySignInNudgeFragment, which also fills the fields that BaseBlueprintFragment declares.
 */
public abstract class Hilt_ThirdPartySignInNudgeFragment extends BaseBlueprintFragment {
  private boolean injected = false;

  Hilt_ThirdPartySignInNudgeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ThirdPartySignInNudgeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectThirdPartySignInNudgeFragment(UnsafeCasts.<ThirdPartySignInNudgeFragment>unsafeCast(this));
    }
  }
}
