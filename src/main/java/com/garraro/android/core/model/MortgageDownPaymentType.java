/*
 * Two forms for a down payment: dollars or percentage.
 */
package com.garraro.android.core.model;

public enum MortgageDownPaymentType {
    DOLLARS, PERCENTAGE
}
