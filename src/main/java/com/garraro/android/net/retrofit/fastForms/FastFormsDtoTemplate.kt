/*
 * Holds a form template's settings, layout, components and rules, and carries it across an Android
 * Parcel. writeToParcel writes the fields in declaration order, and the private Parcel
 * constructor, reached through CREATOR, reads them back in exactly that order, so the two must
 * change together. Each nullable field is preceded by an int flag, 0 for null and 1 for present.
 * Lists and maps are written as a size followed by their entries, and each element is written by
 * its own type's writeToParcel and read by its CREATOR.
 */
package com.garraro.android.net.retrofit.fastForms

import android.os.Parcel
import android.os.Parcelable

data class FastFormsDtoTemplate(
    val title: String? = null,
    val type: Int? = null,
    val versionId: Long = 1,
    val permissionCallbackUrl: String = "/tools/api/fastForms/internal/instances/consumerFormsDefaultPermissions",
    val allowMultipleSubmissions: Boolean = false,
    val canEditWithoutResources: Boolean = false,
    val requireLoginForAccess: Boolean = true,
    val structure: List<FastFormsDtoStructureElement>? = null,
    val components: Map<String, FastFormsDtoComponent>? = null,
    val rules: List<FastFormsDtoRule> = emptyList()
) : Parcelable {
    /**
     * Each argument consumes the Parcel in the same sequence writeToParcel produced, so reordering
     * any line here corrupts every field after it.
     */
    private constructor(source: Parcel) : this(
        source.readString(),
        when (source.readInt()) {
            // A flag of 0 means nothing else was written for type, so no second int is read.
            0 -> null
            else -> source.readInt()
        },
        source.readLong(),
        source.readString()!!,
        source.readInt() != 0,
        source.readInt() != 0,
        source.readInt() != 0,
        when (source.readInt()) {
            0 -> null
            else -> mutableListOf<FastFormsDtoStructureElement>().apply {
                // The size int drives repeat, and each element reads exactly what its own
                // writeToParcel wrote; a structure of two elements arrives as 1, 2, element,
                // element.
                repeat(source.readInt()) { add(FastFormsDtoStructureElement.CREATOR.createFromParcel(source)) }
            }
        },
        when (source.readInt()) {
            0 -> null
            else -> mutableMapOf<String, FastFormsDtoComponent>().apply {
                repeat(source.readInt()) { put(source.readString()!!, FastFormsDtoComponent.CREATOR.createFromParcel(source)) }
            }
        },
        mutableListOf<FastFormsDtoRule>().apply {
            repeat(source.readInt()) { add(FastFormsDtoRule.CREATOR.createFromParcel(source)) }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        when {
            // For example, type 5 is written as 1 then 5, while a null type is written as a single
            // 0.
            type == null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(type)
            }
        }
        writeLong(versionId)
        writeString(permissionCallbackUrl)
        writeInt((if (allowMultipleSubmissions) 1 else 0))
        writeInt((if (canEditWithoutResources) 1 else 0))
        writeInt((if (requireLoginForAccess) 1 else 0))
        when {
            structure == null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(structure.size)
                structure.forEach { it.writeToParcel(dest, flags) }
            }
        }
        when {
            components == null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(components.size)
                components.entries.forEach {
                    writeString(it.key)
                    it.value.writeToParcel(dest, flags)
                }
            }
        }
        writeInt(rules.size)
        rules.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FastFormsDtoTemplate> = object : Parcelable.Creator<FastFormsDtoTemplate> {
            override fun createFromParcel(source: Parcel): FastFormsDtoTemplate = FastFormsDtoTemplate(source)
            override fun newArray(size: Int): Array<FastFormsDtoTemplate?> = arrayOfNulls(size)
        }
    }
}
