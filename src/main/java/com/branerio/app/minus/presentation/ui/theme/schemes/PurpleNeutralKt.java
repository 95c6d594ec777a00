/*
 * Holds a fixed palette of Compose colors in Dark and Light pairs for each color role. Each field
 * is a static final long, built once when the class is initialized by passing a literal to
 * Compose's Color(Long) factory. Each field has a static getter that returns it unchanged. No
 * member takes input, reads other state or changes anything, so callers can read a field directly
 * or through its getter, in any order, and get the same value. Several fields share one literal
 * across roles or across modes; the field comments below mark which ones.
 */
package com.branerio.app.minus.presentation.ui.theme.schemes;

import static androidx.compose.ui.graphics.ColorKt.Color;

/**
 * Declared abstract with no constructor of its own, so it cannot be created with new and is only
 * used through its static members.
 */
public abstract class PurpleNeutralKt {
    /**
     * Color(Long) reads the literal as an ARGB color and returns Compose's packed long form, so
     * the stored value differs from the literal. Compare or edit these colors through Color, not
     * as raw numbers. This literal is also used by InverseSurfaceLight, SurfaceDark and
     * SurfaceDimDark; editing it here leaves those three unchanged.
     */
    public static final long PurpleNeutralBackgroundDark = Color(4279176719L);
    /**
     * Shares its literal with InverseSurfaceDark, SurfaceBrightLight and SurfaceLight, so the
     * light background, light surface and dark inverse surface show the same color until one of
     * them is edited.
     */
    public static final long PurpleNeutralBackgroundLight = Color(4294834425L);
    /**
     * The error roles are four pairs: Error, OnError, ErrorContainer and OnErrorContainer. Each
     * pair has its own Dark and Light literal, and none of these eight literals is reused by
     * another field.
     */
    public static final long PurpleNeutralErrorContainerDark = Color(4286523191L);
    public static final long PurpleNeutralErrorContainerLight = Color(4294937498L);
    public static final long PurpleNeutralErrorDark = Color(4293688458L);
    public static final long PurpleNeutralErrorLight = Color(4288560974L);
    /**
     * Inverse roles are set per mode: InverseOnSurface, InversePrimary and InverseSurface each
     * have separate Dark and Light literals.
     */
    public static final long PurpleNeutralInverseOnSurfaceDark = Color(4283913301L);
    public static final long PurpleNeutralInverseOnSurfaceLight = Color(4288650397L);
    public static final long PurpleNeutralInversePrimaryDark = Color(4287234282L);
    public static final long PurpleNeutralInversePrimaryLight = Color(4290211327L);
    /**
     * InverseSurfaceDark holds the BackgroundLight literal and InverseSurfaceLight holds the
     * BackgroundDark literal, a swap across modes. Changing a background without changing its
     * inverse partner breaks that swap.
     */
    public static final long PurpleNeutralInverseSurfaceDark = Color(4294834425L);
    public static final long PurpleNeutralInverseSurfaceLight = Color(4279176719L);
    /**
     * OnBackground and OnSurface share one literal in each mode, so text on the background and on
     * a surface look the same. Keep both in step to keep that match.
     */
    public static final long PurpleNeutralOnBackgroundDark = Color(4293584103L);
    public static final long PurpleNeutralOnBackgroundLight = Color(4281610804L);
    public static final long PurpleNeutralOnErrorContainerDark = Color(4294940579L);
    public static final long PurpleNeutralOnErrorContainerLight = Color(4286063154L);
    public static final long PurpleNeutralOnErrorDark = Color(4282974227L);
    public static final long PurpleNeutralOnErrorLight = Color(4294965239L);
    /**
     * The primary-side "on" colors and containers each have a distinct literal per mode. None of
     * them is reused by another field.
     */
    public static final long PurpleNeutralOnPrimaryContainerDark = Color(4293182719L);
    public static final long PurpleNeutralOnPrimaryContainerLight = Color(4286054604L);
    public static final long PurpleNeutralOnPrimaryDark = Color(4284416164L);
    public static final long PurpleNeutralOnPrimaryLight = Color(4294899199L);
    public static final long PurpleNeutralOnSecondaryContainerDark = Color(4291018434L);
    public static final long PurpleNeutralOnSecondaryContainerLight = Color(4283715925L);
    public static final long PurpleNeutralOnSecondaryDark = Color(4280426275L);
    public static final long PurpleNeutralOnSecondaryLight = Color(4294899708L);
    public static final long PurpleNeutralOnSurfaceDark = Color(4293584103L);
    public static final long PurpleNeutralOnSurfaceLight = Color(4281610804L);
    public static final long PurpleNeutralOnSurfaceVariantDark = Color(4289637037L);
    public static final long PurpleNeutralOnSurfaceVariantLight = Color(4284571233L);
    /**
     * Dark and Light use the same literal here, so switching modes does not change this color.
     */
    public static final long PurpleNeutralOnTertiaryContainerDark = Color(4283386212L);
    public static final long PurpleNeutralOnTertiaryContainerLight = Color(4283386212L);
    public static final long PurpleNeutralOnTertiaryDark = Color(4283912557L);
    public static final long PurpleNeutralOnTertiaryLight = Color(4294834175L);
    /**
     * Outline and OutlineVariant each have their own Dark and Light literals, with no sharing
     * between them or with other fields.
     */
    public static final long PurpleNeutralOutlineDark = Color(4286084215L);
    public static final long PurpleNeutralOutlineLight = Color(4286413181L);
    public static final long PurpleNeutralOutlineVariantDark = Color(4283057994L);
    public static final long PurpleNeutralOutlineVariantLight = Color(4290097332L);
    public static final long PurpleNeutralPrimaryContainerDark = Color(4285071539L);
    public static final long PurpleNeutralPrimaryContainerLight = Color(4293975039L);
    /**
     * Uses the same literal as SurfaceTintDark, so the dark tint matches the dark primary until
     * one of them is edited.
     */
    public static final long PurpleNeutralPrimaryDark = Color(4292720639L);
    /**
     * Uses the same literal as SurfaceTintLight, the light-mode match to the PrimaryDark and
     * SurfaceTintDark pairing.
     */
    public static final long PurpleNeutralPrimaryLight = Color(4287234281L);
    /**
     * Scrim uses one literal in both modes, and SurfaceContainerLowestDark uses the same literal.
     */
    public static final long PurpleNeutralScrimDark = Color(4278190080L);
    public static final long PurpleNeutralScrimLight = Color(4278190080L);
    public static final long PurpleNeutralSecondaryContainerDark = Color(4282202686L);
    public static final long PurpleNeutralSecondaryContainerLight = Color(4293386725L);
    public static final long PurpleNeutralSecondaryDark = Color(4288781473L);
    public static final long PurpleNeutralSecondaryLight = Color(4284636770L);
    /**
     * The surface container set is Lowest, Low, plain, High and Highest, plus Dim and Bright. The
     * fields are sorted by name, not by level, so the declaration order does not follow the level
     * order.
     */
    public static final long PurpleNeutralSurfaceBrightDark = Color(4281215790L);
    public static final long PurpleNeutralSurfaceBrightLight = Color(4294834425L);
    public static final long PurpleNeutralSurfaceContainerDark = Color(4279965979L);
    public static final long PurpleNeutralSurfaceContainerHighDark = Color(4280360737L);
    public static final long PurpleNeutralSurfaceContainerHighLight = Color(4293715945L);
    /**
     * Each mode shares its literal with SurfaceVariant of the same mode, so the highest container
     * and the surface variant render alike.
     */
    public static final long PurpleNeutralSurfaceContainerHighestDark = Color(4280755496L);
    public static final long PurpleNeutralSurfaceContainerHighestLight = Color(4293386724L);
    public static final long PurpleNeutralSurfaceContainerLight = Color(4294110447L);
    public static final long PurpleNeutralSurfaceContainerLowDark = Color(4279505684L);
    public static final long PurpleNeutralSurfaceContainerLowLight = Color(4294439668L);
    /**
     * Shares the Scrim literal.
     */
    public static final long PurpleNeutralSurfaceContainerLowestDark = Color(4278190080L);
    /**
     * The only field using this literal; its dark partner above shares with Scrim instead.
     */
    public static final long PurpleNeutralSurfaceContainerLowestLight = Color(4294967295L);
    /**
     * SurfaceDark, SurfaceDimDark and BackgroundDark all hold one literal, so in dark mode the dim
     * surface is no darker than the plain surface.
     */
    public static final long PurpleNeutralSurfaceDark = Color(4279176719L);
    public static final long PurpleNeutralSurfaceDimDark = Color(4279176719L);
    public static final long PurpleNeutralSurfaceDimLight = Color(4292794588L);
    public static final long PurpleNeutralSurfaceLight = Color(4294834425L);
    /**
     * Tint values repeat the Primary literal of the same mode; see PrimaryDark and PrimaryLight.
     */
    public static final long PurpleNeutralSurfaceTintDark = Color(4292720639L);
    public static final long PurpleNeutralSurfaceTintLight = Color(4287234281L);
    /**
     * Each mode repeats the SurfaceContainerHighest literal of that mode.
     */
    public static final long PurpleNeutralSurfaceVariantDark = Color(4280755496L);
    public static final long PurpleNeutralSurfaceVariantLight = Color(4293386724L);
    /**
     * One literal for both modes, like OnTertiaryContainer. The tertiary container therefore stays
     * the same color when the mode changes.
     */
    public static final long PurpleNeutralTertiaryContainerDark = Color(4292793847L);
    public static final long PurpleNeutralTertiaryContainerLight = Color(4292793847L);
    public static final long PurpleNeutralTertiaryDark = Color(4293715199L);
    public static final long PurpleNeutralTertiaryLight = Color(4284570487L);

