/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package hilt_aggregated_deps;

public class _com_garraro_feature_settings_ui_passwordAndSecurity_viewModel_VerifyDisableMfaViewModel_HiltModules_BindsModule {}
