/*
 * Holds the fixed colors of a red-neutral theme as packed Compose Color values, with one static
 * final long for each of 36 roles in each mode, so every role has both a Light and a Dark field.
 * The static block builds each value once through ColorKt.Color from a literal, and each getter
 * returns its field unchanged. No field is written after initialization, so callers get the same
 * value on every call. Nothing here picks between modes; the caller chooses the Light or Dark
 * getter for the mode it renders.
 */
package com.branerio.app.minus.presentation.ui.theme.schemes;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Light and dark color roles of the red-neutral scheme.
 */
public abstract class RedNeutralKt {

    /**
     * Each field holds the long that ColorKt.Color returns, which is the packed form Compose uses
     * for a Color, not the literal it was built from. Comparing two fields with == therefore
     * compares those packed values.
     */
    public static final long RedNeutralBackgroundDark;

    /**
     * Each field is static final with no initializer, so the static block below must assign it
     * exactly once. A new role added here without an assignment there will not compile, and
     * neither will a second assignment.
     */
    public static final long RedNeutralBackgroundLight;

    public static final long RedNeutralErrorContainerDark;

    public static final long RedNeutralErrorContainerLight;

    public static final long RedNeutralErrorDark;

    public static final long RedNeutralErrorLight;

    public static final long RedNeutralInverseOnSurfaceDark;

    public static final long RedNeutralInverseOnSurfaceLight;

    public static final long RedNeutralInversePrimaryDark;

    public static final long RedNeutralInversePrimaryLight;

    public static final long RedNeutralInverseSurfaceDark;

    public static final long RedNeutralInverseSurfaceLight;

    public static final long RedNeutralOnBackgroundDark;

    public static final long RedNeutralOnBackgroundLight;

    public static final long RedNeutralOnErrorContainerDark;

    public static final long RedNeutralOnErrorContainerLight;

    public static final long RedNeutralOnErrorDark;

    public static final long RedNeutralOnErrorLight;

    public static final long RedNeutralOnPrimaryContainerDark;

    public static final long RedNeutralOnPrimaryContainerLight;

    public static final long RedNeutralOnPrimaryDark;

    public static final long RedNeutralOnPrimaryLight;

    public static final long RedNeutralOnSecondaryContainerDark;

    public static final long RedNeutralOnSecondaryContainerLight;

    public static final long RedNeutralOnSecondaryDark;

    public static final long RedNeutralOnSecondaryLight;

    public static final long RedNeutralOnSurfaceDark;

    public static final long RedNeutralOnSurfaceLight;

    public static final long RedNeutralOnSurfaceVariantDark;

    public static final long RedNeutralOnSurfaceVariantLight;

    public static final long RedNeutralOnTertiaryContainerDark;

    public static final long RedNeutralOnTertiaryContainerLight;

    public static final long RedNeutralOnTertiaryDark;

    public static final long RedNeutralOnTertiaryLight;

    public static final long RedNeutralOutlineDark;

    public static final long RedNeutralOutlineLight;

    public static final long RedNeutralOutlineVariantDark;

    public static final long RedNeutralOutlineVariantLight;

    /**
     * Built from the same literal as the Light field of this role, so primary container looks the
     * same in both modes unless one of the two lines in the static block is edited.
     */
    public static final long RedNeutralPrimaryContainerDark;

    public static final long RedNeutralPrimaryContainerLight;

    public static final long RedNeutralPrimaryDark;

    public static final long RedNeutralPrimaryLight;

    public static final long RedNeutralScrimDark;

    public static final long RedNeutralScrimLight;

    public static final long RedNeutralSecondaryContainerDark;

    public static final long RedNeutralSecondaryContainerLight;

    public static final long RedNeutralSecondaryDark;

    public static final long RedNeutralSecondaryLight;

    public static final long RedNeutralSurfaceBrightDark;

    public static final long RedNeutralSurfaceBrightLight;

    public static final long RedNeutralSurfaceContainerDark;

    public static final long RedNeutralSurfaceContainerHighDark;