    /**
     * The getters follow the field order one for one. Each is a static final method that returns
     * its field with no computation. A new color needs both a field and a matching getter if
     * callers reach colors through getters.
     */
    public static final long getPurpleNeutralBackgroundDark() {
        return PurpleNeutralBackgroundDark;
    }

    public static final long getPurpleNeutralBackgroundLight() {
        return PurpleNeutralBackgroundLight;
    }

    public static final long getPurpleNeutralErrorContainerDark() {
        return PurpleNeutralErrorContainerDark;
    }

    public static final long getPurpleNeutralErrorContainerLight() {
        return PurpleNeutralErrorContainerLight;
    }

    public static final long getPurpleNeutralErrorDark() {
        return PurpleNeutralErrorDark;
    }

    public static final long getPurpleNeutralErrorLight() {
        return PurpleNeutralErrorLight;
    }

    public static final long getPurpleNeutralInverseOnSurfaceDark() {
        return PurpleNeutralInverseOnSurfaceDark;
    }

    public static final long getPurpleNeutralInverseOnSurfaceLight() {
        return PurpleNeutralInverseOnSurfaceLight;
    }

    public static final long getPurpleNeutralInversePrimaryDark() {
        return PurpleNeutralInversePrimaryDark;
    }

    public static final long getPurpleNeutralInversePrimaryLight() {
        return PurpleNeutralInversePrimaryLight;
    }

