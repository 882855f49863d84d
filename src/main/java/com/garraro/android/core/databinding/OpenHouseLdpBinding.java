/*
 * Binds the open-house section layout, whose RelativeLayout root also serves as the
 * add-to-open-house wrapper. The layout holds a calendar icon, an add-to-calendar call to action,
 * a secondary call to action and two time text views. Callers obtain a binding through inflate or
 * bind; bind casts the root and then looks up the five children in order. It throws on the first
 * one it cannot find, so every binding that is constructed has all six view references non-null.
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

public final class OpenHouseLdpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout addToOhsWrapper;

  @NonNull
  public final TextView openHouseAddToCalendarCta;

  @NonNull
  public final ImageView openHouseCalendarIcon;

  @NonNull
  public final TextView openHouseDateTimeText;

  @NonNull
  public final TextView openHouseSubCta;

  @NonNull
  public final TextView openHouseTimeText;

  private OpenHouseLdpBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addToOhsWrapper, @NonNull TextView openHouseAddToCalendarCta,
      @NonNull ImageView openHouseCalendarIcon, @NonNull TextView openHouseDateTimeText,
      @NonNull TextView openHouseSubCta, @NonNull TextView openHouseTimeText) {
    this.rootView = rootView;
    this.addToOhsWrapper = addToOhsWrapper;
    this.openHouseAddToCalendarCta = openHouseAddToCalendarCta;
    this.openHouseCalendarIcon = openHouseCalendarIcon;
    this.openHouseDateTimeText = openHouseDateTimeText;
    this.openHouseSubCta = openHouseSubCta;
    this.openHouseTimeText = openHouseTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenHouseLdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenHouseLdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches only on request, so a null parent is fine unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.open_house_ldp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenHouseLdpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The wrapper is taken by casting rootView rather than by an ID lookup, because its view is
      // the root itself. A root that is not a RelativeLayout throws ClassCastException here,
      // before any child is searched.
      RelativeLayout addToOhsWrapper = (RelativeLayout) rootView;

      // The children are searched in this order, and the first one that returns null stops the
      // search. Later IDs are not checked, so a layout missing both the icon and the time text
      // reports only the icon.
      id = R.id.open_house_add_to_calendar_cta;
      TextView openHouseAddToCalendarCta = ViewBindings.findChildViewById(rootView, id);
      if (openHouseAddToCalendarCta == null) {
        break missingId;
      }

      id = R.id.open_house_calendar_icon;
      ImageView openHouseCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (openHouseCalendarIcon == null) {
        break missingId;
      }

      id = R.id.open_house_date_time_text;
      TextView openHouseDateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (openHouseDateTimeText == null) {
        break missingId;
      }

      id = R.id.open_house_sub_cta;
      TextView openHouseSubCta = ViewBindings.findChildViewById(rootView, id);
      if (openHouseSubCta == null) {
        break missingId;
      }

      id = R.id.open_house_time_text;
      TextView openHouseTimeText = ViewBindings.findChildViewById(rootView, id);
      if (openHouseTimeText == null) {
        break missingId;
      }

      return new OpenHouseLdpBinding((RelativeLayout) rootView, addToOhsWrapper,
          openHouseAddToCalendarCta, openHouseCalendarIcon, openHouseDateTimeText, openHouseSubCta,
          openHouseTimeText);
    }
    // The int ID left over from the failed step becomes a readable resource name, and the thrown
    // NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
