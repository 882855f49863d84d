/*
 * Holds typed references to the five child views of the tour_status_view layout and to its
 * RelativeLayout root, so callers read fields instead of searching by id. Both inflate overloads
 * create the layout and pass the new root to bind. bind looks up every child by id and builds the
 * object only when all five are found. Calling bind directly also works on a view inflated
 * elsewhere, provided its root is a RelativeLayout containing those ids.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class TourStatusViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView additionalTourStatusInfoText;

  @NonNull
  public final ImageView tourStatusIcon;

  @NonNull
  public final TextView tourStatusInfoText;

  @NonNull
  public final TextView tourStatusLinkText;

  @NonNull
  public final TextView tourStatusText;

  private TourStatusViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView additionalTourStatusInfoText, @NonNull ImageView tourStatusIcon,
      @NonNull TextView tourStatusInfoText, @NonNull TextView tourStatusLinkText,
      @NonNull TextView tourStatusText) {
    this.rootView = rootView;
    this.additionalTourStatusInfoText = additionalTourStatusInfoText;
    this.tourStatusIcon = tourStatusIcon;
    this.tourStatusInfoText = tourStatusInfoText;
    this.tourStatusLinkText = tourStatusLinkText;
    this.tourStatusText = tourStatusText;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the root is not attached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only shapes the root's layout params,
    // and attaching is done separately by addView when the caller asks for it.
    View root = inflater.inflate(R.layout.tour_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourStatusViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the view that was not found.
    int id;
    // Each step sets id before its lookup. A break therefore leaves id holding the first absent
    // view in this order, and the remaining checks are skipped.
    missingId: {
      id = R.id.additional_tour_status_info_text;
      TextView additionalTourStatusInfoText = ViewBindings.findChildViewById(rootView, id);
      if (additionalTourStatusInfoText == null) {
        break missingId;
      }

      id = R.id.tour_status_icon;
      ImageView tourStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (tourStatusIcon == null) {
        break missingId;
      }

      id = R.id.tour_status_info_text;
      TextView tourStatusInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tourStatusInfoText == null) {
        break missingId;
      }

      id = R.id.tour_status_link_text;
      TextView tourStatusLinkText = ViewBindings.findChildViewById(rootView, id);
      if (tourStatusLinkText == null) {
        break missingId;
      }

      id = R.id.tour_status_text;
      TextView tourStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tourStatusText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new TourStatusViewBinding((RelativeLayout) rootView, additionalTourStatusInfoText,
          tourStatusIcon, tourStatusInfoText, tourStatusLinkText, tourStatusText);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