    /**
     * Returns the BackgroundLight color, since the two fields share a literal.
     */
    public static final long getPurpleNeutralInverseSurfaceDark() {
        return PurpleNeutralInverseSurfaceDark;
    }

    /**
     * Returns the BackgroundDark color, the other half of the cross-mode swap.
     */
    public static final long getPurpleNeutralInverseSurfaceLight() {
        return PurpleNeutralInverseSurfaceLight;
    }

    public static final long getPurpleNeutralOnBackgroundDark() {
        return PurpleNeutralOnBackgroundDark;
    }

    public static final long getPurpleNeutralOnBackgroundLight() {
        return PurpleNeutralOnBackgroundLight;
    }

    public static final long getPurpleNeutralOnErrorContainerDark() {
        return PurpleNeutralOnErrorContainerDark;
    }

    public static final long getPurpleNeutralOnErrorContainerLight() {
        return PurpleNeutralOnErrorContainerLight;
    }

    public static final long getPurpleNeutralOnErrorDark() {
        return PurpleNeutralOnErrorDark;
    }

    public static final long getPurpleNeutralOnErrorLight() {
        return PurpleNeutralOnErrorLight;
    }

    public static final long getPurpleNeutralOnPrimaryContainerDark() {
        return PurpleNeutralOnPrimaryContainerDark;
    }

