/*
 * Binds the open_house_home_card layout by inflating it directly into a caller's parent. It
 * exposes the HomeCardView and an included button section as a nested binding. bind finds
 * home_card and the ohs_default_buttons view, passes the latter to
 * OpenHouseHomeCardExtensionBinding.bind and stores the nested binding that comes back. A missing
 * id raises a NullPointerException naming it.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.HomeCardView;

public final class OpenHouseHomeCardBinding implements ViewBinding {
  /**
   * The parent the layout was inflated into, or whatever view bind received.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HomeCardView homeCard;

  @NonNull
  public final OpenHouseHomeCardExtensionBinding ohsDefaultButtons;

  private OpenHouseHomeCardBinding(@NonNull View rootView, @NonNull HomeCardView homeCard,
      @NonNull OpenHouseHomeCardExtensionBinding ohsDefaultButtons) {
    this.rootView = rootView;
    this.homeCard = homeCard;
    this.ohsDefaultButtons = ohsDefaultButtons;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenHouseHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.open_house_home_card, parent);
    return bind(parent);
  }

  @NonNull
  public static OpenHouseHomeCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.home_card;
      HomeCardView homeCard = ViewBindings.findChildViewById(rootView, id);
      if (homeCard == null) {
        break missingId;
      }

      id = R.id.ohs_default_buttons;
      View ohsDefaultButtons = ViewBindings.findChildViewById(rootView, id);
      if (ohsDefaultButtons == null) {
        break missingId;
      }
      // The nested bind runs only after ohs_default_buttons is found, and this holder keeps the
      // nested binding in place of the raw view.
      OpenHouseHomeCardExtensionBinding binding__ohsDefaultButtons = OpenHouseHomeCardExtensionBinding.bind(ohsDefaultButtons);

      return new OpenHouseHomeCardBinding(rootView, homeCard, binding__ohsDefaultButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
