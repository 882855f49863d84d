/*
 * Holds the analytics descriptors for a multi-stage tour checkout flow. RIFT_PAGES supplies the
 * page-name strings, and TrackingEvents keeps one prebuilt TrackingEventDataBuilder per page
 * impression or on-screen interaction. Each builder is made once, during static initialization, by
 * starting from impressionEventBuilder() or clickEventBuilder() and chaining page, section, target
 * and sometimes params or shouldSendToFA. Every page value comes from RIFT_PAGES, except in the
 * loading-state builders, which pass literal strings, and the brokerage-onboarding builders, which
 * set no page. The two helper methods at the end build the params maps that several builders
 * attach; field initializers above them may call them because Java resolves static methods
 * regardless of where they are declared.
 */
package com.garraro.android.fragment.multiStageTourCheckout;

import com.garraro.android.analytics.TrackingEventDataBuilder;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;

import java.util.HashMap;

/**
 * Acts only as a namespace: it declares no fields or methods of its own, just the two nested
 * static classes, so callers always reach values as TourCheckoutRiftEvents.RIFT_PAGES.X or
 * TourCheckoutRiftEvents.TrackingEvents.Y.
 */
public class TourCheckoutRiftEvents {

    /**
     * Every member is a static final String initialized from a literal, which makes it a
     * compile-time constant. Java inlines such constants into the classes that read them, so after
     * changing a value here, any class that uses it must be recompiled or it keeps the old string.
     */
    public static class RIFT_PAGES {
        /**
         * The TIMELINE_LOADING_STATE builders further down do not read this constant. They pass
         * their own literal page names, which extend this value with _state_1 through _state_5.
         */
        public static final String LOADING = "tour_checkout_loading";

        /**
         * Names the whole flow rather than one stage. Only the three conversion-event builders
         * (TOUR_REQUEST_SUBMITTED, FIRST_TOUR_REQUEST_SUBMITTED and
         * SUBSEQUENT_TOUR_REQUEST_SUBMITTED) use it as their page.
         */
        public static final String TOUR_CHECKOUT = "tour_checkout";

        /**
         * Read by WELCOME_STAGE_VIEWED and WELCOME_NEXT_CLICK.
         */
        public static final String WELCOME = "tour_checkout_welcome";

        /**
         * The BLOCK and WARNING pages get builders with the same section and target strings, so in
         * recorded data the page value is the only thing that tells their interactions apart.
         */
        public static final String PAUSE_STAGE_BLOCK = "tour_checkout_pause_block";
        public static final String PAUSE_STAGE_WARNING = "tour_checkout_pause_warning";

        /**
         * Besides the stage's own impression and clicks, this page also hosts the pre_tour_call
         * section and every seller_consult_form section, so those dialogs record this page rather
         * than one of their own.
         */
        public static final String CONFIRMATION_STAGE = "tour_checkout_confirmation";
        /**
         * Also serves as the page for the have_we_met_dialog section, so that dialog's events show
         * this contact-info page.
         */
        public static final String CONTACT_INFO_STAGE = "tour_checkout_contact_info";

        /**
         * Read by every TIME_SELECT builder, including the one for the add_homes_link that leads
         * into the separate ADD_HOMES_DIALOG page.
         */
        public static final String TIME_SELECTION_STAGE = "tour_checkout_time_select";
        /**
         * This is the only page value here that does not begin with tour_checkout. Queries that
         * match on that prefix therefore leave out the reschedule events, including those of the
         * reschedule dialog, which reuses this page.
         */
        public static final String RESCHEDULE_TIME_SELECTION_STAGE = "reschedule_time_select";

        public static final String IDOLOGY_BASIC_INFO = "tour_checkout_idology_basic_info";
        /**
         * The per-question builders below use the three numbered pages ending _question_1 to
         * _question_3, one per question, rather than this value.
         */
        public static final String IDOLOGY_QUESTIONS = "tour_checkout_idology_questions";
        /**
         * Read by the SMS builders, including those for the send_to_different_number_dialog
         * section, which stays on this page.
         */
        public static final String SMS_STAGE = "tour_checkout_sms_verification";
        /**
         * Read by the impression, content-area impression and three click builders of the sorry
         * stage.
         */
        public static final String SORRY_STAGE = "tour_checkout_sorry";
        public static final String ATTENDEES_STAGE = "tour_checkout_tour_attendees";
        public static final String SUMMARY_STAGE = "tour_checkout_summary";
        /**
         * A dialog that has its own page, unlike the reschedule and have-we-met dialogs, which
         * appear as sections of their parent stage's page. Events from this dialog therefore never
         * carry TIME_SELECTION_STAGE.
         */
        public static final String ADD_HOMES_DIALOG = "tour_checkout_add_homes_dialog";
        public static final String PHONE_NUMBER_STAGE = "tour_checkout_phone_number";
        /**
         * The three numbered question pages each get an identical set of six builders (impression,
         * next success, next error, back, answer, skip). Only the page distinguishes question 1
         * from questions 2 and 3.
         */
        public static final String IDOLOGY_QUESTION_1 = "tour_checkout_idology_question_1";
        public static final String IDOLOGY_QUESTION_2 = "tour_checkout_idology_question_2";
        public static final String IDOLOGY_QUESTION_3 = "tour_checkout_idology_question_3";
        public static final String RELOCATION = "tour_checkout_relocation_question";
        /**
         * Read by the AGENCY_AGREEMENT builders, whose call-us click records the target
         * phone_number.
         */
        public static final String AGENCY_AGREEMENT = "tour_checkout_agency_agreement";
        /**
         * Read by the HAVE_AN_AGENT impression, yes, no and back builders.
         */
        public static final String HAVE_AN_AGENT = "tour_checkout_do_you_have_an_agent";
        /**
         * The value says criteria_question, not the constant's name, so searches of recorded data
         * must use the string value.
         */
        public static final String MUST_HAVES = "tour_checkout_criteria_question";
        public static final String FIRST_TIME_HOMEBUYER = "tour_checkout_first_time_buyer_question";
        public static final String LOOKING_TO_SELL = "tour_checkout_selling_question";
        public static final String TIMELINE = "tour_checkout_timeline_question";
        /**
         * Read by four builders: OPEN_TO_REDFIN_IMPRESSION, OPEN_TO_REDFIN_RADIO_CLICK,
         * OPEN_TO_REDFIN_NEXT_CLICK and OPEN_TO_REDFIN_ON_BACK, plus
         * COMMITTED_TO_AGENT_RADIO_CLICK, whose name lacks the page prefix.
         */
        public static final String OPEN_TO_REDFIN = "tour_checkout_open_to_working_with_redfin";
        public static final String VIDEO_APP_SELECTION = "tour_checkout_video_app_select";
    }

