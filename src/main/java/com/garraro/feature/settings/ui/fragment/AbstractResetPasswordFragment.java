package com.garraro.feature.settings.ui.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

/**
 * Base of the reset-password screens shown inside a flow. AbstractRedfinFragment's Hilt base
 * attaches the component; the concrete screen's own Hilt base (Hilt_SettingsResetPasswordFragment)
 * routes injection to its injector.
 */
public abstract class AbstractResetPasswordFragment extends AbstractRedfinFragment {
  public AbstractResetPasswordFragment() {
    super();
  }
}
