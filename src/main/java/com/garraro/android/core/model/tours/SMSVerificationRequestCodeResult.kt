/*
 * Holds the outcome of requesting an SMS verification code. Gson fills the raw response type id
 * and the two phone fields, and sendSmsResponseType maps that id onto the enum each time it is
 * read. The class also parcels itself: writeToParcel and CREATOR share one layout of a presence
 * flag, the optional id, then the two strings.
 */
package com.garraro.android.core.model.tours

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.garraro.android.core.util.EnumHelper
import com.garraro.android.domain.model.IntegerIdentifiable
import java.io.Serializable

class SMSVerificationRequestCodeResult(
    @SerializedName("sendSmsResponseType")
    private val _sendSmsResponseType: Int? = null,
    val phoneNumberDisplay: String = "",
    val phoneNumber: String = ""
) : Parcelable {

    // Gson fills the raw id; this getter maps it to the enum value
    val sendSmsResponseType: SendSmsResponseType?
        get() {
            // A null raw id yields null without calling EnumHelper; otherwise every access
            // performs a fresh lookup.
            return _sendSmsResponseType?.let {
                SendSmsResponseType.getEnum(it)
            }
        }

    enum class SendSmsResponseType constructor(override val id: Int) : IntegerIdentifiable,
        Serializable {
        ALREADY_VERIFIED(1),
        SENT_SUCCESSFULLY(2);

        companion object {
            /**
             * The non-null cast throws if EnumHelper returns null for an id with no matching
             * constant.
             */
            fun getEnum(id: Int): SendSmsResponseType {
                return EnumHelper.getEnum(SendSmsResponseType::class.java, id) as SendSmsResponseType
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading flag int, 0 for absent and 1 for present, lets the reader tell a null id from
        // a real one; id 2 is written as 1 then 2, and null as just 0.
        if (_sendSmsResponseType == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(_sendSmsResponseType)
        }
        dest.writeString(phoneNumberDisplay)
        dest.writeString(phoneNumber)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SMSVerificationRequestCodeResult> {
            // The reads mirror writeToParcel, with the flag deciding whether a second int follows.
            // The !! on the strings relies on both being non-null, which their non-null String
            // types ensure for values written by this class.
            override fun createFromParcel(parcel: Parcel) =
                SMSVerificationRequestCodeResult(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<SMSVerificationRequestCodeResult>(size)
        }
    }
}
