/*
 * Defines a green colour palette as static long constants, with one Light and one Dark value for
 * each colour role. The static block builds each value by passing a numeric literal to
 * ColorKt.Color from Compose UI graphics and stores the returned long. All Light fields are
 * assigned first and all Dark fields after them. Each field has a public static getter of the same
 * name with a get prefix, and each getter only returns the stored value. Nothing here takes
 * arguments or changes state after class initialization, so callers just read whichever getter
 * matches the theme mode and role they need.
 */
package com.branerio.app.minus.presentation.ui.theme.schemes;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Declared abstract and holding only static members, so it is used through the class name rather
 * than through instances.
 */
public abstract class GreenKt {
    /**
     * Each of these fields is static final and is assigned exactly once in the static block below.
     * Java refuses to compile if any of them is left unassigned or assigned twice there, so adding
     * a colour role means adding a field, an assignment and a getter together. Each stored value
     * is the long that ColorKt.Color returns, not the literal passed in.
     */
    public static final long GreenBackgroundDark;
    public static final long GreenBackgroundLight;
    public static final long GreenErrorContainerDark;
    public static final long GreenErrorContainerLight;
    public static final long GreenErrorDark;
    public static final long GreenErrorLight;
    public static final long GreenInverseOnSurfaceDark;
    public static final long GreenInverseOnSurfaceLight;
    public static final long GreenInversePrimaryDark;
    public static final long GreenInversePrimaryLight;
    public static final long GreenInverseSurfaceDark;
    public static final long GreenInverseSurfaceLight;
    public static final long GreenOnBackgroundDark;
    public static final long GreenOnBackgroundLight;
    public static final long GreenOnErrorContainerDark;
    public static final long GreenOnErrorContainerLight;
    public static final long GreenOnErrorDark;
    public static final long GreenOnErrorLight;
    public static final long GreenOnPrimaryContainerDark;
    public static final long GreenOnPrimaryContainerLight;
    public static final long GreenOnPrimaryDark;
    public static final long GreenOnPrimaryLight;
    public static final long GreenOnSecondaryContainerDark;
    public static final long GreenOnSecondaryContainerLight;
    public static final long GreenOnSecondaryDark;
    public static final long GreenOnSecondaryLight;
    public static final long GreenOnSurfaceDark;
    public static final long GreenOnSurfaceLight;
    public static final long GreenOnSurfaceVariantDark;
    public static final long GreenOnSurfaceVariantLight;
    public static final long GreenOnTertiaryContainerDark;
    public static final long GreenOnTertiaryContainerLight;
    public static final long GreenOnTertiaryDark;
    public static final long GreenOnTertiaryLight;
    public static final long GreenOutlineDark;
    public static final long GreenOutlineLight;
    public static final long GreenOutlineVariantDark;
    public static final long GreenOutlineVariantLight;
    public static final long GreenPrimaryContainerDark;
    public static final long GreenPrimaryContainerLight;
    public static final long GreenPrimaryDark;
    public static final long GreenPrimaryLight;
    public static final long GreenScrimDark;
    public static final long GreenScrimLight;
    public static final long GreenSecondaryContainerDark;
    public static final long GreenSecondaryContainerLight;
    public static final long GreenSecondaryDark;
    public static final long GreenSecondaryLight;
    public static final long GreenSurfaceBrightDark;
    public static final long GreenSurfaceBrightLight;
    public static final long GreenSurfaceContainerDark;
    public static final long GreenSurfaceContainerHighDark;
    public static final long GreenSurfaceContainerHighLight;
    public static final long GreenSurfaceContainerHighestDark;
    public static final long GreenSurfaceContainerHighestLight;
    public static final long GreenSurfaceContainerLight;
    public static final long GreenSurfaceContainerLowDark;
    public static final long GreenSurfaceContainerLowLight;
    public static final long GreenSurfaceContainerLowestDark;
    public static final long GreenSurfaceContainerLowestLight;
    public static final long GreenSurfaceDark;
    public static final long GreenSurfaceDimDark;
    public static final long GreenSurfaceDimLight;
    public static final long GreenSurfaceLight;
    public static final long GreenSurfaceTintDark;
    public static final long GreenSurfaceTintLight;
    public static final long GreenSurfaceVariantDark;
    public static final long GreenSurfaceVariantLight;
    public static final long GreenTertiaryContainerDark;
    public static final long GreenTertiaryContainerLight;
    public static final long GreenTertiaryDark;
    public static final long GreenTertiaryLight;

