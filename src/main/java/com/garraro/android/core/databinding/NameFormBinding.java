/*
 * Wraps the name_form layout so callers reach its two name fields, title texts, next button and
 * spinner through typed fields instead of repeated ID lookups. Both inflate methods build the view
 * tree and end in bind. bind finds each child in turn, stops at the first absent one, and
 * otherwise passes all of them to the private constructor. An instance therefore exists only when
 * every child was found, which is what lets each field be marked non-null.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class NameFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText joinFirstName;

  @NonNull
  public final EditText joinLastName;

  @NonNull
  public final RelativeLayout nameFormContainer;

  @NonNull
  public final TextView nameSubheader;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ProgressBar submitEmailButtonSpinner;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has succeeded.
   */
  private NameFormBinding(@NonNull RelativeLayout rootView, @NonNull EditText joinFirstName,
      @NonNull EditText joinLastName, @NonNull RelativeLayout nameFormContainer,
      @NonNull TextView nameSubheader, @NonNull TextView nameTitle, @NonNull Button nextButton,
      @NonNull ProgressBar submitEmailButtonSpinner) {
    this.rootView = rootView;
    this.joinFirstName = joinFirstName;
    this.joinLastName = joinLastName;
    this.nameFormContainer = nameFormContainer;
    this.nameSubheader = nameSubheader;
    this.nameTitle = nameTitle;
    this.nextButton = nextButton;
    this.submitEmailButtonSpinner = submitEmailButtonSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NameFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the parent build layout parameters for the
    // root, while the call still returns the root rather than the parent. Attaching is done by
    // hand below, and when attachToParent is true the parent is dereferenced, so one must be
    // given.
    View root = inflater.inflate(R.layout.name_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameFormBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it holds the ID that was not
      // found. If the first four views exist but name_title does not, the break leaves id at
      // R.id.name_title and the exception names that entry.
      id = R.id.join_first_name;
      EditText joinFirstName = ViewBindings.findChildViewById(rootView, id);
      if (joinFirstName == null) {
        break missingId;
      }

      id = R.id.join_last_name;
      EditText joinLastName = ViewBindings.findChildViewById(rootView, id);
      if (joinLastName == null) {
        break missingId;
      }

      id = R.id.name_form_container;
      RelativeLayout nameFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameFormContainer == null) {
        break missingId;
      }

      id = R.id.name_subheader;
      TextView nameSubheader = ViewBindings.findChildViewById(rootView, id);
      if (nameSubheader == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.submit_email_button_spinner;
      ProgressBar submitEmailButtonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (submitEmailButtonSpinner == null) {
        break missingId;
      }

      // The cast needs the passed view to be a RelativeLayout; any other root type raises
      // ClassCastException here even when all children exist.
      return new NameFormBinding((RelativeLayout) rootView, joinFirstName, joinLastName,
          nameFormContainer, nameSubheader, nameTitle, nextButton, submitEmailButtonSpinner);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
