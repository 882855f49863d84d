/*
 * Converts a mobile config protobuf message, and the nested messages inside it, into the app's
 * model objects. getMobileConfigFromProto is the entry point: it converts the basic, code and DB
 * sub-messages and wraps them in a MobileConfigV2. Each other protected method converts one nested
 * message type. Several converters first ask WellKnownProtosAdapter.isDefaultValue about the
 * incoming message and, when it reports a default value, return null, or an empty object for
 * customer agents, instead of building a model from it. The class keeps no state and is provided
 * as a singleton.
 */
package com.garraro.android.mobileConfig;

import com.garraro.android.model.AccessLevel;
import com.garraro.android.model.AccessLevelRequirements;
import com.garraro.android.model.CustomerAgentStatus;
import com.garraro.android.model.CustomerAgentsAndStatuses;
import com.garraro.android.model.DataSource;
import com.garraro.android.model.DisplayLevel;
import com.garraro.android.model.Login;
import com.garraro.android.model.Market;
import com.garraro.android.model.MlsStatus;
import com.garraro.android.model.agent.Agent;
import com.garraro.android.model.bouncer.BouncerData;
import com.garraro.android.model.mobileconfig.AppUpdateInfo;
import com.garraro.android.net.adapters.CommonNetworkAdapters;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.WellKnownProtosAdapter;

import javax.inject.Inject;
import javax.inject.Singleton;

import redfin.search.protos.mobileconfig.LoginInfo;
import redfin.search.protos.mobileconfig.MobileAccessLevelRequirements;
import redfin.search.protos.mobileconfig.MobileCodeConfig;
import redfin.search.protos.mobileconfig.MobileDbConfig;

@Singleton
public class MobileConfigProtoAdapter {

    @Inject
    public MobileConfigProtoAdapter() {
    }

    /**
     * The basic config is always built, while the code and DB configs may come back null. The
     * fourth constructor argument is passed as null and the fifth as the literal 2; both are given
     * their meaning by MobileConfigV2.
     */
    public MobileConfigV2 getMobileConfigFromProto(redfin.search.protos.mobileconfig.MobileConfig mobileConfig) {
        return new MobileConfigV2(
            getBasicMobileConfigFromProto(mobileConfig.getBasicMobileConfig()),
            getCodeConfigFromProto(mobileConfig.getCodeConfig()),
            getDBConfigFromProto(mobileConfig.getDbConfig()),
            null,
            2
        );
    }

    /**
     * A default-valued DB message gives null rather than a DBConfig built from it, so callers of
     * the resulting MobileConfigV2 must allow a missing DB config.
     */
    protected DBConfig getDBConfigFromProto(MobileDbConfig dbConfigProto) {
        if (WellKnownProtosAdapter.isDefaultValue(dbConfigProto)) {
            return null;
        }
        return new DBConfig(dbConfigProto);
    }

    protected MlsStatus getMlsStatusFromProto(redfin.search.protos.mobileconfig.MlsStatus mlsStatus) {
        return new MlsStatus(mlsStatus.getId(), mlsStatus.getDisplay());
    }

    protected Market getMarketFromProto(redfin.search.protos.mobileconfig.Market market) {
        return Market.getMarketFromProto(market);
    }

    protected DataSource getDataSourceFromProto(redfin.search.protos.mobileconfig.DataSource dataSource) {
        return DataSource.getDataSourceFromProto(dataSource);
    }

    /**
     * Same rule as the DB config: a default-valued message gives null, not a CodeConfig.
     */
    protected CodeConfig getCodeConfigFromProto(MobileCodeConfig codeConfig) {
        if (WellKnownProtosAdapter.isDefaultValue(codeConfig)) {
            return null;
        }
        return new CodeConfig(codeConfig);
    }

    /**
     * Unlike the code and DB converters, this has no default-value check, so a BasicMobileConfig
     * is always produced.
     */
    protected BasicMobileConfig getBasicMobileConfigFromProto(redfin.search.protos.mobileconfig.BasicMobileConfig basicMobileConfig) {
        return new BasicMobileConfig(basicMobileConfig);
    }

