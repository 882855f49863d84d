/*
 * Wraps the inflated summary layout of a listing detail screen and exposes fifteen child views
 * plus the root as typed public fields. Callers get an instance only through inflate or bind.
 * inflate creates the view tree and hands it to bind, which looks up each required child by
 * resource id in a fixed order. bind throws a NullPointerException naming the first id it cannot
 * find, so a returned binding always has every field set.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.SummaryAndListingPriceView;

@SuppressWarnings("all")
public final class LdpSummaryLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot(); bind casts the passed view to RelativeLayout
   * and also stores that same object in materialLdpSummaryLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View addressSummaryCenterShim;

  @NonNull
  public final TextView avmInfo;

  @NonNull
  public final RelativeLayout avmInfoContainer;

  @NonNull
  public final View centerShim;

  @NonNull
  public final ComposeView composePriceSummary;

  @NonNull
  public final ComposeView composeUrgencyMessagingBanner;

  @NonNull
  public final TextView materialLdpAddress;

  @NonNull
  public final TextView materialLdpCityZip;

  @NonNull
  public final TextView materialLdpMlsInfo;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout materialLdpSummaryLayout;

  @NonNull
  public final Button materialSignInButton;

  @NonNull
  public final TextView photoAttributionText;

  @NonNull
  public final SummaryAndListingPriceView priceAndSummaryListingDetail;

  @NonNull
  public final View priceSummaryCenterShim;

  @NonNull
  public final RelativeLayout priceSummaryLayout;

  @NonNull
  public final ImageView unitNumberLock;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * views is null.
   */
  private LdpSummaryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View addressSummaryCenterShim, @NonNull TextView avmInfo,
      @NonNull RelativeLayout avmInfoContainer, @NonNull View centerShim,
      @NonNull ComposeView composePriceSummary, @NonNull ComposeView composeUrgencyMessagingBanner,
      @NonNull TextView materialLdpAddress, @NonNull TextView materialLdpCityZip,
      @NonNull TextView materialLdpMlsInfo, @NonNull RelativeLayout materialLdpSummaryLayout,
      @NonNull Button materialSignInButton, @NonNull TextView photoAttributionText,
      @NonNull SummaryAndListingPriceView priceAndSummaryListingDetail,
      @NonNull View priceSummaryCenterShim, @NonNull RelativeLayout priceSummaryLayout,
      @NonNull ImageView unitNumberLock) {
    this.rootView = rootView;
    this.addressSummaryCenterShim = addressSummaryCenterShim;
    this.avmInfo = avmInfo;
    this.avmInfoContainer = avmInfoContainer;
    this.centerShim = centerShim;
    this.composePriceSummary = composePriceSummary;
    this.composeUrgencyMessagingBanner = composeUrgencyMessagingBanner;
    this.materialLdpAddress = materialLdpAddress;
    this.materialLdpCityZip = materialLdpCityZip;
    this.materialLdpMlsInfo = materialLdpMlsInfo;
    this.materialLdpSummaryLayout = materialLdpSummaryLayout;
    this.materialSignInButton = materialSignInButton;
    this.photoAttributionText = photoAttributionText;
    this.priceAndSummaryListingDetail = priceAndSummaryListingDetail;
    this.priceSummaryCenterShim = priceSummaryCenterShim;
    this.priceSummaryLayout = priceSummaryLayout;
    this.unitNumberLock = unitNumberLock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns this layout's own root
    // rather than the parent; a parent, when given, only supplies layout params. Attaching is done
    // separately below, so parent must be non-null whenever attachToParent is true, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.ldp_summary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required id is missing the exception is thrown after
    // the view has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LdpSummaryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its resource id in id, so when a lookup returns null the break
    // leaves id holding the missing view's id for the message after the block. Lookups stop at the
    // first miss: for example, if avm_info is absent, centerShim and every later id are never
    // searched.
    missingId: {
      id = R.id.address_summary_center_shim;
      View addressSummaryCenterShim = ViewBindings.findChildViewById(rootView, id);
      if (addressSummaryCenterShim == null) {
        break missingId;
      }

      id = R.id.avm_info;
      TextView avmInfo = ViewBindings.findChildViewById(rootView, id);
      if (avmInfo == null) {
        break missingId;
      }

      id = R.id.avm_info_container;
      RelativeLayout avmInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (avmInfoContainer == null) {
        break missingId;
      }

      id = R.id.centerShim;
      View centerShim = ViewBindings.findChildViewById(rootView, id);
      if (centerShim == null) {
        break missingId;
      }

      id = R.id.compose_price_summary;
      ComposeView composePriceSummary = ViewBindings.findChildViewById(rootView, id);
      if (composePriceSummary == null) {
        break missingId;
      }

      id = R.id.compose_urgency_messaging_banner;
      ComposeView composeUrgencyMessagingBanner = ViewBindings.findChildViewById(rootView, id);
      if (composeUrgencyMessagingBanner == null) {
        break missingId;
      }

      id = R.id.material_ldp_address;
      TextView materialLdpAddress = ViewBindings.findChildViewById(rootView, id);
      if (materialLdpAddress == null) {
        break missingId;
      }

      id = R.id.material_ldp_city_zip;
      TextView materialLdpCityZip = ViewBindings.findChildViewById(rootView, id);
      if (materialLdpCityZip == null) {
        break missingId;
      }

      id = R.id.material_ldp_mls_info;
      TextView materialLdpMlsInfo = ViewBindings.findChildViewById(rootView, id);
      if (materialLdpMlsInfo == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for; if rootView is not a RelativeLayout,
      // this cast throws ClassCastException before any later lookup runs.
      RelativeLayout materialLdpSummaryLayout = (RelativeLayout) rootView;

      id = R.id.material_sign_in_button;
      Button materialSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (materialSignInButton == null) {
        break missingId;
      }

      id = R.id.photo_attribution_text;
      TextView photoAttributionText = ViewBindings.findChildViewById(rootView, id);
      if (photoAttributionText == null) {
        break missingId;
      }

      id = R.id.price_and_summary_listing_detail;
      SummaryAndListingPriceView priceAndSummaryListingDetail = ViewBindings.findChildViewById(rootView, id);
      if (priceAndSummaryListingDetail == null) {
        break missingId;
      }

      id = R.id.price_summary_center_shim;
      View priceSummaryCenterShim = ViewBindings.findChildViewById(rootView, id);
      if (priceSummaryCenterShim == null) {
        break missingId;
      }

      id = R.id.price_summary_layout;
      RelativeLayout priceSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceSummaryLayout == null) {
        break missingId;
      }

      id = R.id.unit_number_lock;
      ImageView unitNumberLock = ViewBindings.findChildViewById(rootView, id);
      if (unitNumberLock == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so every constructor argument is
      // non-null.
      return new LdpSummaryLayoutBinding((RelativeLayout) rootView, addressSummaryCenterShim,
          avmInfo, avmInfoContainer, centerShim, composePriceSummary,
          composeUrgencyMessagingBanner, materialLdpAddress, materialLdpCityZip,
          materialLdpMlsInfo, materialLdpSummaryLayout, materialSignInButton, photoAttributionText,
          priceAndSummaryListingDetail, priceSummaryCenterShim, priceSummaryLayout, unitNumberLock);
    }
    // Turns the numeric id left by the failed lookup into its resource name, of the form
    // package:id/name, so the message reads as something like ...:id/avm_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
