package com.garraro.android.core.feature.schools.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SchoolDetailsPageFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only routes
 * injection to SchoolDetailsPageFragment's injector.
 */
public abstract class Hilt_SchoolDetailsPageFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_SchoolDetailsPageFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((SchoolDetailsPageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSchoolDetailsPageFragment(UnsafeCasts.<SchoolDetailsPageFragment>unsafeCast(this));
    }
  }
}
