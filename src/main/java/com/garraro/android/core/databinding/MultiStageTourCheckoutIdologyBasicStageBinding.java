/*
 * Binds the basic-information stage of the multi-stage tour checkout: a ScrollView root with
 * address, city, zip and birthday fields, a birthday help button and a prompt text. inflate
 * creates the layout and passes its root to bind. bind finds the six children in that order and
 * stops at the first one absent, throwing a NullPointerException with its resource name. On
 * success the root and all six views are kept in final fields, so the binding always points at the
 * same views.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class MultiStageTourCheckoutIdologyBasicStageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText idologyBasicAddress;

  @NonNull
  public final EditText idologyBasicCity;

  @NonNull
  public final EditText idologyBasicZip;

  @NonNull
  public final EditText idologyBirthday;

  @NonNull
  public final Button idologyBirthdayHelpButton;

  @NonNull
  public final TextView idologyStageBasicInfoPrompt;

  private MultiStageTourCheckoutIdologyBasicStageBinding(@NonNull ScrollView rootView,
      @NonNull EditText idologyBasicAddress, @NonNull EditText idologyBasicCity,
      @NonNull EditText idologyBasicZip, @NonNull EditText idologyBirthday,
      @NonNull Button idologyBirthdayHelpButton,
      @NonNull TextView idologyStageBasicInfoPrompt) {
    this.rootView = rootView;
    this.idologyBasicAddress = idologyBasicAddress;
    this.idologyBasicCity = idologyBasicCity;
    this.idologyBasicZip = idologyBasicZip;
    this.idologyBirthday = idologyBirthday;
    this.idologyBirthdayHelpButton = idologyBirthdayHelpButton;
    this.idologyStageBasicInfoPrompt = idologyStageBasicInfoPrompt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStageTourCheckoutIdologyBasicStageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStageTourCheckoutIdologyBasicStageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation, so the returned view is the
    // ScrollView root, which bind requires. Attaching is done below.
    View root = inflater.inflate(R.layout.multi_stage_tour_checkout_idology_basic_stage, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStageTourCheckoutIdologyBasicStageBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup just made, so after a break it identifies the missing field.
    int id;
    missingId: {
      // The address field is checked first. A layout missing both the address and zip fields
      // therefore reports only the address.
      id = R.id.idology_basic_address;
      EditText idologyBasicAddress = ViewBindings.findChildViewById(rootView, id);
      if (idologyBasicAddress == null) {
        break missingId;
      }

      id = R.id.idology_basic_city;
      EditText idologyBasicCity = ViewBindings.findChildViewById(rootView, id);
      if (idologyBasicCity == null) {
        break missingId;
      }

      id = R.id.idology_basic_zip;
      EditText idologyBasicZip = ViewBindings.findChildViewById(rootView, id);
      if (idologyBasicZip == null) {
        break missingId;
      }

      id = R.id.idology_birthday;
      // Each field lookup expects an EditText. Any other view class under one of these IDs makes
      // the assignment throw ClassCastException, not the missing-view error.
      EditText idologyBirthday = ViewBindings.findChildViewById(rootView, id);
      if (idologyBirthday == null) {
        break missingId;
      }

      id = R.id.idology_birthday_help_button;
      // The help button and the prompt are looked up only after all four input fields are found.
      Button idologyBirthdayHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (idologyBirthdayHelpButton == null) {
        break missingId;
      }

      id = R.id.idology_stage_basic_info_prompt;
      TextView idologyStageBasicInfoPrompt = ViewBindings.findChildViewById(rootView, id);
      if (idologyStageBasicInfoPrompt == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new MultiStageTourCheckoutIdologyBasicStageBinding((ScrollView) rootView,
          idologyBasicAddress, idologyBasicCity, idologyBasicZip, idologyBirthday,
          idologyBirthdayHelpButton, idologyStageBasicInfoPrompt);
    }
    // getResourceName gives the missing view's full resource name, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
