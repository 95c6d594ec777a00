/*
 * Holds one fixed palette of Compose colors in two variants, one set of members for light
 * appearance and one for dark. Each variant is built from long literals passed to ColorKt.Color
 * inside the static initializer. That initializer runs once, when the class is first used, and
 * assigns every public static final field; nothing writes to the fields afterwards. Each field is
 * also exposed through a static getter that returns it unchanged, so callers may read either form
 * and get the same value. No method takes input, keeps other state or needs calls in a particular
 * order.
 */
package com.branerio.app.minus.presentation.ui.theme.schemes;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Every member is static, so the class is only a holder for constants and getters; being abstract,
 * it cannot be instantiated directly.
 */
public abstract class OrangeNeutralKt {
    /**
     * The fields are long because Compose represents its Color value class as a long on the JVM.
     * Each field therefore holds the encoding that ColorKt.Color returns, which need not equal the
     * literal passed in, so comparing a field with a raw literal is not meaningful. Being static
     * final without an initializer, each field must be assigned exactly once in the static block
     * below; adding a field here without an assignment there, or assigning one twice, fails to
     * compile.
     */
    public static final long OrangeNeutralBackgroundDark;
    /**
     * Declarations are sorted alphabetically, which puts each Light field beside its Dark twin.
     * The static block instead assigns all Light fields first and all Dark fields after, so a pair
     * is edited in two separate places.
     */
    public static final long OrangeNeutralBackgroundLight;
    public static final long OrangeNeutralErrorContainerDark;
    public static final long OrangeNeutralErrorContainerLight;
    public static final long OrangeNeutralErrorDark;
    public static final long OrangeNeutralErrorLight;
    public static final long OrangeNeutralInverseOnSurfaceDark;
    public static final long OrangeNeutralInverseOnSurfaceLight;
    public static final long OrangeNeutralInversePrimaryDark;
    public static final long OrangeNeutralInversePrimaryLight;
    public static final long OrangeNeutralInverseSurfaceDark;
    public static final long OrangeNeutralInverseSurfaceLight;
    public static final long OrangeNeutralOnBackgroundDark;
    public static final long OrangeNeutralOnBackgroundLight;
    public static final long OrangeNeutralOnErrorContainerDark;
    public static final long OrangeNeutralOnErrorContainerLight;
    public static final long OrangeNeutralOnErrorDark;
    public static final long OrangeNeutralOnErrorLight;
    public static final long OrangeNeutralOnPrimaryContainerDark;
    public static final long OrangeNeutralOnPrimaryContainerLight;
    public static final long OrangeNeutralOnPrimaryDark;
    public static final long OrangeNeutralOnPrimaryLight;
    public static final long OrangeNeutralOnSecondaryContainerDark;
    public static final long OrangeNeutralOnSecondaryContainerLight;
    public static final long OrangeNeutralOnSecondaryDark;
    public static final long OrangeNeutralOnSecondaryLight;
    public static final long OrangeNeutralOnSurfaceDark;
    public static final long OrangeNeutralOnSurfaceLight;
    public static final long OrangeNeutralOnSurfaceVariantDark;
    public static final long OrangeNeutralOnSurfaceVariantLight;
    public static final long OrangeNeutralOnTertiaryContainerDark;
    public static final long OrangeNeutralOnTertiaryContainerLight;
    public static final long OrangeNeutralOnTertiaryDark;
    public static final long OrangeNeutralOnTertiaryLight;
    public static final long OrangeNeutralOutlineDark;
    public static final long OrangeNeutralOutlineLight;
    public static final long OrangeNeutralOutlineVariantDark;
    public static final long OrangeNeutralOutlineVariantLight;
    public static final long OrangeNeutralPrimaryContainerDark;
    public static final long OrangeNeutralPrimaryContainerLight;
    public static final long OrangeNeutralPrimaryDark;
    public static final long OrangeNeutralPrimaryLight;
    public static final long OrangeNeutralScrimDark;
    public static final long OrangeNeutralScrimLight;
    public static final long OrangeNeutralSecondaryContainerDark;
    public static final long OrangeNeutralSecondaryContainerLight;
    public static final long OrangeNeutralSecondaryDark;
    public static final long OrangeNeutralSecondaryLight;
    public static final long OrangeNeutralSurfaceBrightDark;
    public static final long OrangeNeutralSurfaceBrightLight;
    public static final long OrangeNeutralSurfaceContainerDark;
    public static final long OrangeNeutralSurfaceContainerHighDark;
    public static final long OrangeNeutralSurfaceContainerHighLight;
    public static final long OrangeNeutralSurfaceContainerHighestDark;
    public static final long OrangeNeutralSurfaceContainerHighestLight;
    public static final long OrangeNeutralSurfaceContainerLight;
    public static final long OrangeNeutralSurfaceContainerLowDark;
    public static final long OrangeNeutralSurfaceContainerLowLight;
    public static final long OrangeNeutralSurfaceContainerLowestDark;
    public static final long OrangeNeutralSurfaceContainerLowestLight;
    public static final long OrangeNeutralSurfaceDark;
    public static final long OrangeNeutralSurfaceDimDark;
    public static final long OrangeNeutralSurfaceDimLight;
    public static final long OrangeNeutralSurfaceLight;
    /**
     * SurfaceTint in each variant is assigned the same literal as Primary of that variant, so the
     * two stay equal only while both assignments are edited together.
     */
    public static final long OrangeNeutralSurfaceTintDark;
    public static final long OrangeNeutralSurfaceTintLight;
    public static final long OrangeNeutralSurfaceVariantDark;
    public static final long OrangeNeutralSurfaceVariantLight;
    public static final long OrangeNeutralTertiaryContainerDark;
    public static final long OrangeNeutralTertiaryContainerLight;
    public static final long OrangeNeutralTertiaryDark;
    public static final long OrangeNeutralTertiaryLight;

