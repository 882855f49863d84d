package com.garraro.android.core.model.tours

import android.os.Parcel
import android.os.Parcelable
import com.garraro.android.core.util.EnumHelper
import com.garraro.android.domain.model.IntegerIdentifiable
import java.io.Serializable

/**
 * Model to represent the SMS verification code submission result
 *
 * @property smsVerificationCodeResult The possible result from a code submission response.
 * Use [getState] for a typed result declaring the state, use this field for use inside a Parcelable.
 */
class SMSVerificationSubmissionResult(
    val smsVerificationCodeResult: Int?,
) : Parcelable {

    /**
     * Method to determine the state from a code submission
     *
     * Wraps the backing id property [smsVerificationCodeResult]
     * as a [SmsVerificationCodeResult] to add type safety
     */
    fun getState(): SmsVerificationCodeResult? {
        // A null id yields a null state without calling getEnum.
        return if (smsVerificationCodeResult == null) null
        else
            SmsVerificationCodeResult.getEnum(smsVerificationCodeResult)
    }

    /**
     * Flag indicating the state of validity of a SMS code when submitted
     */
    enum class SmsVerificationCodeResult constructor(override val id: Int) :
        IntegerIdentifiable, Serializable {
        /**
         * These ids are the raw values held in smsVerificationCodeResult and written to the
         * parcel. Renumbering them changes which state a stored or parcelled value maps to.
         */
        CORRECT(1),
        INCORRECT(2),
        TIMEOUT(3),
        ERROR(4);

        companion object {
            fun getEnum(id: Int): SmsVerificationCodeResult {
                return EnumHelper.getEnum(
                    SmsVerificationCodeResult::class.java,
                    id
                ) as SmsVerificationCodeResult
            }
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag goes before the value because writeInt cannot carry null. A null result
        // writes the single int 0. INCORRECT writes 1 then 2.
        if (`smsVerificationCodeResult` == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(`smsVerificationCodeResult`)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SMSVerificationSubmissionResult> =
            object : Parcelable.Creator<SMSVerificationSubmissionResult> {
                // Reads the flag first and reads a second int only when the flag is non-zero,
                // mirroring writeToParcel. Both must change together if fields are added.
                override fun createFromParcel(parcel: Parcel): SMSVerificationSubmissionResult {
                    return SMSVerificationSubmissionResult(
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<SMSVerificationSubmissionResult?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
