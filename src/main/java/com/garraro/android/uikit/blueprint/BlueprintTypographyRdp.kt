/*
 * Defines the text styles for the rdp screens as composable getters. Each one copies a base style
 * from shared typography and replaces only the named fields, so any field not overridden comes
 * from that base. Most start from blueprintTypography().bodyLarge and reset letterSpacing to 0.sp.
 * The headline-based ones instead start from headlineSmall or headlineMedium of a second
 * typography, set fontFamily to blueprintFontFamily, and keep the letterSpacing they inherit.
 * Colors come from colorTheme tokens, and sizes come mostly from the fontSize100 to fontSize400
 * tokens. Every function is @Composable, so it must be called from composition, and each call
 * builds a fresh TextStyle.
 */
package com.garraro.android.uikit.blueprint

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// RDP Additions
@Composable
fun rdpBuildingName(): TextStyle = blueprintTypography().bodyLarge.copy(
    letterSpacing = 0.sp,
    fontSize = fontSize200,
    lineHeight = 24.sp,
    fontWeight = FontWeight.W700,
    color = colorTheme.colorTextSecondary
)

/**
 * Pairs with rdpKeyDetailsLabelStyle below. The value is W700 in fontSize400 with the primary
 * color. The label is W400 in fontSize100 with the secondary color and a 16.sp line height instead
 * of 24.sp.
 */
@Composable
fun rdpKeyDetailsStyle(): TextStyle =
    blueprintTypography().bodyLarge.copy(
        fontWeight = FontWeight.W700,
        fontSize = fontSize400,
        letterSpacing = 0.sp,
        lineHeight = 24.sp,
        color = colorTheme.colorTextPrimary
    )

@Composable
fun rdpKeyDetailsLabelStyle(): TextStyle =
    blueprintTypography().bodyLarge.copy(
        fontWeight = FontWeight.W400,
        fontSize = fontSize100,
        letterSpacing = 0.sp,
        lineHeight = 16.sp,
        color = colorTheme.colorTextSecondary
    )

/**
 * Uses the same weight, size and line height as rdpTransitScoreDescription. Only the color
 * differs: secondary here, primary there.
 */
@Composable
fun rdpPropertyAddress(): TextStyle =
    blueprintTypography().bodyLarge.copy(
        fontWeight = FontWeight.W400,
        fontSize = fontSize300,
        letterSpacing = 0.sp,
        lineHeight = 24.sp,
        color = colorTheme.colorTextSecondary
    )

/**
 * rdpTransitScoreDescription, rdpFraudReportText, rdpAmenityItems, rdpPolicyItemValue,
 * rdpSchoolsDisclaimerTextStyle, rdpHomeWithinDistrictStringStyle and rdpOfficeHoursStyle all set
 * identical overrides (W400, fontSize300, 24.sp, primary). They are separate copies, so editing
 * one does not change the others.
 */
@Composable
fun rdpTransitScoreDescription(): TextStyle = blueprintTypography().bodyLarge.copy(
    fontWeight = FontWeight.W400,
    letterSpacing = 0.sp,
    lineHeight = 24.sp,
    fontSize = fontSize300,
    color = colorTheme.colorTextPrimary
)

/**
 * Uses fontSize200 but keeps the 24.sp line height of the description style above, so a type line
 * and a description line take the same vertical space.
 */
@Composable
fun rdpTransitScoreType(): TextStyle = blueprintTypography().bodyLarge.copy(
    fontWeight = FontWeight.W400,
    letterSpacing = 0.sp,
    lineHeight = 24.sp,
    fontSize = fontSize200,
    color = colorTheme.colorTextSecondary
)

@Composable
fun rdpFraudReportText(): TextStyle = blueprintTypography().bodyLarge.copy(
    fontWeight = FontWeight.W400,
    letterSpacing = 0.sp,
    lineHeight = 24.sp,
    fontSize = fontSize300,
    color = colorTheme.colorTextPrimary
)

