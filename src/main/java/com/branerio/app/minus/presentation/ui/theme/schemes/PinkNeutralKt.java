/*
 * Holds a fixed palette of 72 colors for a pink-and-neutral theme, split into a set whose names
 * end in Light and a matching set ending in Dark. Every field is filled once, when the class is
 * first initialized, by passing a numeric literal to Compose's Color(long) and keeping the long it
 * returns. The getters only hand back those stored longs, so a caller gets the same result from a
 * getter or from the public field. There is no mutable state and no call order to follow: any
 * first access to a field or getter runs the static block before the value is read.
 */
package com.branerio.app.minus.presentation.ui.theme.schemes;

/**
 * The class is abstract and declares only static members, so it acts as a holder of constants and
 * is never meant to be instantiated; code reaches its values through the class name alone.
 */
public abstract class PinkNeutralKt {

    /**
     * Fields are blank finals, so Java requires the static block to assign each one exactly once;
     * removing or duplicating an assignment there stops the class from compiling, and adding a
     * field means adding its assignment too.
     */
    public static final long PinkNeutralPrimaryLight;
    public static final long PinkNeutralOnPrimaryLight;
    public static final long PinkNeutralPrimaryContainerLight;
    public static final long PinkNeutralOnPrimaryContainerLight;
    public static final long PinkNeutralInversePrimaryLight;
    public static final long PinkNeutralSecondaryLight;
    public static final long PinkNeutralOnSecondaryLight;
    public static final long PinkNeutralSecondaryContainerLight;
    public static final long PinkNeutralOnSecondaryContainerLight;
    public static final long PinkNeutralTertiaryLight;
    public static final long PinkNeutralOnTertiaryLight;
    public static final long PinkNeutralTertiaryContainerLight;
    public static final long PinkNeutralOnTertiaryContainerLight;
    /**
     * BackgroundLight and SurfaceLight are built from the same literal (4294899960L), so today
     * they are equal, but they are separate fields: changing one in the static block leaves the
     * other unchanged.
     */
    public static final long PinkNeutralBackgroundLight;
    public static final long PinkNeutralOnBackgroundLight;
    public static final long PinkNeutralSurfaceLight;
    public static final long PinkNeutralOnSurfaceLight;
    public static final long PinkNeutralSurfaceVariantLight;
    public static final long PinkNeutralOnSurfaceVariantLight;
    /**
     * SurfaceTintLight takes the same literal as PrimaryLight (4289921155L); if PrimaryLight is
     * retuned and the tint should follow, both assignments have to be edited.
     */
    public static final long PinkNeutralSurfaceTintLight;
    public static final long PinkNeutralInverseSurfaceLight;
    public static final long PinkNeutralInverseOnSurfaceLight;
    public static final long PinkNeutralErrorLight;
    public static final long PinkNeutralOnErrorLight;
    public static final long PinkNeutralErrorContainerLight;
    public static final long PinkNeutralOnErrorContainerLight;
    public static final long PinkNeutralOutlineLight;
    public static final long PinkNeutralOutlineVariantLight;
    /**
     * ScrimLight and ScrimDark share one literal (4278190080L), the same value also given to
     * SurfaceContainerLowestDark, so the scrim color does not switch between the two sets.
     */
    public static final long PinkNeutralScrimLight;
    public static final long PinkNeutralSurfaceBrightLight;
    public static final long PinkNeutralSurfaceContainerLight;
    public static final long PinkNeutralSurfaceContainerHighLight;
    public static final long PinkNeutralSurfaceContainerHighestLight;
    public static final long PinkNeutralSurfaceContainerLowLight;
    public static final long PinkNeutralSurfaceContainerLowestLight;
    public static final long PinkNeutralSurfaceDimLight;
    /**
     * The Dark set starts here and keeps the Light ordering, which makes it easy to check a pair
     * side by side in the static block, where assignments follow the same sequence.
     */
    public static final long PinkNeutralPrimaryDark;
    public static final long PinkNeutralOnPrimaryDark;
    public static final long PinkNeutralPrimaryContainerDark;
    public static final long PinkNeutralOnPrimaryContainerDark;
    public static final long PinkNeutralInversePrimaryDark;
    public static final long PinkNeutralSecondaryDark;
    public static final long PinkNeutralOnSecondaryDark;
    public static final long PinkNeutralSecondaryContainerDark;
    public static final long PinkNeutralOnSecondaryContainerDark;
    public static final long PinkNeutralTertiaryDark;
    public static final long PinkNeutralOnTertiaryDark;
    public static final long PinkNeutralTertiaryContainerDark;
    public static final long PinkNeutralOnTertiaryContainerDark;
    /**
     * BackgroundDark and SurfaceDark, like their Light pair, are built from one literal
     * (4279176718L); that value is also used for SurfaceDimDark and for InverseSurfaceLight.
     */
    public static final long PinkNeutralBackgroundDark;
    public static final long PinkNeutralOnBackgroundDark;
    public static final long PinkNeutralSurfaceDark;
    public static final long PinkNeutralOnSurfaceDark;
    public static final long PinkNeutralSurfaceVariantDark;
    public static final long PinkNeutralOnSurfaceVariantDark;
    /**
     * SurfaceTintDark mirrors PrimaryDark, both assigned 4294946521L, in the same way the Light
     * tint mirrors the Light primary.
     */
    public static final long PinkNeutralSurfaceTintDark;
    public static final long PinkNeutralInverseSurfaceDark;
    public static final long PinkNeutralInverseOnSurfaceDark;
    public static final long PinkNeutralErrorDark;
    public static final long PinkNeutralOnErrorDark;
    public static final long PinkNeutralErrorContainerDark;
    public static final long PinkNeutralOnErrorContainerDark;
    public static final long PinkNeutralOutlineDark;
    public static final long PinkNeutralOutlineVariantDark;
    public static final long PinkNeutralScrimDark;
    public static final long PinkNeutralSurfaceBrightDark;
    public static final long PinkNeutralSurfaceContainerDark;
    public static final long PinkNeutralSurfaceContainerHighDark;
    public static final long PinkNeutralSurfaceContainerHighestDark;
    public static final long PinkNeutralSurfaceContainerLowDark;
    public static final long PinkNeutralSurfaceContainerLowestDark;
    public static final long PinkNeutralSurfaceDimDark;

