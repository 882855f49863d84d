/*
 * Wraps the seller consult address step layout, whose root is a ScrollView, in typed references to
 * its address and ZIP fields, their wrappers, and a country spinner with its label. inflate builds
 * R.layout.seller_consult_multi_step_address and passes the result to bind. bind looks up each
 * child by ID in a fixed order, takes the root itself as the address view, and either returns a
 * complete binding or throws naming the first missing ID. Both rootView and msscAddressView refer
 * to the same ScrollView.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garraro.android.core.R;

public final class SellerConsultMultiStepAddressBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText msscAddress;

  /**
   * The same object as the root, filled from the root by cast in bind and not found by an ID
   * search.
   */
  @NonNull
  public final ScrollView msscAddressView;

  @NonNull
  public final TextInputLayout msscAddressWrapper;

  @NonNull
  public final Spinner msscCountry;

  @NonNull
  public final TextView msscCountryWrapper;

  @NonNull
  public final TextInputEditText msscZip;

  @NonNull
  public final TextInputLayout msscZipWrapper;

  private SellerConsultMultiStepAddressBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText msscAddress, @NonNull ScrollView msscAddressView,
      @NonNull TextInputLayout msscAddressWrapper, @NonNull Spinner msscCountry,
      @NonNull TextView msscCountryWrapper, @NonNull TextInputEditText msscZip,
      @NonNull TextInputLayout msscZipWrapper) {
    this.rootView = rootView;
    this.msscAddress = msscAddress;
    this.msscAddressView = msscAddressView;
    this.msscAddressWrapper = msscAddressWrapper;
    this.msscCountry = msscCountry;
    this.msscCountryWrapper = msscCountryWrapper;
    this.msscZip = msscZip;
    this.msscZipWrapper = msscZipWrapper;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerConsultMultiStepAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerConsultMultiStepAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attach false keeps the ScrollView as the returned view, and the optional addView adds
    // it afterward. That step requires a non-null parent.
    View root = inflater.inflate(R.layout.seller_consult_multi_step_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerConsultMultiStepAddressBinding bind(@NonNull View rootView) {
    int id;
    // mssc_address is checked first. If it is missing, the throw names it before the root cast is
    // even reached.
    missingId: {
      id = R.id.mssc_address;
      TextInputEditText mssCAddress = ViewBindings.findChildViewById(rootView, id);
      if (mssCAddress == null) {
        break missingId;
      }

      // The root is used as the address view without a lookup. A root that is not a ScrollView
      // throws ClassCastException here, and only after the address field has been found.
      ScrollView mssCAddressView = (ScrollView) rootView;

      id = R.id.mssc_address_wrapper;
      TextInputLayout mssCAddressWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mssCAddressWrapper == null) {
        break missingId;
      }

      id = R.id.mssc_country;
      Spinner mssCCountry = ViewBindings.findChildViewById(rootView, id);
      if (mssCCountry == null) {
        break missingId;
      }

      id = R.id.mssc_country_wrapper;
      TextView mssCCountryWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mssCCountryWrapper == null) {
        break missingId;
      }

      id = R.id.mssc_zip;
      TextInputEditText mssCZip = ViewBindings.findChildViewById(rootView, id);
      if (mssCZip == null) {
        break missingId;
      }

      id = R.id.mssc_zip_wrapper;
      TextInputLayout mssCZipWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mssCZipWrapper == null) {
        break missingId;
      }

      // rootView is cast again to fill the root field, so the first and third arguments are the
      // same ScrollView.
      return new SellerConsultMultiStepAddressBinding((ScrollView) rootView, mssCAddress,
          mssCAddressView, mssCAddressWrapper, mssCCountry, mssCCountryWrapper, mssCZip,
          mssCZipWrapper);
    }
    // id still holds the last ID set before the break, so the message names that missing view,
    // such as mssc_zip_wrapper when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
