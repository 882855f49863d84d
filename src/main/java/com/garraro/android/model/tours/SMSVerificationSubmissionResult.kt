/*
 * Wraps a numeric SMS verification result so it can pass between Android components as a
 * Parcelable. The raw Int is the only stored state, and the enum outcome is derived from it on
 * demand. Parcelling writes a presence int before the value, and the creator reads those fields
 * back in the same order.
 */
package com.garraro.android.model.tours

import android.os.Parcel
import android.os.Parcelable
import com.garraro.android.domain.model.IntegerIdentifiable
import com.garraro.android.util.EnumHelper
import java.io.Serializable

class SMSVerificationSubmissionResult(val smsVerificationCodeResult: Int?) : Parcelable {

    /**
     * Recomputed on each read and null only when the raw code is null; for example, 3 gives
     * TIMEOUT.
     */
    val state: SmsVerificationCodeResult?
        get() = smsVerificationCodeResult?.let { SmsVerificationCodeResult.getEnum(it) }

    enum class SmsVerificationCodeResult(private val id: Int) : IntegerIdentifiable, Serializable {
        CORRECT(1), INCORRECT(2), TIMEOUT(3), ERROR(4);

        override fun getId(): Int {
            return id
        }

        companion object {
            fun getEnum(id: Int): SmsVerificationCodeResult {
                return EnumHelper.getEnum(SmsVerificationCodeResult::class.java, id)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null writes a single 0, while a present code such as 2 writes the ints 1 then 2.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        if (smsVerificationCodeResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(smsVerificationCodeResult)
        }
    }

    class Creator : Parcelable.Creator<SMSVerificationSubmissionResult> {
        override fun createFromParcel(parcel: Parcel): SMSVerificationSubmissionResult {
            // The flag must be read before the value, because the second readInt only happens when
            // the flag is nonzero.
            return SMSVerificationSubmissionResult(if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(i: Int): Array<SMSVerificationSubmissionResult?> {
            return arrayOfNulls(i)
        }
    }

    /**
     * Android looks up this static CREATOR field when it rebuilds the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<SMSVerificationSubmissionResult> by Creator()
}
