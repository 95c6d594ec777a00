/*
 * Defines fixed light and dark colours for the Aqua scheme as public static long fields, each
 * built once by ColorKt.Color from a literal when the class is initialized, and pairs each field
 * with a static getter that only returns it. Nothing is computed or reassigned after
 * initialization, so every read gives the value set at class load. The Light and Dark groups list
 * the same 36 roles in the same order. Fields that hold equal values are separate constants with
 * their own literal, so changing one role's colour leaves the others that currently match it
 * unchanged unless each literal is edited.
 */
package com.branerio.app.minus.presentation.ui.theme.schemes;

import androidx.compose.ui.graphics.ColorKt;

public abstract class AquaKt {
    static {
        ColorKt.Color(4278255483L);
    }

    /**
     * Light-mode primary; AquaSurfaceTintLight and AquaInversePrimaryDark carry the same literal,
     * so these three stay equal only while all three are edited together.
     */
    public static final long AquaPrimaryLight = ColorKt.Color(4278218289L);
    public static final long AquaOnPrimaryLight = ColorKt.Color(4293525479L);
    /**
     * Same literal as AquaInversePrimaryLight and AquaPrimaryContainerDark, so the primary
     * container value does not change between light and dark mode.
     */
    public static final long AquaPrimaryContainerLight = ColorKt.Color(4278255226L);
    /**
     * Equal to AquaOnPrimaryContainerDark, matching the container above, which also keeps one
     * value in both modes.
     */
    public static final long AquaOnPrimaryContainerLight = ColorKt.Color(4278213415L);
    public static final long AquaInversePrimaryLight = ColorKt.Color(4278255226L);
    public static final long AquaSecondaryLight = ColorKt.Color(4283524178L);
    public static final long AquaOnSecondaryLight = ColorKt.Color(4293591015L);
    public static final long AquaSecondaryContainerLight = ColorKt.Color(4292077778L);
    public static final long AquaOnSecondaryContainerLight = ColorKt.Color(4282668613L);
    /**
     * AquaOnTertiaryDark uses this same literal, so the dark scheme's on-tertiary role takes the
     * light scheme's tertiary value.
     */
    public static final long AquaTertiaryLight = ColorKt.Color(4284179249L);
    public static final long AquaOnTertiaryLight = ColorKt.Color(4294311869L);
    public static final long AquaTertiaryContainerLight = ColorKt.Color(4293785526L);
    public static final long AquaOnTertiaryContainerLight = ColorKt.Color(4283850284L);
    /**
     * AquaSurfaceLight and AquaSurfaceBrightLight share this literal in light mode, and
     * AquaInverseSurfaceDark reuses it, so the dark inverse surface equals the light background.
     */
    public static final long AquaBackgroundLight = ColorKt.Color(4294507251L);
    /**
     * Same literal as AquaOnSurfaceLight, in step with background and surface being equal in light
     * mode.
     */
    public static final long AquaOnBackgroundLight = ColorKt.Color(4281152557L);
    public static final long AquaSurfaceLight = ColorKt.Color(4294507251L);
    public static final long AquaOnSurfaceLight = ColorKt.Color(4281152557L);
    /**
     * AquaSurfaceContainerHighestLight carries the same literal, so the highest container step and
     * the surface variant match in light mode.
     */
    public static final long AquaSurfaceVariantLight = ColorKt.Color(4292732377L);
    public static final long AquaOnSurfaceVariantLight = ColorKt.Color(4284047704L);
    public static final long AquaSurfaceTintLight = ColorKt.Color(4278218289L);
    /**
     * Same literal as AquaBackgroundDark, AquaSurfaceDark and AquaSurfaceDimDark, so the light
     * inverse surface equals the dark background, the mirror of AquaInverseSurfaceDark equalling
     * the light background.
     */
    public static final long AquaInverseSurfaceLight = ColorKt.Color(4278914827L);
    public static final long AquaInverseOnSurfaceLight = ColorKt.Color(4288388760L);
    public static final long AquaErrorLight = ColorKt.Color(4289149729L);
    public static final long AquaOnErrorLight = ColorKt.Color(4294965238L);
    public static final long AquaErrorContainerLight = ColorKt.Color(4294801754L);
    public static final long AquaOnErrorContainerLight = ColorKt.Color(4285404160L);
    public static final long AquaOutlineLight = ColorKt.Color(4285889907L);
    public static final long AquaOutlineVariantLight = ColorKt.Color(4289508521L);
    /**
     * AquaScrimDark and AquaSurfaceContainerLowestDark use this same literal, so the scrim keeps
     * one value in both modes.
     */
    public static final long AquaScrimLight = ColorKt.Color(4278190080L);
    public static final long AquaSurfaceBrightLight = ColorKt.Color(4294507251L);
    /**
     * Of the light container steps from Lowest to Highest, only Highest repeats another role's
     * literal (SurfaceVariant); SurfaceBright likewise repeats Surface.
     */
    public static final long AquaSurfaceContainerLight = ColorKt.Color(4293587174L);
    public static final long AquaSurfaceContainerHighLight = ColorKt.Color(4293126880L);
    public static final long AquaSurfaceContainerHighestLight = ColorKt.Color(4292732377L);
    public static final long AquaSurfaceContainerLowLight = ColorKt.Color(4293981676L);
    public static final long AquaSurfaceContainerLowestLight = ColorKt.Color(4294967295L);
    public static final long AquaSurfaceDimLight = ColorKt.Color(4292140241L);
    /**
     * Dark-mode primary, repeated by AquaSurfaceTintDark; AquaInversePrimaryDark takes the light
     * primary literal instead of this one.
     */
    public static final long AquaPrimaryDark = ColorKt.Color(4289134516L);
    public static final long AquaOnPrimaryDark = ColorKt.Color(4278215980L);
    public static final long AquaPrimaryContainerDark = ColorKt.Color(4278255226L);
    public static final long AquaOnPrimaryContainerDark = ColorKt.Color(4278213415L);
    public static final long AquaInversePrimaryDark = ColorKt.Color(4278218289L);
    public static final long AquaSecondaryDark = ColorKt.Color(4290235574L);
    public static final long AquaOnSecondaryDark = ColorKt.Color(4281549876L);
    public static final long AquaSecondaryContainerDark = ColorKt.Color(4281221168L);
    public static final long AquaOnSecondaryContainerDark = ColorKt.Color(4289775023L);
    public static final long AquaTertiaryDark = ColorKt.Color(4294377408L);
    public static final long AquaOnTertiaryDark = ColorKt.Color(4284179249L);
    public static final long AquaTertiaryContainerDark = ColorKt.Color(4293390768L);
    public static final long AquaOnTertiaryContainerDark = ColorKt.Color(4283652905L);
    /**
     * In dark mode Background, Surface and SurfaceDim share one literal, while SurfaceBright and
     * each container step have literals of their own.
     */
    public static final long AquaBackgroundDark = ColorKt.Color(4278914827L);
    /**
     * Same literal as AquaOnSurfaceDark, in step with background and surface being equal in dark
     * mode.
     */
    public static final long AquaOnBackgroundDark = ColorKt.Color(4292929756L);
    public static final long AquaSurfaceDark = ColorKt.Color(4278914827L);
    public static final long AquaOnSurfaceDark = ColorKt.Color(4292929756L);
    public static final long AquaSurfaceVariantDark = ColorKt.Color(4280297504L);
    public static final long AquaOnSurfaceVariantDark = ColorKt.Color(4289047971L);
    public static final long AquaSurfaceTintDark = ColorKt.Color(4289134516L);
    public static final long AquaInverseSurfaceDark = ColorKt.Color(4294507251L);
    public static final long AquaInverseOnSurfaceDark = ColorKt.Color(4283586129L);
    public static final long AquaErrorDark = ColorKt.Color(4294539096L);
    public static final long AquaOnErrorDark = ColorKt.Color(4282714368L);
    public static final long AquaErrorContainerDark = ColorKt.Color(4286915338L);
    public static final long AquaOnErrorContainerDark = ColorKt.Color(4294941570L);
    public static final long AquaOutlineDark = ColorKt.Color(4285495406L);
    public static final long AquaOutlineVariantDark = ColorKt.Color(4282534466L);
    public static final long AquaScrimDark = ColorKt.Color(4278190080L);
    public static final long AquaSurfaceBrightDark = ColorKt.Color(4280692262L);
    public static final long AquaSurfaceContainerDark = ColorKt.Color(4279573269L);
    public static final long AquaSurfaceContainerHighDark = ColorKt.Color(4279968027L);
    /**
     * Same literal as AquaSurfaceVariantDark, the same pairing the light scheme uses.
     */
    public static final long AquaSurfaceContainerHighestDark = ColorKt.Color(4280297504L);
    public static final long AquaSurfaceContainerLowDark = ColorKt.Color(4279244048L);
    /**
     * Same literal as both scrim fields.
     */
    public static final long AquaSurfaceContainerLowestDark = ColorKt.Color(4278190080L);
    public static final long AquaSurfaceDimDark = ColorKt.Color(4278914827L);

