/*
 * Holds a fixed light and dark colour palette for Jetpack Compose as static final long fields,
 * each set once in the static initializer and read through its own static getter. Every role name
 * appears exactly twice, once with a Light suffix and once with a Dark suffix, so a caller picks
 * the suffix for the current theme mode and calls the matching getter. The JVM runs the
 * initializer once, on the first use of the class, so each getter returns the same value for the
 * life of the process. No field is computed from another, so the assignment order affects no
 * result.
 */
package com.branerio.app.minus.presentation.ui.theme.schemes;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Declared abstract so it cannot be created with new; every member is static and is reached
 * through the class name.
 */
public abstract class AquaNeutralKt {

    /**
     * Each field stores the long that ColorKt.Color returned, which is Compose's packed form of
     * the colour rather than the argument itself. Fields are sorted by name, while the static
     * block assigns all Light fields first and then all Dark ones. This field shares its argument
     * with InverseSurfaceLight, SurfaceDark and SurfaceDimDark, so all four compare equal.
     */
    public static final long AquaNeutralBackgroundDark;

    /**
     * Gets the same argument as SurfaceLight, SurfaceBrightLight and InverseSurfaceDark, so these
     * four hold equal values; editing one assignment leaves the other three unchanged.
     */
    public static final long AquaNeutralBackgroundLight;

    public static final long AquaNeutralErrorContainerDark;

    public static final long AquaNeutralErrorContainerLight;

    public static final long AquaNeutralErrorDark;

    public static final long AquaNeutralErrorLight;

    public static final long AquaNeutralInverseOnSurfaceDark;

    public static final long AquaNeutralInverseOnSurfaceLight;

    public static final long AquaNeutralInversePrimaryDark;

    public static final long AquaNeutralInversePrimaryLight;

    public static final long AquaNeutralInverseSurfaceDark;

    public static final long AquaNeutralInverseSurfaceLight;

    /**
     * Equal to OnSurfaceDark, because both are built from the same argument.
     */
    public static final long AquaNeutralOnBackgroundDark;

    /**
     * Equal to OnSurfaceLight, because both are built from the same argument.
     */
    public static final long AquaNeutralOnBackgroundLight;

    public static final long AquaNeutralOnErrorContainerDark;

    public static final long AquaNeutralOnErrorContainerLight;

    public static final long AquaNeutralOnErrorDark;

    public static final long AquaNeutralOnErrorLight;

    public static final long AquaNeutralOnPrimaryContainerDark;

    public static final long AquaNeutralOnPrimaryContainerLight;

    public static final long AquaNeutralOnPrimaryDark;

    public static final long AquaNeutralOnPrimaryLight;

    public static final long AquaNeutralOnSecondaryContainerDark;

    public static final long AquaNeutralOnSecondaryContainerLight;

    public static final long AquaNeutralOnSecondaryDark;

    public static final long AquaNeutralOnSecondaryLight;

    public static final long AquaNeutralOnSurfaceDark;

    public static final long AquaNeutralOnSurfaceLight;

    public static final long AquaNeutralOnSurfaceVariantDark;

    public static final long AquaNeutralOnSurfaceVariantLight;

    public static final long AquaNeutralOnTertiaryContainerDark;

    public static final long AquaNeutralOnTertiaryContainerLight;

    public static final long AquaNeutralOnTertiaryDark;

    public static final long AquaNeutralOnTertiaryLight;

    public static final long AquaNeutralOutlineDark;

    public static final long AquaNeutralOutlineLight;

    public static final long AquaNeutralOutlineVariantDark;

    public static final long AquaNeutralOutlineVariantLight;

    public static final long AquaNeutralPrimaryContainerDark;

    public static final long AquaNeutralPrimaryContainerLight;

    /**
     * Built from the same argument as SurfaceTintDark, so the two hold equal values.
     */
    public static final long AquaNeutralPrimaryDark;

    /**
     * Built from the same argument as SurfaceTintLight. InversePrimaryDark uses a close but
     * different number, so it does not equal this field.
     */
    public static final long AquaNeutralPrimaryLight;

