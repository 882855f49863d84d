package com.garraro.android.core.feature.multisteptourcheckout.verification.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TellUsAboutYourselfFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to TellUsAboutYourselfFragment's injector.
 */
public abstract class Hilt_TellUsAboutYourselfFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_TellUsAboutYourselfFragment() {
    super();
  }

  Hilt_TellUsAboutYourselfFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((TellUsAboutYourselfFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTellUsAboutYourselfFragment(UnsafeCasts.<TellUsAboutYourselfFragment>unsafeCast(this));
    }
  }
}
