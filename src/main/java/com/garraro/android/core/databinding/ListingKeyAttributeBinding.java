/*
 * Holds typed references to a row inflated from listing_key_attribute: two text views, a lock
 * image and the ConstraintLayout root. The inflate overloads end in bind, which looks up the three
 * children by id, casts the root, and throws with the first missing id instead of building a
 * partial binding.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ListingKeyAttributeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listingKeyAttribute;

  @NonNull
  public final TextView listingKeyAttributeLabel;

  @NonNull
  public final ImageView listingKeyAttributeLock;

  /**
   * This is the same instance as rootView, set from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout listingKeyAttributeRoot;

  private ListingKeyAttributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listingKeyAttribute, @NonNull TextView listingKeyAttributeLabel,
      @NonNull ImageView listingKeyAttributeLock,
      @NonNull ConstraintLayout listingKeyAttributeRoot) {
    this.rootView = rootView;
    this.listingKeyAttribute = listingKeyAttribute;
    this.listingKeyAttributeLabel = listingKeyAttributeLabel;
    this.listingKeyAttributeLock = listingKeyAttributeLock;
    this.listingKeyAttributeRoot = listingKeyAttributeRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingKeyAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingKeyAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the row itself and parent only supplies
    // layout params. parent must be non-null when attachToParent is true, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.listing_key_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingKeyAttributeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the first missing one for the error.
    int id;
    // The checks run in the order text, label, lock. A layout missing both the label and the lock
    // reports listing_key_attribute_label.
    missingId: {
      id = R.id.listing_key_attribute;
      TextView listingKeyAttribute = ViewBindings.findChildViewById(rootView, id);
      if (listingKeyAttribute == null) {
        break missingId;
      }

      id = R.id.listing_key_attribute_label;
      TextView listingKeyAttributeLabel = ViewBindings.findChildViewById(rootView, id);
      if (listingKeyAttributeLabel == null) {
        break missingId;
      }

      id = R.id.listing_key_attribute_lock;
      ImageView listingKeyAttributeLock = ViewBindings.findChildViewById(rootView, id);
      if (listingKeyAttributeLock == null) {
        break missingId;
      }

      // The cast runs only after all three lookups have passed. A root that is not a
      // ConstraintLayout then throws ClassCastException rather than the missing-view error.
      ConstraintLayout listingKeyAttributeRoot = (ConstraintLayout) rootView;

      return new ListingKeyAttributeBinding((ConstraintLayout) rootView, listingKeyAttribute,
          listingKeyAttributeLabel, listingKeyAttributeLock, listingKeyAttributeRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