    public static final long getPurpleNeutralOnPrimaryContainerLight() {
        return PurpleNeutralOnPrimaryContainerLight;
    }

    public static final long getPurpleNeutralOnPrimaryDark() {
        return PurpleNeutralOnPrimaryDark;
    }

    public static final long getPurpleNeutralOnPrimaryLight() {
        return PurpleNeutralOnPrimaryLight;
    }

    public static final long getPurpleNeutralOnSecondaryContainerDark() {
        return PurpleNeutralOnSecondaryContainerDark;
    }

    public static final long getPurpleNeutralOnSecondaryContainerLight() {
        return PurpleNeutralOnSecondaryContainerLight;
    }

    public static final long getPurpleNeutralOnSecondaryDark() {
        return PurpleNeutralOnSecondaryDark;
    }

    public static final long getPurpleNeutralOnSecondaryLight() {
        return PurpleNeutralOnSecondaryLight;
    }

    /**
     * Returns the same value as getPurpleNeutralOnBackgroundDark.
     */
    public static final long getPurpleNeutralOnSurfaceDark() {
        return PurpleNeutralOnSurfaceDark;
    }

    public static final long getPurpleNeutralOnSurfaceLight() {
        return PurpleNeutralOnSurfaceLight;
    }

    public static final long getPurpleNeutralOnSurfaceVariantDark() {
        return PurpleNeutralOnSurfaceVariantDark;
    }

    public static final long getPurpleNeutralOnSurfaceVariantLight() {
        return PurpleNeutralOnSurfaceVariantLight;
    }

    /**
     * This getter and its Light partner below return equal values, because both fields use one
     * literal.
     */
    public static final long getPurpleNeutralOnTertiaryContainerDark() {
        return PurpleNeutralOnTertiaryContainerDark;
    }

    public static final long getPurpleNeutralOnTertiaryContainerLight() {
        return PurpleNeutralOnTertiaryContainerLight;
    }

    public static final long getPurpleNeutralOnTertiaryDark() {
        return PurpleNeutralOnTertiaryDark;
    }

    public static final long getPurpleNeutralOnTertiaryLight() {
        return PurpleNeutralOnTertiaryLight;
    }

    public static final long getPurpleNeutralOutlineDark() {
        return PurpleNeutralOutlineDark;
    }

    public static final long getPurpleNeutralOutlineLight() {
        return PurpleNeutralOutlineLight;
    }

    public static final long getPurpleNeutralOutlineVariantDark() {
        return PurpleNeutralOutlineVariantDark;
    }

    public static final long getPurpleNeutralOutlineVariantLight() {
        return PurpleNeutralOutlineVariantLight;
    }

    public static final long getPurpleNeutralPrimaryContainerDark() {
        return PurpleNeutralPrimaryContainerDark;
    }

    public static final long getPurpleNeutralPrimaryContainerLight() {
        return PurpleNeutralPrimaryContainerLight;
    }

    /**
     * Returns the same value as getPurpleNeutralSurfaceTintDark.
     */
    public static final long getPurpleNeutralPrimaryDark() {
        return PurpleNeutralPrimaryDark;
    }

    public static final long getPurpleNeutralPrimaryLight() {
        return PurpleNeutralPrimaryLight;
    }

    /**
     * Returns the same value as getPurpleNeutralScrimLight and
     * getPurpleNeutralSurfaceContainerLowestDark.
     */
    public static final long getPurpleNeutralScrimDark() {
        return PurpleNeutralScrimDark;
    }

    public static final long getPurpleNeutralScrimLight() {
        return PurpleNeutralScrimLight;
    }

    public static final long getPurpleNeutralSecondaryContainerDark() {
        return PurpleNeutralSecondaryContainerDark;
    }

