/*
 * Binds map_delight_prompt_bottom_sheet_dialog_layout, a LinearLayout root that holds
 * not_now_button and notify_me_button. bind looks up both buttons in that order and builds the
 * binding only when both exist. Otherwise it throws with the name of the first absent button.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class MapDelightPromptBottomSheetDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button notNowButton;

  @NonNull
  public final Button notifyMeButton;

  private MapDelightPromptBottomSheetDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button notNowButton, @NonNull Button notifyMeButton) {
    this.rootView = rootView;
    this.notNowButton = notNowButton;
    this.notifyMeButton = notifyMeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDelightPromptBottomSheetDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDelightPromptBottomSheetDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the LinearLayout itself is returned. parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.map_delight_prompt_bottom_sheet_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDelightPromptBottomSheetDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the first missing one for the error.
    int id;
    // If both buttons are missing, only not_now_button is named, because its check runs first and
    // breaks out before notify_me_button is tried.
    missingId: {
      id = R.id.not_now_button;
      Button notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.notify_me_button;
      Button notifyMeButton = ViewBindings.findChildViewById(rootView, id);
      if (notifyMeButton == null) {
        break missingId;
      }

      // The cast runs after both lookups. A root that is not a LinearLayout but contains both
      // buttons fails with ClassCastException rather than the missing-view error.
      return new MapDelightPromptBottomSheetDialogLayoutBinding((LinearLayout) rootView,
          notNowButton, notifyMeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
