/*
 * Inflates the fragment_directaccess_instructions resource and keeps typed references to its root
 * ConstraintLayout and seven required children, among them a ProgressButton, an image button, a
 * frame layout and four text views. Both inflate overloads end in bind, which looks up each child
 * by ID in a fixed order and hands all of them to the private constructor only after the last
 * lookup succeeds. A missing child ends binding with an exception naming it. The IDs used here are
 * camelCase and are referenced exactly as written.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.ProgressButton;

public final class FragmentDirectaccessInstructionsBinding implements ViewBinding {
  /**
   * Set from the cast in bind; a layout whose root is not a ConstraintLayout fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID actionButton must be a ProgressButton, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ProgressButton actionButton;

  @NonNull
  public final TextView bodyPreamble;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageButton closeButton;

  /**
   * A FrameLayout child, looked up like the others; bind treats it only as a required view and
   * puts nothing in it.
   */
  @NonNull
  public final FrameLayout panelManagerContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tourInsteadTextButton;

  private FragmentDirectaccessInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton actionButton, @NonNull TextView bodyPreamble,
      @NonNull TextView bodyText, @NonNull ImageButton closeButton,
      @NonNull FrameLayout panelManagerContainer, @NonNull TextView titleText,
      @NonNull TextView tourInsteadTextButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bodyPreamble = bodyPreamble;
    this.bodyText = bodyText;
    this.closeButton = closeButton;
    this.panelManagerContainer = panelManagerContainer;
    this.titleText = titleText;
    this.tourInsteadTextButton = tourInsteadTextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectaccessInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectaccessInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so bind receives the inflated root; attaching, when asked, is done
    // by addView next, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_directaccess_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectaccessInstructionsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Seven lookups run from actionButton through tourInsteadTextButton; e.g. with closeButton and
    // titleText both gone, the first three succeed and closeButton is reported.
    missingId: {
      id = R.id.actionButton;
      ProgressButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bodyPreamble;
      TextView bodyPreamble = ViewBindings.findChildViewById(rootView, id);
      if (bodyPreamble == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.panelManagerContainer;
      FrameLayout panelManagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelManagerContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tourInsteadTextButton;
      TextView tourInsteadTextButton = ViewBindings.findChildViewById(rootView, id);
      if (tourInsteadTextButton == null) {
        break missingId;
      }

      return new FragmentDirectaccessInstructionsBinding((ConstraintLayout) rootView, actionButton,
          bodyPreamble, bodyText, closeButton, panelManagerContainer, titleText,
          tourInsteadTextButton);
    }
    // Maps the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
