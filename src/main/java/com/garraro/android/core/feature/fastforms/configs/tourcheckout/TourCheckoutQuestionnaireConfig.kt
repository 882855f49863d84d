/*
 * Describes the tour checkout form: its template name, an empty map of pre-filled answers, the
 * submit label and the tour screen reached after the form. Parceling writes one placeholder int,
 * and unparceling reads it back and builds a fresh instance.
 */
package com.garraro.android.core.feature.fastforms.configs.tourcheckout

import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garraro.android.core.R
import com.garraro.android.core.feature.fastforms.configs.FastFormsConfig
import com.garraro.android.core.feature.fastforms.fragments.FastFormsFragmentDirections

class TourCheckoutQuestionnaireConfig : FastFormsConfig, Parcelable {
    override val templateName: String = "Tour Checkout"

    override val prePopulatedData: MutableMap<String, String> = mutableMapOf()

    override val postFastFormsDirection: NavDirections
        get() = FastFormsFragmentDirections.createTourFragment()

    override val submitText: Int = R.string.schedule_tour

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1) // Unused dummy value
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TourCheckoutQuestionnaireConfig> =
            object : Parcelable.Creator<TourCheckoutQuestionnaireConfig> {

                // writeToParcel and createFromParcel must stay in step, so any field added later
                // has to be written and read in the same order. prePopulatedData is not parceled,
                // so entries put in it are lost across a parcel round trip.
                override fun createFromParcel(parcel: Parcel): TourCheckoutQuestionnaireConfig {
                    // Required to read the unused dummy value
                    parcel.readInt()
                    return TourCheckoutQuestionnaireConfig()
                }

                override fun newArray(size: Int): Array<TourCheckoutQuestionnaireConfig?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
