/*
 * Holds the cyan palette for the app's theme as pairs of Light and Dark colors. The static
 * initializer builds each color once from an ARGB long through Compose's ColorKt.Color, and each
 * role gets a public static final long field and a static getter that returns that field
 * unchanged. The first read of any field or getter triggers class initialization, which runs the
 * whole static block first, so callers see the assigned values. Many roles reuse the same input
 * value across roles or between the light and dark sets, so editing one color may call for
 * matching edits to its twins.
 */
package com.branerio.app.minus.presentation.ui.theme.schemes;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Abstract with only static members, so it is a holder of constants and nothing needs to
 * instantiate it; the getters are the way other code reads the values.
 */
public abstract class CyanKt {
    /**
     * Each field holds the long form of a Compose Color returned by ColorKt.Color, not the ARGB
     * integer passed in, so callers should hand it back to Compose as a Color rather than treat it
     * as a plain ARGB int.
     */
    public static final long CyanBackgroundDark;
    public static final long CyanBackgroundLight;
    public static final long CyanErrorContainerDark;
    public static final long CyanErrorContainerLight;
    public static final long CyanErrorDark;
    public static final long CyanErrorLight;
    public static final long CyanInverseOnSurfaceDark;
    public static final long CyanInverseOnSurfaceLight;
    public static final long CyanInversePrimaryDark;
    public static final long CyanInversePrimaryLight;
    public static final long CyanInverseSurfaceDark;
    public static final long CyanInverseSurfaceLight;
    public static final long CyanOnBackgroundDark;
    public static final long CyanOnBackgroundLight;
    public static final long CyanOnErrorContainerDark;
    public static final long CyanOnErrorContainerLight;
    public static final long CyanOnErrorDark;
    public static final long CyanOnErrorLight;
    public static final long CyanOnPrimaryContainerDark;
    public static final long CyanOnPrimaryContainerLight;
    public static final long CyanOnPrimaryDark;
    public static final long CyanOnPrimaryLight;
    public static final long CyanOnSecondaryContainerDark;
    public static final long CyanOnSecondaryContainerLight;
    public static final long CyanOnSecondaryDark;
    public static final long CyanOnSecondaryLight;
    public static final long CyanOnSurfaceDark;
    public static final long CyanOnSurfaceLight;
    public static final long CyanOnSurfaceVariantDark;
    public static final long CyanOnSurfaceVariantLight;
    public static final long CyanOnTertiaryContainerDark;
    public static final long CyanOnTertiaryContainerLight;
    public static final long CyanOnTertiaryDark;
    public static final long CyanOnTertiaryLight;
    /**
     * Fields come in Light and Dark pairs named by role, and the naming keeps the two sets in step
     * so a theme can pick a whole set by mode.
     */
    public static final long CyanOutlineDark;
    public static final long CyanOutlineLight;
    public static final long CyanOutlineVariantDark;
    public static final long CyanOutlineVariantLight;
    public static final long CyanPrimaryContainerDark;
    public static final long CyanPrimaryContainerLight;
    public static final long CyanPrimaryDark;
    public static final long CyanPrimaryLight;
    public static final long CyanScrimDark;
    public static final long CyanScrimLight;
    public static final long CyanSecondaryContainerDark;
    public static final long CyanSecondaryContainerLight;
    public static final long CyanSecondaryDark;
    public static final long CyanSecondaryLight;
    public static final long CyanSurfaceBrightDark;
    public static final long CyanSurfaceBrightLight;
    public static final long CyanSurfaceContainerHighDark;
    public static final long CyanSurfaceContainerHighLight;
    public static final long CyanSurfaceContainerHighestDark;
    public static final long CyanSurfaceContainerHighestLight;
    public static final long CyanSurfaceContainerLight;
    public static final long CyanSurfaceContainerLowDark;
    public static final long CyanSurfaceContainerLowLight;
    public static final long CyanSurfaceContainerLowestDark;
    public static final long CyanSurfaceContainerLowestLight;
    public static final long CyanSurfaceDark;
    public static final long CyanSurfaceDimDark;
    public static final long CyanSurfaceDimLight;
    public static final long CyanSurfaceLight;
    public static final long CyanSurfaceTintDark;
    public static final long CyanSurfaceTintLight;
    public static final long CyanSurfaceVariantDark;
    public static final long CyanSurfaceVariantLight;
    public static final long CyanTertiaryContainerDark;
    public static final long CyanTertiaryContainerLight;
    public static final long CyanTertiaryDark;
    public static final long CyanTertiaryLight;