/**
 * Unlike the bodyLarge styles, this one does not reset letterSpacing, so it keeps the value from
 * headlineSmall. fontFamily is set explicitly so the blueprint family applies whatever family the
 * base carries.
 */
@Composable
fun rdpAmenitiesHeader(): TextStyle = bpRedfinTypography().headlineSmall.copy(
    fontFamily = blueprintFontFamily,
    lineHeight = 24.sp,
    fontSize = 18.sp,
    fontWeight = FontWeight.W700,
    color = colorTheme.colorTextPrimary
)

/**
 * Differs from rdpCtaCallButtonTextStyle only in color: colorUiStaticLight here, colorTextPrimary
 * there.
 */
@Composable
fun rdpCtaMessageButtonTextStyle(): TextStyle = blueprintTypography().bodyLarge.copy(
    letterSpacing = 0.sp,
    fontSize = fontSize300,
    lineHeight = 24.sp,
    fontWeight = FontWeight.W700,
    color = colorTheme.colorUiStaticLight
)

@Composable
fun rdpCtaCallButtonTextStyle(): TextStyle = blueprintTypography().bodyLarge.copy(
    letterSpacing = 0.sp,
    fontSize = fontSize300,
    lineHeight = 24.sp,
    fontWeight = FontWeight.W700,
    color = colorTheme.colorTextPrimary
)

/**
 * Size and line height are raw sp values (12.sp on 20.sp) rather than fontSize tokens, so they do
 * not follow changes to those tokens.
 */
@Composable
fun rdpAmenitiesSectionNote(): TextStyle = bpRedfinTypography().headlineSmall.copy(
    fontFamily = blueprintFontFamily,
    lineHeight = 20.sp,
    fontSize = 12.sp,
    fontWeight = FontWeight.W400,
    color = colorTheme.colorTextSecondary
)

@Composable
fun rdpAmenityItems(): TextStyle = blueprintTypography().bodyLarge.copy(
    fontWeight = FontWeight.W400,
    letterSpacing = 0.sp,
    lineHeight = 24.sp,
    fontSize = fontSize300,
    color = colorTheme.colorTextPrimary
)

@Composable
fun rdpPromotionsHeader(): TextStyle = bpRedfinTypography().headlineSmall.copy(
    fontFamily = blueprintFontFamily,
    lineHeight = 20.sp,
    fontSize = 16.sp,
    fontWeight = FontWeight.W700,
    color = colorTheme.colorTextPrimary
)

@Composable
fun rdpPromotionsText(): TextStyle = blueprintTypography().bodyLarge.copy(
    letterSpacing = 0.sp,
    fontSize = fontSize200,
    lineHeight = 20.sp,
    fontWeight = FontWeight.W400,
    color = colorTheme.colorTextPrimary
)

/**
 * Of the headline-based styles, this is the only one that takes its size from a token
 * (fontSize200) instead of a raw sp value. It is also the only style here using colorTextAccent.
 */
@Composable
fun rdpFairHousingLink(): TextStyle = bpRedfinTypography().headlineSmall.copy(
    fontFamily = blueprintFontFamily,
    lineHeight = 24.sp,
    fontSize = fontSize200,
    fontWeight = FontWeight.W700,
    color = colorTheme.colorTextAccent
)

@Composable
fun rdpDisclaimerText(): TextStyle = blueprintTypography().bodyLarge.copy(
    letterSpacing = 0.sp,
    fontSize = fontSize100,
    lineHeight = 20.sp,
    fontWeight = FontWeight.W400,
    color = colorTheme.colorTextSecondary
)

/**
 * rdpPolicyTypeHeader and rdpOfficeHoursHeadlineStyle set the same values on headlineMedium.
 * rdpAmenitiesHeader sets the same size, weight and line height on headlineSmall, so it can still
 * differ in any fields the two bases do not share.
 */