    static {
        androidx.compose.ui.graphics.ColorKt.Color(4294901948L);
        // Compose's Color(long) reads the literal as a packed alpha-red-green-blue value and
        // returns the color in its long form, which is what each field stores; the same literal
        // therefore always yields the same stored long, so equal literals below give equal fields.
        PinkNeutralPrimaryLight = androidx.compose.ui.graphics.ColorKt.Color(4289921155L);
        PinkNeutralOnPrimaryLight = androidx.compose.ui.graphics.ColorKt.Color(4294964727L);
        PinkNeutralPrimaryContainerLight = androidx.compose.ui.graphics.ColorKt.Color(4294957289L);
        PinkNeutralOnPrimaryContainerLight = androidx.compose.ui.graphics.ColorKt.Color(4288479346L);
        PinkNeutralInversePrimaryLight = androidx.compose.ui.graphics.ColorKt.Color(4294917055L);
        PinkNeutralSecondaryLight = androidx.compose.ui.graphics.ColorKt.Color(4284767584L);
        PinkNeutralOnSecondaryLight = androidx.compose.ui.graphics.ColorKt.Color(4294965240L);
        PinkNeutralSecondaryContainerLight = androidx.compose.ui.graphics.ColorKt.Color(4293648610L);
        PinkNeutralOnSecondaryContainerLight = androidx.compose.ui.graphics.ColorKt.Color(4283912274L);
        PinkNeutralTertiaryLight = androidx.compose.ui.graphics.ColorKt.Color(4285225331L);
        PinkNeutralOnTertiaryLight = androidx.compose.ui.graphics.ColorKt.Color(4294964989L);
        PinkNeutralTertiaryContainerLight = androidx.compose.ui.graphics.ColorKt.Color(4294303229L);
        PinkNeutralOnTertiaryContainerLight = androidx.compose.ui.graphics.ColorKt.Color(4284370279L);
        // The same literal appears three times in the Light set, for Background, Surface and
        // SurfaceBright, and once more in the Dark set for InverseSurfaceDark; keep these in step
        // by hand if a single shade is wanted.
        PinkNeutralBackgroundLight = androidx.compose.ui.graphics.ColorKt.Color(4294899960L);
        // OnBackgroundLight and OnSurfaceLight are assigned the same literal (4281741619L),
        // matching the shared value of the two colors they are named after.
        PinkNeutralOnBackgroundLight = androidx.compose.ui.graphics.ColorKt.Color(4281741619L);
        PinkNeutralSurfaceLight = androidx.compose.ui.graphics.ColorKt.Color(4294899960L);
        PinkNeutralOnSurfaceLight = androidx.compose.ui.graphics.ColorKt.Color(4281741619L);
        PinkNeutralSurfaceVariantLight = androidx.compose.ui.graphics.ColorKt.Color(4293517538L);
        PinkNeutralOnSurfaceVariantLight = androidx.compose.ui.graphics.ColorKt.Color(4284702303L);
        // Same literal as PrimaryLight above, so the two fields compare equal as long as both
        // lines keep it.
        PinkNeutralSurfaceTintLight = androidx.compose.ui.graphics.ColorKt.Color(4289921155L);
        PinkNeutralInverseSurfaceLight = androidx.compose.ui.graphics.ColorKt.Color(4279176718L);
        PinkNeutralInverseOnSurfaceLight = androidx.compose.ui.graphics.ColorKt.Color(4288715932L);
        PinkNeutralErrorLight = androidx.compose.ui.graphics.ColorKt.Color(4288560974L);
        PinkNeutralOnErrorLight = androidx.compose.ui.graphics.ColorKt.Color(4294965239L);
        PinkNeutralErrorContainerLight = androidx.compose.ui.graphics.ColorKt.Color(4294937498L);
        PinkNeutralOnErrorContainerLight = androidx.compose.ui.graphics.ColorKt.Color(4286063154L);
        PinkNeutralOutlineLight = androidx.compose.ui.graphics.ColorKt.Color(4286609787L);
        PinkNeutralOutlineVariantLight = androidx.compose.ui.graphics.ColorKt.Color(4290293938L);
        // Assigned the same literal as ScrimDark and SurfaceContainerLowestDark further down.
        PinkNeutralScrimLight = androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
        PinkNeutralSurfaceBrightLight = androidx.compose.ui.graphics.ColorKt.Color(4294899960L);
        PinkNeutralSurfaceContainerLight = androidx.compose.ui.graphics.ColorKt.Color(4294241517L);
        PinkNeutralSurfaceContainerHighLight = androidx.compose.ui.graphics.ColorKt.Color(4293846760L);
        // SurfaceContainerHighestLight reuses the literal of SurfaceVariantLight (4293517538L), so
        // the two render identically in the Light set.
        PinkNeutralSurfaceContainerHighestLight = androidx.compose.ui.graphics.ColorKt.Color(4293517538L);
        PinkNeutralSurfaceContainerLowLight = androidx.compose.ui.graphics.ColorKt.Color(4294570739L);
        // SurfaceContainerLowestLight carries its own literal, used nowhere else in the block,
        // unlike the other Light surface containers.
        PinkNeutralSurfaceContainerLowestLight = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        PinkNeutralSurfaceDimLight = androidx.compose.ui.graphics.ColorKt.Color(4292991194L);
        // First Dark assignment; from here each line sets the Dark field of the role assigned at
        // the matching position in the Light run above.
        PinkNeutralPrimaryDark = androidx.compose.ui.graphics.ColorKt.Color(4294946521L);
        PinkNeutralOnPrimaryDark = androidx.compose.ui.graphics.ColorKt.Color(4286382171L);
        PinkNeutralPrimaryContainerDark = androidx.compose.ui.graphics.ColorKt.Color(4287168611L);
        PinkNeutralOnPrimaryContainerDark = androidx.compose.ui.graphics.ColorKt.Color(4294950622L);
        PinkNeutralInversePrimaryDark = androidx.compose.ui.graphics.ColorKt.Color(4289986692L);
        PinkNeutralSecondaryDark = androidx.compose.ui.graphics.ColorKt.Color(4289043614L);
        PinkNeutralOnSecondaryDark = androidx.compose.ui.graphics.ColorKt.Color(4280557345L);
        PinkNeutralSecondaryContainerDark = androidx.compose.ui.graphics.ColorKt.Color(4282399292L);
        PinkNeutralOnSecondaryContainerDark = androidx.compose.ui.graphics.ColorKt.Color(4291280319L);
        PinkNeutralTertiaryDark = androidx.compose.ui.graphics.ColorKt.Color(4294832127L);
        PinkNeutralOnTertiaryDark = androidx.compose.ui.graphics.ColorKt.Color(4284962160L);
        // TertiaryContainerDark gets the exact literal used for TertiaryContainerLight
        // (4294303229L), so this role keeps one color in both sets.
        PinkNeutralTertiaryContainerDark = androidx.compose.ui.graphics.ColorKt.Color(4294303229L);
        // OnTertiaryContainerDark likewise repeats the OnTertiaryContainerLight literal
        // (4284370279L), keeping the pair readable on the shared container color.
        PinkNeutralOnTertiaryContainerDark = androidx.compose.ui.graphics.ColorKt.Color(4284370279L);
        // BackgroundDark takes the literal that InverseSurfaceLight uses, so the Light inverse
        // surface matches the Dark background.
        PinkNeutralBackgroundDark = androidx.compose.ui.graphics.ColorKt.Color(4279176718L);
        PinkNeutralOnBackgroundDark = androidx.compose.ui.graphics.ColorKt.Color(4293714917L);
        PinkNeutralSurfaceDark = androidx.compose.ui.graphics.ColorKt.Color(4279176718L);
        // OnSurfaceDark equals OnBackgroundDark (4293714917L), as the Light pair also share one
        // value.
        PinkNeutralOnSurfaceDark = androidx.compose.ui.graphics.ColorKt.Color(4293714917L);
        PinkNeutralSurfaceVariantDark = androidx.compose.ui.graphics.ColorKt.Color(4280886566L);
        PinkNeutralOnSurfaceVariantDark = androidx.compose.ui.graphics.ColorKt.Color(4289833387L);
        // Same literal as PrimaryDark, so the Dark tint equals the Dark primary.
        PinkNeutralSurfaceTintDark = androidx.compose.ui.graphics.ColorKt.Color(4294946521L);
        // InverseSurfaceDark uses the literal of BackgroundLight and SurfaceLight, tying the Dark
        // inverse surface to the Light background.
        PinkNeutralInverseSurfaceDark = androidx.compose.ui.graphics.ColorKt.Color(4294899960L);
        PinkNeutralInverseOnSurfaceDark = androidx.compose.ui.graphics.ColorKt.Color(4283913301L);
        PinkNeutralErrorDark = androidx.compose.ui.graphics.ColorKt.Color(4293688458L);
        PinkNeutralOnErrorDark = androidx.compose.ui.graphics.ColorKt.Color(4282974227L);
        PinkNeutralErrorContainerDark = androidx.compose.ui.graphics.ColorKt.Color(4286523191L);
        PinkNeutralOnErrorContainerDark = androidx.compose.ui.graphics.ColorKt.Color(4294940579L);
        PinkNeutralOutlineDark = androidx.compose.ui.graphics.ColorKt.Color(4286215285L);
        PinkNeutralOutlineVariantDark = androidx.compose.ui.graphics.ColorKt.Color(4283189064L);
        // Same literal as ScrimLight, so this value does not differ between the two sets.
        PinkNeutralScrimDark = androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
        PinkNeutralSurfaceBrightDark = androidx.compose.ui.graphics.ColorKt.Color(4281346861L);
        PinkNeutralSurfaceContainerDark = androidx.compose.ui.graphics.ColorKt.Color(4280031514L);
        PinkNeutralSurfaceContainerHighDark = androidx.compose.ui.graphics.ColorKt.Color(4280426272L);
        // SurfaceContainerHighestDark repeats SurfaceVariantDark's literal (4280886566L), the same
        // pairing the Light set uses.
        PinkNeutralSurfaceContainerHighestDark = androidx.compose.ui.graphics.ColorKt.Color(4280886566L);
        PinkNeutralSurfaceContainerLowDark = androidx.compose.ui.graphics.ColorKt.Color(4279571220L);
        // SurfaceContainerLowestDark shares its literal with both scrim fields rather than having
        // its own.
        PinkNeutralSurfaceContainerLowestDark = androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
        // SurfaceDimDark equals BackgroundDark and SurfaceDark (4279176718L); in the Light set
        // SurfaceDim has its own literal instead.
        PinkNeutralSurfaceDimDark = androidx.compose.ui.graphics.ColorKt.Color(4279176718L);

        androidx.compose.ui.graphics.ColorKt.Color(4294957289L);
        androidx.compose.ui.graphics.ColorKt.Color(4294952161L);
        androidx.compose.ui.graphics.ColorKt.Color(4286316633L);
        androidx.compose.ui.graphics.ColorKt.Color(4289593471L);
        androidx.compose.ui.graphics.ColorKt.Color(4293648610L);
        androidx.compose.ui.graphics.ColorKt.Color(4292661972L);
        androidx.compose.ui.graphics.ColorKt.Color(4282662464L);
        androidx.compose.ui.graphics.ColorKt.Color(4284570204L);
        androidx.compose.ui.graphics.ColorKt.Color(4294303229L);
        androidx.compose.ui.graphics.ColorKt.Color(4293382127L);
        androidx.compose.ui.graphics.ColorKt.Color(4283120468L);
        androidx.compose.ui.graphics.ColorKt.Color(4285093745L);
    }

