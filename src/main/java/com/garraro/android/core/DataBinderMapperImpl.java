/*
 * Turns this module's Android layout resource ids and root-view tags into binding objects, and
 * turns binding-variable ids into names. A layout id is first looked up in
 * INTERNAL_LAYOUT_ID_LOOKUP to get a local number from 1 to 26, and that number picks a switch
 * case. The case checks that the root view's tag equals its expected "layout/<name>_0" string
 * before it constructs the binding. getLayoutId goes the other way, from a tag string to a layout
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All
 * tables are static and are filled by static initializers, so no setup call is needed before any
 * lookup; collectDependencies returns one further mapper from the base adapters library.
 */
package com.garraro.android.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.core.databinding.ChecklistFilterBindingImpl;
import com.garraro.android.core.databinding.CommuteItemBindingImpl;
import com.garraro.android.core.databinding.CommuteItemExpBindingImpl;
import com.garraro.android.core.databinding.EditTextSearchFilterBindingImpl;
import com.garraro.android.core.databinding.FragmentAddCommuteBindingImpl;
import com.garraro.android.core.databinding.FragmentAddCommuteTabletBindingImpl;
import com.garraro.android.core.databinding.FragmentSearchFilterFormBindingImpl;
import com.garraro.android.core.databinding.LdpCommuteTimeBindingImpl;
import com.garraro.android.core.databinding.LdpCommuteTimeExpBindingImpl;
import com.garraro.android.core.databinding.ListingDetailsBelowTheFoldAdpBindingImpl;
import com.garraro.android.core.databinding.ListingDetailsBindingImpl;
import com.garraro.android.core.databinding.MoveInDateFilterBindingImpl;
import com.garraro.android.core.databinding.PercentageAmountFilterBindingImpl;
import com.garraro.android.core.databinding.PriceAndMonthlyPaymentBindingImpl;
import com.garraro.android.core.databinding.PropertyTypeSearchFilterBindingImpl;
import com.garraro.android.core.databinding.RangeSearchFilterBindingImpl;
import com.garraro.android.core.databinding.RangeSearchFilterBpBindingImpl;
import com.garraro.android.core.databinding.RentalPropertyTypeSearchFilterBindingImpl;
import com.garraro.android.core.databinding.RentalSearchFilterFormBindingImpl;
import com.garraro.android.core.databinding.RentalsDealsFilterViewBindingImpl;
import com.garraro.android.core.databinding.SearchFilterFormBelowTheFoldBindingImpl;
import com.garraro.android.core.databinding.SearchFilterFormBindingImpl;
import com.garraro.android.core.databinding.SourceStatusesSearchFilterBindingImpl;
import com.garraro.android.core.databinding.SpinnerSearchFilterBindingImpl;
import com.garraro.android.core.databinding.StepperSearchFilterBindingImpl;
import com.garraro.android.core.databinding.SwitchSearchFilterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every override reports inputs this module does not own by returning null or 0, not by throwing;
 * it throws only for a layout it owns whose root tag is missing or wrong.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key that was never put, so
   * 0 is left free to mean "not one of these layouts". The numbers run 1 to 26 with no gaps and
   * are used only as switch labels, never as resource ids.
   */
  private static final int LAYOUT_CHECKLISTFILTER = 1;

  private static final int LAYOUT_COMMUTEITEM = 2;

  private static final int LAYOUT_COMMUTEITEMEXP = 3;

  private static final int LAYOUT_EDITTEXTSEARCHFILTER = 4;

  private static final int LAYOUT_FRAGMENTADDCOMMUTE = 5;

  private static final int LAYOUT_FRAGMENTADDCOMMUTETABLET = 6;

  private static final int LAYOUT_FRAGMENTSEARCHFILTERFORM = 7;

  private static final int LAYOUT_LDPCOMMUTETIME = 8;

  private static final int LAYOUT_LDPCOMMUTETIMEEXP = 9;

  private static final int LAYOUT_LISTINGDETAILS = 10;

  private static final int LAYOUT_LISTINGDETAILSBELOWTHEFOLDADP = 11;

  private static final int LAYOUT_MOVEINDATEFILTER = 12;

  private static final int LAYOUT_PERCENTAGEAMOUNTFILTER = 13;

  private static final int LAYOUT_PRICEANDMONTHLYPAYMENT = 14;

  private static final int LAYOUT_PROPERTYTYPESEARCHFILTER = 15;

  private static final int LAYOUT_RANGESEARCHFILTER = 16;

  private static final int LAYOUT_RANGESEARCHFILTERBP = 17;

  private static final int LAYOUT_RENTALPROPERTYTYPESEARCHFILTER = 18;

  private static final int LAYOUT_RENTALSEARCHFILTERFORM = 19;

  private static final int LAYOUT_RENTALSDEALSFILTERVIEW = 20;

  private static final int LAYOUT_SEARCHFILTERFORM = 21;

  private static final int LAYOUT_SEARCHFILTERFORMBELOWTHEFOLD = 22;

  private static final int LAYOUT_SOURCESTATUSESSEARCHFILTER = 23;

  private static final int LAYOUT_SPINNERSEARCHFILTER = 24;

  private static final int LAYOUT_STEPPERSEARCHFILTER = 25;

  private static final int LAYOUT_SWITCHSEARCHFILTER = 26;

  /**
   * Maps each R.layout resource id to its local number. The capacity of 26 matches the 26 entries
   * put below, and looking up any other id yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each layout needs four matching pieces: a constant above, an entry here, a case in
    // getDataBinder, and a tag entry in InnerLayoutIdLookup. A layout left out of this table makes
    // both getDataBinder overloads return null for it without any error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garraro.android.core.R.layout.checklist_filter, LAYOUT_CHECKLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garraro.android.core.R.layout.commute_item, LAYOUT_COMMUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garraro.android.core.R.layout.commute_item_exp, LAYOUT_COMMUTEITEMEXP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garraro.android.core.R.layout.edit_text_search_filter, LAYOUT_EDITTEXTSEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garraro.android.core.R.layout.fragment_add_commute, LAYOUT_FRAGMENTADDCOMMUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garraro.android.core.R.layout.fragment_add_commute_tablet, LAYOUT_FRAGMENTADDCOMMUTETABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garraro.android.core.R.layout.fragment_search_filter_form, LAYOUT_FRAGMENTSEARCHFILTERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garraro.android.core.R.layout.ldp_commute_time, LAYOUT_LDPCOMMUTETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garraro.android.core.R.layout.ldp_commute_time_exp, LAYOUT_LDPCOMMUTETIMEEXP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garraro.android.core.R.layout.listing_details, LAYOUT_LISTINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garraro.android.core.R.layout.listing_details_below_the_fold_adp, LAYOUT_LISTINGDETAILSBELOWTHEFOLDADP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garraro.android.core.R.layout.move_in_date_filter, LAYOUT_MOVEINDATEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garraro.android.core.R.layout.percentage_amount_filter, LAYOUT_PERCENTAGEAMOUNTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garraro.android.core.R.layout.price_and_monthly_payment, LAYOUT_PRICEANDMONTHLYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garraro.android.core.R.layout.property_type_search_filter, LAYOUT_PROPERTYTYPESEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garraro.android.core.R.layout.range_search_filter, LAYOUT_RANGESEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garraro.android.core.R.layout.range_search_filter_bp, LAYOUT_RANGESEARCHFILTERBP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garraro.android.core.R.layout.rental_property_type_search_filter, LAYOUT_RENTALPROPERTYTYPESEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garraro.android.core.R.layout.rental_search_filter_form, LAYOUT_RENTALSEARCHFILTERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garraro.android.core.R.layout.rentals_deals_filter_view, LAYOUT_RENTALSDEALSFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garraro.android.core.R.layout.search_filter_form, LAYOUT_SEARCHFILTERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garraro.android.core.R.layout.search_filter_form_below_the_fold, LAYOUT_SEARCHFILTERFORMBELOWTHEFOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garraro.android.core.R.layout.source_statuses_search_filter, LAYOUT_SOURCESTATUSESSEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garraro.android.core.R.layout.spinner_search_filter, LAYOUT_SPINNERSEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garraro.android.core.R.layout.stepper_search_filter, LAYOUT_STEPPERSEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garraro.android.core.R.layout.switch_search_filter, LAYOUT_SWITCHSEARCHFILTER);
  }

  /**
   * Builds a binding for a layout inflated as one root view. Example: layoutId
   * R.layout.commute_item maps to 2, the view's tag must equal "layout/commute_item_0", and a
   * CommuteItemBindingImpl is built from the view. An id not in the table gives null. A known id
   * whose view has no tag throws RuntimeException, and any other tag throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test filters out the 0 that the lookup returns for ids not in the table, and only those
    // ids reach the null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these 26, so views of other
      // layouts are never required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 26 local numbers have a case, and each case either returns or throws, so no known
      // layout can fall out of this switch to the null below.
      switch(localizedLayoutId) {
        // The match is exact, including the "_0" suffix. Object.equals on a tag of some other type
        // returns false, so such a tag also ends in the exception below rather than in a
        // ClassCastException.
        case  LAYOUT_CHECKLISTFILTER: {
          if ("layout/checklist_filter_0".equals(tag)) {
            // Wrapping the view in a one-element array calls the same constructor that the View[]
            // overload uses. The 16 layouts built this way are exactly the 16 that have a case in
            // that overload.
            return new ChecklistFilterBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for checklist_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUTEITEM: {
          if ("layout/commute_item_0".equals(tag)) {
            // The other ten layouts, this one among them, are built from the bare View. They have
            // no case in the View[] overload, so asking that overload for them returns null.
            return new CommuteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commute_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUTEITEMEXP: {
          if ("layout/commute_item_exp_0".equals(tag)) {
            return new CommuteItemExpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commute_item_exp is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITTEXTSEARCHFILTER: {
          if ("layout/edit_text_search_filter_0".equals(tag)) {
            return new EditTextSearchFilterBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for edit_text_search_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCOMMUTE: {
          if ("layout/fragment_add_commute_0".equals(tag)) {
            return new FragmentAddCommuteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_commute is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCOMMUTETABLET: {
          if ("layout/fragment_add_commute_tablet_0".equals(tag)) {
            return new FragmentAddCommuteTabletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_commute_tablet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHFILTERFORM: {
          if ("layout/fragment_search_filter_form_0".equals(tag)) {
            // The message names the layout and echoes the tag, so a tag from a different layout,
            // for example "layout/search_filter_form_0", shows up directly in the stack trace.
            return new FragmentSearchFilterFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_filter_form is invalid. Received: " + tag);
        }
        case  LAYOUT_LDPCOMMUTETIME: {
          if ("layout/ldp_commute_time_0".equals(tag)) {
            return new LdpCommuteTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ldp_commute_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LDPCOMMUTETIMEEXP: {
          if ("layout/ldp_commute_time_exp_0".equals(tag)) {
            return new LdpCommuteTimeExpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ldp_commute_time_exp is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTINGDETAILS: {
          if ("layout/listing_details_0".equals(tag)) {
            return new ListingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listing_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTINGDETAILSBELOWTHEFOLDADP: {
          if ("layout/listing_details_below_the_fold_adp_0".equals(tag)) {
            return new ListingDetailsBelowTheFoldAdpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listing_details_below_the_fold_adp is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVEINDATEFILTER: {
          if ("layout/move_in_date_filter_0".equals(tag)) {
            // As with checklist_filter, passing a single-element array here gives the binding the
            // same input shape that the multi-view overload would pass with one view.
            return new MoveInDateFilterBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for move_in_date_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_PERCENTAGEAMOUNTFILTER: {
          if ("layout/percentage_amount_filter_0".equals(tag)) {
            return new PercentageAmountFilterBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for percentage_amount_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_PRICEANDMONTHLYPAYMENT: {
          if ("layout/price_and_monthly_payment_0".equals(tag)) {
            return new PriceAndMonthlyPaymentBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for price_and_monthly_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYTYPESEARCHFILTER: {
          if ("layout/property_type_search_filter_0".equals(tag)) {
            return new PropertyTypeSearchFilterBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for property_type_search_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_RANGESEARCHFILTER: {
          if ("layout/range_search_filter_0".equals(tag)) {
            return new RangeSearchFilterBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for range_search_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_RANGESEARCHFILTERBP: {
          if ("layout/range_search_filter_bp_0".equals(tag)) {
            return new RangeSearchFilterBpBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for range_search_filter_bp is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALPROPERTYTYPESEARCHFILTER: {
          if ("layout/rental_property_type_search_filter_0".equals(tag)) {
            return new RentalPropertyTypeSearchFilterBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for rental_property_type_search_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALSEARCHFILTERFORM: {
          if ("layout/rental_search_filter_form_0".equals(tag)) {
            return new RentalSearchFilterFormBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for rental_search_filter_form is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALSDEALSFILTERVIEW: {
          if ("layout/rentals_deals_filter_view_0".equals(tag)) {
            return new RentalsDealsFilterViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for rentals_deals_filter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFILTERFORM: {
          if ("layout/search_filter_form_0".equals(tag)) {
            return new SearchFilterFormBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for search_filter_form is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFILTERFORMBELOWTHEFOLD: {
          if ("layout/search_filter_form_below_the_fold_0".equals(tag)) {
            // Built from the bare view like the commute and listing layouts, so the View[]
            // overload has no case for this layout.
            return new SearchFilterFormBelowTheFoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_filter_form_below_the_fold is invalid. Received: " + tag);
        }
        case  LAYOUT_SOURCESTATUSESSEARCHFILTER: {
          if ("layout/source_statuses_search_filter_0".equals(tag)) {
            return new SourceStatusesSearchFilterBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for source_statuses_search_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERSEARCHFILTER: {
          if ("layout/spinner_search_filter_0".equals(tag)) {
            return new SpinnerSearchFilterBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for spinner_search_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPPERSEARCHFILTER: {
          if ("layout/stepper_search_filter_0".equals(tag)) {
            return new StepperSearchFilterBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for stepper_search_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_SWITCHSEARCHFILTER: {
          if ("layout/switch_search_filter_0".equals(tag)) {
            return new SwitchSearchFilterBindingImpl(component, new View[]{view});
          }
          // Each case throws with its own layout name because a tag mismatch means the view was
          // inflated from a different layout than the id claims.
          throw new IllegalArgumentException("The tag for switch_search_filter is invalid. Received: " + tag);
        }
      }
    }
    // Only an id outside this module's table reaches here; the null tells the caller that this
    // mapper has no binding for it.
    return null;
  }

  /**
   * Builds a binding for a layout inflated as several root views. A null or empty array returns
   * null before any lookup. Only 16 layouts have cases here, and the tag is checked for null
   * before the switch. So a known single-view id such as R.layout.commute_item, local number 2,
   * throws if views[0] has no tag, but with any tag it matches no case and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are handed to the binding
      // constructor as they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHECKLISTFILTER: {
          if ("layout/checklist_filter_0".equals(tag)) {
            // The whole array goes to the constructor, so its length and order are whatever the
            // caller supplied.
            return new ChecklistFilterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for checklist_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITTEXTSEARCHFILTER: {
          if ("layout/edit_text_search_filter_0".equals(tag)) {
            return new EditTextSearchFilterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for edit_text_search_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVEINDATEFILTER: {
          if ("layout/move_in_date_filter_0".equals(tag)) {
            return new MoveInDateFilterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for move_in_date_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_PERCENTAGEAMOUNTFILTER: {
          if ("layout/percentage_amount_filter_0".equals(tag)) {
            return new PercentageAmountFilterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for percentage_amount_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_PRICEANDMONTHLYPAYMENT: {
          if ("layout/price_and_monthly_payment_0".equals(tag)) {
            return new PriceAndMonthlyPaymentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for price_and_monthly_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYTYPESEARCHFILTER: {
          if ("layout/property_type_search_filter_0".equals(tag)) {
            return new PropertyTypeSearchFilterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for property_type_search_filter is invalid. Received: " + tag);
        }
        // Same exact-tag rule as the single-view overload. A tag for range_search_filter_bp under
        // the range_search_filter id is rejected even though the names share a prefix.
        case  LAYOUT_RANGESEARCHFILTER: {
          if ("layout/range_search_filter_0".equals(tag)) {
            return new RangeSearchFilterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for range_search_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_RANGESEARCHFILTERBP: {
          if ("layout/range_search_filter_bp_0".equals(tag)) {
            return new RangeSearchFilterBpBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for range_search_filter_bp is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALPROPERTYTYPESEARCHFILTER: {
          if ("layout/rental_property_type_search_filter_0".equals(tag)) {
            return new RentalPropertyTypeSearchFilterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for rental_property_type_search_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALSEARCHFILTERFORM: {
          if ("layout/rental_search_filter_form_0".equals(tag)) {
            return new RentalSearchFilterFormBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for rental_search_filter_form is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALSDEALSFILTERVIEW: {
          if ("layout/rentals_deals_filter_view_0".equals(tag)) {
            return new RentalsDealsFilterViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for rentals_deals_filter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFILTERFORM: {
          if ("layout/search_filter_form_0".equals(tag)) {
            return new SearchFilterFormBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for search_filter_form is invalid. Received: " + tag);
        }
        case  LAYOUT_SOURCESTATUSESSEARCHFILTER: {
          if ("layout/source_statuses_search_filter_0".equals(tag)) {
            return new SourceStatusesSearchFilterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for source_statuses_search_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERSEARCHFILTER: {
          if ("layout/spinner_search_filter_0".equals(tag)) {
            return new SpinnerSearchFilterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for spinner_search_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPPERSEARCHFILTER: {
          if ("layout/stepper_search_filter_0".equals(tag)) {
            return new StepperSearchFilterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stepper_search_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_SWITCHSEARCHFILTER: {
          if ("layout/switch_search_filter_0".equals(tag)) {
            return new SwitchSearchFilterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for switch_search_filter is invalid. Received: " + tag);
        }
      }
    }
    // Reached both for ids not in the table and for the ten known layouts that have no multi-view
    // case.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its layout resource id. Example:
   * "layout/range_search_filter_0" returns R.layout.range_search_filter, while
   * "layout/range_search_filter_1" or any unknown string returns 0, because only the "_0" forms
   * are keys. A null tag also returns 0 without touching the map.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, and unboxing it directly would throw
    // NullPointerException, so it is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding-variable name by id. Example: 3 returns "filterViewModel". An id outside 0
   * to 7 returns null, because SparseArray.get returns null for a key never put.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding a new instance of the base adapters library's mapper. The
   * capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names by id. Id 0 is "_all", and ids 1 to 7 follow the names in
   * alphabetical order. As a nested class, it is initialized on the first access to sKeys, which
   * happens in convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is held by "_all" and not by a real variable, which is why the named variables start
      // at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "checkChangedListener");
      sKeys.put(2, "commute");
      sKeys.put(3, "filterViewModel");
      sKeys.put(4, "fragment");
      sKeys.put(5, "parentLifecycleOwner");
      sKeys.put(6, "trackingController");
      sKeys.put(7, "vm");
    }
  }

  /**
   * Maps tag strings back to layout resource ids for getLayoutId. It is initialized lazily on
   * first use, like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 26 keys are exactly the tag literals tested in getDataBinder. A tag accepted there
     * therefore goes through getLayoutId and back to the same layout id that the
     * INTERNAL_LAYOUT_ID_LOOKUP entry holds.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Keys must match the switch-case tag literals character for character. Renaming a layout
      // means changing this entry, its constant, its INTERNAL_LAYOUT_ID_LOOKUP entry and both
      // switch cases together.
      sKeys.put("layout/checklist_filter_0", com.garraro.android.core.R.layout.checklist_filter);
      sKeys.put("layout/commute_item_0", com.garraro.android.core.R.layout.commute_item);
      sKeys.put("layout/commute_item_exp_0", com.garraro.android.core.R.layout.commute_item_exp);
      sKeys.put("layout/edit_text_search_filter_0", com.garraro.android.core.R.layout.edit_text_search_filter);
      sKeys.put("layout/fragment_add_commute_0", com.garraro.android.core.R.layout.fragment_add_commute);
      sKeys.put("layout/fragment_add_commute_tablet_0", com.garraro.android.core.R.layout.fragment_add_commute_tablet);
      sKeys.put("layout/fragment_search_filter_form_0", com.garraro.android.core.R.layout.fragment_search_filter_form);
      sKeys.put("layout/ldp_commute_time_0", com.garraro.android.core.R.layout.ldp_commute_time);
      sKeys.put("layout/ldp_commute_time_exp_0", com.garraro.android.core.R.layout.ldp_commute_time_exp);
      sKeys.put("layout/listing_details_0", com.garraro.android.core.R.layout.listing_details);
      sKeys.put("layout/listing_details_below_the_fold_adp_0", com.garraro.android.core.R.layout.listing_details_below_the_fold_adp);
      sKeys.put("layout/move_in_date_filter_0", com.garraro.android.core.R.layout.move_in_date_filter);
      sKeys.put("layout/percentage_amount_filter_0", com.garraro.android.core.R.layout.percentage_amount_filter);
      sKeys.put("layout/price_and_monthly_payment_0", com.garraro.android.core.R.layout.price_and_monthly_payment);
      sKeys.put("layout/property_type_search_filter_0", com.garraro.android.core.R.layout.property_type_search_filter);
      sKeys.put("layout/range_search_filter_0", com.garraro.android.core.R.layout.range_search_filter);
      sKeys.put("layout/range_search_filter_bp_0", com.garraro.android.core.R.layout.range_search_filter_bp);
      sKeys.put("layout/rental_property_type_search_filter_0", com.garraro.android.core.R.layout.rental_property_type_search_filter);
      sKeys.put("layout/rental_search_filter_form_0", com.garraro.android.core.R.layout.rental_search_filter_form);
      sKeys.put("layout/rentals_deals_filter_view_0", com.garraro.android.core.R.layout.rentals_deals_filter_view);
      sKeys.put("layout/search_filter_form_0", com.garraro.android.core.R.layout.search_filter_form);
      sKeys.put("layout/search_filter_form_below_the_fold_0", com.garraro.android.core.R.layout.search_filter_form_below_the_fold);
      sKeys.put("layout/source_statuses_search_filter_0", com.garraro.android.core.R.layout.source_statuses_search_filter);
      sKeys.put("layout/spinner_search_filter_0", com.garraro.android.core.R.layout.spinner_search_filter);
      sKeys.put("layout/stepper_search_filter_0", com.garraro.android.core.R.layout.stepper_search_filter);
      sKeys.put("layout/switch_search_filter_0", com.garraro.android.core.R.layout.switch_search_filter);
    }
  }
}