@Composable
fun rdpPolicyTypeHeader(): TextStyle = bpRedfinTypography().headlineMedium.copy(
    fontWeight = FontWeight.W700,
    fontFamily = blueprintFontFamily,
    lineHeight = 24.sp,
    fontSize = 18.sp,
    color = colorTheme.colorTextPrimary
)

/**
 * The item and value styles differ only in color: secondary for the item, primary for the value
 * below.
 */
@Composable
fun rdpPolicyItem(): TextStyle = blueprintTypography().bodyLarge.copy(
    fontWeight = FontWeight.W400,
    letterSpacing = 0.sp,
    lineHeight = 24.sp,
    fontSize = fontSize300,
    color = colorTheme.colorTextSecondary
)

@Composable
fun rdpPolicyItemValue(): TextStyle = blueprintTypography().bodyLarge.copy(
    fontWeight = FontWeight.W400,
    letterSpacing = 0.sp,
    lineHeight = 24.sp,
    fontSize = fontSize300,
    color = colorTheme.colorTextPrimary
)

/**
 * Has no declared return type; TextStyle is inferred from copy. Differs from rdpClickableTextStyle
 * only in weight (W400 versus W700), so spans in the clickable style render bolder at the same
 * size and 16.sp line height.
 */
@Composable
fun rdpSchoolsAnnotatedStringStyle() = blueprintTypography().bodyLarge.copy(
    letterSpacing = 0.sp,
    fontSize = fontSize100,
    lineHeight = 16.sp,
    fontWeight = FontWeight.W400,
    color = colorTheme.colorTextSecondary
)

@Composable
fun rdpClickableTextStyle() = blueprintTypography().bodyLarge.copy(
    letterSpacing = 0.sp,
    fontSize = fontSize100,
    lineHeight = 16.sp,
    fontWeight = FontWeight.W700,
    color = colorTheme.colorTextSecondary
)

@Composable
fun rdpSchoolsRatingHeadline() = blueprintTypography().bodyLarge.copy(
    fontWeight = FontWeight.W400,
    letterSpacing = 0.sp,
    lineHeight = 24.sp,
    fontSize = fontSize200,
    color = colorTheme.colorTextPrimary
)

@Composable
fun rdpSchoolsDisclaimerTextStyle() = blueprintTypography().bodyLarge.copy(
    fontWeight = FontWeight.W400,
    letterSpacing = 0.sp,
    lineHeight = 24.sp,
    fontSize = fontSize300,
    color = colorTheme.colorTextPrimary
)

@Composable
fun rdpHomeWithinDistrictStringStyle() = blueprintTypography().bodyLarge.copy(
    fontWeight = FontWeight.W400,
    letterSpacing = 0.sp,
    lineHeight = 24.sp,
    fontSize = fontSize300,
    color = colorTheme.colorTextPrimary
)

/**
 * Sets the same overrides as rdpPropertyAddress, rdpPolicyItem, rdpOfficeHoursDayStyle and
 * rdpFloorPlanDetailsStyle: W400, fontSize300, 24.sp, secondary color.
 */
@Composable
fun propertyDescriptionStyle(): TextStyle = blueprintTypography().bodyLarge.copy(
    fontWeight = FontWeight.W400,
    letterSpacing = 0.sp,
    lineHeight = 24.sp,
    fontSize = fontSize300,
    color = colorTheme.colorTextSecondary
)

@Composable
fun rdpOfficeHoursHeadlineStyle(): TextStyle = bpRedfinTypography().headlineMedium.copy(
    fontWeight = FontWeight.W700,
    fontFamily = blueprintFontFamily,
    lineHeight = 24.sp,
    fontSize = 18.sp,
    color = colorTheme.colorTextPrimary
)

/**
 * The day style and rdpOfficeHoursStyle differ only in color: secondary for the day, primary for
 * the hours.
 */
@Composable
fun rdpOfficeHoursDayStyle(): TextStyle = blueprintTypography().bodyLarge.copy(
    fontWeight = FontWeight.W400,
    letterSpacing = 0.sp,
    lineHeight = 24.sp,
    fontSize = fontSize300,
    color = colorTheme.colorTextSecondary
)

