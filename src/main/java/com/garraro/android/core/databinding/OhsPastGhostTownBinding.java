/*
 * Wraps the ohs_past_ghost_town layout, a LinearLayout holding a header, an at label, a container
 * and texts for the next open house's street, city, date and time. It is bound either standalone
 * through inflate or as part of OhsHomeListBinding, which passes the included root straight to
 * bind. bind requires all eight child views and resolves them in a fixed order; the first one
 * missing stops the chain and is reported by its resource name.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class OhsPastGhostTownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView at;

  @NonNull
  public final TextView nextOpenHouse;

  @NonNull
  public final TextView nextOpenHouseCity;

  /**
   * Held as a LinearLayout, so the view with id next_open_house_container must be a LinearLayout
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout nextOpenHouseContainer;

  @NonNull
  public final TextView nextOpenHouseDate;

  @NonNull
  public final TextView nextOpenHouseStreet;

  @NonNull
  public final TextView nextOpenHouseTime;

  /**
   * The upcoming sub-layout uses the same header id; the two stay distinct only because bind
   * searches below this root.
   */
  @NonNull
  public final TextView ohsGhostTownHeader;

  private OhsPastGhostTownBinding(@NonNull LinearLayout rootView, @NonNull TextView at,
      @NonNull TextView nextOpenHouse, @NonNull TextView nextOpenHouseCity,
      @NonNull LinearLayout nextOpenHouseContainer, @NonNull TextView nextOpenHouseDate,
      @NonNull TextView nextOpenHouseStreet, @NonNull TextView nextOpenHouseTime,
      @NonNull TextView ohsGhostTownHeader) {
    this.rootView = rootView;
    this.at = at;
    this.nextOpenHouse = nextOpenHouse;
    this.nextOpenHouseCity = nextOpenHouseCity;
    this.nextOpenHouseContainer = nextOpenHouseContainer;
    this.nextOpenHouseDate = nextOpenHouseDate;
    this.nextOpenHouseStreet = nextOpenHouseStreet;
    this.nextOpenHouseTime = nextOpenHouseTime;
    this.ohsGhostTownHeader = ohsGhostTownHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OhsPastGhostTownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OhsPastGhostTownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.ohs_past_ghost_town, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OhsPastGhostTownBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // For example, a layout missing only next_open_house_date passes the first four checks, leaves
    // id at next_open_house_date and throws naming it.
    missingId: {
      id = R.id.at;
      TextView at = ViewBindings.findChildViewById(rootView, id);
      if (at == null) {
        break missingId;
      }

      id = R.id.next_open_house;
      TextView nextOpenHouse = ViewBindings.findChildViewById(rootView, id);
      if (nextOpenHouse == null) {
        break missingId;
      }

      id = R.id.next_open_house_city;
      TextView nextOpenHouseCity = ViewBindings.findChildViewById(rootView, id);
      if (nextOpenHouseCity == null) {
        break missingId;
      }

      id = R.id.next_open_house_container;
      LinearLayout nextOpenHouseContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextOpenHouseContainer == null) {
        break missingId;
      }

      id = R.id.next_open_house_date;
      TextView nextOpenHouseDate = ViewBindings.findChildViewById(rootView, id);
      if (nextOpenHouseDate == null) {
        break missingId;
      }

      id = R.id.next_open_house_street;
      TextView nextOpenHouseStreet = ViewBindings.findChildViewById(rootView, id);
      if (nextOpenHouseStreet == null) {
        break missingId;
      }

      id = R.id.next_open_house_time;
      TextView nextOpenHouseTime = ViewBindings.findChildViewById(rootView, id);
      if (nextOpenHouseTime == null) {
        break missingId;
      }

      id = R.id.ohs_ghost_town_header;
      TextView ohsGhostTownHeader = ViewBindings.findChildViewById(rootView, id);
      if (ohsGhostTownHeader == null) {
        break missingId;
      }

      // When called from OhsHomeListBinding, this cast requires the included layout's root to be a
      // LinearLayout.
      return new OhsPastGhostTownBinding((LinearLayout) rootView, at, nextOpenHouse,
          nextOpenHouseCity, nextOpenHouseContainer, nextOpenHouseDate, nextOpenHouseStreet,
          nextOpenHouseTime, ohsGhostTownHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
