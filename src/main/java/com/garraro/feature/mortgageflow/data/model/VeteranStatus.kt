/*
 * A two-valued yes or no answer for veteran status.
 */
package com.garraro.feature.mortgageflow.data.model

enum class VeteranStatus {
    YES,
    NO
}