    /**
     * ScrimDark, ScrimLight and SurfaceContainerLowestDark all come from one argument and compare
     * equal.
     */
    public static final long AquaNeutralScrimDark;

    public static final long AquaNeutralScrimLight;

    public static final long AquaNeutralSecondaryContainerDark;

    public static final long AquaNeutralSecondaryContainerLight;

    public static final long AquaNeutralSecondaryDark;

    public static final long AquaNeutralSecondaryLight;

    public static final long AquaNeutralSurfaceBrightDark;

    public static final long AquaNeutralSurfaceBrightLight;

    public static final long AquaNeutralSurfaceContainerDark;

    public static final long AquaNeutralSurfaceContainerHighDark;

    public static final long AquaNeutralSurfaceContainerHighLight;

    public static final long AquaNeutralSurfaceContainerHighestDark;

    public static final long AquaNeutralSurfaceContainerHighestLight;

    public static final long AquaNeutralSurfaceContainerLight;

    public static final long AquaNeutralSurfaceContainerLowDark;

    public static final long AquaNeutralSurfaceContainerLowLight;

    public static final long AquaNeutralSurfaceContainerLowestDark;

    /**
     * Its argument differs from every other assignment in the block, so no other field equals it.
     */
    public static final long AquaNeutralSurfaceContainerLowestLight;

    public static final long AquaNeutralSurfaceDark;

    public static final long AquaNeutralSurfaceDimDark;

    public static final long AquaNeutralSurfaceDimLight;

    public static final long AquaNeutralSurfaceLight;

    public static final long AquaNeutralSurfaceTintDark;

    public static final long AquaNeutralSurfaceTintLight;

    /**
     * Shares its argument with SurfaceContainerHighestDark.
     */
    public static final long AquaNeutralSurfaceVariantDark;

    /**
     * Shares its argument with SurfaceContainerHighestLight.
     */
    public static final long AquaNeutralSurfaceVariantLight;

    public static final long AquaNeutralTertiaryContainerDark;

    public static final long AquaNeutralTertiaryContainerLight;

    public static final long AquaNeutralTertiaryDark;

    /**
     * Shares its argument with OnTertiaryDark, so a Light field and a Dark field hold the same
     * colour here.
     */
    public static final long AquaNeutralTertiaryLight;

