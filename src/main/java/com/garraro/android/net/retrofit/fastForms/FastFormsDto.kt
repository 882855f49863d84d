/*
 * Holds one form as received: ids, flags, string properties and an optional template whose
 * components are keyed by uid and whose structure is a tree of uid references. Reading fastForm
 * checks that tree as page, section, row and field levels against the components and builds the
 * model, logging and returning null at the first failure. The setter methods write values into
 * components looked up by data key, applyRules runs the template rules over such a map, and
 * getSubmission collects the field components' current values. The parcel methods write and read
 * the properties in one fixed order, with an int flag before each nullable value.
 */
package com.garraro.android.net.retrofit.fastForms

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.fastForms.FastFormsElementType
import com.garraro.android.model.fastForms.FastFormsField
import com.garraro.android.model.fastForms.FastFormsForm
import com.garraro.android.model.fastForms.FastFormsPage
import com.garraro.android.model.fastForms.FastFormsRow
import com.garraro.android.model.fastForms.FastFormsSection
import com.garraro.android.model.fastForms.FastFormsTextField
import com.garraro.android.model.fastForms.FastFormsType
import com.garraro.android.core.net.http.CookieType
import com.garraro.android.core.net.http.PersistentCookieStore

private const val TAG = "FastFormsDto"

data class FastFormsDto(
    val id: Long? = null,
    val sourceId: Long? = null,
    val isReadOnly: Boolean = true,
    val allowMultipleSubmissions: Boolean = false,
    val updateStatus: String = "NONE",
    val properties: Map<String, String?> = emptyMap(),
    val template: FastFormsDtoTemplate? = null,
) : Parcelable {

    /**
     * There is no caching, so each read validates the whole template again and returns a new model
     * object, or null.
     */
    val fastForm: FastFormsForm?
        get() = buildFastForm()

    /**
     * Returns the browser id cookie's value, or an empty string when the store has no such cookie.
     */
    private fun getBrowserId(
        redfinUrlUseCase: RedfinUrlUseCase,
        persistentCookieStore: PersistentCookieStore
    ) : String {
        // The current cookie store matches the cookie to the current web server itself.
        val cookie = persistentCookieStore.getCookie(CookieType.RF_BROWSER_ID.name)

        return cookie ?: ""
    }

    /**
     * Returns null when the form id or the template's version id is missing. Otherwise it reads
     * the browser id from the cookie store and builds the response map from the components'
     * current values, so values set through setFieldValues or rules are submitted only if they
     * were written to these same component objects.
     */
    fun getSubmission(
        redfinUrlUseCase: RedfinUrlUseCase,
        persistentCookieStore: PersistentCookieStore,
        currentEpochSeconds: Double
    ) : FastFormsSubmission? {
        val id = id ?: return null
        val versionId = template?.versionId ?: return null

        return FastFormsSubmission(
            getBrowserId(redfinUrlUseCase, persistentCookieStore),
            currentEpochSeconds,
            id,
            getResponseMap(),
            versionId,
            "default email address",
            "default full name"
        )
    }

    // Only field components are submitted, keyed by their data key.
    private fun getResponseMap() : Map<String, FastFormsSubmissionField> {
        // The LinkedHashMap keeps the order of the template components. If two field components
        // share a data key, the later one replaces the earlier: keys "a" from uid1 and then uid2
        // leave only uid2's field.
        val responseMap = LinkedHashMap<String, FastFormsSubmissionField>()
        template?.components
            ?.filter { it.value.elementType == FastFormsElementType.FIELD.jsonName }
            ?.forEach { (componentUid, component) ->
                val submissionField = component.getSubmissionField(componentUid)
                val dataKey = component.dataKey
                // A field is skipped when it has no data key, or when getSubmissionField yields
                // null because the uid or the component type is null.
                if (submissionField != null && dataKey != null) {
                    responseMap[dataKey] = submissionField
                } else {
                    Logger.w(TAG, "skipping component not valid for submission: $component)")
                }
            }
        return responseMap
    }

    private fun FastFormsDtoComponent.getSubmissionField(componentUid: String?) : FastFormsSubmissionField? {
        val submissionMetadata = getSubmissionMetadata(componentUid) ?: return null
        return FastFormsSubmissionField(
            submissionMetadata,
            FastFormsSubmissionFieldValue(value ?: "")
        )
    }

    private fun FastFormsDtoComponent.getSubmissionMetadata(componentUid: String?) : FastFormsSubmissionFieldMetadata? {
        if (componentUid == null) {
            return null
        }
        val componentType = type ?: return null
        return FastFormsSubmissionFieldMetadata(componentUid, componentType, getSubmissionVisibility())
    }

    // All visibility flags are currently off.
    private fun FastFormsDtoComponent.getSubmissionVisibility() : FastFormsSubmissionFieldMetadataVisibility =
        FastFormsSubmissionFieldMetadataVisibility(false, false, false, false, false)

    /**
     * The id and sourceId are copied to locals so the checked, non-null values can be passed to
     * FastFormsForm.
     */
    private fun buildFastForm() : FastFormsForm? {
        val safeId = id
        val safeSourceId = sourceId
        if (safeId == null || safeSourceId == null) {
            Log.w(TAG, "invalid id ($id) or sourceId ($sourceId)")
            return null
        }

        val pages = buildPages(template)
        if (pages == null) {
            Log.w(TAG, "failed to parse pages")
            return null
        }

        return FastFormsForm(
            safeId,
            safeSourceId,
            template?.title,
            pages
        )
    }

    // Each required member is explicitly checked for null.
    private fun buildPages(template: FastFormsDtoTemplate?) : List<FastFormsPage>? {
        if (template == null) {
            Log.w(TAG, "invalid fast forms template")
            return null
        }
        val structure = template.structure
        if (structure.isNullOrEmpty()) {
            Log.w(TAG, "invalid fast forms structure")
            return null
        }
        val components = template.components
        if (components.isNullOrEmpty()) {
            Log.w(TAG, "invalid fast forms components")
            return null
        }
        // The reference check walks the whole tree before anything is built, so a dangling uid at
        // any depth fails fast and its uid is logged. Type mismatches are only found later, in
        // getComponent.
        val structureRefsValid = allComponentRefsValid(structure, components)
        if (!structureRefsValid) {
            Log.w(TAG, "fast forms structure references invalid or unknown component")
            return null
        }
        val pages = ArrayList<FastFormsPage>()
        // The loop index counts pages, one per top-level structure element. A single failing page
        // discards the whole form, so the result is either complete or null.
        for (rowIndex in structure.indices) {
            val page = getAsPage(structure[rowIndex], components)
            if (page == null) {
                Log.w(TAG, "failed to parse fast form page with index $rowIndex")
                return null
            }

            pages.add(page)
        }
        if (pages.isEmpty()) {
            Log.w(TAG, "fast form contains no pages")
            return null
        }

        return pages
    }

    /**
     * Applies three checks in order: the uid exists in components, the component's element type
     * matches, and its type matches when formType is given. Fields pass a null formType, so any
     * field type is accepted. For example, a row uid that points at a FIELD component fails the
     * second check.
     */
    private fun getComponent(
        dtoElement: FastFormsDtoStructureElement,
        components: Map<String, FastFormsDtoComponent>,
        elementType: FastFormsElementType,
        formType: FastFormsType?
    ) : FastFormsDtoComponent? {
        val dtoComponent = components[dtoElement.uid]
        if (dtoComponent == null) {
            // For fields formType is null, so this message prints "null" as the type.
            Log.w(
                TAG,
                "${formType?.jsonName} type component in fast forms structure missing in components: ${dtoElement.uid}"
            )
            return null
        }
        if (dtoComponent.elementType != elementType.jsonName) {
            Log.w(
                TAG,
                "expected ${elementType.jsonName} element in fast form but got ${dtoComponent.elementType}"
            )
            return null
        }
        if (formType != null && dtoComponent.type != formType.jsonName) {
            Log.w(
                TAG,
                "expected ${formType.jsonName} type component in fast form but got ${dtoComponent.type}"
            )
            return null
        }

        return dtoComponent
    }

    private fun getAsPage(
        dtoElement: FastFormsDtoStructureElement,
        components: Map<String, FastFormsDtoComponent>
    ): FastFormsPage? {
        val elementType = FastFormsElementType.LAYOUT
        val formType = FastFormsType.PAGE
        val childFormType = FastFormsType.SECTION

        // A page must be a LAYOUT component of type PAGE, and each of its children is parsed as a
        // section.
        val component = getComponent(dtoElement, components, elementType, formType) ?: return null

        val sections = ArrayList<FastFormsSection>()
        for (sectionIndex in dtoElement.children.indices) {
            val section =
                getAsSection(dtoElement.children[sectionIndex], components)
            if (section == null) {
                Log.w(
                    TAG,
                    "failed to parse fast form ${childFormType.jsonName} with index $sectionIndex"
                )
                return null
            }

            sections.add(section)
        }

        // An element with no children is rejected, so every page, section and row needs at least
        // one child for the form to parse.
        if (sections.isEmpty()) {
            Log.w(TAG, "$elementType contains no ${childFormType.jsonName}s")
            return null
        }

        return FastFormsPage(component, sections)
    }

    private fun getAsSection(
        dtoElement: FastFormsDtoStructureElement,
        components: Map<String, FastFormsDtoComponent>
    ): FastFormsSection? {
        val elementType = FastFormsElementType.LAYOUT
        val formType = FastFormsType.SECTION
        val childFormType = FastFormsType.ROW

        val component = getComponent(dtoElement, components, elementType, formType) ?: return null

        val rows = ArrayList<FastFormsRow>()
        for (rowIndex in dtoElement.children.indices) {
            val row =
                getAsRow(dtoElement.children[rowIndex], components)
            if (row == null) {
                Log.w(
                    TAG,
                    "failed to parse fast form ${childFormType.jsonName} with index $rowIndex"
                )
                return null
            }

            rows.add(row)
        }
        if (rows.isEmpty()) {
            Log.w(TAG, "$elementType contains no ${childFormType.jsonName}s")
            return null
        }

        // Unlike pages and rows, a section also keeps its structure element.
        return FastFormsSection(component, rows, dtoElement)
    }

    private fun getAsRow(
        dtoElement: FastFormsDtoStructureElement,
        components: Map<String, FastFormsDtoComponent>
    ): FastFormsRow? {
        val elementType = FastFormsElementType.LAYOUT
        val formType = FastFormsType.ROW
        // This is an element type rather than a form type, and it is used only in the log messages
        // below.
        val childFormType = FastFormsElementType.FIELD

        val component = getComponent(dtoElement, components, elementType, formType) ?: return null

        val fields = ArrayList<FastFormsField>()
        for (fieldIndex in dtoElement.children.indices) {
            val field =
                getAsField(dtoElement.children[fieldIndex], components)
            if (field == null) {
                Log.w(
                    TAG,
                    "failed to parse fast form ${childFormType.jsonName} with index $fieldIndex"
                )
                return null
            }

            fields.add(field)
        }
        if (fields.isEmpty()) {
            Log.w(TAG, "$elementType contains no ${childFormType.jsonName}s")
            return null
        }

        return FastFormsRow(component, fields)
    }

    private fun getAsField(
        dtoElement: FastFormsDtoStructureElement,
        components: Map<String, FastFormsDtoComponent>
    ) : FastFormsField? {
        val component =
            getComponent(dtoElement, components, FastFormsElementType.FIELD, null) ?: return null

        // Every field is wrapped as a FastFormsTextField, whatever its component type is.
        return FastFormsTextField(component)
    }

    // Every uid referenced in the structure, recursively, must exist in the components.
    private fun allComponentRefsValid(
        structure: List<FastFormsDtoStructureElement>,
        components: Map<String, FastFormsDtoComponent>
    ) : Boolean =
        structure.all { allComponentRefsValid(it, components) }

    private fun allComponentRefsValid(
        dtoElement: FastFormsDtoStructureElement,
        components: Map<String, FastFormsDtoComponent>
    ) : Boolean {
        // Recursion depth follows the depth of the structure tree; all() stops at the first child
        // subtree that has a missing uid.
        if (!components.containsKey(dtoElement.uid)) {
            Log.w(TAG, "invalid referenced component uid: ${dtoElement.uid}")
            return false
        }

        return dtoElement.children.all { allComponentRefsValid(it, components) }
    }

    /**
     * Sets the isLoggedIn field value.
     */
    fun setClientStateValues(
        dataKeyToComponent: Map<String, FastFormsDtoComponent>,
        isLoggedIn: Boolean
    ) {
        // The Boolean is stored as the string "true" or "false".
        val dataKey = "isLoggedIn"
        setFieldValue(dataKeyToComponent, dataKey, "$isLoggedIn")
    }

    fun setFieldValues(
        dataKeyToComponent: Map<String, FastFormsDtoComponent>,
        dataKeyToFieldValue: Map<String, String>
    ) {
        // Keys with no matching component are ignored without any log, because setFieldValue uses
        // a safe call.
        dataKeyToFieldValue.forEach { (key, value) ->
            setFieldValue(dataKeyToComponent, key, value)
        }
    }

    private fun setFieldValue(
        dataKeyToComponent: Map<String, FastFormsDtoComponent>,
        dataKey: String,
        fieldValue: String
    ) {
        // Changes the component object in place, so anything else holding this component sees the
        // new value.
        dataKeyToComponent[dataKey]?.value = fieldValue
    }

    // Applies each template rule; null when the template or its rules are missing.
    fun applyRules(dataKeyToComponent: Map<String, FastFormsDtoComponent>) : Unit? =
        template?.rules?.forEach {
            it.apply(dataKeyToComponent)
        }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Long is written as the flag 1 followed by the value, or as 0 alone. For
        // example, id=5 and sourceId=null give int 1, long 5, int 0. createFromParcel reads these
        // in the same order, so both methods must change together.
        id?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: run {
            dest.writeInt(0)
        }
        sourceId?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeInt(if (isReadOnly) 1 else 0)
        dest.writeInt(if (allowMultipleSubmissions) 1 else 0)
        dest.writeString(updateStatus)
        // Properties are written as a count followed by key and value strings, where a value may
        // be null.
        dest.writeInt(properties.size)
        properties.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
        template?.let {
            dest.writeInt(1)
            // After its presence flag, the template writes its own fields, which
            // FastFormsDtoTemplate.CREATOR reads back.
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<FastFormsDto> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): FastFormsDto {
            // Each read mirrors one write in writeToParcel, in the same order; a flag of 0 means
            // the value that follows was never written.
            val id = if (source.readInt() == 0) null else source.readLong()
            val sourceId = if (source.readInt() == 0) null else source.readLong()
            val isReadOnly = source.readInt() != 0
            val allowMultipleSubmissions = source.readInt() != 0
            // writeToParcel always writes updateStatus, since it is non-null, so the non-null
            // assertion matches what was written.
            val updateStatus = source.readString()!!
            val nProperties = source.readInt()
            // Keys are read as nullable strings and cast to the declared map type afterwards,
            // which is why the unchecked-cast warning is suppressed.
            val properties = LinkedHashMap<String?, String?>(nProperties)
            for (i in 0 until nProperties) {
                properties[source.readString()] = source.readString()
            }
            val template = if (source.readInt() == 0) null else FastFormsDtoTemplate.CREATOR.createFromParcel(source)
            return FastFormsDto(
                id,
                sourceId,
                isReadOnly,
                allowMultipleSubmissions,
                updateStatus,
                properties as Map<String, String?>,
                template
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FastFormsDto?>(size)
    }
}

/**
 * Searches depth-first in pre-order and returns the first element whose component's data key
 * equals dataKey. It returns null for a null receiver, a null dataKey or no match.
 */
fun FastFormsDtoStructureElement?.findStructureElement(
    fastFormDto: FastFormsDto?,
    dataKey: String?
): FastFormsDtoStructureElement? {
    if (dataKey == null || this == null) {
        return null
    }

    // When the DTO, template or components are missing, thisDataKey is null and never equals the
    // non-null dataKey, so only the children are searched.
    val thisDataKey = fastFormDto?.template?.components?.get(uid)?.dataKey
    if (thisDataKey == dataKey) {
        return this
    }
    for (child in children) {
        // Returns the first child subtree that yields a match. A null result moves on to the next
        // child: with children A and B and no match under A, the search continues into B.
        return child.findStructureElement(fastFormDto, dataKey) ?: continue
    }
    return null
}

private const val fastFormsDtoLogTag = "FastFormsDto"
