/*
 * Holds typed references to the views of the flood_tab_fragment layout: a ConstraintLayout root, a
 * logo, five legend swatches with five labels, three legend containers, five legend text views,
 * and a nested SatelliteFabBinding for the included satellite layout. Callers either inflate the
 * layout with one of the inflate overloads or pass an existing view to bind, and both paths end in
 * bind. bind looks up every view by id and hands them all to the private constructor, and the
 * fields never change afterwards. If any id is missing, bind throws a NullPointerException naming
 * that resource, so a binding is only ever returned with every view present.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class FloodTabFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its type is ConstraintLayout, so bind casts the root view to it,
   * and a layout whose root is any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView floodFactorLogo;

  /**
   * The five swatches are typed as plain View, so only View members such as the background can be
   * used on them without a cast.
   */
  @NonNull
  public final View floodMapLegendColor1;

  @NonNull
  public final View floodMapLegendColor2;

  @NonNull
  public final View floodMapLegendColor3;

  @NonNull
  public final View floodMapLegendColor4;

  @NonNull
  public final View floodMapLegendColor5;

  @NonNull
  public final TextView floodMapLegendColorLabel1;

  @NonNull
  public final TextView floodMapLegendColorLabel2;

  @NonNull
  public final TextView floodMapLegendColorLabel3;

  @NonNull
  public final TextView floodMapLegendColorLabel4;

  @NonNull
  public final TextView floodMapLegendColorLabel5;

  /**
   * These three containers are bound like any other view, so removing one from the layout makes
   * bind fail even if no caller uses it.
   */
  @NonNull
  public final ConstraintLayout floodMapLegendColorLabelsContainer;

  @NonNull
  public final ConstraintLayout floodMapLegendColorsContainer;

  @NonNull
  public final ConstraintLayout floodMapLegendContainer;

  @NonNull
  public final TextView floodMapLegendDataSource;

  @NonNull
  public final TextView floodMapLegendDepthOfFlooding;

  @NonNull
  public final TextView floodMapLegendFloodFactorScore;

  @NonNull
  public final TextView floodMapLegendRateAndDepth;

  @NonNull
  public final TextView floodMapLegendSeeFullFloodDetails;

  /**
   * This is a nested binding rather than a View: the included layout's own views are reached
   * through its fields, and its root through its getRoot.
   */
  @NonNull
  public final SatelliteFabBinding searchSatelliteLayout;

  /**
   * Private, so the only way to get an instance is through bind, which passes only non-null
   * lookups.
   */
  private FloodTabFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView floodFactorLogo, @NonNull View floodMapLegendColor1,
      @NonNull View floodMapLegendColor2, @NonNull View floodMapLegendColor3,
      @NonNull View floodMapLegendColor4, @NonNull View floodMapLegendColor5,
      @NonNull TextView floodMapLegendColorLabel1, @NonNull TextView floodMapLegendColorLabel2,
      @NonNull TextView floodMapLegendColorLabel3, @NonNull TextView floodMapLegendColorLabel4,
      @NonNull TextView floodMapLegendColorLabel5,
      @NonNull ConstraintLayout floodMapLegendColorLabelsContainer,
      @NonNull ConstraintLayout floodMapLegendColorsContainer,
      @NonNull ConstraintLayout floodMapLegendContainer,
      @NonNull TextView floodMapLegendDataSource,
      @NonNull TextView floodMapLegendDepthOfFlooding,
      @NonNull TextView floodMapLegendFloodFactorScore,
      @NonNull TextView floodMapLegendRateAndDepth,
      @NonNull TextView floodMapLegendSeeFullFloodDetails,
      @NonNull SatelliteFabBinding searchSatelliteLayout) {
    this.rootView = rootView;
    this.floodFactorLogo = floodFactorLogo;
    this.floodMapLegendColor1 = floodMapLegendColor1;
    this.floodMapLegendColor2 = floodMapLegendColor2;
    this.floodMapLegendColor3 = floodMapLegendColor3;
    this.floodMapLegendColor4 = floodMapLegendColor4;
    this.floodMapLegendColor5 = floodMapLegendColor5;
    this.floodMapLegendColorLabel1 = floodMapLegendColorLabel1;
    this.floodMapLegendColorLabel2 = floodMapLegendColorLabel2;
    this.floodMapLegendColorLabel3 = floodMapLegendColorLabel3;
    this.floodMapLegendColorLabel4 = floodMapLegendColorLabel4;
    this.floodMapLegendColorLabel5 = floodMapLegendColorLabel5;
    this.floodMapLegendColorLabelsContainer = floodMapLegendColorLabelsContainer;
    this.floodMapLegendColorsContainer = floodMapLegendColorsContainer;
    this.floodMapLegendContainer = floodMapLegendContainer;
    this.floodMapLegendDataSource = floodMapLegendDataSource;
    this.floodMapLegendDepthOfFlooding = floodMapLegendDepthOfFlooding;
    this.floodMapLegendFloodFactorScore = floodMapLegendFloodFactorScore;
    this.floodMapLegendRateAndDepth = floodMapLegendRateAndDepth;
    this.floodMapLegendSeeFullFloodDetails = floodMapLegendSeeFullFloodDetails;
    this.searchSatelliteLayout = searchSatelliteLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was given to bind, or the root that inflate created.
    return rootView;
  }

  @NonNull
  public static FloodTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated view gets no parent layout params and is
    // left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloodTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so that inflate returns the layout root rather than the parent,
    // which bind needs. The parent is still used for layout params. A true attachToParent
    // therefore needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.flood_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloodTabFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw after it, with id still
    // holding the id that failed. The success path returns from inside, so the code after the
    // block runs only on failure.
    missingId: {
      id = R.id.flood_factor_logo;
      // The lookup is generic, so its result is cast to the local's declared type, and a view of
      // an unrelated class under this id raises a ClassCastException here.
      ImageView floodFactorLogo = ViewBindings.findChildViewById(rootView, id);
      if (floodFactorLogo == null) {
        break missingId;
      }

      // Lookups run in this fixed order, and only the first missing id is reported: if both
      // color_2 and label_4 were absent, the message would name color_2.
      id = R.id.flood_map_legend_color_1;
      View floodMapLegendColor1 = ViewBindings.findChildViewById(rootView, id);
      if (floodMapLegendColor1 == null) {
        break missingId;
      }

      id = R.id.flood_map_legend_color_2;
      View floodMapLegendColor2 = ViewBindings.findChildViewById(rootView, id);
      if (floodMapLegendColor2 == null) {
        break missingId;
      }

      id = R.id.flood_map_legend_color_3;
      View floodMapLegendColor3 = ViewBindings.findChildViewById(rootView, id);
      if (floodMapLegendColor3 == null) {
        break missingId;
      }

      id = R.id.flood_map_legend_color_4;
      View floodMapLegendColor4 = ViewBindings.findChildViewById(rootView, id);
      if (floodMapLegendColor4 == null) {
        break missingId;
      }

      id = R.id.flood_map_legend_color_5;
      View floodMapLegendColor5 = ViewBindings.findChildViewById(rootView, id);
      if (floodMapLegendColor5 == null) {
        break missingId;
      }

      id = R.id.flood_map_legend_color_label_1;
      TextView floodMapLegendColorLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (floodMapLegendColorLabel1 == null) {
        break missingId;
      }

      id = R.id.flood_map_legend_color_label_2;
      TextView floodMapLegendColorLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (floodMapLegendColorLabel2 == null) {
        break missingId;
      }

      id = R.id.flood_map_legend_color_label_3;
      TextView floodMapLegendColorLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (floodMapLegendColorLabel3 == null) {
        break missingId;
      }

      id = R.id.flood_map_legend_color_label_4;
      TextView floodMapLegendColorLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (floodMapLegendColorLabel4 == null) {
        break missingId;
      }

      id = R.id.flood_map_legend_color_label_5;
      TextView floodMapLegendColorLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (floodMapLegendColorLabel5 == null) {
        break missingId;
      }

      id = R.id.flood_map_legend_color_labels_container;
      ConstraintLayout floodMapLegendColorLabelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (floodMapLegendColorLabelsContainer == null) {
        break missingId;
      }

      id = R.id.flood_map_legend_colors_container;
      ConstraintLayout floodMapLegendColorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (floodMapLegendColorsContainer == null) {
        break missingId;
      }

      id = R.id.flood_map_legend_container;
      ConstraintLayout floodMapLegendContainer = ViewBindings.findChildViewById(rootView, id);
      if (floodMapLegendContainer == null) {
        break missingId;
      }

      id = R.id.flood_map_legend_data_source;
      TextView floodMapLegendDataSource = ViewBindings.findChildViewById(rootView, id);
      if (floodMapLegendDataSource == null) {
        break missingId;
      }

      id = R.id.flood_map_legend_depth_of_flooding;
      TextView floodMapLegendDepthOfFlooding = ViewBindings.findChildViewById(rootView, id);
      if (floodMapLegendDepthOfFlooding == null) {
        break missingId;
      }

      id = R.id.flood_map_legend_flood_factor_score;
      TextView floodMapLegendFloodFactorScore = ViewBindings.findChildViewById(rootView, id);
      if (floodMapLegendFloodFactorScore == null) {
        break missingId;
      }

      id = R.id.flood_map_legend_rate_and_depth;
      TextView floodMapLegendRateAndDepth = ViewBindings.findChildViewById(rootView, id);
      if (floodMapLegendRateAndDepth == null) {
        break missingId;
      }

      id = R.id.flood_map_legend_see_full_flood_details;
      TextView floodMapLegendSeeFullFloodDetails = ViewBindings.findChildViewById(rootView, id);
      if (floodMapLegendSeeFullFloodDetails == null) {
        break missingId;
      }

      id = R.id.search_satellite_layout;
      // The included layout is found by the include's id as a plain View, then wrapped in its own
      // binding on the next line.
      View searchSatelliteLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchSatelliteLayout == null) {
        break missingId;
      }
      SatelliteFabBinding binding_searchSatelliteLayout = SatelliteFabBinding.bind(searchSatelliteLayout);

      // The root is cast only after every child lookup has succeeded.
      return new FloodTabFragmentBinding((ConstraintLayout) rootView, floodFactorLogo,
          floodMapLegendColor1, floodMapLegendColor2, floodMapLegendColor3, floodMapLegendColor4,
          floodMapLegendColor5, floodMapLegendColorLabel1, floodMapLegendColorLabel2,
          floodMapLegendColorLabel3, floodMapLegendColorLabel4, floodMapLegendColorLabel5,
          floodMapLegendColorLabelsContainer, floodMapLegendColorsContainer,
          floodMapLegendContainer, floodMapLegendDataSource, floodMapLegendDepthOfFlooding,
          floodMapLegendFloodFactorScore, floodMapLegendRateAndDepth,
          floodMapLegendSeeFullFloodDetails, binding_searchSatelliteLayout);
    }
    // Turns the numeric id into its resource name, so the message says which view is missing
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps every field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
