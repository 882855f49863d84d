package com.garraro.android.core.feature.multisteptourcheckout.brokerage.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BlockUserFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to BlockUserFragment's injector.
 */
public abstract class Hilt_BlockUserFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_BlockUserFragment() {
    super();
  }

  Hilt_BlockUserFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((BlockUserFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBlockUserFragment(UnsafeCasts.<BlockUserFragment>unsafeCast(this));
    }
  }
}
