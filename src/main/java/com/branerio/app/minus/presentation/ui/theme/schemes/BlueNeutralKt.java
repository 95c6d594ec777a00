/*
 * Defines a fixed light and dark Compose color palette as 72 static long constants: 36 named
 * roles, each with one Light and one Dark entry. The static initializer builds each stored
 * constant once by passing a long literal to ColorKt.Color, which reads it as an ARGB value. A
 * matching static getter for each field returns the stored value unchanged. No method takes input
 * or changes state, so the only ordering rule is the JVM's: the initializer finishes before any
 * field or getter is first used from outside, on whichever thread first touches the class. Several
 * roles share the same literal, so editing one value may call for the same edit in its twins.
 */
package com.branerio.app.minus.presentation.ui.theme.schemes;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Holds only static members and is declared abstract, so it is not instantiated directly. Callers
 * reach the palette through the public fields or through the getters, and both give identical
 * values.
 */
public abstract class BlueNeutralKt {

    /**
     * Each field stores the long that ColorKt.Color returns for its literal, not the literal
     * itself, so pass it where a Compose color value is expected. Every field is final and
     * assigned exactly once in the static block, so all readers on every thread see one fixed
     * value for the life of the loaded class.
     */
    public static final long BlueNeutralBackgroundDark;
    public static final long BlueNeutralBackgroundLight;
    public static final long BlueNeutralErrorContainerDark;
    public static final long BlueNeutralErrorContainerLight;
    public static final long BlueNeutralErrorDark;
    public static final long BlueNeutralErrorLight;
    public static final long BlueNeutralInverseOnSurfaceDark;
    public static final long BlueNeutralInverseOnSurfaceLight;
    public static final long BlueNeutralInversePrimaryDark;
    public static final long BlueNeutralInversePrimaryLight;
    public static final long BlueNeutralInverseSurfaceDark;
    public static final long BlueNeutralInverseSurfaceLight;
    public static final long BlueNeutralOnBackgroundDark;
    public static final long BlueNeutralOnBackgroundLight;
    public static final long BlueNeutralOnErrorContainerDark;
    public static final long BlueNeutralOnErrorContainerLight;
    public static final long BlueNeutralOnErrorDark;
    public static final long BlueNeutralOnErrorLight;
    public static final long BlueNeutralOnPrimaryContainerDark;
    public static final long BlueNeutralOnPrimaryContainerLight;
    public static final long BlueNeutralOnPrimaryDark;
    public static final long BlueNeutralOnPrimaryLight;
    public static final long BlueNeutralOnSecondaryContainerDark;
    public static final long BlueNeutralOnSecondaryContainerLight;
    public static final long BlueNeutralOnSecondaryDark;
    public static final long BlueNeutralOnSecondaryLight;
    public static final long BlueNeutralOnSurfaceDark;
    public static final long BlueNeutralOnSurfaceLight;
    public static final long BlueNeutralOnSurfaceVariantDark;
    public static final long BlueNeutralOnSurfaceVariantLight;
    public static final long BlueNeutralOnTertiaryContainerDark;
    public static final long BlueNeutralOnTertiaryContainerLight;
    public static final long BlueNeutralOnTertiaryDark;
    public static final long BlueNeutralOnTertiaryLight;
    public static final long BlueNeutralOutlineDark;
    public static final long BlueNeutralOutlineLight;
    public static final long BlueNeutralOutlineVariantDark;
    public static final long BlueNeutralOutlineVariantLight;
    public static final long BlueNeutralPrimaryContainerDark;
    public static final long BlueNeutralPrimaryContainerLight;
    public static final long BlueNeutralPrimaryDark;
    public static final long BlueNeutralPrimaryLight;
    public static final long BlueNeutralScrimDark;
    public static final long BlueNeutralScrimLight;
    public static final long BlueNeutralSecondaryContainerDark;
    public static final long BlueNeutralSecondaryContainerLight;
    public static final long BlueNeutralSecondaryDark;
    public static final long BlueNeutralSecondaryLight;
    public static final long BlueNeutralSurfaceBrightDark;
    public static final long BlueNeutralSurfaceBrightLight;
    public static final long BlueNeutralSurfaceContainerDark;
    public static final long BlueNeutralSurfaceContainerHighDark;
    public static final long BlueNeutralSurfaceContainerHighLight;
    public static final long BlueNeutralSurfaceContainerHighestDark;
    public static final long BlueNeutralSurfaceContainerHighestLight;
    public static final long BlueNeutralSurfaceContainerLight;
    public static final long BlueNeutralSurfaceContainerLowDark;
    public static final long BlueNeutralSurfaceContainerLowLight;
    public static final long BlueNeutralSurfaceContainerLowestDark;
    public static final long BlueNeutralSurfaceContainerLowestLight;
    public static final long BlueNeutralSurfaceDark;
    public static final long BlueNeutralSurfaceDimDark;
    public static final long BlueNeutralSurfaceDimLight;
    public static final long BlueNeutralSurfaceLight;
    public static final long BlueNeutralSurfaceTintDark;
    public static final long BlueNeutralSurfaceTintLight;
    public static final long BlueNeutralSurfaceVariantDark;
    public static final long BlueNeutralSurfaceVariantLight;
    public static final long BlueNeutralTertiaryContainerDark;
    public static final long BlueNeutralTertiaryContainerLight;
    public static final long BlueNeutralTertiaryDark;
    public static final long BlueNeutralTertiaryLight;


