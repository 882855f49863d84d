/*
 * Binds the date button layout, a ConstraintLayout root holding day-of-month, day-of-week and
 * month text views. inflate creates the root and passes it to bind. bind finds the three text
 * views by id in that order and reuses the root as the wrapper. If a view is not found, it throws
 * a NullPointerException naming the first missing id.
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

public final class DateButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateButtonDayOfMonth;

  @NonNull
  public final TextView dateButtonDayOfWeek;

  @NonNull
  public final TextView dateButtonMonth;

  /**
   * The wrapper is the root view itself, so dateButtonWrapper and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout dateButtonWrapper;

  private DateButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateButtonDayOfMonth, @NonNull TextView dateButtonDayOfWeek,
      @NonNull TextView dateButtonMonth, @NonNull ConstraintLayout dateButtonWrapper) {
    this.rootView = rootView;
    this.dateButtonDayOfMonth = dateButtonDayOfMonth;
    this.dateButtonDayOfWeek = dateButtonDayOfWeek;
    this.dateButtonMonth = dateButtonMonth;
    this.dateButtonWrapper = dateButtonWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root that parent's layout params. The root is attached only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.date_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the message after the block names whichever view was
    // missing first. For example, if the month view is absent, the first two lookups succeed and
    // id is left at date_button_month.
    missingId: {
      id = R.id.date_button_day_of_month;
      TextView dateButtonDayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateButtonDayOfMonth == null) {
        break missingId;
      }

      id = R.id.date_button_day_of_week;
      TextView dateButtonDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (dateButtonDayOfWeek == null) {
        break missingId;
      }

      id = R.id.date_button_month;
      TextView dateButtonMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateButtonMonth == null) {
        break missingId;
      }

      // There is no lookup here because the root doubles as the wrapper, so this step adds no
      // missing-id case; only the cast can fail.
      ConstraintLayout dateButtonWrapper = (ConstraintLayout) rootView;

      return new DateButtonBinding((ConstraintLayout) rootView, dateButtonDayOfMonth,
          dateButtonDayOfWeek, dateButtonMonth, dateButtonWrapper);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
