/*
 * Wraps a DirectAccessInfo.Builder in a DSL class whose properties and list helpers write straight
 * through to that builder. The directAccessInfo and copy functions create the Dsl via _create, run
 * the caller's block on it, and then call _build to get the message. Scalar fields offer only get,
 * set and clear, while timeZone also has hasTimeZone. The supportedEntryTypes list is edited
 * through DslList extension functions tagged by SupportedEntryTypesProxy.
 */
package redfin.search.protos

/**
 * Opts into API marked OnlyForUseByGeneratedProtoCode for everything inside the object.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object DirectAccessInfoKt {
    /**
     * The DSL marker stops a nested DSL block from silently setting fields on this outer Dsl
     * through an implicit receiver.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: redfin.search.protos.DirectAccessInfo.Builder
    ) {
        public companion object {
            /**
             * _create and _build are internal but PublishedApi, so the public inline
             * directAccessInfo and copy functions can call them; JvmSynthetic hides them from
             * Java.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: redfin.search.protos.DirectAccessInfo.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): redfin.search.protos.DirectAccessInfo = _builder.build()

        /**
         * There is no has-method, so false cannot be told apart from never set; clearIsEnabled
         * resets it to false.
         */
        public var isEnabled: kotlin.Boolean
          @JvmName("getIsEnabled")
          get() = _builder.getIsEnabled()
          @JvmName("setIsEnabled")
          set(value) {
            _builder.setIsEnabled(value)
          }
        public fun clearIsEnabled() {
          _builder.clearIsEnabled()
        }

        /**
         * Like the other scalars here, it has no has-method; clearSignId restores the empty-string
         * default.
         */
        public var signId: kotlin.String
          @JvmName("getSignId")
          get() = _builder.getSignId()
          @JvmName("setSignId")
          set(value) {
            _builder.setSignId(value)
          }
        public fun clearSignId() {
          _builder.clearSignId()
        }

        public var supportPhoneNumber: kotlin.String
          @JvmName("getSupportPhoneNumber")
          get() = _builder.getSupportPhoneNumber()
          @JvmName("setSupportPhoneNumber")
          set(value) {
            _builder.setSupportPhoneNumber(value)
          }
        public fun clearSupportPhoneNumber() {
          _builder.clearSupportPhoneNumber()
        }

         /**
          * Each read wraps the builder's current list in a new DslList; edits go through the
          * extension functions below, which call the builder rather than the wrapped list.
          */
         public val supportedEntryTypes: com.google.protobuf.kotlin.DslList<kotlin.Int, SupportedEntryTypesProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getSupportedEntryTypesList()
          )
        /**
         * @param value The supportedEntryTypes to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addSupportedEntryTypes")
        public fun com.google.protobuf.kotlin.DslList<kotlin.Int, SupportedEntryTypesProxy>.add(value: kotlin.Int) {
          // Appends at the end; duplicates are kept, since nothing checks for them.
          _builder.addSupportedEntryTypes(value)
        }
        /**
         * @param value The supportedEntryTypes to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignSupportedEntryTypes")
        @Suppress("NOTHING_TO_INLINE")
        public inline fun com.google.protobuf.kotlin.DslList<kotlin.Int, SupportedEntryTypesProxy>.plusAssign(value: kotlin.Int) {
          // Backs the supportedEntryTypes += value form; it is inline with no lambda parameter,
          // hence the NOTHING_TO_INLINE suppression.
          add(value)
        }
        /**
         * @param values The supportedEntryTypes to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllSupportedEntryTypes")
        public fun com.google.protobuf.kotlin.DslList<kotlin.Int, SupportedEntryTypesProxy>.addAll(values: kotlin.collections.Iterable<kotlin.Int>) {
          _builder.addAllSupportedEntryTypes(values)
        }
        /**
         * @param values The supportedEntryTypes to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllSupportedEntryTypes")
        @Suppress("NOTHING_TO_INLINE")
        public inline fun com.google.protobuf.kotlin.DslList<kotlin.Int, SupportedEntryTypesProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.Int>) {
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The supportedEntryTypes to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setSupportedEntryTypes")
        public operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, SupportedEntryTypesProxy>.set(index: kotlin.Int, value: kotlin.Int) {
          // Replaces one element; index must be in 0 until size (for example 0..2 for three
          // entries), or the list throws IndexOutOfBoundsException.
          _builder.setSupportedEntryTypes(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearSupportedEntryTypes")
        public fun com.google.protobuf.kotlin.DslList<kotlin.Int, SupportedEntryTypesProxy>.clear() {
          _builder.clearSupportedEntryTypes()
        }

        /**
         * Like suspendedReason and deviceManufacturer, this Int has no has-method, so 0 and unset
         * read the same; the clear method sets it back to 0.
         */
        public var status: kotlin.Int
          @JvmName("getStatus")
          get() = _builder.getStatus()
          @JvmName("setStatus")
          set(value) {
            _builder.setStatus(value)
          }
        public fun clearStatus() {
          _builder.clearStatus()
        }

        public var suspendedReason: kotlin.Int
          @JvmName("getSuspendedReason")
          get() = _builder.getSuspendedReason()
          @JvmName("setSuspendedReason")
          set(value) {
            _builder.setSuspendedReason(value)
          }
        public fun clearSuspendedReason() {
          _builder.clearSuspendedReason()
        }

        /**
         * For this message field, hasTimeZone reports presence, and the getter of an unset field
         * yields a default TimeZone rather than null.
         */
        public var timeZone: redfin.search.protos.TimeZone
          @JvmName("getTimeZone")
          get() = _builder.getTimeZone()
          @JvmName("setTimeZone")
          set(value) {
            _builder.setTimeZone(value)
          }
        public fun clearTimeZone() {
          _builder.clearTimeZone()
        }
        /**
         * @return Whether the timeZone field is set.
         */
        public fun hasTimeZone(): kotlin.Boolean {
          return _builder.hasTimeZone()
        }

        public var deviceManufacturer: kotlin.Int
          @JvmName("getDeviceManufacturer")
          get() = _builder.getDeviceManufacturer()
          @JvmName("setDeviceManufacturer")
          set(value) {
            _builder.setDeviceManufacturer(value)
          }
        public fun clearDeviceManufacturer() {
          _builder.clearDeviceManufacturer()
        }
        /**
         * The private constructor means no instance is ever made; the class only serves as a type
         * tag that binds the extension functions to this list.
         */
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class SupportedEntryTypesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
}
