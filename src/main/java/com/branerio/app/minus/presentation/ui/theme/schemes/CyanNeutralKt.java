/*
 * Defines a fixed light and dark color palette, one value per Material-style role (primary,
 * secondary, tertiary, error, background, surface levels, outline, scrim and their "on"
 * counterparts), for use by theme code elsewhere. Every value is built once, when the class is
 * initialized, by passing an integer literal to the Compose ColorKt.Color(long) factory, and it is
 * then held in a static final field. The class holds no mutable state, and there is no required
 * call order: reading any getter triggers class initialization, after which all fields are set.
 * Several roles share the same literal, but each field gets its own call, so editing one entry
 * never changes another.
 */
package com.branerio.app.minus.presentation.ui.theme.schemes;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Holds only static members, and being abstract it cannot be instantiated, so it works purely as a
 * namespace for the palette. Because no field refers to another, adding a role means declaring a
 * field, assigning it in the static block and adding a getter.
 */
public abstract class CyanNeutralKt {
    /**
     * Each field holds a Compose Color in its packed form. Color is an inline value class, so from
     * Java the value is a raw long rather than an object. Names come in Light/Dark pairs for the
     * same role. Java requires each static final field to be assigned exactly once in the static
     * initializer, so a new field left unassigned will not compile.
     */
    public static final long CyanNeutralBackgroundDark;
    public static final long CyanNeutralBackgroundLight;
    public static final long CyanNeutralErrorContainerDark;
    public static final long CyanNeutralErrorContainerLight;
    public static final long CyanNeutralErrorDark;
    public static final long CyanNeutralErrorLight;
    public static final long CyanNeutralInverseOnSurfaceDark;
    public static final long CyanNeutralInverseOnSurfaceLight;
    public static final long CyanNeutralInversePrimaryDark;
    public static final long CyanNeutralInversePrimaryLight;
    public static final long CyanNeutralInverseSurfaceDark;
    public static final long CyanNeutralInverseSurfaceLight;
    public static final long CyanNeutralOnBackgroundDark;
    public static final long CyanNeutralOnBackgroundLight;
    public static final long CyanNeutralOnErrorContainerDark;
    public static final long CyanNeutralOnErrorContainerLight;
    public static final long CyanNeutralOnErrorDark;
    public static final long CyanNeutralOnErrorLight;
    public static final long CyanNeutralOnPrimaryContainerDark;
    public static final long CyanNeutralOnPrimaryContainerLight;
    public static final long CyanNeutralOnPrimaryDark;
    public static final long CyanNeutralOnPrimaryLight;
    public static final long CyanNeutralOnSecondaryContainerDark;
    public static final long CyanNeutralOnSecondaryContainerLight;
    public static final long CyanNeutralOnSecondaryDark;
    public static final long CyanNeutralOnSecondaryLight;
    public static final long CyanNeutralOnSurfaceDark;
    public static final long CyanNeutralOnSurfaceLight;
    public static final long CyanNeutralOnSurfaceVariantDark;
    public static final long CyanNeutralOnSurfaceVariantLight;
    public static final long CyanNeutralOnTertiaryContainerDark;
    public static final long CyanNeutralOnTertiaryContainerLight;
    public static final long CyanNeutralOnTertiaryDark;
    public static final long CyanNeutralOnTertiaryLight;
    public static final long CyanNeutralOutlineDark;
    public static final long CyanNeutralOutlineLight;
    public static final long CyanNeutralOutlineVariantDark;
    public static final long CyanNeutralOutlineVariantLight;
    public static final long CyanNeutralPrimaryContainerDark;
    public static final long CyanNeutralPrimaryContainerLight;
    public static final long CyanNeutralPrimaryDark;
    public static final long CyanNeutralPrimaryLight;
    public static final long CyanNeutralScrimDark;
    public static final long CyanNeutralScrimLight;
    public static final long CyanNeutralSecondaryContainerDark;
    public static final long CyanNeutralSecondaryContainerLight;
    public static final long CyanNeutralSecondaryDark;
    public static final long CyanNeutralSecondaryLight;
    public static final long CyanNeutralSurfaceBrightDark;
    public static final long CyanNeutralSurfaceBrightLight;
    public static final long CyanNeutralSurfaceContainerDark;
    public static final long CyanNeutralSurfaceContainerHighDark;
    public static final long CyanNeutralSurfaceContainerHighLight;
    public static final long CyanNeutralSurfaceContainerHighestDark;
    public static final long CyanNeutralSurfaceContainerHighestLight;
    public static final long CyanNeutralSurfaceContainerLight;
    public static final long CyanNeutralSurfaceContainerLowDark;
    public static final long CyanNeutralSurfaceContainerLowLight;
    public static final long CyanNeutralSurfaceContainerLowestDark;
    public static final long CyanNeutralSurfaceContainerLowestLight;
    public static final long CyanNeutralSurfaceDark;
    public static final long CyanNeutralSurfaceDimDark;
    public static final long CyanNeutralSurfaceDimLight;
    public static final long CyanNeutralSurfaceLight;
    public static final long CyanNeutralSurfaceTintDark;
    public static final long CyanNeutralSurfaceTintLight;
    public static final long CyanNeutralSurfaceVariantDark;
    public static final long CyanNeutralSurfaceVariantLight;
    public static final long CyanNeutralTertiaryContainerDark;
    public static final long CyanNeutralTertiaryContainerLight;
    public static final long CyanNeutralTertiaryDark;
    public static final long CyanNeutralTertiaryLight;

