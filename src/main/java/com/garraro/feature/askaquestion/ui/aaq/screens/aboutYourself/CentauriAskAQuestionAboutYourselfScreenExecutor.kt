package com.garraro.feature.askaquestion.ui.aaq.screens.aboutYourself

import com.garraro.android.core.model.InquirySource

/**
 * Holds inquiry source ids rather than enum values, so membership checks compare plain ids.
 */
private val EA_INQUIRY_SOURCES =
    setOf(
        InquirySource.REDFIN_COMING_SOON_LDP_CONTACT_FORM.id,
        InquirySource.REDFIN_COMING_SOON_LDP_STICKY_FOOTER.id,
        InquirySource.REDFIN_COMING_SOON_LDP_MEDIA_BROWSER.id,
        InquirySource.REDFIN_COMING_SOON_ABOUT_AGENT_SECTION.id,
    )
