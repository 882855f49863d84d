/*
 * Converts each home in a rentals result into a Home through the client's rental mapper, keeping
 * order.
 */
package com.garraro.android.feature.search.data.net

import com.garraro.android.feature.search.data.repo.Home

class SearchHomesJob(
    private val result: SearchClient.SearchRentalsResult,
    private val client: SearchClient,
) {
    operator fun invoke(): List<Home> {
        return result.response.homes.map { r -> client.getRentalHome(r) }
    }
}
