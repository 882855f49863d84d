package com.garraro.android.model;

import com.garraro.android.core.model.MortgageDownPaymentType;

import java.io.Serializable;

/**
 * Written from its one caller, MortgageCalculatorAppStateData (no file of the first commit holds
 * it): a down payment of the given type (a percentage or an amount) and value, kept with the
 * saved mortgage calculator state.
 */
public class MortgageDownPayment implements Serializable {
    private final MortgageDownPaymentType type;
    private final Double value;

    public MortgageDownPayment(MortgageDownPaymentType type, Double value) {
        this.type = type;
        this.value = value;
    }
}
