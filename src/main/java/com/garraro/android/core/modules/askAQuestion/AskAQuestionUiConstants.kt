/*
 * Holds the shared strings for launching the multi-stage ask-a-question activity: the class name
 * loaded by reflection, the Intent extra keys that AskAQuestionActivityIntents writes, a tag
 * string and the minimum response time. Extras are matched by exact string, so the sending and
 * receiving sides must use these same constants. Changing a value means that extra is no longer
 * found by code still using the old string.
 */
package com.garraro.android.core.modules.askAQuestion

object AskAQuestionUiConstants {
    // NOTE: DO NOT TOUCH THIS PATH, THIS IS ACTIVITY PATH
    const val ASK_A_QUESTION_ACTIVITY_PATH = "com.garraro.feature.askaquestion.ui.activity.MultiStageAskAQuestionActivity"

    const val ASK_A_QUESTION_HWM_TAG = "askAQuestionHaveWeMet"
    /**
     * Minutes that intentForBuySideAAQLegacy writes as RESPONSE_TIME when no agent average is
     * supplied.
     */
    const val MIN_WAIT_TIME_MINS = 2

    /**
     * Every extra key uses the same activity-style prefix followed by the field name, which keeps
     * the keys distinct from extras that other code may put on the same Intent.
     */
    const val AGENT_ID = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.AGENT_ID"
    const val PROPERTY_ID = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.PROPERTY_ID"
    const val LISTING_ID = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.LISTING_ID"
    const val ASK_A_QUESTION_TRACKING = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.ASK_A_QUESTION_TRACKING"
    const val ASK_A_QUESTION_INQUIRY_SOURCE = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.ASK_A_QUESTION_INQUIRY_SOURCE"
    const val ASK_A_QUESTION_NOTES = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.ASK_A_QUESTION_NOTES"
    const val RESPONSE_TIME = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.RESPONSE_TIME"
    const val CITY = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.CITY"
    const val COUNTRY = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.COUNTRY"
    const val BUSINESS_MARKET_ID = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.BUSINESS_MARKET_ID"
    const val POSTAL_CODE = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.POSTAL_CODE"

    const val PARTNER_TOUR_DATA = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.PARTNER_TOUR_DATA"
    const val IS_REDFIN = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_REDFIN"
    const val IS_BUYING = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_BUYING"
    const val IS_PARTNER_TOUR = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_PARTNER_TOUR"
    const val HOME = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.HOME"

    const val CURRENT_STAGE = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.CURRENT_STAGE"

    const val BUILDER_NAME = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.BUILDER_NAME"
    const val IS_ASKING_BUILDER = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_ASKING_BUILDER"
    const val IS_DIRECT_NEW_CONSTRUCTION = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_DIRECT_NEW_CONSTRUCTION"
    const val IS_LOGGED_IN = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_LOGGED_IN"
    const val USER_DATA = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.USER_DATA"

    /**
     * The value follows the same prefix pattern as the other keys; it is only split across two
     * lines.
     */
    const val AAQ_COMPLETED =
        "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.AAQ_COMPLETED"

    const val TOUR_DAY = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.TOUR_DAY"
    const val IS_VIDEO_TOUR = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_VIDEO_TOUR"
}