    static {
        ColorKt.Color(4278255483L);
        // Compose's Color(Long) reads the low 32 bits of its argument as alpha, red, green and
        // blue bytes, one byte each. Every blank static final field must be assigned exactly once
        // in this block, so leaving out an assignment or repeating one fails to compile.
        AquaNeutralPrimaryLight = ColorKt.Color(4278218033L);
        AquaNeutralOnPrimaryLight = ColorKt.Color(4293197795L);
        AquaNeutralPrimaryContainerLight = ColorKt.Color(4284874640L);
        AquaNeutralOnPrimaryContainerLight = ColorKt.Color(4278214441L);
        AquaNeutralInversePrimaryLight = ColorKt.Color(4278255226L);
        AquaNeutralSecondaryLight = ColorKt.Color(4284309596L);
        AquaNeutralOnSecondaryLight = ColorKt.Color(4294506996L);
        AquaNeutralSecondaryContainerLight = ColorKt.Color(4293059550L);
        AquaNeutralOnSecondaryContainerLight = ColorKt.Color(4283454030L);
        AquaNeutralTertiaryLight = ColorKt.Color(4283000148L);
        AquaNeutralOnTertiaryLight = ColorKt.Color(4293394413L);
        AquaNeutralTertiaryContainerLight = ColorKt.Color(4292607205L);
        AquaNeutralOnTertiaryContainerLight = ColorKt.Color(4282737233L);
        AquaNeutralBackgroundLight = ColorKt.Color(4294703607L);
        AquaNeutralOnBackgroundLight = ColorKt.Color(4281414448L);
        AquaNeutralSurfaceLight = ColorKt.Color(4294703607L);
        AquaNeutralOnSurfaceLight = ColorKt.Color(4281414448L);
        AquaNeutralSurfaceVariantLight = ColorKt.Color(4293125086L);
        AquaNeutralOnSurfaceVariantLight = ColorKt.Color(4284374876L);
        AquaNeutralSurfaceTintLight = ColorKt.Color(4278218033L);
        // Takes the same argument that BackgroundDark, SurfaceDark and SurfaceDimDark get later,
        // so the inverse surface of the light scheme equals the dark scheme's base surface.
        AquaNeutralInverseSurfaceLight = ColorKt.Color(4279111181L);
        AquaNeutralInverseOnSurfaceLight = ColorKt.Color(4288585115L);
        AquaNeutralErrorLight = ColorKt.Color(4288561708L);
        AquaNeutralOnErrorLight = ColorKt.Color(4294965238L);
        AquaNeutralErrorContainerLight = ColorKt.Color(4294871920L);
        AquaNeutralOnErrorContainerLight = ColorKt.Color(4285801488L);
        AquaNeutralOutlineLight = ColorKt.Color(4286217080L);
        AquaNeutralOutlineVariantLight = ColorKt.Color(4289901230L);
        AquaNeutralScrimLight = ColorKt.Color(4278190080L);
        // Same argument as BackgroundLight and SurfaceLight, so these three light-scheme surfaces
        // are equal.
        AquaNeutralSurfaceBrightLight = ColorKt.Color(4294703607L);
        AquaNeutralSurfaceContainerLight = ColorKt.Color(4293914346L);
        AquaNeutralSurfaceContainerHighLight = ColorKt.Color(4293519588L);
        // Reuses the SurfaceVariantLight argument, so the highest container and the surface
        // variant are equal.
        AquaNeutralSurfaceContainerHighestLight = ColorKt.Color(4293125086L);
        AquaNeutralSurfaceContainerLowLight = ColorKt.Color(4294308848L);
        // Gets a value that no other assignment in the block repeats.
        AquaNeutralSurfaceContainerLowestLight = ColorKt.Color(4294967295L);
        AquaNeutralSurfaceDimLight = ColorKt.Color(4292532950L);
        // The Dark-variant assignments start here and run to SurfaceDimDark. Several of them reuse
        // numbers from the Light half, which makes those Light and Dark fields equal.
        AquaNeutralPrimaryDark = ColorKt.Color(4278248557L);
        AquaNeutralOnPrimaryDark = ColorKt.Color(4278209311L);
        AquaNeutralPrimaryContainerDark = ColorKt.Color(4278211363L);
        AquaNeutralOnPrimaryContainerDark = ColorKt.Color(4278251379L);
        AquaNeutralInversePrimaryDark = ColorKt.Color(4278218289L);
        AquaNeutralSecondaryDark = ColorKt.Color(4288454298L);
        AquaNeutralOnSecondaryDark = ColorKt.Color(4280164638L);
        AquaNeutralSecondaryContainerDark = ColorKt.Color(4281941048L);
        AquaNeutralOnSecondaryContainerDark = ColorKt.Color(4290691259L);
        AquaNeutralTertiaryDark = ColorKt.Color(4293459950L);
        // Uses the same number as TertiaryLight, so OnTertiaryDark equals TertiaryLight.
        AquaNeutralOnTertiaryDark = ColorKt.Color(4283000148L);
        AquaNeutralTertiaryContainerDark = ColorKt.Color(4292015068L);
        AquaNeutralOnTertiaryContainerDark = ColorKt.Color(4282408268L);
        AquaNeutralBackgroundDark = ColorKt.Color(4279111181L);
        AquaNeutralOnBackgroundDark = ColorKt.Color(4293322465L);
        AquaNeutralSurfaceDark = ColorKt.Color(4279111181L);
        AquaNeutralOnSurfaceDark = ColorKt.Color(4293322465L);
        AquaNeutralSurfaceVariantDark = ColorKt.Color(4280559140L);
        AquaNeutralOnSurfaceVariantDark = ColorKt.Color(4289440679L);
        // Same argument as PrimaryDark, so the tint always matches the dark primary unless one
        // line is edited alone.
        AquaNeutralSurfaceTintDark = ColorKt.Color(4278248557L);
        // Uses the BackgroundLight number, so the dark scheme's inverse surface equals the light
        // background.
        AquaNeutralInverseSurfaceDark = ColorKt.Color(4294703607L);
        AquaNeutralInverseOnSurfaceDark = ColorKt.Color(4283782483L);
        AquaNeutralErrorDark = ColorKt.Color(4293754724L);
        AquaNeutralOnErrorDark = ColorKt.Color(4282714368L);
        AquaNeutralErrorContainerDark = ColorKt.Color(4286458647L);
        AquaNeutralOnErrorContainerDark = ColorKt.Color(4294941570L);
        AquaNeutralOutlineDark = ColorKt.Color(4285888114L);
        AquaNeutralOutlineVariantDark = ColorKt.Color(4282861637L);
        AquaNeutralScrimDark = ColorKt.Color(4278190080L);
        AquaNeutralSurfaceBrightDark = ColorKt.Color(4280954154L);
        AquaNeutralSurfaceContainerDark = ColorKt.Color(4279835160L);
        AquaNeutralSurfaceContainerHighDark = ColorKt.Color(4280229918L);
        AquaNeutralSurfaceContainerHighestDark = ColorKt.Color(4280559140L);
        AquaNeutralSurfaceContainerLowDark = ColorKt.Color(4279440402L);
        // Same argument as both scrim fields, so the three compare equal.
        AquaNeutralSurfaceContainerLowestDark = ColorKt.Color(4278190080L);
        AquaNeutralSurfaceDimDark = ColorKt.Color(4279111181L);
        ColorKt.Color(4284874640L);
        ColorKt.Color(4278252661L);
        ColorKt.Color(4278209055L);
        ColorKt.Color(4278217263L);
        ColorKt.Color(4293059550L);
        ColorKt.Color(4292072912L);
        ColorKt.Color(4282204220L);
        ColorKt.Color(4284111960L);
        ColorKt.Color(4292607205L);
        ColorKt.Color(4291685847L);
        ColorKt.Color(4281552959L);
        ColorKt.Color(4283460955L);
    }

