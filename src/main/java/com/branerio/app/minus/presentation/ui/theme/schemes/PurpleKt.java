/*
 * Builds a fixed purple color palette with one light and one dark value for each color role, and
 * exposes it through public static fields and matching static getters. A single static initializer
 * fills every field by passing a packed color literal to Compose's ColorKt.Color, so all values
 * are set once, when the class is first initialized, and do not change afterward. Light roles are
 * assigned first and dark roles second. Each assignment uses its own literal and reads no other
 * field, so the order of the assignments does not change any result. Callers get the same value
 * whether they read a field directly or call its getter.
 */
package com.branerio.app.minus.presentation.ui.theme.schemes;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Holds the purple palette as one Light and one Dark value for each color role. Every member is
 * static and the class is abstract with no instances. Each value is the raw long returned by
 * ColorKt.Color, so callers receive the packed color and not a color object.
 */
public abstract class PurpleKt {
    /**
     * Every field is a blank final, so Java requires the static initializer to assign it exactly
     * once. Its value comes from a method call rather than a constant expression, so it is not a
     * compile-time constant. Code that reads it therefore triggers class initialization and sees
     * the value stored here, not a copy inlined at compile time.
     */
    public static final long PurpleBackgroundDark;

    /**
     * Holds the same literal as PurpleSurfaceLight, PurpleSurfaceBrightLight and
     * PurpleInverseSurfaceDark. Editing one of those assignments without the others makes them
     * diverge.
     */
    public static final long PurpleBackgroundLight;

    public static final long PurpleErrorContainerDark;

    public static final long PurpleErrorContainerLight;

    public static final long PurpleErrorDark;

    public static final long PurpleErrorLight;

    public static final long PurpleInverseOnSurfaceDark;

    public static final long PurpleInverseOnSurfaceLight;

    public static final long PurpleInversePrimaryDark;

    public static final long PurpleInversePrimaryLight;

    public static final long PurpleInverseSurfaceDark;

    public static final long PurpleInverseSurfaceLight;

    public static final long PurpleOnBackgroundDark;

    public static final long PurpleOnBackgroundLight;

    public static final long PurpleOnErrorContainerDark;

    public static final long PurpleOnErrorContainerLight;

    public static final long PurpleOnErrorDark;

    public static final long PurpleOnErrorLight;

    public static final long PurpleOnPrimaryContainerDark;

    public static final long PurpleOnPrimaryContainerLight;

    public static final long PurpleOnPrimaryDark;

    public static final long PurpleOnPrimaryLight;

    public static final long PurpleOnSecondaryContainerDark;

    public static final long PurpleOnSecondaryContainerLight;

    public static final long PurpleOnSecondaryDark;

    public static final long PurpleOnSecondaryLight;

    public static final long PurpleOnSurfaceDark;

    public static final long PurpleOnSurfaceLight;

    public static final long PurpleOnSurfaceVariantDark;

    public static final long PurpleOnSurfaceVariantLight;

    public static final long PurpleOnTertiaryContainerDark;

    public static final long PurpleOnTertiaryContainerLight;

    public static final long PurpleOnTertiaryDark;

    public static final long PurpleOnTertiaryLight;

    public static final long PurpleOutlineDark;

    public static final long PurpleOutlineLight;

    public static final long PurpleOutlineVariantDark;

    public static final long PurpleOutlineVariantLight;

    /**
     * Assigned the same literal as PurplePrimaryContainerLight, so this role has one value in both
     * sets. The on-primary-container, tertiary-container and on-tertiary-container pairs are
     * matched the same way.
     */
    public static final long PurplePrimaryContainerDark;

    public static final long PurplePrimaryContainerLight;

    public static final long PurplePrimaryDark;

    public static final long PurplePrimaryLight;

    /**
     * Shares its literal with PurpleScrimLight and PurpleSurfaceContainerLowestDark.
     */
    public static final long PurpleScrimDark;

    public static final long PurpleScrimLight;

    public static final long PurpleSecondaryContainerDark;

    public static final long PurpleSecondaryContainerLight;

    public static final long PurpleSecondaryDark;

    public static final long PurpleSecondaryLight;

    public static final long PurpleSurfaceBrightDark;

    public static final long PurpleSurfaceBrightLight;

    public static final long PurpleSurfaceContainerDark;

    public static final long PurpleSurfaceContainerHighDark;

    public static final long PurpleSurfaceContainerHighLight;

    public static final long PurpleSurfaceContainerHighestDark;

    public static final long PurpleSurfaceContainerHighestLight;