    static {
        ColorKt.Color(4278193663L);
        // Light entries are assigned first, then Dark entries from the PrimaryDark line on. No
        // assignment reads another field, so the order of these lines carries no dependency.
        // PrimaryLight and SurfaceTintLight are built from the same literal, so they stay equal
        // only if both are edited together.
        BlueNeutralPrimaryLight = ColorKt.Color(4281417215L);
        BlueNeutralOnPrimaryLight = ColorKt.Color(4294571775L);
        BlueNeutralPrimaryContainerLight = ColorKt.Color(4292927743L);
        BlueNeutralOnPrimaryContainerLight = ColorKt.Color(4279443455L);
        BlueNeutralInversePrimaryLight = ColorKt.Color(4286285311L);
        BlueNeutralSecondaryLight = ColorKt.Color(4284505698L);
        BlueNeutralOnSecondaryLight = ColorKt.Color(4294703356L);
        BlueNeutralSecondaryContainerLight = ColorKt.Color(4293255654L);
        BlueNeutralOnSecondaryContainerLight = ColorKt.Color(4283584853L);
        BlueNeutralTertiaryLight = ColorKt.Color(4283785080L);
        BlueNeutralOnTertiaryLight = ColorKt.Color(4294572287L);
        BlueNeutralTertiaryContainerLight = ColorKt.Color(4292206589L);
        BlueNeutralOnTertiaryContainerLight = ColorKt.Color(4282798184L);
        // BackgroundLight, SurfaceLight, SurfaceBrightLight and InverseSurfaceDark all use this
        // same literal. Changing only one of them silently breaks that equality between the four
        // roles.
        BlueNeutralBackgroundLight = ColorKt.Color(4294768889L);
        // OnBackgroundLight and OnSurfaceLight share one literal, just as the background and
        // surface entries they pair with share theirs.
        BlueNeutralOnBackgroundLight = ColorKt.Color(4281545269L);
        BlueNeutralSurfaceLight = ColorKt.Color(4294768889L);
        BlueNeutralOnSurfaceLight = ColorKt.Color(4281545269L);
        // SurfaceVariantLight reuses the literal of SurfaceContainerHighestLight. Its literal is
        // one below SecondaryContainerLight's, and OnSurfaceVariantLight's is one below
        // SecondaryLight's, so these pairs look alike but are distinct values.
        BlueNeutralSurfaceVariantLight = ColorKt.Color(4293255653L);
        BlueNeutralOnSurfaceVariantLight = ColorKt.Color(4284505697L);
        BlueNeutralSurfaceTintLight = ColorKt.Color(4281417215L);
        // InverseSurfaceLight reuses the literal behind BackgroundDark, SurfaceDark and
        // SurfaceDimDark. The light inverse surface therefore equals the dark surface.
        BlueNeutralInverseSurfaceLight = ColorKt.Color(4279111183L);
        BlueNeutralInverseOnSurfaceLight = ColorKt.Color(4288650397L);
        BlueNeutralErrorLight = ColorKt.Color(4288560974L);
        BlueNeutralOnErrorLight = ColorKt.Color(4294965239L);
        BlueNeutralErrorContainerLight = ColorKt.Color(4294937498L);
        BlueNeutralOnErrorContainerLight = ColorKt.Color(4286063154L);
        BlueNeutralOutlineLight = ColorKt.Color(4286347901L);
        BlueNeutralOutlineVariantLight = ColorKt.Color(4290032052L);
        // ScrimLight, ScrimDark and SurfaceContainerLowestDark are all built from this one
        // literal, so the scrim matches the lowest dark container in both modes.
        BlueNeutralScrimLight = ColorKt.Color(4278190080L);
        BlueNeutralSurfaceBrightLight = ColorKt.Color(4294768889L);
        // The five light SurfaceContainer levels, Lowest, Low, plain, High and Highest, each get a
        // different literal. Of the five, only Highest is shared, with SurfaceVariantLight.
        BlueNeutralSurfaceContainerLight = ColorKt.Color(4294045167L);
        BlueNeutralSurfaceContainerHighLight = ColorKt.Color(4293650410L);
        BlueNeutralSurfaceContainerHighestLight = ColorKt.Color(4293255653L);
        BlueNeutralSurfaceContainerLowLight = ColorKt.Color(4294374388L);
        BlueNeutralSurfaceContainerLowestLight = ColorKt.Color(4294967295L);
        BlueNeutralSurfaceDimLight = ColorKt.Color(4292663773L);
        // Dark entries start here and cover the same 36 roles as the Light block, one for one.
        // PrimaryDark and SurfaceTintDark share a literal, as their light counterparts do.
        BlueNeutralPrimaryDark = ColorKt.Color(4290691839L);
        BlueNeutralOnPrimaryDark = ColorKt.Color(4278192855L);
        BlueNeutralPrimaryContainerDark = ColorKt.Color(4278193131L);
        BlueNeutralOnPrimaryContainerDark = ColorKt.Color(4291480831L);
        BlueNeutralInversePrimaryDark = ColorKt.Color(4278259455L);
        BlueNeutralSecondaryDark = ColorKt.Color(4288650657L);
        BlueNeutralOnSecondaryDark = ColorKt.Color(4280295459L);
        BlueNeutralSecondaryContainerDark = ColorKt.Color(4282137407L);
        BlueNeutralOnSecondaryContainerDark = ColorKt.Color(4290887363L);
        BlueNeutralTertiaryDark = ColorKt.Color(4293520895L);
        BlueNeutralOnTertiaryDark = ColorKt.Color(4283324529L);
        // TertiaryContainerDark and OnTertiaryContainerDark reuse the exact literals of their
        // Light counterparts. For these two roles, picking the dark entry instead of the light one
        // yields the same value.
        BlueNeutralTertiaryContainerDark = ColorKt.Color(4292206589L);
        BlueNeutralOnTertiaryContainerDark = ColorKt.Color(4282798184L);
        BlueNeutralBackgroundDark = ColorKt.Color(4279111183L);
        // OnBackgroundDark and OnSurfaceDark share one literal, mirroring the light pair.
        BlueNeutralOnBackgroundDark = ColorKt.Color(4293453032L);
        BlueNeutralSurfaceDark = ColorKt.Color(4279111183L);
        BlueNeutralOnSurfaceDark = ColorKt.Color(4293453032L);
        // SurfaceVariantDark uses the same literal as SurfaceContainerHighestDark, mirroring the
        // light palette.
        BlueNeutralSurfaceVariantDark = ColorKt.Color(4280689960L);
        BlueNeutralOnSurfaceVariantDark = ColorKt.Color(4289571501L);
        BlueNeutralSurfaceTintDark = ColorKt.Color(4290691839L);
        // InverseSurfaceDark takes the literal used for the light background and surface. It is
        // the counterpart of InverseSurfaceLight, which takes the dark one.
        BlueNeutralInverseSurfaceDark = ColorKt.Color(4294768889L);
        BlueNeutralInverseOnSurfaceDark = ColorKt.Color(4283848022L);
        BlueNeutralErrorDark = ColorKt.Color(4293688458L);
        BlueNeutralOnErrorDark = ColorKt.Color(4282974227L);
        BlueNeutralErrorContainerDark = ColorKt.Color(4286523191L);
        BlueNeutralOnErrorContainerDark = ColorKt.Color(4294940579L);
        BlueNeutralOutlineDark = ColorKt.Color(4285953400L);
        BlueNeutralOutlineVariantDark = ColorKt.Color(4282926922L);
        BlueNeutralScrimDark = ColorKt.Color(4278190080L);
        // SurfaceBrightDark has its own literal, distinct from SurfaceDark, unlike the light
        // palette, where SurfaceBright equals Surface.
        BlueNeutralSurfaceBrightDark = ColorKt.Color(4281084975L);
        BlueNeutralSurfaceContainerDark = ColorKt.Color(4279900443L);
        BlueNeutralSurfaceContainerHighDark = ColorKt.Color(4280295201L);
        BlueNeutralSurfaceContainerHighestDark = ColorKt.Color(4280689960L);
        BlueNeutralSurfaceContainerLowDark = ColorKt.Color(4279440148L);
        BlueNeutralSurfaceContainerLowestDark = ColorKt.Color(4278190080L);
        // SurfaceDimDark matches BackgroundDark and SurfaceDark. SurfaceDimLight, by contrast, has
        // its own literal, distinct from SurfaceLight.
        BlueNeutralSurfaceDimDark = ColorKt.Color(4279111183L);
        // Computed but not assigned to any field.
        ColorKt.Color(4292927743L);
        ColorKt.Color(4291809791L);
        ColorKt.Color(4278192597L);
        ColorKt.Color(4281088255L);
        ColorKt.Color(4293255654L);
        ColorKt.Color(4292269016L);
        ColorKt.Color(4282400579L);
        ColorKt.Color(4284242783L);
        ColorKt.Color(4292206589L);
        ColorKt.Color(4291285487L);
        ColorKt.Color(4281548117L);
        ColorKt.Color(4283390322L);
    }

