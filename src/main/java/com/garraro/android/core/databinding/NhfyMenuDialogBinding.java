/*
 * Holds typed references to the nhfy_menu_dialog layout: a LinearLayout root with a title, a
 * subtitle and three buttons. Callers either inflate through one of the overloads or call bind on
 * an existing tree. bind looks up the five children in a fixed order and builds the holder only
 * when all of them are found. The first missing child stops binding with a NullPointerException
 * naming its id.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class NhfyMenuDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null once bind returns, because bind refuses to construct the
   * holder otherwise.
   */
  @NonNull
  public final Button nhfyMenuDialogShareButton;

  @NonNull
  public final Button nhfyMenuDialogTuneRecommendationsButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Button suggestionSettingsButton;

  @NonNull
  public final TextView title;

  private NhfyMenuDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button nhfyMenuDialogShareButton,
      @NonNull Button nhfyMenuDialogTuneRecommendationsButton, @NonNull TextView subtitle,
      @NonNull Button suggestionSettingsButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.nhfyMenuDialogShareButton = nhfyMenuDialogShareButton;
    this.nhfyMenuDialogTuneRecommendationsButton = nhfyMenuDialogTuneRecommendationsButton;
    this.subtitle = subtitle;
    this.suggestionSettingsButton = suggestionSettingsButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhfyMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params are applied to the root; the
    // caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhfyMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachment happens in addView below, so both paths
    // end in the same bind call on the inflated root.
    View root = inflater.inflate(R.layout.nhfy_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhfyMenuDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.nhfy_menu_dialog_share_button;
      Button nhfyMenuDialogShareButton = ViewBindings.findChildViewById(rootView, id);
      if (nhfyMenuDialogShareButton == null) {
        break missingId;
      }

      id = R.id.nhfy_menu_dialog_tune_recommendations_button;
      Button nhfyMenuDialogTuneRecommendationsButton = ViewBindings.findChildViewById(rootView, id);
      if (nhfyMenuDialogTuneRecommendationsButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Unlike its neighbours this id is camelCase, so an error for it reads
      // id/suggestionSettingsButton.
      id = R.id.suggestionSettingsButton;
      Button suggestionSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (suggestionSettingsButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type fails here with ClassCastException
      // rather than with the missing-view message.
      return new NhfyMenuDialogBinding((LinearLayout) rootView, nhfyMenuDialogShareButton,
          nhfyMenuDialogTuneRecommendationsButton, subtitle, suggestionSettingsButton, title);
    }
    // Example: with both the share and tune-recommendations buttons found but subtitle absent, id
    // is R.id.subtitle and the message ends in id/subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