    public static final long getPurpleNeutralSecondaryContainerLight() {
        return PurpleNeutralSecondaryContainerLight;
    }

    public static final long getPurpleNeutralSecondaryDark() {
        return PurpleNeutralSecondaryDark;
    }

    public static final long getPurpleNeutralSecondaryLight() {
        return PurpleNeutralSecondaryLight;
    }

    public static final long getPurpleNeutralSurfaceBrightDark() {
        return PurpleNeutralSurfaceBrightDark;
    }

    public static final long getPurpleNeutralSurfaceBrightLight() {
        return PurpleNeutralSurfaceBrightLight;
    }

    /**
     * The plain SurfaceContainerDark getter comes before the High getters because it follows the
     * name order of the fields.
     */
    public static final long getPurpleNeutralSurfaceContainerDark() {
        return PurpleNeutralSurfaceContainerDark;
    }

    public static final long getPurpleNeutralSurfaceContainerHighDark() {
        return PurpleNeutralSurfaceContainerHighDark;
    }

    public static final long getPurpleNeutralSurfaceContainerHighLight() {
        return PurpleNeutralSurfaceContainerHighLight;
    }

    /**
     * Returns the same value as getPurpleNeutralSurfaceVariantDark.
     */
    public static final long getPurpleNeutralSurfaceContainerHighestDark() {
        return PurpleNeutralSurfaceContainerHighestDark;
    }

    public static final long getPurpleNeutralSurfaceContainerHighestLight() {
        return PurpleNeutralSurfaceContainerHighestLight;
    }

    public static final long getPurpleNeutralSurfaceContainerLight() {
        return PurpleNeutralSurfaceContainerLight;
    }

    public static final long getPurpleNeutralSurfaceContainerLowDark() {
        return PurpleNeutralSurfaceContainerLowDark;
    }

    public static final long getPurpleNeutralSurfaceContainerLowLight() {
        return PurpleNeutralSurfaceContainerLowLight;
    }

    public static final long getPurpleNeutralSurfaceContainerLowestDark() {
        return PurpleNeutralSurfaceContainerLowestDark;
    }

    public static final long getPurpleNeutralSurfaceContainerLowestLight() {
        return PurpleNeutralSurfaceContainerLowestLight;
    }

    public static final long getPurpleNeutralSurfaceDark() {
        return PurpleNeutralSurfaceDark;
    }

    /**
     * Returns the same value as getPurpleNeutralSurfaceDark and getPurpleNeutralBackgroundDark.
     */
    public static final long getPurpleNeutralSurfaceDimDark() {
        return PurpleNeutralSurfaceDimDark;
    }

    public static final long getPurpleNeutralSurfaceDimLight() {
        return PurpleNeutralSurfaceDimLight;
    }

    public static final long getPurpleNeutralSurfaceLight() {
        return PurpleNeutralSurfaceLight;
    }

    /**
     * The tint getters return the Primary values of their mode.
     */
    public static final long getPurpleNeutralSurfaceTintDark() {
        return PurpleNeutralSurfaceTintDark;
    }

    public static final long getPurpleNeutralSurfaceTintLight() {
        return PurpleNeutralSurfaceTintLight;
    }

    public static final long getPurpleNeutralSurfaceVariantDark() {
        return PurpleNeutralSurfaceVariantDark;
    }

    public static final long getPurpleNeutralSurfaceVariantLight() {
        return PurpleNeutralSurfaceVariantLight;
    }

    /**
     * This getter and its Light partner return equal values, as the fields share one literal.
     */
    public static final long getPurpleNeutralTertiaryContainerDark() {
        return PurpleNeutralTertiaryContainerDark;
    }

    public static final long getPurpleNeutralTertiaryContainerLight() {
        return PurpleNeutralTertiaryContainerLight;
    }

    public static final long getPurpleNeutralTertiaryDark() {
        return PurpleNeutralTertiaryDark;
    }

    /**
     * The last getter. Like the others it returns the stored packed value, not the raw literal
     * passed to Color.
     */
    public static final long getPurpleNeutralTertiaryLight() {
        return PurpleNeutralTertiaryLight;
    }
}