    static {
        // Colors whose results are not stored in any field
        ColorKt.Color(4278255473L);
        // Light values start here. Primary's literal is repeated verbatim for SurfaceTintLight
        // further down rather than referenced, so editing one of the two lines leaves the other
        // colour unchanged.
        GreenPrimaryLight = ColorKt.Color(4278218285L);
        GreenOnPrimaryLight = ColorKt.Color(4293525478L);
        // PrimaryContainerLight, InversePrimaryLight and PrimaryContainerDark all use this same
        // literal, so the primary container looks identical in both modes unless each copy is
        // edited.
        GreenPrimaryContainerLight = ColorKt.Color(4278255217L);
        // The same literal is used again for OnPrimaryContainerDark, which keeps text on the
        // primary container matching across modes as long as both lines stay in step.
        GreenOnPrimaryContainerLight = ColorKt.Color(4278213412L);
        GreenInversePrimaryLight = ColorKt.Color(4278255217L);
        GreenSecondaryLight = ColorKt.Color(4283589713L);
        GreenOnSecondaryLight = ColorKt.Color(4293591015L);
        GreenSecondaryContainerLight = ColorKt.Color(4292143313L);
        GreenOnSecondaryContainerLight = ColorKt.Color(4282734148L);
        // This literal is reused for OnTertiaryDark in the dark block, so the light tertiary
        // colour and the dark on-tertiary colour come out equal.
        GreenTertiaryLight = ColorKt.Color(4284244784L);
        GreenOnTertiaryLight = ColorKt.Color(4294442684L);
        GreenTertiaryContainerLight = ColorKt.Color(4294245562L);
        GreenOnTertiaryContainerLight = ColorKt.Color(4284178734L);
        // Background, Surface and SurfaceBright in the light block share this one literal, and
        // OnBackground and OnSurface share the next one. The background literal also reappears as
        // InverseSurfaceDark, which gives the dark inverse surface the light background's colour.
        GreenBackgroundLight = ColorKt.Color(4294507251L);
        GreenOnBackgroundLight = ColorKt.Color(4281152556L);
        GreenSurfaceLight = ColorKt.Color(4294507251L);
        GreenOnSurfaceLight = ColorKt.Color(4281152556L);
        // SurfaceVariantLight and SurfaceContainerHighestLight are built from the same literal, so
        // they return equal values.
        GreenSurfaceVariantLight = ColorKt.Color(4292732377L);
        GreenOnSurfaceVariantLight = ColorKt.Color(4284047704L);
        GreenSurfaceTintLight = ColorKt.Color(4278218285L);
        // InverseSurfaceLight is built from the same literal as BackgroundDark and SurfaceDark, so
        // each mode's inverse surface takes the other mode's background.
        GreenInverseSurfaceLight = ColorKt.Color(4278980363L);
        GreenInverseOnSurfaceLight = ColorKt.Color(4288388760L);
        GreenErrorLight = ColorKt.Color(4289149729L);
        GreenOnErrorLight = ColorKt.Color(4294965238L);
        GreenErrorContainerLight = ColorKt.Color(4294801754L);
        GreenOnErrorContainerLight = ColorKt.Color(4285404160L);
        GreenOutlineLight = ColorKt.Color(4285889907L);
        GreenOutlineVariantLight = ColorKt.Color(4289508521L);
        // The scrim literal here is also used for ScrimDark and for SurfaceContainerLowestDark, so
        // those three getters return the same long.
        GreenScrimLight = ColorKt.Color(4278190080L);
        GreenSurfaceBrightLight = ColorKt.Color(4294507251L);
        // Container, High, Highest, Low and Lowest form five separate surface container levels for
        // the light mode, each with its own literal; together with Dim and Bright they give seven
        // surface variants per mode.
        GreenSurfaceContainerLight = ColorKt.Color(4293587174L);
        GreenSurfaceContainerHighLight = ColorKt.Color(4293192415L);
        GreenSurfaceContainerHighestLight = ColorKt.Color(4292732377L);
        GreenSurfaceContainerLowLight = ColorKt.Color(4294047212L);
        GreenSurfaceContainerLowestLight = ColorKt.Color(4294967295L);
        GreenSurfaceDimLight = ColorKt.Color(4292140240L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278255217L);
        ColorKt.Color(4284047704L);
        ColorKt.Color(520093696);
        ColorKt.Color(4288388760L);
        ColorKt.Color(4290890173L);
        ColorKt.Color(4292994012L);
        ColorKt.Color(4292994012L);
        ColorKt.Color(4292994012L);
        // Dark values start here, following the same role order as the light block. PrimaryDark's
        // literal is repeated for SurfaceTintDark, matching how the light block pairs Primary with
        // SurfaceTint.
        GreenPrimaryDark = ColorKt.Color(4289265584L);
        GreenOnPrimaryDark = ColorKt.Color(4278215976L);
        GreenPrimaryContainerDark = ColorKt.Color(4278255217L);
        GreenOnPrimaryContainerDark = ColorKt.Color(4278213412L);
        GreenInversePrimaryDark = ColorKt.Color(4278218284L);
        GreenSecondaryDark = ColorKt.Color(4290301109L);
        GreenOnSecondaryDark = ColorKt.Color(4281549876L);
        GreenSecondaryContainerDark = ColorKt.Color(4281286703L);
        GreenOnSecondaryContainerDark = ColorKt.Color(4289840558L);
        GreenTertiaryDark = ColorKt.Color(4294442941L);
        GreenOnTertiaryDark = ColorKt.Color(4284244784L);
        GreenTertiaryContainerDark = ColorKt.Color(4293521583L);
        GreenOnTertiaryContainerDark = ColorKt.Color(4283718440L);
        // Background, Surface and SurfaceDim in the dark block share this literal, and
        // OnBackground and OnSurface share the next one. The background literal is also the light
        // block's InverseSurfaceLight.
        GreenBackgroundDark = ColorKt.Color(4278980363L);
        GreenOnBackgroundDark = ColorKt.Color(4292929756L);
        GreenSurfaceDark = ColorKt.Color(4278980363L);
        GreenOnSurfaceDark = ColorKt.Color(4292929756L);
        // SurfaceVariantDark and SurfaceContainerHighestDark share one literal, mirroring the same
        // pairing in the light block.
        GreenSurfaceVariantDark = ColorKt.Color(4280297504L);
        GreenOnSurfaceVariantDark = ColorKt.Color(4289047970L);
        GreenSurfaceTintDark = ColorKt.Color(4289265584L);
        // Built from the light block's background literal, so the dark inverse surface equals
        // BackgroundLight, SurfaceLight and SurfaceBrightLight.
        GreenInverseSurfaceDark = ColorKt.Color(4294507251L);
        GreenInverseOnSurfaceDark = ColorKt.Color(4283586129L);
        GreenErrorDark = ColorKt.Color(4294539096L);
        GreenOnErrorDark = ColorKt.Color(4282714368L);
        GreenErrorContainerDark = ColorKt.Color(4286915338L);
        GreenOnErrorContainerDark = ColorKt.Color(4294941570L);
        GreenOutlineDark = ColorKt.Color(4285560942L);
        GreenOutlineVariantDark = ColorKt.Color(4282534465L);
        // ScrimDark uses the same literal as ScrimLight and as SurfaceContainerLowestDark below,
        // so the scrim does not change between modes.
        GreenScrimDark = ColorKt.Color(4278190080L);
        GreenSurfaceBrightDark = ColorKt.Color(4280757798L);
        GreenSurfaceContainerDark = ColorKt.Color(4279573269L);
        GreenSurfaceContainerHighDark = ColorKt.Color(4279968027L);
        GreenSurfaceContainerHighestDark = ColorKt.Color(4280297504L);
        GreenSurfaceContainerLowDark = ColorKt.Color(4279244048L);
        GreenSurfaceContainerLowestDark = ColorKt.Color(4278190080L);
        GreenSurfaceDimDark = ColorKt.Color(4278980363L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278255217L);
        ColorKt.Color(4289047970L);
        ColorKt.Color(872415231);
        ColorKt.Color(4283586129L);
        ColorKt.Color(4282468672L);
        ColorKt.Color(4279835928L);
        ColorKt.Color(4279835928L);
        ColorKt.Color(4279835928L);
        ColorKt.Color(4278255217L);
        ColorKt.Color(4278251113L);
        ColorKt.Color(4278208026L);
        ColorKt.Color(4278216233L);
        ColorKt.Color(4292143313L);
        ColorKt.Color(4291222211L);
        ColorKt.Color(4281484339L);
        ColorKt.Color(4283326542L);
        ColorKt.Color(4294245562L);
        ColorKt.Color(4293324461L);
        ColorKt.Color(4282928926L);
        ColorKt.Color(4284836920L);
        ColorKt.Color(4278255473L);
        ColorKt.Color(4285103208L);
        ColorKt.Color(4285823813L);
        ColorKt.Color(4285888626L);
        ColorKt.Color(4285626735L);
        ColorKt.Color(4291252790L);
    }

