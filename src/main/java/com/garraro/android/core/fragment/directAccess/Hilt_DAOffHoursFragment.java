package com.garraro.android.core.fragment.directAccess;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DAOffHoursFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to DAOffHoursFragment's injector.
 */
public abstract class Hilt_DAOffHoursFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_DAOffHoursFragment() {
    super();
  }

  Hilt_DAOffHoursFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((DAOffHoursFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDAOffHoursFragment(UnsafeCasts.<DAOffHoursFragment>unsafeCast(this));
    }
  }
}
