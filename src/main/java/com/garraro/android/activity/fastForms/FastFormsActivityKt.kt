/*
 * Defines the extra keys under which IntentBuilder stores the ask-a-question arguments and
 * FastFormsActivity reads them back.
 */
@file:JvmName("FastFormsActivityKt")

package com.garraro.android.activity.fastForms

const val FORM_TYPE_KEY = "formType"
const val AAQ_AGENT_NOTES_KEY = "aaqAgentNotes"
const val AAQ_LISTING_ID_KEY = "aaqListingId"
const val AAQ_POSTAL_CODE_KEY = "aaqPostalCode"
const val AAQ_AGENT_ID_KEY = "aaqAgentId"
const val AAQ_BUYING_KEY = "aaqBuying"
const val AAQ_AGENT_AVG_RESPONSE_MINUTES_KEY = "aaqAgentAvgResponseMinutes"