    public static final long RedNeutralSurfaceContainerHighLight;

    public static final long RedNeutralSurfaceContainerHighestDark;

    public static final long RedNeutralSurfaceContainerHighestLight;

    public static final long RedNeutralSurfaceContainerLight;

    public static final long RedNeutralSurfaceContainerLowDark;

    public static final long RedNeutralSurfaceContainerLowLight;

    public static final long RedNeutralSurfaceContainerLowestDark;

    public static final long RedNeutralSurfaceContainerLowestLight;

    public static final long RedNeutralSurfaceDark;

    public static final long RedNeutralSurfaceDimDark;

    public static final long RedNeutralSurfaceDimLight;

    public static final long RedNeutralSurfaceLight;

    public static final long RedNeutralSurfaceTintDark;

    public static final long RedNeutralSurfaceTintLight;

    public static final long RedNeutralSurfaceVariantDark;

    public static final long RedNeutralSurfaceVariantLight;

    /**
     * Like the primary container, the tertiary container and its on-color use one literal for both
     * modes.
     */
    public static final long RedNeutralTertiaryContainerDark;

    public static final long RedNeutralTertiaryContainerLight;

    public static final long RedNeutralTertiaryDark;

    public static final long RedNeutralTertiaryLight;

    /**
     * Reads the field and does no other work. The class is initialized on first use, so the value
     * returned is the one the static block assigned.
     */
    public static final long getRedNeutralBackgroundDark() {
        return RedNeutralBackgroundDark;
    }

    public static final long getRedNeutralBackgroundLight() {
        return RedNeutralBackgroundLight;
    }

    public static final long getRedNeutralErrorContainerDark() {
        return RedNeutralErrorContainerDark;
    }

    public static final long getRedNeutralErrorContainerLight() {
        return RedNeutralErrorContainerLight;
    }

    public static final long getRedNeutralErrorDark() {
        return RedNeutralErrorDark;
    }

    public static final long getRedNeutralErrorLight() {
        return RedNeutralErrorLight;
    }

    public static final long getRedNeutralInverseOnSurfaceDark() {
        return RedNeutralInverseOnSurfaceDark;
    }

    public static final long getRedNeutralInverseOnSurfaceLight() {
        return RedNeutralInverseOnSurfaceLight;
    }

    public static final long getRedNeutralInversePrimaryDark() {
        return RedNeutralInversePrimaryDark;
    }

    public static final long getRedNeutralInversePrimaryLight() {
        return RedNeutralInversePrimaryLight;
    }

    public static final long getRedNeutralInverseSurfaceDark() {
        return RedNeutralInverseSurfaceDark;
    }

    public static final long getRedNeutralInverseSurfaceLight() {
        return RedNeutralInverseSurfaceLight;
    }

    public static final long getRedNeutralOnBackgroundDark() {
        return RedNeutralOnBackgroundDark;
    }

    public static final long getRedNeutralOnBackgroundLight() {
        return RedNeutralOnBackgroundLight;
    }

    public static final long getRedNeutralOnErrorContainerDark() {
        return RedNeutralOnErrorContainerDark;
    }

    public static final long getRedNeutralOnErrorContainerLight() {
        return RedNeutralOnErrorContainerLight;
    }

    public static final long getRedNeutralOnErrorDark() {
        return RedNeutralOnErrorDark;
    }

    public static final long getRedNeutralOnErrorLight() {
        return RedNeutralOnErrorLight;
    }

    public static final long getRedNeutralOnPrimaryContainerDark() {
        return RedNeutralOnPrimaryContainerDark;
    }

    public static final long getRedNeutralOnPrimaryContainerLight() {
        return RedNeutralOnPrimaryContainerLight;
    }

    public static final long getRedNeutralOnPrimaryDark() {
        return RedNeutralOnPrimaryDark;
    }

    public static final long getRedNeutralOnPrimaryLight() {
        return RedNeutralOnPrimaryLight;
    }

    public static final long getRedNeutralOnSecondaryContainerDark() {
        return RedNeutralOnSecondaryContainerDark;
    }

