/*
 * Binds the shortlist home card extension layout, a FrameLayout root whose one required child is
 * the remove-home text view; inflate hands the new root to bind, which returns the binding or
 * throws a NullPointerException naming the id if that child is absent.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class CurrentShortlistHomeCardExtensionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView removeHome;

  private CurrentShortlistHomeCardExtensionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView removeHome) {
    this.rootView = rootView;
    this.removeHome = removeHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentShortlistHomeCardExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentShortlistHomeCardExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; when attachToParent is true the view is added afterwards, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.current_shortlist_home_card_extension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentShortlistHomeCardExtensionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.remove_home;
      // This is the only lookup, and if it fails the break carries id to the exception below.
      TextView removeHome = ViewBindings.findChildViewById(rootView, id);
      if (removeHome == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws a ClassCastException.
      return new CurrentShortlistHomeCardExtensionBinding((FrameLayout) rootView, removeHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
