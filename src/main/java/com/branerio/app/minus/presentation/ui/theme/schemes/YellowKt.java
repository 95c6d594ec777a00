/*
 * Holds a fixed palette of packed Compose color values, one public static final long per color
 * role, with each role given once for a light variant and once for a dark variant by its Light or
 * Dark suffix. Every value is computed once when the class is initialized, all but one of them in
 * the static block at the end, by passing a literal to ColorKt.Color and storing what it returns.
 * Nothing here changes after initialization and no field reads another, so the static getters
 * simply hand back the stored longs. Several roles share the same literal, which keeps them equal;
 * changing one such literal breaks that link.
 */
package com.branerio.app.minus.presentation.ui.theme.schemes;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Declared abstract and given only static members, so callers use the class name and never need an
 * instance; abstract stops direct construction with new.
 */
public abstract class YellowKt {

    /**
     * Built from the same literal as YellowSurfaceDark, YellowSurfaceDimDark and
     * YellowInverseSurfaceLight, so these four fields hold equal values; edit them together to
     * keep the dark background and its related surfaces matching.
     */
    public static final long YellowBackgroundDark;

    /**
     * Shares its literal with YellowSurfaceLight, YellowSurfaceBrightLight and
     * YellowInverseSurfaceDark, so the light background, the light surface and the dark inverse
     * surface are the same color.
     */
    public static final long YellowBackgroundLight;

    public static final long YellowErrorContainerDark;

    public static final long YellowErrorContainerLight;

    public static final long YellowErrorDark;

    public static final long YellowErrorLight;

    public static final long YellowInverseOnSurfaceDark;

    public static final long YellowInverseOnSurfaceLight;

    public static final long YellowInversePrimaryDark;

    public static final long YellowInversePrimaryLight;

    public static final long YellowInverseSurfaceDark;

    public static final long YellowInverseSurfaceLight;

    public static final long YellowOnBackgroundDark;

    public static final long YellowOnBackgroundLight;

    public static final long YellowOnErrorContainerDark;

    public static final long YellowOnErrorContainerLight;

    public static final long YellowOnErrorDark;

    public static final long YellowOnErrorLight;

    public static final long YellowOnPrimaryContainerDark;

    public static final long YellowOnPrimaryContainerLight;

    public static final long YellowOnPrimaryDark;

    /**
     * The only field given a value at its declaration. Java runs this initializer before the
     * static block because it comes first in the text. A final field may be assigned just once, so
     * adding an assignment for it in the static block would fail to compile. Its literal is the
     * same one used for YellowOnSecondaryLight.
     */
    public static final long YellowOnPrimaryLight = ColorKt.Color(4294965980L);

    public static final long YellowOnSecondaryContainerDark;

    public static final long YellowOnSecondaryContainerLight;

    public static final long YellowOnSecondaryDark;

    public static final long YellowOnSecondaryLight;

    public static final long YellowOnSurfaceDark;

    public static final long YellowOnSurfaceLight;

    public static final long YellowOnSurfaceVariantDark;

    public static final long YellowOnSurfaceVariantLight;

    public static final long YellowOnTertiaryContainerDark;

    public static final long YellowOnTertiaryContainerLight;

    public static final long YellowOnTertiaryDark;

    public static final long YellowOnTertiaryLight;

    public static final long YellowOutlineDark;

    public static final long YellowOutlineLight;

    public static final long YellowOutlineVariantDark;

    public static final long YellowOutlineVariantLight;

    public static final long YellowPrimaryContainerDark;

    public static final long YellowPrimaryContainerLight;

    /**
     * Same literal as YellowSurfaceTintDark, so in the dark variant the tint equals the primary
     * color.
     */
    public static final long YellowPrimaryDark;

    /**
     * Its literal is reused for YellowSurfaceTintLight, YellowOnPrimaryDark and
     * YellowInversePrimaryDark, so all three equal the light primary.
     */
    public static final long YellowPrimaryLight;

    public static final long YellowScrimDark;

    /**
     * Scrim uses one literal in both variants, and YellowSurfaceContainerLowestDark shares that
     * literal too.
     */
    public static final long YellowScrimLight;

    public static final long YellowSecondaryContainerDark;