    static {
        ColorKt.Color(4294931456L);
        // Light assignments run from here through SurfaceDim. No assignment reads another field;
        // each only passes a literal to ColorKt.Color, so reordering these statements does not
        // change any result.
        OrangeNeutralPrimaryLight = ColorKt.Color(4288431104L);
        OrangeNeutralOnPrimaryLight = ColorKt.Color(4294964979L);
        OrangeNeutralPrimaryContainerLight = ColorKt.Color(4294958026L);
        OrangeNeutralOnPrimaryContainerLight = ColorKt.Color(4287118080L);
        OrangeNeutralInversePrimaryLight = ColorKt.Color(4294734336L);
        OrangeNeutralSecondaryLight = ColorKt.Color(4284898649L);
        OrangeNeutralOnSecondaryLight = ColorKt.Color(4294965237L);
        OrangeNeutralSecondaryContainerLight = ColorKt.Color(4293714139L);
        OrangeNeutralOnSecondaryContainerLight = ColorKt.Color(4283977804L);
        OrangeNeutralTertiaryLight = ColorKt.Color(4285815609L);
        OrangeNeutralOnTertiaryLight = ColorKt.Color(4294965235L);
        OrangeNeutralTertiaryContainerLight = ColorKt.Color(4294826671L);
        OrangeNeutralOnTertiaryContainerLight = ColorKt.Color(4284763179L);
        // BackgroundLight, SurfaceLight and SurfaceBrightLight all receive the literal 4294965494,
        // so they are equal but set independently. Changing one literal leaves the other two as
        // they were.
        OrangeNeutralBackgroundLight = ColorKt.Color(4294965494L);
        // OnBackgroundLight and OnSurfaceLight share the literal 4281807151; the same pattern
        // repeats in the dark set with 4293845983.
        OrangeNeutralOnBackgroundLight = ColorKt.Color(4281807151L);
        OrangeNeutralSurfaceLight = ColorKt.Color(4294965494L);
        OrangeNeutralOnSurfaceLight = ColorKt.Color(4281807151L);
        // SurfaceVariantLight uses 4293648604, the same literal as SurfaceContainerHighestLight
        // further down.
        OrangeNeutralSurfaceVariantLight = ColorKt.Color(4293648604L);
        OrangeNeutralOnSurfaceVariantLight = ColorKt.Color(4284833371L);
        // Repeats PrimaryLight's literal 4288431104, so a change to the light primary needs the
        // same edit here to keep the tint matching.
        OrangeNeutralSurfaceTintLight = ColorKt.Color(4288431104L);
        // InverseSurfaceLight takes 4279242253, the literal that BackgroundDark, SurfaceDark and
        // SurfaceDimDark also use. This ties the light inverse surface to the dark background.
        OrangeNeutralInverseSurfaceLight = ColorKt.Color(4279242253L);
        OrangeNeutralInverseOnSurfaceLight = ColorKt.Color(4288781466L);
        OrangeNeutralErrorLight = ColorKt.Color(4288561708L);
        OrangeNeutralOnErrorLight = ColorKt.Color(4294965238L);
        OrangeNeutralErrorContainerLight = ColorKt.Color(4294871920L);
        OrangeNeutralOnErrorContainerLight = ColorKt.Color(4285801488L);
        OrangeNeutralOutlineLight = ColorKt.Color(4286675318L);
        OrangeNeutralOutlineVariantLight = ColorKt.Color(4290359468L);
        // ScrimLight, ScrimDark and SurfaceContainerLowestDark all receive 4278190080, so the
        // scrim is identical in both variants.
        OrangeNeutralScrimLight = ColorKt.Color(4278190080L);
        OrangeNeutralSurfaceBrightLight = ColorKt.Color(4294965494L);
        // The light surface-container literals decrease tier by tier: Lowest 4294967295, Low
        // 4294636271, Container 4294307049, High 4293977827, Highest 4293648604. A replacement
        // value keeps this sequence only if it falls between its neighbours.
        OrangeNeutralSurfaceContainerLight = ColorKt.Color(4294307049L);
        OrangeNeutralSurfaceContainerHighLight = ColorKt.Color(4293977827L);
        OrangeNeutralSurfaceContainerHighestLight = ColorKt.Color(4293648604L);
        OrangeNeutralSurfaceContainerLowLight = ColorKt.Color(4294636271L);
        // 4294967295 is 2^32 − 1, the largest value that fits in 32 unsigned bits, and the largest
        // literal used in the class.
        OrangeNeutralSurfaceContainerLowestLight = ColorKt.Color(4294967295L);
        OrangeNeutralSurfaceDimLight = ColorKt.Color(4293122259L);
        // Dark assignments begin here and run through SurfaceDim. Like the light ones, they are
        // independent of each other and of the light set.
        OrangeNeutralPrimaryDark = ColorKt.Color(4294948495L);
        OrangeNeutralOnPrimaryDark = ColorKt.Color(4285345024L);
        OrangeNeutralPrimaryContainerDark = ColorKt.Color(4286001664L);
        OrangeNeutralOnPrimaryContainerDark = ColorKt.Color(4294951844L);
        OrangeNeutralInversePrimaryDark = ColorKt.Color(4288496896L);
        OrangeNeutralSecondaryDark = ColorKt.Color(4289109143L);
        OrangeNeutralOnSecondaryDark = ColorKt.Color(4280622876L);
        OrangeNeutralSecondaryContainerDark = ColorKt.Color(4282464823L);
        OrangeNeutralOnSecondaryContainerDark = ColorKt.Color(4291345848L);
        OrangeNeutralTertiaryDark = ColorKt.Color(4294962133L);
        OrangeNeutralOnTertiaryDark = ColorKt.Color(4285355059L);
        // TertiaryContainerDark and OnTertiaryContainerDark reuse the literals of their light
        // counterparts, 4294826671 and 4284763179. Both variants therefore show the same tertiary
        // container pair.
        OrangeNeutralTertiaryContainerDark = ColorKt.Color(4294826671L);
        OrangeNeutralOnTertiaryContainerDark = ColorKt.Color(4284763179L);
        // BackgroundDark, SurfaceDark and SurfaceDimDark all receive 4279242253, so the dim
        // surface is equal to the plain one in this variant.
        OrangeNeutralBackgroundDark = ColorKt.Color(4279242253L);
        OrangeNeutralOnBackgroundDark = ColorKt.Color(4293845983L);
        OrangeNeutralSurfaceDark = ColorKt.Color(4279242253L);
        OrangeNeutralOnSurfaceDark = ColorKt.Color(4293845983L);
        // SurfaceVariantDark uses 4280952098, the same literal as SurfaceContainerHighestDark,
        // mirroring the light set's pairing.
        OrangeNeutralSurfaceVariantDark = ColorKt.Color(4280952098L);
        OrangeNeutralOnSurfaceVariantDark = ColorKt.Color(4289898918L);
        // Repeats PrimaryDark's literal 4294948495, so the dark tint follows the dark primary only
        // while both lines are edited together.
        OrangeNeutralSurfaceTintDark = ColorKt.Color(4294948495L);
        // InverseSurfaceDark takes 4294965494, the light background literal. This is the mirror
        // image of the light inverse surface, which reuses the dark background.
        OrangeNeutralInverseSurfaceDark = ColorKt.Color(4294965494L);
        OrangeNeutralInverseOnSurfaceDark = ColorKt.Color(4283978835L);
        OrangeNeutralErrorDark = ColorKt.Color(4293754724L);
        OrangeNeutralOnErrorDark = ColorKt.Color(4282714368L);
        OrangeNeutralErrorContainerDark = ColorKt.Color(4286458647L);
        OrangeNeutralOnErrorContainerDark = ColorKt.Color(4294941570L);
        OrangeNeutralOutlineDark = ColorKt.Color(4286280817L);
        OrangeNeutralOutlineVariantDark = ColorKt.Color(4283254596L);
        OrangeNeutralScrimDark = ColorKt.Color(4278190080L);
        OrangeNeutralSurfaceBrightDark = ColorKt.Color(4281412392L);
        // The dark surface-container literals increase tier by tier, the reverse of the light
        // order: Lowest 4278190080, Low 4279571218, Container 4280031511, High 4280491805, Highest
        // 4280952098.
        OrangeNeutralSurfaceContainerDark = ColorKt.Color(4280031511L);
        OrangeNeutralSurfaceContainerHighDark = ColorKt.Color(4280491805L);
        OrangeNeutralSurfaceContainerHighestDark = ColorKt.Color(4280952098L);
        OrangeNeutralSurfaceContainerLowDark = ColorKt.Color(4279571218L);
        // Shares 4278190080 with both scrim fields, so the lowest dark container and the scrim are
        // the same color.
        OrangeNeutralSurfaceContainerLowestDark = ColorKt.Color(4278190080L);
        OrangeNeutralSurfaceDimDark = ColorKt.Color(4279242253L);
        ColorKt.Color(4294958026L);
        ColorKt.Color(4294953389L);
        ColorKt.Color(4285213952L);
        ColorKt.Color(4288168448L);
        ColorKt.Color(4293714139L);
        ColorKt.Color(4292793037L);
        ColorKt.Color(4282727994L);
        ColorKt.Color(4284635734L);
        ColorKt.Color(4294826671L);
        ColorKt.Color(4293840034L);
        ColorKt.Color(4283382043L);
        ColorKt.Color(4285420852L);
    }

