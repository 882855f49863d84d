/*
 * Builds explicit Intents for the multi-stage ask-a-question activity, keying every extra with a
 * constant from AskAQuestionUiConstants. Every public builder goes through newIntent, which loads
 * the activity class by name, so each can throw ClassNotFoundException. The buy-side builder takes
 * an optional home and agent and fills in location fields. The other legacy builder requires a
 * home but copies only its ids. The builder variant sets a flag and a builder name instead of any
 * agent or response time. Callers pick the builder; the activity then reads whichever extras that
 * builder wrote.
 */
package com.garraro.android.core.modules.askAQuestion

import android.content.Context
import android.content.Intent
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.modules.askAQuestion.AskAQuestionUiConstants.AGENT_ID
import com.garraro.android.core.modules.askAQuestion.AskAQuestionUiConstants.ASK_A_QUESTION_ACTIVITY_PATH
import com.garraro.android.core.modules.askAQuestion.AskAQuestionUiConstants.ASK_A_QUESTION_INQUIRY_SOURCE
import com.garraro.android.core.modules.askAQuestion.AskAQuestionUiConstants.ASK_A_QUESTION_NOTES
import com.garraro.android.core.modules.askAQuestion.AskAQuestionUiConstants.BUILDER_NAME
import com.garraro.android.core.modules.askAQuestion.AskAQuestionUiConstants.BUSINESS_MARKET_ID
import com.garraro.android.core.modules.askAQuestion.AskAQuestionUiConstants.CITY
import com.garraro.android.core.modules.askAQuestion.AskAQuestionUiConstants.COUNTRY
import com.garraro.android.core.modules.askAQuestion.AskAQuestionUiConstants.HOME
import com.garraro.android.core.modules.askAQuestion.AskAQuestionUiConstants.IS_ASKING_BUILDER
import com.garraro.android.core.modules.askAQuestion.AskAQuestionUiConstants.IS_BUYING
import com.garraro.android.core.modules.askAQuestion.AskAQuestionUiConstants.IS_DIRECT_NEW_CONSTRUCTION
import com.garraro.android.core.modules.askAQuestion.AskAQuestionUiConstants.IS_PARTNER_TOUR
import com.garraro.android.core.modules.askAQuestion.AskAQuestionUiConstants.IS_REDFIN
import com.garraro.android.core.modules.askAQuestion.AskAQuestionUiConstants.IS_VIDEO_TOUR
import com.garraro.android.core.modules.askAQuestion.AskAQuestionUiConstants.LISTING_ID
import com.garraro.android.core.modules.askAQuestion.AskAQuestionUiConstants.MIN_WAIT_TIME_MINS
import com.garraro.android.core.modules.askAQuestion.AskAQuestionUiConstants.POSTAL_CODE
import com.garraro.android.core.modules.askAQuestion.AskAQuestionUiConstants.PROPERTY_ID
import com.garraro.android.core.modules.askAQuestion.AskAQuestionUiConstants.RESPONSE_TIME
import com.garraro.android.core.modules.askAQuestion.AskAQuestionUiConstants.TOUR_DAY
import com.garraro.android.domain.model.tours.TourDay

object AskAQuestionActivityIntents {

    // The activity class is resolved by name at runtime.
    private fun getAskAQuestionActivity(): Class<*> {
        return Class.forName(ASK_A_QUESTION_ACTIVITY_PATH)
    }

    @JvmStatic
    private fun newIntent(context: Context?): Intent {
        return Intent(context, getAskAQuestionActivity())
    }