    /**
     * Returns the field as stored by the static block; calling this method triggers class
     * initialization first, so the value is always assigned before it is returned.
     */
    public static final long getPinkNeutralBackgroundDark() {
        return PinkNeutralBackgroundDark;
    }

    /**
     * Same pattern as the Dark getter above: a direct read of the public field, with no copying or
     * computation.
     */
    public static final long getPinkNeutralBackgroundLight() {
        return PinkNeutralBackgroundLight;
    }

    public static final long getPinkNeutralErrorContainerDark() {
        return PinkNeutralErrorContainerDark;
    }

    public static final long getPinkNeutralErrorContainerLight() {
        return PinkNeutralErrorContainerLight;
    }

    public static final long getPinkNeutralErrorDark() {
        return PinkNeutralErrorDark;
    }

    public static final long getPinkNeutralErrorLight() {
        return PinkNeutralErrorLight;
    }

    public static final long getPinkNeutralInverseOnSurfaceDark() {
        return PinkNeutralInverseOnSurfaceDark;
    }

    public static final long getPinkNeutralInverseOnSurfaceLight() {
        return PinkNeutralInverseOnSurfaceLight;
    }

    public static final long getPinkNeutralInversePrimaryDark() {
        return PinkNeutralInversePrimaryDark;
    }