    /**
     * Each getter returns its field unchanged and does no work. The JVM finishes class
     * initialization before running a static method, so callers see the values from the static
     * block and never the default zero. Kotlin callers see these getters as properties typed as
     * Color.
     */
    public static final long getCyanNeutralBackgroundDark() {
        return CyanNeutralBackgroundDark;
    }

    public static final long getCyanNeutralBackgroundLight() {
        return CyanNeutralBackgroundLight;
    }

    public static final long getCyanNeutralErrorContainerDark() {
        return CyanNeutralErrorContainerDark;
    }

    public static final long getCyanNeutralErrorContainerLight() {
        return CyanNeutralErrorContainerLight;
    }

    public static final long getCyanNeutralErrorDark() {
        return CyanNeutralErrorDark;
    }

    public static final long getCyanNeutralErrorLight() {
        return CyanNeutralErrorLight;
    }

    public static final long getCyanNeutralInverseOnSurfaceDark() {
        return CyanNeutralInverseOnSurfaceDark;
    }

    public static final long getCyanNeutralInverseOnSurfaceLight() {
        return CyanNeutralInverseOnSurfaceLight;
    }

    public static final long getCyanNeutralInversePrimaryDark() {
        return CyanNeutralInversePrimaryDark;
    }

    public static final long getCyanNeutralInversePrimaryLight() {
        return CyanNeutralInversePrimaryLight;
    }

    /**
     * The inverse surface colors are crossed between modes. The light value uses the same literal
     * as the dark background, and the dark value uses the same literal as the light background.
     * Because they are separate literals, changing a background does not move the matching inverse
     * surface.
     */
    public static final long getCyanNeutralInverseSurfaceDark() {
        return CyanNeutralInverseSurfaceDark;
    }

    public static final long getCyanNeutralInverseSurfaceLight() {
        return CyanNeutralInverseSurfaceLight;
    }

    public static final long getCyanNeutralOnBackgroundDark() {
        return CyanNeutralOnBackgroundDark;
    }

    public static final long getCyanNeutralOnBackgroundLight() {
        return CyanNeutralOnBackgroundLight;
    }

    public static final long getCyanNeutralOnErrorContainerDark() {
        return CyanNeutralOnErrorContainerDark;
    }

    public static final long getCyanNeutralOnErrorContainerLight() {
        return CyanNeutralOnErrorContainerLight;
    }

    public static final long getCyanNeutralOnErrorDark() {
        return CyanNeutralOnErrorDark;
    }

    public static final long getCyanNeutralOnErrorLight() {
        return CyanNeutralOnErrorLight;
    }

