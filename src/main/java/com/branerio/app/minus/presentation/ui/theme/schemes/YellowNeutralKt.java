/*
 * Defines one named palette as a fixed table of packed Compose color values, with a Light and a
 * Dark value for each role name, and a static getter that returns each public value. Nothing is
 * computed from the role names or shared at run time. Every value is built once, when the class is
 * first initialized, by passing a 32-bit literal to Compose's Color factory, and it never changes
 * afterwards. Several roles repeat the same literal instead of referring to one another, so each
 * value has to be edited on its own line.
 */
package com.branerio.app.minus.presentation.ui.theme.schemes;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Declared abstract and holds only static members, so it is never instantiated. The first read of
 * any field or call to any getter runs the class initializer, which evaluates every Color call
 * below once, in source order.
 */
public abstract class YellowNeutralKt {
    private static final long seed = ColorKt.Color(4294963456L);
    /**
     * Each literal lies within 0..4294967295, the low 32 bits that Compose's Color(Long) factory
     * keeps. The factory shifts those bits left by 32, so the stored long is not the literal
     * itself. For example, 4294967295L is stored as -4294967296. Every literal in this class is at
     * least 2147483648, so every stored value is negative when read as a plain Java long. Pass
     * these values where a Compose Color is expected, and don't compare them with the raw
     * literals.
     */
    public static final long YellowNeutralPrimaryLight = ColorKt.Color(4284899328L);
    public static final long YellowNeutralOnPrimaryLight = ColorKt.Color(4294965711L);
    public static final long YellowNeutralPrimaryContainerLight = ColorKt.Color(4294240000L);
    public static final long YellowNeutralOnPrimaryContainerLight = ColorKt.Color(4284044032L);
    public static final long YellowNeutralInversePrimaryLight = ColorKt.Color(4294831872L);
    public static final long YellowNeutralSecondaryLight = ColorKt.Color(4284900445L);
    /**
     * The same literal is used by OnTertiaryLight, OnErrorLight and SurfaceContainerLowestLight.
     * Each field calls the factory separately, so changing one of these lines leaves the other
     * three as they are.
     */
    public static final long YellowNeutralOnSecondaryLight = ColorKt.Color(4294967295L);
    public static final long YellowNeutralSecondaryContainerLight = ColorKt.Color(4293321433L);
    public static final long YellowNeutralOnSecondaryContainerLight = ColorKt.Color(4283650635L);
    public static final long YellowNeutralTertiaryLight = ColorKt.Color(4284770115L);
    public static final long YellowNeutralOnTertiaryLight = ColorKt.Color(4294967295L);
    public static final long YellowNeutralTertiaryContainerLight = ColorKt.Color(4294244297L);
    public static final long YellowNeutralOnTertiaryContainerLight = ColorKt.Color(4284177979L);
    /**
     * BackgroundLight, SurfaceLight and SurfaceBrightLight share one literal, so a light
     * background and a light surface come out identical unless one line is edited.
     */
    public static final long YellowNeutralBackgroundLight = ColorKt.Color(4294966271L);
    /**
     * OnBackgroundLight and OnSurfaceLight repeat one literal, matching the Background and Surface
     * pair just above.
     */
    public static final long YellowNeutralOnBackgroundLight = ColorKt.Color(4281940019L);
    public static final long YellowNeutralSurfaceLight = ColorKt.Color(4294966271L);
    public static final long YellowNeutralOnSurfaceLight = ColorKt.Color(4281940019L);
    public static final long YellowNeutralSurfaceVariantLight = ColorKt.Color(4293716193L);
    public static final long YellowNeutralOnSurfaceVariantLight = ColorKt.Color(4284900447L);
    /**
     * Repeats the PrimaryLight literal rather than reading that field. Editing PrimaryLight
     * therefore does not move this value, and the two must be changed together to stay equal.
     */
    public static final long YellowNeutralSurfaceTintLight = ColorKt.Color(4284899328L);
    /**
     * Uses the same literal as BackgroundDark, SurfaceDark and SurfaceDimDark. The light inverse
     * surface therefore matches the dark surfaces until one of those lines changes.
     */
    public static final long YellowNeutralInverseSurfaceLight = ColorKt.Color(4279176717L);
    public static final long YellowNeutralInverseOnSurfaceLight = ColorKt.Color(4288650394L);
    public static final long YellowNeutralErrorLight = ColorKt.Color(4289021745L);
    public static final long YellowNeutralOnErrorLight = ColorKt.Color(4294967295L);
    public static final long YellowNeutralErrorContainerLight = ColorKt.Color(4294871427L);
    public static final long YellowNeutralOnErrorContainerLight = ColorKt.Color(4285866273L);
    public static final long YellowNeutralOutlineLight = ColorKt.Color(4286808187L);
    public static final long YellowNeutralOutlineVariantLight = ColorKt.Color(4290558386L);
    /**
     * ScrimLight, ScrimDark and SurfaceContainerLowestDark share one literal. It is the smallest
     * literal in the table, and it still takes the negative-after-shift path described above.
     */
    public static final long YellowNeutralScrimLight = ColorKt.Color(4278190080L);
    public static final long YellowNeutralSurfaceBrightLight = ColorKt.Color(4294966271L);
    public static final long YellowNeutralSurfaceContainerLight = ColorKt.Color(4294439918L);
    public static final long YellowNeutralSurfaceContainerHighLight = ColorKt.Color(4294110695L);
    /**
     * Repeats the SurfaceVariantLight literal, so the highest light container and the light
     * surface variant are the same value.
     */
    public static final long YellowNeutralSurfaceContainerHighestLight = ColorKt.Color(4293716193L);
    public static final long YellowNeutralSurfaceContainerLowLight = ColorKt.Color(4294834676L);
    public static final long YellowNeutralSurfaceContainerLowestLight = ColorKt.Color(4294967295L);
    public static final long YellowNeutralSurfaceDimLight = ColorKt.Color(4293321434L);
    /**
     * The Dark values begin here, in the same role order as the Light block above. For each role
     * name, only the suffix Light or Dark selects between the two.
     */
    public static final long YellowNeutralPrimaryDark = ColorKt.Color(4292266496L);
    public static final long YellowNeutralOnPrimaryDark = ColorKt.Color(4282794496L);
    public static final long YellowNeutralPrimaryContainerDark = ColorKt.Color(4283254784L);
    public static final long YellowNeutralOnPrimaryContainerDark = ColorKt.Color(4292989952L);
    public static final long YellowNeutralInversePrimaryDark = ColorKt.Color(4284965120L);
    public static final long YellowNeutralSecondaryDark = ColorKt.Color(4288781974L);
    public static final long YellowNeutralOnSecondaryDark = ColorKt.Color(4280360987L);
    public static final long YellowNeutralSecondaryContainerDark = ColorKt.Color(4282202933L);
    public static final long YellowNeutralOnSecondaryContainerDark = ColorKt.Color(4291018679L);
    public static final long YellowNeutralTertiaryDark = ColorKt.Color(4294639054L);
    public static final long YellowNeutralOnTertiaryDark = ColorKt.Color(4284375614L);
    public static final long YellowNeutralTertiaryContainerDark = ColorKt.Color(4293652160L);
    public static final long YellowNeutralOnTertiaryContainerDark = ColorKt.Color(4283849014L);
    /**
     * BackgroundDark, SurfaceDark and SurfaceDimDark share one literal. That literal is also
     * InverseSurfaceLight, so all four move only if each line is edited.
     */
    public static final long YellowNeutralBackgroundDark = ColorKt.Color(4279176717L);
    /**
     * OnBackgroundDark and OnSurfaceDark repeat one literal, mirroring the Background and Surface
     * pair just above.
     */
    public static final long YellowNeutralOnBackgroundDark = ColorKt.Color(4293518814L);
    public static final long YellowNeutralSurfaceDark = ColorKt.Color(4279176717L);
    public static final long YellowNeutralOnSurfaceDark = ColorKt.Color(4293518814L);
    public static final long YellowNeutralSurfaceVariantDark = ColorKt.Color(4280755746L);
    public static final long YellowNeutralOnSurfaceVariantDark = ColorKt.Color(4289637284L);
    /**
     * Repeats the PrimaryDark literal instead of reading that field, the same way the light tint
     * repeats the light primary. Changing PrimaryDark alone leaves this value as it was.
     */
    public static final long YellowNeutralSurfaceTintDark = ColorKt.Color(4292266496L);
    public static final long YellowNeutralInverseSurfaceDark = ColorKt.Color(4294834677L);
    public static final long YellowNeutralInverseOnSurfaceDark = ColorKt.Color(4283848018L);
    public static final long YellowNeutralErrorDark = ColorKt.Color(4293754724L);
    public static final long YellowNeutralOnErrorDark = ColorKt.Color(4282714368L);
    public static final long YellowNeutralErrorContainerDark = ColorKt.Color(4286458647L);
    public static final long YellowNeutralOnErrorContainerDark = ColorKt.Color(4294941570L);
    public static final long YellowNeutralOutlineDark = ColorKt.Color(4286084464L);
    public static final long YellowNeutralOutlineVariantDark = ColorKt.Color(4282992707L);
    public static final long YellowNeutralScrimDark = ColorKt.Color(4278190080L);
    public static final long YellowNeutralSurfaceBrightDark = ColorKt.Color(4281150503L);
    public static final long YellowNeutralSurfaceContainerDark = ColorKt.Color(4279900695L);
    public static final long YellowNeutralSurfaceContainerHighDark = ColorKt.Color(4280295452L);
    /**
     * Repeats the SurfaceVariantDark literal. The dark palette keeps the same equality as the
     * light one, between the highest container and the surface variant.
     */
    public static final long YellowNeutralSurfaceContainerHighestDark = ColorKt.Color(4280755746L);
    public static final long YellowNeutralSurfaceContainerLowDark = ColorKt.Color(4279505681L);
    /**
     * Shares its literal with both Scrim fields. The lowest dark container is therefore the same
     * value as the scrim in either mode.
     */
    public static final long YellowNeutralSurfaceContainerLowestDark = ColorKt.Color(4278190080L);
    public static final long YellowNeutralSurfaceDimDark = ColorKt.Color(4279176717L);

