/*
 * Binds a region tag layout whose root is held as a plain View. The layout is inflated straight
 * into a required parent rather than built as a standalone view.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class RegionTagBinding implements ViewBinding {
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
    // parent is mandatory because the layout is inflated into it, so this binding has no detached
    // form and no one-argument overload.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value of inflate is discarded and bind receives parent itself, so getRoot returns
    // the parent and the lookups search all of parent's descendants, including any views it
    // already held.
    inflater.inflate(R.layout.region_tag, parent);
    return bind(parent);
  }

  @NonNull
  public static RegionTagBinding bind(@NonNull View rootView) {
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

      // rootView is stored as a plain View with no cast, so the root type is not checked here.
      return new RegionTagBinding(rootView, regionName, removeRegionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