    public static final long getCyanNeutralOnPrimaryContainerDark() {
        return CyanNeutralOnPrimaryContainerDark;
    }

    public static final long getCyanNeutralOnPrimaryContainerLight() {
        return CyanNeutralOnPrimaryContainerLight;
    }

    /**
     * "On" colors are meant to be drawn on top of their matching base role, here primary. Changing
     * a base color without checking its "on" partner can make text on it hard to read.
     */
    public static final long getCyanNeutralOnPrimaryDark() {
        return CyanNeutralOnPrimaryDark;
    }

    public static final long getCyanNeutralOnPrimaryLight() {
        return CyanNeutralOnPrimaryLight;
    }

    public static final long getCyanNeutralOnSecondaryContainerDark() {
        return CyanNeutralOnSecondaryContainerDark;
    }

    public static final long getCyanNeutralOnSecondaryContainerLight() {
        return CyanNeutralOnSecondaryContainerLight;
    }

    public static final long getCyanNeutralOnSecondaryDark() {
        return CyanNeutralOnSecondaryDark;
    }

    public static final long getCyanNeutralOnSecondaryLight() {
        return CyanNeutralOnSecondaryLight;
    }

    public static final long getCyanNeutralOnSurfaceDark() {
        return CyanNeutralOnSurfaceDark;
    }

    public static final long getCyanNeutralOnSurfaceLight() {
        return CyanNeutralOnSurfaceLight;
    }

    public static final long getCyanNeutralOnSurfaceVariantDark() {
        return CyanNeutralOnSurfaceVariantDark;
    }

    public static final long getCyanNeutralOnSurfaceVariantLight() {
        return CyanNeutralOnSurfaceVariantLight;
    }

    public static final long getCyanNeutralOnTertiaryContainerDark() {
        return CyanNeutralOnTertiaryContainerDark;
    }

    public static final long getCyanNeutralOnTertiaryContainerLight() {
        return CyanNeutralOnTertiaryContainerLight;
    }

    public static final long getCyanNeutralOnTertiaryDark() {
        return CyanNeutralOnTertiaryDark;
    }

    public static final long getCyanNeutralOnTertiaryLight() {
        return CyanNeutralOnTertiaryLight;
    }

    public static final long getCyanNeutralOutlineDark() {
        return CyanNeutralOutlineDark;
    }

    public static final long getCyanNeutralOutlineLight() {
        return CyanNeutralOutlineLight;
    }

    public static final long getCyanNeutralOutlineVariantDark() {
        return CyanNeutralOutlineVariantDark;
    }

    public static final long getCyanNeutralOutlineVariantLight() {
        return CyanNeutralOutlineVariantLight;
    }

    public static final long getCyanNeutralPrimaryContainerDark() {
        return CyanNeutralPrimaryContainerDark;
    }

    public static final long getCyanNeutralPrimaryContainerLight() {
        return CyanNeutralPrimaryContainerLight;
    }

    /**
     * The primary colors are repeated as separate literals in the surface tint fields of the same
     * mode. A change to primary has to be copied there by hand if the tint should follow it.
     */
    public static final long getCyanNeutralPrimaryDark() {
        return CyanNeutralPrimaryDark;
    }

    public static final long getCyanNeutralPrimaryLight() {
        return CyanNeutralPrimaryLight;
    }

    /**
     * Both scrim values are built from the same literal, so the scrim is identical in light and
     * dark modes. The dark mode's lowest surface container also uses that same literal.
     */
    public static final long getCyanNeutralScrimDark() {
        return CyanNeutralScrimDark;
    }

    public static final long getCyanNeutralScrimLight() {
        return CyanNeutralScrimLight;
    }

    public static final long getCyanNeutralSecondaryContainerDark() {
        return CyanNeutralSecondaryContainerDark;
    }

    public static final long getCyanNeutralSecondaryContainerLight() {
        return CyanNeutralSecondaryContainerLight;
    }

    public static final long getCyanNeutralSecondaryDark() {
        return CyanNeutralSecondaryDark;
    }

