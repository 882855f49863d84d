/*
 * Binds item_feed_settings_recommendations, a LinearLayout root holding an android.widget.Switch
 * and a description text view. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up the switch and then the description, and either returns a holder of both or
 * throws a NullPointerException naming the first id that is missing.
 */
package com.garraro.feature.feed.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.feature.feed.ui.R;

public final class ItemFeedSettingsRecommendationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the framework Switch, so the view found under this id must be that class or a
   * subclass.
   */
  @NonNull
  public final Switch recommendedForYouSwitch;

  @NonNull
  public final TextView recommendedForYouSwitchDescription;

  private ItemFeedSettingsRecommendationsBinding(@NonNull LinearLayout rootView,
      @NonNull Switch recommendedForYouSwitch,
      @NonNull TextView recommendedForYouSwitchDescription) {
    this.rootView = rootView;
    this.recommendedForYouSwitch = recommendedForYouSwitch;
    this.recommendedForYouSwitchDescription = recommendedForYouSwitchDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedSettingsRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedSettingsRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than the parent; it is added by hand
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed_settings_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedSettingsRecommendationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Stops at the first absent view, checking the switch before its description, so only one id
    // is reported per failure.
    missingId: {
      id = R.id.recommended_for_you_switch;
      // findChildViewById is generic, so a view under this id that is not a Switch throws
      // ClassCastException here instead of returning null.
      Switch recommendedForYouSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recommendedForYouSwitch == null) {
        break missingId;
      }

      id = R.id.recommended_for_you_switch_description;
      TextView recommendedForYouSwitchDescription = ViewBindings.findChildViewById(rootView, id);
      if (recommendedForYouSwitchDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a LinearLayout.
      return new ItemFeedSettingsRecommendationsBinding((LinearLayout) rootView,
          recommendedForYouSwitch, recommendedForYouSwitchDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