    public static final long getRedNeutralOnSecondaryContainerLight() {
        return RedNeutralOnSecondaryContainerLight;
    }

    public static final long getRedNeutralOnSecondaryDark() {
        return RedNeutralOnSecondaryDark;
    }

    public static final long getRedNeutralOnSecondaryLight() {
        return RedNeutralOnSecondaryLight;
    }

    public static final long getRedNeutralOnSurfaceDark() {
        return RedNeutralOnSurfaceDark;
    }

    public static final long getRedNeutralOnSurfaceLight() {
        return RedNeutralOnSurfaceLight;
    }

    public static final long getRedNeutralOnSurfaceVariantDark() {
        return RedNeutralOnSurfaceVariantDark;
    }

    public static final long getRedNeutralOnSurfaceVariantLight() {
        return RedNeutralOnSurfaceVariantLight;
    }

    public static final long getRedNeutralOnTertiaryContainerDark() {
        return RedNeutralOnTertiaryContainerDark;
    }

    public static final long getRedNeutralOnTertiaryContainerLight() {
        return RedNeutralOnTertiaryContainerLight;
    }

    public static final long getRedNeutralOnTertiaryDark() {
        return RedNeutralOnTertiaryDark;
    }

    public static final long getRedNeutralOnTertiaryLight() {
        return RedNeutralOnTertiaryLight;
    }

    public static final long getRedNeutralOutlineDark() {
        return RedNeutralOutlineDark;
    }

    public static final long getRedNeutralOutlineLight() {
        return RedNeutralOutlineLight;
    }

    public static final long getRedNeutralOutlineVariantDark() {
        return RedNeutralOutlineVariantDark;
    }

    public static final long getRedNeutralOutlineVariantLight() {
        return RedNeutralOutlineVariantLight;
    }

    /**
     * Returns the same packed value as getRedNeutralPrimaryContainerLight, because both fields
     * come from one literal.
     */
    public static final long getRedNeutralPrimaryContainerDark() {
        return RedNeutralPrimaryContainerDark;
    }

    public static final long getRedNeutralPrimaryContainerLight() {
        return RedNeutralPrimaryContainerLight;
    }

    public static final long getRedNeutralPrimaryDark() {
        return RedNeutralPrimaryDark;
    }

    public static final long getRedNeutralPrimaryLight() {
        return RedNeutralPrimaryLight;
    }

    public static final long getRedNeutralScrimDark() {
        return RedNeutralScrimDark;
    }

    public static final long getRedNeutralScrimLight() {
        return RedNeutralScrimLight;
    }

    public static final long getRedNeutralSecondaryContainerDark() {
        return RedNeutralSecondaryContainerDark;
    }

    public static final long getRedNeutralSecondaryContainerLight() {
        return RedNeutralSecondaryContainerLight;
    }

    public static final long getRedNeutralSecondaryDark() {
        return RedNeutralSecondaryDark;
    }

    public static final long getRedNeutralSecondaryLight() {
        return RedNeutralSecondaryLight;
    }

    public static final long getRedNeutralSurfaceBrightDark() {
        return RedNeutralSurfaceBrightDark;
    }

    public static final long getRedNeutralSurfaceBrightLight() {
        return RedNeutralSurfaceBrightLight;
    }

    public static final long getRedNeutralSurfaceContainerDark() {
        return RedNeutralSurfaceContainerDark;
    }

    public static final long getRedNeutralSurfaceContainerHighDark() {
        return RedNeutralSurfaceContainerHighDark;
    }

    public static final long getRedNeutralSurfaceContainerHighLight() {
        return RedNeutralSurfaceContainerHighLight;
    }

    public static final long getRedNeutralSurfaceContainerHighestDark() {
        return RedNeutralSurfaceContainerHighestDark;
    }

    public static final long getRedNeutralSurfaceContainerHighestLight() {
        return RedNeutralSurfaceContainerHighestLight;
    }

    public static final long getRedNeutralSurfaceContainerLight() {
        return RedNeutralSurfaceContainerLight;
    }

