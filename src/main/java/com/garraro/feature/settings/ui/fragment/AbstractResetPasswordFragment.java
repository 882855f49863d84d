package com.garraro.feature.settings.ui.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the reset-password screens shown inside a flow. AbstractRedfinFragment's Hilt base
 * attaches the component; injection is routed here to the injector of the concrete screen.
 */
public abstract class AbstractResetPasswordFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  public AbstractResetPasswordFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    injected = true;
    Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent();
    if (this instanceof SettingsResetPasswordFragment) {
      ((SettingsResetPasswordFragment_GeneratedInjector) component).injectSettingsResetPasswordFragment((SettingsResetPasswordFragment) this);
    } else {
      super.inject();
    }
  }
}