    public static final long PurpleSurfaceContainerLight;

    public static final long PurpleSurfaceContainerLowDark;

    public static final long PurpleSurfaceContainerLowLight;

    public static final long PurpleSurfaceContainerLowestDark;

    public static final long PurpleSurfaceContainerLowestLight;

    public static final long PurpleSurfaceDark;

    public static final long PurpleSurfaceDimDark;

    public static final long PurpleSurfaceDimLight;

    public static final long PurpleSurfaceLight;

    public static final long PurpleSurfaceTintDark;

    public static final long PurpleSurfaceTintLight;

    public static final long PurpleSurfaceVariantDark;

    public static final long PurpleSurfaceVariantLight;

    public static final long PurpleTertiaryContainerDark;

    public static final long PurpleTertiaryContainerLight;

    public static final long PurpleTertiaryDark;

    public static final long PurpleTertiaryLight;

    static {
        ColorKt.Color(4288086271L);
        // Light roles are assigned in this order: primary, secondary, tertiary, background,
        // surface, error, outline and scrim, then the surface brightness and container steps. Each
        // call turns its literal into the packed color stored in the field.
        PurplePrimaryLight = ColorKt.Color(4286972132L);
        PurpleOnPrimaryLight = ColorKt.Color(4294701311L);
        PurplePrimaryContainerLight = ColorKt.Color(4288086527L);
        PurpleOnPrimaryContainerLight = ColorKt.Color(4294967295L);
        PurpleInversePrimaryLight = ColorKt.Color(4290211327L);
        PurpleSecondaryLight = ColorKt.Color(4284898160L);
        PurpleOnSecondaryLight = ColorKt.Color(4294964991L);
        PurpleSecondaryContainerLight = ColorKt.Color(4293778934L);
        PurpleOnSecondaryContainerLight = ColorKt.Color(4284042594L);
        PurpleTertiaryLight = ColorKt.Color(4286599528L);
        PurpleOnTertiaryLight = ColorKt.Color(4294965240L);
        PurpleTertiaryContainerLight = ColorKt.Color(4294228179L);
        PurpleOnTertiaryContainerLight = ColorKt.Color(4284494922L);
        PurpleBackgroundLight = ColorKt.Color(4294965245L);
        PurpleOnBackgroundLight = ColorKt.Color(4281741369L);
        // Uses the same literal as PurpleBackgroundLight, and PurpleOnSurfaceLight below likewise
        // repeats the PurpleOnBackgroundLight literal. Surface and background therefore stay
        // identical only while both literals are edited together.
        PurpleSurfaceLight = ColorKt.Color(4294965245L);
        PurpleOnSurfaceLight = ColorKt.Color(4281741369L);
        PurpleSurfaceVariantLight = ColorKt.Color(4293517291L);
        PurpleOnSurfaceVariantLight = ColorKt.Color(4284702055L);
        // Reuses the PurplePrimaryLight literal, so tint and primary are equal. Changing the
        // primary literal alone would leave the tint at the old value.
        PurpleSurfaceTintLight = ColorKt.Color(4286972132L);
        // The light inverse surface takes the literal used for PurpleBackgroundDark, and
        // PurpleInverseSurfaceDark takes the light background literal in turn. The two sets thus
        // swap these values.
        PurpleInverseSurfaceLight = ColorKt.Color(4279242001L);
        PurpleInverseOnSurfaceLight = ColorKt.Color(4288781217L);
        PurpleErrorLight = ColorKt.Color(4289214027L);
        PurpleOnErrorLight = ColorKt.Color(4294965239L);
        // Uses the literal that PurpleErrorDark uses in the dark set.
        PurpleErrorContainerLight = ColorKt.Color(4294538118L);
        PurpleOnErrorContainerLight = ColorKt.Color(4285400355L);
        PurpleOutlineLight = ColorKt.Color(4286609539L);
        PurpleOutlineVariantLight = ColorKt.Color(4290293690L);
        PurpleScrimLight = ColorKt.Color(4278190080L);
        // Repeats the light background literal, so bright surface and background are equal in the
        // light set.
        PurpleSurfaceBrightLight = ColorKt.Color(4294965245L);
        // The light container literals shrink as the step rises: Lowest 4294967295, Low
        // 4294636025, Container 4294241269, High 4293846512 and Highest 4293517291. Highest
        // repeats the PurpleSurfaceVariantLight literal, and PurpleSurfaceDimLight's literal,
        // 4292990947, is smaller than all five.
        PurpleSurfaceContainerLight = ColorKt.Color(4294241269L);
        PurpleSurfaceContainerHighLight = ColorKt.Color(4293846512L);
        PurpleSurfaceContainerHighestLight = ColorKt.Color(4293517291L);
        PurpleSurfaceContainerLowLight = ColorKt.Color(4294636025L);
        PurpleSurfaceContainerLowestLight = ColorKt.Color(4294967295L);
        PurpleSurfaceDimLight = ColorKt.Color(4292990947L);
        // Dark roles follow in the same order as the light ones, so the fields for a role sit at
        // the same position in each block.
        PurplePrimaryDark = ColorKt.Color(4292720639L);
        PurpleOnPrimaryDark = ColorKt.Color(4284416164L);
        PurplePrimaryContainerDark = ColorKt.Color(4288086527L);
        PurpleOnPrimaryContainerDark = ColorKt.Color(4294967295L);
        PurpleInversePrimaryDark = ColorKt.Color(4287234282L);
        PurpleSecondaryDark = ColorKt.Color(4291871193L);
        PurpleOnSecondaryDark = ColorKt.Color(4282858576L);
        PurpleSecondaryContainerDark = ColorKt.Color(4282529611L);
        PurpleOnSecondaryContainerDark = ColorKt.Color(4291410642L);
        PurpleTertiaryDark = ColorKt.Color(1099511613664L);
        PurpleOnTertiaryDark = ColorKt.Color(4285152595L);
        // Matches PurpleTertiaryContainerLight, and the next line matches
        // PurpleOnTertiaryContainerLight, so these two roles are the same in both sets.
        PurpleTertiaryContainerDark = ColorKt.Color(4294228179L);
        PurpleOnTertiaryContainerDark = ColorKt.Color(4284494922L);
        // PurpleBackgroundDark, PurpleSurfaceDark, PurpleSurfaceDimDark and
        // PurpleInverseSurfaceLight all carry this one literal.
        PurpleBackgroundDark = ColorKt.Color(4279242001L);
        // Repeated by PurpleOnSurfaceDark, just as the light on-background and on-surface values
        // share one literal.
        PurpleOnBackgroundDark = ColorKt.Color(4293714670L);
        PurpleSurfaceDark = ColorKt.Color(4279242001L);
        PurpleOnSurfaceDark = ColorKt.Color(4293714670L);
        PurpleSurfaceVariantDark = ColorKt.Color(4280886316L);
        PurpleOnSurfaceVariantDark = ColorKt.Color(4289833139L);
        // Reuses the PurplePrimaryDark literal, mirroring how the light tint equals the light
        // primary.
        PurpleSurfaceTintDark = ColorKt.Color(4292720639L);
        // Takes the light background literal, completing the swap with PurpleInverseSurfaceLight.
        PurpleInverseSurfaceDark = ColorKt.Color(4294965245L);
        PurpleInverseOnSurfaceDark = ColorKt.Color(4283978841L);
        // Uses the literal of PurpleErrorContainerLight.
        PurpleErrorDark = ColorKt.Color(4294538118L);
        PurpleOnErrorDark = ColorKt.Color(4282974227L);
        PurpleErrorContainerDark = ColorKt.Color(4287044660L);
        PurpleOnErrorContainerDark = ColorKt.Color(4294940579L);
        PurpleOutlineDark = ColorKt.Color(4286215037L);
        PurpleOutlineVariantDark = ColorKt.Color(4283188815L);
        // Shares its literal with PurpleScrimLight and with PurpleSurfaceContainerLowestDark
        // below.
        PurpleScrimDark = ColorKt.Color(4278190080L);
        PurpleSurfaceBrightDark = ColorKt.Color(4281281075L);
        // The dark container literals grow as the step rises: Lowest 4278190080, Low 4279570968,
        // Container 4280031263, High 4280426021 and Highest 4280886316. Highest repeats
        // PurpleSurfaceVariantDark, PurpleSurfaceBrightDark at 4281281075 is larger than all five,
        // and PurpleSurfaceDimDark falls between Lowest and Low.
        PurpleSurfaceContainerDark = ColorKt.Color(4280031263L);
        PurpleSurfaceContainerHighDark = ColorKt.Color(4280426021L);
        PurpleSurfaceContainerHighestDark = ColorKt.Color(4280886316L);
        PurpleSurfaceContainerLowDark = ColorKt.Color(4279570968L);
        PurpleSurfaceContainerLowestDark = ColorKt.Color(4278190080L);
        PurpleSurfaceDimDark = ColorKt.Color(4279242001L);
        ColorKt.Color(4288086527L);
        ColorKt.Color(4286972132L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293380863L);
        ColorKt.Color(4293778934L);
        ColorKt.Color(4292857832L);
        ColorKt.Color(4282792783L);
        ColorKt.Color(4284700524L);
        ColorKt.Color(4294228179L);
        ColorKt.Color(4293307333L);
        ColorKt.Color(4282982710L);
        ColorKt.Color(4285152595L);
    }