    /**
     * Each getter returns its field with no computation. The first call to any getter, or the
     * first read of any field, triggers class initialization, which runs the whole static block
     * once. Later calls are plain reads of the already assigned value.
     */
    public static final long getOrangeNeutralBackgroundDark() {
        return OrangeNeutralBackgroundDark;
    }

    /**
     * Returns the same value as getOrangeNeutralSurfaceLight, getOrangeNeutralSurfaceBrightLight
     * and getOrangeNeutralInverseSurfaceDark, because all four fields come from one literal.
     */
    public static final long getOrangeNeutralBackgroundLight() {
        return OrangeNeutralBackgroundLight;
    }

    public static final long getOrangeNeutralErrorContainerDark() {
        return OrangeNeutralErrorContainerDark;
    }

    public static final long getOrangeNeutralErrorContainerLight() {
        return OrangeNeutralErrorContainerLight;
    }

    public static final long getOrangeNeutralErrorDark() {
        return OrangeNeutralErrorDark;
    }

    public static final long getOrangeNeutralErrorLight() {
        return OrangeNeutralErrorLight;
    }

    public static final long getOrangeNeutralInverseOnSurfaceDark() {
        return OrangeNeutralInverseOnSurfaceDark;
    }

    public static final long getOrangeNeutralInverseOnSurfaceLight() {
        return OrangeNeutralInverseOnSurfaceLight;
    }