    static {
        ColorKt.Color(4294240000L);
        ColorKt.Color(4293253120L);
        ColorKt.Color(4282728704L);
        ColorKt.Color(4284701952L);
        ColorKt.Color(4293321433L);
        ColorKt.Color(4292400331L);
        ColorKt.Color(4282466105L);
        ColorKt.Color(4284308309L);
        ColorKt.Color(4294244297L);
        ColorKt.Color(4293323195L);
        ColorKt.Color(4282993706L);
        ColorKt.Color(4284836164L);
    }

    /**
     * Each getter returns its public field unchanged, with no lookup or fallback, so calling the
     * getter and reading the field give the same long. The first getter called also triggers the
     * class initializer if no field has been read yet. The getters are listed alphabetically by
     * role, unlike the fields.
     */
    public static final long getYellowNeutralBackgroundDark() {
        return YellowNeutralBackgroundDark;
    }

    /**
     * Returns the same value as getYellowNeutralSurfaceLight and
     * getYellowNeutralSurfaceBrightLight, because all three fields share a literal.
     */
    public static final long getYellowNeutralBackgroundLight() {
        return YellowNeutralBackgroundLight;
    }

    public static final long getYellowNeutralErrorContainerDark() {
        return YellowNeutralErrorContainerDark;
    }