    /**
     * Each getter below returns its field with no computation, copy or caching, so calling it and
     * reading the public field give the same long. The first getter call triggers class
     * initialization if nothing has touched the class yet. This one returns the same value as
     * getBlueNeutralSurfaceDark, getBlueNeutralSurfaceDimDark and
     * getBlueNeutralInverseSurfaceLight.
     */
    public static final long getBlueNeutralBackgroundDark() {
        return BlueNeutralBackgroundDark;
    }

    /**
     * Returns the same value as getBlueNeutralSurfaceLight, getBlueNeutralSurfaceBrightLight and
     * getBlueNeutralInverseSurfaceDark, since all four fields come from one literal.
     */
    public static final long getBlueNeutralBackgroundLight() {
        return BlueNeutralBackgroundLight;
    }

    public static final long getBlueNeutralErrorContainerDark() {
        return BlueNeutralErrorContainerDark;
    }

    public static final long getBlueNeutralErrorContainerLight() {
        return BlueNeutralErrorContainerLight;
    }

    public static final long getBlueNeutralErrorDark() {
        return BlueNeutralErrorDark;
    }

    public static final long getBlueNeutralErrorLight() {
        return BlueNeutralErrorLight;
    }

    public static final long getBlueNeutralInverseOnSurfaceDark() {
        return BlueNeutralInverseOnSurfaceDark;
    }