    /**
     * Each getter returns its field unchanged. Calling any of them from another class first
     * triggers the static initializer, so a caller never sees a field before it is assigned.
     */
    public static final long getAquaNeutralBackgroundDark() {
        return AquaNeutralBackgroundDark;
    }

    public static final long getAquaNeutralBackgroundLight() {
        return AquaNeutralBackgroundLight;
    }

    public static final long getAquaNeutralErrorContainerDark() {
        return AquaNeutralErrorContainerDark;
    }

    public static final long getAquaNeutralErrorContainerLight() {
        return AquaNeutralErrorContainerLight;
    }

    public static final long getAquaNeutralErrorDark() {
        return AquaNeutralErrorDark;
    }

    public static final long getAquaNeutralErrorLight() {
        return AquaNeutralErrorLight;
    }

    public static final long getAquaNeutralInverseOnSurfaceDark() {
        return AquaNeutralInverseOnSurfaceDark;
    }

    public static final long getAquaNeutralInverseOnSurfaceLight() {
        return AquaNeutralInverseOnSurfaceLight;
    }

    public static final long getAquaNeutralInversePrimaryDark() {
        return AquaNeutralInversePrimaryDark;
    }

    public static final long getAquaNeutralInversePrimaryLight() {
        return AquaNeutralInversePrimaryLight;
    }

    public static final long getAquaNeutralInverseSurfaceDark() {
        return AquaNeutralInverseSurfaceDark;
    }

    public static final long getAquaNeutralInverseSurfaceLight() {
        return AquaNeutralInverseSurfaceLight;
    }

    public static final long getAquaNeutralOnBackgroundDark() {
        return AquaNeutralOnBackgroundDark;
    }

    /**
     * Returns the same value as getAquaNeutralOnSurfaceLight, since both fields come from one
     * argument.
     */
    public static final long getAquaNeutralOnBackgroundLight() {
        return AquaNeutralOnBackgroundLight;
    }

    public static final long getAquaNeutralOnErrorContainerDark() {
        return AquaNeutralOnErrorContainerDark;
    }

