/*
 * Lets a carousel card report a tap by its lender position.
 */
package com.garraro.android.core.util.mortgageCalculator;

public interface BankrateCardClickCallback {
    void onCardClick(int lenderIndex);
}
