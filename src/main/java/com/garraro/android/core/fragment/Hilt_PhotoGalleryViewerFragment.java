package com.garraro.android.core.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PhotoGalleryViewerFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to PhotoGalleryViewerFragment's injector.
 */
public abstract class Hilt_PhotoGalleryViewerFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_PhotoGalleryViewerFragment() {
    super();
  }

  Hilt_PhotoGalleryViewerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((PhotoGalleryViewerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPhotoGalleryViewerFragment(UnsafeCasts.<PhotoGalleryViewerFragment>unsafeCast(this));
    }
  }
}