    public static final long getCyanNeutralSecondaryLight() {
        return CyanNeutralSecondaryLight;
    }

    /**
     * The light surface bright value shares its literal with the light surface and background. The
     * dark one has its own value.
     */
    public static final long getCyanNeutralSurfaceBrightDark() {
        return CyanNeutralSurfaceBrightDark;
    }

    public static final long getCyanNeutralSurfaceBrightLight() {
        return CyanNeutralSurfaceBrightLight;
    }

    public static final long getCyanNeutralSurfaceContainerDark() {
        return CyanNeutralSurfaceContainerDark;
    }

    /**
     * The surface container family runs lowest, low, plain, high and highest for each mode. In the
     * static block, the highest entry reuses the surface variant literal of the same mode.
     */
    public static final long getCyanNeutralSurfaceContainerHighDark() {
        return CyanNeutralSurfaceContainerHighDark;
    }

    public static final long getCyanNeutralSurfaceContainerHighLight() {
        return CyanNeutralSurfaceContainerHighLight;
    }

    public static final long getCyanNeutralSurfaceContainerHighestDark() {
        return CyanNeutralSurfaceContainerHighestDark;
    }

    public static final long getCyanNeutralSurfaceContainerHighestLight() {
        return CyanNeutralSurfaceContainerHighestLight;
    }

    public static final long getCyanNeutralSurfaceContainerLight() {
        return CyanNeutralSurfaceContainerLight;
    }

    public static final long getCyanNeutralSurfaceContainerLowDark() {
        return CyanNeutralSurfaceContainerLowDark;
    }

    public static final long getCyanNeutralSurfaceContainerLowLight() {
        return CyanNeutralSurfaceContainerLowLight;
    }

    public static final long getCyanNeutralSurfaceContainerLowestDark() {
        return CyanNeutralSurfaceContainerLowestDark;
    }

    public static final long getCyanNeutralSurfaceContainerLowestLight() {
        return CyanNeutralSurfaceContainerLowestLight;
    }

    /**
     * The dark surface, dark background and dark surface dim all share one literal. As a result,
     * in dark mode the dim surface does not differ from the base surface.
     */
    public static final long getCyanNeutralSurfaceDark() {
        return CyanNeutralSurfaceDark;
    }

    public static final long getCyanNeutralSurfaceDimDark() {
        return CyanNeutralSurfaceDimDark;
    }

    public static final long getCyanNeutralSurfaceDimLight() {
        return CyanNeutralSurfaceDimLight;
    }

    public static final long getCyanNeutralSurfaceLight() {
        return CyanNeutralSurfaceLight;
    }

    public static final long getCyanNeutralSurfaceTintDark() {
        return CyanNeutralSurfaceTintDark;
    }

    public static final long getCyanNeutralSurfaceTintLight() {
        return CyanNeutralSurfaceTintLight;
    }

    public static final long getCyanNeutralSurfaceVariantDark() {
        return CyanNeutralSurfaceVariantDark;
    }

    public static final long getCyanNeutralSurfaceVariantLight() {
        return CyanNeutralSurfaceVariantLight;
    }

    /**
     * The tertiary container colors, and their "on" colors, use the same literals in both modes.
     * The dark accessors therefore return the same values as the light ones.
     */
    public static final long getCyanNeutralTertiaryContainerDark() {
        return CyanNeutralTertiaryContainerDark;
    }

    public static final long getCyanNeutralTertiaryContainerLight() {
        return CyanNeutralTertiaryContainerLight;
    }

    public static final long getCyanNeutralTertiaryDark() {
        return CyanNeutralTertiaryDark;
    }

    public static final long getCyanNeutralTertiaryLight() {
        return CyanNeutralTertiaryLight;
    }