    public static final long getPinkNeutralInversePrimaryLight() {
        return PinkNeutralInversePrimaryLight;
    }

    public static final long getPinkNeutralInverseSurfaceDark() {
        return PinkNeutralInverseSurfaceDark;
    }

    public static final long getPinkNeutralInverseSurfaceLight() {
        return PinkNeutralInverseSurfaceLight;
    }

    public static final long getPinkNeutralOnBackgroundDark() {
        return PinkNeutralOnBackgroundDark;
    }

    public static final long getPinkNeutralOnBackgroundLight() {
        return PinkNeutralOnBackgroundLight;
    }

    public static final long getPinkNeutralOnErrorContainerDark() {
        return PinkNeutralOnErrorContainerDark;
    }

    public static final long getPinkNeutralOnErrorContainerLight() {
        return PinkNeutralOnErrorContainerLight;
    }

    public static final long getPinkNeutralOnErrorDark() {
        return PinkNeutralOnErrorDark;
    }

    public static final long getPinkNeutralOnErrorLight() {
        return PinkNeutralOnErrorLight;
    }

    public static final long getPinkNeutralOnPrimaryContainerDark() {
        return PinkNeutralOnPrimaryContainerDark;
    }

    public static final long getPinkNeutralOnPrimaryContainerLight() {
        return PinkNeutralOnPrimaryContainerLight;
    }

