/*
 * Holds typed references to the views of the app_review_feedback_fragment layout, whose root is a
 * LinearLayout. bind looks up eight children by ID and throws a NullPointerException naming the
 * first one not found. Both inflate overloads delegate to bind. The names are easy to mix up: the
 * root is kept in rootLayout, while the public rootView field is a RelativeLayout child with the
 * ID root_view.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class AppReviewFeedbackFragmentBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; distinct from the public rootView field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final EditText comments;

  @NonNull
  public final LinearLayout dialogActionBar;

  @NonNull
  public final EditText email;

  @NonNull
  public final Button feedbackButton;

  @NonNull
  public final TextView mainText;

  /**
   * A child found by the ID root_view, not the root of this binding.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private AppReviewFeedbackFragmentBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageButton closeButton, @NonNull EditText comments,
      @NonNull LinearLayout dialogActionBar, @NonNull EditText email,
      @NonNull Button feedbackButton, @NonNull TextView mainText, @NonNull RelativeLayout rootView,
      @NonNull ScrollView scrollView) {
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.comments = comments;
    this.dialogActionBar = dialogActionBar;
    this.email = email;
    this.feedbackButton = feedbackButton;
    this.mainText = mainText;
    this.rootView = rootView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AppReviewFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppReviewFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so root is the layout root; with attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.app_review_feedback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Here the parameter named rootView is the layout root, and the child with the ID root_view is
   * held in the local rootView_.
   */
  @NonNull
  public static AppReviewFeedbackFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the exception, and id then names the view that was missing.
    // Checks run in the order shown, so with several missing views the first is reported.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.comments;
      EditText comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.dialog_action_bar;
      LinearLayout dialogActionBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogActionBar == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.feedback_button;
      Button feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The trailing underscore keeps this child apart from the method parameter of the same name.
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout; any other type throws
      // ClassCastException here.
      return new AppReviewFeedbackFragmentBinding((LinearLayout) rootView, closeButton, comments,
          dialogActionBar, email, feedbackButton, mainText, rootView_, scrollView);
    }
    // Resolves the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
