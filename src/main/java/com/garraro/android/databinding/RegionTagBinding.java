/*
 * Binds a region tag layout that is inflated directly into a parent, so the parent becomes the
 * binding's root. inflate requires a non-null parent and lets the inflater attach the content to
 * it. It then binds the parent itself, looking up the name TextView and the remove ImageButton
 * among its children.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class RegionTagBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was passed in, not a view from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView regionName;

  @NonNull
  public final ImageButton removeRegionButton;

  private RegionTagBinding(@NonNull View rootView, @NonNull TextView regionName,
      @NonNull ImageButton removeRegionButton) {
    this.rootView = rootView;
    this.regionName = regionName;
    this.removeRegionButton = removeRegionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, because a non-null root makes attachToRoot
    // default to true.
    inflater.inflate(R.layout.region_tag, parent);
    return bind(parent);
  }

  @NonNull
  public static RegionTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.region_name;
      TextView regionName = ViewBindings.findChildViewById(rootView, id);
      if (regionName == null) {
        break missingId;
      }

      id = R.id.remove_region_button;
      ImageButton removeRegionButton = ViewBindings.findChildViewById(rootView, id);
      if (removeRegionButton == null) {
        break missingId;
      }

      // rootView is stored without a cast, so a root of any View type is accepted.
      return new RegionTagBinding(rootView, regionName, removeRegionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
