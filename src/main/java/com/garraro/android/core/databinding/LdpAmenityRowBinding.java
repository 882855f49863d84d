/*
 * Inflates ldp_amenity_row, whose root is a TableRow, and binds the amenity_content and
 * amenity_header TextViews to public final fields. inflate calls bind, which throws unless both
 * ids are found.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class LdpAmenityRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView amenityContent;

  @NonNull
  public final TextView amenityHeader;

  private LdpAmenityRowBinding(@NonNull TableRow rootView, @NonNull TextView amenityContent,
      @NonNull TextView amenityHeader) {
    this.rootView = rootView;
    this.amenityContent = amenityContent;
    this.amenityHeader = amenityHeader;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpAmenityRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpAmenityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the TableRow root. parent, if given, supplies its layout
    // params, and addView attaches the row only when attachToParent is true.
    View root = inflater.inflate(R.layout.ldp_amenity_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpAmenityRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // amenity_content is checked before amenity_header, so when both are missing the message names
    // amenity_content.
    missingId: {
      id = R.id.amenity_content;
      TextView amenityContent = ViewBindings.findChildViewById(rootView, id);
      if (amenityContent == null) {
        break missingId;
      }

      id = R.id.amenity_header;
      TextView amenityHeader = ViewBindings.findChildViewById(rootView, id);
      if (amenityHeader == null) {
        break missingId;
      }

      // Casting requires a TableRow root; any other root throws ClassCastException.
      return new LdpAmenityRowBinding((TableRow) rootView, amenityContent, amenityHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
