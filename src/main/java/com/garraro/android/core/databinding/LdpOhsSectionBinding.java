/*
 * Holds typed references to the views of the ldp_ohs_section layout, so callers can reach them
 * without repeated id lookups. inflate builds the view tree from that layout, optionally adds it
 * to a parent, and hands it to bind. bind looks up each required child by id in a fixed order and
 * builds the instance only if every one is found. The root must be a LinearLayout, and it also
 * serves as ldpOhsContainer. A missing child ends bind with a NullPointerException that names that
 * child's resource.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.LazyLoadingShimmer;

/**
 * ViewBinding for ldp_ohs_section.
 */
@SuppressWarnings({"all", "warnings"})
public final class LdpOhsSectionBinding implements ViewBinding {
  // The view passed to bind and returned by getRoot; it is the same object as ldpOhsContainer.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inPersonOpenHousesHeader;

  // Not found by a child lookup: bind fills this with the root itself, so this field and getRoot()
  // refer to one view.
  @NonNull
  public final LinearLayout ldpOhsContainer;

  @NonNull
  public final LinearLayout ldpOhsContainerList;

  @NonNull
  public final LazyLoadingShimmer ldpOhsShimmer;

  @NonNull
  public final TextView openHouseHeader;

  @NonNull
  public final RadioButton openHouseInPersonTourRadioButton;

  @NonNull
  public final LinearLayout openHouseLdpGhostTown;

  @NonNull
  public final ImageView openHouseLdpGhostTownCalendarIcon;

  @NonNull
  public final TextView openHouseLdpGhostTownText;

  @NonNull
  public final TextView openHouseScheduleTourCta;

  @NonNull
  public final TextView openHouseTourFirstDay;

  @NonNull
  public final LinearLayout openHouseTourTimes;

  @NonNull
  public final LinearLayout openHouseTourTimesList;

  @NonNull
  public final TextView openHouseTourTimesText;

  @NonNull
  public final LinearLayout openHouseTourTimesWrapper;

  @NonNull
  public final RadioGroup openHouseTourTypeRadioGroup;

  @NonNull
  public final RadioButton openHouseVideoTourRadioButton;

  // The lookup only checks that this view exists; this class sets no adapter or layout manager on
  // it.
  @NonNull
  public final RecyclerView videoToursRecycler;