    /**
     * Returns the long set when the class was initialized. Calling any static getter first runs
     * the static block if it has not run yet, so every field already holds its value by the time
     * any getter returns. Java callers receive a plain long here, not a Color object.
     */
    public static final long getGreenBackgroundDark() {
        return GreenBackgroundDark;
    }

    /**
     * Returns the same value as getGreenSurfaceLight and getGreenSurfaceBrightLight, because all
     * three are built from one literal.
     */
    public static final long getGreenBackgroundLight() {
        return GreenBackgroundLight;
    }

    public static final long getGreenErrorContainerDark() {
        return GreenErrorContainerDark;
    }

    public static final long getGreenErrorContainerLight() {
        return GreenErrorContainerLight;
    }

    public static final long getGreenErrorDark() {
        return GreenErrorDark;
    }

    public static final long getGreenErrorLight() {
        return GreenErrorLight;
    }

    public static final long getGreenInverseOnSurfaceDark() {
        return GreenInverseOnSurfaceDark;
    }

    public static final long getGreenInverseOnSurfaceLight() {
        return GreenInverseOnSurfaceLight;
    }

    public static final long getGreenInversePrimaryDark() {
        return GreenInversePrimaryDark;
    }

    public static final long getGreenInversePrimaryLight() {
        return GreenInversePrimaryLight;
    }