    /**
     * All builders are built top to bottom on first access to any member of this class. An
     * exception thrown by any chain would surface as ExceptionInInitializerError and leave the
     * class unusable. Section strings follow a pattern across stages: header pairs with
     * back_button (close_button on the sorry stage), sticky_footer with the primary forward
     * action, and content_area with in-page controls.
     */
    public static class TrackingEvents {

        /* ********************************************************************************************* */
        /* *                                 PAUSE_STAGE_WARNING                                   * */
        /* ********************************************************************************************* */

        public static TrackingEventDataBuilder PAUSE_STAGE_WARNING_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder().page(RIFT_PAGES.PAUSE_STAGE_WARNING);

        /**
         * The four content_area targets starting here (agent_phone_link, manager_phone_link,
         * manager_email_link, call_agent_button) also appear, in the same strings, on the
         * PAUSE_STAGE_BLOCK page below.
         */
        public static TrackingEventDataBuilder PAUSE_STAGE_WARNING_AGENT_PHONE_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.PAUSE_STAGE_WARNING)
                .section("content_area")
                .target("agent_phone_link");

        /**
         * Manager phone and manager email use separate target strings, so each contact channel is
         * counted on its own.
         */
        public static TrackingEventDataBuilder PAUSE_STAGE_WARNING_MANAGER_PHONE_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.PAUSE_STAGE_WARNING)
                .section("content_area")
                .target("manager_phone_link");

        public static TrackingEventDataBuilder PAUSE_STAGE_WARNING_MANAGER_EMAIL_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.PAUSE_STAGE_WARNING)
                .section("content_area")
                .target("manager_email_link");

        /**
         * call_agent_button and agent_phone_link are both ways to reach the agent. The target
         * string records whether the button or the link was used.
         */
        public static TrackingEventDataBuilder PAUSE_STAGE_WARNING_CALL_AGENT_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.PAUSE_STAGE_WARNING)
                .section("content_area")
                .target("call_agent_button");

        /**
         * Only the warning page has a schedule_tour_link builder. No BLOCK builder uses this
         * target.
         */
        public static TrackingEventDataBuilder PAUSE_STAGE_WARNING_SCHEDULE_TOUR_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.PAUSE_STAGE_WARNING)
                .section("content_area")
                .target("schedule_tour_link");

        /* ********************************************************************************************* */
        /* *                                  PAUSE_STAGE_BLOCK                                        * */
        /* ********************************************************************************************* */

        public static TrackingEventDataBuilder PAUSE_STAGE_BLOCK_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.PAUSE_STAGE_BLOCK);

        /**
         * Uses the same section and target as PAUSE_STAGE_WARNING_AGENT_PHONE_CLICK. Only the page
         * differs, so a report grouped by target alone would merge the two.
         */
        public static TrackingEventDataBuilder PAUSE_STAGE_BLOCK_AGENT_PHONE_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.PAUSE_STAGE_BLOCK)
                .section("content_area")
                .target("agent_phone_link");

        /**
         * Matches PAUSE_STAGE_WARNING_MANAGER_PHONE_CLICK except for the page.
         */
        public static TrackingEventDataBuilder PAUSE_STAGE_BLOCK_MANAGER_PHONE_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.PAUSE_STAGE_BLOCK)
                .section("content_area")
                .target("manager_phone_link");

        /**
         * Matches PAUSE_STAGE_WARNING_MANAGER_EMAIL_CLICK except for the page.
         */
        public static TrackingEventDataBuilder PAUSE_STAGE_BLOCK_MANAGER_EMAIL_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.PAUSE_STAGE_BLOCK)
                .section("content_area")
                .target("manager_email_link");

        /**
         * Matches PAUSE_STAGE_WARNING_CALL_AGENT_CLICK except for the page. This is the last of
         * the block page's four clicks.
         */
        public static TrackingEventDataBuilder PAUSE_STAGE_BLOCK_CALL_AGENT_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.PAUSE_STAGE_BLOCK)
                .section("content_area")
                .target("call_agent_button");

        /* ********************************************************************************************* */
        /* *                                    TIME_SELECTION_STAGE                                   * */
        /* ********************************************************************************************* */

        public static TrackingEventDataBuilder TIME_SELECT_STAGE_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.TIME_SELECTION_STAGE);

        /**
         * Narrows the impression to the time_picker section with no target, so the picker gets its
         * own impression separate from TIME_SELECT_STAGE_IMPRESSION, which sets only the page.
         */
        public static TrackingEventDataBuilder TIME_SELECT_DTP_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.TIME_SELECTION_STAGE)
                .section("time_picker");

        /**
         * Recorded in the tour_info section. Any events inside the add-homes dialog use the
         * separate ADD_HOMES_DIALOG page instead of this one.
         */
        public static TrackingEventDataBuilder TIME_SELECT_ADD_HOMES_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.TIME_SELECTION_STAGE)
                .section("tour_info")
                .target("add_homes_link");

        /**
         * One target for every date, so the builder does not record which date was chosen.
         */
        public static TrackingEventDataBuilder TIME_SELECT_DATE_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.TIME_SELECTION_STAGE)
                .section("time_picker")
                .target("date");

        /**
         * classic_time here and book_it_now_time in TIME_SELECT_BIN_TIME_CLICK separate the two
         * kinds of slot inside the same time_picker section.
         */
        public static TrackingEventDataBuilder TIME_SELECT_CLASSIC_TIME_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.TIME_SELECTION_STAGE)
                .section("time_picker")
                .target("classic_time");

        /**
         * The reschedule page records the same book_it_now_time target in its own BIN builders,
         * where the page is the only difference.
         */
        public static TrackingEventDataBuilder TIME_SELECT_BIN_TIME_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.TIME_SELECTION_STAGE)
                .section("time_picker")
                .target("book_it_now_time");

        /**
         * Shares page, section and target with TIME_SELECT_FORCE_ADD_CLICK and differs only in
         * being built from impressionEventBuilder(). On this stage, force-add is the only slot
         * kind with an impression builder.
         */
        public static TrackingEventDataBuilder TIME_SELECT_FORCE_ADD_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.TIME_SELECTION_STAGE)
                .section("time_picker")
                .target("normal_force_add_time");

        /**
         * The click counterpart of TIME_SELECT_FORCE_ADD_IMPRESSION, with the same
         * normal_force_add_time target.
         */
        public static TrackingEventDataBuilder TIME_SELECT_FORCE_ADD_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.TIME_SELECTION_STAGE)
                .section("time_picker")
                .target("normal_force_add_time");

        /**
         * Carries no click_result params, so unlike the contact-info or phone stages, this stage
         * has no separate success and error builders for next.
         */
        public static TrackingEventDataBuilder TIME_SELECT_ON_NEXT = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.TIME_SELECTION_STAGE)
                .section("sticky_footer")
                .target("next_button");

        /**
         * Follows the header/back_button pair that the other stages use.
         */
        public static TrackingEventDataBuilder TIME_SELECT_ON_BACK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.TIME_SELECTION_STAGE)
                .section("header")
                .target("back_button");

        /* ********************************************************************************************* */
        /* *                             RESCHEDULE_TIME_SELECTION_STAGE                               * */
        /* ********************************************************************************************* */

        public static TrackingEventDataBuilder RESCHEDULE_TIME_SELECT_STAGE_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.RESCHEDULE_TIME_SELECTION_STAGE);

        /**
         * On the reschedule page the regular slot target is normal_time, whereas the first-time
         * stage uses classic_time. Every slot kind here (normal, book-it-now and force-add) has
         * both an impression builder and a click builder.
         */
        public static TrackingEventDataBuilder RESCHEDULE_TIME_SELECT_TIME_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.RESCHEDULE_TIME_SELECTION_STAGE)
                .section("time_picker")
                .target("normal_time");

        /**
         * Same address as RESCHEDULE_TIME_SELECT_TIME_IMPRESSION, built as a click.
         */
        public static TrackingEventDataBuilder RESCHEDULE_TIME_SELECT_TIME_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.RESCHEDULE_TIME_SELECTION_STAGE)
                .section("time_picker")
                .target("normal_time");

        /**
         * Same target string as TIME_SELECT_BIN_TIME_CLICK but on the reschedule page, and here
         * paired with an impression.
         */
        public static TrackingEventDataBuilder RESCHEDULE_TIME_SELECT_BIN_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.RESCHEDULE_TIME_SELECTION_STAGE)
                .section("time_picker")
                .target("book_it_now_time");

        /**
         * The click half of the book_it_now_time pair on this page.
         */
        public static TrackingEventDataBuilder RESCHEDULE_TIME_SELECT_BIN_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.RESCHEDULE_TIME_SELECTION_STAGE)
                .section("time_picker")
                .target("book_it_now_time");

        /**
         * Mirrors TIME_SELECT_FORCE_ADD_IMPRESSION on the reschedule page.
         */
        public static TrackingEventDataBuilder RESCHEDULE_TIME_SELECT_FORCE_ADD_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.RESCHEDULE_TIME_SELECTION_STAGE)
                .section("time_picker")
                .target("normal_force_add_time");

        /**
         * Mirrors TIME_SELECT_FORCE_ADD_CLICK on the reschedule page.
         */
        public static TrackingEventDataBuilder RESCHEDULE_TIME_SELECT_FORCE_ADD_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.RESCHEDULE_TIME_SELECTION_STAGE)
                .section("time_picker")
                .target("normal_force_add_time");

        /**
         * Like TIME_SELECT_ON_NEXT, this has no click_result params.
         */
        public static TrackingEventDataBuilder RESCHEDULE_TIME_SELECT_ON_NEXT = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.RESCHEDULE_TIME_SELECTION_STAGE)
                .section("sticky_footer")
                .target("next_button");

        /**
         * Same header/back_button pair as the first-time stage, told apart only by page.
         */
        public static TrackingEventDataBuilder RESCHEDULE_TIME_SELECT_ON_BACK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.RESCHEDULE_TIME_SELECTION_STAGE)
                .section("header")
                .target("back_button");

        /* ********************************************************************************************* */
        /* *                               RESCHEDULE_TOUR_DIALOG                                      * */
        /* ********************************************************************************************* */

        public static TrackingEventDataBuilder RESCHEDULE_TOUR_DIALOG_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.RESCHEDULE_TIME_SELECTION_STAGE)
                .section("reschedule_tour_dialog");

        /**
         * Three builders share this page, section and target. This one has no params, while
         * SUBMIT_SUCCESS attaches createClickParams(true) and SUBMIT_ERROR attaches
         * createClickParams(false). For example, SUCCESS carries click_result=success, ERROR
         * carries click_result=validation_error, and this plain one carries neither.
         */
        public static TrackingEventDataBuilder RESCHEDULE_TOUR_DIALOG_SUBMIT_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.RESCHEDULE_TIME_SELECTION_STAGE)
                .section("reschedule_tour_dialog")
                .target("submit");

        /**
         * The map comes from a single createClickParams(true) call made during class
         * initialization, so the builder holds one map containing click_result=success.
         */
        public static TrackingEventDataBuilder RESCHEDULE_TOUR_DIALOG_SUBMIT_SUCCESS = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.RESCHEDULE_TIME_SELECTION_STAGE)
                .section("reschedule_tour_dialog")
                .target("submit")
                .params(createClickParams(true));

        /**
         * Built like SUBMIT_SUCCESS but with createClickParams(false), so its one map entry is
         * click_result=validation_error.
         */
        public static TrackingEventDataBuilder RESCHEDULE_TOUR_DIALOG_SUBMIT_ERROR = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.RESCHEDULE_TIME_SELECTION_STAGE)
                .section("reschedule_tour_dialog")
                .target("submit")
                .params(createClickParams(false));

        /* ********************************************************************************************* */
        /* *                               TOUR_CHECKOUT_ADD_HOMES_DIALOG                              * */
        /* ********************************************************************************************* */

        public static TrackingEventDataBuilder ADD_HOMES_DIALOG_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.ADD_HOMES_DIALOG);

        /**
         * Uses the same header/back_button pair as the stages, but on the dialog's own page.
         */
        public static TrackingEventDataBuilder ADD_HOMES_BACK_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.ADD_HOMES_DIALOG)
                .section("header")
                .target("back_button");

        /**
         * The three tab builders share the tab_navigation section. Only the target (favorites_tab,
         * recents_tab, nearby_tab) says which tab was clicked.
         */
        public static TrackingEventDataBuilder ADD_HOMES_FAVORITES_TAB = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.ADD_HOMES_DIALOG)
                .section("tab_navigation")
                .target("favorites_tab");

        /**
         * Second of the three tab targets.
         */
        public static TrackingEventDataBuilder ADD_HOMES_RECENTS_TAB = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.ADD_HOMES_DIALOG)
                .section("tab_navigation")
                .target("recents_tab");

        /**
         * Third of the three tab targets.
         */
        public static TrackingEventDataBuilder ADD_HOMES_NEARBY_TAB = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.ADD_HOMES_DIALOG)
                .section("tab_navigation")
                .target("nearby_tab");


        /**
         * Selecting and deselecting a home card get separate targets instead of one target with a
         * state parameter, so each direction is counted on its own.
         */
        public static TrackingEventDataBuilder ADD_HOMES_SELECT_HOME = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.ADD_HOMES_DIALOG)
                .section("home_card")
                .target("select_home");

        /**
         * Counterpart of ADD_HOMES_SELECT_HOME in the same home_card section.
         */
        public static TrackingEventDataBuilder ADD_HOMES_DESELECT_HOME = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.ADD_HOMES_DIALOG)
                .section("home_card")
                .target("deselect_home");

        /**
         * Also in the home_card section, alongside select and deselect.
         */
        public static TrackingEventDataBuilder ADD_HOMES_VIEW_DETAILS = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.ADD_HOMES_DIALOG)
                .section("home_card")
                .target("view_details_link");

        /**
         * The dialog's forward action. Like the stages, it sits in sticky_footer.
         */
        public static TrackingEventDataBuilder ADD_HOMES_ADD_BUTTON_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.ADD_HOMES_DIALOG)
                .section("sticky_footer")
                .target("add_homes_button");

        /* ********************************************************************************************* */
        /* *                               CONTACT_INFO_STAGE                                          * */
        /* ********************************************************************************************* */

        public static TrackingEventDataBuilder CONTACT_INFO_STAGE_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.CONTACT_INFO_STAGE);

        /**
         * The three field-click builders use content_area. The attendee stage below uses the same
         * target strings (first_name_field, last_name_field, email_field) under
         * other_attendee_info, so section and page separate the two sets.
         */
        public static TrackingEventDataBuilder CONTACT_INFO_FIRST_NAME_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.CONTACT_INFO_STAGE)
                .section("content_area")
                .target("first_name_field");

        /**
         * Second of the three contact fields.
         */
        public static TrackingEventDataBuilder CONTACT_INFO_LAST_NAME_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.CONTACT_INFO_STAGE)
                .section("content_area")
                .target("last_name_field");

        /**
         * Third of the three contact fields.
         */
        public static TrackingEventDataBuilder CONTACT_INFO_EMAIL_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.CONTACT_INFO_STAGE)
                .section("content_area")
                .target("email_field");

        /**
         * Differs from CONTACT_INFO_ON_NEXT_ERROR only in the map from createClickParams: true
         * yields click_result=success.
         */
        public static TrackingEventDataBuilder CONTACT_INFO_ON_NEXT_SUCCESS = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.CONTACT_INFO_STAGE)
                .section("sticky_footer")
                .target("next_button")
                .params(createClickParams(true));

        /**
         * false yields click_result=validation_error. The page, section and target are the same as
         * the success builder.
         */
        public static TrackingEventDataBuilder CONTACT_INFO_ON_NEXT_ERROR = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.CONTACT_INFO_STAGE)
                .section("sticky_footer")
                .target("next_button")
                .params(createClickParams(false));

        /**
         * The stage's header/back_button builder.
         */
        public static TrackingEventDataBuilder CONTACT_INFO_ON_BACK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.CONTACT_INFO_STAGE)
                .section("header")
                .target("back_button");

        /* ********************************************************************************************* */
        /* *                              HAVE_WE_MET_DIALOG                                    * */
        /* ********************************************************************************************* */

        public static TrackingEventDataBuilder HAVE_WE_MET_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.CONTACT_INFO_STAGE)
                .section("have_we_met_dialog");

        /**
         * The have-we-met dialog is a section on the contact-info page rather than a page of its
         * own, so its impression and both links record CONTACT_INFO_STAGE.
         */
        public static TrackingEventDataBuilder HAVE_WE_MET_CHANGE_EMAIL = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.CONTACT_INFO_STAGE)
                .section("have_we_met_dialog")
                .target("change_email_link");

        /**
         * Second link in have_we_met_dialog, next to change_email_link.
         */
        public static TrackingEventDataBuilder HAVE_WE_MET_SIGN_IN = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.CONTACT_INFO_STAGE)
                .section("have_we_met_dialog")
                .target("sign_in_link");

        /* ********************************************************************************************* */
        /* *                               PHONE_NUMBER_STAGE                                          * */
        /* ********************************************************************************************* */

        public static TrackingEventDataBuilder PHONE_NUMBER_STAGE_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.PHONE_NUMBER_STAGE);

        /**
         * The only field on this stage.
         */
        public static TrackingEventDataBuilder PHONE_NUMBER_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.PHONE_NUMBER_STAGE)
                .section("content_area")
                .target("phone_number_field");

        /**
         * Same success pattern as the contact stage: the map carries click_result=success.
         */
        public static TrackingEventDataBuilder PHONE_NUMBER_ON_NEXT_SUCCESS = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.PHONE_NUMBER_STAGE)
                .section("sticky_footer")
                .target("next_button")
                .params(createClickParams(true));

        /**
         * Error twin of PHONE_NUMBER_ON_NEXT_SUCCESS, carrying click_result=validation_error.
         */
        public static TrackingEventDataBuilder PHONE_NUMBER_ON_NEXT_ERROR = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.PHONE_NUMBER_STAGE)
                .section("sticky_footer")
                .target("next_button")
                .params(createClickParams(false));

        /**
         * The stage's header/back_button builder.
         */
        public static TrackingEventDataBuilder PHONE_NUMBER_ON_BACK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.PHONE_NUMBER_STAGE)
                .section("header")
                .target("back_button");

        /* ********************************************************************************************* */
        /* *                               HAVE_AN_AGENT_STAGE                                         * */
        /* ********************************************************************************************* */

        public static TrackingEventDataBuilder HAVE_AN_AGENT_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.HAVE_AN_AGENT);

        /**
         * Yes and no are separate content_area targets. This stage has no sticky_footer next
         * builder.
         */
        public static TrackingEventDataBuilder HAVE_AN_AGENT_YES_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.HAVE_AN_AGENT)
                .section("content_area")
                .target("yes_button");

        /**
         * Counterpart of HAVE_AN_AGENT_YES_CLICK.
         */
        public static TrackingEventDataBuilder HAVE_AN_AGENT_NO_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.HAVE_AN_AGENT)
                .section("content_area")
                .target("no_button");

        /**
         * The stage's header/back_button builder.
         */
        public static TrackingEventDataBuilder HAVE_AN_AGENT_ON_BACK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.HAVE_AN_AGENT)
                .section("header")
                .target("back_button");

        /* ********************************************************************************************* */
        /* *                               AGENCY_AGREEMENT_STAGE                                      * */
        /* ********************************************************************************************* */

        public static TrackingEventDataBuilder AGENCY_AGREEMENT_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.AGENCY_AGREEMENT);

        /**
         * Uses the same yes_button and no_button targets as HAVE_AN_AGENT. Only the page separates
         * the two questions.
         */
        public static TrackingEventDataBuilder AGENCY_AGREEMENT_YES_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.AGENCY_AGREEMENT)
                .section("content_area")
                .target("yes_button");

        /**
         * Counterpart of AGENCY_AGREEMENT_YES_CLICK.
         */
        public static TrackingEventDataBuilder AGENCY_AGREEMENT_NO_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.AGENCY_AGREEMENT)
                .section("content_area")
                .target("no_button");

        /**
         * Although the field is named CALL_US, the target string recorded is phone_number, so
         * searches must use that value.
         */
        public static TrackingEventDataBuilder AGENCY_AGREEMENT_CALL_US_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.AGENCY_AGREEMENT)
                .section("content_area")
                .target("phone_number");

        /**
         * The stage's header/back_button builder.
         */
        public static TrackingEventDataBuilder AGENCY_AGREEMENT_ON_BACK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.AGENCY_AGREEMENT)
                .section("header")
                .target("back_button");

        /* ********************************************************************************************* */
        /* *                               OPEN_TO_REDFIN_STAGE                                        * */
        /* ********************************************************************************************* */

        public static TrackingEventDataBuilder OPEN_TO_REDFIN_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.OPEN_TO_REDFIN);

        /**
         * The two radio options are separate content_area targets, and OPEN_TO_REDFIN_NEXT_CLICK
         * records the footer action separately, so picking an option and confirming it are two
         * events.
         */
        public static TrackingEventDataBuilder OPEN_TO_REDFIN_RADIO_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.OPEN_TO_REDFIN)
                .section("content_area")
                .target("open_to_working_with_redfin");

        /**
         * Second radio target on the same page.
         */
        public static TrackingEventDataBuilder COMMITTED_TO_AGENT_RADIO_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.OPEN_TO_REDFIN)
                .section("content_area")
                .target("committed_to_agent");

        /**
         * Has no click_result params, unlike the contact and phone stages.
         */
        public static TrackingEventDataBuilder OPEN_TO_REDFIN_NEXT_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.OPEN_TO_REDFIN)
                .section("sticky_footer")
                .target("next_button");

        /**
         * The stage's header/back_button builder.
         */
        public static TrackingEventDataBuilder OPEN_TO_REDFIN_ON_BACK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.OPEN_TO_REDFIN)
                .section("header")
                .target("back_button");

        /* ********************************************************************************************* */
        /* *                               WELCOME_STAGE                                               * */
        /* ********************************************************************************************* */

        public static TrackingEventDataBuilder WELCOME_STAGE_VIEWED = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.WELCOME);

        /**
         * Unlike the other stages, this next_button is in content_area rather than sticky_footer.
         */
        public static TrackingEventDataBuilder WELCOME_NEXT_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.WELCOME)
                .section("content_area")
                .target("next_button");

        /* ********************************************************************************************* */
        /* *                               BROKERAGE_ONBOARDING_STAGE                                  * */
        /* ********************************************************************************************* */

        public static TrackingEventDataBuilder BROKERAGE_ONBOARDING_STAGE_VIEWED = TrackingEventDataBuilderKt
                .impressionEventBuilder();

        /**
         * No page is set in this chain, unlike the stage builders above.
         */
        public static TrackingEventDataBuilder BROKERAGE_ONBOARDING_NEXT_CLICKED = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .section("sticky_footer")
                .target("next_button");

        public static TrackingEventDataBuilder BROKERAGE_ONBOARDING_NEXT_CLICKED_WITHOUT_SELECTION = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .section("sticky_footer")
                .target("next_button");

        /**
         * Sets only a section. No page or target is given in this chain.
         */
        public static TrackingEventDataBuilder BROKERAGE_ONBOARDING_OPTION_CLICKED = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .section("content_area");

        /* ********************************************************************************************* */
        /* *                               TIMELINE_LOADING_STAGE                                      * */
        /* ********************************************************************************************* */

        public static TrackingEventDataBuilder TIMELINE_LOADING_STATE_1_VIEWED = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page("tour_checkout_loading_state_1");

        /**
         * Each loading state is its own page name, from state_1 to state_5, rather than a section
         * of one page. The names are literals here, not RIFT_PAGES constants.
         */
        public static TrackingEventDataBuilder TIMELINE_LOADING_STATE_2_VIEWED = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page("tour_checkout_loading_state_2");

        /**
         * Third of the five loading-state pages.
         */
        public static TrackingEventDataBuilder TIMELINE_LOADING_STATE_3_VIEWED = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page("tour_checkout_loading_state_3");

        /**
         * Fourth of the five loading-state pages.
         */
        public static TrackingEventDataBuilder TIMELINE_LOADING_STATE_4_VIEWED = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page("tour_checkout_loading_state_4");

        /**
         * Last of the five loading-state pages.
         */
        public static TrackingEventDataBuilder TIMELINE_LOADING_STATE_5_VIEWED = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page("tour_checkout_loading_state_5");

        /* ********************************************************************************************* */
        /* *                               SORRY_STAGE                                                 * */
        /* ********************************************************************************************* */

        public static TrackingEventDataBuilder SORRY_STAGE_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.SORRY_STAGE);

        /**
         * A second impression for the sorry page, limited to content_area, recorded apart from the
         * page-level SORRY_STAGE_IMPRESSION.
         */
        public static TrackingEventDataBuilder SORRY_STAGE_CONTENT_AREA = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.SORRY_STAGE)
                .section("content_area");

        /**
         * The sorry page's header action is close_button, not the back_button used by the other
         * stages.
         */
        public static TrackingEventDataBuilder SORRY_STAGE_CLOSE_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.SORRY_STAGE)
                .section("header")
                .target("close_button");

        /**
         * learn_more_button and call_us_button share content_area, and the target tells them
         * apart.
         */
        public static TrackingEventDataBuilder SORRY_STAGE_LEARN_MORE_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.SORRY_STAGE)
                .section("content_area")
                .target("learn_more_button");

        /**
         * Second content_area button on the sorry page.
         */
        public static TrackingEventDataBuilder SORRY_STAGE_CALL_US_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.SORRY_STAGE)
                .section("content_area")
                .target("call_us_button");

        /* ********************************************************************************************* */
        /* *                               SMS_STAGE                                                   * */
        /* ********************************************************************************************* */

        public static TrackingEventDataBuilder SMS_STAGE_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.SMS_STAGE);

        /**
         * The code entry field. Its submission is recorded by the ON_NEXT success and error
         * builders further down.
         */
        public static TrackingEventDataBuilder SMS_TEXT_BOX_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.SMS_STAGE)
                .section("content_area")
                .target("code_field");

        /**
         * Sits in content_area, while the four actions that follow sit in
         * cant_receive_text_actions.
         */
        public static TrackingEventDataBuilder SMS_HAVE_ISSUES_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.SMS_STAGE)
                .section("content_area")
                .target("having_issues_link");

        /**
         * The first of the four targets in the cant_receive_text_actions section.
         */
        public static TrackingEventDataBuilder SMS_CANT_RECEIVE_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.SMS_STAGE)
                .section("cant_receive_text_actions")
                .target("cant_receive_text");

        /**
         * Shares the cant_receive_text_actions section, told apart by the resend_code target.
         */
        public static TrackingEventDataBuilder SMS_RESEND_CODE_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.SMS_STAGE)
                .section("cant_receive_text_actions")
                .target("resend_code");

        /**
         * Recorded in cant_receive_text_actions. The dialog it names has its own section,
         * send_to_different_number_dialog, in the next builders.
         */
        public static TrackingEventDataBuilder SMS_SEND_TO_DIFF_NUMBER_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.SMS_STAGE)
                .section("cant_receive_text_actions")
                .target("send_to_different_number");

        /**
         * The last of the four cant_receive_text_actions targets.
         */
        public static TrackingEventDataBuilder SMS_CANCEL_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.SMS_STAGE)
                .section("cant_receive_text_actions")
                .target("cancel");

        /**
         * The different-number dialog is a section of the SMS page rather than its own page.
         */
        public static TrackingEventDataBuilder SMS_DIFF_NUMBER_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.SMS_STAGE)
                .section("send_to_different_number_dialog");

        /**
         * send_button and cancel_button are the dialog's two actions.
         */
        public static TrackingEventDataBuilder SMS_DIFF_NUMBER_SEND_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.SMS_STAGE)
                .section("send_to_different_number_dialog")
                .target("send_button");

        /**
         * Cancel inside the dialog, which is separate from SMS_CANCEL_CLICK in the
         * cant_receive_text_actions section.
         */
        public static TrackingEventDataBuilder SMS_DIFF_NUMBER_CANCEL_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.SMS_STAGE)
                .section("send_to_different_number_dialog")
                .target("cancel_button");

        /**
         * The map carries click_result=success.
         */
        public static TrackingEventDataBuilder SMS_STAGE_ON_NEXT_SUCCESS = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.SMS_STAGE)
                .section("sticky_footer")
                .target("next_button")
                .params(createClickParams(true));

        /**
         * The map carries click_result=validation_error. Otherwise it matches
         * SMS_STAGE_ON_NEXT_SUCCESS.
         */
        public static TrackingEventDataBuilder SMS_STAGE_ON_NEXT_ERROR = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.SMS_STAGE)
                .section("sticky_footer")
                .target("next_button")
                .params(createClickParams(false));

        /**
         * The stage's header/back_button builder.
         */
        public static TrackingEventDataBuilder SMS_STAGE_ON_BACK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.SMS_STAGE)
                .section("header")
                .target("back_button");

        /* ********************************************************************************************* */
        /* *                               IDOLOGY_BASIC_STAGE                                         * */
        /* ********************************************************************************************* */

        public static TrackingEventDataBuilder ID_BASIC_STAGE_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_BASIC_INFO);

        public static TrackingEventDataBuilder ID_BASIC_ON_NEXT_SUCCESS = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_BASIC_INFO)
                .section("sticky_footer")
                .target("next_button");

        public static TrackingEventDataBuilder ID_BASIC_ON_NEXT_ERROR = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_BASIC_INFO)
                .section("sticky_footer")
                .target("next_button");

        /**
         * One of two info-icon targets on this page. The other is birthday_field_info_icon, so the
         * two help icons are counted separately.
         */
        public static TrackingEventDataBuilder ID_BASIC_TITLE_HELP = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_BASIC_INFO)
                .section("content_area")
                .target("verification_info_icon");

        /**
         * The first of four content_area field targets on this page.
         */
        public static TrackingEventDataBuilder ID_BASIC_ADDRESS_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_BASIC_INFO)
                .section("content_area")
                .target("street_address_field");

        /**
         * Second field target.
         */
        public static TrackingEventDataBuilder ID_BASIC_CITY_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_BASIC_INFO)
                .section("content_area")
                .target("city_field");

        /**
         * Third field target.
         */
        public static TrackingEventDataBuilder ID_BASIC_ZIPCODE_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_BASIC_INFO)
                .section("content_area")
                .target("zipcode_field");

        /**
         * Fourth field target. Its help icon has a separate builder.
         */
        public static TrackingEventDataBuilder ID_BASIC_BIRTHDAY_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_BASIC_INFO)
                .section("content_area")
                .target("birthday_field");

        /**
         * Help icon for the birthday field.
         */
        public static TrackingEventDataBuilder ID_BASIC_BIRTHDAY_HELP = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_BASIC_INFO)
                .section("content_area")
                .target("birthday_field_info_icon");

        /**
         * The stage's header/back_button builder.
         */
        public static TrackingEventDataBuilder ID_BASIC_ON_BACK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_BASIC_INFO)
                .section("header")
                .target("back_button");

        /* ********************************************************************************************* */
        /* *                               IDOLOGY_QUESTIONS                                           * */
        /* ********************************************************************************************* */

        public static TrackingEventDataBuilder ID_QUESTION_1_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_1);

        /**
         * Built with createClickParams(true), so the map carries click_result=success. Questions 2
         * and 3 repeat the same six-builder pattern on their own pages.
         */
        public static TrackingEventDataBuilder ID_QUESTION_1_ON_NEXT_SUCCESS = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_1)
                .section("sticky_footer")
                .target("next_button")
                .params(createClickParams(true));

        /**
         * Built with createClickParams(false), giving click_result=validation_error.
         */
        public static TrackingEventDataBuilder ID_QUESTION_1_ON_NEXT_ERROR = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_1)
                .section("sticky_footer")
                .target("next_button")
                .params(createClickParams(false));

        /**
         * Named ON_PREV, but it records the same header/back_button pair that other stages name
         * ON_BACK.
         */
        public static TrackingEventDataBuilder ID_QUESTION_1_ON_PREV = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_1)
                .section("header")
                .target("back_button");

        /**
         * One answer_option target for every option, so the builder itself does not record which
         * answer was picked.
         */
        public static TrackingEventDataBuilder ID_QUESTION_1_ANSWER_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_1)
                .section("content_area")
                .target("answer_option");

        /**
         * The skip link also sits in content_area, next to the answer options.
         */
        public static TrackingEventDataBuilder ID_QUESTION_1_SKIP_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_1)
                .section("content_area")
                .target("skip_link");

        public static TrackingEventDataBuilder ID_QUESTION_2_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_2);

        /**
         * Same pattern as ID_QUESTION_1_ON_NEXT_SUCCESS on the question 2 page.
         */
        public static TrackingEventDataBuilder ID_QUESTION_2_ON_NEXT_SUCCESS = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_2)
                .section("sticky_footer")
                .target("next_button")
                .params(createClickParams(true));

        /**
         * Error twin for question 2.
         */
        public static TrackingEventDataBuilder ID_QUESTION_2_ON_NEXT_ERROR = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_2)
                .section("sticky_footer")
                .target("next_button")
                .params(createClickParams(false));

        /**
         * Back builder for question 2.
         */
        public static TrackingEventDataBuilder ID_QUESTION_2_ON_PREV = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_2)
                .section("header")
                .target("back_button");

        /**
         * Answer builder for question 2.
         */
        public static TrackingEventDataBuilder ID_QUESTION_2_ANSWER_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_2)
                .section("content_area")
                .target("answer_option");

        /**
         * Skip builder for question 2.
         */
        public static TrackingEventDataBuilder ID_QUESTION_2_SKIP_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_2)
                .section("content_area")
                .target("skip_link");

        /**
         * The question 3 page repeats the six builders once more.
         */
        public static TrackingEventDataBuilder ID_QUESTION_3_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_3);

        /**
         * Success twin for question 3.
         */
        public static TrackingEventDataBuilder ID_QUESTION_3_ON_NEXT_SUCCESS = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_3)
                .section("sticky_footer")
                .target("next_button")
                .params(createClickParams(true));

        /**
         * Error twin for question 3.
         */
        public static TrackingEventDataBuilder ID_QUESTION_3_ON_NEXT_ERROR = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_3)
                .section("sticky_footer")
                .target("next_button")
                .params(createClickParams(false));

        /**
         * Back builder for question 3.
         */
        public static TrackingEventDataBuilder ID_QUESTION_3_ON_PREV = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_3)
                .section("header")
                .target("back_button");

        /**
         * Answer builder for question 3.
         */
        public static TrackingEventDataBuilder ID_QUESTION_3_ANSWER_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_3)
                .section("content_area")
                .target("answer_option");

        /**
         * Skip builder for question 3, the last question builder.
         */
        public static TrackingEventDataBuilder ID_QUESTION_3_SKIP_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.IDOLOGY_QUESTION_3)
                .section("content_area")
                .target("skip_link");

        /* ********************************************************************************************* */
        /* *                               ATTENDEES_STAGE                                             * */
        /* ********************************************************************************************* */

        public static TrackingEventDataBuilder ATTENDEES_STAGE_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.ATTENDEES_STAGE);

        /**
         * The name has no SUCCESS suffix, but the builder attaches createClickParams(true), so it
         * records click_result=success. It pairs with ATTENDEES_STAGE_ON_NEXT_ERROR below.
         */
        public static TrackingEventDataBuilder ATTENDEES_STAGE_ON_NEXT = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.ATTENDEES_STAGE)
                .section("sticky_footer")
                .target("next_button")
                .params(createClickParams(true));

        /**
         * Error twin, carrying click_result=validation_error.
         */
        public static TrackingEventDataBuilder ATTENDEES_STAGE_ON_NEXT_ERROR = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.ATTENDEES_STAGE)
                .section("sticky_footer")
                .target("next_button")
                .params(createClickParams(false));

        /**
         * The stage's header/back_button builder.
         */
        public static TrackingEventDataBuilder ATTENDEES_STAGE_ON_BACK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.ATTENDEES_STAGE)
                .section("header")
                .target("back_button");

        /**
         * YES maps to the target other_attendee_button and NO to just_me_button. The target
         * strings, not the field names, are what gets recorded.
         */
        public static TrackingEventDataBuilder ATTENDEES_YES_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.ATTENDEES_STAGE)
                .section("content_area")
                .target("other_attendee_button");

        /**
         * Counterpart of ATTENDEES_YES_CLICK.
         */
        public static TrackingEventDataBuilder ATTENDEES_NO_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.ATTENDEES_STAGE)
                .section("content_area")
                .target("just_me_button");

        /**
         * The other_attendee_info section keeps these field clicks apart from the contact-info
         * stage's identically named targets.
         */
        public static TrackingEventDataBuilder ATTENDEES_FIRST_NAME_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.ATTENDEES_STAGE)
                .section("other_attendee_info")
                .target("first_name_field");

        /**
         * Second attendee field.
         */
        public static TrackingEventDataBuilder ATTENDEES_LAST_NAME_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.ATTENDEES_STAGE)
                .section("other_attendee_info")
                .target("last_name_field");

        /**
         * Third attendee field.
         */
        public static TrackingEventDataBuilder ATTENDEES_EMAIL_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.ATTENDEES_STAGE)
                .section("other_attendee_info")
                .target("email_field");

        /* ********************************************************************************************* */
        /* *                               SUMMARY_STAGE                                               * */
        /* ********************************************************************************************* */

        public static TrackingEventDataBuilder SUMMARY_STAGE_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.SUMMARY_STAGE);

        /**
         * Both content_area actions on the summary page.
         */
        public static TrackingEventDataBuilder SUMMARY_STAGE_EDIT_TOUR = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.SUMMARY_STAGE)
                .section("content_area")
                .target("edit_tour_button");

        /**
         * Named CREATE_NOTE, but it records the target notes_field.
         */
        public static TrackingEventDataBuilder SUMMARY_STAGE_CREATE_NOTE = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.SUMMARY_STAGE)
                .section("content_area")
                .target("notes_field");

        /**
         * This stage's forward action is recorded as schedule_tour_button, not next_button.
         */
        public static TrackingEventDataBuilder SUMMARY_STAGE_ON_NEXT = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.SUMMARY_STAGE)
                .section("sticky_footer")
                .target("schedule_tour_button");

        /**
         * An impression, not a click. It sits in the send_back_to_time_select section with target
         * bin_time_taken.
         */
        public static TrackingEventDataBuilder SUMMARY_STAGE_BIN_TAKEN = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.SUMMARY_STAGE)
                .section("send_back_to_time_select")
                .target("bin_time_taken");

        /**
         * The stage's header/back_button builder.
         */
        public static TrackingEventDataBuilder SUMMARY_STAGE_ON_BACK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.SUMMARY_STAGE)
                .section("header")
                .target("back_button");

        /* ********************************************************************************************* */
        /* *                               CONFIRMATION_STAGE                                          * */
        /* ********************************************************************************************* */

        public static TrackingEventDataBuilder CONFIRMATION_STAGE_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.CONFIRMATION_STAGE);

        /**
         * Named DONE, but it records close_button in sticky_header. This is the only builder in
         * this class that uses the sticky_header section.
         */
        public static TrackingEventDataBuilder CONFIRMATION_DONE_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.CONFIRMATION_STAGE)
                .section("sticky_header")
                .target("close_button");

        /**
         * Shares the tour_requested_details section with CONFIRMATION_UPLOAD_PHOTO_ID_CLICK.
         */
        public static TrackingEventDataBuilder CONFIRMATION_VIEW_TOUR_DETAILS_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.CONFIRMATION_STAGE)
                .section("tour_requested_details")
                .target("view_tour_details_cta");

        /**
         * Second action in tour_requested_details.
         */
        public static TrackingEventDataBuilder CONFIRMATION_UPLOAD_PHOTO_ID_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.CONFIRMATION_STAGE)
                .section("tour_requested_details")
                .target("upload_id_link");

        /**
         * Impression for the pre_tour_call section. Its click builder follows.
         */
        public static TrackingEventDataBuilder CONFIRMATION_PRE_TOUR_CALL_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.CONFIRMATION_STAGE)
                .section("pre_tour_call");

        /**
         * The single click target in pre_tour_call.
         */
        public static TrackingEventDataBuilder CONFIRMATION_PRE_TOUR_CALL_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.CONFIRMATION_STAGE)
                .section("pre_tour_call")
                .target("tour_details_link");

        /**
         * Together with FIRST_TOUR_REQUEST_SUBMITTED, one of only two builders in this class that
         * call shouldSendToFA(true). All three conversion builders share the TOUR_CHECKOUT page
         * and the conversion_event section.
         */
        public static TrackingEventDataBuilder TOUR_REQUEST_SUBMITTED = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.TOUR_CHECKOUT)
                .section("conversion_event")
                .target("tour_request")
                .shouldSendToFA(true);

        /**
         * Differs from TOUR_REQUEST_SUBMITTED only in its 1st_tour_request target.
         */
        public static TrackingEventDataBuilder FIRST_TOUR_REQUEST_SUBMITTED = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.TOUR_CHECKOUT)
                .section("conversion_event")
                .target("1st_tour_request")
                .shouldSendToFA(true);

        /**
         * Unlike the other two conversion builders, this chain has no shouldSendToFA call.
         */
        public static TrackingEventDataBuilder SUBSEQUENT_TOUR_REQUEST_SUBMITTED = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.TOUR_CHECKOUT)
                .section("conversion_event")
                .target("subsequent_tour_request");

        /**
         * The seller consult form is a set of sections on the confirmation page. The sections move
         * from seller_consult_form to the _3_enter_notes and _4_notes_submitted variants.
         */
        public static TrackingEventDataBuilder SELLER_CONSULT_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.CONFIRMATION_STAGE)
                .section("seller_consult_form");

        /**
         * Address field click in the base seller_consult_form section.
         */
        public static TrackingEventDataBuilder SELLER_CONSULT_ADDRESS_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.CONFIRMATION_STAGE)
                .section("seller_consult_form")
                .target("address_field");

        /**
         * createSellerConsultFormSubmitParams runs once, when this class is initialized, so this
         * builder holds the single map that call returned.
         */
        public static TrackingEventDataBuilder SELLER_CONSULT_SUBMIT_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.CONFIRMATION_STAGE)
                .section("seller_consult_form")
                .target("submit_cta")
                .params(createSellerConsultFormSubmitParams());

        /**
         * Impression for the notes step of the seller consult form.
         */
        public static TrackingEventDataBuilder SELLER_CONSULT_NOTES_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.CONFIRMATION_STAGE)
                .section("seller_consult_form_3_enter_notes");

        /**
         * Notes field click in the same notes section.
         */
        public static TrackingEventDataBuilder SELLER_CONSULT_NOTES_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.CONFIRMATION_STAGE)
                .section("seller_consult_form_3_enter_notes")
                .target("notes_field");

        /**
         * Submit click for the notes step, in the same section.
         */
        public static TrackingEventDataBuilder SELLER_CONSULT_SUBMIT_NOTES_CLICK = TrackingEventDataBuilderKt
                .clickEventBuilder()
                .page(RIFT_PAGES.CONFIRMATION_STAGE)
                .section("seller_consult_form_3_enter_notes")
                .target("submit_notes_cta");

        /**
         * Impression for the final section. The form has no click builders after this one.
         */
        public static TrackingEventDataBuilder SELLER_CONSULT_NOTES_SUBMITTED_IMPRESSION = TrackingEventDataBuilderKt
                .impressionEventBuilder()
                .page(RIFT_PAGES.CONFIRMATION_STAGE)
                .section("seller_consult_form_4_notes_submitted");

        /* ********************************************************************************************* */
        /* *                               HELPER METHODS                                              * */
        /* ********************************************************************************************* */

        public static HashMap<String, String> createClickParams(Boolean success) {
            // A new map is created on each call, so every one of the sixteen success and error
            // builders above, eight with true and eight with false, holds its own map instance.
            HashMap<String, String> params = new HashMap<>();
            // booleanValue() unboxes the argument, so a null would throw NullPointerException. All
            // callers here pass the literals true or false. Worked example: true puts
            // click_result=success, and false puts click_result=validation_error.
            params.put("click_result", success.booleanValue() ? "success" : "validation_error");
            // The returned map always holds exactly one entry, under the key click_result.
            return params;
        }

        /**
         * Its only caller in this class is the SELLER_CONSULT_SUBMIT_CLICK initializer, which
         * calls it once.
         */
        public static HashMap<String, String> createSellerConsultFormSubmitParams() {
            // Each call makes a fresh map.
            HashMap<String, String> params = new HashMap<>();
            // Each of the five keys is set to an empty string. HashMap does not keep insertion
            // order, so the order of these puts does not show up when the map is iterated.
            params.put("property_id", "");
            params.put("zipcode", "");
            params.put("postal_code", "");
            params.put("country", "");
            params.put("business_market_id", "");
            // Returns a map with exactly five entries, one per key put above.
            return params;
        }
    }
}