    public static final long getOrangeNeutralInversePrimaryDark() {
        return OrangeNeutralInversePrimaryDark;
    }

    public static final long getOrangeNeutralInversePrimaryLight() {
        return OrangeNeutralInversePrimaryLight;
    }

    /**
     * Returns the light background color, so a dark screen using this inverse surface shows the
     * light variant's background.
     */
    public static final long getOrangeNeutralInverseSurfaceDark() {
        return OrangeNeutralInverseSurfaceDark;
    }

    /**
     * Equal to getOrangeNeutralBackgroundDark, since both fields are built from 4279242253.
     */
    public static final long getOrangeNeutralInverseSurfaceLight() {
        return OrangeNeutralInverseSurfaceLight;
    }

    public static final long getOrangeNeutralOnBackgroundDark() {
        return OrangeNeutralOnBackgroundDark;
    }

    public static final long getOrangeNeutralOnBackgroundLight() {
        return OrangeNeutralOnBackgroundLight;
    }

    public static final long getOrangeNeutralOnErrorContainerDark() {
        return OrangeNeutralOnErrorContainerDark;
    }

    public static final long getOrangeNeutralOnErrorContainerLight() {
        return OrangeNeutralOnErrorContainerLight;
    }

    public static final long getOrangeNeutralOnErrorDark() {
        return OrangeNeutralOnErrorDark;
    }

