/*
 * Inflates or wraps the preferred-video-app stage layout and exposes its header text plus four
 * groups of button text, input field and input layout as typed final fields. The layout's root is
 * a ScrollView. Both inflate overloads end in bind, which looks up each required child by id in a
 * fixed order. At the first absent child it throws a NullPointerException naming that id;
 * otherwise it calls the private constructor. So any instance that exists holds a non-null
 * reference in every field, and the root appears twice, as rootView and as
 * preferredVideoAppScrollView.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garraro.android.core.R;

public final class MultiStageTourCheckoutPreferredVideoAppStageBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; bind passes the same object that it also
   * stores in preferredVideoAppScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView googleDuoButton;

  @NonNull
  public final TextInputEditText googleDuoField;

  @NonNull
  public final TextInputLayout googleDuoLayout;

  /**
   * Not filled by a child lookup: bind casts the root view itself into this field, so it is the
   * very object held in rootView.
   */
  @NonNull
  public final ScrollView preferredVideoAppScrollView;

  @NonNull
  public final TextView skypeButton;

  @NonNull
  public final TextInputEditText skypeField;

  @NonNull
  public final TextInputLayout skypeLayout;

  @NonNull
  public final TextView videoTourHeader;

  @NonNull
  public final TextView whatsAppButton;

  @NonNull
  public final TextInputEditText whatsAppField;

  @NonNull
  public final TextInputLayout whatsAppLayout;

  @NonNull
  public final TextView zoomButton;

  @NonNull
  public final TextInputEditText zoomField;

  @NonNull
  public final TextInputLayout zoomLayout;

  private MultiStageTourCheckoutPreferredVideoAppStageBinding(@NonNull ScrollView rootView,
      @NonNull TextView googleDuoButton, @NonNull TextInputEditText googleDuoField,
      @NonNull TextInputLayout googleDuoLayout, @NonNull ScrollView preferredVideoAppScrollView,
      @NonNull TextView skypeButton, @NonNull TextInputEditText skypeField,
      @NonNull TextInputLayout skypeLayout, @NonNull TextView videoTourHeader,
      @NonNull TextView whatsAppButton, @NonNull TextInputEditText whatsAppField,
      @NonNull TextInputLayout whatsAppLayout, @NonNull TextView zoomButton,
      @NonNull TextInputEditText zoomField, @NonNull TextInputLayout zoomLayout) {
    this.rootView = rootView;
    this.googleDuoButton = googleDuoButton;
    this.googleDuoField = googleDuoField;
    this.googleDuoLayout = googleDuoLayout;
    this.preferredVideoAppScrollView = preferredVideoAppScrollView;
    this.skypeButton = skypeButton;
    this.skypeField = skypeField;
    this.skypeLayout = skypeLayout;
    this.videoTourHeader = videoTourHeader;
    this.whatsAppButton = whatsAppButton;
    this.whatsAppField = whatsAppField;
    this.whatsAppLayout = whatsAppLayout;
    this.zoomButton = zoomButton;
    this.zoomField = zoomField;
    this.zoomLayout = zoomLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStageTourCheckoutPreferredVideoAppStageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // and the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStageTourCheckoutPreferredVideoAppStageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // kept false here and done by hand below, so the root is added to the parent at most once.
    // When attachToParent is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.multi_stage_tour_checkout_preferred_video_app_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStageTourCheckoutPreferredVideoAppStageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id it is about to look up before the lookup, so a null result makes the
    // break leave id pointing at that view. Because the order is fixed, if the third and eighth
    // lookups both fail, only the third id is reported.
    missingId: {
      id = R.id.googleDuoButton;
      // findChildViewById searches below rootView and returns null when no view carries the id;
      // the assignment casts the result, so a view of another class under that id ends in a
      // ClassCastException rather than the missing-view error.
      TextView googleDuoButton = ViewBindings.findChildViewById(rootView, id);
      if (googleDuoButton == null) {
        break missingId;
      }

      id = R.id.googleDuoField;
      TextInputEditText googleDuoField = ViewBindings.findChildViewById(rootView, id);
      if (googleDuoField == null) {
        break missingId;
      }

      id = R.id.googleDuoLayout;
      TextInputLayout googleDuoLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleDuoLayout == null) {
        break missingId;
      }

      // The root is cast without a check; if it is not a ScrollView this throws
      // ClassCastException, and only after the three lookups above have passed.
      ScrollView preferredVideoAppScrollView = (ScrollView) rootView;

      id = R.id.skypeButton;
      TextView skypeButton = ViewBindings.findChildViewById(rootView, id);
      if (skypeButton == null) {
        break missingId;
      }

      id = R.id.skypeField;
      TextInputEditText skypeField = ViewBindings.findChildViewById(rootView, id);
      if (skypeField == null) {
        break missingId;
      }

      id = R.id.skypeLayout;
      TextInputLayout skypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (skypeLayout == null) {
        break missingId;
      }

      id = R.id.videoTourHeader;
      TextView videoTourHeader = ViewBindings.findChildViewById(rootView, id);
      if (videoTourHeader == null) {
        break missingId;
      }

      id = R.id.whatsAppButton;
      TextView whatsAppButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppButton == null) {
        break missingId;
      }

      id = R.id.whatsAppField;
      TextInputEditText whatsAppField = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppField == null) {
        break missingId;
      }

      id = R.id.whatsAppLayout;
      TextInputLayout whatsAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppLayout == null) {
        break missingId;
      }

      id = R.id.zoomButton;
      TextView zoomButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomButton == null) {
        break missingId;
      }

      id = R.id.zoomField;
      TextInputEditText zoomField = ViewBindings.findChildViewById(rootView, id);
      if (zoomField == null) {
        break missingId;
      }

      id = R.id.zoomLayout;
      TextInputLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is passed twice, once as
      // rootView and once as the scroll view field.
      return new MultiStageTourCheckoutPreferredVideoAppStageBinding((ScrollView) rootView,
          googleDuoButton, googleDuoField, googleDuoLayout, preferredVideoAppScrollView,
          skypeButton, skypeField, skypeLayout, videoTourHeader, whatsAppButton, whatsAppField,
          whatsAppLayout, zoomButton, zoomField, zoomLayout);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so a missing header
    // gives a message ending in id/videoTourHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