    static {
        ColorKt.Color(4278241791L);
        // The same argument is passed for CyanSurfaceTintLight further down, so the light surface
        // tint follows the light primary; changing only one of them separates the two roles.
        CyanPrimaryLight = ColorKt.Color(4278216581L);
        CyanOnPrimaryLight = ColorKt.Color(4294179583L);
        // This argument is shared by CyanInversePrimaryLight and CyanPrimaryContainerDark, so the
        // primary container keeps one color in both modes and also serves as the light scheme's
        // inverse primary.
        CyanPrimaryContainerLight = ColorKt.Color(4278241533L);
        // CyanOnPrimaryContainerDark reuses this argument as well, which keeps the text on the
        // primary container the same in both modes, matching the container itself.
        CyanOnPrimaryContainerLight = ColorKt.Color(4278205518L);
        CyanInversePrimaryLight = ColorKt.Color(4278241533L);
        CyanSecondaryLight = ColorKt.Color(4283261548L);
        CyanOnSecondaryLight = ColorKt.Color(4294179583L);
        CyanSecondaryContainerLight = ColorKt.Color(4291880690L);
        CyanOnSecondaryContainerLight = ColorKt.Color(4282406239L);
        CyanTertiaryLight = ColorKt.Color(4283391620L);
        CyanOnTertiaryLight = ColorKt.Color(4294572287L);
        CyanTertiaryContainerLight = ColorKt.Color(4290694906L);
        CyanOnTertiaryContainerLight = ColorKt.Color(4281681257L);
        // Background, surface and surface-bright in the light set all use this one argument, so
        // they render as the same color; CyanInverseSurfaceDark also takes it, which makes the
        // dark scheme's inverse surface the light background.
        CyanBackgroundLight = ColorKt.Color(4294441724L);
        // CyanOnSurfaceLight below takes the same argument, so content drawn on the background and
        // on the surface matches in the light set.
        CyanOnBackgroundLight = ColorKt.Color(4281021496L);
        CyanSurfaceLight = ColorKt.Color(4294441724L);
        CyanOnSurfaceLight = ColorKt.Color(4281021496L);
        // CyanSurfaceContainerHighestLight repeats this argument, so the highest container step is
        // the same color as the surface variant in the light set.
        CyanSurfaceVariantLight = ColorKt.Color(4292601065L);
        CyanOnSurfaceVariantLight = ColorKt.Color(4283981925L);
        CyanSurfaceTintLight = ColorKt.Color(4278216581L);
        // This argument is also the dark set's background, surface and surface-dim, so the light
        // scheme's inverse surface is the dark background, mirroring how CyanInverseSurfaceDark
        // uses the light background.
        CyanInverseSurfaceLight = ColorKt.Color(4278914833L);
        CyanInverseOnSurfaceLight = ColorKt.Color(4288322976L);
        CyanErrorLight = ColorKt.Color(4289214518L);
        CyanOnErrorLight = ColorKt.Color(4294965238L);
        CyanErrorContainerLight = ColorKt.Color(4294603887L);
        CyanOnErrorContainerLight = ColorKt.Color(4285401618L);
        CyanOutlineLight = ColorKt.Color(4285758593L);
        CyanOutlineVariantLight = ColorKt.Color(4289442745L);
        // Both scrims receive this same argument, and so does CyanSurfaceContainerLowestDark, so
        // the scrim does not change between modes.
        CyanScrimLight = ColorKt.Color(4278190080L);
        CyanSurfaceBrightLight = ColorKt.Color(4294441724L);
        // The light set steps its container surfaces through separate arguments for low, default,
        // high and highest, and the highest step equals the surface variant.
        CyanSurfaceContainerLight = ColorKt.Color(4293521395L);
        CyanSurfaceContainerHighLight = ColorKt.Color(4293061102L);
        CyanSurfaceContainerHighestLight = ColorKt.Color(4292601065L);
        CyanSurfaceContainerLowLight = ColorKt.Color(4293915896L);
        CyanSurfaceContainerLowestLight = ColorKt.Color(4294967295L);
        CyanSurfaceDimLight = ColorKt.Color(4292074465L);
        // The dark set starts here; each assignment is an independent constant, so their order
        // does not matter, but Java requires every blank static final field to be assigned exactly
        // once in this block.
        CyanPrimaryDark = ColorKt.Color(4284929023L);
        CyanOnPrimaryDark = ColorKt.Color(4278208091L);
        CyanPrimaryContainerDark = ColorKt.Color(4278241533L);
        CyanOnPrimaryContainerDark = ColorKt.Color(4278205518L);
        CyanInversePrimaryDark = ColorKt.Color(4278216580L);
        // The secondary and tertiary dark colors use their own arguments, while their container
        // and on-container roles partly reuse the light values, as the tertiary pair below does.
        CyanSecondaryDark = ColorKt.Color(4290038486L);
        CyanOnSecondaryDark = ColorKt.Color(4281287501L);
        CyanSecondaryContainerDark = ColorKt.Color(4280958536L);
        CyanOnSecondaryContainerDark = ColorKt.Color(4289577934L);
        CyanTertiaryDark = ColorKt.Color(4291943679L);
        CyanOnTertiaryDark = ColorKt.Color(4282273395L);
        // The tertiary container and its on-container color take the same arguments as their light
        // counterparts, so these two roles look identical in both modes.
        CyanTertiaryContainerDark = ColorKt.Color(4290694906L);
        CyanOnTertiaryContainerDark = ColorKt.Color(4281681257L);
        CyanBackgroundDark = ColorKt.Color(4278914833L);
        CyanOnBackgroundDark = ColorKt.Color(4292798444L);
        CyanSurfaceDark = ColorKt.Color(4278914833L);
        CyanOnSurfaceDark = ColorKt.Color(4292798444L);
        CyanSurfaceVariantDark = ColorKt.Color(4280231723L);
        CyanOnSurfaceVariantDark = ColorKt.Color(4288982194L);
        // The dark surface tint reuses the dark primary's argument, the same pairing as in the
        // light set.
        CyanSurfaceTintDark = ColorKt.Color(4284929023L);
        CyanInverseSurfaceDark = ColorKt.Color(4294441724L);
        CyanInverseOnSurfaceDark = ColorKt.Color(4283586136L);
        // The dark error color reuses the argument of CyanErrorContainerLight, linking these two
        // roles across the modes.
        CyanErrorDark = ColorKt.Color(4294603887L);
        CyanOnErrorDark = ColorKt.Color(4282974214L);
        CyanErrorContainerDark = ColorKt.Color(4287045409L);
        CyanOnErrorContainerDark = ColorKt.Color(4294941075L);
        CyanOutlineDark = ColorKt.Color(4285429628L);
        CyanOutlineVariantDark = ColorKt.Color(4282468686L);
        CyanScrimDark = ColorKt.Color(4278190080L);
        CyanSurfaceBrightDark = ColorKt.Color(4280626482L);
        ColorKt.Color(4279507486L);
        // The dark container steps use their own arguments from low to highest, and the highest
        // equals CyanSurfaceVariantDark, as it does in the light set.
        CyanSurfaceContainerHighDark = ColorKt.Color(4279902500L);
        CyanSurfaceContainerHighestDark = ColorKt.Color(4280231723L);
        CyanSurfaceContainerLowDark = ColorKt.Color(4279178263L);
        CyanSurfaceContainerLowestDark = ColorKt.Color(4278190080L);
        // Surface-dim in the dark set equals the dark background and surface, so it adds no darker
        // step than those roles.
        CyanSurfaceDimDark = ColorKt.Color(4278914833L);
        ColorKt.Color(4278241533L);
        ColorKt.Color(4278237675L);
        ColorKt.Color(4278199344L);
        ColorKt.Color(4278207834L);
        ColorKt.Color(4291880690L);
        ColorKt.Color(4290959588L);
        ColorKt.Color(4281221708L);
        ColorKt.Color(4283063913L);
        ColorKt.Color(4290694906L);
        ColorKt.Color(4289839340L);
        ColorKt.Color(4280365397L);
        ColorKt.Color(4282273395L);
    }