    public static final long getRedNeutralSurfaceContainerLowDark() {
        return RedNeutralSurfaceContainerLowDark;
    }

    public static final long getRedNeutralSurfaceContainerLowLight() {
        return RedNeutralSurfaceContainerLowLight;
    }

    public static final long getRedNeutralSurfaceContainerLowestDark() {
        return RedNeutralSurfaceContainerLowestDark;
    }

    public static final long getRedNeutralSurfaceContainerLowestLight() {
        return RedNeutralSurfaceContainerLowestLight;
    }

    /**
     * Returns the same value as the dark background, the dark surface-dim and the light
     * inverse-surface getters, which all share one literal.
     */
    public static final long getRedNeutralSurfaceDark() {
        return RedNeutralSurfaceDark;
    }

    public static final long getRedNeutralSurfaceDimDark() {
        return RedNeutralSurfaceDimDark;
    }

    public static final long getRedNeutralSurfaceDimLight() {
        return RedNeutralSurfaceDimLight;
    }

    public static final long getRedNeutralSurfaceLight() {
        return RedNeutralSurfaceLight;
    }

    /**
     * Returns the same value as getRedNeutralPrimaryDark, because the tint and the primary color
     * are built from the same literal.
     */
    public static final long getRedNeutralSurfaceTintDark() {
        return RedNeutralSurfaceTintDark;
    }

    /**
     * Returns the same value as getRedNeutralPrimaryLight, for the same reason as the dark tint.
     */
    public static final long getRedNeutralSurfaceTintLight() {
        return RedNeutralSurfaceTintLight;
    }

    public static final long getRedNeutralSurfaceVariantDark() {
        return RedNeutralSurfaceVariantDark;
    }

    public static final long getRedNeutralSurfaceVariantLight() {
        return RedNeutralSurfaceVariantLight;
    }

    public static final long getRedNeutralTertiaryContainerDark() {
        return RedNeutralTertiaryContainerDark;
    }

    public static final long getRedNeutralTertiaryContainerLight() {
        return RedNeutralTertiaryContainerLight;
    }

    public static final long getRedNeutralTertiaryDark() {
        return RedNeutralTertiaryDark;
    }

    public static final long getRedNeutralTertiaryLight() {
        return RedNeutralTertiaryLight;
    }

