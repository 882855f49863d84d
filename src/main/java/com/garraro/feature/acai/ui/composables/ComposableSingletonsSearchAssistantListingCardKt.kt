/*
 * Keeps three composable lambdas as fields of one object, so each is created once and reused.
 * lambda_1 is bound to ComposableSingletonsSearchAssistantListingCardKt1 and is typed as a
 * composable that runs in an AnimatedContentScope and takes an ImageSectionMode. lambda_2 builds
 * six listings, each leaving out a different mix of fields, and draws one card per listing in a
 * padded row. lambda_3 wraps lambda_2 in a Surface filled with the theme's primary background
 * color.
 */
package com.garraro.feature.acai.ui.composables

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.mediumPadding
import com.garraro.feature.acai.data.model.SearchAssistantListing
import com.garraro.feature.acai.data.model.SquareFeet
import com.garraro.feature.acai.data.model.StreetLine

object `ComposableSingletons$SearchAssistantListingCardKt` {
  //region composable lambdas
  internal val lambda_1: @Composable AnimatedContentScope.(ImageSectionMode) -> Unit =
      ComposableSingletonsSearchAssistantListingCardKt1

  internal val lambda_2: @Composable () -> Unit = @Composable {
  // Every field is set and hasPremierAgent is false, so the card gets a full set of price, size
  // and address values.
  val listingWithAgent = SearchAssistantListing(
    propertyId = 1,
    listingId = 1,
    price = 750000,
    beds = 3,
    baths = 2.0,
    sqFt = SquareFeet(1800),
    streetLine = StreetLine("123 Main St"),
    city = "Seattle",
    state = "WA",
    zip = "98101",
    hasPremierAgent = false
  )

  // Gives the card an eight-digit price and the longest street line in the set, with
  // hasPremierAgent true.
  val listingWithoutAgent = SearchAssistantListing(
    propertyId = 2,
    listingId = 2,
    price = 12_500_000,
    beds = 5,
    baths = 3.5,
    sqFt = SquareFeet(4250),
    streetLine = StreetLine("12345 Very Long Street Name Boulevard"),
    city = "San Francisco",
    state = "CA",
    zip = "94105",
    hasPremierAgent = true
  )

  // Only price is null here, and sqFt is still 2100, so the card gets a missing price but a
  // present area.
  val listingNoPriceOrSqFt = SearchAssistantListing(
    propertyId = 3,
    listingId = 3,
    price = null,
    beds = 4,
    baths = 2.5,
    sqFt = SquareFeet(2100),
    streetLine = StreetLine("456 Maple Dr"),
    city = "Austin",
    state = "TX",
    zip = "78701",
    hasPremierAgent = true
  )

  // Beds, baths and sqFt are all null, while price and the full address stay set.
  val listingMinimal = SearchAssistantListing(
    propertyId = 4,
    listingId = 4,
    price = 450000,
    beds = null,
    baths = null,
    sqFt = null,
    streetLine = StreetLine("789 Oak Ave"),
    city = "Portland",
    state = "OR",
    zip = "97201",
    hasPremierAgent = false
  )

  // All address fields are null while price, beds, baths and sqFt are set, which is the reverse of
  // listingMinimal.
  val listingNoDetails = SearchAssistantListing(
    propertyId = 5,
    listingId = 5,
    price = 950_000,
    beds = 2,
    baths = 1.0,
    sqFt = SquareFeet(980),
    streetLine = null,
    city = null,
    state = null,
    zip = null,
    hasPremierAgent = false
  )

  // Only the ids, price and hasPremierAgent are set, and every size and address field is null,
  // which makes this the sparsest listing here.
  val listingNewConstruction = SearchAssistantListing(
    propertyId = 6,
    listingId = 6,
    price = 1_200_000,
    beds = null,
    baths = null,
    sqFt = null,
    streetLine = null,
    city = null,
    state = null,
    zip = null,
    hasPremierAgent = true
  )

  // horizontalScroll lets the six cards run past the row's width, and rememberScrollState keeps
  // the offset across recompositions; Top alignment lines up cards of different heights along
  // their top edges.
  Row(
      modifier = Modifier
          .padding(mediumPadding)
          .horizontalScroll(rememberScrollState()),
      horizontalArrangement = Arrangement.spacedBy(mediumPadding),
      verticalAlignment = Alignment.Top,
  ) {
      // Both callbacks ignore all their arguments, so favorite taps and photo scrolls do nothing;
      // every card below gets the same empty handlers.
      SearchAssistantListingCard(listingWithAgent, onFavoriteClick = {
              _,
              _,
              _ ->

      },
          onPhotoScrolled = { _, _, _, _ -> })
      SearchAssistantListingCard(listingWithoutAgent, onFavoriteClick = {
              _,
              _,
              _ ->

      },
          onPhotoScrolled = { _, _, _, _ -> })
      SearchAssistantListingCard(listingNoPriceOrSqFt, onFavoriteClick = {
              _,
              _,
              _ ->

      },
          onPhotoScrolled = { _, _, _, _ -> })
      SearchAssistantListingCard(listingMinimal, onFavoriteClick = {
              _,
              _,
              _ ->

      },
          onPhotoScrolled = { _, _, _, _ -> })
      SearchAssistantListingCard(listingNoDetails, onFavoriteClick = {
              _,
              _,
              _ ->

      },
          onPhotoScrolled = { _, _, _, _ -> })
      SearchAssistantListingCard(listingNewConstruction, onFavoriteClick = {
              _,
              _,
              _ ->

      },
          onPhotoScrolled = { _, _, _, _ -> })
  }
  }

  /**
   * Puts the row from lambda_2 on the theme's primary background color.
   */
  internal val lambda_3: @Composable () -> Unit = @Composable {
  Surface(
      color = colorTheme.colorBackgroundPrimary,
      content = lambda_2,
    )
  }
  //endregion
}
