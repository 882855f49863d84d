/*
 * Tags a fee's kind; BASE_RENT is the only value declared here.
 */
package com.garraro.feature.rentalfees.model

enum class FeeTypeDto {
    BASE_RENT
}
