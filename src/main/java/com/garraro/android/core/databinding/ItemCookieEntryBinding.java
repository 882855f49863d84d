/*
 * Binds the six TextViews of the item_cookie_entry layout to typed fields under a ConstraintLayout
 * root: name, contentValue, and a label and value pair each for domain and for path. inflate
 * creates the tree, and bind finds each text view by id, either building the binding or throwing
 * for the first missing id.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ItemCookieEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentValue;

  @NonNull
  public final TextView domainLabel;

  @NonNull
  public final TextView domainValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pathLabel;

  @NonNull
  public final TextView pathValue;

  /**
   * Private, so a binding exists only after bind has found all six views.
   */
  private ItemCookieEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentValue, @NonNull TextView domainLabel,
      @NonNull TextView domainValue, @NonNull TextView name, @NonNull TextView pathLabel,
      @NonNull TextView pathValue) {
    this.rootView = rootView;
    this.contentValue = contentValue;
    this.domainLabel = domainLabel;
    this.domainValue = domainValue;
    this.name = name;
    this.pathLabel = pathLabel;
    this.pathValue = pathValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCookieEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCookieEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; whether to attach is decided just below.
    View root = inflater.inflate(R.layout.item_cookie_entry, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCookieEntryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checks run in field order; with both name and pathValue absent, only name is reported.
      id = R.id.contentValue;
      TextView contentValue = ViewBindings.findChildViewById(rootView, id);
      if (contentValue == null) {
        break missingId;
      }

      id = R.id.domainLabel;
      TextView domainLabel = ViewBindings.findChildViewById(rootView, id);
      if (domainLabel == null) {
        break missingId;
      }

      id = R.id.domainValue;
      TextView domainValue = ViewBindings.findChildViewById(rootView, id);
      if (domainValue == null) {
        break missingId;
      }

      // The search covers only rootView's children and their descendants, so a view with this id
      // elsewhere on screen does not satisfy it.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pathLabel;
      TextView pathLabel = ViewBindings.findChildViewById(rootView, id);
      if (pathLabel == null) {
        break missingId;
      }

      id = R.id.pathValue;
      TextView pathValue = ViewBindings.findChildViewById(rootView, id);
      if (pathValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemCookieEntryBinding((ConstraintLayout) rootView, contentValue, domainLabel,
          domainValue, name, pathLabel, pathValue);
    }
    // id keeps the value from the failed step, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
