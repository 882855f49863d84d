/*
 * Defines the fixed catalogue of map pin styles as shared static PushPinType instances. Each
 * instance holds layout numbers (pin size, text position, badge and decoration offsets and widths)
 * and the drawable resource used as the pin's base image. Each family is built once with new
 * PushPinType() and a chain of with-calls. Its state variants are made by cloning that base and
 * replacing only the base resource id, so every variant keeps the base's size and offsets. Java
 * runs static initialisers top to bottom, so a base must stay declared above every field that
 * clones it, or the clone call meets a null field during class initialisation.
 */
package com.garraro.android.model.map;

import com.garraro.android.R.drawable;

/**
 * Every field is public, static and not final, and callers read it directly, so all users of one
 * field share the same object.
 */
public class PushPinTypes {
    /**
     * This is the narrowest for-sale price pin, 43 wide by 35 high. Its text X offset is the width
     * halved and rounded down (43 / 2 = 21), and its badge X offset is the width minus 33 (43 - 33
     * = 10). The three-, four- and five-digit bases below keep both rules (55 gives 27 and 22, 61
     * gives 30 and 28, 67 gives 33 and 34). It is the only base in the file that calls
     * withMaxDecorations.
     */
    public static PushPinType TwoDigitPushpinForSale = new PushPinType()
            .withTextXOffSet(21).withTextYOffSet(23).withBadgeDecorationXOffSet(10).withBadgeDecorationYOffSet(-5)
            .withPinWidth(43).withPinHeight(35).withHotHomeDecorationWidth(0).withOpenHouseDecorationWidth(20)
            .withDecorationYOffSet(-1).withBadgeDecorationWidth(10).withMaxDecorations(2)
            .withBaseResourceId(drawable.pin_price_forsale_digit_2);
    /**
     * The viewed, sold and selected two-digit pins are clones of the base above. They keep its
     * offsets and its cap of two decorations and differ only in drawable, so a change to the
     * base's layout carries over to all three.
     */
    public static PushPinType TwoDigitPushpinForSaleViewed = TwoDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_visited_digit_2);
    /**
     * This variant is cloned from the for-sale base, so it has the same 43 by 35 layout as the
     * for-sale pin.
     */
    public static PushPinType TwoDigitPushpinSold = TwoDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_sold_digit_2);
    /**
     * The selected state is cloned from the for-sale base too, not from the viewed or sold
     * variant, so the order of these three lines does not matter.
     */
    public static PushPinType TwoDigitPushpinSelected = TwoDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_active_digit_2);
    /**
     * The estimate pin for two digits is taller than the for-sale pin (43 against 35) and 3
     * narrower (40 against 43). It keeps the for-sale text X of 21, moves text Y from 23 to 34 and
     * switches to dark text. It sets no badge, decoration or cap values, so those stay at whatever
     * a fresh PushPinType holds.
     */
    public static PushPinType TwoDigitAvmPushpin = new PushPinType()
            .withPinWidth(40).withPinHeight(43)
            .withTextXOffSet(21).withTextYOffSet(34).useDarkText()
            .withBaseResourceId(drawable.pin_price_estimate_digit_2);
    /**
     * The selected estimate pin is cloned from the estimate base rather than the for-sale base, so
     * it keeps the dark text and the 40 by 43 size.
     */
    public static PushPinType TwoDigitAvmPushpinSelected = TwoDigitAvmPushpin.clone()
            .withBaseResourceId(drawable.pin_price_estimate_active_digit_2);
    /**
     * The three-digit base is 12 wider than the two-digit one (55 against 43), with text X 27 = 55
     * / 2 rounded down and badge X 22 = 55 - 33. There is no withMaxDecorations call here, so its
     * cap is the PushPinType default, not the two set on the two-digit family.
     */
    public static PushPinType ThreeDigitPushpinForSale = new PushPinType()
            .withTextXOffSet(27).withTextYOffSet(23).withBadgeDecorationXOffSet(22).withBadgeDecorationYOffSet(-5)
            .withPinWidth(55).withPinHeight(35).withHotHomeDecorationWidth(0).withOpenHouseDecorationWidth(20)
            .withDecorationYOffSet(-1).withBadgeDecorationWidth(10)
            .withBaseResourceId(drawable.pin_price_forsale_digit_3);
    /**
     * This clone of the three-digit base differs only in drawable.
     */
    public static PushPinType ThreeDigitPushpinForSaleViewed = ThreeDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_visited_digit_3);
    public static PushPinType ThreeDigitPushpinSold = ThreeDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_sold_digit_3);
    public static PushPinType ThreeDigitPushpinSelected = ThreeDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_active_digit_3);
    /**
     * The width 52 = 55 - 3 keeps the rule that an estimate pin is 3 narrower than its for-sale
     * pin. Text X 27 matches the for-sale base.
     */
    public static PushPinType ThreeDigitAvmPushpin = new PushPinType()
            .withPinWidth(52).withPinHeight(43)
            .withTextXOffSet(27).withTextYOffSet(34).useDarkText()
            .withBaseResourceId(drawable.pin_price_estimate_digit_3);
    public static PushPinType ThreeDigitAvmPushpinSelected = ThreeDigitAvmPushpin.clone()
            .withBaseResourceId(drawable.pin_price_estimate_active_digit_3);
    /**
     * From four digits on, the drawables are the unit-named set (unit_1), and the width grows by 6
     * instead of 12: 61 wide, text X 30, badge X 28 = 61 - 33. The values and drawable equal those
     * of OneDigitUnitPushpinForSale further down, but each field calls new PushPinType(), so they
     * are two separate objects.
     */
    public static PushPinType FourDigitPushpinForSale = new PushPinType()
            .withTextXOffSet(30).withTextYOffSet(23).withBadgeDecorationXOffSet(28).withBadgeDecorationYOffSet(-5)
            .withPinWidth(61).withPinHeight(35).withHotHomeDecorationWidth(0).withOpenHouseDecorationWidth(20)
            .withDecorationYOffSet(-1).withBadgeDecorationWidth(10)
            .withBaseResourceId(drawable.pin_price_forsale_unit_1);
    /**
     * This variant is cloned from the four-digit base, so it shares the unit_1 layout.
     */
    public static PushPinType FourDigitPushpinForSaleViewed = FourDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_visited_unit_1);
    public static PushPinType FourDigitPushpinSold = FourDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_sold_unit_1);
    public static PushPinType FourDigitPushpinSelected = FourDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_active_unit_1);
    /**
     * The width 58 = 61 - 3 keeps the estimate rule, and text Y 34 with dark text matches the
     * narrower estimate pins.
     */
    public static PushPinType FourDigitAvmPushpin = new PushPinType()
            .withPinWidth(58).withPinHeight(43)
            .withTextXOffSet(30).withTextYOffSet(34).useDarkText()
            .withBaseResourceId(drawable.pin_price_estimate_unit_1);
    public static PushPinType FourDigitAvmPushpinSelected = FourDigitAvmPushpin.clone()
            .withBaseResourceId(drawable.pin_price_estimate_active_unit_1);
    /**
     * The five-digit base is 67 wide, with text X 33 = 67 / 2 rounded down and badge X 34 = 67 -
     * 33. Every value and the drawable equal TwoDigitUnitPushpinForSale.
     */
    public static PushPinType FiveDigitPushpinForSale = new PushPinType()
            .withTextXOffSet(33).withTextYOffSet(23).withBadgeDecorationXOffSet(34).withBadgeDecorationYOffSet(-5)
            .withPinWidth(67).withPinHeight(35).withHotHomeDecorationWidth(0).withOpenHouseDecorationWidth(20)
            .withDecorationYOffSet(-1).withBadgeDecorationWidth(10)
            .withBaseResourceId(drawable.pin_price_forsale_unit_2);
    /**
     * This variant is cloned from the five-digit base and swaps only the drawable.
     */
    public static PushPinType FiveDigitPushpinForSaleViewed = FiveDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_visited_unit_2);
    public static PushPinType FiveDigitPushpinSold = FiveDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_sold_unit_2);
    public static PushPinType FiveDigitPushpinSelected = FiveDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_active_unit_2);
    /**
     * The width 64 = 67 - 3, and text X 33 is shared with the five-digit for-sale base.
     */
    public static PushPinType FiveDigitAvmPushpin = new PushPinType()
            .withPinWidth(64).withPinHeight(43)
            .withTextXOffSet(33).withTextYOffSet(34).useDarkText()
            .withBaseResourceId(drawable.pin_price_estimate_unit_2);
    public static PushPinType FiveDigitAvmPushpinSelected = FiveDigitAvmPushpin.clone()
            .withBaseResourceId(drawable.pin_price_estimate_active_unit_2);


    /**
     * This starts the wider family. Each base is the matching plain for-sale base widened by 15,
     * with text X moved right by 15 (43 to 58, 21 to 36). Badge X is the width minus 33 for two
     * and three digits (58 - 25 = 33) but the width minus 31 from four digits on. Unlike the plain
     * two-digit base, it sets no decoration cap.
     */
    public static PushPinType RedfinListedTwoDigitPushpinForSale = new PushPinType()
            .withTextXOffSet(36).withTextYOffSet(23).withBadgeDecorationXOffSet(25).withBadgeDecorationYOffSet(-5)
            .withPinWidth(58).withPinHeight(35).withHotHomeDecorationWidth(0).withOpenHouseDecorationWidth(20)
            .withDecorationYOffSet(-1).withBadgeDecorationWidth(10)
            .withBaseResourceId(drawable.pin_price_redfin_forsale_digit_2);

    /**
     * The access-named pins are cloned straight from the wider for-sale base, not from each other,
     * so they share its 58 by 35 layout. Declaring them before the wider family's own state
     * variants changes nothing.
     */
    public static PushPinType DirectAccessTwoDigitPushpinForSale = RedfinListedTwoDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_access_forsale_digit_2);
    /**
     * This variant is cloned from the same wider base, so it keeps text X 36 and badge X 25.
     */
    public static PushPinType DirectAccessTwoDigitPushpinForSaleViewed = RedfinListedTwoDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_access_visited_digit_2);
    public static PushPinType DirectAccessTwoDigitPushpinSelected = RedfinListedTwoDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_access_active_digit_2);
    /**
     * The wider family's own viewed, sold and selected variants use the same layout as its base,
     * with their own drawables.
     */
    public static PushPinType RedfinListedTwoDigitPushpinForSaleViewed = RedfinListedTwoDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_redfin_visited_digit_2);
    public static PushPinType RedfinListedTwoDigitPushpinSold = RedfinListedTwoDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_redfin_sold_digit_2);
    public static PushPinType RedfinListedTwoDigitPushpinSelected = RedfinListedTwoDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_redfin_active_digit_2);
    /**
     * The width 70 = 55 + 15, text X 42 = 27 + 15, and badge X 37 = 70 - 33.
     */
    public static PushPinType RedfinListedThreeDigitPushpinForSale = new PushPinType()
            .withTextXOffSet(42).withTextYOffSet(23).withBadgeDecorationXOffSet(37).withBadgeDecorationYOffSet(-5)
            .withPinWidth(70).withPinHeight(35).withHotHomeDecorationWidth(0).withOpenHouseDecorationWidth(20)
            .withDecorationYOffSet(-1).withBadgeDecorationWidth(10)
            .withBaseResourceId(drawable.pin_price_redfin_forsale_digit_3);

    /**
     * These access variants share the 70-wide three-digit layout of the wider base.
     */
    public static PushPinType DirectAccessThreeDigitPushpinForSale = RedfinListedThreeDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_access_forsale_digit_3);
    public static PushPinType DirectAccessThreeDigitPushpinForSaleViewed = RedfinListedThreeDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_access_visited_digit_3);
    public static PushPinType DirectAccessThreeDigitPushpinSelected = RedfinListedThreeDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_access_active_digit_3);
    /**
     * This variant is cloned from the wider three-digit base and differs only in drawable.
     */
    public static PushPinType RedfinListedThreeDigitPushpinForSaleViewed = RedfinListedThreeDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_redfin_visited_digit_3);
    public static PushPinType RedfinListedThreeDigitPushpinSold = RedfinListedThreeDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_redfin_sold_digit_3);
    public static PushPinType RedfinListedThreeDigitPushpinSelected = RedfinListedThreeDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_redfin_active_digit_3);
    /**
     * The width 76 = 61 + 15, text X 45 = 30 + 15, and badge X 45 = 76 - 31. The values and
     * drawable equal the one-digit unit base of the wider family.
     */
    public static PushPinType RedfinListedFourDigitPushpinForSale = new PushPinType()
            .withTextXOffSet(45).withTextYOffSet(23).withBadgeDecorationXOffSet(45).withBadgeDecorationYOffSet(-5)
            .withPinWidth(76).withPinHeight(35).withHotHomeDecorationWidth(0).withOpenHouseDecorationWidth(20)
            .withDecorationYOffSet(-1).withBadgeDecorationWidth(10)
            .withBaseResourceId(drawable.pin_price_redfin_forsale_unit_1);

    /**
     * The four-digit access pins clone the 76-wide base and swap only the drawable.
     */
    public static PushPinType DirectAccessFourDigitPushpinForSale = RedfinListedFourDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_access_forsale_unit_1);
    public static PushPinType DirectAccessFourDigitPushpinForSaleViewed = RedfinListedFourDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_access_visited_unit_1);
    public static PushPinType DirectAccessFourDigitPushpinSelected = RedfinListedFourDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_access_active_unit_1);
    /**
     * This variant keeps the wider four-digit layout.
     */
    public static PushPinType RedfinListedFourDigitPushpinForSaleViewed = RedfinListedFourDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_redfin_visited_unit_1);
    public static PushPinType RedfinListedFourDigitPushpinSold = RedfinListedFourDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_redfin_sold_unit_1);
    public static PushPinType RedfinListedFourDigitPushpinSelected = RedfinListedFourDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_redfin_active_unit_1);
    /**
     * The width 82 = 67 + 15, text X 48 = 33 + 15, and badge X 51 = 82 - 31. These equal the
     * two-digit unit base of the wider family.
     */
    public static PushPinType RedfinListedFiveDigitPushpinForSale = new PushPinType()
            .withTextXOffSet(48).withTextYOffSet(23).withBadgeDecorationXOffSet(51).withBadgeDecorationYOffSet(-5)
            .withPinWidth(82).withPinHeight(35).withHotHomeDecorationWidth(0).withOpenHouseDecorationWidth(20)
            .withDecorationYOffSet(-1).withBadgeDecorationWidth(10)
            .withBaseResourceId(drawable.pin_price_redfin_forsale_unit_2);
    /**
     * This variant is cloned from the 82-wide base.
     */
    public static PushPinType RedfinListedFiveDigitPushpinForSaleViewed = RedfinListedFiveDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_redfin_visited_unit_2);
    public static PushPinType RedfinListedFiveDigitPushpinSold = RedfinListedFiveDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_redfin_sold_unit_2);
    public static PushPinType RedfinListedFiveDigitPushpinSelected = RedfinListedFiveDigitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_redfin_active_unit_2);
    /**
     * The unit pins restart the digit count, so one unit digit uses the four-digit layout and
     * drawable (61 wide, text X 30, badge X 28). Across the three unit bases the width grows by 6,
     * text X by 3 and badge X by 6, which keeps badge X at the width minus 33.
     */
    public static PushPinType OneDigitUnitPushpinForSale = new PushPinType()
            .withTextXOffSet(30).withTextYOffSet(23).withBadgeDecorationXOffSet(28).withBadgeDecorationYOffSet(-5)
            .withPinWidth(61).withPinHeight(35).withHotHomeDecorationWidth(0).withOpenHouseDecorationWidth(20)
            .withDecorationYOffSet(-1).withBadgeDecorationWidth(10)
            .withBaseResourceId(drawable.pin_price_forsale_unit_1);
    /**
     * This variant is cloned from the one-digit unit base and uses the unit_1 viewed drawable.
     */
    public static PushPinType OneDigitUnitPushpinForSaleViewed = OneDigitUnitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_visited_unit_1);
    public static PushPinType OneDigitUnitPushpinSold = OneDigitUnitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_sold_unit_1);
    public static PushPinType OneDigitUnitPushpinSelected = OneDigitUnitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_active_unit_1);
    /**
     * The layout and drawable are the same as the five-digit for-sale base: 67 wide, text X 33,
     * badge X 34.
     */
    public static PushPinType TwoDigitUnitPushpinForSale = new PushPinType()
            .withTextXOffSet(33).withTextYOffSet(23).withBadgeDecorationXOffSet(34).withBadgeDecorationYOffSet(-5)
            .withPinWidth(67).withPinHeight(35).withHotHomeDecorationWidth(0).withOpenHouseDecorationWidth(20)
            .withDecorationYOffSet(-1).withBadgeDecorationWidth(10)
            .withBaseResourceId(drawable.pin_price_forsale_unit_2);
    /**
     * This variant is cloned from the two-digit unit base and swaps only the drawable.
     */
    public static PushPinType TwoDigitUnitPushpinForSaleViewed = TwoDigitUnitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_visited_unit_2);
    public static PushPinType TwoDigitUnitPushpinSold = TwoDigitUnitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_sold_unit_2);
    public static PushPinType TwoDigitUnitPushpinSelected = TwoDigitUnitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_active_unit_2);
    /**
     * The width 73 = 67 + 6, text X 36 = 33 + 3, and badge X 40 = 73 - 33. Only the unit bases use
     * the unit_3 drawables.
     */
    public static PushPinType ThreeDigitUnitPushpinForSale = new PushPinType()
            .withTextXOffSet(36).withTextYOffSet(23).withBadgeDecorationXOffSet(40).withBadgeDecorationYOffSet(-5)
            .withPinWidth(73).withPinHeight(35).withHotHomeDecorationWidth(0).withOpenHouseDecorationWidth(20)
            .withDecorationYOffSet(-1).withBadgeDecorationWidth(10)
            .withBaseResourceId(drawable.pin_price_forsale_unit_3);
    /**
     * This variant is cloned from the 73-wide unit base.
     */
    public static PushPinType ThreeDigitUnitPushpinForSaleViewed = ThreeDigitUnitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_visited_unit_3);
    public static PushPinType ThreeDigitUnitPushpinSold = ThreeDigitUnitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_sold_unit_3);
    public static PushPinType ThreeDigitUnitPushpinSelected = ThreeDigitUnitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_active_unit_3);
    /**
     * The wider unit bases are the plain unit bases plus 15 in width and text X (61 to 76, 30 to
     * 45), with badge X at the width minus 31 (76 - 31 = 45).
     */
    public static PushPinType RedfinListedOneDigitUnitPushpinForSale = new PushPinType()
            .withTextXOffSet(45).withTextYOffSet(23).withBadgeDecorationXOffSet(45).withBadgeDecorationYOffSet(-5)
            .withPinWidth(76).withPinHeight(35).withHotHomeDecorationWidth(0).withOpenHouseDecorationWidth(20)
            .withDecorationYOffSet(-1).withBadgeDecorationWidth(10)
            .withBaseResourceId(drawable.pin_price_redfin_forsale_unit_1);
    /**
     * This variant is cloned from the wider one-digit unit base.
     */
    public static PushPinType RedfinListedOneDigitUnitPushpinForSaleViewed = RedfinListedOneDigitUnitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_redfin_visited_unit_1);
    public static PushPinType RedfinListedOneDigitUnitPushpinSold = RedfinListedOneDigitUnitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_redfin_sold_unit_1);
    public static PushPinType RedfinListedOneDigitUnitPushpinSelected = RedfinListedOneDigitUnitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_redfin_active_unit_1);
    /**
     * This base is 82 wide, with text X 48 = 33 + 15 and badge X 51 = 82 - 31.
     */
    public static PushPinType RedfinListedTwoDigitUnitPushpinForSale = new PushPinType()
            .withTextXOffSet(48).withTextYOffSet(23).withBadgeDecorationXOffSet(51).withBadgeDecorationYOffSet(-5)
            .withPinWidth(82).withPinHeight(35).withHotHomeDecorationWidth(0).withOpenHouseDecorationWidth(20)
            .withDecorationYOffSet(-1).withBadgeDecorationWidth(10)
            .withBaseResourceId(drawable.pin_price_redfin_forsale_unit_2);
    /**
     * This variant is cloned from the 82-wide unit base and differs only in drawable.
     */
    public static PushPinType RedfinListedTwoDigitUnitPushpinForSaleViewed = RedfinListedTwoDigitUnitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_redfin_visited_unit_2);
    public static PushPinType RedfinListedTwoDigitUnitPushpinSold = RedfinListedTwoDigitUnitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_redfin_sold_unit_2);
    public static PushPinType RedfinListedTwoDigitUnitPushpinSelected = RedfinListedTwoDigitUnitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_redfin_active_unit_2);
    /**
     * The width 88 = 73 + 15, text X 51 = 36 + 15, and badge X 57 = 88 - 31.
     */
    public static PushPinType RedfinListedThreeDigitUnitPushpinForSale = new PushPinType()
            .withTextXOffSet(51).withTextYOffSet(23).withBadgeDecorationXOffSet(57).withBadgeDecorationYOffSet(-5)
            .withPinWidth(88).withPinHeight(35).withHotHomeDecorationWidth(0).withOpenHouseDecorationWidth(20)
            .withDecorationYOffSet(-1).withBadgeDecorationWidth(10)
            .withBaseResourceId(drawable.pin_price_redfin_forsale_unit_3);
    /**
     * This variant is cloned from the 88-wide unit base.
     */
    public static PushPinType RedfinListedThreeDigitUnitPushpinForSaleViewed = RedfinListedThreeDigitUnitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_redfin_visited_unit_3);
    public static PushPinType RedfinListedThreeDigitUnitPushpinSold = RedfinListedThreeDigitUnitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_redfin_sold_unit_3);
    public static PushPinType RedfinListedThreeDigitUnitPushpinSelected = RedfinListedThreeDigitUnitPushpinForSale.clone()
            .withBaseResourceId(drawable.pin_price_redfin_active_unit_3);
    /**
     * Property pins are a fixed 28 by 35. Text offsets, badge X, the decoration Y offset and every
     * decoration width are zero, and only badge Y keeps -5. Only these bases call
     * withOverlappingDecorations. Each kind has a foreclosure variant and uses an active state
     * alongside viewed and sold.
     */
    public static PushPinType PropertyPinCondoForSale = new PushPinType()
            .withTextXOffSet(0).withTextYOffSet(0).withBadgeDecorationXOffSet(0).withBadgeDecorationYOffSet(-5)
            .withPinWidth(28).withPinHeight(35).withHotHomeDecorationWidth(0).withOpenHouseDecorationWidth(0)
            .withDecorationYOffSet(0).withBadgeDecorationWidth(0).withOverlappingDecorations()
            .withBaseResourceId(drawable.pin_property_forsale_condo);
    /**
     * The condo variants are cloned from the condo base, so they keep the overlapping-decoration
     * setting and the zero offsets.
     */
    public static PushPinType PropertyPinCondoForSaleViewed = PropertyPinCondoForSale.clone()
            .withBaseResourceId(drawable.pin_property_visited_condo);
    public static PushPinType PropertyPinCondoSold = PropertyPinCondoForSale.clone()
            .withBaseResourceId(drawable.pin_property_sold_condo);
    public static PushPinType PropertyPinCondoActive = PropertyPinCondoForSale.clone()
            .withBaseResourceId(drawable.pin_property_active_condo);
    /**
     * The foreclosure state is another clone that changes only the drawable.
     */
    public static PushPinType PropertyPinCondoForeclosure = PropertyPinCondoForSale.clone()
            .withBaseResourceId(drawable.pin_property_foreclosure_condo);
    /**
     * The home base repeats the condo values exactly, and only the drawable differs. Each property
     * kind is built with new rather than cloned from the condo base, so changing one kind's layout
     * leaves the other kinds as they are.
     */
    public static PushPinType PropertyPinHomeForSale = new PushPinType()
            .withTextXOffSet(0).withTextYOffSet(0).withBadgeDecorationXOffSet(0).withBadgeDecorationYOffSet(-5)
            .withPinWidth(28).withPinHeight(35).withHotHomeDecorationWidth(0).withOpenHouseDecorationWidth(0)
            .withDecorationYOffSet(0).withBadgeDecorationWidth(0).withOverlappingDecorations()
            .withBaseResourceId(drawable.pin_property_forsale_home);
    /**
     * The home variants are cloned from the home base, not from the condo base.
     */
    public static PushPinType PropertyPinHomeForSaleViewed = PropertyPinHomeForSale.clone()
            .withBaseResourceId(drawable.pin_property_visited_home);
    public static PushPinType PropertyPinHomeSold = PropertyPinHomeForSale.clone()
            .withBaseResourceId(drawable.pin_property_sold_home);
    public static PushPinType PropertyPinHomeActive = PropertyPinHomeForSale.clone()
            .withBaseResourceId(drawable.pin_property_active_home);
    public static PushPinType PropertyPinHomeForeclosure = PropertyPinHomeForSale.clone()
            .withBaseResourceId(drawable.pin_property_foreclosure_home);
    /**
     * The land base repeats the same 28 by 35 property layout with its own drawable.
     */
    public static PushPinType PropertyPinLandForSale = new PushPinType()
            .withTextXOffSet(0).withTextYOffSet(0).withBadgeDecorationXOffSet(0).withBadgeDecorationYOffSet(-5)
            .withPinWidth(28).withPinHeight(35).withHotHomeDecorationWidth(0).withOpenHouseDecorationWidth(0)
            .withDecorationYOffSet(0).withBadgeDecorationWidth(0).withOverlappingDecorations()
            .withBaseResourceId(drawable.pin_property_forsale_land);
    /**
     * The land variants are cloned from the land base.
     */
    public static PushPinType PropertyPinLandForSaleViewed = PropertyPinLandForSale.clone()
            .withBaseResourceId(drawable.pin_property_visited_land);
    public static PushPinType PropertyPinLandSold = PropertyPinLandForSale.clone()
            .withBaseResourceId(drawable.pin_property_sold_land);
    public static PushPinType PropertyPinLandActive = PropertyPinLandForSale.clone()
            .withBaseResourceId(drawable.pin_property_active_land);
    public static PushPinType PropertyPinLandForeclosure = PropertyPinLandForSale.clone()
            .withBaseResourceId(drawable.pin_property_foreclosure_land);
    /**
     * The multi base uses the same property layout, built with its own new instance.
     */
    public static PushPinType PropertyPinMultiForSale = new PushPinType()
            .withTextXOffSet(0).withTextYOffSet(0).withBadgeDecorationXOffSet(0).withBadgeDecorationYOffSet(-5)
            .withPinWidth(28).withPinHeight(35).withHotHomeDecorationWidth(0).withOpenHouseDecorationWidth(0)
            .withDecorationYOffSet(0).withBadgeDecorationWidth(0).withOverlappingDecorations()
            .withBaseResourceId(drawable.pin_property_forsale_multi);
    /**
     * The multi variants are cloned from the multi base and swap only the drawable.
     */
    public static PushPinType PropertyPinMultiForSaleViewed = PropertyPinMultiForSale.clone()
            .withBaseResourceId(drawable.pin_property_visited_multi);
    public static PushPinType PropertyPinMultiSold = PropertyPinMultiForSale.clone()
            .withBaseResourceId(drawable.pin_property_sold_multi);
    public static PushPinType PropertyPinMultiActive = PropertyPinMultiForSale.clone()
            .withBaseResourceId(drawable.pin_property_active_multi);
    public static PushPinType PropertyPinMultiForeclosure = PropertyPinMultiForSale.clone()
            .withBaseResourceId(drawable.pin_property_foreclosure_multi);
    /**
     * The townhouse base uses the same property layout and must stay above its clones below.
     */
    public static PushPinType PropertyPinTownhouseForSale = new PushPinType()
            .withTextXOffSet(0).withTextYOffSet(0).withBadgeDecorationXOffSet(0).withBadgeDecorationYOffSet(-5)
            .withPinWidth(28).withPinHeight(35).withHotHomeDecorationWidth(0).withOpenHouseDecorationWidth(0)
            .withDecorationYOffSet(0).withBadgeDecorationWidth(0).withOverlappingDecorations()
            .withBaseResourceId(drawable.pin_property_forsale_townhouse);
    /**
     * The townhouse variants are cloned from the townhouse base.
     */
    public static PushPinType PropertyPinTownhouseForSaleViewed = PropertyPinTownhouseForSale.clone()
            .withBaseResourceId(drawable.pin_property_visited_townhouse);
    public static PushPinType PropertyPinTownhouseSold = PropertyPinTownhouseForSale.clone()
            .withBaseResourceId(drawable.pin_property_sold_townhouse);
    public static PushPinType PropertyPinTownhouseActive = PropertyPinTownhouseForSale.clone()
            .withBaseResourceId(drawable.pin_property_active_townhouse);
    /**
     * This last variant, like every state variant in the file, only replaces the base resource id
     * of its cloned base.
     */
    public static PushPinType PropertyPinTownhouseForeclosure = PropertyPinTownhouseForSale.clone()
            .withBaseResourceId(drawable.pin_property_foreclosure_townhouse);
}
