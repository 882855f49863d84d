/*
 * A tour button click event for key listings that passes both arguments straight to its parent
 * event.
 */
package com.garraro.android.core.model.events

import com.garraro.android.core.model.InquirySource
import java.time.ZonedDateTime

class KeyListingTourButtonClickEvent(inquirySource: InquirySource, zonedDateTime: ZonedDateTime) :
    TourButtonClickEvent(inquirySource, zonedDateTime)
