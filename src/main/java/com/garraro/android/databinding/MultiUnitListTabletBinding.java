/*
 * Binds the tablet multi-unit list layout: a LinearLayout root holding a header, kept as a nested
 * SearchBarBackgroundBinding, and a RecyclerView. inflate builds the tree and hands the root to
 * bind, which checks both ids in order and throws on the first one missing.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class MultiUnitListTabletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for an included layout rather than a View, so its own children are reached
   * through this object.
   */
  @NonNull
  public final SearchBarBackgroundBinding multiUnitListHeader;

  @NonNull
  public final RecyclerView multiUnitTabletRecyclerView;

  private MultiUnitListTabletBinding(@NonNull LinearLayout rootView,
      @NonNull SearchBarBackgroundBinding multiUnitListHeader,
      @NonNull RecyclerView multiUnitTabletRecyclerView) {
    this.rootView = rootView;
    this.multiUnitListHeader = multiUnitListHeader;
    this.multiUnitTabletRecyclerView = multiUnitTabletRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiUnitListTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiUnitListTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, and attaching is a separate step so that bind receives this
    // layout's root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.multi_unit_list_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiUnitListTabletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.multi_unit_list_header;
      View multiUnitListHeader = ViewBindings.findChildViewById(rootView, id);
      if (multiUnitListHeader == null) {
        break missingId;
      }
      // Created only after the header view is found, so a missing header is reported under its own
      // id.
      SearchBarBackgroundBinding binding_multiUnitListHeader = SearchBarBackgroundBinding.bind(multiUnitListHeader);

      id = R.id.multi_unit_tablet_recycler_view;
      RecyclerView multiUnitTabletRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (multiUnitTabletRecyclerView == null) {
        break missingId;
      }

      // Both lookups passed. The root is cast to LinearLayout to match the return type of getRoot.
      return new MultiUnitListTabletBinding((LinearLayout) rootView, 
binding_multiUnitListHeader,
          multiUnitTabletRecyclerView);
    }
    // id still holds the failing lookup's id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
