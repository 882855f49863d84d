/*
 * Holds typed references to the views of the date_time_picker_layout resource, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * the ten required children by ID and creates the immutable holder only when all of them are
 * present; otherwise it throws NullPointerException naming the first missing ID. Callers then
 * reach the views through the public final fields and the root through getRoot.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class DateTimePickerLayoutBinding implements ViewBinding {
  /**
   * The inflated root is exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availableToTourUntilText;

  @NonNull
  public final TextView bookItNowLegend;

  @NonNull
  public final TextView showExistingToursButton;

  @NonNull
  public final LinearLayout startTimeButtons;

  @NonNull
  public final HorizontalScrollView startTimeSelection;

  @NonNull
  public final LinearLayout tourDateButtons;

  @NonNull
  public final HorizontalScrollView tourDateSelection;

  @NonNull
  public final TextView unavailableToTourText;

  @NonNull
  public final LinearLayout unrepShowingNotice;

  @NonNull
  public final TextView windowOfAvailability;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found in the tree.
   */
  private DateTimePickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availableToTourUntilText, @NonNull TextView bookItNowLegend,
      @NonNull TextView showExistingToursButton, @NonNull LinearLayout startTimeButtons,
      @NonNull HorizontalScrollView startTimeSelection, @NonNull LinearLayout tourDateButtons,
      @NonNull HorizontalScrollView tourDateSelection, @NonNull TextView unavailableToTourText,
      @NonNull LinearLayout unrepShowingNotice, @NonNull TextView windowOfAvailability) {
    this.rootView = rootView;
    this.availableToTourUntilText = availableToTourUntilText;
    this.bookItNowLegend = bookItNowLegend;
    this.showExistingToursButton = showExistingToursButton;
    this.startTimeButtons = startTimeButtons;
    this.startTimeSelection = startTimeSelection;
    this.tourDateButtons = tourDateButtons;
    this.tourDateSelection = tourDateSelection;
    this.unavailableToTourText = unavailableToTourText;
    this.unrepShowingNotice = unrepShowingNotice;
    this.windowOfAvailability = windowOfAvailability;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. parent only supplies the
    // root's layout params, and the explicit addView below does the attaching, so bind receives
    // the layout root rather than parent.
    View root = inflater.inflate(R.layout.date_time_picker_layout, parent, false);
    // attachToParent true requires a non-null parent; the null parent used by the one-argument
    // overload always comes with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimePickerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the ID that failed. Lookups
      // run in the order below, so if both start_time_buttons and tour_date_buttons are absent,
      // start_time_buttons is the one reported.
      id = R.id.available_to_tour_until_text;
      TextView availableToTourUntilText = ViewBindings.findChildViewById(rootView, id);
      if (availableToTourUntilText == null) {
        break missingId;
      }

      id = R.id.book_it_now_legend;
      TextView bookItNowLegend = ViewBindings.findChildViewById(rootView, id);
      if (bookItNowLegend == null) {
        break missingId;
      }

      id = R.id.show_existing_tours_button;
      TextView showExistingToursButton = ViewBindings.findChildViewById(rootView, id);
      if (showExistingToursButton == null) {
        break missingId;
      }

      id = R.id.start_time_buttons;
      LinearLayout startTimeButtons = ViewBindings.findChildViewById(rootView, id);
      if (startTimeButtons == null) {
        break missingId;
      }

      id = R.id.start_time_selection;
      HorizontalScrollView startTimeSelection = ViewBindings.findChildViewById(rootView, id);
      if (startTimeSelection == null) {
        break missingId;
      }

      id = R.id.tour_date_buttons;
      LinearLayout tourDateButtons = ViewBindings.findChildViewById(rootView, id);
      if (tourDateButtons == null) {
        break missingId;
      }

      id = R.id.tour_date_selection;
      HorizontalScrollView tourDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (tourDateSelection == null) {
        break missingId;
      }

      id = R.id.unavailable_to_tour_text;
      TextView unavailableToTourText = ViewBindings.findChildViewById(rootView, id);
      if (unavailableToTourText == null) {
        break missingId;
      }

      id = R.id.unrep_showing_notice;
      LinearLayout unrepShowingNotice = ViewBindings.findChildViewById(rootView, id);
      if (unrepShowingNotice == null) {
        break missingId;
      }

      id = R.id.window_of_availability;
      TextView windowOfAvailability = ViewBindings.findChildViewById(rootView, id);
      if (windowOfAvailability == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new DateTimePickerLayoutBinding((LinearLayout) rootView, availableToTourUntilText,
          bookItNowLegend, showExistingToursButton, startTimeButtons, startTimeSelection,
          tourDateButtons, tourDateSelection, unavailableToTourText, unrepShowingNotice,
          windowOfAvailability);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
