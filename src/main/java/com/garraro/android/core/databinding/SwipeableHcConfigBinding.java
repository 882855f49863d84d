/*
 * Wraps the swipeable_hc_config layout, whose root is a LinearLayout, and exposes its text view,
 * dismiss button and seek bar as typed final fields. Both inflate overloads end in bind, and a
 * caller that already has an inflated root can call bind directly. bind looks up each child by id
 * once and stops at the first one it cannot find, throwing a NullPointerException that names that
 * id. As a result, any instance that is returned holds all three views.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SwipeableHcConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amenitiesAnimationDuration;

  @NonNull
  public final Button lowLevelSoldsConfigDismiss;

  @NonNull
  public final SeekBar seekBarAmenitiesAnimationDuration;

  private SwipeableHcConfigBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amenitiesAnimationDuration, @NonNull Button lowLevelSoldsConfigDismiss,
      @NonNull SeekBar seekBarAmenitiesAnimationDuration) {
    this.rootView = rootView;
    this.amenitiesAnimationDuration = amenitiesAnimationDuration;
    this.lowLevelSoldsConfigDismiss = lowLevelSoldsConfigDismiss;
    this.seekBarAmenitiesAnimationDuration = seekBarAmenitiesAnimationDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeableHcConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeableHcConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout params, and the
    // attach is done by hand below. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.swipeable_hc_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeableHcConfigBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break out of the labeled block it still
    // holds the id of the view that was missing.
    int id;
    missingId: {
      id = R.id.amenities_animation_duration;
      TextView amenitiesAnimationDuration = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesAnimationDuration == null) {
        break missingId;
      }

      id = R.id.low_level_solds_config_dismiss;
      Button lowLevelSoldsConfigDismiss = ViewBindings.findChildViewById(rootView, id);
      if (lowLevelSoldsConfigDismiss == null) {
        break missingId;
      }

      id = R.id.seek_bar_amenities_animation_duration;
      SeekBar seekBarAmenitiesAnimationDuration = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAmenitiesAnimationDuration == null) {
        break missingId;
      }

      // Every child has been found by this point, but the cast still throws ClassCastException if
      // rootView is not a LinearLayout.
      return new SwipeableHcConfigBinding((LinearLayout) rootView, amenitiesAnimationDuration,
          lowLevelSoldsConfigDismiss, seekBarAmenitiesAnimationDuration);
    }
    // getResourceName gives package, type and entry. A missing seek bar therefore yields "Missing
    // required view with ID: <package>:id/seek_bar_amenities_animation_duration".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