    public static final long getBlueNeutralInverseOnSurfaceLight() {
        return BlueNeutralInverseOnSurfaceLight;
    }

    public static final long getBlueNeutralInversePrimaryDark() {
        return BlueNeutralInversePrimaryDark;
    }

    public static final long getBlueNeutralInversePrimaryLight() {
        return BlueNeutralInversePrimaryLight;
    }

    public static final long getBlueNeutralInverseSurfaceDark() {
        return BlueNeutralInverseSurfaceDark;
    }

    public static final long getBlueNeutralInverseSurfaceLight() {
        return BlueNeutralInverseSurfaceLight;
    }

    /**
     * Returns the same value as getBlueNeutralOnSurfaceDark.
     */
    public static final long getBlueNeutralOnBackgroundDark() {
        return BlueNeutralOnBackgroundDark;
    }

    /**
     * Returns the same value as getBlueNeutralOnSurfaceLight.
     */
    public static final long getBlueNeutralOnBackgroundLight() {
        return BlueNeutralOnBackgroundLight;
    }

    public static final long getBlueNeutralOnErrorContainerDark() {
        return BlueNeutralOnErrorContainerDark;
    }

    public static final long getBlueNeutralOnErrorContainerLight() {
        return BlueNeutralOnErrorContainerLight;
    }

