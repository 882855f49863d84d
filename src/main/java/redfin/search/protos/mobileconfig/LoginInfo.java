/*
 * Holds one login record as an immutable protobuf message, together with a mutable nested Builder
 * that creates and edits it. The record has a 64-bit id, three enum fields kept as raw wire
 * numbers, a map from 64-bit keys to MobileAccessLevelRequirements, twenty-four boolean flags,
 * five UTF-8 string fields and four optional sub-messages. Bytes come in through the static
 * parseFrom methods or Builder.mergeFrom, and every path goes through PARSER and the private
 * stream constructor, which keeps unrecognised fields so writeTo can emit them again. Apart from
 * the shared default instance, messages come from that constructor or from Builder.buildPartial,
 * which copies the builder's fields into a new message and freezes the map. writeTo,
 * getSerializedSize, equals and hashCode each read the same field set, so a new field has to be
 * added to all of them and to the Builder's clear, buildPartial and mergeFrom.
 */
package redfin.search.protos.mobileconfig;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

import redfin.search.protos.AccessLevel;
import redfin.search.protos.CustomerAgentStatus;
import redfin.search.protos.RegistrationAuthority;

/**
 * Protobuf type {@code redfin.search.protos.mobileconfig.LoginInfo}
 */
public final class LoginInfo extends GeneratedMessageV3 implements LoginInfoOrBuilder {
    /**
     * Field numbers from the message schema, used in two places in this class. The parsing
     * constructor switches on the tag, which is the field number times eight plus the wire type,
     * so LOGIN_ID 1 as a varint arrives as tag 8. hashCode mixes the number in before each field's
     * value, so equal values in different fields still hash differently.
     */
    public static final int LOGIN_ID_FIELD_NUMBER = 1;
    public static final int ACCESS_LEVEL_FIELD_NUMBER = 2;
    public static final int DATA_SOURCE_SPECIFIC_ACCESS_LEVEL_ACTIONS_FIELD_NUMBER = 3;
    public static final int AGENT_STATUS_FIELD_NUMBER = 4;
    public static final int HAS_ADMIN_PERMISSIONS_FIELD_NUMBER = 5;
    public static final int HAS_AGENT_PERMISSIONS_FIELD_NUMBER = 6;
    public static final int HAS_CONTRACT_AGENT_PERMISSIONS_FIELD_NUMBER = 7;
    public static final int HAS_PARTNER_AGENT_PERMISSIONS_FIELD_NUMBER = 8;
    public static final int HAS_SERVICE_PROVIDER_PERMISSIONS_FIELD_NUMBER = 9;
    public static final int HAS_PARTNER_TEAM_PERMISSIONS_FIELD_NUMBER = 10;
    public static final int HAS_RECRUITING_PERMISSIONS_FIELD_NUMBER = 11;
    public static final int HAS_FINANCE_PERMISSIONS_FIELD_NUMBER = 12;
    public static final int HAS_DEAL_TEMPLATE_EDITOR_PERMISSIONS_FIELD_NUMBER = 13;
    public static final int HAS_ENGINEERING_PERMISSIONS_FIELD_NUMBER = 14;
    public static final int HAS_LEGAL_PERMISSIONS_FIELD_NUMBER = 15;
    public static final int HAS_MARKETING_PERMISSIONS_FIELD_NUMBER = 16;
    public static final int HAS_REFERRAL_EDITOR_PERMISSIONS_FIELD_NUMBER = 17;
    public static final int HAS_REOPS_MANAGEMENT_PERMISSIONS_FIELD_NUMBER = 18;
    public static final int HAS_TITLE_FORWARD_PERMISSIONS_FIELD_NUMBER = 19;
    public static final int EMAIL_FAVORITES_FIELD_NUMBER = 20;
    public static final int SHARE_FAVORITES_ON_FACEBOOK_FIELD_NUMBER = 21;
    public static final int SHARE_COLLECTIONS_ON_FACEBOOK_FIELD_NUMBER = 22;
    public static final int IS_TIME_TO_REFRESH_FACEBOOK_ACCESS_TOKEN_FIELD_NUMBER = 23;
    public static final int DO_NOT_BOTHER_FIELD_NUMBER = 24;
    public static final int FACEBOOK_PUBLISH_ACTIONS_FIELD_NUMBER = 25;
    public static final int ESCAPED_NAME_FIELD_NUMBER = 26;
    public static final int FIRST_NAME_FIELD_NUMBER = 27;
    public static final int LAST_NAME_FIELD_NUMBER = 28;
    public static final int PHONE_NUMBER_FIELD_NUMBER = 29;
    public static final int IS_ANONYMOUS_FIELD_NUMBER = 30;
    public static final int EMAIL_FIELD_NUMBER = 31;
    public static final int EMAIL_UNSUBSCRIBE_FIELD_NUMBER = 32;
    public static final int BUSINESS_MARKET_FIELD_NUMBER = 33;
    public static final int AGENT_FIELD_NUMBER = 34;
    public static final int CUSTOMER_AGENTS_AND_STATUSES_FIELD_NUMBER = 35;
    public static final int MEMBER_SINCE_DATE_FIELD_NUMBER = 36;
    public static final int REGISTRATION_AUTHORITY_FIELD_NUMBER = 37;
    private static final long serialVersionUID = 0L;
    /**
     * Shared instance with every field at its default, built by the no-argument constructor.
     * getDefaultInstance returns it, newBuilder starts from it, and both toBuilder and
     * Builder.mergeFrom compare against it by identity so they can skip work.
     */
    private static final LoginInfo DEFAULT_INSTANCE = new LoginInfo();
    /**
     * The one parser behind every static parseFrom and parseDelimitedFrom overload and behind
     * Builder.mergeFrom. parsePartialFrom only runs the stream constructor, so a message read from
     * bytes comes back even when fields are missing. The inherited parseFrom methods add the
     * isInitialized check on top, and that check passes for every LoginInfo.
     */
    private static final Parser<LoginInfo> PARSER =
            new AbstractParser<LoginInfo>() {
                @Override
                public LoginInfo parsePartialFrom(CodedInputStream input,
                                                  ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new LoginInfo(input, extensionRegistry);
                }
            };
    /**
     * Enum fields keep the raw number from the wire instead of an enum constant. A number the
     * local enum lacks is kept through a parse and written back unchanged, and only the typed
     * getter maps it to UNRECOGNIZED.
     */
    private int accessLevel_;
    private int agentStatus_;
    private boolean emailFavorites_;
    private boolean shareFavoritesOnFacebook_;
    private boolean shareCollectionsOnFacebook_;
    private boolean isTimeToRefreshFacebookAccessToken_;
    private boolean doNotBother_;
    private boolean facebookPublishActions_;
    private boolean isAnonymous_;
    private boolean emailUnsubscribe_;
    /**
     * Sub-message fields use null to mean unset. The has methods test for null, and the typed
     * getters substitute the type's default instance, so a caller reading an unset field gets an
     * empty message rather than null while writeTo still leaves the field out.
     */
    private Int64Value businessMarket_;
    private Agent agent_;
    private CustomerAgentsAndStatuses customerAgentsAndStatuses_;
    private Timestamp memberSinceDate_;
    private int registrationAuthority_;
    private boolean hasAdminPermissions_;
    private boolean hasAgentPermissions_;
    private boolean hasContractAgentPermissions_;
    private boolean hasPartnerAgentPermissions_;
    private boolean hasServiceProviderPermissions_;
    private boolean hasPartnerTeamPermissions_;
    private boolean hasRecruitingPermissions_;
    private boolean hasFinancePermissions_;
    private boolean hasDealTemplateEditorPermissions_;
    private boolean hasEngineeringPermissions_;
    private boolean hasLegalPermissions_;
    private boolean hasMarketingPermissions_;
    private boolean hasReferralEditorPermissions_;
    private boolean hasReopsManagementPermissions_;
    private boolean hasTitleForwardPermissions_;
    /**
     * Null in the default instance and in any parsed message whose input had no field-3 entries.
     * internalGetDataSourceSpecificAccessLevelActions turns null into a shared empty map field, so
     * readers need no null checks.
     */
    private MapField<Long, MobileAccessLevelRequirements> dataSourceSpecificAccessLevelActions_;
    private long loginId_;
    /**
     * Each string field holds either a String or a ByteString. Parsing stores a String, a builder
     * may pass on a ByteString from its setBytes methods, and the getters convert in whichever
     * direction is asked for and store the result back. volatile makes that stored-back conversion
     * visible to other threads that read the same message; the text is the same whichever form is
     * present.
     */
    private volatile Object escapedName_;
    private volatile Object firstName_;
    private volatile Object lastName_;
    private volatile Object phoneNumber_;
    private volatile Object email_;
    /**
     * Cache for isInitialized: -1 means not computed yet, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    // Use LoginInfo.newBuilder() to construct.
    private LoginInfo(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // Used by Builder.buildPartial, which assigns every field of the new message right after
        // this returns; the superclass constructor takes the builder's unknown fields.
        super(builder);
    }

    /**
     * Sets the defaults the rest of the class compares against: enum numbers 0 and empty strings.
     * The long id, the booleans and the sub-messages rely on Java's 0, false and null, and the map
     * field stays null. The stream constructor calls this first, so fields absent from the input
     * read as these defaults.
     */
    private LoginInfo() {
        accessLevel_ = 0;
        agentStatus_ = 0;
        escapedName_ = "";
        firstName_ = "";
        lastName_ = "";
        phoneNumber_ = "";
        email_ = "";
        registrationAuthority_ = 0;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // The protobuf runtime calls this when it needs a fresh empty instance; the parameter only
        // distinguishes this overload and is not read here.
        return new LoginInfo();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    private LoginInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Reads one complete message from input by looping over tags until end of input, assigning
        // each recognised field and handing anything else to the unknown-field set. A null
        // extensionRegistry is rejected up front even though no extensions are declared, because
        // it is also passed to every nested message read.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Local builder for fields whose tag matches no case below. It is frozen into
        // this.unknownFields in the finally block, so writeTo can emit those bytes again and
        // equals and hashCode take them into account.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        boolean done = false;
        // Set once this parse has created its own map field. The first field-3 entry allocates a
        // fresh mutable map, and later entries add to that map instead of replacing it.
        boolean mutable_dataSourceSpecificAccessLevelActions_2 = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of the input, which case 0 handles. Every other
                // case value is field number times eight plus wire type, where wire type 0 is a
                // varint (bool, enum, int64) and 2 is length-delimited (string, map entry,
                // sub-message). For example 16 = 2*8+0 is access_level, and 26 = 3*8+2 is one map
                // entry.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        // A scalar that appears more than once overwrites the earlier value, so
                        // the last occurrence in the input wins.
                        loginId_ = input.readInt64();
                        break;
                    }
                    case 16: {
                        int rawValue = input.readEnum();

                        // The raw number is stored without checking it against AccessLevel, so
                        // unknown values survive and getAccessLevelValue returns them.
                        accessLevel_ = rawValue;
                        break;
                    }
                    case 26: {
                        // The map field is created only when an entry actually arrives, so a
                        // message with no entries keeps the field null and shares the empty map
                        // field when read.
                        if (!(mutable_dataSourceSpecificAccessLevelActions_2)) {
                            dataSourceSpecificAccessLevelActions_ =
                                    MapField.newMapField(
                                            DataSourceSpecificAccessLevelActionsDefaultEntryHolder.defaultEntry);
                            mutable_dataSourceSpecificAccessLevelActions_2 = true;
                        }
                        // Each map entry is encoded as its own small message holding key and
                        // value. It is parsed with the entry prototype's parser and then put into
                        // the map, so a key that appears twice keeps the value from its last
                        // occurrence.
                        MapEntry<Long, MobileAccessLevelRequirements>
                                dataSourceSpecificAccessLevelActions =
                                input.readMessage(
                                        DataSourceSpecificAccessLevelActionsDefaultEntryHolder.defaultEntry
                                                .getParserForType(), extensionRegistry);
                        dataSourceSpecificAccessLevelActions_.getMutableMap().put(
                                dataSourceSpecificAccessLevelActions.getKey(), dataSourceSpecificAccessLevelActions.getValue());
                        break;
                    }
                    case 32: {
                        int rawValue = input.readEnum();

                        agentStatus_ = rawValue;
                        break;
                    }
                    // Tags 40 through 200, in steps of 8, are fields 5 to 25, each a varint read
                    // as a boolean; readBool treats any non-zero varint as true.
                    case 40: {

                        hasAdminPermissions_ = input.readBool();
                        break;
                    }
                    case 48: {

                        hasAgentPermissions_ = input.readBool();
                        break;
                    }
                    case 56: {

                        hasContractAgentPermissions_ = input.readBool();
                        break;
                    }
                    case 64: {

                        hasPartnerAgentPermissions_ = input.readBool();
                        break;
                    }
                    case 72: {

                        hasServiceProviderPermissions_ = input.readBool();
                        break;
                    }
                    case 80: {

                        hasPartnerTeamPermissions_ = input.readBool();
                        break;
                    }
                    case 88: {

                        hasRecruitingPermissions_ = input.readBool();
                        break;
                    }
                    case 96: {

                        hasFinancePermissions_ = input.readBool();
                        break;
                    }
                    case 104: {

                        hasDealTemplateEditorPermissions_ = input.readBool();
                        break;
                    }
                    case 112: {

                        hasEngineeringPermissions_ = input.readBool();
                        break;
                    }
                    case 120: {

                        hasLegalPermissions_ = input.readBool();
                        break;
                    }
                    case 128: {

                        hasMarketingPermissions_ = input.readBool();
                        break;
                    }
                    case 136: {

                        hasReferralEditorPermissions_ = input.readBool();
                        break;
                    }
                    case 144: {

                        hasReopsManagementPermissions_ = input.readBool();
                        break;
                    }
                    case 152: {

                        hasTitleForwardPermissions_ = input.readBool();
                        break;
                    }
                    case 160: {

                        emailFavorites_ = input.readBool();
                        break;
                    }
                    case 168: {

                        shareFavoritesOnFacebook_ = input.readBool();
                        break;
                    }
                    case 176: {

                        shareCollectionsOnFacebook_ = input.readBool();
                        break;
                    }
                    case 184: {

                        isTimeToRefreshFacebookAccessToken_ = input.readBool();
                        break;
                    }
                    case 192: {

                        doNotBother_ = input.readBool();
                        break;
                    }
                    case 200: {

                        facebookPublishActions_ = input.readBool();
                        break;
                    }
                    case 210: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                        // that are not valid UTF-8, so string fields filled here hold valid text.
                        // Tag 210 = 26*8+2 is escaped_name, and the next three string cases follow
                        // in steps of 8.
                        String s = input.readStringRequireUtf8();