    /**
     * Returns null in two cases: the message is default-valued, or either version string fails
     * StringUtil.isNumeric. For example, min "5" and max "12" give AppUpdateInfo(5, 12,
     * description, message), while a max that isNumeric rejects drops the whole update info, even
     * if the min is fine.
     */
    protected AppUpdateInfo getAppUpdateInfo(redfin.search.protos.mobileconfig.AppUpdateInfo appUpdateInfoProto) {
        if (WellKnownProtosAdapter.isDefaultValue(appUpdateInfoProto)) {
            return null;
        }

        Integer minVer;
        Integer maxVer;

        // Both strings are checked before either is parsed, so parseInt only runs on strings that
        // isNumeric accepted.
        if (StringUtil.isNumeric(appUpdateInfoProto.getMinVersion()) && StringUtil.isNumeric(appUpdateInfoProto.getMaxVersion())) {
            minVer = Integer.parseInt(appUpdateInfoProto.getMinVersion());
            maxVer = Integer.parseInt(appUpdateInfoProto.getMaxVersion());
        } else {
            return null;
        }

        return new AppUpdateInfo(minVer, maxVer, appUpdateInfoProto.getUpdateDescription(), appUpdateInfoProto.getUnsupportedVersionMessage());
    }

    protected BouncerData getBouncerData(redfin.search.protos.mobileconfig.BouncerData bouncerData) {
        return new BouncerData(bouncerData);
    }

    protected Login getLogin(LoginInfo loginInfo) {
        if (WellKnownProtosAdapter.isDefaultValue(loginInfo)) {
            return null;
        }

        return new Login(loginInfo);
    }

    /**
     * There is no default-value check here; both enums go through their getFromProto methods, and
     * AccessLevel.getFromProto turns any unlisted proto value into HIDDEN.
     */
    protected AccessLevelRequirements getAccessLevelRequirements(MobileAccessLevelRequirements accessLevelRequirements) {
        return new AccessLevelRequirements(
                AccessLevel.getFromProto(accessLevelRequirements.getRequiredAccessLevel()),
                DisplayLevel.getFromProto(accessLevelRequirements.getActionToReachAl())
        );
    }

    /**
     * A default-valued message gives an empty CustomerAgentsAndStatuses rather than null.
     * Otherwise each side is handled on its own: the agent goes through getAgent, which is null
     * for a default agent, and the status is reduced to its id, or to null when
     * CustomerAgentStatus.fromProto returns null. This means the buy side and the sell side can
     * each be partly or fully missing.
     */
    protected CustomerAgentsAndStatuses getCustomerAgentsAndStatuses(redfin.search.protos.mobileconfig.CustomerAgentsAndStatuses customerAgentsAndStatuses) {
        if (WellKnownProtosAdapter.isDefaultValue(customerAgentsAndStatuses)) {
            return new CustomerAgentsAndStatuses();
        }
        CustomerAgentStatus buysideStatus = CustomerAgentStatus.fromProto(customerAgentsAndStatuses.getBuysideAgentStatus());
        CustomerAgentStatus sellsideStatus = CustomerAgentStatus.fromProto(customerAgentsAndStatuses.getSellsideAgentStatus());
        return new CustomerAgentsAndStatuses(
                getAgent(customerAgentsAndStatuses.getBuysideAgent()),
                buysideStatus == null ? null :buysideStatus.getId(),
                getAgent(customerAgentsAndStatuses.getSellsideAgent()),
                sellsideStatus == null ? null : sellsideStatus.getId()
        );
    }

    /**
     * A default-valued agent becomes null; any other agent is converted by
     * CommonNetworkAdapters.fromProto.
     */
    protected Agent getAgent(redfin.search.protos.mobileconfig.Agent agent) {
        if (WellKnownProtosAdapter.isDefaultValue(agent)) {
            return null;
        }
        return CommonNetworkAdapters.fromProto(agent);
    }

}