    public static final long getBlueNeutralOnErrorDark() {
        return BlueNeutralOnErrorDark;
    }

    public static final long getBlueNeutralOnErrorLight() {
        return BlueNeutralOnErrorLight;
    }

    public static final long getBlueNeutralOnPrimaryContainerDark() {
        return BlueNeutralOnPrimaryContainerDark;
    }

    public static final long getBlueNeutralOnPrimaryContainerLight() {
        return BlueNeutralOnPrimaryContainerLight;
    }

    public static final long getBlueNeutralOnPrimaryDark() {
        return BlueNeutralOnPrimaryDark;
    }

    public static final long getBlueNeutralOnPrimaryLight() {
        return BlueNeutralOnPrimaryLight;
    }

    public static final long getBlueNeutralOnSecondaryContainerDark() {
        return BlueNeutralOnSecondaryContainerDark;
    }

    public static final long getBlueNeutralOnSecondaryContainerLight() {
        return BlueNeutralOnSecondaryContainerLight;
    }

    public static final long getBlueNeutralOnSecondaryDark() {
        return BlueNeutralOnSecondaryDark;
    }

    public static final long getBlueNeutralOnSecondaryLight() {
        return BlueNeutralOnSecondaryLight;
    }

    public static final long getBlueNeutralOnSurfaceDark() {
        return BlueNeutralOnSurfaceDark;
    }

    public static final long getBlueNeutralOnSurfaceLight() {
        return BlueNeutralOnSurfaceLight;
    }

    public static final long getBlueNeutralOnSurfaceVariantDark() {
        return BlueNeutralOnSurfaceVariantDark;
    }

    public static final long getBlueNeutralOnSurfaceVariantLight() {
        return BlueNeutralOnSurfaceVariantLight;
    }

    /**
     * Returns the same value as getBlueNeutralOnTertiaryContainerLight, because both fields are
     * built from one literal.
     */
    public static final long getBlueNeutralOnTertiaryContainerDark() {
        return BlueNeutralOnTertiaryContainerDark;
    }

    public static final long getBlueNeutralOnTertiaryContainerLight() {
        return BlueNeutralOnTertiaryContainerLight;
    }

    public static final long getBlueNeutralOnTertiaryDark() {
        return BlueNeutralOnTertiaryDark;
    }

    public static final long getBlueNeutralOnTertiaryLight() {
        return BlueNeutralOnTertiaryLight;
    }

    public static final long getBlueNeutralOutlineDark() {
        return BlueNeutralOutlineDark;
    }

    public static final long getBlueNeutralOutlineLight() {
        return BlueNeutralOutlineLight;
    }

    public static final long getBlueNeutralOutlineVariantDark() {
        return BlueNeutralOutlineVariantDark;
    }

    public static final long getBlueNeutralOutlineVariantLight() {
        return BlueNeutralOutlineVariantLight;
    }

    public static final long getBlueNeutralPrimaryContainerDark() {
        return BlueNeutralPrimaryContainerDark;
    }

    public static final long getBlueNeutralPrimaryContainerLight() {
        return BlueNeutralPrimaryContainerLight;
    }

    /**
     * Returns the same value as getBlueNeutralSurfaceTintDark.
     */
    public static final long getBlueNeutralPrimaryDark() {
        return BlueNeutralPrimaryDark;
    }

    /**
     * Returns the same value as getBlueNeutralSurfaceTintLight.
     */
    public static final long getBlueNeutralPrimaryLight() {
        return BlueNeutralPrimaryLight;
    }

    /**
     * Both scrim getters return the same value, since ScrimLight and ScrimDark share one literal.
     * That value also matches getBlueNeutralSurfaceContainerLowestDark.
     */
    public static final long getBlueNeutralScrimDark() {
        return BlueNeutralScrimDark;
    }

    public static final long getBlueNeutralScrimLight() {
        return BlueNeutralScrimLight;
    }

    public static final long getBlueNeutralSecondaryContainerDark() {
        return BlueNeutralSecondaryContainerDark;
    }

    public static final long getBlueNeutralSecondaryContainerLight() {
        return BlueNeutralSecondaryContainerLight;
    }