    public static final long getYellowNeutralErrorContainerLight() {
        return YellowNeutralErrorContainerLight;
    }

    public static final long getYellowNeutralErrorDark() {
        return YellowNeutralErrorDark;
    }

    public static final long getYellowNeutralErrorLight() {
        return YellowNeutralErrorLight;
    }

    public static final long getYellowNeutralInverseOnSurfaceDark() {
        return YellowNeutralInverseOnSurfaceDark;
    }

    public static final long getYellowNeutralInverseOnSurfaceLight() {
        return YellowNeutralInverseOnSurfaceLight;
    }

    public static final long getYellowNeutralInversePrimaryDark() {
        return YellowNeutralInversePrimaryDark;
    }

    public static final long getYellowNeutralInversePrimaryLight() {
        return YellowNeutralInversePrimaryLight;
    }

    /**
     * Returns the same value as getYellowNeutralBackgroundDark, since InverseSurfaceLight and
     * BackgroundDark share a literal.
     */
    public static final long getYellowNeutralInverseSurfaceDark() {
        return YellowNeutralInverseSurfaceDark;
    }

    public static final long getYellowNeutralInverseSurfaceLight() {
        return YellowNeutralInverseSurfaceLight;
    }

    public static final long getYellowNeutralOnBackgroundDark() {
        return YellowNeutralOnBackgroundDark;
    }

