/*
 * Declares a static catalog of preconfigured analytics event builders for the screens, dialogs and
 * steps of a multi-stage tour checkout flow, plus the page-name strings that most of them use.
 * Each builder starts from one of two factory calls on TrackingEventDataBuilderKt, impression or
 * click. It is then narrowed by chaining page, section and target, and for some, params or
 * shouldSendToFA. Most page values come from the nested RIFT_PAGES constants, while section and
 * target strings are written inline. The two static helpers build the parameter maps that several
 * fields attach while the class is initialized. Fields are public, static and not final, and each
 * is one instance read by every caller.
 */
package com.garraro.android.core.fragment.multiStageTourCheckout;

import com.garraro.android.analytics.TrackingEventDataBuilder;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;

import java.util.HashMap;

/**
 * Outer holder with no fields or methods of its own; it only groups TrackingEvents and RIFT_PAGES,
 * and both nested classes are static, so they are used without any instance of this class.
 */
public class TourCheckoutRiftEvents {

    /**
     * Static fields here are initialized once, in the order written, when the class is first used.
     * The calls to createClickParams inside those initializers work wherever the field sits,
     * because a static method does not depend on field initialization order.
     */
    public static class TrackingEvents {
        //-------------------------------------------------------------------------------------------
        // PAUSE_STAGE_WARNING
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder PAUSE_STAGE_WARNING_IMPRESSION =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.PAUSE_STAGE_WARNING);

