/*
 * Binds the da_off_hours_layout layout to typed fields: a ConstraintLayout root and four
 * TextViews. Callers either inflate, which creates the hierarchy and then binds it, or call bind
 * on an existing root. Both paths fail with a NullPointerException naming the first id not found.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class DaOffHoursLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView calendarButton;

  @NonNull
  public final TextView titleText;

  /**
   * Final and non-null, like the other view fields, because bind returns only after finding it.
   */
  @NonNull
  public final TextView tourWithAgentButton;

  private DaOffHoursLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyText,
      @NonNull TextView calendarButton, @NonNull TextView titleText,
      @NonNull TextView tourWithAgentButton) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.calendarButton = calendarButton;
    this.titleText = titleText;
    this.tourWithAgentButton = tourWithAgentButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaOffHoursLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaOffHoursLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the parent for layout params without letting the inflater attach, so the root is added
    // at most once, below.
    View root = inflater.inflate(R.layout.da_off_hours_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaOffHoursLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order body_text, calendar_button, title_text, tour_with_agent_button decides
      // which id is reported when more than one is absent.
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.calendar_button;
      // A found view that is not a TextView throws ClassCastException on this assignment instead
      // of the NullPointerException below.
      TextView calendarButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tour_with_agent_button;
      TextView tourWithAgentButton = ViewBindings.findChildViewById(rootView, id);
      if (tourWithAgentButton == null) {
        break missingId;
      }

      return new DaOffHoursLayoutBinding((ConstraintLayout) rootView, bodyText, calendarButton,
          titleText, tourWithAgentButton);
    }
    // Only a break reaches here; getResourceName expands the kept id into a package:type/entry
    // string, for instance one ending in id/calendar_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
