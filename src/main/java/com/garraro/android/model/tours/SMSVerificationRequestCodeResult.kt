/*
 * Wraps an SMS code request response and moves it across Android parcels. It holds an optional
 * integer response type, filled from the "sendSmsResponseType" JSON field, plus display and raw
 * phone strings. The type is kept as a raw Int, and getSendSmsResponseType turns it into the enum
 * through EnumHelper. writeToParcel writes a presence flag, then the int when present, then both
 * strings, and the private constructor reads them in that order.
 */
package com.garraro.android.model.tours

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.garraro.android.domain.model.IntegerIdentifiable
import com.garraro.android.util.EnumHelper
import java.io.Serializable

class SMSVerificationRequestCodeResult(
    @SerializedName("sendSmsResponseType")
    private val _sendSmsResponseType: Int? = null,
    val phoneNumberDisplay: String = "",
    val phoneNumber: String = ""
) : Parcelable {

    /**
     * A flag of 0 gives null without reading another int; the ints 1 then 2 give 2.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag first, then the value when present
        if (_sendSmsResponseType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_sendSmsResponseType)
        }
        parcel.writeString(phoneNumberDisplay)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null raw value stays null; 2 maps to SENT_SUCCESSFULLY.
     */
    fun getSendSmsResponseType(): SendSmsResponseType? {
        return _sendSmsResponseType?.let {
            SendSmsResponseType.getEnum(it)
        }
    }

    /**
     * Each constant's id matches the integer received, so 1 means already verified.
     */
    enum class SendSmsResponseType(private val id: Int) : IntegerIdentifiable, Serializable {
        ALREADY_VERIFIED(1),
        SENT_SUCCESSFULLY(2);

        override fun getId(): Int {
            return id
        }

        companion object {
            fun getEnum(id: Int): SendSmsResponseType {
                return EnumHelper.getEnum(SendSmsResponseType::class.java, id) as SendSmsResponseType
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SMSVerificationRequestCodeResult> {
        override fun createFromParcel(parcel: Parcel): SMSVerificationRequestCodeResult {
            return SMSVerificationRequestCodeResult(parcel)
        }

        override fun newArray(size: Int): Array<SMSVerificationRequestCodeResult?> {
            return arrayOfNulls(size)
        }
    }
}