    public static final long getAquaNeutralOnErrorContainerLight() {
        return AquaNeutralOnErrorContainerLight;
    }

    public static final long getAquaNeutralOnErrorDark() {
        return AquaNeutralOnErrorDark;
    }

    public static final long getAquaNeutralOnErrorLight() {
        return AquaNeutralOnErrorLight;
    }

    public static final long getAquaNeutralOnPrimaryContainerDark() {
        return AquaNeutralOnPrimaryContainerDark;
    }

    public static final long getAquaNeutralOnPrimaryContainerLight() {
        return AquaNeutralOnPrimaryContainerLight;
    }

    public static final long getAquaNeutralOnPrimaryDark() {
        return AquaNeutralOnPrimaryDark;
    }

    public static final long getAquaNeutralOnPrimaryLight() {
        return AquaNeutralOnPrimaryLight;
    }

    public static final long getAquaNeutralOnSecondaryContainerDark() {
        return AquaNeutralOnSecondaryContainerDark;
    }

    public static final long getAquaNeutralOnSecondaryContainerLight() {
        return AquaNeutralOnSecondaryContainerLight;
    }

    public static final long getAquaNeutralOnSecondaryDark() {
        return AquaNeutralOnSecondaryDark;
    }

    public static final long getAquaNeutralOnSecondaryLight() {
        return AquaNeutralOnSecondaryLight;
    }

    /**
     * Returns the same value as getAquaNeutralOnBackgroundDark.
     */
    public static final long getAquaNeutralOnSurfaceDark() {
        return AquaNeutralOnSurfaceDark;
    }

    public static final long getAquaNeutralOnSurfaceLight() {
        return AquaNeutralOnSurfaceLight;
    }

    public static final long getAquaNeutralOnSurfaceVariantDark() {
        return AquaNeutralOnSurfaceVariantDark;
    }

    public static final long getAquaNeutralOnSurfaceVariantLight() {
        return AquaNeutralOnSurfaceVariantLight;
    }

    public static final long getAquaNeutralOnTertiaryContainerDark() {
        return AquaNeutralOnTertiaryContainerDark;
    }

    public static final long getAquaNeutralOnTertiaryContainerLight() {
        return AquaNeutralOnTertiaryContainerLight;
    }

    public static final long getAquaNeutralOnTertiaryDark() {
        return AquaNeutralOnTertiaryDark;
    }

    public static final long getAquaNeutralOnTertiaryLight() {
        return AquaNeutralOnTertiaryLight;
    }

    public static final long getAquaNeutralOutlineDark() {
        return AquaNeutralOutlineDark;
    }

    public static final long getAquaNeutralOutlineLight() {
        return AquaNeutralOutlineLight;
    }

    public static final long getAquaNeutralOutlineVariantDark() {
        return AquaNeutralOutlineVariantDark;
    }

    public static final long getAquaNeutralOutlineVariantLight() {
        return AquaNeutralOutlineVariantLight;
    }

    public static final long getAquaNeutralPrimaryContainerDark() {
        return AquaNeutralPrimaryContainerDark;
    }

    public static final long getAquaNeutralPrimaryContainerLight() {
        return AquaNeutralPrimaryContainerLight;
    }

    public static final long getAquaNeutralPrimaryDark() {
        return AquaNeutralPrimaryDark;
    }

    /**
     * Returns the same value as getAquaNeutralSurfaceTintLight. Editing only one of the two
     * assignments makes them differ.
     */
    public static final long getAquaNeutralPrimaryLight() {
        return AquaNeutralPrimaryLight;
    }

    /**
     * Returns the same value as getAquaNeutralScrimLight and
     * getAquaNeutralSurfaceContainerLowestDark.
     */
    public static final long getAquaNeutralScrimDark() {
        return AquaNeutralScrimDark;
    }

    public static final long getAquaNeutralScrimLight() {
        return AquaNeutralScrimLight;
    }

    public static final long getAquaNeutralSecondaryContainerDark() {
        return AquaNeutralSecondaryContainerDark;
    }

    public static final long getAquaNeutralSecondaryContainerLight() {
        return AquaNeutralSecondaryContainerLight;
    }