    public static final long YellowSecondaryContainerLight;

    public static final long YellowSecondaryDark;

    public static final long YellowSecondaryLight;

    public static final long YellowSurfaceBrightDark;

    public static final long YellowSurfaceBrightLight;

    public static final long YellowSurfaceContainerDark;

    public static final long YellowSurfaceContainerHighDark;

    public static final long YellowSurfaceContainerHighLight;

    public static final long YellowSurfaceContainerHighestDark;

    public static final long YellowSurfaceContainerHighestLight;

    public static final long YellowSurfaceContainerLight;

    public static final long YellowSurfaceContainerLowDark;

    public static final long YellowSurfaceContainerLowLight;

    public static final long YellowSurfaceContainerLowestDark;

    public static final long YellowSurfaceContainerLowestLight;

    public static final long YellowSurfaceDark;

    public static final long YellowSurfaceDimDark;

    public static final long YellowSurfaceDimLight;

    public static final long YellowSurfaceLight;

    public static final long YellowSurfaceTintDark;

    public static final long YellowSurfaceTintLight;

    public static final long YellowSurfaceVariantDark;

    public static final long YellowSurfaceVariantLight;

    /**
     * Takes the same literal as YellowTertiaryContainerLight, and YellowOnTertiaryContainerDark
     * likewise matches its light counterpart, so the tertiary containers look alike in both
     * variants.
     */
    public static final long YellowTertiaryContainerDark;

    public static final long YellowTertiaryContainerLight;

    public static final long YellowTertiaryDark;

    public static final long YellowTertiaryLight;

    /**
     * Each getter returns its field unchanged, with no computation. Because the fields are public,
     * reading a field directly gives the same value. Either access triggers class initialization
     * first, so the value is always set before it is seen.
     */
    public static final long getYellowBackgroundDark() {
        return YellowBackgroundDark;
    }

    public static final long getYellowBackgroundLight() {
        return YellowBackgroundLight;
    }

    public static final long getYellowErrorContainerDark() {
        return YellowErrorContainerDark;
    }

    public static final long getYellowErrorContainerLight() {
        return YellowErrorContainerLight;
    }

    public static final long getYellowErrorDark() {
        return YellowErrorDark;
    }

    public static final long getYellowErrorLight() {
        return YellowErrorLight;
    }

    public static final long getYellowInverseOnSurfaceDark() {
        return YellowInverseOnSurfaceDark;
    }

    public static final long getYellowInverseOnSurfaceLight() {
        return YellowInverseOnSurfaceLight;
    }

    public static final long getYellowInversePrimaryDark() {
        return YellowInversePrimaryDark;
    }

    public static final long getYellowInversePrimaryLight() {
        return YellowInversePrimaryLight;
    }

    public static final long getYellowInverseSurfaceDark() {
        return YellowInverseSurfaceDark;
    }

    public static final long getYellowInverseSurfaceLight() {
        return YellowInverseSurfaceLight;
    }

    public static final long getYellowOnBackgroundDark() {
        return YellowOnBackgroundDark;
    }

    public static final long getYellowOnBackgroundLight() {
        return YellowOnBackgroundLight;
    }

    public static final long getYellowOnErrorContainerDark() {
        return YellowOnErrorContainerDark;
    }

    public static final long getYellowOnErrorContainerLight() {
        return YellowOnErrorContainerLight;
    }

    public static final long getYellowOnErrorDark() {
        return YellowOnErrorDark;
    }

    public static final long getYellowOnErrorLight() {
        return YellowOnErrorLight;
    }

    public static final long getYellowOnPrimaryContainerDark() {
        return YellowOnPrimaryContainerDark;
    }

    public static final long getYellowOnPrimaryContainerLight() {
        return YellowOnPrimaryContainerLight;
    }

    public static final long getYellowOnPrimaryDark() {
        return YellowOnPrimaryDark;
    }

    /**
     * Returns the value set by the field initializer rather than by the static block. Callers see
     * no difference, because class initialization finishes both steps before this method can run.
     */
    public static final long getYellowOnPrimaryLight() {
        return YellowOnPrimaryLight;
    }

    public static final long getYellowOnSecondaryContainerDark() {
        return YellowOnSecondaryContainerDark;
    }

