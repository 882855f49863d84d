package com.garraro.android.fragment.multiStageTourCheckout

private const val TAG = "ConfirmationStageController"

/**
 * Literal job titles; the text must match exactly wherever it is compared.
 */
private const val REDFIN_AGENT_JOB = "Agent"

private const val ASSOCIATE_AGENT_JOB = "Associate Agent"