@Composable
fun rdpOfficeHoursStyle(): TextStyle = blueprintTypography().bodyLarge.copy(
    fontWeight = FontWeight.W400,
    letterSpacing = 0.sp,
    lineHeight = 24.sp,
    fontSize = fontSize300,
    color = colorTheme.colorTextPrimary
)

@Composable
fun rdpFloorPlanNameStyle(): TextStyle = blueprintTypography().bodyLarge.copy(
    fontWeight = FontWeight.W400,
    letterSpacing = 0.sp,
    lineHeight = 24.sp,
    fontSize = fontSize200,
    color = colorTheme.colorTextSecondary
)

/**
 * Delegates instead of copying, so it returns exactly what rdpFloorPlanNameStyle returns, and any
 * change made there applies here too.
 */
@Composable
fun rdpFloorPlanUnitDetails(): TextStyle = rdpFloorPlanNameStyle()

@Composable
fun rdpFloorPlanDetailsStyle(): TextStyle = blueprintTypography().bodyLarge.copy(
    fontWeight = FontWeight.W400,
    letterSpacing = 0.sp,
    lineHeight = 24.sp,
    fontSize = fontSize300,
    color = colorTheme.colorTextSecondary
)

@Composable
fun rdpUnitDetailsHeaderStyle(): TextStyle = blueprintTypography().bodyLarge.copy(
    fontWeight = FontWeight.W700,
    letterSpacing = 0.sp,
    lineHeight = 24.sp,
    fontSize = fontSize300,
    color = colorTheme.colorTextPrimary
)

/**
 * Matches rdpUnitDetailsHeaderStyle except for the color, which is secondary here instead of
 * primary.
 */
@Composable
fun rdpUnitPriceStyle(): TextStyle = blueprintTypography().bodyLarge.copy(
    fontWeight = FontWeight.W700,
    letterSpacing = 0.sp,
    lineHeight = 24.sp,
    fontSize = fontSize300,
    color = colorTheme.colorTextSecondary
)

/**
 * The unselected and selected tab styles share fontSize200 and a 20.sp line height. Only the
 * weight changes (W400 to W700) and the color (secondary to primary), so toggling selection leaves
 * the line height unchanged.
 */
@Composable
fun rdpUnselectedTabStyle(): TextStyle = blueprintTypography().bodyLarge.copy(
    fontWeight = FontWeight.W400,
    letterSpacing = 0.sp,
    lineHeight = 20.sp,
    fontSize = fontSize200,
    color = colorTheme.colorTextSecondary
)

@Composable
fun rdpSelectedTabStyle(): TextStyle = blueprintTypography().bodyLarge.copy(
    fontWeight = FontWeight.W700,
    letterSpacing = 0.sp,
    lineHeight = 20.sp,
    fontSize = fontSize200,
    color = colorTheme.colorTextPrimary
)

/**
 * Matches the overrides of rdpSchoolsAnnotatedStringStyle exactly: W400, fontSize100, 16.sp line
 * height, secondary color.
 */
@Composable
fun rdpActionItemTextStyle(): TextStyle = blueprintTypography().bodyLarge.copy(
    letterSpacing = 0.sp,
    fontSize = fontSize100,
    lineHeight = 16.sp,
    fontWeight = FontWeight.W400,
    color = colorTheme.colorTextSecondary
)

/**
 * Compared with rdpActionItemTextStyle, this uses fontSize200 on 20.sp lines with the primary
 * color, instead of fontSize100 on 16.sp lines with the secondary color.
 */
@Composable
fun rdpActionUpdateItemTextStyle(): TextStyle = blueprintTypography().bodyLarge.copy(
    letterSpacing = 0.sp,
    fontSize = fontSize200,
    lineHeight = 20.sp,
    fontWeight = FontWeight.W400,
    color = colorTheme.colorTextPrimary
)
