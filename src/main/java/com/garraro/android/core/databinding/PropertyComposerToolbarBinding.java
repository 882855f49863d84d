/*
 * Holds typed references to the views of the property_composer_toolbar layout, whose root is an
 * AppBarLayout. inflate creates the layout without attaching it, optionally adds it to parent, and
 * hands the root to bind. bind resolves the group manager button, the two text views, the image
 * icon and the toolbar by id in that order. It throws a NullPointerException naming the first view
 * that is absent. actionBar and rootView hold the same root object.
 */
package com.garraro.android.core.databinding;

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
import com.garraro.android.core.R;

public final class PropertyComposerToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same instance as rootView, exposed under the id the layout gives its root.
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
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyComposerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added explicitly, so bind always receives the
    // AppBarLayout root. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.property_composer_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyComposerToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The root is used directly as actionBar, so it gets no lookup or null check; a root of
      // another type throws ClassCastException.
      AppBarLayout actionBar = (AppBarLayout) rootView;

      ImageButton groupManagerButton;
      // Each lookup first stores its id so that a break leaves id pointing at the missing view.
      id = R.id.group_manager_button;
      groupManagerButton = ViewBindings.findChildViewById(rootView, id);
      if (groupManagerButton == null) {
        break missingId;
      }

      TextView homeAmenities;
      id = R.id.home_amenities;
      homeAmenities = ViewBindings.findChildViewById(rootView, id);
      if (homeAmenities == null) {
        break missingId;
      }

      ImageView homeImageIcon;
      id = R.id.home_image_icon;
      homeImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeImageIcon == null) {
        break missingId;
      }

      TextView homePriceAddress;
      id = R.id.home_price_address;
      homePriceAddress = ViewBindings.findChildViewById(rootView, id);
      if (homePriceAddress == null) {
        break missingId;
      }

      Toolbar toolbar;
      id = R.id.toolbar;
      // A view with this id but of another class passes no null check; it fails the implicit cast
      // on assignment with ClassCastException.
      toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new PropertyComposerToolbarBinding((AppBarLayout) rootView, actionBar,
          groupManagerButton, homeAmenities, homeImageIcon, homePriceAddress, toolbar);
    }
    // Turns the last id tried into its full resource name. For example, when group_manager_button
    // is the first absent view, the exception names it and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
