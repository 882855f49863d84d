/*
 * Holds typed references to the views of the xdp_estimate_section layout. An instance comes either
 * from inflate, which builds the layout and hands its root to bind, or from bind called directly
 * on a view tree that already exists. bind looks up each required child by ID in a fixed order; if
 * all are present it passes them and the root to the private constructor, otherwise it throws a
 * NullPointerException naming the first ID it could not find. Every field is final and set once,
 * so an instance describes one view tree for its whole life.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.garraro.android.core.R;
import com.garraro.android.core.view.AddHomesDialogViewPager;
import com.garraro.android.core.view.LazyLoadingShimmer;

/**
 * Implementing ViewBinding lets code that handles bindings generically reach the inflated root
 * through getRoot.
 */
public final class XdpEstimateSectionBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it, and the last public field
   * refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout estimateSectionDetailsLayout;

  @NonNull
  public final TextView estimateSectionDiff;

  @NonNull
  public final Button estimateSectionEditHomeFactsButton;

  @NonNull
  public final RelativeLayout estimateSectionFeedbackSection;

  @NonNull
  public final TextView estimateSectionFeedbackText;

  @NonNull
  public final TextView estimateSectionGhosttownText;

  @NonNull
  public final TextView estimateSectionHeader;

  @NonNull
  public final AddHomesDialogViewPager estimateSectionHomeCardPager;

  @NonNull
  public final ImageView estimateSectionInfoButton;

  /**
   * A MapView only draws a map once its host forwards lifecycle calls such as onCreate and
   * onResume to it; looking it up here does not do that.
   */
  @NonNull
  public final MapView estimateSectionMapView;

  @NonNull
  public final TextView estimateSectionNotice;

  @NonNull
  public final LazyLoadingShimmer estimateSectionShimmer;

  @NonNull
  public final TextView estimateSectionSource;

  @NonNull
  public final RelativeLayout estimateSectionSourceView;

  @NonNull
  public final TextView estimateSectionValue;

  @NonNull
  public final Button fiveYearToggleButton;

  @NonNull
  public final TextView historicalGraphGhosttownText;

  /**
   * A ViewStub removes itself from its parent when inflated, so afterwards this field points at a
   * detached stub; use the view its inflate call returns instead.
   */
  @NonNull
  public final ViewStub historicalGraphStub;

  @NonNull
  public final View historicalGraphToggleLineFiveYear;

  @NonNull
  public final View historicalGraphToggleLineOneYear;

  @NonNull
  public final ConstraintLayout historicalGraphYearToggleContainer;

  @NonNull
  public final Button oneYearToggleButton;

  /**
   * Not found by ID: bind stores the root itself here, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final LinearLayout redfinEstimateSection;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup succeeded. Arguments follow field declaration order; swapping two arguments of the same
   * type, such as two TextViews, would still compile but would point the fields at the wrong
   * views.
   */
  private XdpEstimateSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout estimateSectionDetailsLayout, @NonNull TextView estimateSectionDiff,
      @NonNull Button estimateSectionEditHomeFactsButton,
      @NonNull RelativeLayout estimateSectionFeedbackSection,
      @NonNull TextView estimateSectionFeedbackText, @NonNull TextView estimateSectionGhosttownText,
      @NonNull TextView estimateSectionHeader,
      @NonNull AddHomesDialogViewPager estimateSectionHomeCardPager,
      @NonNull ImageView estimateSectionInfoButton, @NonNull MapView estimateSectionMapView,
      @NonNull TextView estimateSectionNotice, @NonNull LazyLoadingShimmer estimateSectionShimmer,
      @NonNull TextView estimateSectionSource,
      @NonNull RelativeLayout estimateSectionSourceView, @NonNull TextView estimateSectionValue,
      @NonNull Button fiveYearToggleButton, @NonNull TextView historicalGraphGhosttownText,
      @NonNull ViewStub historicalGraphStub, @NonNull View historicalGraphToggleLineFiveYear,
      @NonNull View historicalGraphToggleLineOneYear,
      @NonNull ConstraintLayout historicalGraphYearToggleContainer,
      @NonNull Button oneYearToggleButton, @NonNull LinearLayout redfinEstimateSection) {
    this.rootView = rootView;
    this.estimateSectionDetailsLayout = estimateSectionDetailsLayout;
    this.estimateSectionDiff = estimateSectionDiff;
    this.estimateSectionEditHomeFactsButton = estimateSectionEditHomeFactsButton;
    this.estimateSectionFeedbackSection = estimateSectionFeedbackSection;
    this.estimateSectionFeedbackText = estimateSectionFeedbackText;
    this.estimateSectionGhosttownText = estimateSectionGhosttownText;
    this.estimateSectionHeader = estimateSectionHeader;
    this.estimateSectionHomeCardPager = estimateSectionHomeCardPager;
    this.estimateSectionInfoButton = estimateSectionInfoButton;
    this.estimateSectionMapView = estimateSectionMapView;
    this.estimateSectionNotice = estimateSectionNotice;
    this.estimateSectionShimmer = estimateSectionShimmer;
    this.estimateSectionSource = estimateSectionSource;
    this.estimateSectionSourceView = estimateSectionSourceView;
    this.estimateSectionValue = estimateSectionValue;
    this.fiveYearToggleButton = fiveYearToggleButton;
    this.historicalGraphGhosttownText = historicalGraphGhosttownText;
    this.historicalGraphStub = historicalGraphStub;
    this.historicalGraphToggleLineFiveYear = historicalGraphToggleLineFiveYear;
    this.historicalGraphToggleLineOneYear = historicalGraphToggleLineOneYear;
    this.historicalGraphYearToggleContainer = historicalGraphYearToggleContainer;
    this.oneYearToggleButton = oneYearToggleButton;
    this.redfinEstimateSection = redfinEstimateSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root's layout_
   * attributes are not turned into LayoutParams; the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static XdpEstimateSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the parent only supplies LayoutParams and the
   * returned view is the layout root, not the parent; attaching is done separately by addView.
   * Passing attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static XdpEstimateSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xdp_estimate_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout whose children hold every ID below with the matching
   * view class. Each found view is cast to its declared type, so a view with the right ID but the
   * wrong class throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static XdpEstimateSectionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the ID that was not
    // found. The order of the steps decides which ID is reported: if estimate_section_diff and
    // estimate_section_header are both absent, the block breaks at the diff step and only that ID
    // reaches the message.
    missingId: {
      id = R.id.estimate_section_details_layout;
      LinearLayout estimateSectionDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimateSectionDetailsLayout == null) {
        break missingId;
      }

      id = R.id.estimate_section_diff;
      TextView estimateSectionDiff = ViewBindings.findChildViewById(rootView, id);
      if (estimateSectionDiff == null) {
        break missingId;
      }

      id = R.id.estimate_section_edit_home_facts_button;
      Button estimateSectionEditHomeFactsButton = ViewBindings.findChildViewById(rootView, id);
      if (estimateSectionEditHomeFactsButton == null) {
        break missingId;
      }

      id = R.id.estimate_section_feedback_section;
      RelativeLayout estimateSectionFeedbackSection = ViewBindings.findChildViewById(rootView, id);
      if (estimateSectionFeedbackSection == null) {
        break missingId;
      }

      id = R.id.estimate_section_feedback_text;
      TextView estimateSectionFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (estimateSectionFeedbackText == null) {
        break missingId;
      }

      id = R.id.estimate_section_ghosttown_text;
      TextView estimateSectionGhosttownText = ViewBindings.findChildViewById(rootView, id);
      if (estimateSectionGhosttownText == null) {
        break missingId;
      }

      id = R.id.estimate_section_header;
      TextView estimateSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (estimateSectionHeader == null) {
        break missingId;
      }

      id = R.id.estimate_section_home_card_pager;
      AddHomesDialogViewPager estimateSectionHomeCardPager = ViewBindings.findChildViewById(rootView, id);
      if (estimateSectionHomeCardPager == null) {
        break missingId;
      }

      id = R.id.estimate_section_info_button;
      ImageView estimateSectionInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (estimateSectionInfoButton == null) {
        break missingId;
      }

      id = R.id.estimate_section_map_view;
      MapView estimateSectionMapView = ViewBindings.findChildViewById(rootView, id);
      if (estimateSectionMapView == null) {
        break missingId;
      }

      id = R.id.estimate_section_notice;
      TextView estimateSectionNotice = ViewBindings.findChildViewById(rootView, id);
      if (estimateSectionNotice == null) {
        break missingId;
      }

      id = R.id.estimate_section_shimmer;
      LazyLoadingShimmer estimateSectionShimmer = ViewBindings.findChildViewById(rootView, id);
      if (estimateSectionShimmer == null) {
        break missingId;
      }

      id = R.id.estimate_section_source;
      TextView estimateSectionSource = ViewBindings.findChildViewById(rootView, id);
      if (estimateSectionSource == null) {
        break missingId;
      }

      id = R.id.estimate_section_source_view;
      RelativeLayout estimateSectionSourceView = ViewBindings.findChildViewById(rootView, id);
      if (estimateSectionSourceView == null) {
        break missingId;
      }

      id = R.id.estimate_section_value;
      TextView estimateSectionValue = ViewBindings.findChildViewById(rootView, id);
      if (estimateSectionValue == null) {
        break missingId;
      }

      id = R.id.five_year_toggle_button;
      Button fiveYearToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (fiveYearToggleButton == null) {
        break missingId;
      }

      id = R.id.historical_graph_ghosttown_text;
      TextView historicalGraphGhosttownText = ViewBindings.findChildViewById(rootView, id);
      if (historicalGraphGhosttownText == null) {
        break missingId;
      }

      // The stub is found only while it is still in the tree; binding a view whose stub has
      // already been inflated stops here with this ID.
      id = R.id.historical_graph_stub;
      ViewStub historicalGraphStub = ViewBindings.findChildViewById(rootView, id);
      if (historicalGraphStub == null) {
        break missingId;
      }

      id = R.id.historical_graph_toggle_line_five_year;
      View historicalGraphToggleLineFiveYear = ViewBindings.findChildViewById(rootView, id);
      if (historicalGraphToggleLineFiveYear == null) {
        break missingId;
      }

      id = R.id.historical_graph_toggle_line_one_year;
      View historicalGraphToggleLineOneYear = ViewBindings.findChildViewById(rootView, id);
      if (historicalGraphToggleLineOneYear == null) {
        break missingId;
      }

      id = R.id.historical_graph_year_toggle_container;
      ConstraintLayout historicalGraphYearToggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (historicalGraphYearToggleContainer == null) {
        break missingId;
      }

      id = R.id.one_year_toggle_button;
      Button oneYearToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (oneYearToggleButton == null) {
        break missingId;
      }

      // The root is reused and cast instead of looked up, which throws ClassCastException if
      // rootView is not a LinearLayout.
      LinearLayout redfinEstimateSection = (LinearLayout) rootView;

      // Reached only when every lookup above returned a view, so no argument here is null.
      return new XdpEstimateSectionBinding((LinearLayout) rootView, estimateSectionDetailsLayout,
          estimateSectionDiff, estimateSectionEditHomeFactsButton, estimateSectionFeedbackSection,
          estimateSectionFeedbackText, estimateSectionGhosttownText, estimateSectionHeader,
          estimateSectionHomeCardPager, estimateSectionInfoButton, estimateSectionMapView,
          estimateSectionNotice, estimateSectionShimmer, estimateSectionSource,
          estimateSectionSourceView, estimateSectionValue, fiveYearToggleButton,
          historicalGraphGhosttownText, historicalGraphStub, historicalGraphToggleLineFiveYear,
          historicalGraphToggleLineOneYear, historicalGraphYearToggleContainer, oneYearToggleButton,
          redfinEstimateSection);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, for example
    // <package>:id/estimate_section_diff; it throws Resources.NotFoundException if the ID is not
    // in the resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with a NullPointerException carrying the resource name, so
    // callers that guard bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