    public static final long getOrangeNeutralOnErrorLight() {
        return OrangeNeutralOnErrorLight;
    }

    public static final long getOrangeNeutralOnPrimaryContainerDark() {
        return OrangeNeutralOnPrimaryContainerDark;
    }

    public static final long getOrangeNeutralOnPrimaryContainerLight() {
        return OrangeNeutralOnPrimaryContainerLight;
    }

    public static final long getOrangeNeutralOnPrimaryDark() {
        return OrangeNeutralOnPrimaryDark;
    }

    public static final long getOrangeNeutralOnPrimaryLight() {
        return OrangeNeutralOnPrimaryLight;
    }

    public static final long getOrangeNeutralOnSecondaryContainerDark() {
        return OrangeNeutralOnSecondaryContainerDark;
    }

    public static final long getOrangeNeutralOnSecondaryContainerLight() {
        return OrangeNeutralOnSecondaryContainerLight;
    }

    public static final long getOrangeNeutralOnSecondaryDark() {
        return OrangeNeutralOnSecondaryDark;
    }

    public static final long getOrangeNeutralOnSecondaryLight() {
        return OrangeNeutralOnSecondaryLight;
    }

    public static final long getOrangeNeutralOnSurfaceDark() {
        return OrangeNeutralOnSurfaceDark;
    }

    public static final long getOrangeNeutralOnSurfaceLight() {
        return OrangeNeutralOnSurfaceLight;
    }

    public static final long getOrangeNeutralOnSurfaceVariantDark() {
        return OrangeNeutralOnSurfaceVariantDark;
    }

    public static final long getOrangeNeutralOnSurfaceVariantLight() {
        return OrangeNeutralOnSurfaceVariantLight;
    }

    public static final long getOrangeNeutralOnTertiaryContainerDark() {
        return OrangeNeutralOnTertiaryContainerDark;
    }

    public static final long getOrangeNeutralOnTertiaryContainerLight() {
        return OrangeNeutralOnTertiaryContainerLight;
    }

    public static final long getOrangeNeutralOnTertiaryDark() {
        return OrangeNeutralOnTertiaryDark;
    }

    public static final long getOrangeNeutralOnTertiaryLight() {
        return OrangeNeutralOnTertiaryLight;
    }

    public static final long getOrangeNeutralOutlineDark() {
        return OrangeNeutralOutlineDark;
    }

    public static final long getOrangeNeutralOutlineLight() {
        return OrangeNeutralOutlineLight;
    }

    public static final long getOrangeNeutralOutlineVariantDark() {
        return OrangeNeutralOutlineVariantDark;
    }

    public static final long getOrangeNeutralOutlineVariantLight() {
        return OrangeNeutralOutlineVariantLight;
    }

    public static final long getOrangeNeutralPrimaryContainerDark() {
        return OrangeNeutralPrimaryContainerDark;
    }

    public static final long getOrangeNeutralPrimaryContainerLight() {
        return OrangeNeutralPrimaryContainerLight;
    }

    /**
     * Equal to getOrangeNeutralSurfaceTintDark, because both fields come from 4294948495.
     */
    public static final long getOrangeNeutralPrimaryDark() {
        return OrangeNeutralPrimaryDark;
    }

    /**
     * Equal to getOrangeNeutralSurfaceTintLight, because both fields come from 4288431104.
     */
    public static final long getOrangeNeutralPrimaryLight() {
        return OrangeNeutralPrimaryLight;
    }

    /**
     * Returns the same value as getOrangeNeutralScrimLight and
     * getOrangeNeutralSurfaceContainerLowestDark, because all three share one literal.
     */
    public static final long getOrangeNeutralScrimDark() {
        return OrangeNeutralScrimDark;
    }