    /**
     * Calling any getter first triggers class initialization, so the static initializer has
     * assigned every field before the value is returned. Because the value is a primitive long,
     * the caller receives its own copy, and changing that copy cannot affect the palette.
     */
    public static final long getPurpleBackgroundDark() {
        return PurpleBackgroundDark;
    }

    public static final long getPurpleBackgroundLight() {
        return PurpleBackgroundLight;
    }

    public static final long getPurpleErrorContainerDark() {
        return PurpleErrorContainerDark;
    }

    public static final long getPurpleErrorContainerLight() {
        return PurpleErrorContainerLight;
    }

    public static final long getPurpleErrorDark() {
        return PurpleErrorDark;
    }

    public static final long getPurpleErrorLight() {
        return PurpleErrorLight;
    }

    public static final long getPurpleInverseOnSurfaceDark() {
        return PurpleInverseOnSurfaceDark;
    }

    public static final long getPurpleInverseOnSurfaceLight() {
        return PurpleInverseOnSurfaceLight;
    }

    public static final long getPurpleInversePrimaryDark() {
        return PurpleInversePrimaryDark;
    }

    public static final long getPurpleInversePrimaryLight() {
        return PurpleInversePrimaryLight;
    }

    public static final long getPurpleInverseSurfaceDark() {
        return PurpleInverseSurfaceDark;
    }

