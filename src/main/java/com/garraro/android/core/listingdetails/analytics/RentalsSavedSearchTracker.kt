/*
 * Records click analytics for the saved-search list and the edit-saved-search screen by turning
 * each UI event into one trackClick call on a shared TrackingController. Every public method fills
 * the same builder fields in the same order: page, section, target, then a params map. The map's
 * keys come from the nested constant objects, and its values come from the caller's strings or
 * from booleans mapped to fixed strings. The controller is created once when the tracker is
 * constructed, so every method sends through it and no setup call is needed first.
 */
package com.garraro.android.core.listingdetails.analytics

import com.garraro.android.core.analytics.TrackingController

import javax.inject.Inject

/**
 * Built by injection with a TrackingController.Factory. The factory is used only in the property
 * initializer below and is not kept as a field.
 */
class RentalsSavedSearchTracker @Inject constructor(
    factory: TrackingController.Factory
) {

    /**
     * Created once per tracker instance. Every track method sends through this same controller, so
     * the configuration fixed here by the two arguments applies to all events this class emits.
     */
    private val trackingController = factory.create(true) { "" }

    /**
     * Logs a tap on a saved-search card's run-search action. The keys are written as literals
     * rather than Details.LOGIN_ID and Details.SAVED_SEARCH_ID. The strings match today, but
     * editing those constants will not change what this method and the two below send.
     */
    fun trackRunSearchClick(loginId: String, savedSearchId: String) {
        // The builder lambda sets page, section and target before params. All three card methods
        // share the page and section and differ only in target.
        trackingController.trackClick {
            page(Page.SAVED_SEARCH_PAGE)
            section(Section.SAVED_SEARCH_CARD)
            target(Target.RUN_SEARCH)
            params(
                mapOf(
                    "login_id" to loginId,
                    "saved_search_id" to savedSearchId,
                )
            )
        }
    }

    /**
     * Same payload as trackRunSearchClick; the target is the only field that differs.
     */
    fun trackEditIconClick(loginId: String, savedSearchId: String) {
        trackingController.trackClick {
            page(Page.SAVED_SEARCH_PAGE)
            section(Section.SAVED_SEARCH_CARD)
            target(Target.EDIT_ICON)
            params(
                mapOf(
                    "login_id" to loginId,
                    "saved_search_id" to savedSearchId,
                )
            )
        }
    }

    /**
     * Third card action, with the same two-key params as the run and edit methods above.
     */
    fun trackDeleteIconClick(loginId: String, savedSearchId: String) {
        trackingController.trackClick {
            page(Page.SAVED_SEARCH_PAGE)
            section(Section.SAVED_SEARCH_CARD)
            target(Target.DELETE_ICON)
            params(
                mapOf(
                    "login_id" to loginId,
                    "saved_search_id" to savedSearchId,
                )
            )
        }
    }

    /**
     * The parameter order is newValue before oldValue. For example, ("rental", "Search B", "Search
     * A") sends old_value="Search A" and new_value="Search B". Callers must therefore pass the new
     * name second.
     */
    fun trackSavedSearchNameTextEditedClick(
        searchType: String,
        newValue: String,
        oldValue: String
    ) {
        trackingController.trackClick {
            page(Page.EDIT_SAVED_SEARCH)
            section(Section.SAVED_SEARCH_NAME)
            target(Target.SAVED_SEARCH_NAME_TEXT_EDITED)
            // mapOf keeps insertion order, so params list search type, old value, then new value,
            // whatever order the arguments arrive in.
            params(
                mapOf(
                    Details.SEARCH_TYPE to searchType,
                    Details.OLD_VALUE to oldValue,
                    Details.NEW_VALUE to newValue
                )
            )
        }
    }

    /**
     * Records the email notification switch. Only the state after the tap is sent, with no old
     * value. For example, trackEmailToggle(isRental = false, isOn = true) sends
     * SEARCH_TYPE="brokerage" and new_value="on".
     */
    fun trackEmailToggle(isRental: Boolean, isOn: Boolean) {
        trackingController.trackClick {
            page(Page.EDIT_SAVED_SEARCH)
            section(Section.NOTIFICATION_SETTINGS)
            target(Target.EMAIL_TOGGLE)
            // new_value holds Details.IS_ON or Details.IS_OFF here. This is the same key that the
            // filter methods fill with arbitrary caller strings.
            params(
                mapOf(
                    Details.SEARCH_TYPE to if (isRental) {
                        // The boolean is mapped to one of the two DetailValues strings. In the
                        // filter methods, by contrast, the caller passes searchType as free text.
                        DetailValues.RENTAL
                    } else {
                        DetailValues.BROKERAGE
                    },
                    Details.NEW_VALUE to if (isOn) Details.IS_ON else Details.IS_OFF
                )
            )
        }
    }

    /**
     * Same payload shape as trackEmailToggle. The method name says toggle, but the target sent is
     * INSTANTLY_BUTTON, whose value is "instantly_button".
     */
    fun trackInstantlyToggle(isRental: Boolean, isOn: Boolean) {
        trackingController.trackClick {
            page(Page.EDIT_SAVED_SEARCH)
            section(Section.NOTIFICATION_SETTINGS)
            target(Target.INSTANTLY_BUTTON)
            params(
                mapOf(
                    Details.SEARCH_TYPE to if (isRental) {
                        DetailValues.RENTAL
                    } else {
                        DetailValues.BROKERAGE
                    },
                    Details.NEW_VALUE to if (isOn) Details.IS_ON else Details.IS_OFF
                )
            )
        }
    }

    /**
     * Daily counterpart of the two methods above. With isRental = true and isOn = false, it sends
     * SEARCH_TYPE="rental" and new_value="off" under target "daily_button".
     */
    fun trackDailyToggle(isRental: Boolean, isOn: Boolean) {
        trackingController.trackClick {
            page(Page.EDIT_SAVED_SEARCH)
            section(Section.NOTIFICATION_SETTINGS)
            target(Target.DAILY_BUTTON)
            params(
                mapOf(
                    Details.SEARCH_TYPE to if (isRental) {
                        DetailValues.RENTAL
                    } else {
                        DetailValues.BROKERAGE
                    },
                    Details.NEW_VALUE to if (isOn) Details.IS_ON else Details.IS_OFF
                )
            )
        }
    }

    /**
     * Min and max price share the PRICE section and differ only by target. No parsing or
     * validation happens here, so an empty or non-numeric string is sent as given.
     */
    fun trackMinPriceClick(searchType: String, newValue: String, oldValue: String) {
        trackingController.trackClick {
            page(Page.EDIT_SAVED_SEARCH)
            section(Section.PRICE)
            target(Target.MIN_PRICE)
            params(
                mapOf(
                    Details.SEARCH_TYPE to searchType,
                    Details.OLD_VALUE to oldValue,
                    Details.NEW_VALUE to newValue
                )
            )
        }
    }

    /**
     * Same as trackMinPriceClick but with target MAX_PRICE. The new-value-then-old-value parameter
     * order applies here too.
     */
    fun trackMaxPriceClick(searchType: String, newValue: String, oldValue: String) {
        trackingController.trackClick {
            page(Page.EDIT_SAVED_SEARCH)
            section(Section.PRICE)
            target(Target.MAX_PRICE)
            params(
                mapOf(
                    Details.SEARCH_TYPE to searchType,
                    Details.OLD_VALUE to oldValue,
                    Details.NEW_VALUE to newValue
                )
            )
        }
    }

    /**
     * Baths and beds each get their own section. The amenity filters further down all share
     * FILTERS_MENU.
     */
    fun trackMinBathsClick(searchType: String, newValue: String, oldValue: String) {
        trackingController.trackClick {
            page(Page.EDIT_SAVED_SEARCH)
            section(Section.BATHS)
            target(Target.MIN_BATHS)
            params(
                mapOf(
                    Details.SEARCH_TYPE to searchType,
                    Details.OLD_VALUE to oldValue,
                    Details.NEW_VALUE to newValue
                )
            )
        }
    }

    /**
     * Same three-key payload as the baths method, under the BEDS section.
     */
    fun trackMinBedsClick(searchType: String, newValue: String, oldValue: String) {
        trackingController.trackClick {
            page(Page.EDIT_SAVED_SEARCH)
            section(Section.BEDS)
            target(Target.MIN_BEDS)
            params(
                mapOf(
                    Details.SEARCH_TYPE to searchType,
                    Details.OLD_VALUE to oldValue,
                    Details.NEW_VALUE to newValue
                )
            )
        }
    }

    /**
     * Property-type icon taps add a fourth key, ALSO_ON, carrying the caller's alsoOn string next
     * to the old and new values. The four icon methods differ only in target.
     */
    fun trackHouseIconClick(searchType: String, newValue: String, oldValue: String, alsoOn: String) {
        trackingController.trackClick {
            page(Page.EDIT_SAVED_SEARCH)
            section(Section.PROPERTY_TYPE)
            target(Target.HOUSE_ICON)
            params(
                mapOf(
                    Details.SEARCH_TYPE to searchType,
                    Details.OLD_VALUE to oldValue,
                    Details.NEW_VALUE to newValue,
                    Details.ALSO_ON to alsoOn,
                )
            )
        }
    }

    /**
     * Same four keys as trackHouseIconClick. The target is APARTMENT_ICON.
     */
    fun trackApartmentIconClick(searchType: String, newValue: String, oldValue: String, alsoOn: String) {
        trackingController.trackClick {
            page(Page.EDIT_SAVED_SEARCH)
            section(Section.PROPERTY_TYPE)
            target(Target.APARTMENT_ICON)
            params(
                mapOf(
                    Details.SEARCH_TYPE to searchType,
                    Details.OLD_VALUE to oldValue,
                    Details.NEW_VALUE to newValue,
                    Details.ALSO_ON to alsoOn,
                )
            )
        }
    }

    fun trackCondoIconClick(searchType: String, newValue: String, oldValue: String, alsoOn: String) {
        trackingController.trackClick {
            page(Page.EDIT_SAVED_SEARCH)
            section(Section.PROPERTY_TYPE)
            target(Target.CONDO_ICON)
            params(
                mapOf(
                    Details.SEARCH_TYPE to searchType,
                    Details.OLD_VALUE to oldValue,
                    Details.NEW_VALUE to newValue,
                    Details.ALSO_ON to alsoOn,
                )
            )
        }
    }

    /**
     * Last of the PROPERTY_TYPE icon methods. The trailing comma in the map has no effect on its
     * contents.
     */
    fun trackTownhouseIconClick(searchType: String, newValue: String, oldValue: String, alsoOn: String) {
        trackingController.trackClick {
            page(Page.EDIT_SAVED_SEARCH)
            section(Section.PROPERTY_TYPE)
            target(Target.TOWNHOUSE_ICON)
            params(
                mapOf(
                    Details.SEARCH_TYPE to searchType,
                    Details.OLD_VALUE to oldValue,
                    Details.NEW_VALUE to newValue,
                    Details.ALSO_ON to alsoOn,
                )
            )
        }
    }

    /**
     * Every method from here to the end of the class builds the same three-key map under section
     * FILTERS_MENU and changes only the target constant. Adding a filter means adding a Target
     * constant and a copy of this method.
     */
    fun trackDogsAllowedClick(searchType: String, newValue: String, oldValue: String) {
        trackingController.trackClick {
            page(Page.EDIT_SAVED_SEARCH)
            section(Section.FILTERS_MENU)
            target(Target.DOGS_ALLOWED)
            params(
                mapOf(
                    Details.SEARCH_TYPE to searchType,
                    Details.OLD_VALUE to oldValue,
                    Details.NEW_VALUE to newValue
                )
            )
        }
    }

    fun trackCatsAllowedClick(searchType: String, newValue: String, oldValue: String) {
        trackingController.trackClick {
            page(Page.EDIT_SAVED_SEARCH)
            section(Section.FILTERS_MENU)
            target(Target.CATS_ALLOWED)
            params(
                mapOf(
                    Details.SEARCH_TYPE to searchType,
                    Details.OLD_VALUE to oldValue,
                    Details.NEW_VALUE to newValue
                )
            )
        }
    }

    fun trackInUnitWasherDryerClick(searchType: String, newValue: String, oldValue: String) {
        trackingController.trackClick {
            page(Page.EDIT_SAVED_SEARCH)
            section(Section.FILTERS_MENU)
            target(Target.IN_UNIT_WASHER_DRYER)
            params(
                mapOf(
                    Details.SEARCH_TYPE to searchType,
                    Details.OLD_VALUE to oldValue,
                    Details.NEW_VALUE to newValue
                )
            )
        }
    }

    fun trackAirConditioningClick(searchType: String, newValue: String, oldValue: String) {
        trackingController.trackClick {
            page(Page.EDIT_SAVED_SEARCH)
            section(Section.FILTERS_MENU)
            target(Target.AIR_CONDITIONING)
            params(
                mapOf(
                    Details.SEARCH_TYPE to searchType,
                    Details.OLD_VALUE to oldValue,
                    Details.NEW_VALUE to newValue
                )
            )
        }
    }

    /**
     * Laundry facility, washer-dryer hookup and in-unit washer-dryer are three distinct targets,
     * so each tap produces its own event.
     */
    fun trackLaundryFacilityClick(searchType: String, newValue: String, oldValue: String) {
        trackingController.trackClick {
            page(Page.EDIT_SAVED_SEARCH)
            section(Section.FILTERS_MENU)
            target(Target.LAUNDRY_FACILITY)
            params(
                mapOf(
                    Details.SEARCH_TYPE to searchType,
                    Details.OLD_VALUE to oldValue,
                    Details.NEW_VALUE to newValue
                )
            )
        }
    }

    fun trackWasherDryerHookupClick(searchType: String, newValue: String, oldValue: String) {
        trackingController.trackClick {
            page(Page.EDIT_SAVED_SEARCH)
            section(Section.FILTERS_MENU)
            target(Target.WASHER_DRYER_HOOKUP)
            params(
                mapOf(
                    Details.SEARCH_TYPE to searchType,
                    Details.OLD_VALUE to oldValue,
                    Details.NEW_VALUE to newValue
                )
            )
        }
    }

    fun trackDishwasherClick(searchType: String, newValue: String, oldValue: String) {
        trackingController.trackClick {
            page(Page.EDIT_SAVED_SEARCH)
            section(Section.FILTERS_MENU)
            target(Target.DISHWASHER)
            params(
                mapOf(
                    Details.SEARCH_TYPE to searchType,
                    Details.OLD_VALUE to oldValue,
                    Details.NEW_VALUE to newValue
                )
            )
        }
    }

    fun trackParkingAllowedClick(searchType: String, newValue: String, oldValue: String) {
        trackingController.trackClick {
            page(Page.EDIT_SAVED_SEARCH)
            section(Section.FILTERS_MENU)
            target(Target.PARKING_ALLOWED)
            params(
                mapOf(
                    Details.SEARCH_TYPE to searchType,
                    Details.OLD_VALUE to oldValue,
                    Details.NEW_VALUE to newValue
                )
            )
        }
    }

    fun trackUtilitiesIncludedClick(searchType: String, newValue: String, oldValue: String) {
        trackingController.trackClick {
            page(Page.EDIT_SAVED_SEARCH)
            section(Section.FILTERS_MENU)
            target(Target.UTILITIES_INCLUDED)
            params(
                mapOf(
                    Details.SEARCH_TYPE to searchType,
                    Details.OLD_VALUE to oldValue,
                    Details.NEW_VALUE to newValue
                )
            )
        }
    }

    fun trackFurnishedClick(searchType: String, newValue: String, oldValue: String) {
        trackingController.trackClick {
            page(Page.EDIT_SAVED_SEARCH)
            section(Section.FILTERS_MENU)
            target(Target.FURNISHED)
            params(
                mapOf(
                    Details.SEARCH_TYPE to searchType,
                    Details.OLD_VALUE to oldValue,
                    Details.NEW_VALUE to newValue
                )
            )
        }
    }

    fun trackPoolClick(searchType: String, newValue: String, oldValue: String) {
        trackingController.trackClick {
            page(Page.EDIT_SAVED_SEARCH)
            section(Section.FILTERS_MENU)
            target(Target.POOL)
            params(
                mapOf(
                    Details.SEARCH_TYPE to searchType,
                    Details.OLD_VALUE to oldValue,
                    Details.NEW_VALUE to newValue
                )
            )
        }
    }

    /**
     * Last of the filter methods. It follows the same argument rule: new value second, old value
     * third.
     */
    fun trackShortTermClick(searchType: String, newValue: String, oldValue: String) {
        trackingController.trackClick {
            page(Page.EDIT_SAVED_SEARCH)
            section(Section.FILTERS_MENU)
            target(Target.SHORT_TERM)
            params(
                mapOf(
                    Details.SEARCH_TYPE to searchType,
                    Details.OLD_VALUE to oldValue,
                    Details.NEW_VALUE to newValue
                )
            )
        }
    }

    /**
     * String values sent as the section field. Each value is the lowercase form of its constant
     * name, so renaming a constant leaves the payload unchanged, while changing a value changes
     * the reported data.
     */
    object Section {
        const val MAIN_SEARCH_BOX_FOR_RENT = "main_search_box_for_rent"
        const val HEADER = "header"
        const val FOOTER = "footer"
        const val RENTALS_SAVED_SEARCHES = "rentals_saved_searches"
        const val SAVED_SEARCH_CARD = "saved_search_card"
        const val SAVED_SEARCH_NAME = "saved_search_name"
        const val PRICE = "price"
        const val BATHS = "baths"
        const val BEDS = "beds"
        const val PROPERTY_TYPE = "property_type"
        const val FILTERS_MENU = "filters_menu"
        const val NOTIFICATION_SETTINGS = "notification_settings"
    }

    /**
     * SAVED_SEARCH_PAGE sends "saved_searches", which differs from its constant name. Reports must
     * match on the string value.
     */
    object Page {
        const val SAVED_SEARCH_PAGE = "saved_searches"
        const val EDIT_SAVED_SEARCH = "edit_saved_search"
    }

    /**
     * Values for the target field. Each track method in this class picks exactly one of them.
     */
    object Target {
        const val AUTO_COMPLETE_SAVED_SEARCH = "auto_complete_saved_search"
        const val AUTO_COMPLETE_SAVED_SEARCHES = "auto_complete_saved_searches"
        const val SAVE_SEARCH_BUTTON = "save_search_button"
        const val UPDATE_BUTTON = "update_button"
        const val RUN_SEARCH = "run_search"
        const val EDIT_ICON = "edit_icon"
        const val DELETE_ICON = "delete_icon"
        const val NEW_RENTALS_TOGGLE = "new_rentals_toggle"
        const val DOGS_ALLOWED = "dogs_allowed"
        const val CATS_ALLOWED = "cats_allowed"
        const val POOL = "pool"
        const val IN_UNIT_WASHER_DRYER = "in_unit_washer_dryer"
        const val DISHWASHER = "dishwasher"
        const val AIR_CONDITIONING = "air_conditioning"
        const val LAUNDRY_FACILITY = "laundry_facility"
        const val WASHER_DRYER_HOOKUP = "washer_dryer_hookup"
        const val PARKING_ALLOWED = "parking_allowed"
        const val UTILITIES_INCLUDED = "utilities_included"
        const val FURNISHED = "furnished"
        const val SHORT_TERM = "short_term"
        const val MIN_PRICE = "min_price"
        const val MAX_PRICE = "max_price"
        const val MIN_BEDS = "min_beds"
        const val MIN_BATHS = "min_baths"
        const val HOUSE_ICON = "house_icon"
        const val APARTMENT_ICON = "apartment_icon"
        const val CONDO_ICON = "condo_icon"
        const val TOWNHOUSE_ICON = "townhouse_icon"
        const val SAVED_SEARCH_SETTINGS = "saved_search_settings"
        const val TYPES_OF_NOTIFICATIONS = "types_of_notifications"
        /**
         * INSTANT and DAILY are different strings from INSTANTLY_BUTTON and DAILY_BUTTON, which
         * the notification methods send. The two pairs are not interchangeable in reported data.
         */
        const val INSTANT = "instant"
        const val DAILY = "daily"
        const val NEVER = "never"
        const val EMAIL_TOGGLE = "email_toggle"
        const val INSTANTLY_BUTTON = "instantly_button"
        const val DAILY_BUTTON = "daily_button"
        const val SAVED_SEARCH_NAME_TEXT_EDITED = "saved_search_name_text_edited"
    }

    /**
     * Keys and fixed values for the params map.
     */
    object Details {
        const val SAVED_SEARCH_ID = "saved_search_id"
        const val LOGIN_ID = "login_id"
        /**
         * This key's value is the uppercase string "SEARCH_TYPE", while the other keys here are
         * lowercase. Event consumers must match it exactly.
         */
        const val SEARCH_TYPE = "SEARCH_TYPE"
        const val OLD_VALUE = "old_value"
        const val NEW_VALUE = "new_value"
        /**
         * IS_ON and IS_OFF are values, not keys. The notification methods put them under
         * NEW_VALUE.
         */
        const val IS_ON = "on"
        const val IS_OFF = "off"
        const val ITEM_COUNT_IN_SECTION = "item_count_in_section"
        const val ITEM_COUNT = "item_count"
        const val ITEM_INDEX_IN_SECTION = "item_index_in_section"
        const val ITEM_INDEX = "item_index"
        const val ALSO_ON = "also_on"
    }

    /**
     * The two search-type values the notification methods choose between based on isRental. true
     * gives RENTAL and false gives BROKERAGE, so no other search type can be sent from those
     * methods.
     */
    object DetailValues {
        const val RENTAL = "rental"
        const val BROKERAGE = "brokerage"
    }
}
