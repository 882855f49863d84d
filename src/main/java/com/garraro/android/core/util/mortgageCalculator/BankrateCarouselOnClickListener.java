/*
 * Receives the tapped lender and its position from the carousel adapter.
 */
package com.garraro.android.core.util.mortgageCalculator;

import com.garraro.android.core.model.MortgageLenderInfo;

public interface BankrateCarouselOnClickListener {
    void onClick(MortgageLenderInfo lender, int index);
}
