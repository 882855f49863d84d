/*
 * Binds a LinearLayout-rooted action layout that holds one required ImageView. inflate builds the
 * tree detached and adds it to the parent only on request, then calls bind. bind finds the icon by
 * id or throws a NullPointerException carrying that id's resource name.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

@SuppressWarnings("all")
public final class ListingDetailsActionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  private ListingDetailsActionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionIcon) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailsActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailsActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; the parent only provides
    // layout params here, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.listing_details_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailsActionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.action_icon;
      // The search covers the views below rootView, not rootView itself, so the icon may sit at
      // any depth inside the layout.
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      return new ListingDetailsActionLayoutBinding((LinearLayout) rootView, actionIcon);
    }
    // Reached only through the break above, so id still holds R.id.action_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
