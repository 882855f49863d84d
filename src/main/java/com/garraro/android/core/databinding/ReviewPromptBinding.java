/*
 * Binds the review_prompt layout into typed fields: its close, positive and negative buttons, its
 * main text and subtext, and two RelativeLayouts. bind finds six children by ID in field order and
 * takes reviewPromptDialog from the root itself. It returns the binding only if all six children
 * exist. Any missing child ends the search and throws NullPointerException with that child's
 * resource name.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ReviewPromptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  /**
   * Found by ID as a child, unlike reviewPromptDialog, so it is a separate view nested under the
   * root.
   */
  @NonNull
  public final RelativeLayout reviewPromptBackground;

  /**
   * Same instance as the root returned by getRoot; bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final RelativeLayout reviewPromptDialog;

  @NonNull
  public final TextView subtext;

  private ReviewPromptBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton closeButton,
      @NonNull TextView mainText, @NonNull Button negativeButton, @NonNull Button positiveButton,
      @NonNull RelativeLayout reviewPromptBackground, @NonNull RelativeLayout reviewPromptDialog,
      @NonNull TextView subtext) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.mainText = mainText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.reviewPromptBackground = reviewPromptBackground;
    this.reviewPromptDialog = reviewPromptDialog;
    this.subtext = subtext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the RelativeLayout root. With attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.review_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewPromptBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id left at that lookup. For example, a missing
    // subtext leaves R.id.subtext after the five earlier lookups and the root cast succeed.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.negative_button;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.review_prompt_background;
      RelativeLayout reviewPromptBackground = ViewBindings.findChildViewById(rootView, id);
      if (reviewPromptBackground == null) {
        break missingId;
      }

      // Cast rather than lookup, so id stays at R.id.review_prompt_background until the next
      // lookup sets it. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout reviewPromptDialog = (RelativeLayout) rootView;

      id = R.id.subtext;
      TextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      return new ReviewPromptBinding((RelativeLayout) rootView, closeButton, mainText,
          negativeButton, positiveButton, reviewPromptBackground, reviewPromptDialog, subtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
