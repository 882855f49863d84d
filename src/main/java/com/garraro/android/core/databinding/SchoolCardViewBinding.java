/*
 * Binds the school_card_view layout onto a caller-supplied parent rather than onto a root of its
 * own. inflate adds the layout's views straight into parent and then binds parent itself, so
 * getRoot returns that parent. bind requires six children and tolerates a missing guideline. It
 * throws NullPointerException naming the first required id it cannot find.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SchoolCardViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view was handed to bind; in the inflate path
   * that is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView greatSchoolsRating;

  /**
   * Nullable, unlike every other field: bind stores null here when no such guideline is found, so
   * callers must check before use.
   */
  @Nullable
  public final Guideline halfWidthGuideline;

  @NonNull
  public final TextView parentRating;

  @NonNull
  public final ImageView schoolCardCloseButton;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final Button schoolSearchButton;

  @NonNull
  public final TextView schoolType;

  private SchoolCardViewBinding(@NonNull View rootView, @NonNull TextView greatSchoolsRating,
      @Nullable Guideline halfWidthGuideline, @NonNull TextView parentRating,
      @NonNull ImageView schoolCardCloseButton, @NonNull TextView schoolName,
      @NonNull Button schoolSearchButton, @NonNull TextView schoolType) {
    this.rootView = rootView;
    this.greatSchoolsRating = greatSchoolsRating;
    this.halfWidthGuideline = halfWidthGuideline;
    this.parentRating = parentRating;
    this.schoolCardCloseButton = schoolCardCloseButton;
    this.schoolName = schoolName;
    this.schoolSearchButton = schoolSearchButton;
    this.schoolType = schoolType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at once with the message parent, before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent and returns parent, so bind searches
    // the subtree of parent instead of a separate layout root.
    inflater.inflate(R.layout.school_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SchoolCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.great_schools_rating;
      TextView greatSchoolsRating = ViewBindings.findChildViewById(rootView, id);
      if (greatSchoolsRating == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      Guideline halfWidthGuideline = ViewBindings.findChildViewById(rootView, R.id.half_width_guideline);

      // The guideline lookup above neither sets id nor breaks, so a missing guideline is never
      // reported; the required chain resumes here.
      id = R.id.parent_rating;
      TextView parentRating = ViewBindings.findChildViewById(rootView, id);
      if (parentRating == null) {
        break missingId;
      }

      id = R.id.school_card_close_button;
      ImageView schoolCardCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (schoolCardCloseButton == null) {
        break missingId;
      }

      id = R.id.school_name;
      TextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.school_search_button;
      Button schoolSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (schoolSearchButton == null) {
        break missingId;
      }

      id = R.id.school_type;
      TextView schoolType = ViewBindings.findChildViewById(rootView, id);
      if (schoolType == null) {
        break missingId;
      }

      // No cast is applied, so any view type may serve as the root.
      return new SchoolCardViewBinding(rootView, greatSchoolsRating, halfWidthGuideline,
          parentRating, schoolCardCloseButton, schoolName, schoolSearchButton, schoolType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