    public static final long getAquaNeutralSecondaryDark() {
        return AquaNeutralSecondaryDark;
    }

    public static final long getAquaNeutralSecondaryLight() {
        return AquaNeutralSecondaryLight;
    }

    public static final long getAquaNeutralSurfaceBrightDark() {
        return AquaNeutralSurfaceBrightDark;
    }

    public static final long getAquaNeutralSurfaceBrightLight() {
        return AquaNeutralSurfaceBrightLight;
    }

    public static final long getAquaNeutralSurfaceContainerDark() {
        return AquaNeutralSurfaceContainerDark;
    }

    public static final long getAquaNeutralSurfaceContainerHighDark() {
        return AquaNeutralSurfaceContainerHighDark;
    }

    public static final long getAquaNeutralSurfaceContainerHighLight() {
        return AquaNeutralSurfaceContainerHighLight;
    }

    /**
     * Returns the same value as getAquaNeutralSurfaceVariantDark, since both fields come from one
     * argument.
     */
    public static final long getAquaNeutralSurfaceContainerHighestDark() {
        return AquaNeutralSurfaceContainerHighestDark;
    }

    /**
     * Returns the same value as getAquaNeutralSurfaceVariantLight.
     */
    public static final long getAquaNeutralSurfaceContainerHighestLight() {
        return AquaNeutralSurfaceContainerHighestLight;
    }

    public static final long getAquaNeutralSurfaceContainerLight() {
        return AquaNeutralSurfaceContainerLight;
    }

    public static final long getAquaNeutralSurfaceContainerLowDark() {
        return AquaNeutralSurfaceContainerLowDark;
    }

    public static final long getAquaNeutralSurfaceContainerLowLight() {
        return AquaNeutralSurfaceContainerLowLight;
    }

    public static final long getAquaNeutralSurfaceContainerLowestDark() {
        return AquaNeutralSurfaceContainerLowestDark;
    }

    public static final long getAquaNeutralSurfaceContainerLowestLight() {
        return AquaNeutralSurfaceContainerLowestLight;
    }

    /**
     * Returns the same value as getAquaNeutralBackgroundDark, getAquaNeutralSurfaceDimDark and
     * getAquaNeutralInverseSurfaceLight.
     */
    public static final long getAquaNeutralSurfaceDark() {
        return AquaNeutralSurfaceDark;
    }

    public static final long getAquaNeutralSurfaceDimDark() {
        return AquaNeutralSurfaceDimDark;
    }

    public static final long getAquaNeutralSurfaceDimLight() {
        return AquaNeutralSurfaceDimLight;
    }

    /**
     * Returns the same value as getAquaNeutralBackgroundLight, getAquaNeutralSurfaceBrightLight
     * and getAquaNeutralInverseSurfaceDark.
     */
    public static final long getAquaNeutralSurfaceLight() {
        return AquaNeutralSurfaceLight;
    }

    /**
     * Returns the same value as getAquaNeutralPrimaryDark.
     */
    public static final long getAquaNeutralSurfaceTintDark() {
        return AquaNeutralSurfaceTintDark;
    }

    public static final long getAquaNeutralSurfaceTintLight() {
        return AquaNeutralSurfaceTintLight;
    }

    public static final long getAquaNeutralSurfaceVariantDark() {
        return AquaNeutralSurfaceVariantDark;
    }

    public static final long getAquaNeutralSurfaceVariantLight() {
        return AquaNeutralSurfaceVariantLight;
    }

    public static final long getAquaNeutralTertiaryContainerDark() {
        return AquaNeutralTertiaryContainerDark;
    }

    public static final long getAquaNeutralTertiaryContainerLight() {
        return AquaNeutralTertiaryContainerLight;
    }

    public static final long getAquaNeutralTertiaryDark() {
        return AquaNeutralTertiaryDark;
    }

    /**
     * Returns the same value as getAquaNeutralOnTertiaryDark, the one pair where a Light role and
     * a different Dark role are given the same colour.
     */
    public static final long getAquaNeutralTertiaryLight() {
        return AquaNeutralTertiaryLight;
    }
}