  // Private, so instances come only from bind, which calls this only after every view has been
  // found non-null; the @NonNull marks on the fields rely on that.
  private LdpOhsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inPersonOpenHousesHeader, @NonNull LinearLayout ldpOhsContainer,
      @NonNull LinearLayout ldpOhsContainerList, @NonNull LazyLoadingShimmer ldpOhsShimmer,
      @NonNull TextView openHouseHeader, @NonNull RadioButton openHouseInPersonTourRadioButton,
      @NonNull LinearLayout openHouseLdpGhostTown,
      @NonNull ImageView openHouseLdpGhostTownCalendarIcon,
      @NonNull TextView openHouseLdpGhostTownText, @NonNull TextView openHouseScheduleTourCta,
      @NonNull TextView openHouseTourFirstDay, @NonNull LinearLayout openHouseTourTimes,
      @NonNull LinearLayout openHouseTourTimesList, @NonNull TextView openHouseTourTimesText,
      @NonNull LinearLayout openHouseTourTimesWrapper,
      @NonNull RadioGroup openHouseTourTypeRadioGroup,
      @NonNull RadioButton openHouseVideoTourRadioButton,
      @NonNull RecyclerView videoToursRecycler) {
    this.rootView = rootView;
    this.inPersonOpenHousesHeader = inPersonOpenHousesHeader;
    this.ldpOhsContainer = ldpOhsContainer;
    this.ldpOhsContainerList = ldpOhsContainerList;
    this.ldpOhsShimmer = ldpOhsShimmer;
    this.openHouseHeader = openHouseHeader;
    this.openHouseInPersonTourRadioButton = openHouseInPersonTourRadioButton;
    this.openHouseLdpGhostTown = openHouseLdpGhostTown;
    this.openHouseLdpGhostTownCalendarIcon = openHouseLdpGhostTownCalendarIcon;
    this.openHouseLdpGhostTownText = openHouseLdpGhostTownText;
    this.openHouseScheduleTourCta = openHouseScheduleTourCta;
    this.openHouseTourFirstDay = openHouseTourFirstDay;
    this.openHouseTourTimes = openHouseTourTimes;
    this.openHouseTourTimesList = openHouseTourTimesList;
    this.openHouseTourTimesText = openHouseTourTimesText;
    this.openHouseTourTimesWrapper = openHouseTourTimesWrapper;
    this.openHouseTourTypeRadioGroup = openHouseTourTypeRadioGroup;
    this.openHouseVideoTourRadioButton = openHouseVideoTourRadioButton;
    this.videoToursRecycler = videoToursRecycler;
  }

  // Returns the root already narrowed to LinearLayout, so callers need no cast.
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  // Inflates with no parent and no attach, so the caller must add the returned root to a container
  // itself.
  @NonNull
  public static LdpOhsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpOhsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.ldp_ohs_section, parent, false);
    // Attaching is done by hand here, so attachToParent true requires a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a child is missing the exception comes after the view
    // has already been added to the parent.
    return bind(root);
  }

  // Works on any view tree inflated from this layout, not only one built by inflate; it stops at
  // the first missing id, and on success every field is non-null.
  @NonNull
  public static LdpOhsSectionBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed, which
    // skips the return so control reaches the throw after the block.
    missingId: {
      id = R.id.in_person_open_houses_header;
      // findChildViewById returns null when no view with this id exists under the root; the result
      // is typed by the assignment, so a view of another class fails with ClassCastException
      // instead.
      TextView inPersonOpenHousesHeader = ViewBindings.findChildViewById(rootView, id);
      if (inPersonOpenHousesHeader == null) {
        break missingId;
      }

      // A cast, not a lookup: the root must be a LinearLayout, or ClassCastException is thrown
      // here before any later id is checked.
      LinearLayout ldpOhsContainer = (LinearLayout) rootView;

      id = R.id.ldp_ohs_container_list;
      LinearLayout ldpOhsContainerList = ViewBindings.findChildViewById(rootView, id);
      if (ldpOhsContainerList == null) {
        break missingId;
      }

      id = R.id.ldp_ohs_shimmer;
      LazyLoadingShimmer ldpOhsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ldpOhsShimmer == null) {
        break missingId;
      }

      id = R.id.open_house_header;
      TextView openHouseHeader = ViewBindings.findChildViewById(rootView, id);
      if (openHouseHeader == null) {
        break missingId;
      }

      id = R.id.open_house_in_person_tour_radio_button;
      RadioButton openHouseInPersonTourRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (openHouseInPersonTourRadioButton == null) {
        break missingId;
      }

      id = R.id.open_house_ldp_ghost_town;
      LinearLayout openHouseLdpGhostTown = ViewBindings.findChildViewById(rootView, id);
      if (openHouseLdpGhostTown == null) {
        break missingId;
      }

      id = R.id.open_house_ldp_ghost_town_calendar_icon;
      ImageView openHouseLdpGhostTownCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (openHouseLdpGhostTownCalendarIcon == null) {
        break missingId;
      }

      id = R.id.open_house_ldp_ghost_town_text;
      TextView openHouseLdpGhostTownText = ViewBindings.findChildViewById(rootView, id);
      if (openHouseLdpGhostTownText == null) {
        break missingId;
      }

      id = R.id.open_house_schedule_tour_cta;
      TextView openHouseScheduleTourCta = ViewBindings.findChildViewById(rootView, id);
      if (openHouseScheduleTourCta == null) {
        break missingId;
      }

      id = R.id.open_house_tour_first_day;
      TextView openHouseTourFirstDay = ViewBindings.findChildViewById(rootView, id);
      if (openHouseTourFirstDay == null) {
        break missingId;
      }

      id = R.id.open_house_tour_times;
      LinearLayout openHouseTourTimes = ViewBindings.findChildViewById(rootView, id);
      if (openHouseTourTimes == null) {
        break missingId;
      }

      id = R.id.open_house_tour_times_list;
      LinearLayout openHouseTourTimesList = ViewBindings.findChildViewById(rootView, id);
      if (openHouseTourTimesList == null) {
        break missingId;
      }

      id = R.id.open_house_tour_times_text;
      TextView openHouseTourTimesText = ViewBindings.findChildViewById(rootView, id);
      if (openHouseTourTimesText == null) {
        break missingId;
      }

      id = R.id.open_house_tour_times_wrapper;
      LinearLayout openHouseTourTimesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (openHouseTourTimesWrapper == null) {
        break missingId;
      }

      id = R.id.open_house_tour_type_radio_group;
      RadioGroup openHouseTourTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (openHouseTourTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.open_house_video_tour_radio_button;
      RadioButton openHouseVideoTourRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (openHouseVideoTourRadioButton == null) {
        break missingId;
      }

      id = R.id.video_tours_recycler;
      RecyclerView videoToursRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videoToursRecycler == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, and ldpOhsContainer passes that same object
      // a second time.
      return new LdpOhsSectionBinding((LinearLayout) rootView, inPersonOpenHousesHeader,
          ldpOhsContainer, ldpOhsContainerList, ldpOhsShimmer, openHouseHeader,
          openHouseInPersonTourRadioButton, openHouseLdpGhostTown, openHouseLdpGhostTownCalendarIcon,
          openHouseLdpGhostTownText, openHouseScheduleTourCta, openHouseTourFirstDay,
          openHouseTourTimes, openHouseTourTimesList, openHouseTourTimesText,
          openHouseTourTimesWrapper, openHouseTourTypeRadioGroup, openHouseVideoTourRadioButton,
          videoToursRecycler);
    }
    // Reached only by a break. getResourceName gives the full resource name, so a missing
    // ldp_ohs_shimmer yields a message ending in ":id/ldp_ohs_shimmer" after the package, which
    // points to the view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and concat appends the name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