    public static final long getPinkNeutralOnPrimaryDark() {
        return PinkNeutralOnPrimaryDark;
    }

    public static final long getPinkNeutralOnPrimaryLight() {
        return PinkNeutralOnPrimaryLight;
    }

    public static final long getPinkNeutralOnSecondaryContainerDark() {
        return PinkNeutralOnSecondaryContainerDark;
    }

    public static final long getPinkNeutralOnSecondaryContainerLight() {
        return PinkNeutralOnSecondaryContainerLight;
    }

    public static final long getPinkNeutralOnSecondaryDark() {
        return PinkNeutralOnSecondaryDark;
    }

    public static final long getPinkNeutralOnSecondaryLight() {
        return PinkNeutralOnSecondaryLight;
    }

    public static final long getPinkNeutralOnSurfaceDark() {
        return PinkNeutralOnSurfaceDark;
    }

    public static final long getPinkNeutralOnSurfaceLight() {
        return PinkNeutralOnSurfaceLight;
    }

    public static final long getPinkNeutralOnSurfaceVariantDark() {
        return PinkNeutralOnSurfaceVariantDark;
    }

    public static final long getPinkNeutralOnSurfaceVariantLight() {
        return PinkNeutralOnSurfaceVariantLight;
    }

    public static final long getPinkNeutralOnTertiaryContainerDark() {
        return PinkNeutralOnTertiaryContainerDark;
    }

