/*
 * Binds the seller-updates row of the notification settings, a title, a description and a
 * SwitchCompat inside a ConstraintLayout root. Both inflate overloads feed bind, which looks the
 * three children up in order and stops at the first absent one, throwing NullPointerException with
 * its resource name. The sellerUpdatesLayout field is the root itself rather than a looked-up
 * child, so it always equals getRoot().
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ItemNotificationSettingsSellerUpdatesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dailyToursDesc;

  /**
   * A SwitchCompat from AppCompat; bind fails if the view with this ID is a plain framework
   * Switch.
   */
  @NonNull
  public final SwitchCompat dailyToursSwitch;

  /**
   * Same object as the private rootView, exposed under the layout's own name.
   */
  @NonNull
  public final ConstraintLayout sellerUpdatesLayout;

  @NonNull
  public final TextView titleText;

  private ItemNotificationSettingsSellerUpdatesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dailyToursDesc, @NonNull SwitchCompat dailyToursSwitch,
      @NonNull ConstraintLayout sellerUpdatesLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dailyToursDesc = dailyToursDesc;
    this.dailyToursSwitch = dailyToursSwitch;
    this.sellerUpdatesLayout = sellerUpdatesLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSettingsSellerUpdatesLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSettingsSellerUpdatesLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_notification_settings_seller_updates_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSettingsSellerUpdatesLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID, which is then reported.
    int id;
    // On a failed lookup, break leaves id set to the missing view's ID for the message after the
    // block; success returns inside the block.
    missingId: {
      id = R.id.daily_tours_desc;
      TextView dailyToursDesc = ViewBindings.findChildViewById(rootView, id);
      if (dailyToursDesc == null) {
        break missingId;
      }

      id = R.id.daily_tours_switch;
      SwitchCompat dailyToursSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dailyToursSwitch == null) {
        break missingId;
      }

      // The cast runs between lookups, so a missing description or switch is reported before a
      // wrongly typed root would throw ClassCastException.
      ConstraintLayout sellerUpdatesLayout = (ConstraintLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is passed both as rootView and as sellerUpdatesLayout.
      return new ItemNotificationSettingsSellerUpdatesLayoutBinding((ConstraintLayout) rootView,
          dailyToursDesc, dailyToursSwitch, sellerUpdatesLayout, titleText);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
