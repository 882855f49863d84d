/*
 * Maps the icon keys used in activity feed JSON to drawable resource ids; Gson picks the constant
 * whose @SerializedName matches the incoming string, and views read iconId to show that drawable.
 */
package com.garraro.android.domain.model.sellerDashboard

import com.google.gson.annotations.SerializedName
import com.garraro.android.domain.R

@Suppress("MagicNumber")
enum class ActivityFeedIcon(val iconId: Int) {
    @SerializedName("open-house")
    OPEN_HOUSE(R.drawable.ic_open_house),

    @SerializedName("inspection")
    INSPECTION(R.drawable.ic_inspection),

    @SerializedName("final-walkthrough")
    FINAL_WALKTHROUGH(R.drawable.ic_final_walkthrough),

    @SerializedName("closing")
    CLOSING(R.drawable.ic_closing),

    @SerializedName("appraisal-contingency")
    APPRAISAL_CONTINGENCY(R.drawable.ic_appraisal_contigency),

    @SerializedName("sign")
    SIGN(R.drawable.ic_sign),

    @SerializedName("flyers")
    FLYERS(R.drawable.ic_flyers),

    @SerializedName("photography")
    PHOTOGRAPHY(R.drawable.ic_photography),

    @SerializedName("chat")
    CHAT(R.drawable.ic_chat),

    @SerializedName("house")
    HOUSE(R.drawable.ic_house),

    @SerializedName("brokers-open")
    BROKERS_OPEN(R.drawable.ic_brokers_open),

    @SerializedName("contracts")
    CONTRACTS(R.drawable.ic_contracts),

    @SerializedName("car")
    CAR(R.drawable.ic_car),

    @SerializedName("email")
    EMAIL(R.drawable.ic_email),

    @SerializedName("earnest-money")
    EARNEST_MONEY(R.drawable.ic_earnest_money),

    @SerializedName("loan-financing")
    LOAN_FINANCING(R.drawable.ic_loan_financing),

    @SerializedName("title")
    TITLE(R.drawable.ic_title),

    @SerializedName("mutual-acceptance")
    MUTUAL_ACCEPTANCE(R.drawable.ic_mutual_acceptance),

    @SerializedName("task")
    TASK(R.drawable.ic_task)
}
