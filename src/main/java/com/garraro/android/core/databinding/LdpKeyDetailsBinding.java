/*
 * Gives typed access to the views of the ldp_key_details layout. These are a header, an agent-only
 * text, two LazyLoadingShimmer views, a ComposeView, an amenity table with its disclaimer and
 * full-details button, and a nested amenities section under a LinearLayout root. The inflate
 * overloads create the tree and pass its root to bind. bind searches the nine children in a fixed
 * order, takes the root by cast, and only then builds the binding. A missing child stops bind with
 * a NullPointerException that names that child's id.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.LazyLoadingShimmer;

public final class LdpKeyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agentOnlyInfo;

  @NonNull
  public final LazyLoadingShimmer amenityShimmer;

  /**
   * A platform host for Compose content; this binding only locates it and sets no content.
   */
  @NonNull
  public final ComposeView composeKeyDetails;

  @NonNull
  public final LinearLayout fullAmenitiesSection;

  @NonNull
  public final LazyLoadingShimmer fullAmenitiesShimmer;

  @NonNull
  public final TextView keyDetailsSectionHeader;

  @NonNull
  public final Button ldpAmenitiesFullDetailsButton;

  @NonNull
  public final TextView ldpAmenityDisclaimer;

  @NonNull
  public final TableLayout ldpAmenityTable;

  /**
   * This is the same LinearLayout as rootView, taken by cast at the end of bind.
   */
  @NonNull
  public final LinearLayout ldpNativeKeyDetailsLayout;

  /**
   * Reached only from bind once all nine lookups and the root cast have succeeded.
   */
  private LdpKeyDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView agentOnlyInfo,
      @NonNull LazyLoadingShimmer amenityShimmer, @NonNull ComposeView composeKeyDetails,
      @NonNull LinearLayout fullAmenitiesSection,
      @NonNull LazyLoadingShimmer fullAmenitiesShimmer, @NonNull TextView keyDetailsSectionHeader,
      @NonNull Button ldpAmenitiesFullDetailsButton, @NonNull TextView ldpAmenityDisclaimer,
      @NonNull TableLayout ldpAmenityTable, @NonNull LinearLayout ldpNativeKeyDetailsLayout) {
    this.rootView = rootView;
    this.agentOnlyInfo = agentOnlyInfo;
    this.amenityShimmer = amenityShimmer;
    this.composeKeyDetails = composeKeyDetails;
    this.fullAmenitiesSection = fullAmenitiesSection;
    this.fullAmenitiesShimmer = fullAmenitiesShimmer;
    this.keyDetailsSectionHeader = keyDetailsSectionHeader;
    this.ldpAmenitiesFullDetailsButton = ldpAmenitiesFullDetailsButton;
    this.ldpAmenityDisclaimer = ldpAmenityDisclaimer;
    this.ldpAmenityTable = ldpAmenityTable;
    this.ldpNativeKeyDetailsLayout = ldpNativeKeyDetailsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpKeyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned tree is detached and its root has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpKeyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView runs only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ldp_key_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The nine lookups run in the order the fields are declared, and each one sets id first. If,
   * say, only ldp_amenity_table is missing, the eight earlier lookups succeed, id becomes
   * R.id.ldp_amenity_table, and the break sends control to the throw below with that name.
   */
  @NonNull
  public static LdpKeyDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.agent_only_info;
      TextView agentOnlyInfo = ViewBindings.findChildViewById(rootView, id);
      if (agentOnlyInfo == null) {
        break missingId;
      }

      id = R.id.amenity_shimmer;
      // The generic return is cast to LazyLoadingShimmer on assignment, so a view with this id of
      // another class throws ClassCastException instead of the missing-view exception.
      LazyLoadingShimmer amenityShimmer = ViewBindings.findChildViewById(rootView, id);
      if (amenityShimmer == null) {
        break missingId;
      }

      id = R.id.compose_key_details;
      ComposeView composeKeyDetails = ViewBindings.findChildViewById(rootView, id);
      if (composeKeyDetails == null) {
        break missingId;
      }

      id = R.id.full_amenities_section;
      LinearLayout fullAmenitiesSection = ViewBindings.findChildViewById(rootView, id);
      if (fullAmenitiesSection == null) {
        break missingId;
      }

      id = R.id.full_amenities_shimmer;
      LazyLoadingShimmer fullAmenitiesShimmer = ViewBindings.findChildViewById(rootView, id);
      if (fullAmenitiesShimmer == null) {
        break missingId;
      }

      id = R.id.key_details_section_header;
      TextView keyDetailsSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (keyDetailsSectionHeader == null) {
        break missingId;
      }

      id = R.id.ldp_amenities_full_details_button;
      Button ldpAmenitiesFullDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (ldpAmenitiesFullDetailsButton == null) {
        break missingId;
      }

      id = R.id.ldp_amenity_disclaimer;
      TextView ldpAmenityDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (ldpAmenityDisclaimer == null) {
        break missingId;
      }

      id = R.id.ldp_amenity_table;
      TableLayout ldpAmenityTable = ViewBindings.findChildViewById(rootView, id);
      if (ldpAmenityTable == null) {
        break missingId;
      }

      // The cast runs after all the child lookups, so a root that is not a LinearLayout is
      // reported only after every child has been found.
      LinearLayout ldpNativeKeyDetailsLayout = (LinearLayout) rootView;

      return new LdpKeyDetailsBinding((LinearLayout) rootView, agentOnlyInfo, amenityShimmer,
          composeKeyDetails, fullAmenitiesSection, fullAmenitiesShimmer, keyDetailsSectionHeader,
          ldpAmenitiesFullDetailsButton, ldpAmenityDisclaimer, ldpAmenityTable,
          ldpNativeKeyDetailsLayout);
    }
    // The message is built from the name of the id left in id by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