    public static final long getPurpleInverseSurfaceLight() {
        return PurpleInverseSurfaceLight;
    }

    /**
     * Returns the same value as getPurpleOnSurfaceDark, since both fields hold one literal.
     */
    public static final long getPurpleOnBackgroundDark() {
        return PurpleOnBackgroundDark;
    }

    public static final long getPurpleOnBackgroundLight() {
        return PurpleOnBackgroundLight;
    }

    public static final long getPurpleOnErrorContainerDark() {
        return PurpleOnErrorContainerDark;
    }

    public static final long getPurpleOnErrorContainerLight() {
        return PurpleOnErrorContainerLight;
    }

    public static final long getPurpleOnErrorDark() {
        return PurpleOnErrorDark;
    }

    public static final long getPurpleOnErrorLight() {
        return PurpleOnErrorLight;
    }

    public static final long getPurpleOnPrimaryContainerDark() {
        return PurpleOnPrimaryContainerDark;
    }

    public static final long getPurpleOnPrimaryContainerLight() {
        return PurpleOnPrimaryContainerLight;
    }

    public static final long getPurpleOnPrimaryDark() {
        return PurpleOnPrimaryDark;
    }

    public static final long getPurpleOnPrimaryLight() {
        return PurpleOnPrimaryLight;
    }

    public static final long getPurpleOnSecondaryContainerDark() {
        return PurpleOnSecondaryContainerDark;
    }

    public static final long getPurpleOnSecondaryContainerLight() {
        return PurpleOnSecondaryContainerLight;
    }

    public static final long getPurpleOnSecondaryDark() {
        return PurpleOnSecondaryDark;
    }

    public static final long getPurpleOnSecondaryLight() {
        return PurpleOnSecondaryLight;
    }

    public static final long getPurpleOnSurfaceDark() {
        return PurpleOnSurfaceDark;
    }

    public static final long getPurpleOnSurfaceLight() {
        return PurpleOnSurfaceLight;
    }

    public static final long getPurpleOnSurfaceVariantDark() {
        return PurpleOnSurfaceVariantDark;
    }

    public static final long getPurpleOnSurfaceVariantLight() {
        return PurpleOnSurfaceVariantLight;
    }

    public static final long getPurpleOnTertiaryContainerDark() {
        return PurpleOnTertiaryContainerDark;
    }

    public static final long getPurpleOnTertiaryContainerLight() {
        return PurpleOnTertiaryContainerLight;
    }

    public static final long getPurpleOnTertiaryDark() {
        return PurpleOnTertiaryDark;
    }

    public static final long getPurpleOnTertiaryLight() {
        return PurpleOnTertiaryLight;
    }

    public static final long getPurpleOutlineDark() {
        return PurpleOutlineDark;
    }

