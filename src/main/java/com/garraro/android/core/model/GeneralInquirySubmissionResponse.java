package com.garraro.android.core.model;

/**
 * Response returned after submitting a general inquiry.
 */
public class GeneralInquirySubmissionResponse {

    /**
     * This is a boxed Integer, so it stays null when no value was set.
     */
    Integer avgResponseMinutes;

    public Integer getAvgResponseMinutes() {
        return avgResponseMinutes;
    }
}
