/*
 * Shared keys and values for reading install-attribution and deep-link parameters, plus the link
 * host and intent scheme that identify such links.
 */
package com.garraro.android.core.launch.common

const val ORGANIC_INSTALL = "Organic"
const val REDFIN_ONELINK_HOST = "redfin.onelink.me"
const val AF_INTENT_FILTER_SCHEME = "redfin-appsflyer"
const val AF_PARAM_STATUS = "af_status"
const val AF_PARAM_IS_FIRST_LAUNCH = "is_first_launch"
const val AF_PARAM_CAMPAIGN = "campaign"
const val PARAM_LINK_ACTION = "linkAction"
const val PARAM_BROWSER_ID = "browserId"
const val PARAM_UTM = "utmParameters"
