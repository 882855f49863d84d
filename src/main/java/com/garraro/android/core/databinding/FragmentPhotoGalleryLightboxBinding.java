/*
 * Binds the fragment_photo_gallery_lightbox layout under a ConstraintLayout root: a
 * ZoomableImageViewPager, a ThumbnailStripView and a ViewStub. bind resolves the three by id in
 * that order. It either constructs the binding or throws, naming the first id that is missing. The
 * binding holds only references; it does not configure or inflate any of the views.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.ThumbnailStripView;
import com.garraro.android.core.view.ZoomableImageViewPager;

public final class FragmentPhotoGalleryLightboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoomableImageViewPager lightboxImagePager;

  @NonNull
  public final ThumbnailStripView lightboxThumbnailStrip;

  /**
   * Holds the ViewStub itself, not the view it later inflates into. Once inflated, the stub
   * removes itself from the hierarchy, so this field then points at a detached view, and the
   * inflated content is the view that ViewStub.inflate returns.
   */
  @NonNull
  public final ViewStub mlsAttributionStub;

  private FragmentPhotoGalleryLightboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomableImageViewPager lightboxImagePager,
      @NonNull ThumbnailStripView lightboxThumbnailStrip, @NonNull ViewStub mlsAttributionStub) {
    this.rootView = rootView;
    this.lightboxImagePager = lightboxImagePager;
    this.lightboxThumbnailStrip = lightboxThumbnailStrip;
    this.mlsAttributionStub = mlsAttributionStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoGalleryLightboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoGalleryLightboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photo_gallery_lightbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoGalleryLightboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lightbox_image_pager;
      ZoomableImageViewPager lightboxImagePager = ViewBindings.findChildViewById(rootView, id);
      if (lightboxImagePager == null) {
        break missingId;
      }

      id = R.id.lightbox_thumbnail_strip;
      ThumbnailStripView lightboxThumbnailStrip = ViewBindings.findChildViewById(rootView, id);
      if (lightboxThumbnailStrip == null) {
        break missingId;
      }

      id = R.id.mls_attribution_stub;
      // A stub that has already been inflated is no longer in the tree under this id as a
      // ViewStub, so calling bind on such a root fails here.
      ViewStub mlsAttributionStub = ViewBindings.findChildViewById(rootView, id);
      if (mlsAttributionStub == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentPhotoGalleryLightboxBinding((ConstraintLayout) rootView,
          lightboxImagePager, lightboxThumbnailStrip, mlsAttributionStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
