/*
 * Configures the fast form for the tour checkout flow: it uses the "Tour Checkout" template,
 * starts with no pre-filled values, labels its submit button with the schedule-tour string and
 * navigates to the tour screen afterward. It holds no state, so parceling only writes and reads
 * back one marker int.
 */
package com.garraro.android.feature.fastforms.configs.tourcheckout

import android.os.Parcel
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.garraro.android.R
import com.garraro.android.feature.fastforms.configs.FastFormsConfig
import com.garraro.android.feature.fastforms.fragments.FastFormsFragmentDirections

class TourCheckoutQuestionnaireConfig : FastFormsConfig, Parcelable {
    override fun getTemplateName(): String {
        return "Tour Checkout"
    }

    override fun getPrePopulatedData(): Map<String, String> {
        return mapOf()
    }

    override fun getPostFastFormsDirection(): NavDirections {
        return FastFormsFragmentDirections.createTourFragment()
    }

    override fun getSubmitText(): Int {
        return R.string.schedule_tour
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads this int back, so the two must stay in step if fields are ever
        // added.
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<TourCheckoutQuestionnaireConfig> {
        override fun createFromParcel(parcel: Parcel): TourCheckoutQuestionnaireConfig {
            parcel.readInt()
            return TourCheckoutQuestionnaireConfig()
        }

        override fun newArray(size: Int): Array<TourCheckoutQuestionnaireConfig?> {
            return arrayOfNulls(size)
        }
    }
}
