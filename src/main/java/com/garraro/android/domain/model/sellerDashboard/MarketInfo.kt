/*
 * Holds five series of dated market values and lets them cross Android Parcel boundaries.
 * writeToParcel writes each list in declaration order as its size followed by every MarketTrend's
 * own parcel form. CREATOR reads that same sequence back, so the write and read orders must stay
 * in step. The encoding of each entry is left to MarketTrend.writeToParcel and
 * MarketTrend.CREATOR.
 */
package com.garraro.android.domain.model.sellerDashboard

import android.os.Parcel
import android.os.Parcelable

/**
 * Every list defaults to empty, so a default instance parcels as five zero counts and nothing
 * else.
 */
data class MarketInfo(
    val activeListingsCounts: List<MarketTrend> = listOf(),
    val medianSalePrices: List<MarketTrend> = listOf(),
    val soldCounts: List<MarketTrend> = listOf(),
    val daysOnMarket: List<MarketTrend> = listOf(),
    val saleToListRatios: List<MarketTrend> = listOf()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketInfo> = object : Parcelable.Creator<MarketInfo> {
            override fun createFromParcel(inParcel: Parcel): MarketInfo {
                // Each block reads a count and then exactly that many trends, and a count of 0
                // gives an empty list. For example, two active-listing trends are read as the int
                // 2 followed by two date/value records, and only then is the medianSalePrices
                // count read.
                val activeListingsCounts =
                    ArrayList<MarketTrend>().apply { repeat(inParcel.readInt()) {
                        this.add(
                            MarketTrend.CREATOR.createFromParcel(
                                inParcel
                            )
                        )
                    }
                }
                val medianSalePrices =
                    ArrayList<MarketTrend>().apply {
                        repeat(inParcel.readInt()) {
                            this.add(
                                MarketTrend.CREATOR.createFromParcel(
                                    inParcel
                                )
                            )
                        }
                    }
                val soldCounts =
                    ArrayList<MarketTrend>().apply { repeat(inParcel.readInt()) {
                        this.add(
                            MarketTrend.CREATOR.createFromParcel(
                                inParcel
                            )
                        )
                    }
                }
                val daysOnMarket =
                    ArrayList<MarketTrend>().apply { repeat(inParcel.readInt()) {
                        this.add(
                            MarketTrend.CREATOR.createFromParcel(
                                inParcel
                            )
                        )
                    }
                }
                val saleToListRatios =
                    ArrayList<MarketTrend>().apply { repeat(inParcel.readInt()) {
                        this.add(
                            MarketTrend.CREATOR.createFromParcel(
                                inParcel
                            )
                        )
                    }
                }
                // The lists are passed in the same order they were read: active listings, median
                // prices, sold counts, days on market, then ratios.
                return MarketInfo(
                    activeListingsCounts,
                    medianSalePrices,
                    soldCounts,
                    daysOnMarket,
                    saleToListRatios
                )
            }

            // Used by the framework when it needs arrays of this type, and every slot starts null.
            override fun newArray(size: Int): Array<MarketInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Each size prefix tells createFromParcel how many entries to consume before the next list
     * starts, so moving any of these pairs breaks reading.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(activeListingsCounts.size)
        activeListingsCounts.forEach { it.writeToParcel(out, flags) }
        out.writeInt(medianSalePrices.size)
        medianSalePrices.forEach { it.writeToParcel(out, flags) }
        out.writeInt(soldCounts.size)
        soldCounts.forEach { it.writeToParcel(out, flags) }
        out.writeInt(daysOnMarket.size)
        daysOnMarket.forEach { it.writeToParcel(out, flags) }
        out.writeInt(saleToListRatios.size)
        saleToListRatios.forEach { it.writeToParcel(out, flags) }
    }
}