    @JvmStatic
    @Throws(ClassNotFoundException::class)
    fun intentForBuySideAAQLegacy(
        context: Context,
        isVideoTour: Boolean?,
        tourDay: TourDay?,
        isPartnerTour: Boolean,
        notes: String?,
        inquirySource: InquirySource?,
        agentAvgResponseMinutes: Int?,
        isRedfin: Boolean,
        home: IHome?,
        agentId: Long?
    ): Intent {
        return newIntent(context).apply {
            putExtra(IS_VIDEO_TOUR, isVideoTour)
            // The casts make these calls bind to the Parcelable and Serializable overloads of
            // putExtra, so a null tour day or inquiry source is still stored under its key.
            putExtra(TOUR_DAY, tourDay as android.os.Parcelable?)
            putExtra(ASK_A_QUESTION_INQUIRY_SOURCE, inquirySource as java.io.Serializable?)
            putExtra(ASK_A_QUESTION_NOTES, notes)
            // A null average falls back to MIN_WAIT_TIME_MINS: null gives 2, while 15 stays 15, so
            // this intent always carries a response time.
            putExtra(RESPONSE_TIME, agentAvgResponseMinutes ?: MIN_WAIT_TIME_MINS)
            putExtra(IS_REDFIN, isRedfin)
            putExtra(IS_PARTNER_TOUR, isPartnerTour)
            // The whole home object is attached, as well as the separate fields copied from it
            // below.
            putExtra(HOME, home)
            putExtra(AGENT_ID, agentId)
            // Location and id extras are added only when a home is given. A missing address, or a
            // null city or postal code, is stored as an empty string; for example, a null address
            // gives CITY = "".
            home?.let { home ->
                putExtra(PROPERTY_ID, home.propertyId)
                putExtra(LISTING_ID, home.listingId)
                putExtra(CITY, home.address?.city ?: "")
                putExtra(COUNTRY, home.countryCode.id)
                putExtra(POSTAL_CODE, home.address?.postalCode ?: "")
                putExtra(BUSINESS_MARKET_ID, home.businessMarketId)
            }
        }
    }

    /**
     * Unlike the buy-side builder, this one requires a home but copies only its property and
     * listing ids, leaving city, country, postal code and business market unset. RESPONSE_TIME
     * holds the raw value, which may be null.
     */
    @JvmStatic
    @Throws(ClassNotFoundException::class)
    fun openAskAQuestionLegacy(
        context: Context?,
        agentId: Long?,
        agentNotes: String?,
        inquirySource: InquirySource?,
        agentAvgResponseMinutes: Int?,
        isRedfin: Boolean,
        isBuying: Boolean,
        isPartnerTour: Boolean,
        home: IHome
    ): Intent {
        return newIntent(context).apply {
            putExtra(AGENT_ID, agentId)
            putExtra(PROPERTY_ID, home.propertyId)
            putExtra(LISTING_ID, home.listingId)
            putExtra(ASK_A_QUESTION_INQUIRY_SOURCE, inquirySource as java.io.Serializable?)
            putExtra(ASK_A_QUESTION_NOTES, agentNotes)
            putExtra(RESPONSE_TIME, agentAvgResponseMinutes)
            putExtra(IS_REDFIN, isRedfin)
            putExtra(IS_BUYING, isBuying)
            putExtra(IS_PARTNER_TOUR, isPartnerTour)
            putExtra(HOME, home)
        }
    }

    /**
     * The builder's question form (the older activity's intentForAskTheBuilder): the activity
     * reads IS_ASKING_BUILDER and BUILDER_NAME and needs no agent.
     */
    @JvmStatic
    @Throws(ClassNotFoundException::class)
    fun intentForAskTheBuilder(
        context: Context?,
        inquirySource: InquirySource?,
        builderName: String?,
        askNotes: String?,
        home: IHome,
        isDirectNewConstruction: Boolean
    ): Intent {
        // IS_ASKING_BUILDER is always true here, and neither AGENT_ID nor RESPONSE_TIME is
        // written, so both are absent from the resulting intent.
        return newIntent(context).apply {
            putExtra(IS_ASKING_BUILDER, true)
            putExtra(ASK_A_QUESTION_INQUIRY_SOURCE, inquirySource as java.io.Serializable?)
            putExtra(BUILDER_NAME, builderName)
            putExtra(ASK_A_QUESTION_NOTES, askNotes)
            putExtra(PROPERTY_ID, home.propertyId)
            putExtra(HOME, home)
            putExtra(LISTING_ID, home.listingId)
            putExtra(CITY, home.address?.city ?: "")
            putExtra(COUNTRY, home.countryCode.id)
            putExtra(POSTAL_CODE, home.address?.postalCode ?: "")
            putExtra(BUSINESS_MARKET_ID, home.businessMarketId)
            putExtra(IS_DIRECT_NEW_CONSTRUCTION, isDirectNewConstruction)
        }
    }
}
