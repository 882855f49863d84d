package com.garraro.android.core.fragment.multiStageTourCheckout

/**
 * Log tag, plus the two job label strings written as exact literals.
 */
private const val TAG = "ConfirmationStageController"
private const val ASSOCIATE_AGENT_JOB = "Associate Agent"
private const val REDFIN_AGENT_JOB = "Agent"