    /**
     * Returns the same value as getGreenBackgroundLight, since the dark inverse surface reuses the
     * light background literal.
     */
    public static final long getGreenInverseSurfaceDark() {
        return GreenInverseSurfaceDark;
    }

    /**
     * Returns the same value as getGreenBackgroundDark and getGreenSurfaceDark, for the same
     * reason in the other direction.
     */
    public static final long getGreenInverseSurfaceLight() {
        return GreenInverseSurfaceLight;
    }

    public static final long getGreenOnBackgroundDark() {
        return GreenOnBackgroundDark;
    }

    /**
     * Returns the same value as getGreenOnSurfaceLight, so text on the background and text on
     * surfaces share one colour in light mode.
     */
    public static final long getGreenOnBackgroundLight() {
        return GreenOnBackgroundLight;
    }

    public static final long getGreenOnErrorContainerDark() {
        return GreenOnErrorContainerDark;
    }

    public static final long getGreenOnErrorContainerLight() {
        return GreenOnErrorContainerLight;
    }

    public static final long getGreenOnErrorDark() {
        return GreenOnErrorDark;
    }

    public static final long getGreenOnErrorLight() {
        return GreenOnErrorLight;
    }

    public static final long getGreenOnPrimaryContainerDark() {
        return GreenOnPrimaryContainerDark;
    }

    public static final long getGreenOnPrimaryContainerLight() {
        return GreenOnPrimaryContainerLight;
    }

    public static final long getGreenOnPrimaryDark() {
        return GreenOnPrimaryDark;
    }

    public static final long getGreenOnPrimaryLight() {
        return GreenOnPrimaryLight;
    }

    public static final long getGreenOnSecondaryContainerDark() {
        return GreenOnSecondaryContainerDark;
    }

    public static final long getGreenOnSecondaryContainerLight() {
        return GreenOnSecondaryContainerLight;
    }

    public static final long getGreenOnSecondaryDark() {
        return GreenOnSecondaryDark;
    }

    public static final long getGreenOnSecondaryLight() {
        return GreenOnSecondaryLight;
    }

    /**
     * Returns the same value as getGreenOnBackgroundDark, keeping the dark mode's on-surface and
     * on-background text colours equal.
     */
    public static final long getGreenOnSurfaceDark() {
        return GreenOnSurfaceDark;
    }

    public static final long getGreenOnSurfaceLight() {
        return GreenOnSurfaceLight;
    }

    public static final long getGreenOnSurfaceVariantDark() {
        return GreenOnSurfaceVariantDark;
    }

    public static final long getGreenOnSurfaceVariantLight() {
        return GreenOnSurfaceVariantLight;
    }

    public static final long getGreenOnTertiaryContainerDark() {
        return GreenOnTertiaryContainerDark;
    }

    public static final long getGreenOnTertiaryContainerLight() {
        return GreenOnTertiaryContainerLight;
    }

    /**
     * Returns the same value as getGreenTertiaryLight, because both fields are built from one
     * literal.
     */
    public static final long getGreenOnTertiaryDark() {
        return GreenOnTertiaryDark;
    }

    public static final long getGreenOnTertiaryLight() {
        return GreenOnTertiaryLight;
    }

    public static final long getGreenOutlineDark() {
        return GreenOutlineDark;
    }

    public static final long getGreenOutlineLight() {
        return GreenOutlineLight;
    }

    public static final long getGreenOutlineVariantDark() {
        return GreenOutlineVariantDark;
    }

    public static final long getGreenOutlineVariantLight() {
        return GreenOutlineVariantLight;
    }

