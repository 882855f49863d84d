/*
 * Binds the change_location layout so callers can use its coordinate inputs, labels and two
 * buttons as typed fields. The inflate overloads build the tree and pass it to bind. bind looks up
 * eight children in a fixed order and builds the binding only when every one is present. Otherwise
 * it throws naming the first absent ID. The root must be a ScrollView, because bind casts it.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ChangeLocationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View buttonHelper;

  /**
   * The RelativeLayout is found by ID, as a descendant rather than the root. So it can sit at any
   * depth under the ScrollView.
   */
  @NonNull
  public final RelativeLayout changeLocationLayout;

  @NonNull
  public final EditText customLatitude;

  @NonNull
  public final EditText customLongitude;

  @NonNull
  public final TextView latitudeText;

  @NonNull
  public final TextView longitudeText;

  @NonNull
  public final Button useCustomLocation;

  @NonNull
  public final Button useRealLocation;

  private ChangeLocationBinding(@NonNull ScrollView rootView, @NonNull View buttonHelper,
      @NonNull RelativeLayout changeLocationLayout, @NonNull EditText customLatitude,
      @NonNull EditText customLongitude, @NonNull TextView latitudeText,
      @NonNull TextView longitudeText, @NonNull Button useCustomLocation,
      @NonNull Button useRealLocation) {
    this.rootView = rootView;
    this.buttonHelper = buttonHelper;
    this.changeLocationLayout = changeLocationLayout;
    this.customLatitude = customLatitude;
    this.customLongitude = customLongitude;
    this.latitudeText = latitudeText;
    this.longitudeText = longitudeText;
    this.useCustomLocation = useCustomLocation;
    this.useRealLocation = useRealLocation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, and the addView below attaches instead. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.change_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLocationBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup, so the code after the labelled block can name the
    // missing view.
    int id;
    // Eight lookups run in this order, and the first null one exits the block. For example, if
    // custom_longitude and use_real_location are both missing, only custom_longitude is reported,
    // because it comes fourth and the other comes eighth.
    missingId: {
      id = R.id.button_helper;
      // Because buttonHelper is a plain View, findChildViewById assigns it whatever view has this
      // ID.
      View buttonHelper = ViewBindings.findChildViewById(rootView, id);
      if (buttonHelper == null) {
        break missingId;
      }

      id = R.id.change_location_layout;
      RelativeLayout changeLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationLayout == null) {
        break missingId;
      }

      id = R.id.custom_latitude;
      // The latitude and longitude inputs are looked up one after the other. A missing latitude
      // input is reported even if the longitude input is missing too.
      EditText customLatitude = ViewBindings.findChildViewById(rootView, id);
      if (customLatitude == null) {
        break missingId;
      }

      id = R.id.custom_longitude;
      EditText customLongitude = ViewBindings.findChildViewById(rootView, id);
      if (customLongitude == null) {
        break missingId;
      }

      id = R.id.latitude_text;
      TextView latitudeText = ViewBindings.findChildViewById(rootView, id);
      if (latitudeText == null) {
        break missingId;
      }

      id = R.id.longitude_text;
      TextView longitudeText = ViewBindings.findChildViewById(rootView, id);
      if (longitudeText == null) {
        break missingId;
      }

      id = R.id.use_custom_location;
      Button useCustomLocation = ViewBindings.findChildViewById(rootView, id);
      if (useCustomLocation == null) {
        break missingId;
      }

      id = R.id.use_real_location;
      Button useRealLocation = ViewBindings.findChildViewById(rootView, id);
      if (useRealLocation == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The ScrollView cast throws
      // ClassCastException for any other root type.
      return new ChangeLocationBinding((ScrollView) rootView, buttonHelper, changeLocationLayout,
          customLatitude, customLongitude, latitudeText, longitudeText, useCustomLocation,
          useRealLocation);
    }
    // Turns the int ID left in id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
