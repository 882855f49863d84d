/*
 * Binds map_rental_save_search_confirmation: a RelativeLayout root holding a MapView, three filter
 * lines, a message, a region name, a confirmation image, a save button and a summary container.
 * The inflate overloads end in bind, which checks the nine children in field order. It builds the
 * binding only when all nine are present; otherwise it throws with the resource name of the first
 * missing id.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.garraro.android.core.R;

public final class MapRentalSaveSearchConfirmationBinding implements ViewBinding {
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

  /**
   * The binding only exposes this view. A Google Maps MapView expects its owner to forward
   * lifecycle callbacks, and nothing here does that.
   */
  @NonNull
  public final MapView saveSearchMapView;

  @NonNull
  public final TextView saveSearchMessage;

  @NonNull
  public final TextView saveSearchRegionName;

  @NonNull
  public final Button saveSearchSaveButton;

  /**
   * This view is looked up by its own id, so it is a separate view from rootView, not another
   * reference to the root.
   */
  @NonNull
  public final RelativeLayout saveSearchSummaryView;

  /**
   * Stores the nine children and the root as bind found them. The constructor is private, so every
   * instance comes from bind with all fields non-null.
   */
  private MapRentalSaveSearchConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView saveSearchConfirmationImage, @NonNull TextView saveSearchFilterLine1,
      @NonNull TextView saveSearchFilterLine2, @NonNull TextView saveSearchFilterLine3,
      @NonNull MapView saveSearchMapView, @NonNull TextView saveSearchMessage,
      @NonNull TextView saveSearchRegionName, @NonNull Button saveSearchSaveButton,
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
  public static MapRentalSaveSearchConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapRentalSaveSearchConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the RelativeLayout itself is returned. parent supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.map_rental_save_search_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapRentalSaveSearchConfirmationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the first missing one for the error.
    int id;
    // The lookups follow the field order: image, the three filter lines, map, message, region
    // name, button, summary. A layout lacking both save_search_message and
    // save_search_summary_view therefore reports save_search_message.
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
      Button saveSearchSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchSaveButton == null) {
        break missingId;
      }

      id = R.id.save_search_summary_view;
      RelativeLayout saveSearchSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchSummaryView == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A root that is not a RelativeLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new MapRentalSaveSearchConfirmationBinding((RelativeLayout) rootView,
          saveSearchConfirmationImage, saveSearchFilterLine1, saveSearchFilterLine2,
          saveSearchFilterLine3, saveSearchMapView, saveSearchMessage, saveSearchRegionName,
          saveSearchSaveButton, saveSearchSummaryView);
    }
    // getResourceName turns the integer id left in id into a package:id/entry name for the
    // message. It resolves only the single id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
