/*
 * Analytics page, section and target names that the cash-offer merchandising controller puts into
 * its impression and click events; all are internal, so only this module can use them.
 */
package com.garraro.android.core.util.ldpViewDisplayControllers

internal const val DISCLAIMER_PAGE_NAME = "redfinnow_disclaimer"
internal const val REDFINNOW_CONTACT_BOX = "redfinnow_contact_box"
internal const val REDFINNOW_CTA = "redfinnow_cta"
internal const val REDFINNOW_DESCRIPTION = "description"
internal const val REDFINNOW_DISCLAIMER_LINK = "redfinnow_disclaimer_link"
internal const val REDFINNOW_LEARN_MORE_LINK = "learn_more_link"
internal const val REDFINNOW_LOGO = "redfinnow_logo"
internal const val REDFINNOW_OFFER_RANGE = "redfinnow_offer_range_link"
internal const val REDFINNOW_OFFER_RANGE_LABEL = "redfinnow_offer_range_label"