    public static final long getPurpleOutlineLight() {
        return PurpleOutlineLight;
    }

    public static final long getPurpleOutlineVariantDark() {
        return PurpleOutlineVariantDark;
    }

    public static final long getPurpleOutlineVariantLight() {
        return PurpleOutlineVariantLight;
    }

    public static final long getPurplePrimaryContainerDark() {
        return PurplePrimaryContainerDark;
    }

    public static final long getPurplePrimaryContainerLight() {
        return PurplePrimaryContainerLight;
    }

    /**
     * Returns the same value as getPurpleSurfaceTintDark, since both fields were assigned one
     * literal.
     */
    public static final long getPurplePrimaryDark() {
        return PurplePrimaryDark;
    }

    public static final long getPurplePrimaryLight() {
        return PurplePrimaryLight;
    }

    /**
     * Returns the same value as getPurpleScrimLight and getPurpleSurfaceContainerLowestDark.
     */
    public static final long getPurpleScrimDark() {
        return PurpleScrimDark;
    }

    public static final long getPurpleScrimLight() {
        return PurpleScrimLight;
    }

    public static final long getPurpleSecondaryContainerDark() {
        return PurpleSecondaryContainerDark;
    }

    public static final long getPurpleSecondaryContainerLight() {
        return PurpleSecondaryContainerLight;
    }

    public static final long getPurpleSecondaryDark() {
        return PurpleSecondaryDark;
    }

    public static final long getPurpleSecondaryLight() {
        return PurpleSecondaryLight;
    }

    public static final long getPurpleSurfaceBrightDark() {
        return PurpleSurfaceBrightDark;
    }

    public static final long getPurpleSurfaceBrightLight() {
        return PurpleSurfaceBrightLight;
    }

    public static final long getPurpleSurfaceContainerDark() {
        return PurpleSurfaceContainerDark;
    }

    public static final long getPurpleSurfaceContainerHighDark() {
        return PurpleSurfaceContainerHighDark;
    }

    public static final long getPurpleSurfaceContainerHighLight() {
        return PurpleSurfaceContainerHighLight;
    }

    public static final long getPurpleSurfaceContainerHighestDark() {
        return PurpleSurfaceContainerHighestDark;
    }

    /**
     * Returns the same value as getPurpleSurfaceVariantLight.
     */
    public static final long getPurpleSurfaceContainerHighestLight() {
        return PurpleSurfaceContainerHighestLight;
    }

    public static final long getPurpleSurfaceContainerLight() {
        return PurpleSurfaceContainerLight;
    }

    public static final long getPurpleSurfaceContainerLowDark() {
        return PurpleSurfaceContainerLowDark;
    }

    public static final long getPurpleSurfaceContainerLowLight() {
        return PurpleSurfaceContainerLowLight;
    }

    public static final long getPurpleSurfaceContainerLowestDark() {
        return PurpleSurfaceContainerLowestDark;
    }

    public static final long getPurpleSurfaceContainerLowestLight() {
        return PurpleSurfaceContainerLowestLight;
    }

    /**
     * Returns the same value as getPurpleBackgroundDark, getPurpleSurfaceDimDark and
     * getPurpleInverseSurfaceLight.
     */
    public static final long getPurpleSurfaceDark() {
        return PurpleSurfaceDark;
    }

    public static final long getPurpleSurfaceDimDark() {
        return PurpleSurfaceDimDark;
    }

    public static final long getPurpleSurfaceDimLight() {
        return PurpleSurfaceDimLight;
    }

    public static final long getPurpleSurfaceLight() {
        return PurpleSurfaceLight;
    }

    public static final long getPurpleSurfaceTintDark() {
        return PurpleSurfaceTintDark;
    }

    public static final long getPurpleSurfaceTintLight() {
        return PurpleSurfaceTintLight;
    }

    public static final long getPurpleSurfaceVariantDark() {
        return PurpleSurfaceVariantDark;
    }

    public static final long getPurpleSurfaceVariantLight() {
        return PurpleSurfaceVariantLight;
    }

    public static final long getPurpleTertiaryContainerDark() {
        return PurpleTertiaryContainerDark;
    }

    public static final long getPurpleTertiaryContainerLight() {
        return PurpleTertiaryContainerLight;
    }

    public static final long getPurpleTertiaryDark() {
        return PurpleTertiaryDark;
    }

    /**
     * Like every getter in this class, it returns the stored field and does nothing else, so
     * repeated calls give equal results.
     */
    public static final long getPurpleTertiaryLight() {
        return PurpleTertiaryLight;
    }
}