    /**
     * Returns the same value as getGreenPrimaryContainerLight and getGreenInversePrimaryLight,
     * since all three fields share a literal.
     */
    public static final long getGreenPrimaryContainerDark() {
        return GreenPrimaryContainerDark;
    }

    public static final long getGreenPrimaryContainerLight() {
        return GreenPrimaryContainerLight;
    }

    public static final long getGreenPrimaryDark() {
        return GreenPrimaryDark;
    }

    public static final long getGreenPrimaryLight() {
        return GreenPrimaryLight;
    }

    /**
     * Returns the same value as getGreenScrimLight and getGreenSurfaceContainerLowestDark.
     */
    public static final long getGreenScrimDark() {
        return GreenScrimDark;
    }

    public static final long getGreenScrimLight() {
        return GreenScrimLight;
    }

    public static final long getGreenSecondaryContainerDark() {
        return GreenSecondaryContainerDark;
    }

    public static final long getGreenSecondaryContainerLight() {
        return GreenSecondaryContainerLight;
    }

    public static final long getGreenSecondaryDark() {
        return GreenSecondaryDark;
    }

    public static final long getGreenSecondaryLight() {
        return GreenSecondaryLight;
    }

    public static final long getGreenSurfaceBrightDark() {
        return GreenSurfaceBrightDark;
    }

    public static final long getGreenSurfaceBrightLight() {
        return GreenSurfaceBrightLight;
    }

    public static final long getGreenSurfaceContainerDark() {
        return GreenSurfaceContainerDark;
    }

    public static final long getGreenSurfaceContainerHighDark() {
        return GreenSurfaceContainerHighDark;
    }

    public static final long getGreenSurfaceContainerHighLight() {
        return GreenSurfaceContainerHighLight;
    }

    /**
     * Returns the same value as getGreenSurfaceVariantDark, because the two fields share a
     * literal.
     */
    public static final long getGreenSurfaceContainerHighestDark() {
        return GreenSurfaceContainerHighestDark;
    }

    /**
     * Returns the same value as getGreenSurfaceVariantLight, because the two fields share a
     * literal.
     */
    public static final long getGreenSurfaceContainerHighestLight() {
        return GreenSurfaceContainerHighestLight;
    }

    public static final long getGreenSurfaceContainerLight() {
        return GreenSurfaceContainerLight;
    }

    public static final long getGreenSurfaceContainerLowDark() {
        return GreenSurfaceContainerLowDark;
    }

    public static final long getGreenSurfaceContainerLowLight() {
        return GreenSurfaceContainerLowLight;
    }

    public static final long getGreenSurfaceContainerLowestDark() {
        return GreenSurfaceContainerLowestDark;
    }

    public static final long getGreenSurfaceContainerLowestLight() {
        return GreenSurfaceContainerLowestLight;
    }

    public static final long getGreenSurfaceDark() {
        return GreenSurfaceDark;
    }

    /**
     * Returns the same value as getGreenBackgroundDark and getGreenSurfaceDark, because the dark
     * block builds all three from one literal.
     */
    public static final long getGreenSurfaceDimDark() {
        return GreenSurfaceDimDark;
    }

    public static final long getGreenSurfaceDimLight() {
        return GreenSurfaceDimLight;
    }

    public static final long getGreenSurfaceLight() {
        return GreenSurfaceLight;
    }

    /**
     * Returns the same value as getGreenPrimaryDark, because SurfaceTintDark repeats the primary
     * literal.
     */
    public static final long getGreenSurfaceTintDark() {
        return GreenSurfaceTintDark;
    }

    /**
     * Returns the same value as getGreenPrimaryLight, because SurfaceTintLight repeats the primary
     * literal.
     */
    public static final long getGreenSurfaceTintLight() {
        return GreenSurfaceTintLight;
    }

    public static final long getGreenSurfaceVariantDark() {
        return GreenSurfaceVariantDark;
    }

    public static final long getGreenSurfaceVariantLight() {
        return GreenSurfaceVariantLight;
    }

    public static final long getGreenTertiaryContainerDark() {
        return GreenTertiaryContainerDark;
    }

    public static final long getGreenTertiaryContainerLight() {
        return GreenTertiaryContainerLight;
    }

    public static final long getGreenTertiaryDark() {
        return GreenTertiaryDark;
    }

    /**
     * Like every getter here, takes no arguments and only returns its field, so reading it
     * repeatedly always gives the same long. A palette change has to be made in the static block,
     * not in the getters.
     */
    public static final long getGreenTertiaryLight() {
        return GreenTertiaryLight;
    }
}