    static {
        // Palette entries built but not exposed
        ColorKt.Color(4278241791L);
        // Starts the light palette. Each assignment calls ColorKt.Color with a long whose low 32
        // bits Compose reads as alpha, red, green and blue, one byte each. No assignment reads
        // another field, so the order of these lines does not affect the results.
        CyanNeutralPrimaryLight = ColorKt.Color(4278216324L);
        CyanNeutralOnPrimaryLight = ColorKt.Color(4293982719L);
        CyanNeutralPrimaryContainerLight = ColorKt.Color(4290636287L);
        CyanNeutralOnPrimaryContainerLight = ColorKt.Color(4278212979L);
        CyanNeutralInversePrimaryLight = ColorKt.Color(4278241533L);
        CyanNeutralSecondaryLight = ColorKt.Color(4284309345L);
        CyanNeutralOnSecondaryLight = ColorKt.Color(4294507003L);
        CyanNeutralSecondaryContainerLight = ColorKt.Color(4292993764L);
        CyanNeutralOnSecondaryContainerLight = ColorKt.Color(4283388500L);
        CyanNeutralTertiaryLight = ColorKt.Color(4283392374L);
        CyanNeutralOnTertiaryLight = ColorKt.Color(4294441471L);
        CyanNeutralTertiaryContainerLight = ColorKt.Color(4291945726L);
        CyanNeutralOnTertiaryContainerLight = ColorKt.Color(4282471272L);
        // The light background and the light surface are built from the same literal, which the
        // light surface bright also uses further down.
        CyanNeutralBackgroundLight = ColorKt.Color(4294703609L);
        CyanNeutralOnBackgroundLight = ColorKt.Color(4281414452L);
        CyanNeutralSurfaceLight = ColorKt.Color(4294703609L);
        CyanNeutralOnSurfaceLight = ColorKt.Color(4281414452L);
        CyanNeutralSurfaceVariantLight = ColorKt.Color(4293059300L);
        CyanNeutralOnSurfaceVariantLight = ColorKt.Color(4284374880L);
        // The light surface tint repeats the light primary literal instead of reading
        // CyanNeutralPrimaryLight. A change to one must be made to the other by hand if they
        // should stay equal.
        CyanNeutralSurfaceTintLight = ColorKt.Color(4278216324L);
        // The light inverse surface uses the literal that later builds the dark background and
        // dark surface.
        CyanNeutralInverseSurfaceLight = ColorKt.Color(4279111183L);
        CyanNeutralInverseOnSurfaceLight = ColorKt.Color(4288584861L);
        CyanNeutralErrorLight = ColorKt.Color(4288626749L);
        CyanNeutralOnErrorLight = ColorKt.Color(4294965238L);
        CyanNeutralErrorContainerLight = ColorKt.Color(4294871427L);
        CyanNeutralOnErrorContainerLight = ColorKt.Color(4285866273L);
        CyanNeutralOutlineLight = ColorKt.Color(4286217084L);
        CyanNeutralOutlineVariantLight = ColorKt.Color(4289835699L);
        // This is the same literal used for the dark scrim and the dark lowest surface container.
        CyanNeutralScrimLight = ColorKt.Color(4278190080L);
        CyanNeutralSurfaceBrightLight = ColorKt.Color(4294703609L);
        CyanNeutralSurfaceContainerLight = ColorKt.Color(4293914094L);
        CyanNeutralSurfaceContainerHighLight = ColorKt.Color(4293454057L);
        // The light highest surface container reuses the light surface variant literal from above,
        // so the two stay equal only while both lines are edited together.
        CyanNeutralSurfaceContainerHighestLight = ColorKt.Color(4293059300L);
        CyanNeutralSurfaceContainerLowLight = ColorKt.Color(4294308851L);
        // The light lowest surface container has its own literal, distinct from the light surface
        // and background.
        CyanNeutralSurfaceContainerLowestLight = ColorKt.Color(4294967295L);
        CyanNeutralSurfaceDimLight = ColorKt.Color(4292467419L);
        // Starts the dark palette, which assigns the same roles in roughly the same order as the
        // light block. This makes it easy to compare the two sides line by line.
        CyanNeutralPrimaryDark = ColorKt.Color(4284929023L);
        CyanNeutralOnPrimaryDark = ColorKt.Color(4278208091L);
        CyanNeutralPrimaryContainerDark = ColorKt.Color(4278209892L);
        CyanNeutralOnPrimaryContainerDark = ColorKt.Color(4287224831L);
        // The dark inverse primary is a separate literal. It is not derived from the light primary
        // field.
        CyanNeutralInversePrimaryDark = ColorKt.Color(4278216580L);
        CyanNeutralSecondaryDark = ColorKt.Color(4288454304L);
        CyanNeutralOnSecondaryDark = ColorKt.Color(4280164638L);
        CyanNeutralSecondaryContainerDark = ColorKt.Color(4281941054L);
        CyanNeutralOnSecondaryContainerDark = ColorKt.Color(4290691009L);
        CyanNeutralTertiaryDark = ColorKt.Color(4293521919L);
        CyanNeutralOnTertiaryDark = ColorKt.Color(4283063409L);
        // The dark tertiary container and its "on" color repeat the light literals exactly. This
        // is why their Light and Dark getters return equal values.
        CyanNeutralTertiaryContainerDark = ColorKt.Color(4291945726L);
        CyanNeutralOnTertiaryContainerDark = ColorKt.Color(4282471272L);
        // The dark background, dark surface and dark surface dim all share this literal.
        CyanNeutralBackgroundDark = ColorKt.Color(4279111183L);
        CyanNeutralOnBackgroundDark = ColorKt.Color(4293256678L);
        CyanNeutralSurfaceDark = ColorKt.Color(4279111183L);
        CyanNeutralOnSurfaceDark = ColorKt.Color(4293256678L);
        CyanNeutralSurfaceVariantDark = ColorKt.Color(4280559143L);
        CyanNeutralOnSurfaceVariantDark = ColorKt.Color(4289375148L);
        // The dark surface tint repeats the dark primary literal, just as the light block does for
        // its own primary.
        CyanNeutralSurfaceTintDark = ColorKt.Color(4284929023L);
        // The dark inverse surface takes the light background literal, which mirrors the crossing
        // seen in the light block.
        CyanNeutralInverseSurfaceDark = ColorKt.Color(4294703609L);
        CyanNeutralInverseOnSurfaceDark = ColorKt.Color(4283782485L);
        CyanNeutralErrorDark = ColorKt.Color(4293819767L);
        CyanNeutralOnErrorDark = ColorKt.Color(4282974470L);
        CyanNeutralErrorContainerDark = ColorKt.Color(4286523687L);
        CyanNeutralOnErrorContainerDark = ColorKt.Color(4294941075L);
        CyanNeutralOutlineDark = ColorKt.Color(4285822327L);
        CyanNeutralOutlineVariantDark = ColorKt.Color(4282796105L);
        CyanNeutralScrimDark = ColorKt.Color(4278190080L);
        // The dark surface bright has its own literal, unlike the light mode, where bright equals
        // the base surface.
        CyanNeutralSurfaceBrightDark = ColorKt.Color(4280953902L);
        CyanNeutralSurfaceContainerDark = ColorKt.Color(4279835162L);
        CyanNeutralSurfaceContainerHighDark = ColorKt.Color(4280164385L);
        // The dark highest surface container repeats the dark surface variant literal.
        CyanNeutralSurfaceContainerHighestDark = ColorKt.Color(4280559143L);
        CyanNeutralSurfaceContainerLowDark = ColorKt.Color(4279440148L);
        // The dark lowest surface container shares its literal with both scrim fields.
        CyanNeutralSurfaceContainerLowestDark = ColorKt.Color(4278190080L);
        // This is the last field assignment. Every static final field declared above has received
        // its value by this point.
        CyanNeutralSurfaceDimDark = ColorKt.Color(4279111183L);
        ColorKt.Color(4290636287L);
        ColorKt.Color(4288077567L);
        ColorKt.Color(4278207834L);
        ColorKt.Color(4278215552L);
        ColorKt.Color(4292993764L);
        ColorKt.Color(4292072662L);
        ColorKt.Color(4282204225L);
        ColorKt.Color(4284046430L);
        ColorKt.Color(4291945726L);
        ColorKt.Color(4291024623L);
        ColorKt.Color(4281286997L);
        ColorKt.Color(4283129202L);
    }
}
