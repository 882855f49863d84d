/*
 * Wraps the schools table row layout, a TableRow with three text cells, in typed references.
 * inflate builds the row from R.layout.schools_table_row and passes it to bind, and bind can also
 * be called on an existing row. bind finds the cells by ID in order and returns a binding only
 * when all three are present; otherwise it throws.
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

public final class SchoolsTableRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView greatSchoolsRating;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final TextView schoolSubDetails;

  /**
   * Private, so every instance comes from bind with all three views already checked as present.
   */
  private SchoolsTableRowBinding(@NonNull TableRow rootView,
      @NonNull TextView greatSchoolsRating, @NonNull TextView schoolName,
      @NonNull TextView schoolSubDetails) {
    this.rootView = rootView;
    this.greatSchoolsRating = greatSchoolsRating;
    this.schoolName = schoolName;
    this.schoolSubDetails = schoolSubDetails;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolsTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolsTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attach false, so the returned root is always
    // the row and never the parent. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.schools_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolsTableRowBinding bind(@NonNull View rootView) {
    int id;
    // If great_schools_rating is missing, the break happens with id still set to that ID, and
    // school_name and school_sub_details are never searched.
    missingId: {
      id = R.id.great_schools_rating;
      TextView greatSchoolsRating = ViewBindings.findChildViewById(rootView, id);
      if (greatSchoolsRating == null) {
        break missingId;
      }

      id = R.id.school_name;
      TextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.school_sub_details;
      TextView schoolSubDetails = ViewBindings.findChildViewById(rootView, id);
      if (schoolSubDetails == null) {
        break missingId;
      }

      // The root must itself be a TableRow for this cast to succeed.
      return new SchoolsTableRowBinding((TableRow) rootView, greatSchoolsRating, schoolName,
          schoolSubDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