    public static final long getYellowOnSecondaryContainerLight() {
        return YellowOnSecondaryContainerLight;
    }

    public static final long getYellowOnSecondaryDark() {
        return YellowOnSecondaryDark;
    }

    public static final long getYellowOnSecondaryLight() {
        return YellowOnSecondaryLight;
    }

    public static final long getYellowOnSurfaceDark() {
        return YellowOnSurfaceDark;
    }

    public static final long getYellowOnSurfaceLight() {
        return YellowOnSurfaceLight;
    }

    public static final long getYellowOnSurfaceVariantDark() {
        return YellowOnSurfaceVariantDark;
    }

    public static final long getYellowOnSurfaceVariantLight() {
        return YellowOnSurfaceVariantLight;
    }

    public static final long getYellowOnTertiaryContainerDark() {
        return YellowOnTertiaryContainerDark;
    }

    public static final long getYellowOnTertiaryContainerLight() {
        return YellowOnTertiaryContainerLight;
    }

    public static final long getYellowOnTertiaryDark() {
        return YellowOnTertiaryDark;
    }

    public static final long getYellowOnTertiaryLight() {
        return YellowOnTertiaryLight;
    }

    public static final long getYellowOutlineDark() {
        return YellowOutlineDark;
    }

    public static final long getYellowOutlineLight() {
        return YellowOutlineLight;
    }

    public static final long getYellowOutlineVariantDark() {
        return YellowOutlineVariantDark;
    }

    public static final long getYellowOutlineVariantLight() {
        return YellowOutlineVariantLight;
    }

    public static final long getYellowPrimaryContainerDark() {
        return YellowPrimaryContainerDark;
    }

    public static final long getYellowPrimaryContainerLight() {
        return YellowPrimaryContainerLight;
    }

    public static final long getYellowPrimaryDark() {
        return YellowPrimaryDark;
    }

    public static final long getYellowPrimaryLight() {
        return YellowPrimaryLight;
    }

    public static final long getYellowScrimDark() {
        return YellowScrimDark;
    }

    public static final long getYellowScrimLight() {
        return YellowScrimLight;
    }

    public static final long getYellowSecondaryContainerDark() {
        return YellowSecondaryContainerDark;
    }

    public static final long getYellowSecondaryContainerLight() {
        return YellowSecondaryContainerLight;
    }

    public static final long getYellowSecondaryDark() {
        return YellowSecondaryDark;
    }

    public static final long getYellowSecondaryLight() {
        return YellowSecondaryLight;
    }

    public static final long getYellowSurfaceBrightDark() {
        return YellowSurfaceBrightDark;
    }

    public static final long getYellowSurfaceBrightLight() {
        return YellowSurfaceBrightLight;
    }

    public static final long getYellowSurfaceContainerDark() {
        return YellowSurfaceContainerDark;
    }

    public static final long getYellowSurfaceContainerHighDark() {
        return YellowSurfaceContainerHighDark;
    }

    public static final long getYellowSurfaceContainerHighLight() {
        return YellowSurfaceContainerHighLight;
    }

    public static final long getYellowSurfaceContainerHighestDark() {
        return YellowSurfaceContainerHighestDark;
    }

    public static final long getYellowSurfaceContainerHighestLight() {
        return YellowSurfaceContainerHighestLight;
    }

    public static final long getYellowSurfaceContainerLight() {
        return YellowSurfaceContainerLight;
    }

    public static final long getYellowSurfaceContainerLowDark() {
        return YellowSurfaceContainerLowDark;
    }

    public static final long getYellowSurfaceContainerLowLight() {
        return YellowSurfaceContainerLowLight;
    }

    public static final long getYellowSurfaceContainerLowestDark() {
        return YellowSurfaceContainerLowestDark;
    }

    public static final long getYellowSurfaceContainerLowestLight() {
        return YellowSurfaceContainerLowestLight;
    }

    public static final long getYellowSurfaceDark() {
        return YellowSurfaceDark;
    }

    public static final long getYellowSurfaceDimDark() {
        return YellowSurfaceDimDark;
    }

    public static final long getYellowSurfaceDimLight() {
        return YellowSurfaceDimLight;
    }