    public static final long getOrangeNeutralScrimLight() {
        return OrangeNeutralScrimLight;
    }

    public static final long getOrangeNeutralSecondaryContainerDark() {
        return OrangeNeutralSecondaryContainerDark;
    }

    public static final long getOrangeNeutralSecondaryContainerLight() {
        return OrangeNeutralSecondaryContainerLight;
    }

    public static final long getOrangeNeutralSecondaryDark() {
        return OrangeNeutralSecondaryDark;
    }

    public static final long getOrangeNeutralSecondaryLight() {
        return OrangeNeutralSecondaryLight;
    }

    public static final long getOrangeNeutralSurfaceBrightDark() {
        return OrangeNeutralSurfaceBrightDark;
    }

    public static final long getOrangeNeutralSurfaceBrightLight() {
        return OrangeNeutralSurfaceBrightLight;
    }

    /**
     * Sits between the Low and High dark tiers in the increasing sequence noted in the static
     * block.
     */
    public static final long getOrangeNeutralSurfaceContainerDark() {
        return OrangeNeutralSurfaceContainerDark;
    }

    public static final long getOrangeNeutralSurfaceContainerHighDark() {
        return OrangeNeutralSurfaceContainerHighDark;
    }

    public static final long getOrangeNeutralSurfaceContainerHighLight() {
        return OrangeNeutralSurfaceContainerHighLight;
    }

    public static final long getOrangeNeutralSurfaceContainerHighestDark() {
        return OrangeNeutralSurfaceContainerHighestDark;
    }

    public static final long getOrangeNeutralSurfaceContainerHighestLight() {
        return OrangeNeutralSurfaceContainerHighestLight;
    }

    /**
     * Sits between the Low and High light tiers in the decreasing sequence noted in the static
     * block.
     */
    public static final long getOrangeNeutralSurfaceContainerLight() {
        return OrangeNeutralSurfaceContainerLight;
    }

    public static final long getOrangeNeutralSurfaceContainerLowDark() {
        return OrangeNeutralSurfaceContainerLowDark;
    }

    public static final long getOrangeNeutralSurfaceContainerLowLight() {
        return OrangeNeutralSurfaceContainerLowLight;
    }

    public static final long getOrangeNeutralSurfaceContainerLowestDark() {
        return OrangeNeutralSurfaceContainerLowestDark;
    }

    public static final long getOrangeNeutralSurfaceContainerLowestLight() {
        return OrangeNeutralSurfaceContainerLowestLight;
    }

    /**
     * Equal to getOrangeNeutralBackgroundDark and getOrangeNeutralSurfaceDimDark, since all three
     * fields use one literal.
     */
    public static final long getOrangeNeutralSurfaceDark() {
        return OrangeNeutralSurfaceDark;
    }

    public static final long getOrangeNeutralSurfaceDimDark() {
        return OrangeNeutralSurfaceDimDark;
    }

    public static final long getOrangeNeutralSurfaceDimLight() {
        return OrangeNeutralSurfaceDimLight;
    }

    public static final long getOrangeNeutralSurfaceLight() {
        return OrangeNeutralSurfaceLight;
    }

    public static final long getOrangeNeutralSurfaceTintDark() {
        return OrangeNeutralSurfaceTintDark;
    }

    public static final long getOrangeNeutralSurfaceTintLight() {
        return OrangeNeutralSurfaceTintLight;
    }

    public static final long getOrangeNeutralSurfaceVariantDark() {
        return OrangeNeutralSurfaceVariantDark;
    }

    public static final long getOrangeNeutralSurfaceVariantLight() {
        return OrangeNeutralSurfaceVariantLight;
    }

    /**
     * Returns the same color as getOrangeNeutralTertiaryContainerLight, because the dark field
     * reuses the light literal.
     */
    public static final long getOrangeNeutralTertiaryContainerDark() {
        return OrangeNeutralTertiaryContainerDark;
    }

    public static final long getOrangeNeutralTertiaryContainerLight() {
        return OrangeNeutralTertiaryContainerLight;
    }

    public static final long getOrangeNeutralTertiaryDark() {
        return OrangeNeutralTertiaryDark;
    }

    /**
     * Like every getter here, it takes no arguments and has no branch or fallback, so its result
     * depends only on the literal assigned to its field in the static block.
     */
    public static final long getOrangeNeutralTertiaryLight() {
        return OrangeNeutralTertiaryLight;
    }
}
