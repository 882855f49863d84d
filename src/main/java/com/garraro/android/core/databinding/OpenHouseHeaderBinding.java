/*
 * Wraps the open_house_header layout, a LinearLayout with date and time TextViews. Each inflate
 * overload creates the root without attaching it, adds it to the parent only when attachToParent
 * is true, and hands it to bind. bind looks up the date text and then the time text, throws with
 * the resource name of the first absent one, and otherwise casts the root to LinearLayout.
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

public final class OpenHouseHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ohsHeaderDateText;

  @NonNull
  public final TextView ohsHeaderTimeText;

  private OpenHouseHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ohsHeaderDateText, @NonNull TextView ohsHeaderTimeText) {
    this.rootView = rootView;
    this.ohsHeaderDateText = ohsHeaderDateText;
    this.ohsHeaderTimeText = ohsHeaderTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenHouseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenHouseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.open_house_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenHouseHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // For example, a header with a date text but no time text passes the first check, leaves id at
    // ohs_header_time_text and throws naming it.
    missingId: {
      id = R.id.ohs_header_date_text;
      TextView ohsHeaderDateText = ViewBindings.findChildViewById(rootView, id);
      if (ohsHeaderDateText == null) {
        break missingId;
      }

      id = R.id.ohs_header_time_text;
      TextView ohsHeaderTimeText = ViewBindings.findChildViewById(rootView, id);
      if (ohsHeaderTimeText == null) {
        break missingId;
      }

      return new OpenHouseHeaderBinding((LinearLayout) rootView, ohsHeaderDateText,
          ohsHeaderTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
