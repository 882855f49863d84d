/*
 * Bundles five page section models and an optional region id into one Parcelable so the whole
 * school details page can travel in a single Parcel. writeToParcel has each section write its
 * fields inline, one after another, then appends the region id behind a presence flag. CREATOR
 * reads the parcel back in exactly that sequence, calling each section's own creator directly.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SchoolDetailsPageModel(
    val schoolSummaryReviewSectionModel: SchoolSummaryReviewSectionModel,
    val schoolsInfoSectionModel: SchoolsInfoSectionModel,
    val greatSchoolsSubratingSectionModel: GreatSchoolsSubratingSectionModel,
    val communityReviewsSectionModel: CommunityReviewsSectionModel,
    val footerSectionModel: FooterSectionModel,
    val regionId: Long?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SchoolDetailsPageModel> {
            override fun createFromParcel(parcel: Parcel): SchoolDetailsPageModel {
                // Parcels carry no field names, so this read order must mirror writeToParcel step
                // for step; swapping two sections would make each one read the other's bytes.
                return SchoolDetailsPageModel(
                    schoolSummaryReviewSectionModel = SchoolSummaryReviewSectionModel.CREATOR.createFromParcel(parcel),
                    schoolsInfoSectionModel = SchoolsInfoSectionModel.CREATOR.createFromParcel(parcel),
                    greatSchoolsSubratingSectionModel = parcelableCreator<GreatSchoolsSubratingSectionModel>().createFromParcel(
                        parcel
                    ),
                    communityReviewsSectionModel = parcelableCreator<CommunityReviewsSectionModel>().createFromParcel(parcel),
                    footerSectionModel = FooterSectionModel.CREATOR.createFromParcel(parcel),
                    regionId = if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<SchoolDetailsPageModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Sections are written inline rather than through writeParcelable, so no class name
            // precedes them, and the reader must call each section's creator itself.
            schoolSummaryReviewSectionModel.writeToParcel(this, flags)
            schoolsInfoSectionModel.writeToParcel(this, flags)
            greatSchoolsSubratingSectionModel.writeToParcel(this, flags)
            communityReviewsSectionModel.writeToParcel(this, flags)
            footerSectionModel.writeToParcel(this, flags)
            // A null id writes only the flag 0; an id of 42 writes 1 and then 42L, and the reader
            // checks the flag before reading the long.
            if (regionId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(regionId)
            }
        }
    }
}
