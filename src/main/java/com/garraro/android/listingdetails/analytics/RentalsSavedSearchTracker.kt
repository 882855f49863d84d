/*
 * Records user clicks on the saved-search list and the edit-saved-search screen as analytics click
 * events. One tracking controller is made from the injected factory when the class is built. Every
 * public method calls its trackClick once, setting page, section and target from the nested
 * constant objects and passing a params map of string details. The methods differ only in which
 * constants they pick and which caller strings go into the map, so calls share no state beyond
 * that controller and need no set order.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingController
import javax.inject.Inject

/**
 * Takes only the controller factory. The controller is made once per instance, so every event from
 * one tracker goes through the same controller.
 */
class RentalsSavedSearchTracker @Inject constructor(factory: TrackingController.Factory) {
    /**
     * Created in the initializer, before any track method can run, and reused by all methods
     * below. The flag and the lambda go straight to the factory unchanged.
     */
    private val trackingController = factory.create(true) { "" }

    /**
     * Card events on the saved-searches page carry the account and search ids rather than old and
     * new values. For example, loginId "u1" with savedSearchId "s9" gives params {login_id=u1,
     * saved_search_id=s9}.
     */
    fun trackRunSearchClick(loginId: String, savedSearchId: String) {
        trackingController.trackClick {
            page = Page.SAVED_SEARCH_PAGE
            section = Section.SAVED_SEARCH_CARD
            target = Target.RUN_SEARCH
            params = mapOf(
                Details.LOGIN_ID to loginId,
                Details.SAVED_SEARCH_ID to savedSearchId,
            )
        }
    }

    /**
     * Same page, section and params as trackRunSearchClick. Only the target differs, so the run,
     * edit and delete card actions are told apart by target alone.
     */
    fun trackEditIconClick(loginId: String, savedSearchId: String) {
        trackingController.trackClick {
            page = Page.SAVED_SEARCH_PAGE
            section = Section.SAVED_SEARCH_CARD
            target = Target.EDIT_ICON
            params = mapOf(
                Details.LOGIN_ID to loginId,
                Details.SAVED_SEARCH_ID to savedSearchId,
            )
        }
    }

    /**
     * Shares its page, section and params layout with the run and edit card events. DELETE_ICON is
     * the only thing that marks it.
     */
    fun trackDeleteIconClick(loginId: String, savedSearchId: String) {
        trackingController.trackClick {
            page = Page.SAVED_SEARCH_PAGE
            section = Section.SAVED_SEARCH_CARD
            target = Target.DELETE_ICON
            params = mapOf(
                Details.LOGIN_ID to loginId,
                Details.SAVED_SEARCH_ID to savedSearchId,
            )
        }
    }

    /**
     * The parameter order is searchType, newValue, oldValue, while the map lists old before new.
     * Both values are plain strings, so swapping the arguments at a call site still compiles and
     * quietly reverses the recorded change. The same order holds for every edit-screen method
     * below that takes old and new values.
     */
    fun trackSavedSearchNameTextEditedClick(
        searchType: String,
        newValue: String,
        oldValue: String
    ) {
        trackingController.trackClick {
            page = Page.EDIT_SAVED_SEARCH
            section = Section.SAVED_SEARCH_NAME
            target = Target.SAVED_SEARCH_NAME_TEXT_EDITED
            params = mapOf(
                Details.SEARCH_TYPE to searchType,
                Details.OLD_VALUE to oldValue,
                Details.NEW_VALUE to newValue,
            )
        }
    }

    /**
     * Unlike the string-based methods, the toggle methods build SEARCH_TYPE and NEW_VALUE from
     * booleans and send no old value. isRental=true with isOn=false gives {SEARCH_TYPE=rental,
     * new_value=off}, and isRental=false with isOn=true gives {SEARCH_TYPE=brokerage,
     * new_value=on}.
     */
    fun trackEmailToggle(
        isRental: Boolean,
        isOn: Boolean
    ) {
        trackingController.trackClick {
            page = Page.EDIT_SAVED_SEARCH
            section = Section.NOTIFICATION_SETTINGS
            target = Target.EMAIL_TOGGLE
            params = mapOf(
                Details.SEARCH_TYPE to if (isRental) DetailValues.RENTAL else DetailValues.BROKERAGE,
                Details.NEW_VALUE to if (isOn) Details.IS_ON else Details.IS_OFF,
            )
        }
    }