    /**
     * Reading this getter, or any field, first initializes the class, which runs the static block,
     * so the returned value is always the one assigned there.
     */
    public static final long getCyanBackgroundDark() {
        return CyanBackgroundDark;
    }

    public static final long getCyanBackgroundLight() {
        return CyanBackgroundLight;
    }

    public static final long getCyanErrorContainerDark() {
        return CyanErrorContainerDark;
    }

    public static final long getCyanErrorContainerLight() {
        return CyanErrorContainerLight;
    }

    public static final long getCyanErrorDark() {
        return CyanErrorDark;
    }

    public static final long getCyanErrorLight() {
        return CyanErrorLight;
    }

    public static final long getCyanInverseOnSurfaceDark() {
        return CyanInverseOnSurfaceDark;
    }

    public static final long getCyanInverseOnSurfaceLight() {
        return CyanInverseOnSurfaceLight;
    }

    public static final long getCyanInversePrimaryDark() {
        return CyanInversePrimaryDark;
    }

    public static final long getCyanInversePrimaryLight() {
        return CyanInversePrimaryLight;
    }

    public static final long getCyanInverseSurfaceDark() {
        return CyanInverseSurfaceDark;
    }

    public static final long getCyanInverseSurfaceLight() {
        return CyanInverseSurfaceLight;
    }