    public static final long getYellowNeutralOnBackgroundLight() {
        return YellowNeutralOnBackgroundLight;
    }

    public static final long getYellowNeutralOnErrorContainerDark() {
        return YellowNeutralOnErrorContainerDark;
    }

    public static final long getYellowNeutralOnErrorContainerLight() {
        return YellowNeutralOnErrorContainerLight;
    }

    public static final long getYellowNeutralOnErrorDark() {
        return YellowNeutralOnErrorDark;
    }

    public static final long getYellowNeutralOnErrorLight() {
        return YellowNeutralOnErrorLight;
    }

    public static final long getYellowNeutralOnPrimaryContainerDark() {
        return YellowNeutralOnPrimaryContainerDark;
    }

    public static final long getYellowNeutralOnPrimaryContainerLight() {
        return YellowNeutralOnPrimaryContainerLight;
    }

    public static final long getYellowNeutralOnPrimaryDark() {
        return YellowNeutralOnPrimaryDark;
    }

    public static final long getYellowNeutralOnPrimaryLight() {
        return YellowNeutralOnPrimaryLight;
    }

    public static final long getYellowNeutralOnSecondaryContainerDark() {
        return YellowNeutralOnSecondaryContainerDark;
    }

    public static final long getYellowNeutralOnSecondaryContainerLight() {
        return YellowNeutralOnSecondaryContainerLight;
    }

    public static final long getYellowNeutralOnSecondaryDark() {
        return YellowNeutralOnSecondaryDark;
    }

    /**
     * Returns the same value as the OnTertiaryLight, OnErrorLight and SurfaceContainerLowestLight
     * getters, because their fields share one literal.
     */
    public static final long getYellowNeutralOnSecondaryLight() {
        return YellowNeutralOnSecondaryLight;
    }

    public static final long getYellowNeutralOnSurfaceDark() {
        return YellowNeutralOnSurfaceDark;
    }

    public static final long getYellowNeutralOnSurfaceLight() {
        return YellowNeutralOnSurfaceLight;
    }

    public static final long getYellowNeutralOnSurfaceVariantDark() {
        return YellowNeutralOnSurfaceVariantDark;
    }

    public static final long getYellowNeutralOnSurfaceVariantLight() {
        return YellowNeutralOnSurfaceVariantLight;
    }

    public static final long getYellowNeutralOnTertiaryContainerDark() {
        return YellowNeutralOnTertiaryContainerDark;
    }

    public static final long getYellowNeutralOnTertiaryContainerLight() {
        return YellowNeutralOnTertiaryContainerLight;
    }

    public static final long getYellowNeutralOnTertiaryDark() {
        return YellowNeutralOnTertiaryDark;
    }

    public static final long getYellowNeutralOnTertiaryLight() {
        return YellowNeutralOnTertiaryLight;
    }

    public static final long getYellowNeutralOutlineDark() {
        return YellowNeutralOutlineDark;
    }

    public static final long getYellowNeutralOutlineLight() {
        return YellowNeutralOutlineLight;
    }

    public static final long getYellowNeutralOutlineVariantDark() {
        return YellowNeutralOutlineVariantDark;
    }

    public static final long getYellowNeutralOutlineVariantLight() {
        return YellowNeutralOutlineVariantLight;
    }

    public static final long getYellowNeutralPrimaryContainerDark() {
        return YellowNeutralPrimaryContainerDark;
    }

    public static final long getYellowNeutralPrimaryContainerLight() {
        return YellowNeutralPrimaryContainerLight;
    }

    public static final long getYellowNeutralPrimaryDark() {
        return YellowNeutralPrimaryDark;
    }

    public static final long getYellowNeutralPrimaryLight() {
        return YellowNeutralPrimaryLight;
    }

    /**
     * Returns the same value as getYellowNeutralScrimLight and
     * getYellowNeutralSurfaceContainerLowestDark.
     */
    public static final long getYellowNeutralScrimDark() {
        return YellowNeutralScrimDark;
    }

    public static final long getYellowNeutralScrimLight() {
        return YellowNeutralScrimLight;
    }

    public static final long getYellowNeutralSecondaryContainerDark() {
        return YellowNeutralSecondaryContainerDark;
    }