    public static final long getPinkNeutralOnTertiaryContainerLight() {
        return PinkNeutralOnTertiaryContainerLight;
    }

    public static final long getPinkNeutralOnTertiaryDark() {
        return PinkNeutralOnTertiaryDark;
    }

    public static final long getPinkNeutralOnTertiaryLight() {
        return PinkNeutralOnTertiaryLight;
    }

    public static final long getPinkNeutralOutlineDark() {
        return PinkNeutralOutlineDark;
    }

    public static final long getPinkNeutralOutlineLight() {
        return PinkNeutralOutlineLight;
    }

    public static final long getPinkNeutralOutlineVariantDark() {
        return PinkNeutralOutlineVariantDark;
    }

    public static final long getPinkNeutralOutlineVariantLight() {
        return PinkNeutralOutlineVariantLight;
    }

    public static final long getPinkNeutralPrimaryContainerDark() {
        return PinkNeutralPrimaryContainerDark;
    }

    public static final long getPinkNeutralPrimaryContainerLight() {
        return PinkNeutralPrimaryContainerLight;
    }

    public static final long getPinkNeutralPrimaryDark() {
        return PinkNeutralPrimaryDark;
    }

    public static final long getPinkNeutralPrimaryLight() {
        return PinkNeutralPrimaryLight;
    }

    /**
     * Returns the same long as getPinkNeutralScrimLight, because both fields hold one literal.
     */
    public static final long getPinkNeutralScrimDark() {
        return PinkNeutralScrimDark;
    }

    public static final long getPinkNeutralScrimLight() {
        return PinkNeutralScrimLight;
    }

    public static final long getPinkNeutralSecondaryContainerDark() {
        return PinkNeutralSecondaryContainerDark;
    }

    public static final long getPinkNeutralSecondaryContainerLight() {
        return PinkNeutralSecondaryContainerLight;
    }

    public static final long getPinkNeutralSecondaryDark() {
        return PinkNeutralSecondaryDark;
    }

    public static final long getPinkNeutralSecondaryLight() {
        return PinkNeutralSecondaryLight;
    }