    public static final long getYellowSurfaceLight() {
        return YellowSurfaceLight;
    }

    public static final long getYellowSurfaceTintDark() {
        return YellowSurfaceTintDark;
    }

    public static final long getYellowSurfaceTintLight() {
        return YellowSurfaceTintLight;
    }

    public static final long getYellowSurfaceVariantDark() {
        return YellowSurfaceVariantDark;
    }

    public static final long getYellowSurfaceVariantLight() {
        return YellowSurfaceVariantLight;
    }

    public static final long getYellowTertiaryContainerDark() {
        return YellowTertiaryContainerDark;
    }

    public static final long getYellowTertiaryContainerLight() {
        return YellowTertiaryContainerLight;
    }

    public static final long getYellowTertiaryDark() {
        return YellowTertiaryDark;
    }

    public static final long getYellowTertiaryLight() {
        return YellowTertiaryLight;
    }

    static {
        // Color values that are built but not kept in any field
        ColorKt.Color(4294963456L);
        // The static block runs once, during class initialization, and must give every remaining
        // final field exactly one value or the class does not compile. ColorKt.Color reads its
        // long argument as an ARGB color in the low 32 bits and returns Compose's own packed form.
        // Each field therefore holds that result rather than the literal, and equal literals still
        // give equal fields.
        YellowPrimaryLight = ColorKt.Color(4284965120L);
        YellowPrimaryContainerLight = ColorKt.Color(4294240000L);
        YellowOnPrimaryContainerLight = ColorKt.Color(4284044032L);
        // Same literal as YellowPrimaryContainerDark, tying the light inverse primary to the dark
        // primary container.
        YellowInversePrimaryLight = ColorKt.Color(4294831872L);
        YellowSecondaryLight = ColorKt.Color(4284702786L);
        // Matches the literal in the YellowOnPrimaryLight initializer, so these two light
        // on-colors are equal.
        YellowOnSecondaryLight = ColorKt.Color(4294965980L);
        YellowSecondaryContainerLight = ColorKt.Color(4293518526L);
        YellowOnSecondaryContainerLight = ColorKt.Color(4283781942L);
        YellowTertiaryLight = ColorKt.Color(4286208295L);
        YellowOnTertiaryLight = ColorKt.Color(4294965490L);
        YellowTertiaryContainerLight = ColorKt.Color(4294429325L);
        YellowOnTertiaryContainerLight = ColorKt.Color(4284498449L);
        YellowBackgroundLight = ColorKt.Color(4294900206L);
        YellowOnBackgroundLight = ColorKt.Color(4281611046L);
        YellowSurfaceLight = ColorKt.Color(4294900206L);
        YellowOnSurfaceLight = ColorKt.Color(4281611046L);
        // Same literal as YellowSurfaceContainerHighestLight further down, so these two light
        // roles stay equal.
        YellowSurfaceVariantLight = ColorKt.Color(4293387215L);
        YellowOnSurfaceVariantLight = ColorKt.Color(4284637008L);
        // Repeats the literal of YellowPrimaryLight, keeping the light tint equal to the light
        // primary.
        YellowSurfaceTintLight = ColorKt.Color(4284965120L);
        // Uses the dark background literal, so the light inverse surface equals
        // YellowBackgroundDark.
        YellowInverseSurfaceLight = ColorKt.Color(4279176712L);
        YellowInverseOnSurfaceLight = ColorKt.Color(4288716179L);
        YellowErrorLight = ColorKt.Color(4289149729L);
        YellowOnErrorLight = ColorKt.Color(4294965238L);
        YellowErrorContainerLight = ColorKt.Color(4294801754L);
        YellowOnErrorContainerLight = ColorKt.Color(4285404160L);
        YellowOutlineLight = ColorKt.Color(4286479211L);
        YellowOutlineVariantLight = ColorKt.Color(4290163360L);
        // Scrim light, scrim dark and the lowest dark surface container all take this one literal.
        YellowScrimLight = ColorKt.Color(4278190080L);
        YellowSurfaceBrightLight = ColorKt.Color(4294900206L);
        YellowSurfaceContainerLight = ColorKt.Color(4294176478L);
        YellowSurfaceContainerHighLight = ColorKt.Color(4293781719L);
        YellowSurfaceContainerHighestLight = ColorKt.Color(4293387215L);
        YellowSurfaceContainerLowLight = ColorKt.Color(4294505445L);
        YellowSurfaceContainerLowestLight = ColorKt.Color(4294967295L);
        YellowSurfaceDimLight = ColorKt.Color(4292860615L);
        // The dark assignments follow the light ones. The order between them carries no meaning,
        // because each line converts only its own literal and none reads another field.
        YellowPrimaryDark = ColorKt.Color(4294965985L);
        YellowOnPrimaryDark = ColorKt.Color(4284965120L);
        YellowPrimaryContainerDark = ColorKt.Color(4294831872L);
        YellowOnPrimaryContainerDark = ColorKt.Color(4284372992L);
        YellowInversePrimaryDark = ColorKt.Color(4284965120L);
        YellowSecondaryDark = ColorKt.Color(4291676323L);
        YellowOnSecondaryDark = ColorKt.Color(4282663206L);
        YellowSecondaryContainerDark = ColorKt.Color(4282334241L);
        YellowOnSecondaryContainerDark = ColorKt.Color(4291149980L);
        YellowTertiaryDark = ColorKt.Color(4294957738L);
        YellowOnTertiaryDark = ColorKt.Color(4285090329L);
        // This pair repeats the light tertiary container literals exactly.
        YellowTertiaryContainerDark = ColorKt.Color(4294429325L);
        YellowOnTertiaryContainerDark = ColorKt.Color(4284498449L);
        YellowBackgroundDark = ColorKt.Color(4279176712L);
        YellowOnBackgroundDark = ColorKt.Color(4293584594L);
        YellowSurfaceDark = ColorKt.Color(4279176712L);
        YellowOnSurfaceDark = ColorKt.Color(4293584594L);
        // Same literal as YellowSurfaceContainerHighestDark, mirroring the light variant, where
        // surface variant and the highest container also match.
        YellowSurfaceVariantDark = ColorKt.Color(4280821274L);
        YellowOnSurfaceVariantDark = ColorKt.Color(4289702810L);
        YellowSurfaceTintDark = ColorKt.Color(4294965985L);
        // Uses the light background literal, making the dark inverse surface equal
        // YellowBackgroundLight.
        YellowInverseSurfaceDark = ColorKt.Color(4294900206L);
        YellowInverseOnSurfaceDark = ColorKt.Color(4283913549L);
        YellowErrorDark = ColorKt.Color(4294539096L);
        YellowOnErrorDark = ColorKt.Color(4282714368L);
        YellowErrorContainerDark = ColorKt.Color(4286915338L);
        YellowOnErrorContainerDark = ColorKt.Color(4294941570L);
        YellowOutlineDark = ColorKt.Color(4286150246L);
        YellowOutlineVariantDark = ColorKt.Color(4283058234L);
        YellowScrimDark = ColorKt.Color(4278190080L);
        YellowSurfaceBrightDark = ColorKt.Color(4281216032L);
        YellowSurfaceContainerDark = ColorKt.Color(4279966224L);
        YellowSurfaceContainerHighDark = ColorKt.Color(4280360981L);
        YellowSurfaceContainerHighestDark = ColorKt.Color(4280821274L);
        YellowSurfaceContainerLowDark = ColorKt.Color(4279505932L);
        YellowSurfaceContainerLowestDark = ColorKt.Color(4278190080L);
        // The last field assigned. It reuses the dark background literal, as YellowSurfaceDark and
        // YellowInverseSurfaceLight do.
        YellowSurfaceDimDark = ColorKt.Color(4279176712L);
        ColorKt.Color(4294240000L);
        ColorKt.Color(4293253120L);
        ColorKt.Color(4282728704L);
        ColorKt.Color(4284701952L);
        ColorKt.Color(4293518526L);
        ColorKt.Color(4292597168L);
        ColorKt.Color(4282597413L);
        ColorKt.Color(4284439615L);
        ColorKt.Color(4294429325L);
        ColorKt.Color(4293442689L);
        ColorKt.Color(4283051776L);
        ColorKt.Color(4285156122L);
    }
}