        /**
         * Click on the warning screen's agent phone link. It reuses the page of the impression
         * above, so impressions and clicks on this screen share one page value. All five clicks in
         * this group share section content_area and are told apart only by target.
         */
        public static TrackingEventDataBuilder PAUSE_STAGE_WARNING_AGENT_PHONE_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.PAUSE_STAGE_WARNING)
                        .section("content_area")
                        .target("agent_phone_link");

        /**
         * Same page and section as the agent phone click; the target string alone identifies that
         * the manager phone link was tapped.
         */
        public static TrackingEventDataBuilder PAUSE_STAGE_WARNING_MANAGER_PHONE_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.PAUSE_STAGE_WARNING)
                        .section("content_area")
                        .target("manager_phone_link");

        /**
         * Email counterpart of the manager phone click; target manager_email_link is the only
         * value that sets it apart from its two phone siblings.
         */
        public static TrackingEventDataBuilder PAUSE_STAGE_WARNING_MANAGER_EMAIL_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.PAUSE_STAGE_WARNING)
                        .section("content_area")
                        .target("manager_email_link");

        /**
         * Button rather than link target; the PAUSE_STAGE_BLOCK group below defines a click with
         * the same call_agent_button target under its own page.
         */
        public static TrackingEventDataBuilder PAUSE_STAGE_WARNING_CALL_AGENT_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.PAUSE_STAGE_WARNING)
                        .section("content_area")
                        .target("call_agent_button");

        /**
         * The block page group below has four content_area clicks and none with target
         * schedule_tour_link, so this fifth click exists only on the warning page.
         */
        public static TrackingEventDataBuilder PAUSE_STAGE_WARNING_SCHEDULE_TOUR_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.PAUSE_STAGE_WARNING)
                        .section("content_area")
                        .target("schedule_tour_link");

        //-------------------------------------------------------------------------------------------
        // PAUSE_STAGE_BLOCK
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder PAUSE_STAGE_BLOCK_IMPRESSION =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.PAUSE_STAGE_BLOCK);

        /**
         * Matches PAUSE_STAGE_WARNING_AGENT_PHONE_CLICK except for the page value, so the page is
         * what separates a tap on the block screen from one on the warning screen.
         */
        public static TrackingEventDataBuilder PAUSE_STAGE_BLOCK_AGENT_PHONE_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.PAUSE_STAGE_BLOCK)
                        .section("content_area")
                        .target("agent_phone_link");

        /**
         * Same section and target as the warning page's manager phone click, paired here with the
         * block page constant.
         */
        public static TrackingEventDataBuilder PAUSE_STAGE_BLOCK_MANAGER_PHONE_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.PAUSE_STAGE_BLOCK)
                        .section("content_area")
                        .target("manager_phone_link");

        /**
         * Block page counterpart of PAUSE_STAGE_WARNING_MANAGER_EMAIL_CLICK; its section and
         * target strings are identical to that field's.
         */
        public static TrackingEventDataBuilder PAUSE_STAGE_BLOCK_MANAGER_EMAIL_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.PAUSE_STAGE_BLOCK)
                        .section("content_area")
                        .target("manager_email_link");

        /**
         * Last click in the block group, which defines four clicks against the warning page's
         * five.
         */
        public static TrackingEventDataBuilder PAUSE_STAGE_BLOCK_CALL_AGENT_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.PAUSE_STAGE_BLOCK)
                        .section("content_area")
                        .target("call_agent_button");

        //-------------------------------------------------------------------------------------------
        // TIME_SELECT_STAGE
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder TIME_SELECT_STAGE_IMPRESSION =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.TIME_SELECTION_STAGE);

        //-------------------------------------------------------------------------------------------
        // TIME_SELECT_DTP
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder TIME_SELECT_DTP_IMPRESSION =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.TIME_SELECTION_STAGE)
                        .section("time_picker");

        //-------------------------------------------------------------------------------------------
        // TIME_SELECT_STAGE_INTERACTIONS
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder TIME_SELECT_ADD_HOMES_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.TIME_SELECTION_STAGE)
                        .section("tour_info")
                        .target("add_homes_link");

        /**
         * Tap on a date in the time picker. It shares page and section with
         * TIME_SELECT_DTP_IMPRESSION, so target date is what separates this click from the
         * picker's other events.
         */
        public static TrackingEventDataBuilder TIME_SELECT_DATE_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.TIME_SELECTION_STAGE)
                        .section("time_picker")
                        .target("date");

        /**
         * One of the two time-choice clicks on this page, together with TIME_SELECT_BIN_TIME_CLICK
         * below; they differ only in target.
         */
        public static TrackingEventDataBuilder TIME_SELECT_CLASSIC_TIME_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.TIME_SELECTION_STAGE)
                        .section("time_picker")
                        .target("classic_time");

        /**
         * Target book_it_now_time is also used by the two RESCHEDULE_TIME_SELECT_BIN events, which
         * sit under the reschedule page instead.
         */
        public static TrackingEventDataBuilder TIME_SELECT_BIN_TIME_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.TIME_SELECTION_STAGE)
                        .section("time_picker")
                        .target("book_it_now_time");

        /**
         * An impression that also names a target, pointing at one control inside the picker. Its
         * page, section and target equal those of TIME_SELECT_FORCE_ADD_CLICK, so the event kind
         * from the factory is the only difference between them.
         */
        public static TrackingEventDataBuilder TIME_SELECT_FORCE_ADD_IMPRESSION =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                .page(RIFT_PAGES.TIME_SELECTION_STAGE)
                .section("time_picker")
                .target("normal_force_add_time");

        /**
         * Click pair of the impression above. The target normal_force_add_time is reused by the
         * reschedule force-add pair under a different page.
         */
        public static TrackingEventDataBuilder TIME_SELECT_FORCE_ADD_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                .page(RIFT_PAGES.TIME_SELECTION_STAGE)
                .section("time_picker")
                .target("normal_force_add_time");

        /**
         * Forward button in section sticky_footer. Unlike the contact info, phone number and SMS
         * next clicks, it carries no click_result params, so this builder does not split success
         * from failure.
         */
        public static TrackingEventDataBuilder TIME_SELECT_ON_NEXT =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.TIME_SELECTION_STAGE)
                        .section("sticky_footer")
                        .target("next_button");

        /**
         * Every back_button target in this class sits in section header; this one ties it to the
         * time select page.
         */
        public static TrackingEventDataBuilder TIME_SELECT_ON_BACK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.TIME_SELECTION_STAGE)
                        .section("header")
                        .target("back_button");

        //-------------------------------------------------------------------------------------------
        // RESCHEDULE_TIME_SELECT_STAGE_IMPRESSION
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder RESCHEDULE_TIME_SELECT_STAGE_IMPRESSION =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.RESCHEDULE_TIME_SELECTION_STAGE);

        //-------------------------------------------------------------------------------------------
        // RESCHEDULE_TIME_SELECT_STAGE_INTERACTIONS
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder RESCHEDULE_TIME_SELECT_TIME_IMPRESSION =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.RESCHEDULE_TIME_SELECTION_STAGE)
                        .section("time_picker")
                        .target("normal_time");

        /**
         * Click pair of RESCHEDULE_TIME_SELECT_TIME_IMPRESSION, with identical page, section and
         * target normal_time. The first-time time select page uses target classic_time for its
         * plain time click instead.
         */
        public static TrackingEventDataBuilder RESCHEDULE_TIME_SELECT_TIME_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.RESCHEDULE_TIME_SELECTION_STAGE)
                        .section("time_picker")
                        .target("normal_time");

        /**
         * Impression for the book_it_now_time slot on the reschedule page. The first-time time
         * select page defines only a click for this target, not an impression.
         */
        public static TrackingEventDataBuilder RESCHEDULE_TIME_SELECT_BIN_IMPRESSION =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.RESCHEDULE_TIME_SELECTION_STAGE)
                        .section("time_picker")
                        .target("book_it_now_time");

        /**
         * Click twin of the impression above; the two differ only in the factory used.
         */
        public static TrackingEventDataBuilder RESCHEDULE_TIME_SELECT_BIN_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.RESCHEDULE_TIME_SELECTION_STAGE)
                        .section("time_picker")
                        .target("book_it_now_time");

        /**
         * Force-add impression for the reschedule page. It matches
         * TIME_SELECT_FORCE_ADD_IMPRESSION apart from the page constant.
         */
        public static TrackingEventDataBuilder RESCHEDULE_TIME_SELECT_FORCE_ADD_IMPRESSION =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.RESCHEDULE_TIME_SELECTION_STAGE)
                        .section("time_picker")
                        .target("normal_force_add_time");

        /**
         * Click twin of the reschedule force-add impression, and the reschedule counterpart of
         * TIME_SELECT_FORCE_ADD_CLICK.
         */
        public static TrackingEventDataBuilder RESCHEDULE_TIME_SELECT_FORCE_ADD_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.RESCHEDULE_TIME_SELECTION_STAGE)
                        .section("time_picker")
                        .target("normal_force_add_time");

        /**
         * Next button on the reschedule page; like TIME_SELECT_ON_NEXT, it attaches no
         * click_result params.
         */
        public static TrackingEventDataBuilder RESCHEDULE_TIME_SELECT_ON_NEXT =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.RESCHEDULE_TIME_SELECTION_STAGE)
                        .section("sticky_footer")
                        .target("next_button");

        /**
         * Back click for the reschedule page. The reschedule dialog events below use this same
         * page, so the section separates page-level taps from dialog taps.
         */
        public static TrackingEventDataBuilder RESCHEDULE_TIME_SELECT_ON_BACK =
                        TrackingEventDataBuilderKt.clickEventBuilder()
                                .page(RIFT_PAGES.RESCHEDULE_TIME_SELECTION_STAGE)
                                .section("header")
                                .target("back_button");



        //-------------------------------------------------------------------------------------------
        // RESCHEDULE_TOUR_DIALOG
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder RESCHEDULE_TOUR_DIALOG_IMPRESSION =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.RESCHEDULE_TIME_SELECTION_STAGE)
                        .section("reschedule_tour_dialog");

        /**
         * Submit tap in the reschedule dialog, with no params.
         * RESCHEDULE_TOUR_DIALOG_SUBMIT_SUCCESS and _ERROR below share its page, section and
         * target and add a click_result entry on top.
         */
        public static TrackingEventDataBuilder RESCHEDULE_TOUR_DIALOG_SUBMIT_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.RESCHEDULE_TIME_SELECTION_STAGE)
                        .section("reschedule_tour_dialog")
                        .target("submit");

        /**
         * Builds the one-entry map attached to the success and error variants of submit and next
         * clicks. True maps to click_result success and false maps to validation_error; for
         * example, createClickParams(false) yields a map of click_result to validation_error. The
         * Boolean is unboxed in the ternary, so a null argument throws NullPointerException. Each
         * call returns a new HashMap, so no two fields receive the same map instance from this
         * method.
         */
        public static HashMap<String, String> createClickParams(Boolean isSuccess) {
            HashMap<String, String> clickParams = new HashMap<>();
            // Only two results are possible: true gives success and false gives validation_error,
            // with no value for any other kind of outcome.
            String clickResult = isSuccess ? "success" : "validation_error";
            // click_result is the only key written, so the returned map always holds exactly one
            // entry.
            clickParams.put("click_result", clickResult);
            return clickParams;
        }

        /**
         * Success variant of the dialog submit. createClickParams(true) runs during class
         * initialization, so the map it receives holds click_result success from the moment the
         * class loads.
         */
        public static TrackingEventDataBuilder RESCHEDULE_TOUR_DIALOG_SUBMIT_SUCCESS =
                TrackingEventDataBuilderKt.clickEventBuilder()
                .page(RIFT_PAGES.RESCHEDULE_TIME_SELECTION_STAGE)
                .section("reschedule_tour_dialog")
                .target("submit")
                        .params(createClickParams(true));

        /**
         * Error variant built with createClickParams(false), giving click_result validation_error.
         * Its page, section and target equal those of the success variant and of the plain submit
         * click.
         */
        public static TrackingEventDataBuilder RESCHEDULE_TOUR_DIALOG_SUBMIT_ERROR =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.RESCHEDULE_TIME_SELECTION_STAGE)
                        .section("reschedule_tour_dialog")
                        .target("submit")
                        .params(createClickParams(false));

        //-------------------------------------------------------------------------------------------
        // ADD_HOMES_DIALOG
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder ADD_HOMES_DIALOG_IMPRESSION =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.ADD_HOMES_DIALOG);

        /**
         * Back click for the add homes dialog page; section header matches the back clicks of the
         * checkout stages.
         */
        public static TrackingEventDataBuilder ADD_HOMES_BACK_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.ADD_HOMES_DIALOG)
                        .section("header")
                        .target("back_button");

        /**
         * First of three tab clicks in section tab_navigation. The tabs differ only by target:
         * favorites_tab, recents_tab and nearby_tab.
         */
        public static TrackingEventDataBuilder ADD_HOMES_FAVORITES_TAB =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.ADD_HOMES_DIALOG)
                        .section("tab_navigation")
                        .target("favorites_tab");

        /**
         * Recents tab click, sharing page and section with the favorites and nearby tab clicks.
         */
        public static TrackingEventDataBuilder ADD_HOMES_RECENTS_TAB =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.ADD_HOMES_DIALOG)
                        .section("tab_navigation")
                        .target("recents_tab");

        /**
         * Nearby tab click, the third and last tab target in section tab_navigation.
         */
        public static TrackingEventDataBuilder ADD_HOMES_NEARBY_TAB =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.ADD_HOMES_DIALOG)
                        .section("tab_navigation")
                        .target("nearby_tab");

        /**
         * Selecting a home card. The select and deselect clicks share section home_card, so the
         * target is the only field that records which way the selection changed.
         */
        public static TrackingEventDataBuilder ADD_HOMES_SELECT_HOME =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.ADD_HOMES_DIALOG)
                        .section("home_card")
                        .target("select_home");

        /**
         * Deselect counterpart of ADD_HOMES_SELECT_HOME, using target deselect_home.
         */
        public static TrackingEventDataBuilder ADD_HOMES_DESELECT_HOME =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.ADD_HOMES_DIALOG)
                        .section("home_card")
                        .target("deselect_home");

        /**
         * Third home_card target, used for the details link on a card rather than for its
         * selection state.
         */
        public static TrackingEventDataBuilder ADD_HOMES_VIEW_DETAILS =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.ADD_HOMES_DIALOG)
                        .section("home_card")
                        .target("view_details_link");

        /**
         * Confirm button in sticky_footer; this builder attaches no params.
         */
        public static TrackingEventDataBuilder ADD_HOMES_ADD_BUTTON_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.ADD_HOMES_DIALOG)
                        .section("sticky_footer")
                        .target("add_homes_button");

        //-------------------------------------------------------------------------------------------
        // CONTACT_INFO_STAGE
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder CONTACT_INFO_STAGE_IMPRESSION =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.CONTACT_INFO_STAGE);

        //-------------------------------------------------------------------------------------------
        // CONTACT_INFO_STAGE_INTERACTIONS
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder CONTACT_INFO_FIRST_NAME_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.CONTACT_INFO_STAGE)
                        .section("content_area")
                        .target("first_name_field");

        /**
         * Last name field tap; the three contact field clicks share the contact info page and the
         * content_area section.
         */
        public static TrackingEventDataBuilder CONTACT_INFO_LAST_NAME_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.CONTACT_INFO_STAGE)
                        .section("content_area")
                        .target("last_name_field");

        /**
         * Email field tap, the third contact field click. The attendees stage also uses target
         * email_field, but under section other_attendee_info.
         */
        public static TrackingEventDataBuilder CONTACT_INFO_EMAIL_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.CONTACT_INFO_STAGE)
                        .section("content_area")
                        .target("email_field");

        /**
         * Next tap that passed, tagged click_result success. CONTACT_INFO_ON_NEXT_ERROR below has
         * the same page, section and target, so only the params tell the two apart.
         */
        public static TrackingEventDataBuilder CONTACT_INFO_ON_NEXT_SUCCESS =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.CONTACT_INFO_STAGE)
                        .section("sticky_footer")
                        .target("next_button")
                        .params(createClickParams(true));

        /**
         * Failed next tap, tagged click_result validation_error through createClickParams(false).
         */
        public static TrackingEventDataBuilder CONTACT_INFO_ON_NEXT_ERROR =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.CONTACT_INFO_STAGE)
                        .section("sticky_footer")
                        .target("next_button")
                        .params(createClickParams(false));

        /**
         * Back tap from the contact info page, in section header like every other back_button
         * target here.
         */
        public static TrackingEventDataBuilder CONTACT_INFO_ON_BACK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.CONTACT_INFO_STAGE)
                        .section("header")
                        .target("back_button");

        /**
         * Impression of the have_we_met_dialog. It is placed under the contact info page rather
         * than a page constant of its own, so only the section separates dialog events from the
         * page's own events.
         */
        public static TrackingEventDataBuilder HAVE_WE_MET_IMPRESSION =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.CONTACT_INFO_STAGE)
                        .section("have_we_met_dialog");

        /**
         * Change email link inside the same dialog; it shares page and section with
         * HAVE_WE_MET_SIGN_IN.
         */
        public static TrackingEventDataBuilder HAVE_WE_MET_CHANGE_EMAIL =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.CONTACT_INFO_STAGE)
                        .section("have_we_met_dialog")
                        .target("change_email_link");

        /**
         * Sign in link, the second click target inside the have_we_met_dialog section.
         */
        public static TrackingEventDataBuilder HAVE_WE_MET_SIGN_IN =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.CONTACT_INFO_STAGE)
                        .section("have_we_met_dialog")
                        .target("sign_in_link");

        //-------------------------------------------------------------------------------------------
        // PHONE_NUMBER_STAGE
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder PHONE_NUMBER_STAGE_IMPRESSION =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.PHONE_NUMBER_STAGE);

        //-------------------------------------------------------------------------------------------
        // PHONE_NUMBER_STAGE_INTERACTIONS
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder PHONE_NUMBER_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.PHONE_NUMBER_STAGE)
                        .section("content_area")
                        .target("phone_number_field");

        /**
         * Successful next tap on the phone number page, tagged click_result success.
         */
        public static TrackingEventDataBuilder PHONE_NUMBER_ON_NEXT_SUCCESS =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.PHONE_NUMBER_STAGE)
                        .section("sticky_footer")
                        .target("next_button")
                        .params(createClickParams(true));

        /**
         * Next tap that failed validation. It has the same page, section and target as the success
         * variant, with click_result validation_error.
         */
        public static TrackingEventDataBuilder PHONE_NUMBER_ON_NEXT_ERROR =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.PHONE_NUMBER_STAGE)
                        .section("sticky_footer")
                        .target("next_button")
                        .params(createClickParams(false));

        /**
         * Back tap from the phone number page, section header.
         */
        public static TrackingEventDataBuilder PHONE_NUMBER_ON_BACK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.PHONE_NUMBER_STAGE)
                        .section("header")
                        .target("back_button");


        //-------------------------------------------------------------------------------------------
        // HAVE_AN_AGENT_STAGE
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder HAVE_AN_AGENT_IMPRESSION =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.HAVE_AN_AGENT);

        //-------------------------------------------------------------------------------------------
        // HAVE_AN_AGENT_INTERACTIONS
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder HAVE_AN_AGENT_YES_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.HAVE_AN_AGENT)
                        .section("content_area")
                        .target("yes_button");

        /**
         * No answer on the have an agent page. The yes and no clicks share content_area and differ
         * only by target.
         */
        public static TrackingEventDataBuilder HAVE_AN_AGENT_NO_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.HAVE_AN_AGENT)
                        .section("content_area")
                        .target("no_button");

        /**
         * Back tap from the have an agent page, section header.
         */
        public static TrackingEventDataBuilder HAVE_AN_AGENT_ON_BACK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.HAVE_AN_AGENT)
                        .section("header")
                        .target("back_button");

        //-------------------------------------------------------------------------------------------
        // AGENCY_AGREEMENT_STAGE
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder AGENCY_AGREEMENT_IMPRESSION =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.AGENCY_AGREEMENT);

        //-------------------------------------------------------------------------------------------
        // AGENCY_AGREEMENT_INTERACTIONS
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder AGENCY_AGREEMENT_YES_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.AGENCY_AGREEMENT)
                        .section("content_area")
                        .target("yes_button");

        /**
         * No answer on the agency agreement page. The yes_button and no_button targets match those
         * of the have an agent page, so only the page tells them apart.
         */
        public static TrackingEventDataBuilder AGENCY_AGREEMENT_NO_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.AGENCY_AGREEMENT)
                        .section("content_area")
                        .target("no_button");

        /**
         * Its target string is phone_number, while the sorry stage's call click uses
         * call_us_button; a query for one string will not match the other.
         */
        public static TrackingEventDataBuilder AGENCY_AGREEMENT_CALL_US_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.AGENCY_AGREEMENT)
                        .section("content_area")
                        .target("phone_number");


        /**
         * Back tap from the agency agreement page, section header.
         */
        public static TrackingEventDataBuilder AGENCY_AGREEMENT_ON_BACK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.AGENCY_AGREEMENT)
                        .section("header")
                        .target("back_button");

        //-------------------------------------------------------------------------------------------
        // OPEN_TO_REDFIN_STAGE
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder OPEN_TO_REDFIN_IMPRESSION =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.OPEN_TO_REDFIN);

        //-------------------------------------------------------------------------------------------
        // OPEN_TO_REDFIN_INTERACTIONS
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder OPEN_TO_REDFIN_RADIO_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.OPEN_TO_REDFIN)
                        .section("content_area")
                        .target("open_to_working_with_redfin");

        /**
         * Second radio option on the OPEN_TO_REDFIN page; the two radio clicks share section
         * content_area and differ by target.
         */
        public static TrackingEventDataBuilder COMMITTED_TO_AGENT_RADIO_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.OPEN_TO_REDFIN)
                        .section("content_area")
                        .target("committed_to_agent");

        /**
         * Next tap on the OPEN_TO_REDFIN page, with no click_result params.
         */
        public static TrackingEventDataBuilder OPEN_TO_REDFIN_NEXT_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.OPEN_TO_REDFIN)
                        .section("sticky_footer")
                        .target("next_button");

        /**
         * Back tap from the OPEN_TO_REDFIN page, section header.
         */
        public static TrackingEventDataBuilder OPEN_TO_REDFIN_ON_BACK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.OPEN_TO_REDFIN)
                        .section("header")
                        .target("back_button");

        //-------------------------------------------------------------------------------------------
        // WELCOME_STAGE
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder WELCOME_STAGE_VIEWED =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.WELCOME);

        //-------------------------------------------------------------------------------------------
        // WELCOME_INTERACTIONS
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder WELCOME_NEXT_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.WELCOME)
                        .section("content_area")
                        .target("next_button");

        //-------------------------------------------------------------------------------------------
        // BROKERAGE_ONBOARDING_STAGE
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder BROKERAGE_ONBOARDING_STAGE_VIEWED =
                TrackingEventDataBuilderKt.impressionEventBuilder();

        //-------------------------------------------------------------------------------------------
        // BROKERAGE_ONBOARDING_INTERACTIONS
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder BROKERAGE_ONBOARDING_NEXT_CLICKED =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("sticky_footer")
                        .target("next_button");

        /**
         * Chained exactly like BROKERAGE_ONBOARDING_NEXT_CLICKED, with sticky_footer and
         * next_button and no page set. As built here, the two fields hold equal settings and
         * differ only by name.
         */
        public static TrackingEventDataBuilder BROKERAGE_ONBOARDING_NEXT_CLICKED_WITHOUT_SELECTION =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("sticky_footer")
                        .target("next_button");

        /**
         * Carries only section content_area; this chain sets neither a page nor a target.
         */
        public static TrackingEventDataBuilder BROKERAGE_ONBOARDING_OPTION_CLICKED =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("content_area");

        //-------------------------------------------------------------------------------------------
        // TIMELINE_LOAD_STATE
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder TIMELINE_LOADING_STATE_1_VIEWED =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page("tour_checkout_loading_state_1");

        /**
         * Second of five loading-state impressions. Their page values are literals that extend
         * RIFT_PAGES.LOADING, tour_checkout_loading, with _state_ and the numbers 1 to 5, instead
         * of reading that constant.
         */
        public static TrackingEventDataBuilder TIMELINE_LOADING_STATE_2_VIEWED =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page("tour_checkout_loading_state_2");

        /**
         * Third step; each loading impression sets only a page, with no section or target.
         */
        public static TrackingEventDataBuilder TIMELINE_LOADING_STATE_3_VIEWED =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page("tour_checkout_loading_state_3");

        /**
         * Fourth step, with the same shape as the others: an impression whose only setting is its
         * literal page string.
         */
        public static TrackingEventDataBuilder TIMELINE_LOADING_STATE_4_VIEWED =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page("tour_checkout_loading_state_4");

       /**
        * Fifth and last numbered loading page. A further state would need a new field with its own
        * literal, because nothing here derives these strings from RIFT_PAGES.LOADING.
        */
       public static TrackingEventDataBuilder TIMELINE_LOADING_STATE_5_VIEWED =
               TrackingEventDataBuilderKt.impressionEventBuilder()
                       .page("tour_checkout_loading_state_5");

        //-------------------------------------------------------------------------------------------
        // SORRY_STAGE
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder SORRY_STAGE_IMPRESSION =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.SORRY_STAGE);

        /**
         * Impression of the sorry page's content_area section, separate from the page-level
         * SORRY_STAGE_IMPRESSION, which sets no section.
         */
        public static TrackingEventDataBuilder SORRY_STAGE_CONTENT_AREA =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.SORRY_STAGE)
                        .section("content_area");

        //-------------------------------------------------------------------------------------------
        // SORRY_STAGE_INTERACTIONS
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder SORRY_STAGE_CLOSE_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.SORRY_STAGE)
                        .section("header")
                        .target("close_button");

        /**
         * Learn more button. It and the call click below share section content_area, while the
         * close click sits in header.
         */
        public static TrackingEventDataBuilder SORRY_STAGE_LEARN_MORE_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.SORRY_STAGE)
                        .section("content_area")
                        .target("learn_more_button");

        /**
         * Call button on the sorry page; its target call_us_button differs from the phone_number
         * target used on the agency agreement page.
         */
        public static TrackingEventDataBuilder SORRY_STAGE_CALL_US_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.SORRY_STAGE)
                        .section("content_area")
                        .target("call_us_button");

        //-------------------------------------------------------------------------------------------
        // SMS_STAGE
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder SMS_STAGE_IMPRESSION =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.SMS_STAGE);

        //-------------------------------------------------------------------------------------------
        // SMS_STAGE_INTERACTIONS
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder SMS_TEXT_BOX_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.SMS_STAGE)
                        .section("content_area")
                        .target("code_field");

        /**
         * Having issues link in the SMS page body. The four cant_receive_text_actions clicks below
         * are grouped under a separate section.
         */
        public static TrackingEventDataBuilder SMS_HAVE_ISSUES_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.SMS_STAGE)
                        .section("content_area")
                        .target("having_issues_link");

        /**
         * First of four clicks in section cant_receive_text_actions, which differ only by target.
         */
        public static TrackingEventDataBuilder SMS_CANT_RECEIVE_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.SMS_STAGE)
                        .section("cant_receive_text_actions")
                        .target("cant_receive_text");

        /**
         * Resend code action, in the same section as the cant receive text click.
         */
        public static TrackingEventDataBuilder SMS_RESEND_CODE_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.SMS_STAGE)
                        .section("cant_receive_text_actions")
                        .target("resend_code");

        /**
         * Action with target send_to_different_number. The three dialog events below use section
         * send_to_different_number_dialog on the same page.
         */
        public static TrackingEventDataBuilder SMS_SEND_TO_DIFF_NUMBER_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.SMS_STAGE)
                        .section("cant_receive_text_actions")
                        .target("send_to_different_number");

        /**
         * Cancel action in cant_receive_text_actions; its target cancel differs from
         * cancel_button, which the dialog's cancel click uses.
         */
        public static TrackingEventDataBuilder SMS_CANCEL_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.SMS_STAGE)
                        .section("cant_receive_text_actions")
                        .target("cancel");

        /**
         * Impression of the send to different number dialog on the SMS page, with a section but no
         * target.
         */
        public static TrackingEventDataBuilder SMS_DIFF_NUMBER_IMPRESSION =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.SMS_STAGE)
                        .section("send_to_different_number_dialog");

        /**
         * Send button in the send_to_different_number_dialog section.
         */
        public static TrackingEventDataBuilder SMS_DIFF_NUMBER_SEND_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.SMS_STAGE)
                        .section("send_to_different_number_dialog")
                        .target("send_button");

        /**
         * Cancel button in that dialog, with target cancel_button.
         */
        public static TrackingEventDataBuilder SMS_DIFF_NUMBER_CANCEL_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.SMS_STAGE)
                        .section("send_to_different_number_dialog")
                        .target("cancel_button");

        /**
         * Successful next tap on the SMS page, tagged click_result success.
         */
        public static TrackingEventDataBuilder SMS_STAGE_ON_NEXT_SUCCESS =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.SMS_STAGE)
                        .section("sticky_footer")
                        .target("next_button")
                        .params(createClickParams(true));

        /**
         * Failed next tap on the SMS page, tagged click_result validation_error.
         */
        public static TrackingEventDataBuilder SMS_STAGE_ON_NEXT_ERROR =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.SMS_STAGE)
                        .section("sticky_footer")
                        .target("next_button")
                        .params(createClickParams(false));

        /**
         * Back tap from the SMS page, section header.
         */
        public static TrackingEventDataBuilder SMS_STAGE_ON_BACK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.SMS_STAGE)
                        .section("header")
                        .target("back_button");

        //-------------------------------------------------------------------------------------------
        // IDOLOGY STAGES (IdologyBasicStageController, IdologyQuestionStageController)
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder ID_BASIC_TITLE_HELP = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_BASIC_INFO)
                .section("content_area")
                .target("verification_info_icon");

        /**
         * Street address field on the basic info page; every ID_BASIC click in this group uses
         * section content_area.
         */
        public static TrackingEventDataBuilder ID_BASIC_ADDRESS_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_BASIC_INFO)
                .section("content_area")
                .target("street_address_field");

        /**
         * City field tap, differing from the address and zipcode clicks only by target.
         */
        public static TrackingEventDataBuilder ID_BASIC_CITY_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_BASIC_INFO)
                .section("content_area")
                .target("city_field");

        /**
         * Zipcode field tap; this builder attaches no params.
         */
        public static TrackingEventDataBuilder ID_BASIC_ZIPCODE_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_BASIC_INFO)
                .section("content_area")
                .target("zipcode_field");

        /**
         * Birthday field tap; the info icon next to the field has its own click below.
         */
        public static TrackingEventDataBuilder ID_BASIC_BIRTHDAY_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_BASIC_INFO)
                .section("content_area")
                .target("birthday_field");

        /**
         * Info icon beside the birthday field. The title help click uses target
         * verification_info_icon, so the two help taps differ only by target.
         */
        public static TrackingEventDataBuilder ID_BASIC_BIRTHDAY_HELP = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_BASIC_INFO)
                .section("content_area")
                .target("birthday_field_info_icon");

        /**
         * Impression for the first question page; the basic info page has only clicks in this
         * class, with no impression.
         */
        public static TrackingEventDataBuilder ID_QUESTION_1_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_1);

        /**
         * Next on question 1 that passed, tagged click_result success. Questions 1, 2 and 3 each
         * define the same six events and differ only by page constant.
         */
        public static TrackingEventDataBuilder ID_QUESTION_1_ON_NEXT_SUCCESS = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_1)
                .section("sticky_footer")
                .target("next_button")
                .params(createClickParams(true));

        /**
         * Next on question 1 that failed, tagged click_result validation_error.
         */
        public static TrackingEventDataBuilder ID_QUESTION_1_ON_NEXT_ERROR = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_1)
                .section("sticky_footer")
                .target("next_button")
                .params(createClickParams(false));

        /**
         * The name says PREV, but the target is back_button in section header, the same strings
         * used by other stages' back clicks.
         */
        public static TrackingEventDataBuilder ID_QUESTION_1_ON_PREV = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_1)
                .section("header")
                .target("back_button");

        /**
         * Tap on any answer choice for question 1. Target answer_option carries no index, so this
         * builder does not record which option was tapped.
         */
        public static TrackingEventDataBuilder ID_QUESTION_1_ANSWER_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_1)
                .section("content_area")
                .target("answer_option");

        /**
         * Skip link on question 1, in content_area alongside the answer options.
         */
        public static TrackingEventDataBuilder ID_QUESTION_1_SKIP_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_1)
                .section("content_area")
                .target("skip_link");

        /**
         * Question 2 impression, with the same shape as question 1's but its own page constant.
         */
        public static TrackingEventDataBuilder ID_QUESTION_2_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_2);

        /**
         * Question 2 next tap that passed, tagged click_result success.
         */
        public static TrackingEventDataBuilder ID_QUESTION_2_ON_NEXT_SUCCESS = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_2)
                .section("sticky_footer")
                .target("next_button")
                .params(createClickParams(true));

        /**
         * Question 2 next tap that failed, tagged click_result validation_error.
         */
        public static TrackingEventDataBuilder ID_QUESTION_2_ON_NEXT_ERROR = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_2)
                .section("sticky_footer")
                .target("next_button")
                .params(createClickParams(false));

        /**
         * Question 2 back tap, using target back_button in section header.
         */
        public static TrackingEventDataBuilder ID_QUESTION_2_ON_PREV = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_2)
                .section("header")
                .target("back_button");

        /**
         * Question 2 answer tap; the same answer_option target is used on all three question
         * pages.
         */
        public static TrackingEventDataBuilder ID_QUESTION_2_ANSWER_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_2)
                .section("content_area")
                .target("answer_option");

        /**
         * Question 2 skip link in content_area.
         */
        public static TrackingEventDataBuilder ID_QUESTION_2_SKIP_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_2)
                .section("content_area")
                .target("skip_link");

        /**
         * Question 3 impression, the last question page in this set.
         */
        public static TrackingEventDataBuilder ID_QUESTION_3_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_3);

        /**
         * Question 3 next tap that passed, tagged click_result success.
         */
        public static TrackingEventDataBuilder ID_QUESTION_3_ON_NEXT_SUCCESS = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_3)
                .section("sticky_footer")
                .target("next_button")
                .params(createClickParams(true));

        /**
         * Question 3 next tap that failed, tagged click_result validation_error.
         */
        public static TrackingEventDataBuilder ID_QUESTION_3_ON_NEXT_ERROR = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_3)
                .section("sticky_footer")
                .target("next_button")
                .params(createClickParams(false));

        /**
         * Question 3 back tap in section header.
         */
        public static TrackingEventDataBuilder ID_QUESTION_3_ON_PREV = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_3)
                .section("header")
                .target("back_button");

        /**
         * Question 3 answer tap with target answer_option.
         */
        public static TrackingEventDataBuilder ID_QUESTION_3_ANSWER_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_3)
                .section("content_area")
                .target("answer_option");

        /**
         * Question 3 skip link. Each question field has its own chain, so changing one question's
         * strings leaves the other two as they are.
         */
        public static TrackingEventDataBuilder ID_QUESTION_3_SKIP_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_3)
                .section("content_area")
                .target("skip_link");

        //-------------------------------------------------------------------------------------------
        // ATTENDEES STAGE
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder ATTENDEES_STAGE_IMPRESSION =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.ATTENDEES_STAGE);

        /**
         * Next on the attendees page, tagged click_result success. Although its name has no
         * SUCCESS suffix, it pairs with ATTENDEES_STAGE_ON_NEXT_ERROR below.
         */
        public static TrackingEventDataBuilder ATTENDEES_STAGE_ON_NEXT =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.ATTENDEES_STAGE)
                        .section("sticky_footer")
                        .target("next_button")
                        .params(createClickParams(true));

        /**
         * Failed next on the attendees page, tagged click_result validation_error.
         */
        public static TrackingEventDataBuilder ATTENDEES_STAGE_ON_NEXT_ERROR =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.ATTENDEES_STAGE)
                        .section("sticky_footer")
                        .target("next_button")
                        .params(createClickParams(false));

        /**
         * Back tap from the attendees page, section header.
         */
        public static TrackingEventDataBuilder ATTENDEES_STAGE_ON_BACK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.ATTENDEES_STAGE)
                        .section("header")
                        .target("back_button");

        //-------------------------------------------------------------------------------------------
        // ATTENDEES STAGE Interactions
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder ATTENDEES_YES_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.ATTENDEES_STAGE)
                        .section("content_area")
                        .target("other_attendee_button");

        /**
         * Just me choice. ATTENDEES_YES_CLICK above targets other_attendee_button, so the YES and
         * NO names correspond to these two target strings.
         */
        public static TrackingEventDataBuilder ATTENDEES_NO_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.ATTENDEES_STAGE)
                        .section("content_area")
                        .target("just_me_button");

        /**
         * First name field for the other attendee, in section other_attendee_info. The contact
         * info stage uses the same target first_name_field under its own page and content_area.
         */
        public static TrackingEventDataBuilder ATTENDEES_FIRST_NAME_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.ATTENDEES_STAGE)
                        .section("other_attendee_info")
                        .target("first_name_field");

        /**
         * Last name field for the other attendee, in section other_attendee_info.
         */
        public static TrackingEventDataBuilder ATTENDEES_LAST_NAME_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.ATTENDEES_STAGE)
                        .section("other_attendee_info")
                        .target("last_name_field");

        /**
         * Email field for the other attendee, in section other_attendee_info.
         */
        public static TrackingEventDataBuilder ATTENDEES_EMAIL_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.ATTENDEES_STAGE)
                        .section("other_attendee_info")
                        .target("email_field");

        //-------------------------------------------------------------------------------------------
        // SUMMARY_STAGE
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder SUMMARY_STAGE_IMPRESSION =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.SUMMARY_STAGE);

        //-------------------------------------------------------------------------------------------
        // SUMMARY_STAGE_INTERACTIONS
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder SUMMARY_STAGE_EDIT_TOUR =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.SUMMARY_STAGE)
                        .section("content_area")
                        .target("edit_tour_button");

        /**
         * Notes field tap on the summary page. The seller consult notes click reuses target
         * notes_field under a different page and section.
         */
        public static TrackingEventDataBuilder SUMMARY_STAGE_CREATE_NOTE =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.SUMMARY_STAGE)
                        .section("content_area")
                        .target("notes_field");

        /**
         * Forward action on the summary page. It uses target schedule_tour_button instead of
         * next_button and attaches no click_result params.
         */
        public static TrackingEventDataBuilder SUMMARY_STAGE_ON_NEXT =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.SUMMARY_STAGE)
                        .section("sticky_footer")
                        .target("schedule_tour_button");

        /**
         * Recorded as an impression rather than a click, with section send_back_to_time_select and
         * target bin_time_taken.
         */
        public static TrackingEventDataBuilder SUMMARY_STAGE_BIN_TAKEN =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.SUMMARY_STAGE)
                        .section("send_back_to_time_select")
                        .target("bin_time_taken");

        /**
         * Back tap from the summary page, section header.
         */
        public static TrackingEventDataBuilder SUMMARY_STAGE_ON_BACK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.SUMMARY_STAGE)
                        .section("header")
                        .target("back_button");

        //-------------------------------------------------------------------------------------------
        // CONFIRMATION_STAGE
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder CONFIRMATION_STAGE_IMPRESSION =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.CONFIRMATION_STAGE);

        //-------------------------------------------------------------------------------------------
        // CONFIRMATION_STAGE_INTERACTIONS
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder CONFIRMATION_DONE_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.CONFIRMATION_STAGE)
                        .section("sticky_header")
                        .target("close_button");

        /**
         * View tour details action in section tour_requested_details. The done click above uses
         * section sticky_header and target close_button, unlike the header section used by back
         * clicks elsewhere.
         */
        public static TrackingEventDataBuilder CONFIRMATION_VIEW_TOUR_DETAILS_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.CONFIRMATION_STAGE)
                        .section("tour_requested_details")
                        .target("view_tour_details_cta");

        /**
         * Upload photo id link, the second target in tour_requested_details.
         */
        public static TrackingEventDataBuilder CONFIRMATION_UPLOAD_PHOTO_ID_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.CONFIRMATION_STAGE)
                        .section("tour_requested_details")
                        .target("upload_id_link");

        //-------------------------------------------------------------------------------------------
        // TOUR REQUEST EVENTS
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder TOUR_REQUEST_SUBMITTED =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.TOUR_CHECKOUT)
                        .section("conversion_event")
                        .target("tour_request")
                        .shouldSendToFA(true);

        /**
         * First-request conversion. It shares page and section with TOUR_REQUEST_SUBMITTED, uses
         * target 1st_tour_request, and also sets shouldSendToFA(true).
         */
        public static TrackingEventDataBuilder FIRST_TOUR_REQUEST_SUBMITTED =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.TOUR_CHECKOUT)
                        .section("conversion_event")
                        .target("1st_tour_request")
                        .shouldSendToFA(true);

        /**
         * Subsequent-request conversion. Unlike the two above, this chain does not call
         * shouldSendToFA, so that setting stays at whatever the click builder starts with.
         */
        public static TrackingEventDataBuilder SUBSEQUENT_TOUR_REQUEST_SUBMITTED =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.TOUR_CHECKOUT)
                        .section("conversion_event")
                        .target("subsequent_tour_request");


        //-------------------------------------------------------------------------------------------
        // SELLER CONSULT
        //-------------------------------------------------------------------------------------------
        public static TrackingEventDataBuilder SELLER_CONSULT_IMPRESSION =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.CONFIRMATION_STAGE)
                        .section("seller_consult_form");

        /**
         * Address field tap in the seller consult form, which sits under the confirmation page
         * rather than a page of its own.
         */
        public static TrackingEventDataBuilder SELLER_CONSULT_ADDRESS_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.CONFIRMATION_STAGE)
                        .section("seller_consult_form")
                        .target("address_field");


        /**
         * Builds the params for SELLER_CONSULT_SUBMIT_CLICK: a new map with five keys,
         * property_id, zipcode, postal_code, country and business_market_id, each set to an empty
         * string. It takes no input, so every call returns the same content in a new map instance.
         */
        public static HashMap<String, String> createSellerConsultFormSubmitParams() {
            HashMap<String, String> clickParams = new HashMap<>();
            // Keys are inserted in this order, but HashMap does not keep insertion order, so code
            // that iterates the map sees them in hash order.
            clickParams.put("property_id", "");
            clickParams.put("zipcode", "");
            clickParams.put("postal_code", "");
            clickParams.put("country", "");
            clickParams.put("business_market_id", "");
            return clickParams;
        }

        /**
         * Submit on the seller consult form. Its params come from
         * createSellerConsultFormSubmitParams, which runs once at class initialization, so the map
         * it receives has the five keys with empty values.
         */
        public static TrackingEventDataBuilder SELLER_CONSULT_SUBMIT_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.CONFIRMATION_STAGE)
                        .section("seller_consult_form")
                        .target("submit_cta")
                        .params(createSellerConsultFormSubmitParams());

        /**
         * Impression of the notes step of the seller consult form. Its section string carries step
         * number 3, and the submitted-notes section below carries 4.
         */
        public static TrackingEventDataBuilder SELLER_CONSULT_NOTES_IMPRESSION =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.CONFIRMATION_STAGE)
                        .section("seller_consult_form_3_enter_notes");

        /**
         * Notes field tap within the step 3 section.
         */
        public static TrackingEventDataBuilder SELLER_CONSULT_NOTES_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.CONFIRMATION_STAGE)
                        .section("seller_consult_form_3_enter_notes")
                        .target("notes_field");

        /**
         * Submit notes action within the step 3 section.
         */
        public static TrackingEventDataBuilder SELLER_CONSULT_SUBMIT_NOTES_CLICK =
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .page(RIFT_PAGES.CONFIRMATION_STAGE)
                        .section("seller_consult_form_3_enter_notes")
                        .target("submit_notes_cta");

        /**
         * Impression of section seller_consult_form_4_notes_submitted, the only event in this
         * class that uses that section.
         */
        public static TrackingEventDataBuilder SELLER_CONSULT_NOTES_SUBMITTED_IMPRESSION =
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(RIFT_PAGES.CONFIRMATION_STAGE)
                        .section("seller_consult_form_4_notes_submitted");



    }

    /**
     * String constants used as the page value of the builders above. They are static final Strings
     * with literal initializers, so they are compile-time constants, and TrackingEvents can read
     * them in its field initializers even though this class is declared after it.
     */
    public static class RIFT_PAGES {
        /**
         * Page for the three conversion events, the only builders here that use the bare
         * tour_checkout value.
         */
        public static final String TOUR_CHECKOUT = "tour_checkout";
        /**
         * Page for the PAUSE_STAGE_BLOCK group; the block and warning pages share the
         * tour_checkout_pause prefix.
         */
        public static final String PAUSE_STAGE_BLOCK = "tour_checkout_pause_block";
        /**
         * Page for the warning group, which has five clicks against the block group's four.
         */
        public static final String PAUSE_STAGE_WARNING = "tour_checkout_pause_warning";
        /**
         * Backs the time select impression, its picker section events and its header and footer
         * clicks.
         */
        public static final String TIME_SELECTION_STAGE = "tour_checkout_time_select";
        /**
         * The only page constant here whose value does not start with tour_checkout. It backs both
         * the reschedule time select events and the reschedule dialog events.
         */
        public static final String RESCHEDULE_TIME_SELECTION_STAGE = "reschedule_time_select";
        /**
         * Unlike the have_we_met and reschedule dialogs, which are sections on a stage page, the
         * add homes dialog has its own page constant.
         */
        public static final String ADD_HOMES_DIALOG = "tour_checkout_add_homes_dialog";
        /**
         * Shared by the contact info stage events and the have_we_met_dialog section events.
         */
        public static final String CONTACT_INFO_STAGE = "tour_checkout_contact_info";
        /**
         * Used by the phone field, next and back events of the phone number stage.
         */
        public static final String PHONE_NUMBER_STAGE = "tour_checkout_phone_number";
        /**
         * Page for the have an agent yes, no and back events.
         */
        public static final String HAVE_AN_AGENT = "tour_checkout_do_you_have_an_agent";
        /**
         * Page for the agency agreement yes, no, phone and back events.
         */
        public static final String AGENCY_AGREEMENT = "tour_checkout_agency_agreement";
        /**
         * Page for the two radio options and the next and back taps of that stage.
         */
        public static final String OPEN_TO_REDFIN = "tour_checkout_open_to_working_with_redfin";
        /**
         * Page for the welcome impression and its next click.
         */
        public static final String WELCOME = "tour_checkout_welcome";

        /**
         * Base value that the five loading-state impressions extend with _state_ and a number.
         * Those builders write their full strings as literals rather than reading this constant.
         */
        public static final String LOADING = "tour_checkout_loading";
        /**
         * Page for the sorry stage; its page-level and content_area impressions both use it.
         */
        public static final String SORRY_STAGE = "tour_checkout_sorry";
        /**
         * Page for every SMS stage event, including the send_to_different_number_dialog section.
         */
        public static final String SMS_STAGE = "tour_checkout_sms_verification";
        /**
         * Page for the attendees stage, including its other_attendee_info section.
         */
        public static final String ATTENDEES_STAGE = "tour_checkout_tour_attendees";
        /**
         * Page for the basic info clicks, which all use section content_area.
         */
        public static final String IDOLOGY_BASIC_INFO = "tour_checkout_idology_basic_info";
        /**
         * First of three question pages, each backing an identical set of six events.
         */
        public static final String IDOLOGY_QUESTION_1 = "tour_checkout_idology_question_1";
        public static final String IDOLOGY_QUESTION_2 = "tour_checkout_idology_question_2";
        public static final String IDOLOGY_QUESTION_3 = "tour_checkout_idology_question_3";
        /**
         * Page for the summary stage, including the bin_time_taken impression.
         */
        public static final String SUMMARY_STAGE = "tour_checkout_summary";
        /**
         * Confirmation page, which also hosts every seller consult form event through its
         * sections.
         */
        public static final String CONFIRMATION_STAGE = "tour_checkout_confirmation";

        /**
         * Value follows the same tour_checkout_ prefix as the stage pages above.
         */
        public static final String VIDEO_APP_SELECTION = "tour_checkout_video_app_select";
        /**
         * The TIMELINE_LOADING_STATE fields do not read this constant; their pages are
         * tour_checkout_loading_state_ literals instead.
         */
        public static final String TIMELINE = "tour_checkout_timeline_question";
        /**
         * The constant name and value differ in wording: the value says first_time_buyer_question.
         */
        public static final String FIRST_TIME_HOMEBUYER = "tour_checkout_first_time_buyer_question";
        /**
         * MUST_HAVES maps to the criteria_question value, so a search by the constant name will
         * not find this string.
         */
        public static final String MUST_HAVES = "tour_checkout_criteria_question";
        /**
         * The name says LOOKING_TO_SELL, while the value is selling_question.
         */
        public static final String LOOKING_TO_SELL = "tour_checkout_selling_question";
        /**
         * Last of the five constants whose values end in _question.
         */
        public static final String RELOCATION = "tour_checkout_relocation_question";
    }
}
