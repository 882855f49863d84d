/*
 * Binds the fragment_directaccess_key layout to typed fields: a close button, a code field, two
 * link texts and a title. Both inflate methods inflate the layout and hand its root to bind. bind
 * finds each required child by id and builds the holder only when all five are present. A caller
 * can also pass bind a root that was inflated elsewhere. getRoot then returns that root for the
 * fragment to show.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class FragmentDirectaccessKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView codeField;

  @NonNull
  public final TextView safetyLink;

  @NonNull
  public final TextView supportLink;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes
   * non-null views only.
   */
  private FragmentDirectaccessKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView codeField, @NonNull TextView safetyLink,
      @NonNull TextView supportLink, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.codeField = codeField;
    this.safetyLink = safetyLink;
    this.supportLink = supportLink;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectaccessKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectaccessKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout params are built for it, but false stops the
    // inflater from attaching. Attaching, if wanted, happens on the next step.
    View root = inflater.inflate(R.layout.fragment_directaccess_key, parent, false);
    // attachToParent set to true needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectaccessKeyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null. Because id always holds the last id
    // tried, it is the one reported.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.codeField;
      TextView codeField = ViewBindings.findChildViewById(rootView, id);
      if (codeField == null) {
        break missingId;
      }

      id = R.id.safetyLink;
      TextView safetyLink = ViewBindings.findChildViewById(rootView, id);
      if (safetyLink == null) {
        break missingId;
      }

      id = R.id.supportLink;
      TextView supportLink = ViewBindings.findChildViewById(rootView, id);
      if (supportLink == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new FragmentDirectaccessKeyBinding((ConstraintLayout) rootView, closeButton, codeField,
          safetyLink, supportLink, title);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