    /**
     * Same params as trackEmailToggle. INSTANTLY_BUTTON as target is the only difference.
     */
    fun trackInstantlyToggle(
        isRental: Boolean,
        isOn: Boolean
    ) {
        trackingController.trackClick {
            page = Page.EDIT_SAVED_SEARCH
            section = Section.NOTIFICATION_SETTINGS
            target = Target.INSTANTLY_BUTTON
            params = mapOf(
                Details.SEARCH_TYPE to if (isRental) DetailValues.RENTAL else DetailValues.BROKERAGE,
                Details.NEW_VALUE to if (isOn) Details.IS_ON else Details.IS_OFF,
            )
        }
    }

    /**
     * Daily counterpart of trackInstantlyToggle, with the same boolean-derived params and
     * DAILY_BUTTON as target.
     */
    fun trackDailyToggle(
        isRental: Boolean,
        isOn: Boolean
    ) {
        trackingController.trackClick {
            page = Page.EDIT_SAVED_SEARCH
            section = Section.NOTIFICATION_SETTINGS
            target = Target.DAILY_BUTTON
            params = mapOf(
                Details.SEARCH_TYPE to if (isRental) DetailValues.RENTAL else DetailValues.BROKERAGE,
                Details.NEW_VALUE to if (isOn) Details.IS_ON else Details.IS_OFF,
            )
        }
    }

    /**
     * Price events share Section.PRICE and differ only by target. The old and new values pass
     * through unchanged as strings, so any number format or currency is whatever the caller
     * supplies.
     */
    fun trackMinPriceClick(
        searchType: String,
        newValue: String,
        oldValue: String
    ) {
        trackingController.trackClick {
            page = Page.EDIT_SAVED_SEARCH
            section = Section.PRICE
            target = Target.MIN_PRICE
            params = mapOf(
                Details.SEARCH_TYPE to searchType,
                Details.OLD_VALUE to oldValue,
                Details.NEW_VALUE to newValue,
            )
        }
    }

    fun trackMaxPriceClick(
        searchType: String,
        newValue: String,
        oldValue: String
    ) {
        trackingController.trackClick {
            page = Page.EDIT_SAVED_SEARCH
            section = Section.PRICE
            target = Target.MAX_PRICE
            params = mapOf(
                Details.SEARCH_TYPE to searchType,
                Details.OLD_VALUE to oldValue,
                Details.NEW_VALUE to newValue,
            )
        }
    }

    /**
     * Baths and beds each get their own section, unlike price, where min and max share one.
     */
    fun trackMinBathsClick(
        searchType: String,
        newValue: String,
        oldValue: String
    ) {
        trackingController.trackClick {
            page = Page.EDIT_SAVED_SEARCH
            section = Section.BATHS
            target = Target.MIN_BATHS
            params = mapOf(
                Details.SEARCH_TYPE to searchType,
                Details.OLD_VALUE to oldValue,
                Details.NEW_VALUE to newValue,
            )
        }
    }

    fun trackMinBedsClick(
        searchType: String,
        newValue: String,
        oldValue: String
    ) {
        trackingController.trackClick {
            page = Page.EDIT_SAVED_SEARCH
            section = Section.BEDS
            target = Target.MIN_BEDS
            params = mapOf(
                Details.SEARCH_TYPE to searchType,
                Details.OLD_VALUE to oldValue,
                Details.NEW_VALUE to newValue,
            )
        }
    }

    /**
     * Property-type events add ALSO_ON as a fourth detail, passed through as given. mapOf keeps
     * insertion order, so the entries appear as search type, old value, new value, also on.
     */
    fun trackHouseIconClick(
        searchType: String,
        newValue: String,
        oldValue: String,
        alsoOn: String
    ) {
        trackingController.trackClick {
            page = Page.EDIT_SAVED_SEARCH
            section = Section.PROPERTY_TYPE
            target = Target.HOUSE_ICON
            params = mapOf(
                Details.SEARCH_TYPE to searchType,
                Details.OLD_VALUE to oldValue,
                Details.NEW_VALUE to newValue,
                Details.ALSO_ON to alsoOn,
            )
        }
    }

