/*
 * Binds the open-house tour time layout, whose whole content is a single TextView root with no
 * child lookups. inflate creates the view and bind wraps it.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

public final class OpenHouseTourTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private OpenHouseTourTimeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenHouseTourTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenHouseTourTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does that, and only when attachToParent is true with a
    // non-null parent.
    View root = inflater.inflate(R.layout.open_house_tour_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenHouseTourTimeBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check keeps a binding from ever holding a null
    // root and fails early with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    return new OpenHouseTourTimeBinding((TextView) rootView);
  }
}
