package com.garraro.android.core.analytics

/*
 * RIFT event keys, with the matching GTM key where there is one.
 */
enum class RiftKeys(val fieldName: String, val gtmKey: String?) {
    /**
     * fieldName is the short wire key that RiftInfoParser reads. gtmKey is null where there is no
     * GTM counterpart.
     */
    Environment("ev", null),
    Time("ts", null),
    Page("p", "rift_page"),
    Section("s", "rift_section"),
    Target("t", "rift_target"),
    Action("a", "rift_action"),
    ClickResult("click_result", "rift_result"),
    MerchInstallBrowserId("merch_install_browser_id", null)
}
