/*
 * Defines a Parcelable list of pre-tour documents, each with a title, description, checked flag
 * and type. State writes the document count and then each document in turn. Reading takes the
 * count and calls DocumentState's creator that many times, so both sides must stay in step.
 */
package com.garraro.android.core.feature.preTourDocuments.preTour

import android.os.Parcel
import android.os.Parcelable

object PreTourDocumentsModel {

    data class State(
        val documents: List<DocumentState>
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(documents.size)
            documents.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                val documentsSize = parcel.readInt()
                // Capacity comes from the stored count; a count of zero gives an empty list.
                val documents = ArrayList<DocumentState>(documentsSize)
                repeat(documentsSize) {
                    documents.add(DocumentState.CREATOR.createFromParcel(parcel))
                }
                return State(documents)
            }

            override fun newArray(size: Int): Array<State?> =
                arrayOfNulls(size)
        }
    }

    data class DocumentState(
        val title: String,
        val description: String,
        val isChecked: Boolean,
        val type: DocumentType
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeInt(if (isChecked) 1 else 0)
            // The type is written as its enum name, so renaming a constant stops older parcels
            // from reading, because valueOf throws on an unknown name.
            parcel.writeString(type.name)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<DocumentState> {
            override fun createFromParcel(parcel: Parcel): DocumentState {
                // Both strings are asserted non-null, so a parcel holding a null string throws
                // here.
                return DocumentState(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    DocumentType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<DocumentState?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class DocumentType {
        COMPENSATION_AGREEMENT,
        BROKERAGE_DISCLOSURE_FORM_STATE,
    }
}
