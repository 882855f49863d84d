/*
 * Binds the item_ldp_upcoming_video_open_house layout: a LinearLayout root with a label TextView
 * and a sign-up Button. inflate builds the layout and gives the root to bind. bind finds the two
 * children by id. It exposes the root a second time as upcomingVideoOpenHouseContainer. A missing
 * child stops bind with an exception naming it.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ItemLdpUpcomingVideoOpenHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ldpUpcomingVideoOpenHouse;

  @NonNull
  public final Button ldpUpcomingVideoOpenHouseSignUpButton;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout upcomingVideoOpenHouseContainer;

  /**
   * Only bind builds instances, and it does so after both child lookups succeed.
   */
  private ItemLdpUpcomingVideoOpenHouseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ldpUpcomingVideoOpenHouse,
      @NonNull Button ldpUpcomingVideoOpenHouseSignUpButton,
      @NonNull LinearLayout upcomingVideoOpenHouseContainer) {
    this.rootView = rootView;
    this.ldpUpcomingVideoOpenHouse = ldpUpcomingVideoOpenHouse;
    this.ldpUpcomingVideoOpenHouseSignUpButton = ldpUpcomingVideoOpenHouseSignUpButton;
    this.upcomingVideoOpenHouseContainer = upcomingVideoOpenHouseContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLdpUpcomingVideoOpenHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdpUpcomingVideoOpenHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching. If attachToParent is true, the root is added
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ldp_upcoming_video_open_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLdpUpcomingVideoOpenHouseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only the two child lookups can fail. The container is the root itself and needs no search.
    // If both children are missing, the label's id is reported, because it is checked first.
    missingId: {
      id = R.id.ldp_upcoming_video_open_house;
      TextView ldpUpcomingVideoOpenHouse = ViewBindings.findChildViewById(rootView, id);
      if (ldpUpcomingVideoOpenHouse == null) {
        break missingId;
      }

      id = R.id.ldp_upcoming_video_open_house_sign_up_button;
      Button ldpUpcomingVideoOpenHouseSignUpButton = ViewBindings.findChildViewById(rootView, id);
      if (ldpUpcomingVideoOpenHouseSignUpButton == null) {
        break missingId;
      }

      // The container is the root cast to LinearLayout. A root of another type throws
      // ClassCastException here.
      LinearLayout upcomingVideoOpenHouseContainer = (LinearLayout) rootView;

      return new ItemLdpUpcomingVideoOpenHouseBinding((LinearLayout) rootView, ldpUpcomingVideoOpenHouse,
          ldpUpcomingVideoOpenHouseSignUpButton, upcomingVideoOpenHouseContainer);
    }
    // Names the first missing child by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