    static {
        ColorKt.Color(4278255226L);
        ColorKt.Color(4278251122L);
        ColorKt.Color(4278208029L);
        ColorKt.Color(4278216237L);
        ColorKt.Color(4292077778L);
        ColorKt.Color(4291156676L);
        ColorKt.Color(4281484339L);
        ColorKt.Color(4283326543L);
        ColorKt.Color(4293785526L);
        ColorKt.Color(4292864169L);
        ColorKt.Color(4282666012L);
        ColorKt.Color(4284508469L);
    }

    /**
     * Getters are sorted alphabetically by name; each returns its field unchanged, so reading the
     * public field or calling the getter gives the same value.
     */
    public static final long getAquaBackgroundDark() {
        return AquaBackgroundDark;
    }

    public static final long getAquaBackgroundLight() {
        return AquaBackgroundLight;
    }

    public static final long getAquaErrorContainerDark() {
        return AquaErrorContainerDark;
    }

    public static final long getAquaErrorContainerLight() {
        return AquaErrorContainerLight;
    }

    public static final long getAquaErrorDark() {
        return AquaErrorDark;
    }

    public static final long getAquaErrorLight() {
        return AquaErrorLight;
    }

    public static final long getAquaInverseOnSurfaceDark() {
        return AquaInverseOnSurfaceDark;
    }