    /**
     * The dark on-background value shares its argument with CyanOnSurfaceDark, so both getters
     * return the same color.
     */
    public static final long getCyanOnBackgroundDark() {
        return CyanOnBackgroundDark;
    }

    public static final long getCyanOnBackgroundLight() {
        return CyanOnBackgroundLight;
    }

    public static final long getCyanOnErrorContainerDark() {
        return CyanOnErrorContainerDark;
    }

    public static final long getCyanOnErrorContainerLight() {
        return CyanOnErrorContainerLight;
    }

    public static final long getCyanOnErrorDark() {
        return CyanOnErrorDark;
    }

    public static final long getCyanOnErrorLight() {
        return CyanOnErrorLight;
    }

    public static final long getCyanOnPrimaryContainerDark() {
        return CyanOnPrimaryContainerDark;
    }

    public static final long getCyanOnPrimaryContainerLight() {
        return CyanOnPrimaryContainerLight;
    }

    public static final long getCyanOnPrimaryDark() {
        return CyanOnPrimaryDark;
    }

    public static final long getCyanOnPrimaryLight() {
        return CyanOnPrimaryLight;
    }

    public static final long getCyanOnSecondaryContainerDark() {
        return CyanOnSecondaryContainerDark;
    }

    public static final long getCyanOnSecondaryContainerLight() {
        return CyanOnSecondaryContainerLight;
    }

    public static final long getCyanOnSecondaryDark() {
        return CyanOnSecondaryDark;
    }

    public static final long getCyanOnSecondaryLight() {
        return CyanOnSecondaryLight;
    }

    /**
     * Returns the same color as getCyanOnBackgroundDark, since both fields were built from one
     * argument.
     */
    public static final long getCyanOnSurfaceDark() {
        return CyanOnSurfaceDark;
    }

    public static final long getCyanOnSurfaceLight() {
        return CyanOnSurfaceLight;
    }

    public static final long getCyanOnSurfaceVariantDark() {
        return CyanOnSurfaceVariantDark;
    }

    public static final long getCyanOnSurfaceVariantLight() {
        return CyanOnSurfaceVariantLight;
    }

    public static final long getCyanOnTertiaryContainerDark() {
        return CyanOnTertiaryContainerDark;
    }

    public static final long getCyanOnTertiaryContainerLight() {
        return CyanOnTertiaryContainerLight;
    }

    public static final long getCyanOnTertiaryDark() {
        return CyanOnTertiaryDark;
    }

    public static final long getCyanOnTertiaryLight() {
        return CyanOnTertiaryLight;
    }

    public static final long getCyanOutlineDark() {
        return CyanOutlineDark;
    }

    public static final long getCyanOutlineLight() {
        return CyanOutlineLight;
    }

    public static final long getCyanOutlineVariantDark() {
        return CyanOutlineVariantDark;
    }