    /**
     * Same four-detail shape as trackHouseIconClick, with APARTMENT_ICON as the target.
     */
    fun trackApartmentIconClick(
        searchType: String,
        newValue: String,
        oldValue: String,
        alsoOn: String
    ) {
        trackingController.trackClick {
            page = Page.EDIT_SAVED_SEARCH
            section = Section.PROPERTY_TYPE
            target = Target.APARTMENT_ICON
            params = mapOf(
                Details.SEARCH_TYPE to searchType,
                Details.OLD_VALUE to oldValue,
                Details.NEW_VALUE to newValue,
                Details.ALSO_ON to alsoOn,
            )
        }
    }

    /**
     * Same four-detail shape as trackHouseIconClick, with CONDO_ICON as the target.
     */
    fun trackCondoIconClick(
        searchType: String,
        newValue: String,
        oldValue: String,
        alsoOn: String
    ) {
        trackingController.trackClick {
            page = Page.EDIT_SAVED_SEARCH
            section = Section.PROPERTY_TYPE
            target = Target.CONDO_ICON
            params = mapOf(
                Details.SEARCH_TYPE to searchType,
                Details.OLD_VALUE to oldValue,
                Details.NEW_VALUE to newValue,
                Details.ALSO_ON to alsoOn,
            )
        }
    }

    /**
     * The last property-type icon. All four icon methods send ALSO_ON, so a new icon method would
     * have to include it to keep this section's params shape.
     */
    fun trackTownhouseIconClick(
        searchType: String,
        newValue: String,
        oldValue: String,
        alsoOn: String
    ) {
        trackingController.trackClick {
            page = Page.EDIT_SAVED_SEARCH
            section = Section.PROPERTY_TYPE
            target = Target.TOWNHOUSE_ICON
            params = mapOf(
                Details.SEARCH_TYPE to searchType,
                Details.OLD_VALUE to oldValue,
                Details.NEW_VALUE to newValue,
                Details.ALSO_ON to alsoOn,
            )
        }
    }

    /**
     * Filters-menu events all use Section.FILTERS_MENU and the three-detail shape of search type,
     * old value and new value. Each amenity is told apart only by its Target constant, so adding a
     * filter means adding a Target value and a method like this one.
     */
    fun trackDogsAllowedClick(
        searchType: String,
        newValue: String,
        oldValue: String
    ) {
        trackingController.trackClick {
            page = Page.EDIT_SAVED_SEARCH
            section = Section.FILTERS_MENU
            target = Target.DOGS_ALLOWED
            params = mapOf(
                Details.SEARCH_TYPE to searchType,
                Details.OLD_VALUE to oldValue,
                Details.NEW_VALUE to newValue,
            )
        }
    }

    fun trackCatsAllowedClick(
        searchType: String,
        newValue: String,
        oldValue: String
    ) {
        trackingController.trackClick {
            page = Page.EDIT_SAVED_SEARCH
            section = Section.FILTERS_MENU
            target = Target.CATS_ALLOWED
            params = mapOf(
                Details.SEARCH_TYPE to searchType,
                Details.OLD_VALUE to oldValue,
                Details.NEW_VALUE to newValue,
            )
        }
    }

    /**
     * In-unit laundry has its own target, separate from LAUNDRY_FACILITY and WASHER_DRYER_HOOKUP,
     * so the three laundry options stay distinct in the data.
     */
    fun trackInUnitWasherDryerClick(
        searchType: String,
        newValue: String,
        oldValue: String
    ) {
        trackingController.trackClick {
            page = Page.EDIT_SAVED_SEARCH
            section = Section.FILTERS_MENU
            target = Target.IN_UNIT_WASHER_DRYER
            params = mapOf(
                Details.SEARCH_TYPE to searchType,
                Details.OLD_VALUE to oldValue,
                Details.NEW_VALUE to newValue,
            )
        }
    }

    fun trackAirConditioningClick(
        searchType: String,
        newValue: String,
        oldValue: String
    ) {
        trackingController.trackClick {
            page = Page.EDIT_SAVED_SEARCH
            section = Section.FILTERS_MENU
            target = Target.AIR_CONDITIONING
            params = mapOf(
                Details.SEARCH_TYPE to searchType,
                Details.OLD_VALUE to oldValue,
                Details.NEW_VALUE to newValue,
            )
        }
    }

