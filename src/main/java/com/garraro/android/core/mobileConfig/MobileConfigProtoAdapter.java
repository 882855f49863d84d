/*
 * Converts protobuf mobile-config messages into the app's model objects, and holds no state
 * between calls. getMobileConfigFromProto builds a MobileConfigV2 from the converted basic, code
 * and database sections, passing null and the constant 2 as its last two arguments. Most helpers
 * first test whether a message equals its default instance, meaning no field was set, and then
 * return null instead of building an object from empty fields. getCustomerAgentsAndStatuses is the
 * exception: it returns an empty object. Dagger builds the adapter through its @Inject
 * constructor, and @Singleton lets a component share one instance.
 */
package com.garraro.android.core.mobileConfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.core.model.AccessLevel;
import com.garraro.android.core.model.AccessLevelRequirements;
import com.garraro.android.core.model.CustomerAgentStatus;
import com.garraro.android.core.model.CustomerAgentsAndStatuses;
import com.garraro.android.core.model.DataSource;
import com.garraro.android.core.model.DisplayLevel;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.Market;
import com.garraro.android.core.model.MlsStatus;
import com.garraro.android.core.model.agent.Agent;
import com.garraro.android.core.model.bouncer.BouncerData;
import com.garraro.android.core.model.mobileconfig.AppUpdateInfo;
import com.garraro.android.core.net.adapters.CommonNetworkAdapters;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.WellKnownProtosAdapter;

import javax.inject.Inject;
import javax.inject.Singleton;

import redfin.search.protos.mobileconfig.LoginInfo;
import redfin.search.protos.mobileconfig.MobileAccessLevelRequirements;
import redfin.search.protos.mobileconfig.MobileCodeConfig;
import redfin.search.protos.mobileconfig.MobileDbConfig;

@Singleton
public class MobileConfigProtoAdapter {

    @Inject
    public MobileConfigProtoAdapter() {}

    public MobileConfigV2 getMobileConfigFromProto(@NonNull redfin.search.protos.mobileconfig.MobileConfig mobileConfigProto) {
        return new MobileConfigV2(
                getBasicMobileConfigFromProto(mobileConfigProto.getBasicMobileConfig()),
                getCodeConfigFromProto(mobileConfigProto.getCodeConfig()),
                getDBConfigFromProto(mobileConfigProto.getDbConfig()),
                null,
                2
        );
    }

    @Nullable
    protected DBConfig getDBConfigFromProto(@NonNull MobileDbConfig dbConfigProto) {
        // An unset database section comes back as null, so callers must null-check the database
        // config of the resulting MobileConfigV2.
        if (WellKnownProtosAdapter.isDefaultValue(dbConfigProto)) {
            return null;
        }
        return new DBConfig(dbConfigProto);
    }

    protected MlsStatus getMlsStatusFromProto(@NonNull redfin.search.protos.mobileconfig.MlsStatus mlsStatusProto) {
        return new MlsStatus(mlsStatusProto.getId(), mlsStatusProto.getDisplay());
    }

    public Market getMarketFromProto(@NonNull redfin.search.protos.mobileconfig.Market marketProto) {
        return Market.getMarketFromProto(marketProto);
    }

    public DataSource getDataSourceFromProto(@NonNull redfin.search.protos.mobileconfig.DataSource dataSourceProto) {
        return DataSource.getDataSourceFromProto(dataSourceProto);
    }

    @Nullable
    public CodeConfig getCodeConfigFromProto(MobileCodeConfig codeConfigProto) {
        // As with the database section, a code config with no fields set becomes null rather than
        // an empty CodeConfig.
        if (WellKnownProtosAdapter.isDefaultValue(codeConfigProto)) {
            return null;
        }
        return new CodeConfig(codeConfigProto);
    }

    public BasicMobileConfig getBasicMobileConfigFromProto(@NonNull redfin.search.protos.mobileconfig.BasicMobileConfig basicMobileConfigProto) {
        return new BasicMobileConfig(basicMobileConfigProto);
    }

    @Nullable
    protected AppUpdateInfo getAppUpdateInfo(@NonNull redfin.search.protos.mobileconfig.AppUpdateInfo appUpdateInfo) {
        if (WellKnownProtosAdapter.isDefaultValue(appUpdateInfo)) {
            return null;
        }

        // Both version strings must pass the numeric check before Integer.parseInt runs below. For
        // example, min "12" with max "abc" returns null, while "12" and "15" give min 12 and max
        // 15.
        if (!StringUtil.isNumeric(appUpdateInfo.getMinVersion()) || !StringUtil.isNumeric(appUpdateInfo.getMaxVersion())) {
            return null;
        }

        Integer min = Integer.parseInt(appUpdateInfo.getMinVersion());
        Integer max = Integer.parseInt(appUpdateInfo.getMaxVersion());
        return new AppUpdateInfo(min, max, appUpdateInfo.getUpdateDescription(), appUpdateInfo.getUnsupportedVersionMessage());
    }

    protected BouncerData getBouncerData(redfin.search.protos.mobileconfig.BouncerData bouncerData) {
        return new BouncerData(bouncerData);
    }

    @Nullable
    protected Login getLogin(LoginInfo loginInfo) {
        if (WellKnownProtosAdapter.isDefaultValue(loginInfo)) {
            return null;
        }
        return new Login(loginInfo);
    }

    /**
     * This method has no default-value check: both enums are always mapped, and an unset required
     * level goes through AccessLevel.getFromProto like any other value.
     */
    protected AccessLevelRequirements getAccessLevelRequirements(MobileAccessLevelRequirements alReq) {
        return new AccessLevelRequirements(AccessLevel.getFromProto(alReq.getRequiredAccessLevel()),
                DisplayLevel.getFromProto(alReq.getActionToReachAl()));
    }

    protected CustomerAgentsAndStatuses getCustomerAgentsAndStatuses(@NonNull redfin.search.protos.mobileconfig.CustomerAgentsAndStatuses customerAgentsAndStatusesProto) {
        // Unlike the other helpers, an unset message yields an empty CustomerAgentsAndStatuses
        // rather than null.
        if (WellKnownProtosAdapter.isDefaultValue(customerAgentsAndStatusesProto)) {
            return new CustomerAgentsAndStatuses();
        }

        // CustomerAgentStatus.fromProto can return null, as the checks below show, and in that
        // case the status id passed on is null rather than a number.
        CustomerAgentStatus buysideStatusEnum = CustomerAgentStatus.fromProto(customerAgentsAndStatusesProto.getBuysideAgentStatus());
        CustomerAgentStatus sellsideStatusEnum = CustomerAgentStatus.fromProto(customerAgentsAndStatusesProto.getSellsideAgentStatus());

        return new CustomerAgentsAndStatuses(getAgent(customerAgentsAndStatusesProto.getBuysideAgent()),
                buysideStatusEnum == null ? null : buysideStatusEnum.getId(),
                getAgent(customerAgentsAndStatusesProto.getSellsideAgent()),
                sellsideStatusEnum == null ? null : sellsideStatusEnum.getId());
    }

    @Nullable
    protected Agent getAgent(redfin.search.protos.mobileconfig.Agent proto) {
        // An unset agent message gives null, so a buyside or sellside agent can be absent while
        // its status is present.
        if (WellKnownProtosAdapter.isDefaultValue(proto)) {
            return null;
        }
        return CommonNetworkAdapters.fromProto(proto);
    }
}