    public static final long getCyanOutlineVariantLight() {
        return CyanOutlineVariantLight;
    }

    /**
     * Returns the same color as getCyanPrimaryContainerLight, because both fields use a single
     * argument.
     */
    public static final long getCyanPrimaryContainerDark() {
        return CyanPrimaryContainerDark;
    }

    public static final long getCyanPrimaryContainerLight() {
        return CyanPrimaryContainerLight;
    }

    public static final long getCyanPrimaryDark() {
        return CyanPrimaryDark;
    }

    public static final long getCyanPrimaryLight() {
        return CyanPrimaryLight;
    }

    /**
     * Equal to getCyanScrimLight and to getCyanSurfaceContainerLowestDark, since all three fields
     * share one argument.
     */
    public static final long getCyanScrimDark() {
        return CyanScrimDark;
    }

    public static final long getCyanScrimLight() {
        return CyanScrimLight;
    }

    public static final long getCyanSecondaryContainerDark() {
        return CyanSecondaryContainerDark;
    }

    public static final long getCyanSecondaryContainerLight() {
        return CyanSecondaryContainerLight;
    }

    public static final long getCyanSecondaryDark() {
        return CyanSecondaryDark;
    }

    public static final long getCyanSecondaryLight() {
        return CyanSecondaryLight;
    }

    public static final long getCyanSurfaceBrightDark() {
        return CyanSurfaceBrightDark;
    }

    public static final long getCyanSurfaceBrightLight() {
        return CyanSurfaceBrightLight;
    }

    public static final long getCyanSurfaceContainerHighDark() {
        return CyanSurfaceContainerHighDark;
    }

    public static final long getCyanSurfaceContainerHighLight() {
        return CyanSurfaceContainerHighLight;
    }

    public static final long getCyanSurfaceContainerHighestDark() {
        return CyanSurfaceContainerHighestDark;
    }

    public static final long getCyanSurfaceContainerHighestLight() {
        return CyanSurfaceContainerHighestLight;
    }

    /**
     * This container role has only a Light getter, and callers that need the dark set must take
     * another role for it.
     */
    public static final long getCyanSurfaceContainerLight() {
        return CyanSurfaceContainerLight;
    }

    public static final long getCyanSurfaceContainerLowDark() {
        return CyanSurfaceContainerLowDark;
    }

    public static final long getCyanSurfaceContainerLowLight() {
        return CyanSurfaceContainerLowLight;
    }

    public static final long getCyanSurfaceContainerLowestDark() {
        return CyanSurfaceContainerLowestDark;
    }

    public static final long getCyanSurfaceContainerLowestLight() {
        return CyanSurfaceContainerLowestLight;
    }

    /**
     * Returns the same color as getCyanBackgroundDark and getCyanSurfaceDark.
     */
    public static final long getCyanSurfaceDimDark() {
        return CyanSurfaceDimDark;
    }

    public static final long getCyanSurfaceDimLight() {
        return CyanSurfaceDimLight;
    }

    /**
     * Matches getCyanBackgroundLight and getCyanSurfaceBrightLight, because the three fields are
     * built from one value.
     */
    public static final long getCyanSurfaceLight() {
        return CyanSurfaceLight;
    }

    public static final long getCyanSurfaceTintDark() {
        return CyanSurfaceTintDark;
    }

    /**
     * Matches getCyanPrimaryLight, which comes from the same argument.
     */
    public static final long getCyanSurfaceTintLight() {
        return CyanSurfaceTintLight;
    }

    public static final long getCyanSurfaceVariantDark() {
        return CyanSurfaceVariantDark;
    }

    public static final long getCyanSurfaceVariantLight() {
        return CyanSurfaceVariantLight;
    }

    public static final long getCyanTertiaryContainerDark() {
        return CyanTertiaryContainerDark;
    }

    public static final long getCyanTertiaryContainerLight() {
        return CyanTertiaryContainerLight;
    }

    public static final long getCyanTertiaryDark() {
        return CyanTertiaryDark;
    }

    /**
     * Like the other getters it only returns the field; nothing is computed or copied, so repeated
     * calls always give the same long.
     */
    public static final long getCyanTertiaryLight() {
        return CyanTertiaryLight;
    }
}