    public static final long getAquaInverseOnSurfaceLight() {
        return AquaInverseOnSurfaceLight;
    }

    /**
     * Returns the same value as getAquaPrimaryLight and getAquaSurfaceTintLight.
     */
    public static final long getAquaInversePrimaryDark() {
        return AquaInversePrimaryDark;
    }

    /**
     * Returns the same value as getAquaPrimaryContainerLight and getAquaPrimaryContainerDark.
     */
    public static final long getAquaInversePrimaryLight() {
        return AquaInversePrimaryLight;
    }

    /**
     * Returns the same value as getAquaBackgroundLight, getAquaSurfaceLight and
     * getAquaSurfaceBrightLight.
     */
    public static final long getAquaInverseSurfaceDark() {
        return AquaInverseSurfaceDark;
    }

    /**
     * Returns the same value as getAquaBackgroundDark, getAquaSurfaceDark and
     * getAquaSurfaceDimDark.
     */
    public static final long getAquaInverseSurfaceLight() {
        return AquaInverseSurfaceLight;
    }

    public static final long getAquaOnBackgroundDark() {
        return AquaOnBackgroundDark;
    }

    public static final long getAquaOnBackgroundLight() {
        return AquaOnBackgroundLight;
    }

    public static final long getAquaOnErrorContainerDark() {
        return AquaOnErrorContainerDark;
    }

    public static final long getAquaOnErrorContainerLight() {
        return AquaOnErrorContainerLight;
    }

    public static final long getAquaOnErrorDark() {
        return AquaOnErrorDark;
    }

    public static final long getAquaOnErrorLight() {
        return AquaOnErrorLight;
    }

    public static final long getAquaOnPrimaryContainerDark() {
        return AquaOnPrimaryContainerDark;
    }

    public static final long getAquaOnPrimaryContainerLight() {
        return AquaOnPrimaryContainerLight;
    }

    public static final long getAquaOnPrimaryDark() {
        return AquaOnPrimaryDark;
    }

    public static final long getAquaOnPrimaryLight() {
        return AquaOnPrimaryLight;
    }

    public static final long getAquaOnSecondaryContainerDark() {
        return AquaOnSecondaryContainerDark;
    }

    public static final long getAquaOnSecondaryContainerLight() {
        return AquaOnSecondaryContainerLight;
    }

    public static final long getAquaOnSecondaryDark() {
        return AquaOnSecondaryDark;
    }

    public static final long getAquaOnSecondaryLight() {
        return AquaOnSecondaryLight;
    }

    public static final long getAquaOnSurfaceDark() {
        return AquaOnSurfaceDark;
    }

    public static final long getAquaOnSurfaceLight() {
        return AquaOnSurfaceLight;
    }

    public static final long getAquaOnSurfaceVariantDark() {
        return AquaOnSurfaceVariantDark;
    }

    public static final long getAquaOnSurfaceVariantLight() {
        return AquaOnSurfaceVariantLight;
    }

    public static final long getAquaOnTertiaryContainerDark() {
        return AquaOnTertiaryContainerDark;
    }

    public static final long getAquaOnTertiaryContainerLight() {
        return AquaOnTertiaryContainerLight;
    }

    /**
     * Returns the same value as getAquaTertiaryLight.
     */
    public static final long getAquaOnTertiaryDark() {
        return AquaOnTertiaryDark;
    }

    public static final long getAquaOnTertiaryLight() {
        return AquaOnTertiaryLight;
    }

