/*
 * Pairs each analytics field with its short field name and an optional gtmKey, which is null for
 * Environment, Time and MerchInstallBrowserId.
 */
package com.garraro.android.analytics

enum class RiftKeys(val fieldName: String, val gtmKey: String?) {
    Environment("ev", null),

    Time("ts", null),

    /** Page name  */
    Page("p", "rift_page"),

    /** Section name  */
    Section("s", "rift_section"),

    /** Target name  */
    Target("t", "rift_target"),

    /** Action name  */
    Action("a", "rift_action"),

    ClickResult("click_result", "rift_result"),

    MerchInstallBrowserId("merch_install_browser_id", null);
}
