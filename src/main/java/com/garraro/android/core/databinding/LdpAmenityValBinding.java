/*
 * Inflates ldp_amenity_val and binds its amenity_val TextView beside a LinearLayout root. inflate
 * goes through bind, which throws rather than return an instance without amenity_val.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class LdpAmenityValBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amenityVal;

  private LdpAmenityValBinding(@NonNull LinearLayout rootView, @NonNull TextView amenityVal) {
    this.rootView = rootView;
    this.amenityVal = amenityVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpAmenityValBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpAmenityValBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root for bind. addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ldp_amenity_val, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpAmenityValBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block either returns at once or breaks with id still amenity_val, which the message then
    // names.
    missingId: {
      id = R.id.amenity_val;
      TextView amenityVal = ViewBindings.findChildViewById(rootView, id);
      if (amenityVal == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LdpAmenityValBinding((LinearLayout) rootView, amenityVal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
