/*
 * Holds typed references to the views of the map_save_search_confirmation layout so callers can
 * reach them without repeated lookups. Both inflate methods build the layout and hand its root to
 * bind. bind searches the root's descendants for nine ids in a fixed order and, only when all are
 * found, stores them through the private constructor. A missing id ends the search and raises a
 * NullPointerException naming that id, so a layout edit that drops one of these views fails at
 * bind time rather than on later use.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.garraro.android.core.R;

public final class MapSaveSearchConfirmationBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot; bind casts the view it
   * receives to RelativeLayout, so this is the same object the caller passed in or that inflate
   * created.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView saveSearchConfirmationImage;

  @NonNull
  public final TextView saveSearchFilterLine1;

  @NonNull
  public final TextView saveSearchFilterLine2;

  @NonNull
  public final TextView saveSearchFilterLine3;

  @NonNull
  public final MapView saveSearchMapView;

  @NonNull
  public final TextView saveSearchMessage;

  @NonNull
  public final TextView saveSearchRegionName;

  @NonNull
  public final ComposeView saveSearchSaveButton;

  @NonNull
  public final RelativeLayout saveSearchSummaryView;

  private MapSaveSearchConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView saveSearchConfirmationImage, @NonNull TextView saveSearchFilterLine1,
      @NonNull TextView saveSearchFilterLine2, @NonNull TextView saveSearchFilterLine3,
      @NonNull MapView saveSearchMapView, @NonNull TextView saveSearchMessage,
      @NonNull TextView saveSearchRegionName, @NonNull ComposeView saveSearchSaveButton,
      @NonNull RelativeLayout saveSearchSummaryView) {
    this.rootView = rootView;
    this.saveSearchConfirmationImage = saveSearchConfirmationImage;
    this.saveSearchFilterLine1 = saveSearchFilterLine1;
    this.saveSearchFilterLine2 = saveSearchFilterLine2;
    this.saveSearchFilterLine3 = saveSearchFilterLine3;
    this.saveSearchMapView = saveSearchMapView;
    this.saveSearchMessage = saveSearchMessage;
    this.saveSearchRegionName = saveSearchRegionName;
    this.saveSearchSaveButton = saveSearchSaveButton;
    this.saveSearchSummaryView = saveSearchSummaryView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSaveSearchConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSaveSearchConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so bind receives the layout's own root and not
    // the parent; the parent only supplies layout params. When attachToParent is true, parent must
    // be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.map_save_search_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSaveSearchConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and any null result breaks out of this
    // block, so the code after it knows which view was missing; reaching the return means every
    // view was found.
    missingId: {
      id = R.id.save_search_confirmation_image;
      ImageView saveSearchConfirmationImage = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchConfirmationImage == null) {
        break missingId;
      }

      id = R.id.save_search_filter_line_1;
      TextView saveSearchFilterLine1 = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchFilterLine1 == null) {
        break missingId;
      }

      id = R.id.save_search_filter_line_2;
      TextView saveSearchFilterLine2 = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchFilterLine2 == null) {
        break missingId;
      }

      id = R.id.save_search_filter_line_3;
      TextView saveSearchFilterLine3 = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchFilterLine3 == null) {
        break missingId;
      }

      id = R.id.save_search_map_view;
      MapView saveSearchMapView = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchMapView == null) {
        break missingId;
      }

      id = R.id.save_search_message;
      TextView saveSearchMessage = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchMessage == null) {
        break missingId;
      }

      id = R.id.save_search_region_name;
      TextView saveSearchRegionName = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchRegionName == null) {
        break missingId;
      }

      id = R.id.save_search_save_button;
      ComposeView saveSearchSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchSaveButton == null) {
        break missingId;
      }

      id = R.id.save_search_summary_view;
      RelativeLayout saveSearchSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchSummaryView == null) {
        break missingId;
      }

      return new MapSaveSearchConfirmationBinding((RelativeLayout) rootView,
          saveSearchConfirmationImage, saveSearchFilterLine1, saveSearchFilterLine2,
          saveSearchFilterLine3, saveSearchMapView, saveSearchMessage, saveSearchRegionName,
          saveSearchSaveButton, saveSearchSummaryView);
    }
    // For example, if the layout lacks the map view, id still holds R.id.save_search_map_view
    // here, and getResourceName turns it into the package-qualified name ending in
    // id/save_search_map_view, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
