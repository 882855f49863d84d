/*
 * Binds the seller_consult_multi_step_consultation_options layout, a ScrollView root with two
 * SellerConsultOptionView descendants, to final public fields. The inflate overloads build the
 * tree and hand it to bind. bind finds the two children in order, reuses the root as
 * msscConsultationOptionsView, and returns an instance or throws naming the first id it could not
 * find.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.SellerConsultOptionView;

public final class SellerConsultMultiStepConsultationOptionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SellerConsultOptionView msscConsultationOptionHome;

  @NonNull
  public final SellerConsultOptionView msscConsultationOptionPhone;

  /**
   * Same object as rootView; bind assigns the cast root here instead of searching for it.
   */
  @NonNull
  public final ScrollView msscConsultationOptionsView;

  private SellerConsultMultiStepConsultationOptionsBinding(@NonNull ScrollView rootView,
      @NonNull SellerConsultOptionView msscConsultationOptionHome,
      @NonNull SellerConsultOptionView msscConsultationOptionPhone,
      @NonNull ScrollView msscConsultationOptionsView) {
    this.rootView = rootView;
    this.msscConsultationOptionHome = msscConsultationOptionHome;
    this.msscConsultationOptionPhone = msscConsultationOptionPhone;
    this.msscConsultationOptionsView = msscConsultationOptionsView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerConsultMultiStepConsultationOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerConsultMultiStepConsultationOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attachToParent decides attachment on the
    // next line and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.seller_consult_multi_step_consultation_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerConsultMultiStepConsultationOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first one missing, breaks out with its id.
    int id;
    // If both option views are missing, the home id is the one reported, because it is checked
    // first.
    missingId: {
      id = R.id.mssc_consultation_option_home;
      SellerConsultOptionView msscConsultationOptionHome = ViewBindings.findChildViewById(rootView, id);
      if (msscConsultationOptionHome == null) {
        break missingId;
      }

      id = R.id.mssc_consultation_option_phone;
      SellerConsultOptionView msscConsultationOptionPhone = ViewBindings.findChildViewById(rootView, id);
      if (msscConsultationOptionPhone == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a tree missing a child reports the missing id even
      // when its root is not a ScrollView; with both found, a non-ScrollView root fails here with
      // ClassCastException.
      ScrollView msscConsultationOptionsView = (ScrollView) rootView;

      return new SellerConsultMultiStepConsultationOptionsBinding((ScrollView) rootView,
          msscConsultationOptionHome, msscConsultationOptionPhone, msscConsultationOptionsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
