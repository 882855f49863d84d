/*
 * Binds the fragment_directaccess_keyerror layout: a close button, a retry ProgressButton, a
 * support link and a title. The inflate methods inflate the layout, optionally add it to a parent,
 * and pass the root to bind. bind looks up all four children and fails on the first one it cannot
 * find. getRoot returns the ConstraintLayout root for the fragment to display.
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
import com.garraro.android.core.view.ProgressButton;

public final class FragmentDirectaccessKeyerrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ProgressButton retryButton;

  @NonNull
  public final TextView supportLink;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, after all four views have been found.
   */
  private FragmentDirectaccessKeyerrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ProgressButton retryButton,
      @NonNull TextView supportLink, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.retryButton = retryButton;
    this.supportLink = supportLink;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectaccessKeyerrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectaccessKeyerrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; attaching is done by hand below only when
    // asked. A null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_directaccess_keyerror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectaccessKeyerrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checked in the order closeButton, retryButton, supportLink, title. If retryButton and title
    // are both absent, the error names retryButton, because the block exits there.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.retryButton;
      // A view with this id that is not a ProgressButton throws ClassCastException rather than
      // taking the missing-view path.
      ProgressButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentDirectaccessKeyerrorBinding((ConstraintLayout) rootView, closeButton,
          retryButton, supportLink, title);
    }
    // Reports the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
