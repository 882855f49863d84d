/*
 * Binds the sort_results_dialog layout: a LinearLayout root holding negative and positive buttons,
 * two radio buttons for normal and reverse order, and a spinner for the sort method. Either
 * inflate overload inflates the layout detached, attaches it to the parent if asked, and calls
 * bind. bind looks up the five children in order and throws with the resource name of the first
 * one missing. Every field is final and set once in the private constructor, so an instance keeps
 * the views it was built from.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SortResultsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final RadioButton radioSortNormal;

  @NonNull
  public final RadioButton radioSortReverse;

  @NonNull
  public final Spinner sortMethodSpinner;

  private SortResultsDialogBinding(@NonNull LinearLayout rootView, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull RadioButton radioSortNormal,
      @NonNull RadioButton radioSortReverse, @NonNull Spinner sortMethodSpinner) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.radioSortNormal = radioSortNormal;
    this.radioSortReverse = radioSortReverse;
    this.sortMethodSpinner = sortMethodSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortResultsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortResultsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.sort_results_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortResultsDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The two button ids are camel case, unlike the snake case ids below. R.id names follow the
      // resource names exactly, so the spelling here has to match.
      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.radio_sort_normal;
      RadioButton radioSortNormal = ViewBindings.findChildViewById(rootView, id);
      if (radioSortNormal == null) {
        break missingId;
      }

      id = R.id.radio_sort_reverse;
      RadioButton radioSortReverse = ViewBindings.findChildViewById(rootView, id);
      if (radioSortReverse == null) {
        break missingId;
      }

      id = R.id.sort_method_spinner;
      Spinner sortMethodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sortMethodSpinner == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root of the wrong type then
      // throws ClassCastException instead of the missing-view error.
      return new SortResultsDialogBinding((LinearLayout) rootView, negativeButton, positiveButton,
          radioSortNormal, radioSortReverse, sortMethodSpinner);
    }
    // id is the first lookup that returned null. For example, if only the spinner is missing,
    // sort_method_spinner is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