    /**
     * SurfaceBrightDark is the only Dark surface field built from 4281346861L, so this getter
     * returns a value no other field in the class shares.
     */
    public static final long getPinkNeutralSurfaceBrightDark() {
        return PinkNeutralSurfaceBrightDark;
    }

    public static final long getPinkNeutralSurfaceBrightLight() {
        return PinkNeutralSurfaceBrightLight;
    }

    public static final long getPinkNeutralSurfaceContainerDark() {
        return PinkNeutralSurfaceContainerDark;
    }

    public static final long getPinkNeutralSurfaceContainerHighDark() {
        return PinkNeutralSurfaceContainerHighDark;
    }

    public static final long getPinkNeutralSurfaceContainerHighLight() {
        return PinkNeutralSurfaceContainerHighLight;
    }

    public static final long getPinkNeutralSurfaceContainerHighestDark() {
        return PinkNeutralSurfaceContainerHighestDark;
    }

    public static final long getPinkNeutralSurfaceContainerHighestLight() {
        return PinkNeutralSurfaceContainerHighestLight;
    }

    public static final long getPinkNeutralSurfaceContainerLight() {
        return PinkNeutralSurfaceContainerLight;
    }

    public static final long getPinkNeutralSurfaceContainerLowDark() {
        return PinkNeutralSurfaceContainerLowDark;
    }

    public static final long getPinkNeutralSurfaceContainerLowLight() {
        return PinkNeutralSurfaceContainerLowLight;
    }

    public static final long getPinkNeutralSurfaceContainerLowestDark() {
        return PinkNeutralSurfaceContainerLowestDark;
    }

    public static final long getPinkNeutralSurfaceContainerLowestLight() {
        return PinkNeutralSurfaceContainerLowestLight;
    }

    /**
     * Returns the same value as getPinkNeutralBackgroundDark and getPinkNeutralSurfaceDimDark,
     * since all three fields take one literal.
     */
    public static final long getPinkNeutralSurfaceDark() {
        return PinkNeutralSurfaceDark;
    }

    /**
     * Equal to the Dark surface and background results, unlike getPinkNeutralSurfaceDimLight,
     * whose field has a distinct literal.
     */
    public static final long getPinkNeutralSurfaceDimDark() {
        return PinkNeutralSurfaceDimDark;
    }

    public static final long getPinkNeutralSurfaceDimLight() {
        return PinkNeutralSurfaceDimLight;
    }

    public static final long getPinkNeutralSurfaceLight() {
        return PinkNeutralSurfaceLight;
    }

    /**
     * Result matches getPinkNeutralPrimaryDark while both fields keep the same literal.
     */
    public static final long getPinkNeutralSurfaceTintDark() {
        return PinkNeutralSurfaceTintDark;
    }

    /**
     * Result matches getPinkNeutralPrimaryLight for the same reason.
     */
    public static final long getPinkNeutralSurfaceTintLight() {
        return PinkNeutralSurfaceTintLight;
    }

    public static final long getPinkNeutralSurfaceVariantDark() {
        return PinkNeutralSurfaceVariantDark;
    }

    public static final long getPinkNeutralSurfaceVariantLight() {
        return PinkNeutralSurfaceVariantLight;
    }

    /**
     * Returns the same long as getPinkNeutralTertiaryContainerLight, since this is a role whose
     * Light and Dark fields hold one shared literal.
     */
    public static final long getPinkNeutralTertiaryContainerDark() {
        return PinkNeutralTertiaryContainerDark;
    }

    public static final long getPinkNeutralTertiaryContainerLight() {
        return PinkNeutralTertiaryContainerLight;
    }

    public static final long getPinkNeutralTertiaryDark() {
        return PinkNeutralTertiaryDark;
    }

    /**
     * Last getter; adding a role means adding its two fields, their assignments in the static
     * block and a getter for each, as no accessor is generated at runtime.
     */
    public static final long getPinkNeutralTertiaryLight() {
        return PinkNeutralTertiaryLight;
    }
}
