/*
 * Holds the average response minutes from an inquiry submission; may be null.
 */
package com.garraro.android.model;

public class GeneralInquirySubmissionResponse {
    Integer avgResponseMinutes;

    public Integer getAvgResponseMinutes() {
        return avgResponseMinutes;
    }
}