                        escapedName_ = s;
                        break;
                    }
                    case 218: {
                        String s = input.readStringRequireUtf8();

                        firstName_ = s;
                        break;
                    }
                    case 226: {
                        String s = input.readStringRequireUtf8();

                        lastName_ = s;
                        break;
                    }
                    case 234: {
                        String s = input.readStringRequireUtf8();

                        phoneNumber_ = s;
                        break;
                    }
                    case 240: {

                        // Tag 240 = 30*8+0 is is_anonymous, a boolean placed between the string
                        // fields numbered 29 and 31; 256 = 32*8+0 follows the email string at 250.
                        isAnonymous_ = input.readBool();
                        break;
                    }
                    case 250: {
                        String s = input.readStringRequireUtf8();

                        email_ = s;
                        break;
                    }
                    case 256: {

                        emailUnsubscribe_ = input.readBool();
                        break;
                    }
                    // Tag 266 = 33*8+2. If business_market occurs more than once, the value
                    // already read becomes a builder and the new occurrence is merged into it
                    // instead of replacing it. An Int64Value holding 4 followed by one holding 9
                    // gives 9, and a third occurrence holding 0 leaves 9, because a zero field is
                    // not merged.
                    case 266: {
                        Int64Value.Builder subBuilder = null;
                        if (businessMarket_ != null) {
                            subBuilder = businessMarket_.toBuilder();
                        }
                        businessMarket_ = input.readMessage(Int64Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(businessMarket_);
                            businessMarket_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 274: {
                        // Same repeat-and-merge rule for the agent sub-message, tag 274 = 34*8+2.
                        Agent.Builder subBuilder = null;
                        if (agent_ != null) {
                            subBuilder = agent_.toBuilder();
                        }
                        agent_ = input.readMessage(Agent.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(agent_);
                            agent_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 282: {
                        // Same rule again for customer_agents_and_statuses, tag 282 = 35*8+2.
                        CustomerAgentsAndStatuses.Builder subBuilder = null;
                        if (customerAgentsAndStatuses_ != null) {
                            subBuilder = customerAgentsAndStatuses_.toBuilder();
                        }
                        customerAgentsAndStatuses_ = input.readMessage(CustomerAgentsAndStatuses.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(customerAgentsAndStatuses_);
                            customerAgentsAndStatuses_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 290: {
                        // Tag 290 = 36*8+2. A Timestamp merges field by field, so a second
                        // occurrence carrying only nanos keeps the seconds from the first.
                        Timestamp.Builder subBuilder = null;
                        if (memberSinceDate_ != null) {
                            subBuilder = memberSinceDate_.toBuilder();
                        }
                        memberSinceDate_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(memberSinceDate_);
                            memberSinceDate_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 296: {
                        // Tag 296 = 37*8+0, the highest field number; like the other enums it is
                        // stored as a raw number.
                        int rawValue = input.readEnum();

                        registrationAuthority_ = rawValue;
                        break;
                    }
                    default: {
                        // Any other tag goes to parseUnknownField, which copies the field into
                        // unknownFields and returns false only for an end-group tag, which also
                        // ends the loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // On a parse error the partly filled message is attached to the exception, so
            // Builder.mergeFrom can still merge the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            // Uninitialized nested messages are reported as the same exception type, again with
            // the partial message attached.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped, so callers of this constructor see only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even the partial message attached to an exception
            // has its unknown fields set and frozen.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return BasicMobileConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_LoginInfo_descriptor;
    }

    /**
     * Reflection hook: generic code asks for map fields by number, and field 3 is the only map in
     * this message, so any other number throws.
     */
    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapField internalGetMapField(
            int number) {
        switch (number) {
            case 3:
                return internalGetDataSourceSpecificAccessLevelActions();
            default:
                throw new RuntimeException(
                        "Invalid map field number: " + number);
        }
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the descriptor's field list to this class and its Builder.
        // ensureFieldAccessorsInitialized fills in the table on first use, and reflective get and
        // set calls then go through it.
        return BasicMobileConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_LoginInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        LoginInfo.class, Builder.class);
    }

    /**
     * int64 login_id = 1;
     *
     * @return The loginId.
     */
    @Override
    public long getLoginId() {
        return loginId_;
    }

    /**
     * .redfin.search.protos.AccessLevel access_level = 2;
     *
     * @return The enum numeric value on the wire for accessLevel.
     */
    @Override
    public int getAccessLevelValue() {
        return accessLevel_;
    }

    /**
     * .redfin.search.protos.AccessLevel access_level = 2;
     *
     * @return The accessLevel.
     */
    @Override
    public AccessLevel getAccessLevel() {
        // valueOf returns null for a number with no matching constant. For such a number this
        // returns UNRECOGNIZED, while getAccessLevelValue still returns the number and writeTo
        // writes it back unchanged.
        AccessLevel result = AccessLevel.valueOf(accessLevel_);
        return result == null ? AccessLevel.UNRECOGNIZED : result;
    }

    private MapField<Long, MobileAccessLevelRequirements>
    internalGetDataSourceSpecificAccessLevelActions() {
        // Null here means no entries were ever read or built; the shared empty map field stands
        // in, so every reader sees an empty map. The Builder has its own copy of this method with
        // the same rule.
        if (dataSourceSpecificAccessLevelActions_ == null) {
            return MapField.emptyMapField(
                    DataSourceSpecificAccessLevelActionsDefaultEntryHolder.defaultEntry);
        }
        return dataSourceSpecificAccessLevelActions_;
    }

    public int getDataSourceSpecificAccessLevelActionsCount() {
        // Counts through the read path, so a message whose map field is null reports 0.
        return internalGetDataSourceSpecificAccessLevelActions().getMap().size();
    }

    /**
     * map&lt;int64, .redfin.search.protos.mobileconfig.MobileAccessLevelRequirements&gt; data_source_specific_access_level_actions = 3;
     */
    @Override

    public boolean containsDataSourceSpecificAccessLevelActions(
            long key) {


        // Keys are primitive longs, so there is no null-key case; on the null map field any key
        // gives false.
        return internalGetDataSourceSpecificAccessLevelActions().getMap().containsKey(key);
    }

    /**
     * Use {@link #getDataSourceSpecificAccessLevelActionsMap()} instead.
     */
    @Override
    @Deprecated
    public Map<Long, MobileAccessLevelRequirements> getDataSourceSpecificAccessLevelActions() {
        return getDataSourceSpecificAccessLevelActionsMap();
    }

    /**
     * map&lt;int64, .redfin.search.protos.mobileconfig.MobileAccessLevelRequirements&gt; data_source_specific_access_level_actions = 3;
     */
    @Override

    public Map<Long, MobileAccessLevelRequirements> getDataSourceSpecificAccessLevelActionsMap() {
        // Read access only; changes to the map are made through the Builder's put, remove and
        // clear methods.
        return internalGetDataSourceSpecificAccessLevelActions().getMap();
    }

    /**
     * map&lt;int64, .redfin.search.protos.mobileconfig.MobileAccessLevelRequirements&gt; data_source_specific_access_level_actions = 3;
     */
    @Override

    public MobileAccessLevelRequirements getDataSourceSpecificAccessLevelActionsOrDefault(
            long key,

            MobileAccessLevelRequirements defaultValue) {

        // containsKey decides, so a missing key yields defaultValue, which may itself be null.
        // With only key 7 stored, asking for key 8 returns the given default.
        Map<Long, MobileAccessLevelRequirements> map =
                internalGetDataSourceSpecificAccessLevelActions().getMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * map&lt;int64, .redfin.search.protos.mobileconfig.MobileAccessLevelRequirements&gt; data_source_specific_access_level_actions = 3;
     */
    @Override

    public MobileAccessLevelRequirements getDataSourceSpecificAccessLevelActionsOrThrow(
            long key) {

        Map<Long, MobileAccessLevelRequirements> map =
                internalGetDataSourceSpecificAccessLevelActions().getMap();
        // A missing key throws IllegalArgumentException with no message, so callers that expect
        // absence should check containsDataSourceSpecificAccessLevelActions first or use the
        // OrDefault variant.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * .redfin.search.protos.CustomerAgentStatus agent_status = 4;
     *
     * @return The enum numeric value on the wire for agentStatus.
     */
    @Override
    public int getAgentStatusValue() {
        return agentStatus_;
    }

    /**
     * .redfin.search.protos.CustomerAgentStatus agent_status = 4;
     *
     * @return The agentStatus.
     */
    @Override
    public CustomerAgentStatus getAgentStatus() {
        // Same rule as getAccessLevel: a number with no CustomerAgentStatus constant comes back as
        // UNRECOGNIZED, while getAgentStatusValue keeps the number.
        CustomerAgentStatus result = CustomerAgentStatus.valueOf(agentStatus_);
        return result == null ? CustomerAgentStatus.UNRECOGNIZED : result;
    }

    /**
     * bool has_admin_permissions = 5;
     *
     * @return The hasAdminPermissions.
     */
    @Override
    public boolean getHasAdminPermissions() {
        // The boolean getters from here to field 25 return the stored flag directly. False is both
        // the default and the value of a flag that never appeared in the input, and writeTo leaves
        // false out, so a reader cannot tell an explicit false from an absent field.
        return hasAdminPermissions_;
    }

    /**
     * bool has_agent_permissions = 6;
     *
     * @return The hasAgentPermissions.
     */
    @Override
    public boolean getHasAgentPermissions() {
        return hasAgentPermissions_;
    }

    /**
     * bool has_contract_agent_permissions = 7;
     *
     * @return The hasContractAgentPermissions.
     */
    @Override
    public boolean getHasContractAgentPermissions() {
        return hasContractAgentPermissions_;
    }

    /**
     * bool has_partner_agent_permissions = 8;
     *
     * @return The hasPartnerAgentPermissions.
     */
    @Override
    public boolean getHasPartnerAgentPermissions() {
        return hasPartnerAgentPermissions_;
    }

    /**
     * bool has_service_provider_permissions = 9;
     *
     * @return The hasServiceProviderPermissions.
     */
    @Override
    public boolean getHasServiceProviderPermissions() {
        return hasServiceProviderPermissions_;
    }

    /**
     * bool has_partner_team_permissions = 10;
     *
     * @return The hasPartnerTeamPermissions.
     */
    @Override
    public boolean getHasPartnerTeamPermissions() {
        return hasPartnerTeamPermissions_;
    }

    /**
     * bool has_recruiting_permissions = 11;
     *
     * @return The hasRecruitingPermissions.
     */
    @Override
    public boolean getHasRecruitingPermissions() {
        return hasRecruitingPermissions_;
    }

    /**
     * bool has_finance_permissions = 12;
     *
     * @return The hasFinancePermissions.
     */
    @Override
    public boolean getHasFinancePermissions() {
        return hasFinancePermissions_;
    }

    /**
     * bool has_deal_template_editor_permissions = 13;
     *
     * @return The hasDealTemplateEditorPermissions.
     */
    @Override
    public boolean getHasDealTemplateEditorPermissions() {
        return hasDealTemplateEditorPermissions_;
    }

    /**
     * bool has_engineering_permissions = 14;
     *
     * @return The hasEngineeringPermissions.
     */
    @Override
    public boolean getHasEngineeringPermissions() {
        return hasEngineeringPermissions_;
    }

    /**
     * bool has_legal_permissions = 15;
     *
     * @return The hasLegalPermissions.
     */
    @Override
    public boolean getHasLegalPermissions() {
        return hasLegalPermissions_;
    }

    /**
     * bool has_marketing_permissions = 16;
     *
     * @return The hasMarketingPermissions.
     */
    @Override
    public boolean getHasMarketingPermissions() {
        return hasMarketingPermissions_;
    }

    /**
     * bool has_referral_editor_permissions = 17;
     *
     * @return The hasReferralEditorPermissions.
     */
    @Override
    public boolean getHasReferralEditorPermissions() {
        return hasReferralEditorPermissions_;
    }

    /**
     * bool has_reops_management_permissions = 18;
     *
     * @return The hasReopsManagementPermissions.
     */
    @Override
    public boolean getHasReopsManagementPermissions() {
        return hasReopsManagementPermissions_;
    }

    /**
     * bool has_title_forward_permissions = 19;
     *
     * @return The hasTitleForwardPermissions.
     */
    @Override
    public boolean getHasTitleForwardPermissions() {
        return hasTitleForwardPermissions_;
    }

    /**
     * bool email_favorites = 20;
     *
     * @return The emailFavorites.
     */
    @Override
    public boolean getEmailFavorites() {
        return emailFavorites_;
    }

    /**
     * bool share_favorites_on_facebook = 21;
     *
     * @return The shareFavoritesOnFacebook.
     */
    @Override
    public boolean getShareFavoritesOnFacebook() {
        return shareFavoritesOnFacebook_;
    }

    /**
     * bool share_collections_on_facebook = 22;
     *
     * @return The shareCollectionsOnFacebook.
     */
    @Override
    public boolean getShareCollectionsOnFacebook() {
        return shareCollectionsOnFacebook_;
    }

    /**
     * bool is_time_to_refresh_facebook_access_token = 23;
     *
     * @return The isTimeToRefreshFacebookAccessToken.
     */
    @Override
    public boolean getIsTimeToRefreshFacebookAccessToken() {
        return isTimeToRefreshFacebookAccessToken_;
    }

    /**
     * bool do_not_bother = 24;
     *
     * @return The doNotBother.
     */
    @Override
    public boolean getDoNotBother() {
        return doNotBother_;
    }

    /**
     * bool facebook_publish_actions = 25;
     *
     * @return The facebookPublishActions.
     */
    @Override
    public boolean getFacebookPublishActions() {
        return facebookPublishActions_;
    }

    /**
     * string escaped_name = 26;
     *
     * @return The escapedName.
     */
    @Override
    public String getEscapedName() {
        // A ByteString here is decoded as UTF-8 once and the String stored back, so later calls
        // skip the decode. Parsed values are already Strings, so this branch runs when the builder
        // was given bytes through setEscapedNameBytes.
        Object ref = escapedName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            escapedName_ = s;
            return s;
        }
    }

    /**
     * string escaped_name = 26;
     *
     * @return The bytes for escapedName.
     */
    @Override
    public ByteString
    getEscapedNameBytes() {
        // Reverse of getEscapedName: a String is encoded as UTF-8 and the ByteString stored back,
        // so the field holds bytes until the next String request converts it again. A 3-character
        // ASCII name gives 3 bytes; characters outside ASCII take 2 to 4 bytes each.
        Object ref = escapedName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            escapedName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * string first_name = 27;
     *
     * @return The firstName.
     */
    @Override
    public String getFirstName() {
        // Same decode-once and store-back rule as getEscapedName, applied to first_name.
        Object ref = firstName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            firstName_ = s;
            return s;
        }
    }

    /**
     * string first_name = 27;
     *
     * @return The bytes for firstName.
     */
    @Override
    public ByteString
    getFirstNameBytes() {
        // Same encode-once and store-back rule as getEscapedNameBytes, applied to first_name.
        Object ref = firstName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            firstName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * string last_name = 28;
     *
     * @return The lastName.
     */
    @Override
    public String getLastName() {
        // Same lazy conversion for last_name; both stored forms carry the same text, so equals and
        // hashCode read through this getter.
        Object ref = lastName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            lastName_ = s;
            return s;
        }
    }

    /**
     * string last_name = 28;
     *
     * @return The bytes for lastName.
     */
    @Override
    public ByteString
    getLastNameBytes() {
        Object ref = lastName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            lastName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * string phone_number = 29;
     *
     * @return The phoneNumber.
     */
    @Override
    public String getPhoneNumber() {
        // Same lazy conversion for phone_number; the value is free text, and this class does not
        // check its format.
        Object ref = phoneNumber_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            phoneNumber_ = s;
            return s;
        }
    }

    /**
     * string phone_number = 29;
     *
     * @return The bytes for phoneNumber.
     */
    @Override
    public ByteString
    getPhoneNumberBytes() {
        Object ref = phoneNumber_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            phoneNumber_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * bool is_anonymous = 30;
     *
     * @return The isAnonymous.
     */
    @Override
    public boolean getIsAnonymous() {
        return isAnonymous_;
    }

    /**
     * string email = 31;
     *
     * @return The email.
     */
    @Override
    public String getEmail() {
        // Same lazy conversion for email; as with the other strings, an empty value counts as
        // unset and is not written.
        Object ref = email_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            email_ = s;
            return s;
        }
    }

    /**
     * string email = 31;
     *
     * @return The bytes for email.
     */
    @Override
    public ByteString
    getEmailBytes() {
        Object ref = email_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            email_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * bool email_unsubscribe = 32;
     *
     * @return The emailUnsubscribe.
     */
    @Override
    public boolean getEmailUnsubscribe() {
        return emailUnsubscribe_;
    }

    /**
     * .google.protobuf.Int64Value business_market = 33;
     *
     * @return Whether the businessMarket field is set.
     */
    @Override
    public boolean hasBusinessMarket() {
        // Presence is a non-null reference, so a value set to the Int64Value default still counts
        // as present and is still written by writeTo.
        return businessMarket_ != null;
    }

    /**
     * .google.protobuf.Int64Value business_market = 33;
     *
     * @return The businessMarket.
     */
    @Override
    public Int64Value getBusinessMarket() {
        // An unset field yields Int64Value's default instance, whose value is 0, so only
        // hasBusinessMarket tells an unset field from a stored 0.
        return businessMarket_ == null ? Int64Value.getDefaultInstance() : businessMarket_;
    }

    /**
     * .google.protobuf.Int64Value business_market = 33;
     */
    @Override
    public Int64ValueOrBuilder getBusinessMarketOrBuilder() {
        // An immutable message is its own read-only view, so this returns the same object as
        // getBusinessMarket.
        return getBusinessMarket();
    }

    /**
     * Agent agent = 34;
     *
     * @return Whether the agent field is set.
     */
    @Override
    public boolean hasAgent() {
        // Presence for agent is a non-null check, the same as for business_market.
        return agent_ != null;
    }

    /**
     * Agent agent = 34;
     *
     * @return The agent.
     */
    @Override
    public Agent getAgent() {
        // An unset agent reads as Agent's default instance instead of null.
        return agent_ == null ? Agent.getDefaultInstance() : agent_;
    }

    /**
     * Agent agent = 34;
     */
    @Override
    public AgentOrBuilder getAgentOrBuilder() {
        return getAgent();
    }

    /**
     * CustomerAgentsAndStatuses customer_agents_and_statuses = 35;
     *
     * @return Whether the customerAgentsAndStatuses field is set.
     */
    @Override
    public boolean hasCustomerAgentsAndStatuses() {
        // Presence test for customer_agents_and_statuses; equals and hashCode use it to decide
        // whether to compare the content.
        return customerAgentsAndStatuses_ != null;
    }

    /**
     * CustomerAgentsAndStatuses customer_agents_and_statuses = 35;
     *
     * @return The customerAgentsAndStatuses.
     */
    @Override
    public CustomerAgentsAndStatuses getCustomerAgentsAndStatuses() {
        return customerAgentsAndStatuses_ == null ? CustomerAgentsAndStatuses.getDefaultInstance() : customerAgentsAndStatuses_;
    }

    /**
     * CustomerAgentsAndStatuses customer_agents_and_statuses = 35;
     */
    @Override
    public CustomerAgentsAndStatusesOrBuilder getCustomerAgentsAndStatusesOrBuilder() {
        return getCustomerAgentsAndStatuses();
    }

    /**
     * .google.protobuf.Timestamp member_since_date = 36;
     *
     * @return Whether the memberSinceDate field is set.
     */
    @Override
    public boolean hasMemberSinceDate() {
        return memberSinceDate_ != null;
    }

    /**
     * .google.protobuf.Timestamp member_since_date = 36;
     *
     * @return The memberSinceDate.
     */
    @Override
    public Timestamp getMemberSinceDate() {
        // An unset date reads as Timestamp's default instance, 0 seconds and 0 nanos, so
        // hasMemberSinceDate is the only way to tell an unset date from one at that instant.
        return memberSinceDate_ == null ? Timestamp.getDefaultInstance() : memberSinceDate_;
    }

    /**
     * .google.protobuf.Timestamp member_since_date = 36;
     */
    @Override
    public TimestampOrBuilder getMemberSinceDateOrBuilder() {
        return getMemberSinceDate();
    }

    /**
     * .redfin.search.protos.RegistrationAuthority registration_authority = 37;
     *
     * @return The enum numeric value on the wire for registrationAuthority.
     */
    @Override
    public int getRegistrationAuthorityValue() {
        return registrationAuthority_;
    }

    /**
     * .redfin.search.protos.RegistrationAuthority registration_authority = 37;
     *
     * @return The registrationAuthority.
     */
    @Override
    public RegistrationAuthority getRegistrationAuthority() {
        // Numbers with no RegistrationAuthority constant map to UNRECOGNIZED, as for the other two
        // enums.
        RegistrationAuthority result = RegistrationAuthority.valueOf(registrationAuthority_);
        return result == null ? RegistrationAuthority.UNRECOGNIZED : result;
    }

    /**
     * No field of this message is declared required, so there is nothing to check: the first call
     * records 1 in memoizedIsInitialized and each call returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in field-number order and skips each one that holds its default: id 0, an enum
     * equal to its UNKNOWN constant's number, false, an empty string, a null sub-message or an
     * empty map. getSerializedSize has to skip exactly the same fields, because callers use its
     * result for length prefixes written before these bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (loginId_ != 0L) {
            output.writeInt64(1, loginId_);
        }
        // The comparison is with the number of UNKNOWN_ACCESS_LEVEL, so a message holding that
        // enum value produces no bytes for field 2.
        if (accessLevel_ != AccessLevel.UNKNOWN_ACCESS_LEVEL.getNumber()) {
            output.writeEnum(2, accessLevel_);
        }
        // Writes one length-delimited field-3 record per map entry, each holding key and value; an
        // empty or absent map writes nothing.
        GeneratedMessageV3
                .serializeLongMapTo(
                        output,
                        internalGetDataSourceSpecificAccessLevelActions(),
                        DataSourceSpecificAccessLevelActionsDefaultEntryHolder.defaultEntry,
                        3);
        // An agent status equal to UNKNOWN_CUSTOMER_AGENT_STATUS's number is left out, the same
        // rule as for access level.
        if (agentStatus_ != CustomerAgentStatus.UNKNOWN_CUSTOMER_AGENT_STATUS.getNumber()) {
            output.writeEnum(4, agentStatus_);
        }
        // Each boolean is written only when true, as its tag plus a one-byte varint 1; false flags
        // add no bytes.
        if (hasAdminPermissions_) {
            output.writeBool(5, hasAdminPermissions_);
        }
        if (hasAgentPermissions_) {
            output.writeBool(6, hasAgentPermissions_);
        }
        if (hasContractAgentPermissions_) {
            output.writeBool(7, hasContractAgentPermissions_);
        }
        if (hasPartnerAgentPermissions_) {
            output.writeBool(8, hasPartnerAgentPermissions_);
        }
        if (hasServiceProviderPermissions_) {
            output.writeBool(9, hasServiceProviderPermissions_);
        }
        if (hasPartnerTeamPermissions_) {
            output.writeBool(10, hasPartnerTeamPermissions_);
        }
        if (hasRecruitingPermissions_) {
            output.writeBool(11, hasRecruitingPermissions_);
        }
        if (hasFinancePermissions_) {
            output.writeBool(12, hasFinancePermissions_);
        }
        if (hasDealTemplateEditorPermissions_) {
            output.writeBool(13, hasDealTemplateEditorPermissions_);
        }
        if (hasEngineeringPermissions_) {
            output.writeBool(14, hasEngineeringPermissions_);
        }
        if (hasLegalPermissions_) {
            output.writeBool(15, hasLegalPermissions_);
        }
        if (hasMarketingPermissions_) {
            output.writeBool(16, hasMarketingPermissions_);
        }
        if (hasReferralEditorPermissions_) {
            output.writeBool(17, hasReferralEditorPermissions_);
        }
        if (hasReopsManagementPermissions_) {
            output.writeBool(18, hasReopsManagementPermissions_);
        }
        if (hasTitleForwardPermissions_) {
            output.writeBool(19, hasTitleForwardPermissions_);
        }
        if (emailFavorites_) {
            output.writeBool(20, emailFavorites_);
        }
        if (shareFavoritesOnFacebook_) {
            output.writeBool(21, shareFavoritesOnFacebook_);
        }
        if (shareCollectionsOnFacebook_) {
            output.writeBool(22, shareCollectionsOnFacebook_);
        }
        if (isTimeToRefreshFacebookAccessToken_) {
            output.writeBool(23, isTimeToRefreshFacebookAccessToken_);
        }
        if (doNotBother_) {
            output.writeBool(24, doNotBother_);
        }
        if (facebookPublishActions_) {
            output.writeBool(25, facebookPublishActions_);
        }
        // isStringEmpty accepts either a String or a ByteString, so the field is not converted
        // just to test it, and writeString also handles both forms.
        if (!isStringEmpty(escapedName_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 26, escapedName_);
        }
        if (!isStringEmpty(firstName_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 27, firstName_);
        }
        if (!isStringEmpty(lastName_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 28, lastName_);
        }
        if (!isStringEmpty(phoneNumber_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 29, phoneNumber_);
        }
        if (isAnonymous_) {
            output.writeBool(30, isAnonymous_);
        }
        if (!isStringEmpty(email_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 31, email_);
        }
        if (emailUnsubscribe_) {
            output.writeBool(32, emailUnsubscribe_);
        }
        // Presence, not content, decides here: a sub-message set to its default instance is still
        // written, as a tag followed by length 0.
        if (businessMarket_ != null) {
            output.writeMessage(33, getBusinessMarket());
        }
        if (agent_ != null) {
            output.writeMessage(34, getAgent());
        }
        if (customerAgentsAndStatuses_ != null) {
            output.writeMessage(35, getCustomerAgentsAndStatuses());
        }
        if (memberSinceDate_ != null) {
            output.writeMessage(36, getMemberSinceDate());
        }
        // A registration authority equal to UNKNOWN_AUTH's number is left out.
        if (registrationAuthority_ != RegistrationAuthority.UNKNOWN_AUTH.getNumber()) {
            output.writeEnum(37, registrationAuthority_);
        }
        // Fields kept from parsing that matched no tag are appended last, as they were read.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The message does not change after construction, so the size is computed once and kept in
        // memoizedSize, with -1 marking it as not yet computed.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (loginId_ != 0L) {
            // Counts one tag byte plus 1 to 10 varint bytes: loginId 300 costs 1 + 2 = 3 bytes,
            // and a negative id takes the full 10 varint bytes.
            size += CodedOutputStream
                    .computeInt64Size(1, loginId_);
        }
        if (accessLevel_ != AccessLevel.UNKNOWN_ACCESS_LEVEL.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(2, accessLevel_);
        }
        // Each pair is wrapped in a temporary entry message only to measure it, in the same form
        // serializeLongMapTo writes. A map with two entries adds two field-3 records, each with
        // its own tag byte and length prefix.
        for (Map.Entry<Long, MobileAccessLevelRequirements> entry
                : internalGetDataSourceSpecificAccessLevelActions().getMap().entrySet()) {
            MapEntry<Long, MobileAccessLevelRequirements>
                    dataSourceSpecificAccessLevelActions =
                    DataSourceSpecificAccessLevelActionsDefaultEntryHolder.defaultEntry.newBuilderForType()
                            .setKey(entry.getKey())
                            .setValue(entry.getValue())
                            .build();
            size += CodedOutputStream.computeMessageSize(3, dataSourceSpecificAccessLevelActions);
        }
        if (agentStatus_ != CustomerAgentStatus.UNKNOWN_CUSTOMER_AGENT_STATUS.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(4, agentStatus_);
        }
        // A true flag adds 2 bytes for fields 5 to 15, whose tag fits in one byte. From field 16
        // on the tag is 128 or more and needs two varint bytes, so those flags add 3.
        if (hasAdminPermissions_) {
            size += CodedOutputStream
                    .computeBoolSize(5, hasAdminPermissions_);
        }
        if (hasAgentPermissions_) {
            size += CodedOutputStream
                    .computeBoolSize(6, hasAgentPermissions_);
        }
        if (hasContractAgentPermissions_) {
            size += CodedOutputStream
                    .computeBoolSize(7, hasContractAgentPermissions_);
        }
        if (hasPartnerAgentPermissions_) {
            size += CodedOutputStream
                    .computeBoolSize(8, hasPartnerAgentPermissions_);
        }
        if (hasServiceProviderPermissions_) {
            size += CodedOutputStream
                    .computeBoolSize(9, hasServiceProviderPermissions_);
        }
        if (hasPartnerTeamPermissions_) {
            size += CodedOutputStream
                    .computeBoolSize(10, hasPartnerTeamPermissions_);
        }
        if (hasRecruitingPermissions_) {
            size += CodedOutputStream
                    .computeBoolSize(11, hasRecruitingPermissions_);
        }
        if (hasFinancePermissions_) {
            size += CodedOutputStream
                    .computeBoolSize(12, hasFinancePermissions_);
        }
        if (hasDealTemplateEditorPermissions_) {
            size += CodedOutputStream
                    .computeBoolSize(13, hasDealTemplateEditorPermissions_);
        }
        if (hasEngineeringPermissions_) {
            size += CodedOutputStream
                    .computeBoolSize(14, hasEngineeringPermissions_);
        }
        if (hasLegalPermissions_) {
            size += CodedOutputStream
                    .computeBoolSize(15, hasLegalPermissions_);
        }
        if (hasMarketingPermissions_) {
            size += CodedOutputStream
                    .computeBoolSize(16, hasMarketingPermissions_);
        }
        if (hasReferralEditorPermissions_) {
            size += CodedOutputStream
                    .computeBoolSize(17, hasReferralEditorPermissions_);
        }
        if (hasReopsManagementPermissions_) {
            size += CodedOutputStream
                    .computeBoolSize(18, hasReopsManagementPermissions_);
        }
        if (hasTitleForwardPermissions_) {
            size += CodedOutputStream
                    .computeBoolSize(19, hasTitleForwardPermissions_);
        }
        if (emailFavorites_) {
            size += CodedOutputStream
                    .computeBoolSize(20, emailFavorites_);
        }
        if (shareFavoritesOnFacebook_) {
            size += CodedOutputStream
                    .computeBoolSize(21, shareFavoritesOnFacebook_);
        }
        if (shareCollectionsOnFacebook_) {
            size += CodedOutputStream
                    .computeBoolSize(22, shareCollectionsOnFacebook_);
        }
        if (isTimeToRefreshFacebookAccessToken_) {
            size += CodedOutputStream
                    .computeBoolSize(23, isTimeToRefreshFacebookAccessToken_);
        }
        if (doNotBother_) {
            size += CodedOutputStream
                    .computeBoolSize(24, doNotBother_);
        }
        if (facebookPublishActions_) {
            size += CodedOutputStream
                    .computeBoolSize(25, facebookPublishActions_);
        }
        if (!isStringEmpty(escapedName_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(26, escapedName_);
        }
        // computeStringSize accepts either stored form and measures the UTF-8 length, so a
        // 5-character ASCII first name adds 2 tag bytes, 1 length byte and 5 bytes of text.
        if (!isStringEmpty(firstName_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(27, firstName_);
        }
        if (!isStringEmpty(lastName_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(28, lastName_);
        }
        if (!isStringEmpty(phoneNumber_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(29, phoneNumber_);
        }
        if (isAnonymous_) {
            size += CodedOutputStream
                    .computeBoolSize(30, isAnonymous_);
        }
        if (!isStringEmpty(email_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(31, email_);
        }
        if (emailUnsubscribe_) {
            size += CodedOutputStream
                    .computeBoolSize(32, emailUnsubscribe_);
        }
        // A sub-message's cost is its own serialized size plus the tag and length prefix, so these
        // calls depend on the nested message's size.
        if (businessMarket_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(33, getBusinessMarket());
        }
        if (agent_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(34, getAgent());
        }
        if (customerAgentsAndStatuses_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(35, getCustomerAgentsAndStatuses());
        }
        if (memberSinceDate_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(36, getMemberSinceDate());
        }
        if (registrationAuthority_ != RegistrationAuthority.UNKNOWN_AUTH.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(37, registrationAuthority_);
        }
        // Unknown fields count toward the size because writeTo emits them after the known fields.
        size += unknownFields.getSerializedSize();
        // Cached for later calls, since the fields cannot change once the message exists.
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field by value. Strings are compared through their getters, which decode
     * ByteStrings, so two messages holding the same text in different stored forms are equal. An
     * argument that is not a LoginInfo goes to the superclass comparison instead of being rejected
     * here.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LoginInfo)) {
            return super.equals(obj);
        }
        LoginInfo other = (LoginInfo) obj;

        if (getLoginId()
                != other.getLoginId()) return false;
        // Enums are compared as raw numbers, so two different unrecognised numbers, which both
        // read as UNRECOGNIZED, still make the messages unequal.
        if (accessLevel_ != other.accessLevel_) return false;
        // Map fields compare by contents, and both sides go through the getter that substitutes an
        // empty map for null, so a null map field equals an empty one.
        if (!internalGetDataSourceSpecificAccessLevelActions().equals(
                other.internalGetDataSourceSpecificAccessLevelActions())) return false;
        if (agentStatus_ != other.agentStatus_) return false;
        if (getHasAdminPermissions()
                != other.getHasAdminPermissions()) return false;
        if (getHasAgentPermissions()
                != other.getHasAgentPermissions()) return false;
        if (getHasContractAgentPermissions()
                != other.getHasContractAgentPermissions()) return false;
        if (getHasPartnerAgentPermissions()
                != other.getHasPartnerAgentPermissions()) return false;
        if (getHasServiceProviderPermissions()
                != other.getHasServiceProviderPermissions()) return false;
        if (getHasPartnerTeamPermissions()
                != other.getHasPartnerTeamPermissions()) return false;
        if (getHasRecruitingPermissions()
                != other.getHasRecruitingPermissions()) return false;
        if (getHasFinancePermissions()
                != other.getHasFinancePermissions()) return false;
        if (getHasDealTemplateEditorPermissions()
                != other.getHasDealTemplateEditorPermissions()) return false;
        if (getHasEngineeringPermissions()
                != other.getHasEngineeringPermissions()) return false;
        if (getHasLegalPermissions()
                != other.getHasLegalPermissions()) return false;
        if (getHasMarketingPermissions()
                != other.getHasMarketingPermissions()) return false;
        if (getHasReferralEditorPermissions()
                != other.getHasReferralEditorPermissions()) return false;
        if (getHasReopsManagementPermissions()
                != other.getHasReopsManagementPermissions()) return false;
        if (getHasTitleForwardPermissions()
                != other.getHasTitleForwardPermissions()) return false;
        if (getEmailFavorites()
                != other.getEmailFavorites()) return false;
        if (getShareFavoritesOnFacebook()
                != other.getShareFavoritesOnFacebook()) return false;
        if (getShareCollectionsOnFacebook()
                != other.getShareCollectionsOnFacebook()) return false;
        if (getIsTimeToRefreshFacebookAccessToken()
                != other.getIsTimeToRefreshFacebookAccessToken()) return false;
        if (getDoNotBother()
                != other.getDoNotBother()) return false;
        if (getFacebookPublishActions()
                != other.getFacebookPublishActions()) return false;
        if (!getEscapedName()
                .equals(other.getEscapedName())) return false;
        if (!getFirstName()
                .equals(other.getFirstName())) return false;
        if (!getLastName()
                .equals(other.getLastName())) return false;
        if (!getPhoneNumber()
                .equals(other.getPhoneNumber())) return false;
        if (getIsAnonymous()
                != other.getIsAnonymous()) return false;
        if (!getEmail()
                .equals(other.getEmail())) return false;
        if (getEmailUnsubscribe()
                != other.getEmailUnsubscribe()) return false;
        // Presence is compared before content, so a message with business_market unset differs
        // from one where it is set to the default Int64Value, although both getters return equal
        // values.
        if (hasBusinessMarket() != other.hasBusinessMarket()) return false;
        if (hasBusinessMarket()) {
            if (!getBusinessMarket()
                    .equals(other.getBusinessMarket())) return false;
        }
        if (hasAgent() != other.hasAgent()) return false;
        if (hasAgent()) {
            if (!getAgent()
                    .equals(other.getAgent())) return false;
        }
        if (hasCustomerAgentsAndStatuses() != other.hasCustomerAgentsAndStatuses()) return false;
        if (hasCustomerAgentsAndStatuses()) {
            if (!getCustomerAgentsAndStatuses()
                    .equals(other.getCustomerAgentsAndStatuses())) return false;
        }
        if (hasMemberSinceDate() != other.hasMemberSinceDate()) return false;
        if (hasMemberSinceDate()) {
            if (!getMemberSinceDate()
                    .equals(other.getMemberSinceDate())) return false;
        }
        if (registrationAuthority_ != other.registrationAuthority_) return false;
        // Unknown fields count as well: two messages with identical known fields differ if one
        // carried extra unrecognised data.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in memoizedHashCode, where 0 means not computed; a hash that truly
        // comes out as 0 is recomputed on each call but stays correct. It must agree with equals,
        // so a field added there belongs here too.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + LOGIN_ID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getLoginId());
        hash = (37 * hash) + ACCESS_LEVEL_FIELD_NUMBER;
        hash = (53 * hash) + accessLevel_;
        // The empty map and unset sub-messages are left out of the hash, matching equals, which
        // treats a null map field as empty and compares sub-messages only when present.
        if (!internalGetDataSourceSpecificAccessLevelActions().getMap().isEmpty()) {
            hash = (37 * hash) + DATA_SOURCE_SPECIFIC_ACCESS_LEVEL_ACTIONS_FIELD_NUMBER;
            hash = (53 * hash) + internalGetDataSourceSpecificAccessLevelActions().hashCode();
        }
        hash = (37 * hash) + AGENT_STATUS_FIELD_NUMBER;
        hash = (53 * hash) + agentStatus_;
        hash = (37 * hash) + HAS_ADMIN_PERMISSIONS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getHasAdminPermissions());
        hash = (37 * hash) + HAS_AGENT_PERMISSIONS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getHasAgentPermissions());
        hash = (37 * hash) + HAS_CONTRACT_AGENT_PERMISSIONS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getHasContractAgentPermissions());
        hash = (37 * hash) + HAS_PARTNER_AGENT_PERMISSIONS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getHasPartnerAgentPermissions());
        hash = (37 * hash) + HAS_SERVICE_PROVIDER_PERMISSIONS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getHasServiceProviderPermissions());
        hash = (37 * hash) + HAS_PARTNER_TEAM_PERMISSIONS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getHasPartnerTeamPermissions());
        hash = (37 * hash) + HAS_RECRUITING_PERMISSIONS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getHasRecruitingPermissions());
        hash = (37 * hash) + HAS_FINANCE_PERMISSIONS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getHasFinancePermissions());
        hash = (37 * hash) + HAS_DEAL_TEMPLATE_EDITOR_PERMISSIONS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getHasDealTemplateEditorPermissions());
        hash = (37 * hash) + HAS_ENGINEERING_PERMISSIONS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getHasEngineeringPermissions());
        hash = (37 * hash) + HAS_LEGAL_PERMISSIONS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getHasLegalPermissions());
        hash = (37 * hash) + HAS_MARKETING_PERMISSIONS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getHasMarketingPermissions());
        hash = (37 * hash) + HAS_REFERRAL_EDITOR_PERMISSIONS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getHasReferralEditorPermissions());
        hash = (37 * hash) + HAS_REOPS_MANAGEMENT_PERMISSIONS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getHasReopsManagementPermissions());
        hash = (37 * hash) + HAS_TITLE_FORWARD_PERMISSIONS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getHasTitleForwardPermissions());
        hash = (37 * hash) + EMAIL_FAVORITES_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEmailFavorites());
        hash = (37 * hash) + SHARE_FAVORITES_ON_FACEBOOK_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getShareFavoritesOnFacebook());
        hash = (37 * hash) + SHARE_COLLECTIONS_ON_FACEBOOK_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getShareCollectionsOnFacebook());
        hash = (37 * hash) + IS_TIME_TO_REFRESH_FACEBOOK_ACCESS_TOKEN_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsTimeToRefreshFacebookAccessToken());
        hash = (37 * hash) + DO_NOT_BOTHER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getDoNotBother());
        hash = (37 * hash) + FACEBOOK_PUBLISH_ACTIONS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getFacebookPublishActions());
        hash = (37 * hash) + ESCAPED_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getEscapedName().hashCode();
        hash = (37 * hash) + FIRST_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getFirstName().hashCode();
        hash = (37 * hash) + LAST_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getLastName().hashCode();
        hash = (37 * hash) + PHONE_NUMBER_FIELD_NUMBER;
        hash = (53 * hash) + getPhoneNumber().hashCode();
        hash = (37 * hash) + IS_ANONYMOUS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsAnonymous());
        hash = (37 * hash) + EMAIL_FIELD_NUMBER;
        hash = (53 * hash) + getEmail().hashCode();
        hash = (37 * hash) + EMAIL_UNSUBSCRIBE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEmailUnsubscribe());
        if (hasBusinessMarket()) {
            hash = (37 * hash) + BUSINESS_MARKET_FIELD_NUMBER;
            hash = (53 * hash) + getBusinessMarket().hashCode();
        }
        if (hasAgent()) {
            hash = (37 * hash) + AGENT_FIELD_NUMBER;
            hash = (53 * hash) + getAgent().hashCode();
        }
        if (hasCustomerAgentsAndStatuses()) {
            hash = (37 * hash) + CUSTOMER_AGENTS_AND_STATUSES_FIELD_NUMBER;
            hash = (53 * hash) + getCustomerAgentsAndStatuses().hashCode();
        }
        if (hasMemberSinceDate()) {
            hash = (37 * hash) + MEMBER_SINCE_DATE_FIELD_NUMBER;
            hash = (53 * hash) + getMemberSinceDate().hashCode();
        }
        hash = (37 * hash) + REGISTRATION_AUTHORITY_FIELD_NUMBER;
        hash = (53 * hash) + registrationAuthority_;
        // Unknown fields are mixed in last because equals compares them too.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static LoginInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The parseFrom overloads differ only in input type and in whether an extension registry
        // is passed; each goes through PARSER, whose inherited methods run the stream constructor
        // and then the initialization check.
        return PARSER.parseFrom(data);
    }

    public static LoginInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LoginInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LoginInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LoginInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LoginInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LoginInfo parseFrom(InputStream input)
            throws IOException {
        // For stream input, parseWithIOException rethrows the underlying IOException instead of
        // the wrapper the constructor adds, so callers see the original I/O error.
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static LoginInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static LoginInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length first and then exactly that many bytes, so several messages
        // written with a length prefix can be read one after another from one stream; at a clean
        // end of stream it returns null instead of throwing.
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static LoginInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static LoginInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static LoginInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starts from the default instance, which toBuilder turns into a plain new Builder without
        // copying anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(LoginInfo prototype) {
        // Merging onto an empty builder copies only prototype's non-default fields, which
        // reproduces prototype because every other field is already at its default.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The identity check skips a pointless merge for the default instance; any other message
        // is copied into a new builder field by field through mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Builder tied to a parent builder, used when this message is edited as a nested field of
        // another message; changes reach the parent through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }

    public static LoginInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LoginInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<LoginInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public LoginInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code redfin.search.protos.mobileconfig.LoginInfo}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            LoginInfoOrBuilder {
        private int bitField0_;
        private long loginId_;
        /**
         * Enum numbers, stored as in the message; 0 is the starting value that clear and
         * clearAccessLevel restore.
         */
        private int accessLevel_ = 0;
        /**
         * Null until a map write needs it. After buildPartial it refers to the same frozen map
         * field as the built message until the next write copies it.
         */
        private MapField<Long, MobileAccessLevelRequirements> dataSourceSpecificAccessLevelActions_;
        private int agentStatus_ = 0;
        private boolean hasAdminPermissions_;
        private boolean hasAgentPermissions_;
        private boolean hasContractAgentPermissions_;
        private boolean hasPartnerAgentPermissions_;
        private boolean hasServiceProviderPermissions_;
        private boolean hasPartnerTeamPermissions_;
        private boolean hasRecruitingPermissions_;
        private boolean hasFinancePermissions_;
        private boolean hasDealTemplateEditorPermissions_;
        private boolean hasEngineeringPermissions_;
        private boolean hasLegalPermissions_;
        private boolean hasMarketingPermissions_;
        private boolean hasReferralEditorPermissions_;
        private boolean hasReopsManagementPermissions_;
        private boolean hasTitleForwardPermissions_;
        private boolean emailFavorites_;
        private boolean shareFavoritesOnFacebook_;
        private boolean shareCollectionsOnFacebook_;
        private boolean isTimeToRefreshFacebookAccessToken_;
        private boolean doNotBother_;
        private boolean facebookPublishActions_;
        /**
         * String fields hold a String or a ByteString, as in the message: the plain setters store
         * a String and the Bytes setters store a ByteString that has passed the UTF-8 check.
         */
        private Object escapedName_ = "";
        private Object firstName_ = "";
        private Object lastName_ = "";
        private Object phoneNumber_ = "";
        private boolean isAnonymous_;
        private Object email_ = "";
        private boolean emailUnsubscribe_;
        /**
         * Each sub-message has two slots: the plain message field and a nested
         * SingleFieldBuilderV3. Only one is in use at a time. Once the matching get...Builder
         * method creates the nested builder, the plain field is set to null and every getter,
         * setter and buildPartial goes through the nested builder until clear drops it.
         */
        private Int64Value businessMarket_;
        private SingleFieldBuilderV3<
                Int64Value, Int64Value.Builder, Int64ValueOrBuilder> businessMarketBuilder_;
        private Agent agent_;
        private SingleFieldBuilderV3<
                Agent, Agent.Builder, AgentOrBuilder> agentBuilder_;
        private CustomerAgentsAndStatuses customerAgentsAndStatuses_;
        private SingleFieldBuilderV3<
                CustomerAgentsAndStatuses, CustomerAgentsAndStatuses.Builder, CustomerAgentsAndStatusesOrBuilder> customerAgentsAndStatusesBuilder_;
        private Timestamp memberSinceDate_;
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder> memberSinceDateBuilder_;
        private int registrationAuthority_ = 0;

        // Construct using redfin.search.protos.mobileconfig.LoginInfo.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return BasicMobileConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_LoginInfo_descriptor;
        }

        @SuppressWarnings({"rawtypes"})
        @Override
        protected MapField internalGetMapField(
                int number) {
            // Builder side of the reflection hook; field 3 is answered with the read view, which
            // may be the shared empty map field.
            switch (number) {
                case 3:
                    return internalGetDataSourceSpecificAccessLevelActions();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @SuppressWarnings({"rawtypes"})
        @Override
        protected MapField internalGetMutableMapField(
                int number) {
            // Used when generic code writes to a map field; it goes through the mutable getter,
            // which creates or copies the map field first.
            switch (number) {
                case 3:
                    return internalGetMutableDataSourceSpecificAccessLevelActions();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BasicMobileConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_LoginInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            LoginInfo.class, Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets every field to the default the message's no-argument constructor uses. Nested
         * sub-message builders are dropped rather than cleared, so a builder obtained earlier from
         * a get...Builder method no longer affects this one.
         */
        @Override
        public Builder clear() {
            super.clear();
            loginId_ = 0L;

            accessLevel_ = 0;

            // Goes through the mutable getter, so a map field shared with an already built message
            // is copied before clearing and that message keeps its entries.
            internalGetMutableDataSourceSpecificAccessLevelActions().clear();
            agentStatus_ = 0;

            hasAdminPermissions_ = false;

            hasAgentPermissions_ = false;

            hasContractAgentPermissions_ = false;

            hasPartnerAgentPermissions_ = false;

            hasServiceProviderPermissions_ = false;

            hasPartnerTeamPermissions_ = false;

            hasRecruitingPermissions_ = false;

            hasFinancePermissions_ = false;

            hasDealTemplateEditorPermissions_ = false;

            hasEngineeringPermissions_ = false;

            hasLegalPermissions_ = false;

            hasMarketingPermissions_ = false;

            hasReferralEditorPermissions_ = false;

            hasReopsManagementPermissions_ = false;

            hasTitleForwardPermissions_ = false;

            emailFavorites_ = false;

            shareFavoritesOnFacebook_ = false;

            shareCollectionsOnFacebook_ = false;

            isTimeToRefreshFacebookAccessToken_ = false;

            doNotBother_ = false;

            facebookPublishActions_ = false;

            escapedName_ = "";

            firstName_ = "";

            lastName_ = "";

            phoneNumber_ = "";

            isAnonymous_ = false;

            email_ = "";

            emailUnsubscribe_ = false;

            if (businessMarketBuilder_ == null) {
                businessMarket_ = null;
            } else {
                businessMarket_ = null;
                businessMarketBuilder_ = null;
            }
            if (agentBuilder_ == null) {
                agent_ = null;
            } else {
                agent_ = null;
                agentBuilder_ = null;
            }
            if (customerAgentsAndStatusesBuilder_ == null) {
                customerAgentsAndStatuses_ = null;
            } else {
                customerAgentsAndStatuses_ = null;
                customerAgentsAndStatusesBuilder_ = null;
            }
            if (memberSinceDateBuilder_ == null) {
                memberSinceDate_ = null;
            } else {
                memberSinceDate_ = null;
                memberSinceDateBuilder_ = null;
            }
            registrationAuthority_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BasicMobileConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_LoginInfo_descriptor;
        }

        @Override
        public LoginInfo getDefaultInstanceForType() {
            return LoginInfo.getDefaultInstance();
        }

        @Override
        public LoginInfo build() {
            // buildPartial does the copying; the initialization check after it cannot fail for
            // this message type.
            LoginInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public LoginInfo buildPartial() {
            // Copies each field into a new message. Strings are shared in their stored form, since
            // both String and ByteString are immutable, and sub-messages come from the nested
            // builder when one exists. onBuilt at the end marks this builder clean, so its next
            // change is reported to a parent builder, if there is one.
            LoginInfo result = new LoginInfo(this);
            result.loginId_ = loginId_;
            result.accessLevel_ = accessLevel_;
            // The builder's map field object itself goes to the message and is frozen, not copied.
            // The builder still refers to it, but its next map write goes through
            // internalGetMutableDataSourceSpecificAccessLevelActions, which finds it immutable and
            // copies it first, so the built message does not change.
            result.dataSourceSpecificAccessLevelActions_ = internalGetDataSourceSpecificAccessLevelActions();
            result.dataSourceSpecificAccessLevelActions_.makeImmutable();
            result.agentStatus_ = agentStatus_;
            result.hasAdminPermissions_ = hasAdminPermissions_;
            result.hasAgentPermissions_ = hasAgentPermissions_;
            result.hasContractAgentPermissions_ = hasContractAgentPermissions_;
            result.hasPartnerAgentPermissions_ = hasPartnerAgentPermissions_;
            result.hasServiceProviderPermissions_ = hasServiceProviderPermissions_;
            result.hasPartnerTeamPermissions_ = hasPartnerTeamPermissions_;
            result.hasRecruitingPermissions_ = hasRecruitingPermissions_;
            result.hasFinancePermissions_ = hasFinancePermissions_;
            result.hasDealTemplateEditorPermissions_ = hasDealTemplateEditorPermissions_;
            result.hasEngineeringPermissions_ = hasEngineeringPermissions_;
            result.hasLegalPermissions_ = hasLegalPermissions_;
            result.hasMarketingPermissions_ = hasMarketingPermissions_;
            result.hasReferralEditorPermissions_ = hasReferralEditorPermissions_;
            result.hasReopsManagementPermissions_ = hasReopsManagementPermissions_;
            result.hasTitleForwardPermissions_ = hasTitleForwardPermissions_;
            result.emailFavorites_ = emailFavorites_;
            result.shareFavoritesOnFacebook_ = shareFavoritesOnFacebook_;
            result.shareCollectionsOnFacebook_ = shareCollectionsOnFacebook_;
            result.isTimeToRefreshFacebookAccessToken_ = isTimeToRefreshFacebookAccessToken_;
            result.doNotBother_ = doNotBother_;
            result.facebookPublishActions_ = facebookPublishActions_;
            result.escapedName_ = escapedName_;
            result.firstName_ = firstName_;
            result.lastName_ = lastName_;
            result.phoneNumber_ = phoneNumber_;
            result.isAnonymous_ = isAnonymous_;
            result.email_ = email_;
            result.emailUnsubscribe_ = emailUnsubscribe_;
            // With a nested builder present, its current contents are built into a message;
            // otherwise the stored message, null when unset, is passed through.
            if (businessMarketBuilder_ == null) {
                result.businessMarket_ = businessMarket_;
            } else {
                result.businessMarket_ = businessMarketBuilder_.build();
            }
            if (agentBuilder_ == null) {
                result.agent_ = agent_;
            } else {
                result.agent_ = agentBuilder_.build();
            }
            if (customerAgentsAndStatusesBuilder_ == null) {
                result.customerAgentsAndStatuses_ = customerAgentsAndStatuses_;
            } else {
                result.customerAgentsAndStatuses_ = customerAgentsAndStatusesBuilder_.build();
            }
            if (memberSinceDateBuilder_ == null) {
                result.memberSinceDate_ = memberSinceDate_;
            } else {
                result.memberSinceDate_ = memberSinceDateBuilder_.build();
            }
            result.registrationAuthority_ = registrationAuthority_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // These reflective overrides only narrow the return type to Builder and leave the work
            // to the superclass, which dispatches through the field accessor table.
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A LoginInfo goes to the typed merge below; any other message goes to the
            // superclass's reflective merge, which rejects a message of a different type.
            if (other instanceof LoginInfo) {
                return mergeFrom((LoginInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Proto3 merge: each scalar, enum and string in other replaces this builder's value only
         * when it is not the default, so a merge cannot reset a field to 0, false or empty. A
         * builder with loginId 5 merged with a message whose loginId is 0 keeps 5. Map entries are
         * added, with other's values winning on shared keys, and set sub-messages are merged field
         * by field.
         */
        public Builder mergeFrom(LoginInfo other) {
            // Merging the default instance changes nothing, so this returns at once without
            // calling onChanged.
            if (other == LoginInfo.getDefaultInstance()) return this;
            if (other.getLoginId() != 0L) {
                setLoginId(other.getLoginId());
            }
            // Compared against 0 here; a non-zero number from other, known to AccessLevel or not,
            // replaces this builder's value.
            if (other.accessLevel_ != 0) {
                setAccessLevelValue(other.getAccessLevelValue());
            }
            // Map entries from other are added to this builder's map and replace values for keys
            // both share; keys found only in this builder stay.
            internalGetMutableDataSourceSpecificAccessLevelActions().mergeFrom(
                    other.internalGetDataSourceSpecificAccessLevelActions());
            if (other.agentStatus_ != 0) {
                setAgentStatusValue(other.getAgentStatusValue());
            }
            if (other.getHasAdminPermissions() != false) {
                setHasAdminPermissions(other.getHasAdminPermissions());
            }
            if (other.getHasAgentPermissions() != false) {
                setHasAgentPermissions(other.getHasAgentPermissions());
            }
            if (other.getHasContractAgentPermissions() != false) {
                setHasContractAgentPermissions(other.getHasContractAgentPermissions());
            }
            if (other.getHasPartnerAgentPermissions() != false) {
                setHasPartnerAgentPermissions(other.getHasPartnerAgentPermissions());
            }
            if (other.getHasServiceProviderPermissions() != false) {
                setHasServiceProviderPermissions(other.getHasServiceProviderPermissions());
            }
            if (other.getHasPartnerTeamPermissions() != false) {
                setHasPartnerTeamPermissions(other.getHasPartnerTeamPermissions());
            }
            if (other.getHasRecruitingPermissions() != false) {
                setHasRecruitingPermissions(other.getHasRecruitingPermissions());
            }
            if (other.getHasFinancePermissions() != false) {
                setHasFinancePermissions(other.getHasFinancePermissions());
            }
            if (other.getHasDealTemplateEditorPermissions() != false) {
                setHasDealTemplateEditorPermissions(other.getHasDealTemplateEditorPermissions());
            }
            if (other.getHasEngineeringPermissions() != false) {
                setHasEngineeringPermissions(other.getHasEngineeringPermissions());
            }
            if (other.getHasLegalPermissions() != false) {
                setHasLegalPermissions(other.getHasLegalPermissions());
            }
            if (other.getHasMarketingPermissions() != false) {
                setHasMarketingPermissions(other.getHasMarketingPermissions());
            }
            if (other.getHasReferralEditorPermissions() != false) {
                setHasReferralEditorPermissions(other.getHasReferralEditorPermissions());
            }
            if (other.getHasReopsManagementPermissions() != false) {
                setHasReopsManagementPermissions(other.getHasReopsManagementPermissions());
            }
            if (other.getHasTitleForwardPermissions() != false) {
                setHasTitleForwardPermissions(other.getHasTitleForwardPermissions());
            }
            if (other.getEmailFavorites() != false) {
                setEmailFavorites(other.getEmailFavorites());
            }
            if (other.getShareFavoritesOnFacebook() != false) {
                setShareFavoritesOnFacebook(other.getShareFavoritesOnFacebook());
            }
            if (other.getShareCollectionsOnFacebook() != false) {
                setShareCollectionsOnFacebook(other.getShareCollectionsOnFacebook());
            }
            if (other.getIsTimeToRefreshFacebookAccessToken() != false) {
                setIsTimeToRefreshFacebookAccessToken(other.getIsTimeToRefreshFacebookAccessToken());
            }
            if (other.getDoNotBother() != false) {
                setDoNotBother(other.getDoNotBother());
            }
            if (other.getFacebookPublishActions() != false) {
                setFacebookPublishActions(other.getFacebookPublishActions());
            }
            if (!other.getEscapedName().isEmpty()) {
                // Copies the stored form, String or ByteString, straight across instead of calling
                // the setter, which avoids a decode.
                escapedName_ = other.escapedName_;
                onChanged();
            }
            if (!other.getFirstName().isEmpty()) {
                firstName_ = other.firstName_;
                onChanged();
            }
            if (!other.getLastName().isEmpty()) {
                lastName_ = other.lastName_;
                onChanged();
            }
            if (!other.getPhoneNumber().isEmpty()) {
                phoneNumber_ = other.phoneNumber_;
                onChanged();
            }
            if (other.getIsAnonymous() != false) {
                setIsAnonymous(other.getIsAnonymous());
            }
            if (!other.getEmail().isEmpty()) {
                email_ = other.email_;
                onChanged();
            }
            if (other.getEmailUnsubscribe() != false) {
                setEmailUnsubscribe(other.getEmailUnsubscribe());
            }
            // Sub-messages merge rather than replace, so a field set in other combines with this
            // builder's value through the matching merge method.
            if (other.hasBusinessMarket()) {
                mergeBusinessMarket(other.getBusinessMarket());
            }
            if (other.hasAgent()) {
                mergeAgent(other.getAgent());
            }
            if (other.hasCustomerAgentsAndStatuses()) {
                mergeCustomerAgentsAndStatuses(other.getCustomerAgentsAndStatuses());
            }
            if (other.hasMemberSinceDate()) {
                mergeMemberSinceDate(other.getMemberSinceDate());
            }
            if (other.registrationAuthority_ != 0) {
                setRegistrationAuthorityValue(other.getRegistrationAuthorityValue());
            }
            // Unknown fields from other are appended, and onChanged runs once more at the end so a
            // parent builder learns of the merge.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Nothing is required, so a builder counts as complete at every point.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses a complete LoginInfo first and then merges it into this builder, so fields
            // already set here follow the same merge rules as mergeFrom(LoginInfo).
            LoginInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (LoginInfo) e.getUnfinishedMessage();
                // unwrapIOException gives back the original IOException when the failure came from
                // the stream, otherwise the parse exception itself.
                throw e.unwrapIOException();
            } finally {
                // Runs even after a failure, so fields read before the bad data are merged into
                // this builder before the exception propagates.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * int64 login_id = 1;
         *
         * @return The loginId.
         */
        @Override
        public long getLoginId() {
            return loginId_;
        }

        /**
         * int64 login_id = 1;
         *
         * @param value The loginId to set.
         * @return This builder for chaining.
         */
        public Builder setLoginId(long value) {

            // Stores the value and calls onChanged, which tells a parent builder, if any, that its
            // cached child message is out of date; the setters and clear methods below follow the
            // same pattern.
            loginId_ = value;
            onChanged();
            return this;
        }

        /**
         * int64 login_id = 1;
         *
         * @return This builder for chaining.
         */
        public Builder clearLoginId() {

            loginId_ = 0L;
            onChanged();
            return this;
        }

        /**
         * .redfin.search.protos.AccessLevel access_level = 2;
         *
         * @return The enum numeric value on the wire for accessLevel.
         */
        @Override
        public int getAccessLevelValue() {
            return accessLevel_;
        }

        /**
         * .redfin.search.protos.AccessLevel access_level = 2;
         *
         * @param value The enum numeric value on the wire for accessLevel to set.
         * @return This builder for chaining.
         */
        public Builder setAccessLevelValue(int value) {
            // Accepts any int, including numbers with no AccessLevel constant; such a number is
            // written as it is and reads back as UNRECOGNIZED from getAccessLevel.
            accessLevel_ = value;
            onChanged();
            return this;
        }

        /**
         * .redfin.search.protos.AccessLevel access_level = 2;
         *
         * @return The accessLevel.
         */
        @Override
        public AccessLevel getAccessLevel() {
            AccessLevel result = AccessLevel.valueOf(accessLevel_);
            return result == null ? AccessLevel.UNRECOGNIZED : result;
        }

        /**
         * .redfin.search.protos.AccessLevel access_level = 2;
         *
         * @param value The accessLevel to set.
         * @return This builder for chaining.
         */
        public Builder setAccessLevel(AccessLevel value) {
            // Null is rejected before the field is touched; the stored value is the constant's
            // number, not the constant.
            if (value == null) {
                throw new NullPointerException();
            }

            accessLevel_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * .redfin.search.protos.AccessLevel access_level = 2;
         *
         * @return This builder for chaining.
         */
        public Builder clearAccessLevel() {

            // Restores 0, the value a new builder starts with.
            accessLevel_ = 0;
            onChanged();
            return this;
        }

        private MapField<Long, MobileAccessLevelRequirements>
        internalGetDataSourceSpecificAccessLevelActions() {
            // Same null-to-empty substitution as the message's read path, so reading from a
            // builder never creates a map field.
            if (dataSourceSpecificAccessLevelActions_ == null) {
                return MapField.emptyMapField(
                        DataSourceSpecificAccessLevelActionsDefaultEntryHolder.defaultEntry);
            }
            return dataSourceSpecificAccessLevelActions_;
        }

        private MapField<Long, MobileAccessLevelRequirements>
        internalGetMutableDataSourceSpecificAccessLevelActions() {
            // Every map-writing path comes through here. It calls onChanged first, creates the map
            // field on first use, and copies it when it is immutable, as it is right after
            // buildPartial handed the current instance to a message.
            onChanged();
            if (dataSourceSpecificAccessLevelActions_ == null) {
                dataSourceSpecificAccessLevelActions_ = MapField.newMapField(
                        DataSourceSpecificAccessLevelActionsDefaultEntryHolder.defaultEntry);
            }
            if (!dataSourceSpecificAccessLevelActions_.isMutable()) {
                dataSourceSpecificAccessLevelActions_ = dataSourceSpecificAccessLevelActions_.copy();
            }
            return dataSourceSpecificAccessLevelActions_;
        }

        public int getDataSourceSpecificAccessLevelActionsCount() {
            // Counts through the read path, so a builder that never touched the map reports 0
            // without allocating.
            return internalGetDataSourceSpecificAccessLevelActions().getMap().size();
        }

        /**
         * map&lt;int64, .redfin.search.protos.mobileconfig.MobileAccessLevelRequirements&gt; data_source_specific_access_level_actions = 3;
         */
        @Override

        public boolean containsDataSourceSpecificAccessLevelActions(
                long key) {

            return internalGetDataSourceSpecificAccessLevelActions().getMap().containsKey(key);
        }

        /**
         * Use {@link #getDataSourceSpecificAccessLevelActionsMap()} instead.
         */
        @Override
        @Deprecated
        public Map<Long, MobileAccessLevelRequirements> getDataSourceSpecificAccessLevelActions() {
            return getDataSourceSpecificAccessLevelActionsMap();
        }

        /**
         * map&lt;int64, .redfin.search.protos.mobileconfig.MobileAccessLevelRequirements&gt; data_source_specific_access_level_actions = 3;
         */
        @Override

        public Map<Long, MobileAccessLevelRequirements> getDataSourceSpecificAccessLevelActionsMap() {
            return internalGetDataSourceSpecificAccessLevelActions().getMap();
        }

        /**
         * map&lt;int64, .redfin.search.protos.mobileconfig.MobileAccessLevelRequirements&gt; data_source_specific_access_level_actions = 3;
         */
        @Override

        public MobileAccessLevelRequirements getDataSourceSpecificAccessLevelActionsOrDefault(
                long key,

                MobileAccessLevelRequirements defaultValue) {

            Map<Long, MobileAccessLevelRequirements> map =
                    internalGetDataSourceSpecificAccessLevelActions().getMap();
            // Same rule as the message's OrDefault lookup: a missing key returns defaultValue as
            // given, which may be null.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * map&lt;int64, .redfin.search.protos.mobileconfig.MobileAccessLevelRequirements&gt; data_source_specific_access_level_actions = 3;
         */
        @Override

        public MobileAccessLevelRequirements getDataSourceSpecificAccessLevelActionsOrThrow(
                long key) {

            Map<Long, MobileAccessLevelRequirements> map =
                    internalGetDataSourceSpecificAccessLevelActions().getMap();
            // A missing key throws IllegalArgumentException, the same as the message's OrThrow
            // lookup.
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearDataSourceSpecificAccessLevelActions() {
            // Clears through the mutable path, so entries in messages already built from this
            // builder are left alone.
            internalGetMutableDataSourceSpecificAccessLevelActions().getMutableMap()
                    .clear();
            return this;
        }

        /**
         * map&lt;int64, .redfin.search.protos.mobileconfig.MobileAccessLevelRequirements&gt; data_source_specific_access_level_actions = 3;
         */

        public Builder removeDataSourceSpecificAccessLevelActions(
                long key) {

            // Removing a key that is not present leaves the map as it was but still counts as a
            // change, because the mutable getter calls onChanged.
            internalGetMutableDataSourceSpecificAccessLevelActions().getMutableMap()
                    .remove(key);
            return this;
        }

        /**
         * Use alternate mutation accessors instead.
         */
        @Deprecated
        public Map<Long, MobileAccessLevelRequirements>
        getMutableDataSourceSpecificAccessLevelActions() {
            // Returns the live map of this builder's map field, so writes to it change the builder
            // directly.
            return internalGetMutableDataSourceSpecificAccessLevelActions().getMutableMap();
        }

        /**
         * map&lt;int64, .redfin.search.protos.mobileconfig.MobileAccessLevelRequirements&gt; data_source_specific_access_level_actions = 3;
         */
        public Builder putDataSourceSpecificAccessLevelActions(
                long key,
                MobileAccessLevelRequirements value) {

            // Null values are rejected with the message "map value"; keys are primitive longs and
            // cannot be null. An existing key has its value replaced.
            if (value == null) {
                throw new NullPointerException("map value");
            }

            internalGetMutableDataSourceSpecificAccessLevelActions().getMutableMap()
                    .put(key, value);
            return this;
        }

        /**
         * map&lt;int64, .redfin.search.protos.mobileconfig.MobileAccessLevelRequirements&gt; data_source_specific_access_level_actions = 3;
         */

        public Builder putAllDataSourceSpecificAccessLevelActions(
                Map<Long, MobileAccessLevelRequirements> values) {
            // Adds each pair from values and replaces existing values for keys already present;
            // the map passed in is read, not kept.
            internalGetMutableDataSourceSpecificAccessLevelActions().getMutableMap()
                    .putAll(values);
            return this;
        }

        /**
         * .redfin.search.protos.CustomerAgentStatus agent_status = 4;
         *
         * @return The enum numeric value on the wire for agentStatus.
         */
        @Override
        public int getAgentStatusValue() {
            return agentStatus_;
        }

        /**
         * .redfin.search.protos.CustomerAgentStatus agent_status = 4;
         *
         * @param value The enum numeric value on the wire for agentStatus to set.
         * @return This builder for chaining.
         */
        public Builder setAgentStatusValue(int value) {
            // Accepts any int without checking it against CustomerAgentStatus; an unknown number
            // reads back as UNRECOGNIZED.
            agentStatus_ = value;
            onChanged();
            return this;
        }

        /**
         * .redfin.search.protos.CustomerAgentStatus agent_status = 4;
         *
         * @return The agentStatus.
         */
        @Override
        public CustomerAgentStatus getAgentStatus() {
            CustomerAgentStatus result = CustomerAgentStatus.valueOf(agentStatus_);
            return result == null ? CustomerAgentStatus.UNRECOGNIZED : result;
        }

        /**
         * .redfin.search.protos.CustomerAgentStatus agent_status = 4;
         *
         * @param value The agentStatus to set.
         * @return This builder for chaining.
         */
        public Builder setAgentStatus(CustomerAgentStatus value) {
            // Null is rejected; otherwise the constant's number is stored.
            if (value == null) {
                throw new NullPointerException();
            }

            agentStatus_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * .redfin.search.protos.CustomerAgentStatus agent_status = 4;
         *
         * @return This builder for chaining.
         */
        public Builder clearAgentStatus() {

            // Restores 0, the value a new builder starts with.
            agentStatus_ = 0;
            onChanged();
            return this;
        }

        /**
         * bool has_admin_permissions = 5;
         *
         * @return The hasAdminPermissions.
         */
        @Override
        public boolean getHasAdminPermissions() {
            return hasAdminPermissions_;
        }

        /**
         * bool has_admin_permissions = 5;
         *
         * @param value The hasAdminPermissions to set.
         * @return This builder for chaining.
         */
        public Builder setHasAdminPermissions(boolean value) {

            // Boolean setters store the flag and report the change. Setting false has the same
            // effect on the output as clearing, because writeTo leaves false out.
            hasAdminPermissions_ = value;
            onChanged();
            return this;
        }

        /**
         * bool has_admin_permissions = 5;
         *
         * @return This builder for chaining.
         */
        public Builder clearHasAdminPermissions() {

            // The clear methods for the flags restore false, the value a new builder starts with.
            hasAdminPermissions_ = false;
            onChanged();
            return this;
        }

        /**
         * bool has_agent_permissions = 6;
         *
         * @return The hasAgentPermissions.
         */
        @Override
        public boolean getHasAgentPermissions() {
            return hasAgentPermissions_;
        }

        /**
         * bool has_agent_permissions = 6;
         *
         * @param value The hasAgentPermissions to set.
         * @return This builder for chaining.
         */
        public Builder setHasAgentPermissions(boolean value) {

            hasAgentPermissions_ = value;
            onChanged();
            return this;
        }

        /**
         * bool has_agent_permissions = 6;
         *
         * @return This builder for chaining.
         */
        public Builder clearHasAgentPermissions() {

            hasAgentPermissions_ = false;
            onChanged();
            return this;
        }

        /**
         * bool has_contract_agent_permissions = 7;
         *
         * @return The hasContractAgentPermissions.
         */
        @Override
        public boolean getHasContractAgentPermissions() {
            return hasContractAgentPermissions_;
        }

        /**
         * bool has_contract_agent_permissions = 7;
         *
         * @param value The hasContractAgentPermissions to set.
         * @return This builder for chaining.
         */
        public Builder setHasContractAgentPermissions(boolean value) {

            // Field 7 is independent of the other permission flags; this class does not enforce
            // any combination among them.
            hasContractAgentPermissions_ = value;
            onChanged();
            return this;
        }

        /**
         * bool has_contract_agent_permissions = 7;
         *
         * @return This builder for chaining.
         */
        public Builder clearHasContractAgentPermissions() {

            hasContractAgentPermissions_ = false;
            onChanged();
            return this;
        }

        /**
         * bool has_partner_agent_permissions = 8;
         *
         * @return The hasPartnerAgentPermissions.
         */
        @Override
        public boolean getHasPartnerAgentPermissions() {
            return hasPartnerAgentPermissions_;
        }

        /**
         * bool has_partner_agent_permissions = 8;
         *
         * @param value The hasPartnerAgentPermissions to set.
         * @return This builder for chaining.
         */
        public Builder setHasPartnerAgentPermissions(boolean value) {

            hasPartnerAgentPermissions_ = value;
            onChanged();
            return this;
        }

        /**
         * bool has_partner_agent_permissions = 8;
         *
         * @return This builder for chaining.
         */
        public Builder clearHasPartnerAgentPermissions() {

            hasPartnerAgentPermissions_ = false;
            onChanged();
            return this;
        }

        /**
         * bool has_service_provider_permissions = 9;
         *
         * @return The hasServiceProviderPermissions.
         */
        @Override
        public boolean getHasServiceProviderPermissions() {
            return hasServiceProviderPermissions_;
        }

        /**
         * bool has_service_provider_permissions = 9;
         *
         * @param value The hasServiceProviderPermissions to set.
         * @return This builder for chaining.
         */
        public Builder setHasServiceProviderPermissions(boolean value) {

            hasServiceProviderPermissions_ = value;
            onChanged();
            return this;
        }

        /**
         * bool has_service_provider_permissions = 9;
         *
         * @return This builder for chaining.
         */
        public Builder clearHasServiceProviderPermissions() {

            hasServiceProviderPermissions_ = false;
            onChanged();
            return this;
        }

        /**
         * bool has_partner_team_permissions = 10;
         *
         * @return The hasPartnerTeamPermissions.
         */
        @Override
        public boolean getHasPartnerTeamPermissions() {
            return hasPartnerTeamPermissions_;
        }

        /**
         * bool has_partner_team_permissions = 10;
         *
         * @param value The hasPartnerTeamPermissions to set.
         * @return This builder for chaining.
         */
        public Builder setHasPartnerTeamPermissions(boolean value) {

            hasPartnerTeamPermissions_ = value;
            onChanged();
            return this;
        }

        /**
         * bool has_partner_team_permissions = 10;
         *
         * @return This builder for chaining.
         */
        public Builder clearHasPartnerTeamPermissions() {

            hasPartnerTeamPermissions_ = false;
            onChanged();
            return this;
        }

        /**
         * bool has_recruiting_permissions = 11;
         *
         * @return The hasRecruitingPermissions.
         */
        @Override
        public boolean getHasRecruitingPermissions() {
            return hasRecruitingPermissions_;
        }

        /**
         * bool has_recruiting_permissions = 11;
         *
         * @param value The hasRecruitingPermissions to set.
         * @return This builder for chaining.
         */
        public Builder setHasRecruitingPermissions(boolean value) {

            hasRecruitingPermissions_ = value;
            onChanged();
            return this;
        }

        /**
         * bool has_recruiting_permissions = 11;
         *
         * @return This builder for chaining.
         */
        public Builder clearHasRecruitingPermissions() {

            hasRecruitingPermissions_ = false;
            onChanged();
            return this;
        }

        /**
         * bool has_finance_permissions = 12;
         *
         * @return The hasFinancePermissions.
         */
        @Override
        public boolean getHasFinancePermissions() {
            return hasFinancePermissions_;
        }

        /**
         * bool has_finance_permissions = 12;
         *
         * @param value The hasFinancePermissions to set.
         * @return This builder for chaining.
         */
        public Builder setHasFinancePermissions(boolean value) {

            hasFinancePermissions_ = value;
            onChanged();
            return this;
        }

        /**
         * bool has_finance_permissions = 12;
         *
         * @return This builder for chaining.
         */
        public Builder clearHasFinancePermissions() {

            hasFinancePermissions_ = false;
            onChanged();
            return this;
        }

        /**
         * bool has_deal_template_editor_permissions = 13;
         *
         * @return The hasDealTemplateEditorPermissions.
         */
        @Override
        public boolean getHasDealTemplateEditorPermissions() {
            return hasDealTemplateEditorPermissions_;
        }

        /**
         * bool has_deal_template_editor_permissions = 13;
         *
         * @param value The hasDealTemplateEditorPermissions to set.
         * @return This builder for chaining.
         */
        public Builder setHasDealTemplateEditorPermissions(boolean value) {

            hasDealTemplateEditorPermissions_ = value;
            onChanged();
            return this;
        }

        /**
         * bool has_deal_template_editor_permissions = 13;
         *
         * @return This builder for chaining.
         */
        public Builder clearHasDealTemplateEditorPermissions() {

            hasDealTemplateEditorPermissions_ = false;
            onChanged();
            return this;
        }

        /**
         * bool has_engineering_permissions = 14;
         *
         * @return The hasEngineeringPermissions.
         */
        @Override
        public boolean getHasEngineeringPermissions() {
            return hasEngineeringPermissions_;
        }

        /**
         * bool has_engineering_permissions = 14;
         *
         * @param value The hasEngineeringPermissions to set.
         * @return This builder for chaining.
         */
        public Builder setHasEngineeringPermissions(boolean value) {

            hasEngineeringPermissions_ = value;
            onChanged();
            return this;
        }

        /**
         * bool has_engineering_permissions = 14;
         *
         * @return This builder for chaining.
         */
        public Builder clearHasEngineeringPermissions() {

            hasEngineeringPermissions_ = false;
            onChanged();
            return this;
        }

        /**
         * bool has_legal_permissions = 15;
         *
         * @return The hasLegalPermissions.
         */
        @Override
        public boolean getHasLegalPermissions() {
            return hasLegalPermissions_;
        }

        /**
         * bool has_legal_permissions = 15;
         *
         * @param value The hasLegalPermissions to set.
         * @return This builder for chaining.
         */
        public Builder setHasLegalPermissions(boolean value) {

            hasLegalPermissions_ = value;
            onChanged();
            return this;
        }

        /**
         * bool has_legal_permissions = 15;
         *
         * @return This builder for chaining.
         */
        public Builder clearHasLegalPermissions() {

            hasLegalPermissions_ = false;
            onChanged();
            return this;
        }

        /**
         * bool has_marketing_permissions = 16;
         *
         * @return The hasMarketingPermissions.
         */
        @Override
        public boolean getHasMarketingPermissions() {
            return hasMarketingPermissions_;
        }

        /**
         * bool has_marketing_permissions = 16;
         *
         * @param value The hasMarketingPermissions to set.
         * @return This builder for chaining.
         */
        public Builder setHasMarketingPermissions(boolean value) {

            // Field 16 is the first flag whose tag needs two bytes on the wire, so once true it
            // adds 3 bytes to the serialized size instead of 2.
            hasMarketingPermissions_ = value;
            onChanged();
            return this;
        }

        /**
         * bool has_marketing_permissions = 16;
         *
         * @return This builder for chaining.
         */
        public Builder clearHasMarketingPermissions() {

            hasMarketingPermissions_ = false;
            onChanged();
            return this;
        }

        /**
         * bool has_referral_editor_permissions = 17;
         *
         * @return The hasReferralEditorPermissions.
         */
        @Override
        public boolean getHasReferralEditorPermissions() {
            return hasReferralEditorPermissions_;
        }

        /**
         * bool has_referral_editor_permissions = 17;
         *
         * @param value The hasReferralEditorPermissions to set.
         * @return This builder for chaining.
         */
        public Builder setHasReferralEditorPermissions(boolean value) {

            hasReferralEditorPermissions_ = value;
            onChanged();
            return this;
        }

        /**
         * bool has_referral_editor_permissions = 17;
         *
         * @return This builder for chaining.
         */
        public Builder clearHasReferralEditorPermissions() {

            hasReferralEditorPermissions_ = false;
            onChanged();
            return this;
        }

        /**
         * bool has_reops_management_permissions = 18;
         *
         * @return The hasReopsManagementPermissions.
         */
        @Override
        public boolean getHasReopsManagementPermissions() {
            return hasReopsManagementPermissions_;
        }

        /**
         * bool has_reops_management_permissions = 18;
         *
         * @param value The hasReopsManagementPermissions to set.
         * @return This builder for chaining.
         */
        public Builder setHasReopsManagementPermissions(boolean value) {

            hasReopsManagementPermissions_ = value;
            onChanged();
            return this;
        }

        /**
         * bool has_reops_management_permissions = 18;
         *
         * @return This builder for chaining.
         */
        public Builder clearHasReopsManagementPermissions() {

            hasReopsManagementPermissions_ = false;
            onChanged();
            return this;
        }

        /**
         * bool has_title_forward_permissions = 19;
         *
         * @return The hasTitleForwardPermissions.
         */
        @Override
        public boolean getHasTitleForwardPermissions() {
            return hasTitleForwardPermissions_;
        }

        /**
         * bool has_title_forward_permissions = 19;
         *
         * @param value The hasTitleForwardPermissions to set.
         * @return This builder for chaining.
         */
        public Builder setHasTitleForwardPermissions(boolean value) {

            hasTitleForwardPermissions_ = value;
            onChanged();
            return this;
        }

        /**
         * bool has_title_forward_permissions = 19;
         *
         * @return This builder for chaining.
         */
        public Builder clearHasTitleForwardPermissions() {

            hasTitleForwardPermissions_ = false;
            onChanged();
            return this;
        }

        /**
         * bool email_favorites = 20;
         *
         * @return The emailFavorites.
         */
        @Override
        public boolean getEmailFavorites() {
            return emailFavorites_;
        }

        /**
         * bool email_favorites = 20;
         *
         * @param value The emailFavorites to set.
         * @return This builder for chaining.
         */
        public Builder setEmailFavorites(boolean value) {

            // mergeFrom copies a flag only when it is true, so merging a message with
            // email_favorites false into a builder where it is true leaves it true;
            // clearEmailFavorites or setEmailFavorites(false) is needed to reset it.
            emailFavorites_ = value;
            onChanged();
            return this;
        }

        /**
         * bool email_favorites = 20;
         *
         * @return This builder for chaining.
         */
        public Builder clearEmailFavorites() {

            emailFavorites_ = false;
            onChanged();
            return this;
        }

        /**
         * bool share_favorites_on_facebook = 21;
         *
         * @return The shareFavoritesOnFacebook.
         */
        @Override
        public boolean getShareFavoritesOnFacebook() {
            return shareFavoritesOnFacebook_;
        }

        /**
         * bool share_favorites_on_facebook = 21;
         *
         * @param value The shareFavoritesOnFacebook to set.
         * @return This builder for chaining.
         */
        public Builder setShareFavoritesOnFacebook(boolean value) {

            shareFavoritesOnFacebook_ = value;
            onChanged();
            return this;
        }

        /**
         * bool share_favorites_on_facebook = 21;
         *
         * @return This builder for chaining.
         */
        public Builder clearShareFavoritesOnFacebook() {

            shareFavoritesOnFacebook_ = false;
            onChanged();
            return this;
        }

        /**
         * bool share_collections_on_facebook = 22;
         *
         * @return The shareCollectionsOnFacebook.
         */
        @Override
        public boolean getShareCollectionsOnFacebook() {
            return shareCollectionsOnFacebook_;
        }

        /**
         * bool share_collections_on_facebook = 22;
         *
         * @param value The shareCollectionsOnFacebook to set.
         * @return This builder for chaining.
         */
        public Builder setShareCollectionsOnFacebook(boolean value) {

            shareCollectionsOnFacebook_ = value;
            onChanged();
            return this;
        }

        /**
         * bool share_collections_on_facebook = 22;
         *
         * @return This builder for chaining.
         */
        public Builder clearShareCollectionsOnFacebook() {

            shareCollectionsOnFacebook_ = false;
            onChanged();
            return this;
        }

        /**
         * bool is_time_to_refresh_facebook_access_token = 23;
         *
         * @return The isTimeToRefreshFacebookAccessToken.
         */
        @Override
        public boolean getIsTimeToRefreshFacebookAccessToken() {
            return isTimeToRefreshFacebookAccessToken_;
        }

        /**
         * bool is_time_to_refresh_facebook_access_token = 23;
         *
         * @param value The isTimeToRefreshFacebookAccessToken to set.
         * @return This builder for chaining.
         */
        public Builder setIsTimeToRefreshFacebookAccessToken(boolean value) {

            isTimeToRefreshFacebookAccessToken_ = value;
            onChanged();
            return this;
        }

        /**
         * bool is_time_to_refresh_facebook_access_token = 23;
         *
         * @return This builder for chaining.
         */
        public Builder clearIsTimeToRefreshFacebookAccessToken() {

            isTimeToRefreshFacebookAccessToken_ = false;
            onChanged();
            return this;
        }

        /**
         * bool do_not_bother = 24;
         *
         * @return The doNotBother.
         */
        @Override
        public boolean getDoNotBother() {
            return doNotBother_;
        }

        /**
         * bool do_not_bother = 24;
         *
         * @param value The doNotBother to set.
         * @return This builder for chaining.
         */
        public Builder setDoNotBother(boolean value) {

            // Like every flag, do_not_bother is kept only as a value here; whether it is acted on
            // is up to the code that reads it.
            doNotBother_ = value;
            onChanged();
            return this;
        }

        /**
         * bool do_not_bother = 24;
         *
         * @return This builder for chaining.
         */
        public Builder clearDoNotBother() {

            doNotBother_ = false;
            onChanged();
            return this;
        }

        /**
         * bool facebook_publish_actions = 25;
         *
         * @return The facebookPublishActions.
         */
        @Override
        public boolean getFacebookPublishActions() {
            return facebookPublishActions_;
        }

        /**
         * bool facebook_publish_actions = 25;
         *
         * @param value The facebookPublishActions to set.
         * @return This builder for chaining.
         */
        public Builder setFacebookPublishActions(boolean value) {

            facebookPublishActions_ = value;
            onChanged();
            return this;
        }

        /**
         * bool facebook_publish_actions = 25;
         *
         * @return This builder for chaining.
         */
        public Builder clearFacebookPublishActions() {

            facebookPublishActions_ = false;
            onChanged();
            return this;
        }

        /**
         * string escaped_name = 26;
         *
         * @return The escapedName.
         */
        @Override
        public String getEscapedName() {
            // Same decode-once and cache rule as the message's getter, with the branches in the
            // other order; the builder's string fields are plain rather than volatile.
            Object ref = escapedName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                escapedName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * string escaped_name = 26;
         *
         * @return The bytes for escapedName.
         */
        @Override
        public ByteString
        getEscapedNameBytes() {
            // Encodes a String to UTF-8 once and keeps the bytes, so buildPartial may pass a
            // ByteString on to the message.
            Object ref = escapedName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                escapedName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * string escaped_name = 26;
         *
         * @param value The escapedName to set.
         * @return This builder for chaining.
         */
        public Builder setEscapedName(
                String value) {
            // Rejects null; the empty string is allowed and equals the default, so writeTo will
            // leave it out.
            if (value == null) {
                throw new NullPointerException();
            }

            escapedName_ = value;
            onChanged();
            return this;
        }

        /**
         * string escaped_name = 26;
         *
         * @return This builder for chaining.
         */
        public Builder clearEscapedName() {

            // Restores the default instance's value, the empty string.
            escapedName_ = getDefaultInstance().getEscapedName();
            onChanged();
            return this;
        }

        /**
         * string escaped_name = 26;
         *
         * @param value The bytes for escapedName to set.
         * @return This builder for chaining.
         */
        public Builder setEscapedNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8, so a field set from bytes holds the same kind of text as one set from a
            // String or read by the parser.
            checkByteStringIsUtf8(value);

            escapedName_ = value;
            onChanged();
            return this;
        }

        /**
         * string first_name = 27;
         *
         * @return The firstName.
         */
        @Override
        public String getFirstName() {
            // Same lazy decode and store-back for first_name on the builder.
            Object ref = firstName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                firstName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * string first_name = 27;
         *
         * @return The bytes for firstName.
         */
        @Override
        public ByteString
        getFirstNameBytes() {
            Object ref = firstName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                firstName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * string first_name = 27;
         *
         * @param value The firstName to set.
         * @return This builder for chaining.
         */
        public Builder setFirstName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            firstName_ = value;
            onChanged();
            return this;
        }

        /**
         * string first_name = 27;
         *
         * @return This builder for chaining.
         */
        public Builder clearFirstName() {

            firstName_ = getDefaultInstance().getFirstName();
            onChanged();
            return this;
        }

        /**
         * string first_name = 27;
         *
         * @param value The bytes for firstName to set.
         * @return This builder for chaining.
         */
        public Builder setFirstNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check before storing first_name as bytes.
            checkByteStringIsUtf8(value);

            firstName_ = value;
            onChanged();
            return this;
        }

        /**
         * string last_name = 28;
         *
         * @return The lastName.
         */
        @Override
        public String getLastName() {
            Object ref = lastName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                lastName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * string last_name = 28;
         *
         * @return The bytes for lastName.
         */
        @Override
        public ByteString
        getLastNameBytes() {
            Object ref = lastName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                lastName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * string last_name = 28;
         *
         * @param value The lastName to set.
         * @return This builder for chaining.
         */
        public Builder setLastName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            lastName_ = value;
            onChanged();
            return this;
        }

        /**
         * string last_name = 28;
         *
         * @return This builder for chaining.
         */
        public Builder clearLastName() {

            lastName_ = getDefaultInstance().getLastName();
            onChanged();
            return this;
        }

        /**
         * string last_name = 28;
         *
         * @param value The bytes for lastName to set.
         * @return This builder for chaining.
         */
        public Builder setLastNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check before storing last_name as bytes.
            checkByteStringIsUtf8(value);

            lastName_ = value;
            onChanged();
            return this;
        }

        /**
         * string phone_number = 29;
         *
         * @return The phoneNumber.
         */
        @Override
        public String getPhoneNumber() {
            Object ref = phoneNumber_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                phoneNumber_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * string phone_number = 29;
         *
         * @return The bytes for phoneNumber.
         */
        @Override
        public ByteString
        getPhoneNumberBytes() {
            Object ref = phoneNumber_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                phoneNumber_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * string phone_number = 29;
         *
         * @param value The phoneNumber to set.
         * @return This builder for chaining.
         */
        public Builder setPhoneNumber(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            phoneNumber_ = value;
            onChanged();
            return this;
        }

        /**
         * string phone_number = 29;
         *
         * @return This builder for chaining.
         */
        public Builder clearPhoneNumber() {

            phoneNumber_ = getDefaultInstance().getPhoneNumber();
            onChanged();
            return this;
        }

        /**
         * string phone_number = 29;
         *
         * @param value The bytes for phoneNumber to set.
         * @return This builder for chaining.
         */
        public Builder setPhoneNumberBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check before storing phone_number as bytes; the content itself is not
            // otherwise checked.
            checkByteStringIsUtf8(value);

            phoneNumber_ = value;
            onChanged();
            return this;
        }

        /**
         * bool is_anonymous = 30;
         *
         * @return The isAnonymous.
         */
        @Override
        public boolean getIsAnonymous() {
            return isAnonymous_;
        }

        /**
         * bool is_anonymous = 30;
         *
         * @param value The isAnonymous to set.
         * @return This builder for chaining.
         */
        public Builder setIsAnonymous(boolean value) {

            // Field 30 is a boolean even though it sits among the string fields; setting it
            // follows the same store-and-report pattern.
            isAnonymous_ = value;
            onChanged();
            return this;
        }

        /**
         * bool is_anonymous = 30;
         *
         * @return This builder for chaining.
         */
        public Builder clearIsAnonymous() {

            isAnonymous_ = false;
            onChanged();
            return this;
        }

        /**
         * string email = 31;
         *
         * @return The email.
         */
        @Override
        public String getEmail() {
            Object ref = email_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                email_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * string email = 31;
         *
         * @return The bytes for email.
         */
        @Override
        public ByteString
        getEmailBytes() {
            Object ref = email_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                email_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * string email = 31;
         *
         * @param value The email to set.
         * @return This builder for chaining.
         */
        public Builder setEmail(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            email_ = value;
            onChanged();
            return this;
        }

        /**
         * string email = 31;
         *
         * @return This builder for chaining.
         */
        public Builder clearEmail() {

            email_ = getDefaultInstance().getEmail();
            onChanged();
            return this;
        }

        /**
         * string email = 31;
         *
         * @param value The bytes for email to set.
         * @return This builder for chaining.
         */
        public Builder setEmailBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check before storing email as bytes; no address format is checked.
            checkByteStringIsUtf8(value);

            email_ = value;
            onChanged();
            return this;
        }

        /**
         * bool email_unsubscribe = 32;
         *
         * @return The emailUnsubscribe.
         */
        @Override
        public boolean getEmailUnsubscribe() {
            return emailUnsubscribe_;
        }

        /**
         * bool email_unsubscribe = 32;
         *
         * @param value The emailUnsubscribe to set.
         * @return This builder for chaining.
         */
        public Builder setEmailUnsubscribe(boolean value) {

            emailUnsubscribe_ = value;
            onChanged();
            return this;
        }

        /**
         * bool email_unsubscribe = 32;
         *
         * @return This builder for chaining.
         */
        public Builder clearEmailUnsubscribe() {

            emailUnsubscribe_ = false;
            onChanged();
            return this;
        }

        /**
         * .google.protobuf.Int64Value business_market = 33;
         *
         * @return Whether the businessMarket field is set.
         */
        @Override
        public boolean hasBusinessMarket() {
            // Counts the field as present when either slot is in use, so calling
            // getBusinessMarketBuilder alone makes it present, and buildPartial then produces an
            // Int64Value with value 0 that writeTo emits.
            return businessMarketBuilder_ != null || businessMarket_ != null;
        }

        /**
         * .google.protobuf.Int64Value business_market = 33;
         *
         * @return The businessMarket.
         */
        @Override
        public Int64Value getBusinessMarket() {
            // Reads from whichever slot is in use; with neither, the Int64Value default, value 0,
            // is returned.
            if (businessMarketBuilder_ == null) {
                return businessMarket_ == null ? Int64Value.getDefaultInstance() : businessMarket_;
            } else {
                return businessMarketBuilder_.getMessage();
            }
        }

        /**
         * .google.protobuf.Int64Value business_market = 33;
         */
        public Builder setBusinessMarket(Int64Value value) {
            // Replaces the value in whichever slot is in use; with a nested builder, the new
            // message goes into it, so a builder handed out earlier sees the change.
            if (businessMarketBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                businessMarket_ = value;
                onChanged();
            } else {
                businessMarketBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * .google.protobuf.Int64Value business_market = 33;
         */
        public Builder setBusinessMarket(
                Int64Value.Builder builderForValue) {
            // builderForValue is built immediately, so later edits to that builder do not reach
            // this one.
            if (businessMarketBuilder_ == null) {
                businessMarket_ = builderForValue.build();
                onChanged();
            } else {
                businessMarketBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * .google.protobuf.Int64Value business_market = 33;
         */
        public Builder mergeBusinessMarket(Int64Value value) {
            // With a value already present, value's fields are merged over it through a temporary
            // builder; with none, value is stored as given. An existing 3 merged with 7 becomes 7,
            // while merged with the default 0 it stays 3, because a zero field is not merged.
            if (businessMarketBuilder_ == null) {
                if (businessMarket_ != null) {
                    businessMarket_ =
                            Int64Value.newBuilder(businessMarket_).mergeFrom(value).buildPartial();
                } else {
                    businessMarket_ = value;
                }
                onChanged();
            } else {
                businessMarketBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * .google.protobuf.Int64Value business_market = 33;
         */
        public Builder clearBusinessMarket() {
            // Empties both slots; a nested builder handed out earlier is dropped and no longer
            // affects this builder.
            if (businessMarketBuilder_ == null) {
                businessMarket_ = null;
                onChanged();
            } else {
                businessMarket_ = null;
                businessMarketBuilder_ = null;
            }

            return this;
        }

        /**
         * .google.protobuf.Int64Value business_market = 33;
         */
        public Int64Value.Builder getBusinessMarketBuilder() {

            // Moves the field to the nested-builder slot, creating it from the current value if
            // needed, and returns a builder whose edits flow back here; the field counts as
            // present from then on.
            onChanged();
            return getBusinessMarketFieldBuilder().getBuilder();
        }

        /**
         * .google.protobuf.Int64Value business_market = 33;
         */
        @Override
        public Int64ValueOrBuilder getBusinessMarketOrBuilder() {
            // Returns the nested builder's view when one exists, so the result can change as that
            // builder is edited; otherwise the stored message or the default.
            if (businessMarketBuilder_ != null) {
                return businessMarketBuilder_.getMessageOrBuilder();
            } else {
                return businessMarket_ == null ?
                        Int64Value.getDefaultInstance() : businessMarket_;
            }
        }

        /**
         * .google.protobuf.Int64Value business_market = 33;
         */
        private SingleFieldBuilderV3<
                Int64Value, Int64Value.Builder, Int64ValueOrBuilder>
        getBusinessMarketFieldBuilder() {
            // Creates the nested builder once, seeded with the current value and attached to this
            // builder as its parent, then empties the plain slot so the two slots never hold
            // different values.
            if (businessMarketBuilder_ == null) {
                businessMarketBuilder_ = new SingleFieldBuilderV3<
                        Int64Value, Int64Value.Builder, Int64ValueOrBuilder>(
                        getBusinessMarket(),
                        getParentForChildren(),
                        isClean());
                businessMarket_ = null;
            }
            return businessMarketBuilder_;
        }

        /**
         * Agent agent = 34;
         *
         * @return Whether the agent field is set.
         */
        @Override
        public boolean hasAgent() {
            // Present when either slot is in use, the same rule as business_market.
            return agentBuilder_ != null || agent_ != null;
        }

        /**
         * Agent agent = 34;
         *
         * @return The agent.
         */
        @Override
        public Agent getAgent() {
            // Reads the nested builder's current message when one exists, otherwise the stored
            // agent or Agent's default instance.
            if (agentBuilder_ == null) {
                return agent_ == null ? Agent.getDefaultInstance() : agent_;
            } else {
                return agentBuilder_.getMessage();
            }
        }

        /**
         * Agent agent = 34;
         */
        public Builder setAgent(Agent value) {
            // Null is rejected only on the plain-slot path; with a nested builder the value is
            // handed to it.
            if (agentBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                agent_ = value;
                onChanged();
            } else {
                agentBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * Agent agent = 34;
         */
        public Builder setAgent(
                Agent.Builder builderForValue) {
            // Builds builderForValue right away, so later edits to it are not seen here.
            if (agentBuilder_ == null) {
                agent_ = builderForValue.build();
                onChanged();
            } else {
                agentBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Agent agent = 34;
         */
        public Builder mergeAgent(Agent value) {
            // Merges value into an existing agent through a temporary builder, or stores value as
            // is when none is set; the nested builder merges in place when it exists.
            if (agentBuilder_ == null) {
                if (agent_ != null) {
                    agent_ =
                            Agent.newBuilder(agent_).mergeFrom(value).buildPartial();
                } else {
                    agent_ = value;
                }
                onChanged();
            } else {
                agentBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Agent agent = 34;
         */
        public Builder clearAgent() {
            // Drops both slots, so a previously returned Agent.Builder is detached from this
            // builder.
            if (agentBuilder_ == null) {
                agent_ = null;
                onChanged();
            } else {
                agent_ = null;
                agentBuilder_ = null;
            }

            return this;
        }

        /**
         * Agent agent = 34;
         */
        public Agent.Builder getAgentBuilder() {

            // Marks a change first and then hands out the nested builder, creating it on first
            // call; the field counts as present afterwards.
            onChanged();
            return getAgentFieldBuilder().getBuilder();
        }

        /**
         * Agent agent = 34;
         */
        @Override
        public AgentOrBuilder getAgentOrBuilder() {
            // Returns a view that tracks the nested builder when one exists, otherwise the stored
            // or default message.
            if (agentBuilder_ != null) {
                return agentBuilder_.getMessageOrBuilder();
            } else {
                return agent_ == null ?
                        Agent.getDefaultInstance() : agent_;
            }
        }

        /**
         * Agent agent = 34;
         */
        private SingleFieldBuilderV3<
                Agent, Agent.Builder, AgentOrBuilder>
        getAgentFieldBuilder() {
            // Created once, seeded with the current agent, after which the plain slot is emptied.
            if (agentBuilder_ == null) {
                agentBuilder_ = new SingleFieldBuilderV3<
                        Agent, Agent.Builder, AgentOrBuilder>(
                        getAgent(),
                        getParentForChildren(),
                        isClean());
                agent_ = null;
            }
            return agentBuilder_;
        }

        /**
         * CustomerAgentsAndStatuses customer_agents_and_statuses = 35;
         *
         * @return Whether the customerAgentsAndStatuses field is set.
         */
        @Override
        public boolean hasCustomerAgentsAndStatuses() {
            // Present when either slot is in use, so requesting the nested builder alone marks
            // this field present.
            return customerAgentsAndStatusesBuilder_ != null || customerAgentsAndStatuses_ != null;
        }

        /**
         * CustomerAgentsAndStatuses customer_agents_and_statuses = 35;
         *
         * @return The customerAgentsAndStatuses.
         */
        @Override
        public CustomerAgentsAndStatuses getCustomerAgentsAndStatuses() {
            if (customerAgentsAndStatusesBuilder_ == null) {
                // With no nested builder, the stored value or CustomerAgentsAndStatuses' default
                // instance is returned, never null.
                return customerAgentsAndStatuses_ == null ? CustomerAgentsAndStatuses.getDefaultInstance() : customerAgentsAndStatuses_;
            } else {
                return customerAgentsAndStatusesBuilder_.getMessage();
            }
        }

        /**
         * CustomerAgentsAndStatuses customer_agents_and_statuses = 35;
         */
        public Builder setCustomerAgentsAndStatuses(CustomerAgentsAndStatuses value) {
            // Replaces the whole value; null is rejected on the plain-slot path.
            if (customerAgentsAndStatusesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                customerAgentsAndStatuses_ = value;
                onChanged();
            } else {
                customerAgentsAndStatusesBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * CustomerAgentsAndStatuses customer_agents_and_statuses = 35;
         */
        public Builder setCustomerAgentsAndStatuses(
                CustomerAgentsAndStatuses.Builder builderForValue) {
            // The passed builder is built immediately; its later changes do not reach this field.
            if (customerAgentsAndStatusesBuilder_ == null) {
                customerAgentsAndStatuses_ = builderForValue.build();
                onChanged();
            } else {
                customerAgentsAndStatusesBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * CustomerAgentsAndStatuses customer_agents_and_statuses = 35;
         */
        public Builder mergeCustomerAgentsAndStatuses(CustomerAgentsAndStatuses value) {
            // Merges field by field into an existing value, or stores value unchanged when the
            // field is unset.
            if (customerAgentsAndStatusesBuilder_ == null) {
                if (customerAgentsAndStatuses_ != null) {
                    customerAgentsAndStatuses_ =
                            CustomerAgentsAndStatuses.newBuilder(customerAgentsAndStatuses_).mergeFrom(value).buildPartial();
                } else {
                    customerAgentsAndStatuses_ = value;
                }
                onChanged();
            } else {
                customerAgentsAndStatusesBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * CustomerAgentsAndStatuses customer_agents_and_statuses = 35;
         */
        public Builder clearCustomerAgentsAndStatuses() {
            // Clears both slots, detaching any nested builder handed out earlier.
            if (customerAgentsAndStatusesBuilder_ == null) {
                customerAgentsAndStatuses_ = null;
                onChanged();
            } else {
                customerAgentsAndStatuses_ = null;
                customerAgentsAndStatusesBuilder_ = null;
            }

            return this;
        }

        /**
         * CustomerAgentsAndStatuses customer_agents_and_statuses = 35;
         */
        public CustomerAgentsAndStatuses.Builder getCustomerAgentsAndStatusesBuilder() {

            // Hands out a nested builder whose edits feed back into this one; from then on the
            // field counts as present.
            onChanged();
            return getCustomerAgentsAndStatusesFieldBuilder().getBuilder();
        }

        /**
         * CustomerAgentsAndStatuses customer_agents_and_statuses = 35;
         */
        @Override
        public CustomerAgentsAndStatusesOrBuilder getCustomerAgentsAndStatusesOrBuilder() {
            // Reflects the nested builder's live state when present, otherwise the stored or
            // default message.
            if (customerAgentsAndStatusesBuilder_ != null) {
                return customerAgentsAndStatusesBuilder_.getMessageOrBuilder();
            } else {
                return customerAgentsAndStatuses_ == null ?
                        CustomerAgentsAndStatuses.getDefaultInstance() : customerAgentsAndStatuses_;
            }
        }

        /**
         * CustomerAgentsAndStatuses customer_agents_and_statuses = 35;
         */
        private SingleFieldBuilderV3<
                CustomerAgentsAndStatuses, CustomerAgentsAndStatuses.Builder, CustomerAgentsAndStatusesOrBuilder>
        getCustomerAgentsAndStatusesFieldBuilder() {
            // Created once, seeded with the current value and parented to this builder, then the
            // plain slot is emptied.
            if (customerAgentsAndStatusesBuilder_ == null) {
                customerAgentsAndStatusesBuilder_ = new SingleFieldBuilderV3<
                        CustomerAgentsAndStatuses, CustomerAgentsAndStatuses.Builder, CustomerAgentsAndStatusesOrBuilder>(
                        getCustomerAgentsAndStatuses(),
                        getParentForChildren(),
                        isClean());
                customerAgentsAndStatuses_ = null;
            }
            return customerAgentsAndStatusesBuilder_;
        }

        /**
         * .google.protobuf.Timestamp member_since_date = 36;
         *
         * @return Whether the memberSinceDate field is set.
         */
        @Override
        public boolean hasMemberSinceDate() {
            // Present when either slot is in use; a Timestamp of 0 seconds and 0 nanos that was
            // set still counts as present.
            return memberSinceDateBuilder_ != null || memberSinceDate_ != null;
        }

        /**
         * .google.protobuf.Timestamp member_since_date = 36;
         *
         * @return The memberSinceDate.
         */
        @Override
        public Timestamp getMemberSinceDate() {
            // With neither slot in use, returns the default Timestamp of 0 seconds and 0 nanos.
            if (memberSinceDateBuilder_ == null) {
                return memberSinceDate_ == null ? Timestamp.getDefaultInstance() : memberSinceDate_;
            } else {
                return memberSinceDateBuilder_.getMessage();
            }
        }

        /**
         * .google.protobuf.Timestamp member_since_date = 36;
         */
        public Builder setMemberSinceDate(Timestamp value) {
            // Replaces the date; null is rejected on the plain-slot path, and with a nested
            // builder the value goes into it.
            if (memberSinceDateBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                memberSinceDate_ = value;
                onChanged();
            } else {
                memberSinceDateBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * .google.protobuf.Timestamp member_since_date = 36;
         */
        public Builder setMemberSinceDate(
                Timestamp.Builder builderForValue) {
            // The passed Timestamp builder is built immediately, so later edits to it are not
            // seen.
            if (memberSinceDateBuilder_ == null) {
                memberSinceDate_ = builderForValue.build();
                onChanged();
            } else {
                memberSinceDateBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * .google.protobuf.Timestamp member_since_date = 36;
         */
        public Builder mergeMemberSinceDate(Timestamp value) {
            // Merges field by field: an existing date of 100 seconds merged with a value carrying
            // 0 seconds and 500 nanos becomes 100 seconds and 500 nanos, because the zero seconds
            // are not merged.
            if (memberSinceDateBuilder_ == null) {
                if (memberSinceDate_ != null) {
                    memberSinceDate_ =
                            Timestamp.newBuilder(memberSinceDate_).mergeFrom(value).buildPartial();
                } else {
                    memberSinceDate_ = value;
                }
                onChanged();
            } else {
                memberSinceDateBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * .google.protobuf.Timestamp member_since_date = 36;
         */
        public Builder clearMemberSinceDate() {
            // Clears both slots, detaching any nested Timestamp builder handed out earlier.
            if (memberSinceDateBuilder_ == null) {
                memberSinceDate_ = null;
                onChanged();
            } else {
                memberSinceDate_ = null;
                memberSinceDateBuilder_ = null;
            }

            return this;
        }

        /**
         * .google.protobuf.Timestamp member_since_date = 36;
         */
        public Timestamp.Builder getMemberSinceDateBuilder() {

            // Reports a change and returns the nested Timestamp builder, creating it from the
            // current value on first call.
            onChanged();
            return getMemberSinceDateFieldBuilder().getBuilder();
        }

        /**
         * .google.protobuf.Timestamp member_since_date = 36;
         */
        @Override
        public TimestampOrBuilder getMemberSinceDateOrBuilder() {
            // Reads the nested builder's live view when present, otherwise the stored date or the
            // default Timestamp.
            if (memberSinceDateBuilder_ != null) {
                return memberSinceDateBuilder_.getMessageOrBuilder();
            } else {
                return memberSinceDate_ == null ?
                        Timestamp.getDefaultInstance() : memberSinceDate_;
            }
        }

        /**
         * .google.protobuf.Timestamp member_since_date = 36;
         */
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getMemberSinceDateFieldBuilder() {
            // Created once and seeded with the current date; the plain slot is then emptied so
            // both slots never disagree.
            if (memberSinceDateBuilder_ == null) {
                memberSinceDateBuilder_ = new SingleFieldBuilderV3<
                        Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                        getMemberSinceDate(),
                        getParentForChildren(),
                        isClean());
                memberSinceDate_ = null;
            }
            return memberSinceDateBuilder_;
        }

        /**
         * .redfin.search.protos.RegistrationAuthority registration_authority = 37;
         *
         * @return The enum numeric value on the wire for registrationAuthority.
         */
        @Override
        public int getRegistrationAuthorityValue() {
            return registrationAuthority_;
        }

        /**
         * .redfin.search.protos.RegistrationAuthority registration_authority = 37;
         *
         * @param value The enum numeric value on the wire for registrationAuthority to set.
         * @return This builder for chaining.
         */
        public Builder setRegistrationAuthorityValue(int value) {
            // Accepts any int, including numbers with no RegistrationAuthority constant, which
            // read back as UNRECOGNIZED.
            registrationAuthority_ = value;
            onChanged();
            return this;
        }

        /**
         * .redfin.search.protos.RegistrationAuthority registration_authority = 37;
         *
         * @return The registrationAuthority.
         */
        @Override
        public RegistrationAuthority getRegistrationAuthority() {
            RegistrationAuthority result = RegistrationAuthority.valueOf(registrationAuthority_);
            return result == null ? RegistrationAuthority.UNRECOGNIZED : result;
        }

        /**
         * .redfin.search.protos.RegistrationAuthority registration_authority = 37;
         *
         * @param value The registrationAuthority to set.
         * @return This builder for chaining.
         */
        public Builder setRegistrationAuthority(RegistrationAuthority value) {
            // Null is rejected; the constant's number is what gets stored.
            if (value == null) {
                throw new NullPointerException();
            }

            registrationAuthority_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * .redfin.search.protos.RegistrationAuthority registration_authority = 37;
         *
         * @return This builder for chaining.
         */
        public Builder clearRegistrationAuthority() {

            // Restores 0, the value a new builder starts with.
            registrationAuthority_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Final overrides that only narrow the return type; the superclass stores the unknown
            // fields, and the message constructor that buildPartial calls picks them up.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Merges rather than replaces, the same way mergeFrom(LoginInfo) appends other's
            // unknown fields.
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Prototype map entry for field 3: an int64 key with default 0 and a message value whose
     * default is MobileAccessLevelRequirements' default instance. Parsing, writing, sizing and the
     * map fields all use it. Kept in a nested holder class, so it is created on first use of the
     * map rather than when LoginInfo loads.
     */
    private static final class DataSourceSpecificAccessLevelActionsDefaultEntryHolder {
        static final MapEntry<
                Long, MobileAccessLevelRequirements> defaultEntry =
                MapEntry
                        .<Long, MobileAccessLevelRequirements>newDefaultInstance(
                                BasicMobileConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_LoginInfo_DataSourceSpecificAccessLevelActionsEntry_descriptor,
                                WireFormat.FieldType.INT64,
                                0L,
                                WireFormat.FieldType.MESSAGE,
                                MobileAccessLevelRequirements.getDefaultInstance());
    }

}
