/*
 * Holds typed references to the six required views of the activity_save_new_search_edit layout,
 * among them a text input field and an update button, so screen code needs no lookups of its own.
 * Both inflate overloads inflate the same layout resource and pass its root to bind, which can
 * also be called on a root inflated elsewhere. bind checks the ids in declaration order and
 * returns a holder only when none is missing. Otherwise it throws, naming the first absent id.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.garraro.android.core.R;

public final class ActivitySaveNewSearchEditBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView actionBarGradient;

  @NonNull
  public final TextInputEditText nameField;

  @NonNull
  public final View savedSearchDivider;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout submitButtonFrame;

  @NonNull
  public final ComposeView updateButton;

  /**
   * Only bind calls this, so every field is non-null for the lifetime of the holder.
   */
  private ActivitySaveNewSearchEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView actionBarGradient, @NonNull TextInputEditText nameField,
      @NonNull View savedSearchDivider, @NonNull ScrollView scrollView,
      @NonNull FrameLayout submitButtonFrame, @NonNull ComposeView updateButton) {
    this.rootView = rootView;
    this.actionBarGradient = actionBarGradient;
    this.nameField = nameField;
    this.savedSearchDivider = savedSearchDivider;
    this.scrollView = scrollView;
    this.submitButtonFrame = submitButtonFrame;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveNewSearchEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached and only then added to parent when requested.
   * attachToParent true with a null parent therefore fails at addView.
   */
  @NonNull
  public static ActivitySaveNewSearchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_save_new_search_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveNewSearchEditBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: any failed lookup breaks out with id still set to that
    // lookup's id. If nameField is missing, for instance, only actionBarGradient has been found,
    // and the message names nameField.
    missingId: {
      id = R.id.actionBarGradient;
      ComposeView actionBarGradient = ViewBindings.findChildViewById(rootView, id);
      if (actionBarGradient == null) {
        break missingId;
      }

      id = R.id.nameField;
      TextInputEditText nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.saved_search_divider;
      View savedSearchDivider = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchDivider == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit_button_frame;
      FrameLayout submitButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonFrame == null) {
        break missingId;
      }

      id = R.id.updateButton;
      ComposeView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded.
      return new ActivitySaveNewSearchEditBinding((ConstraintLayout) rootView, actionBarGradient,
          nameField, savedSearchDivider, scrollView, submitButtonFrame, updateButton);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