    public static final long getYellowNeutralSecondaryContainerLight() {
        return YellowNeutralSecondaryContainerLight;
    }

    public static final long getYellowNeutralSecondaryDark() {
        return YellowNeutralSecondaryDark;
    }

    public static final long getYellowNeutralSecondaryLight() {
        return YellowNeutralSecondaryLight;
    }

    public static final long getYellowNeutralSurfaceBrightDark() {
        return YellowNeutralSurfaceBrightDark;
    }

    public static final long getYellowNeutralSurfaceBrightLight() {
        return YellowNeutralSurfaceBrightLight;
    }

    public static final long getYellowNeutralSurfaceContainerDark() {
        return YellowNeutralSurfaceContainerDark;
    }

    public static final long getYellowNeutralSurfaceContainerHighDark() {
        return YellowNeutralSurfaceContainerHighDark;
    }

    public static final long getYellowNeutralSurfaceContainerHighLight() {
        return YellowNeutralSurfaceContainerHighLight;
    }

    /**
     * Returns the same value as getYellowNeutralSurfaceVariantDark, because
     * SurfaceContainerHighestDark repeats that literal.
     */
    public static final long getYellowNeutralSurfaceContainerHighestDark() {
        return YellowNeutralSurfaceContainerHighestDark;
    }

    /**
     * Returns the same value as getYellowNeutralSurfaceVariantLight, for the same reason as its
     * dark counterpart.
     */
    public static final long getYellowNeutralSurfaceContainerHighestLight() {
        return YellowNeutralSurfaceContainerHighestLight;
    }

    public static final long getYellowNeutralSurfaceContainerLight() {
        return YellowNeutralSurfaceContainerLight;
    }

    public static final long getYellowNeutralSurfaceContainerLowDark() {
        return YellowNeutralSurfaceContainerLowDark;
    }

    public static final long getYellowNeutralSurfaceContainerLowLight() {
        return YellowNeutralSurfaceContainerLowLight;
    }

    public static final long getYellowNeutralSurfaceContainerLowestDark() {
        return YellowNeutralSurfaceContainerLowestDark;
    }

    public static final long getYellowNeutralSurfaceContainerLowestLight() {
        return YellowNeutralSurfaceContainerLowestLight;
    }

    public static final long getYellowNeutralSurfaceDark() {
        return YellowNeutralSurfaceDark;
    }

    /**
     * Returns the same value as getYellowNeutralBackgroundDark and getYellowNeutralSurfaceDark,
     * since the three fields share a literal.
     */
    public static final long getYellowNeutralSurfaceDimDark() {
        return YellowNeutralSurfaceDimDark;
    }

    public static final long getYellowNeutralSurfaceDimLight() {
        return YellowNeutralSurfaceDimLight;
    }

    public static final long getYellowNeutralSurfaceLight() {
        return YellowNeutralSurfaceLight;
    }

    /**
     * Returns the same value as getYellowNeutralPrimaryDark. That equality lasts only while both
     * fields are given the same literal.
     */
    public static final long getYellowNeutralSurfaceTintDark() {
        return YellowNeutralSurfaceTintDark;
    }

    /**
     * Returns the same value as getYellowNeutralPrimaryLight, because SurfaceTintLight repeats the
     * PrimaryLight literal instead of referencing it.
     */
    public static final long getYellowNeutralSurfaceTintLight() {
        return YellowNeutralSurfaceTintLight;
    }

    public static final long getYellowNeutralSurfaceVariantDark() {
        return YellowNeutralSurfaceVariantDark;
    }

    public static final long getYellowNeutralSurfaceVariantLight() {
        return YellowNeutralSurfaceVariantLight;
    }

    public static final long getYellowNeutralTertiaryContainerDark() {
        return YellowNeutralTertiaryContainerDark;
    }

    public static final long getYellowNeutralTertiaryContainerLight() {
        return YellowNeutralTertiaryContainerLight;
    }

    public static final long getYellowNeutralTertiaryDark() {
        return YellowNeutralTertiaryDark;
    }

    /**
     * The last getter. Its value, like every other here, is fixed once the class has been
     * initialized, and it can be read from any thread without further setup.
     */
    public static final long getYellowNeutralTertiaryLight() {
        return YellowNeutralTertiaryLight;
    }
}
