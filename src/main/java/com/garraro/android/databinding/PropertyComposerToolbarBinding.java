/*
 * Binds a layout whose root is an AppBarLayout holding a Toolbar, an image button, and a small
 * home summary made of an icon and two text views. inflate inflates
 * R.layout.property_composer_toolbar and passes the root to bind. bind checks five children by id
 * in order and throws on the first one absent, so a returned binding never holds a null view.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.garraro.android.R;

public final class PropertyComposerToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * The same object as rootView, exposed publicly under this name while getRoot() returns it as
   * well.
   */
  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final ImageButton groupManagerButton;

  @NonNull
  public final TextView homeAmenities;

  @NonNull
  public final ImageView homeImageIcon;

  @NonNull
  public final TextView homePriceAddress;

  /**
   * This is the androidx.appcompat Toolbar, not the platform class. A framework Toolbar carrying
   * this id fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private PropertyComposerToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull ImageButton groupManagerButton,
      @NonNull TextView homeAmenities, @NonNull ImageView homeImageIcon,
      @NonNull TextView homePriceAddress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.groupManagerButton = groupManagerButton;
    this.homeAmenities = homeAmenities;
    this.homeImageIcon = homeImageIcon;
    this.homePriceAddress = homePriceAddress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyComposerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyComposerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the AppBarLayout itself for bind; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.property_composer_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyComposerToolbarBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      // Taken from the root by a cast, since findChildViewById searches children only. A root that
      // is not an AppBarLayout throws ClassCastException here, before any lookup runs.
      AppBarLayout actionBar = (AppBarLayout) rootView;

      id = R.id.group_manager_button;
      ImageButton groupManagerButton = ViewBindings.findChildViewById(rootView, id);
      if (groupManagerButton == null) {
        break missingId;
      }

      id = R.id.home_amenities;
      TextView homeAmenities = ViewBindings.findChildViewById(rootView, id);
      if (homeAmenities == null) {
        break missingId;
      }

      id = R.id.home_image_icon;
      ImageView homeImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeImageIcon == null) {
        break missingId;
      }

      id = R.id.home_price_address;
      TextView homePriceAddress = ViewBindings.findChildViewById(rootView, id);
      if (homePriceAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Checked last, so when several ids are missing, the message names an earlier one such as
      // group_manager_button.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new PropertyComposerToolbarBinding((AppBarLayout) rootView, actionBar,
          groupManagerButton, homeAmenities, homeImageIcon, homePriceAddress, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the full resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
