package com.garraro.android.core.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ConciergeComparisonFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to ConciergeComparisonFragment's injector.
 */
public abstract class Hilt_ConciergeComparisonFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_ConciergeComparisonFragment() {
    super();
  }

  Hilt_ConciergeComparisonFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((ConciergeComparisonFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectConciergeComparisonFragment(UnsafeCasts.<ConciergeComparisonFragment>unsafeCast(this));
    }
  }
}
