/*
 * Binds the app_reviews_debug_fragment layout: a LinearLayout root holding three trigger buttons.
 * inflate creates the tree and bind resolves the buttons by id, throwing with the name of the
 * first missing one.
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

public final class AppReviewsDebugFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button triggerAskAgain;

  @NonNull
  public final Button triggerReminder;

  @NonNull
  public final Button triggerReviewPrompt;

  private AppReviewsDebugFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button triggerAskAgain, @NonNull Button triggerReminder,
      @NonNull Button triggerReviewPrompt) {
    this.rootView = rootView;
    this.triggerAskAgain = triggerAskAgain;
    this.triggerReminder = triggerReminder;
    this.triggerReviewPrompt = triggerReviewPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppReviewsDebugFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppReviewsDebugFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the view joins parent only through the explicit addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.app_reviews_debug_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppReviewsDebugFragmentBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to report its resource name.
    int id;
    // Buttons are checked in the order ask again, reminder, review prompt. A break skips the rest
    // and leaves id set to the failing lookup.
    missingId: {
      id = R.id.trigger_ask_again;
      Button triggerAskAgain = ViewBindings.findChildViewById(rootView, id);
      if (triggerAskAgain == null) {
        break missingId;
      }

      id = R.id.trigger_reminder;
      Button triggerReminder = ViewBindings.findChildViewById(rootView, id);
      if (triggerReminder == null) {
        break missingId;
      }

      id = R.id.trigger_review_prompt;
      Button triggerReviewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (triggerReviewPrompt == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new AppReviewsDebugFragmentBinding((LinearLayout) rootView, triggerAskAgain,
          triggerReminder, triggerReviewPrompt);
    }
    // The message carries the resource name for the stored id, such as package:id/trigger_reminder
    // when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
