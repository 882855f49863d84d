/*
 * Binds a ConstraintLayout layout holding an attribution TextView, a logo ImageView and a Space.
 * Both inflate overloads build the layout without attaching it, add it to a parent if asked, and
 * call bind. bind finds the three children in order and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class PhotoGalleryMlsAttributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mlsAttributionText;

  @NonNull
  public final ImageView mlsLogo;

  /**
   * Bound only so callers can change its size or visibility. It shows nothing itself.
   */
  @NonNull
  public final Space spacer;

  private PhotoGalleryMlsAttributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mlsAttributionText, @NonNull ImageView mlsLogo, @NonNull Space spacer) {
    this.rootView = rootView;
    this.mlsAttributionText = mlsAttributionText;
    this.mlsLogo = mlsLogo;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoGalleryMlsAttributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoGalleryMlsAttributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, and a non-null parent only lends layout
    // params. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.photo_gallery_mls_attribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoGalleryMlsAttributionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mlsAttributionText;
      // Searched below rootView at any depth. A rootView that is not a ViewGroup makes every
      // lookup return null, so bind throws on this first ID.
      TextView mlsAttributionText = ViewBindings.findChildViewById(rootView, id);
      if (mlsAttributionText == null) {
        break missingId;
      }

      id = R.id.mlsLogo;
      ImageView mlsLogo = ViewBindings.findChildViewById(rootView, id);
      if (mlsLogo == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new PhotoGalleryMlsAttributionBinding((ConstraintLayout) rootView,
          mlsAttributionText, mlsLogo, spacer);
    }
    // For example, if mlsLogo is missing, id is R.id.mlsLogo at the break, and the message gives
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
