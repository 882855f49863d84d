package com.garraro.android.core.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PhotoGalleryLightboxFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to PhotoGalleryLightboxFragment's injector.
 */
public abstract class Hilt_PhotoGalleryLightboxFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_PhotoGalleryLightboxFragment() {
    super();
  }

  Hilt_PhotoGalleryLightboxFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((PhotoGalleryLightboxFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPhotoGalleryLightboxFragment(UnsafeCasts.<PhotoGalleryLightboxFragment>unsafeCast(this));
    }
  }
}