    public static final long getAquaOutlineDark() {
        return AquaOutlineDark;
    }

    public static final long getAquaOutlineLight() {
        return AquaOutlineLight;
    }

    public static final long getAquaOutlineVariantDark() {
        return AquaOutlineVariantDark;
    }

    public static final long getAquaOutlineVariantLight() {
        return AquaOutlineVariantLight;
    }

    public static final long getAquaPrimaryContainerDark() {
        return AquaPrimaryContainerDark;
    }

    public static final long getAquaPrimaryContainerLight() {
        return AquaPrimaryContainerLight;
    }

    public static final long getAquaPrimaryDark() {
        return AquaPrimaryDark;
    }

    public static final long getAquaPrimaryLight() {
        return AquaPrimaryLight;
    }

    /**
     * Returns the same value as getAquaScrimLight and getAquaSurfaceContainerLowestDark.
     */
    public static final long getAquaScrimDark() {
        return AquaScrimDark;
    }

    public static final long getAquaScrimLight() {
        return AquaScrimLight;
    }

    public static final long getAquaSecondaryContainerDark() {
        return AquaSecondaryContainerDark;
    }

    public static final long getAquaSecondaryContainerLight() {
        return AquaSecondaryContainerLight;
    }

    public static final long getAquaSecondaryDark() {
        return AquaSecondaryDark;
    }

    public static final long getAquaSecondaryLight() {
        return AquaSecondaryLight;
    }

    public static final long getAquaSurfaceBrightDark() {
        return AquaSurfaceBrightDark;
    }

    /**
     * Returns the same value as getAquaSurfaceLight, as both fields come from one literal.
     */
    public static final long getAquaSurfaceBrightLight() {
        return AquaSurfaceBrightLight;
    }

    public static final long getAquaSurfaceContainerDark() {
        return AquaSurfaceContainerDark;
    }

    public static final long getAquaSurfaceContainerHighDark() {
        return AquaSurfaceContainerHighDark;
    }

    public static final long getAquaSurfaceContainerHighLight() {
        return AquaSurfaceContainerHighLight;
    }

    public static final long getAquaSurfaceContainerHighestDark() {
        return AquaSurfaceContainerHighestDark;
    }

    /**
     * Returns the same value as getAquaSurfaceVariantLight.
     */
    public static final long getAquaSurfaceContainerHighestLight() {
        return AquaSurfaceContainerHighestLight;
    }

    public static final long getAquaSurfaceContainerLight() {
        return AquaSurfaceContainerLight;
    }

    public static final long getAquaSurfaceContainerLowDark() {
        return AquaSurfaceContainerLowDark;
    }

    public static final long getAquaSurfaceContainerLowLight() {
        return AquaSurfaceContainerLowLight;
    }

    /**
     * Returns the same value as both scrim getters.
     */
    public static final long getAquaSurfaceContainerLowestDark() {
        return AquaSurfaceContainerLowestDark;
    }

    public static final long getAquaSurfaceContainerLowestLight() {
        return AquaSurfaceContainerLowestLight;
    }

    public static final long getAquaSurfaceDark() {
        return AquaSurfaceDark;
    }

    /**
     * Returns the same value as getAquaSurfaceDark and getAquaBackgroundDark.
     */
    public static final long getAquaSurfaceDimDark() {
        return AquaSurfaceDimDark;
    }

    public static final long getAquaSurfaceDimLight() {
        return AquaSurfaceDimLight;
    }

    public static final long getAquaSurfaceLight() {
        return AquaSurfaceLight;
    }

    /**
     * Returns the same value as getAquaPrimaryDark.
     */
    public static final long getAquaSurfaceTintDark() {
        return AquaSurfaceTintDark;
    }

    /**
     * Returns the same value as getAquaPrimaryLight and getAquaInversePrimaryDark.
     */
    public static final long getAquaSurfaceTintLight() {
        return AquaSurfaceTintLight;
    }

    /**
     * Returns the same value as getAquaSurfaceContainerHighestDark.
     */
    public static final long getAquaSurfaceVariantDark() {
        return AquaSurfaceVariantDark;
    }

    public static final long getAquaSurfaceVariantLight() {
        return AquaSurfaceVariantLight;
    }

    public static final long getAquaTertiaryContainerDark() {
        return AquaTertiaryContainerDark;
    }

    public static final long getAquaTertiaryContainerLight() {
        return AquaTertiaryContainerLight;
    }

    public static final long getAquaTertiaryDark() {
        return AquaTertiaryDark;
    }

    /**
     * Returns the same value as getAquaOnTertiaryDark.
     */
    public static final long getAquaTertiaryLight() {
        return AquaTertiaryLight;
    }
}
