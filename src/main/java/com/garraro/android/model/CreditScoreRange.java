/*
 * Fixed set of credit score bands, each with an integer id, a display label that toString returns,
 * the band's lowest score and a string for event details.
 */
package com.garraro.android.model;

import com.garraro.android.domain.model.IntegerIdentifiable;

public enum CreditScoreRange implements IntegerIdentifiable {
    CS660(0, "660 - 679 Credit Score", 660, "660_679_range"),
    CS680(1, "680 - 699 Credit Score", 680, "680_699_range"),
    CS700(2, "700 - 719 Credit Score", 700, "700_719_range"),
    CS720(3, "720 - 739 Credit Score", 720, "720_739_range"),
    CS740(4, "740+ Credit Score", 740, "740_and_over_range");

    /**
     * Ids run 0 to 4 in declaration order, so they equal the ordinals.
     */
    private final int id;
    private final String displayName;
    /**
     * The lowest score in the band: CS680 covers 680 to 699 and stores 680, while CS740 has no
     * upper bound.
     */
    private final int score;
    private final String riftEventDetailValue;

    CreditScoreRange(int id, String displayName, int score, String riftEventDetailValue) {
        this.id = id;
        this.displayName = displayName;
        this.score = score;
        this.riftEventDetailValue = riftEventDetailValue;
    }

    @Override
    public Integer getId() { return id; }

    public String getDisplayName() { return displayName; }

    public int getScore() { return score; }

    public String getRiftEventDetailValue() { return riftEventDetailValue; }

    @Override
    public String toString(){ return getDisplayName(); }
}