    public static final long getBlueNeutralSecondaryDark() {
        return BlueNeutralSecondaryDark;
    }

    public static final long getBlueNeutralSecondaryLight() {
        return BlueNeutralSecondaryLight;
    }

    /**
     * Unlike getBlueNeutralSurfaceBrightLight, this getter does not return the same value as the
     * matching Surface getter.
     */
    public static final long getBlueNeutralSurfaceBrightDark() {
        return BlueNeutralSurfaceBrightDark;
    }

    public static final long getBlueNeutralSurfaceBrightLight() {
        return BlueNeutralSurfaceBrightLight;
    }

    public static final long getBlueNeutralSurfaceContainerDark() {
        return BlueNeutralSurfaceContainerDark;
    }

    public static final long getBlueNeutralSurfaceContainerHighDark() {
        return BlueNeutralSurfaceContainerHighDark;
    }

    public static final long getBlueNeutralSurfaceContainerHighLight() {
        return BlueNeutralSurfaceContainerHighLight;
    }

    /**
     * Returns the same value as getBlueNeutralSurfaceVariantDark.
     */
    public static final long getBlueNeutralSurfaceContainerHighestDark() {
        return BlueNeutralSurfaceContainerHighestDark;
    }

    /**
     * Returns the same value as getBlueNeutralSurfaceVariantLight. The other light container
     * levels each return a value of their own.
     */
    public static final long getBlueNeutralSurfaceContainerHighestLight() {
        return BlueNeutralSurfaceContainerHighestLight;
    }

    public static final long getBlueNeutralSurfaceContainerLight() {
        return BlueNeutralSurfaceContainerLight;
    }

    public static final long getBlueNeutralSurfaceContainerLowDark() {
        return BlueNeutralSurfaceContainerLowDark;
    }

    public static final long getBlueNeutralSurfaceContainerLowLight() {
        return BlueNeutralSurfaceContainerLowLight;
    }

    /**
     * Returns the same value as both scrim getters. It is the only SurfaceContainer level that
     * shares a value with a non-surface role.
     */
    public static final long getBlueNeutralSurfaceContainerLowestDark() {
        return BlueNeutralSurfaceContainerLowestDark;
    }

    public static final long getBlueNeutralSurfaceContainerLowestLight() {
        return BlueNeutralSurfaceContainerLowestLight;
    }

    public static final long getBlueNeutralSurfaceDark() {
        return BlueNeutralSurfaceDark;
    }

    /**
     * Returns the same value as getBlueNeutralSurfaceDark and getBlueNeutralBackgroundDark.
     * getBlueNeutralSurfaceDimLight does not match its surface.
     */
    public static final long getBlueNeutralSurfaceDimDark() {
        return BlueNeutralSurfaceDimDark;
    }

    public static final long getBlueNeutralSurfaceDimLight() {
        return BlueNeutralSurfaceDimLight;
    }

    public static final long getBlueNeutralSurfaceLight() {
        return BlueNeutralSurfaceLight;
    }

    public static final long getBlueNeutralSurfaceTintDark() {
        return BlueNeutralSurfaceTintDark;
    }

    public static final long getBlueNeutralSurfaceTintLight() {
        return BlueNeutralSurfaceTintLight;
    }

    public static final long getBlueNeutralSurfaceVariantDark() {
        return BlueNeutralSurfaceVariantDark;
    }

    public static final long getBlueNeutralSurfaceVariantLight() {
        return BlueNeutralSurfaceVariantLight;
    }

    /**
     * Returns the same value as getBlueNeutralTertiaryContainerLight, so a caller choosing by dark
     * mode sees no change for this role.
     */
    public static final long getBlueNeutralTertiaryContainerDark() {
        return BlueNeutralTertiaryContainerDark;
    }

    public static final long getBlueNeutralTertiaryContainerLight() {
        return BlueNeutralTertiaryContainerLight;
    }

    public static final long getBlueNeutralTertiaryDark() {
        return BlueNeutralTertiaryDark;
    }

    /**
     * This is the last getter. Each of the 36 roles has one Light and one Dark getter, so adding a
     * role means a field pair, two assignments in the static block and a getter pair.
     */
    public static final long getBlueNeutralTertiaryLight() {
        return BlueNeutralTertiaryLight;
    }
}