    fun trackLaundryFacilityClick(
        searchType: String,
        newValue: String,
        oldValue: String
    ) {
        trackingController.trackClick {
            page = Page.EDIT_SAVED_SEARCH
            section = Section.FILTERS_MENU
            target = Target.LAUNDRY_FACILITY
            params = mapOf(
                Details.SEARCH_TYPE to searchType,
                Details.OLD_VALUE to oldValue,
                Details.NEW_VALUE to newValue,
            )
        }
    }

    /**
     * Hookup uses WASHER_DRYER_HOOKUP. Keeping it off IN_UNIT_WASHER_DRYER is what separates the
     * two in recorded events.
     */
    fun trackWasherDryerHookupClick(
        searchType: String,
        newValue: String,
        oldValue: String
    ) {
        trackingController.trackClick {
            page = Page.EDIT_SAVED_SEARCH
            section = Section.FILTERS_MENU
            target = Target.WASHER_DRYER_HOOKUP
            params = mapOf(
                Details.SEARCH_TYPE to searchType,
                Details.OLD_VALUE to oldValue,
                Details.NEW_VALUE to newValue,
            )
        }
    }

    fun trackDishwasherClick(
        searchType: String,
        newValue: String,
        oldValue: String
    ) {
        trackingController.trackClick {
            page = Page.EDIT_SAVED_SEARCH
            section = Section.FILTERS_MENU
            target = Target.DISHWASHER
            params = mapOf(
                Details.SEARCH_TYPE to searchType,
                Details.OLD_VALUE to oldValue,
                Details.NEW_VALUE to newValue,
            )
        }
    }

    fun trackParkingAllowedClick(
        searchType: String,
        newValue: String,
        oldValue: String
    ) {
        trackingController.trackClick {
            page = Page.EDIT_SAVED_SEARCH
            section = Section.FILTERS_MENU
            target = Target.PARKING_ALLOWED
            params = mapOf(
                Details.SEARCH_TYPE to searchType,
                Details.OLD_VALUE to oldValue,
                Details.NEW_VALUE to newValue,
            )
        }
    }

    /**
     * Like every filter method, this sends whatever new and old strings it is given, with no check
     * that they differ.
     */
    fun trackUtilitiesIncludedClick(
        searchType: String,
        newValue: String,
        oldValue: String
    ) {
        trackingController.trackClick {
            page = Page.EDIT_SAVED_SEARCH
            section = Section.FILTERS_MENU
            target = Target.UTILITIES_INCLUDED
            params = mapOf(
                Details.SEARCH_TYPE to searchType,
                Details.OLD_VALUE to oldValue,
                Details.NEW_VALUE to newValue,
            )
        }
    }

    fun trackFurnishedClick(
        searchType: String,
        newValue: String,
        oldValue: String
    ) {
        trackingController.trackClick {
            page = Page.EDIT_SAVED_SEARCH
            section = Section.FILTERS_MENU
            target = Target.FURNISHED
            params = mapOf(
                Details.SEARCH_TYPE to searchType,
                Details.OLD_VALUE to oldValue,
                Details.NEW_VALUE to newValue,
            )
        }
    }

    fun trackPoolClick(
        searchType: String,
        newValue: String,
        oldValue: String
    ) {
        trackingController.trackClick {
            page = Page.EDIT_SAVED_SEARCH
            section = Section.FILTERS_MENU
            target = Target.POOL
            params = mapOf(
                Details.SEARCH_TYPE to searchType,
                Details.OLD_VALUE to oldValue,
                Details.NEW_VALUE to newValue,
            )
        }
    }

    /**
     * The last filter method, with the same page, section and params layout as the filters above
     * it.
     */
    fun trackShortTermClick(
        searchType: String,
        newValue: String,
        oldValue: String
    ) {
        trackingController.trackClick {
            page = Page.EDIT_SAVED_SEARCH
            section = Section.FILTERS_MENU
            target = Target.SHORT_TERM
            params = mapOf(
                Details.SEARCH_TYPE to searchType,
                Details.OLD_VALUE to oldValue,
                Details.NEW_VALUE to newValue,
            )
        }
    }

    /**
     * String values for the page field. The saved-search list and the edit screen are the two
     * pages the methods above report from.
     */
    object Page {
        const val SAVED_SEARCH_PAGE = "saved_searches"
        const val EDIT_SAVED_SEARCH = "edit_saved_search"
    }