    static {
        ColorKt.Color(4294901773L);
        // The literals are written as longs with the L suffix because values this large exceed
        // Integer.MAX_VALUE. ColorKt.Color keeps only the low 32 bits as alpha, red, green and
        // blue and returns the packed long stored in the field. No assignment reads another field,
        // so the order of lines in this block does not change any result.
        RedNeutralPrimaryLight = ColorKt.Color(4290904071L);
        RedNeutralOnPrimaryLight = ColorKt.Color(4294965238L);
        // Uses the same literal as PrimaryContainerDark further down. Change both lines if the two
        // modes must keep matching.
        RedNeutralPrimaryContainerLight = ColorKt.Color(4294836237L);
        // This literal recurs in ScrimLight and in the dark OnPrimaryContainer, Scrim and
        // SurfaceContainerLowest fields. Each line is independent, so editing one leaves the
        // others as they are.
        RedNeutralOnPrimaryContainerLight = ColorKt.Color(4278190080L);
        RedNeutralInversePrimaryLight = ColorKt.Color(4294923588L);
        RedNeutralSecondaryLight = ColorKt.Color(4286076754L);
        // Repeats the OnPrimaryLight literal, so text on the primary and secondary colors matches
        // in light mode.
        RedNeutralOnSecondaryLight = ColorKt.Color(4294965238L);
        RedNeutralSecondaryContainerLight = ColorKt.Color(4294957781L);
        RedNeutralOnSecondaryContainerLight = ColorKt.Color(4285090373L);
        RedNeutralTertiaryLight = ColorKt.Color(4286208295L);
        RedNeutralOnTertiaryLight = ColorKt.Color(4294965490L);
        RedNeutralTertiaryContainerLight = ColorKt.Color(4294889619L);
        RedNeutralOnTertiaryContainerLight = ColorKt.Color(4284761365L);
        // BackgroundLight, SurfaceLight and SurfaceBrightLight share this literal, and
        // InverseSurfaceDark uses it too. The light background therefore reappears as the dark
        // inverse surface.
        RedNeutralBackgroundLight = ColorKt.Color(4294965495L);
        // Same literal as OnSurfaceLight, so content drawn on the background and on the surface
        // match in light mode.
        RedNeutralOnBackgroundLight = ColorKt.Color(4282265389L);
        RedNeutralSurfaceLight = ColorKt.Color(4294965495L);
        RedNeutralOnSurfaceLight = ColorKt.Color(4282265389L);
        // Same literal as SurfaceContainerHighestLight, so these two light roles are equal.
        RedNeutralSurfaceVariantLight = ColorKt.Color(4294368729L);
        RedNeutralOnSurfaceVariantLight = ColorKt.Color(4285356888L);
        // Repeats the PrimaryLight literal, so the light surface tint equals the light primary
        // color.
        RedNeutralSurfaceTintLight = ColorKt.Color(4290904071L);
        // Uses the literal shared by BackgroundDark, SurfaceDark and SurfaceDimDark, mirroring how
        // InverseSurfaceDark reuses the light background.
        RedNeutralInverseSurfaceLight = ColorKt.Color(4279438603L);
        RedNeutralInverseOnSurfaceLight = ColorKt.Color(4289174168L);
        RedNeutralErrorLight = ColorKt.Color(4288560974L);
        RedNeutralOnErrorLight = ColorKt.Color(4294965239L);
        RedNeutralErrorContainerLight = ColorKt.Color(4294937498L);
        RedNeutralOnErrorContainerLight = ColorKt.Color(4286063154L);
        RedNeutralOutlineLight = ColorKt.Color(4287264371L);
        RedNeutralOutlineVariantLight = ColorKt.Color(4291014058L);
        RedNeutralScrimLight = ColorKt.Color(4278190080L);
        RedNeutralSurfaceBrightLight = ColorKt.Color(4294965495L);
        RedNeutralSurfaceContainerLight = ColorKt.Color(4294896102L);
        RedNeutralSurfaceContainerHighLight = ColorKt.Color(4294632416L);
        RedNeutralSurfaceContainerHighestLight = ColorKt.Color(4294368729L);
        RedNeutralSurfaceContainerLowLight = ColorKt.Color(4294963438L);
        RedNeutralSurfaceContainerLowestLight = ColorKt.Color(4294967295L);
        RedNeutralSurfaceDimLight = ColorKt.Color(4293776849L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294836237L);
        ColorKt.Color(4285356888L);
        ColorKt.Color(520093696);
        ColorKt.Color(4289174168L);
        ColorKt.Color(4292460990L);
        ColorKt.Color(4293910493L);
        ColorKt.Color(4293910493L);
        ColorKt.Color(4293910493L);
        // The dark assignments start here and follow the same role order as the light ones above.
        // PrimaryDark shares its literal with SurfaceTintDark.
        RedNeutralPrimaryDark = ColorKt.Color(4294948009L);
        RedNeutralOnPrimaryDark = ColorKt.Color(4287037443L);
        // Same literal as PrimaryContainerLight, which keeps this role unchanged between modes.
        RedNeutralPrimaryContainerDark = ColorKt.Color(4294836237L);
        // Shares its literal with ScrimDark and SurfaceContainerLowestDark, and with the light
        // OnPrimaryContainer and Scrim fields.
        RedNeutralOnPrimaryContainerDark = ColorKt.Color(4278190080L);
        RedNeutralInversePrimaryDark = ColorKt.Color(4290838535L);
        RedNeutralSecondaryDark = ColorKt.Color(4293377463L);
        RedNeutralOnSecondaryDark = ColorKt.Color(4283840821L);
        RedNeutralSecondaryContainerDark = ColorKt.Color(4283511856L);
        RedNeutralOnSecondaryContainerDark = ColorKt.Color(4292851376L);
        RedNeutralTertiaryDark = ColorKt.Color(4294959547L);
        RedNeutralOnTertiaryDark = ColorKt.Color(4285353245L);
        // TertiaryContainer and OnTertiaryContainer repeat their light literals, so both stay the
        // same across modes.
        RedNeutralTertiaryContainerDark = ColorKt.Color(4294889619L);
        RedNeutralOnTertiaryContainerDark = ColorKt.Color(4284761365L);
        // BackgroundDark, SurfaceDark and SurfaceDimDark share this literal, which
        // InverseSurfaceLight also uses.
        RedNeutralBackgroundDark = ColorKt.Color(4279438603L);
        // Same literal as OnSurfaceDark, so content on the background and on the surface match in
        // dark mode.
        RedNeutralOnBackgroundDark = ColorKt.Color(4294566108L);
        RedNeutralSurfaceDark = ColorKt.Color(4279438603L);
        RedNeutralOnSurfaceDark = ColorKt.Color(4294566108L);
        // Same literal as SurfaceContainerHighestDark, just as the light variant matches the light
        // highest container.
        RedNeutralSurfaceVariantDark = ColorKt.Color(4281344544L);
        RedNeutralOnSurfaceVariantDark = ColorKt.Color(4290553507L);
        RedNeutralSurfaceTintDark = ColorKt.Color(4294948009L);
        // Uses the light background literal, so the dark inverse surface equals BackgroundLight.
        RedNeutralInverseSurfaceDark = ColorKt.Color(4294965495L);
        RedNeutralInverseOnSurfaceDark = ColorKt.Color(4284306257L);
        RedNeutralErrorDark = ColorKt.Color(4293688458L);
        RedNeutralOnErrorDark = ColorKt.Color(4282974227L);
        RedNeutralErrorContainerDark = ColorKt.Color(4286523191L);
        RedNeutralOnErrorContainerDark = ColorKt.Color(4294940579L);
        RedNeutralOutlineDark = ColorKt.Color(4286869870L);
        RedNeutralOutlineVariantDark = ColorKt.Color(4283778114L);
        // Same literal as ScrimLight, so the scrim does not change with the mode.
        RedNeutralScrimDark = ColorKt.Color(4278190080L);
        RedNeutralSurfaceBrightDark = ColorKt.Color(4281805095L);
        RedNeutralSurfaceContainerDark = ColorKt.Color(4280424213L);
        RedNeutralSurfaceContainerHighDark = ColorKt.Color(4280884507L);
        RedNeutralSurfaceContainerHighestDark = ColorKt.Color(4281344544L);
        RedNeutralSurfaceContainerLowDark = ColorKt.Color(4279898384L);
        // Shares its literal with ScrimDark and OnPrimaryContainerDark. Changing it alters only
        // this field.
        RedNeutralSurfaceContainerLowestDark = ColorKt.Color(4278190080L);
        RedNeutralSurfaceDimDark = ColorKt.Color(4279438603L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294836237L);
        ColorKt.Color(4290553507L);
        ColorKt.Color(872415231);
        ColorKt.Color(4284306257L);
        ColorKt.Color(4283646785L);
        ColorKt.Color(4280424985L);
        ColorKt.Color(4280424985L);
        ColorKt.Color(4280424985L);
        ColorKt.Color(4294836237L);
        ColorKt.Color(4293263370L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294964981L);
        ColorKt.Color(4294957781L);
        ColorKt.Color(4294363844L);
        ColorKt.Color(4283775028L);
        ColorKt.Color(4285813839L);
        ColorKt.Color(4294889619L);
        ColorKt.Color(4293902982L);
        ColorKt.Color(4283314691L);
        ColorKt.Color(4285419037L);
        ColorKt.Color(4294901773L);
        ColorKt.Color(4287786858L);
        ColorKt.Color(4287983676L);
        ColorKt.Color(4286608498L);
        ColorKt.Color(4287001456L);
        ColorKt.Color(4291251553L);
    }
}