    /**
     * Section names written into the section field. The string values, not the Kotlin names, reach
     * the event, so renaming a constant leaves events unchanged while editing its string changes
     * them.
     */
    object Section {
        const val HEADER = "header"
        const val MAIN_SEARCH_BOX_FOR_RENT = "main_search_box_for_rent"
        const val FOOTER = "footer"
        const val RENTALS_SAVED_SEARCHES = "rentals_saved_searches"
        const val SAVED_SEARCH_CARD = "saved_search_card"
        const val SAVED_SEARCH_NAME = "saved_search_name"
        const val NOTIFICATION_SETTINGS = "notification_settings"
        const val PRICE = "price"
        const val BATHS = "baths"
        const val BEDS = "beds"
        const val PROPERTY_TYPE = "property_type"
        const val FILTERS_MENU = "filters_menu"
    }

    /**
     * Target strings naming each control. A method's target is the only field that separates it
     * from others sharing its page and section, so each value here has to stay distinct from the
     * rest.
     */
    object Target {
        const val RUN_SEARCH = "run_search"
        const val EDIT_ICON = "edit_icon"
        const val DELETE_ICON = "delete_icon"
        const val AUTO_COMPLETE_SAVED_SEARCH = "auto_complete_saved_search"
        const val AUTO_COMPLETE_SAVED_SEARCHES = "auto_complete_saved_searches"
        const val SAVE_SEARCH_BUTTON = "save_search_button"
        const val NEW_RENTALS_TOGGLE = "new_rentals_toggle"
        const val SAVED_SEARCH_NAME_TEXT_EDITED = "saved_search_name_text_edited"
        const val EMAIL_TOGGLE = "email_toggle"
        const val INSTANTLY_BUTTON = "instantly_button"
        const val DAILY_BUTTON = "daily_button"
        const val NEVER = "never"
        const val INSTANT = "instant"
        const val DAILY = "daily"
        const val MIN_PRICE = "min_price"
        const val MAX_PRICE = "max_price"
        const val MIN_BATHS = "min_baths"
        const val MIN_BEDS = "min_beds"
        const val HOUSE_ICON = "house_icon"
        const val APARTMENT_ICON = "apartment_icon"
        const val CONDO_ICON = "condo_icon"
        const val TOWNHOUSE_ICON = "townhouse_icon"
        const val DOGS_ALLOWED = "dogs_allowed"
        const val CATS_ALLOWED = "cats_allowed"
        const val IN_UNIT_WASHER_DRYER = "in_unit_washer_dryer"
        const val AIR_CONDITIONING = "air_conditioning"
        const val LAUNDRY_FACILITY = "laundry_facility"
        const val WASHER_DRYER_HOOKUP = "washer_dryer_hookup"
        const val DISHWASHER = "dishwasher"
        const val PARKING_ALLOWED = "parking_allowed"
        const val UTILITIES_INCLUDED = "utilities_included"
        const val FURNISHED = "furnished"
        const val POOL = "pool"
        const val SHORT_TERM = "short_term"
        const val SAVED_SEARCH_SETTINGS = "saved_search_settings"
        const val TYPES_OF_NOTIFICATIONS = "types_of_notifications"
        const val UPDATE_BUTTON = "update_button"
    }

    /**
     * Keys of the params map, plus IS_ON and IS_OFF, which are used as values. The key strings are
     * lowercase snake case, except SEARCH_TYPE, whose string matches its constant name.
     */
    object Details {
        const val ITEM_COUNT = "item_count"
        const val ITEM_COUNT_IN_SECTION = "item_count_in_section"
        const val ITEM_INDEX = "item_index"
        const val ITEM_INDEX_IN_SECTION = "item_index_in_section"
        const val LOGIN_ID = "login_id"
        const val SAVED_SEARCH_ID = "saved_search_id"
        const val SEARCH_TYPE = "SEARCH_TYPE"

        const val NEW_VALUE = "new_value"
        const val OLD_VALUE = "old_value"
        const val ALSO_ON = "also_on"
        /**
         * Sent as NEW_VALUE by the three toggle methods, chosen from their isOn flag.
         */
        const val IS_ON = "on"
        const val IS_OFF = "off"
    }

    /**
     * Values for SEARCH_TYPE, chosen from the isRental flag in the toggle methods. The
     * string-based methods take searchType from the caller instead and are not limited to these
     * two values.
     */
    object DetailValues {
        const val RENTAL = "rental"
        const val BROKERAGE = "brokerage"
    }
}
