/*
 * Builds a fixed pink palette for a Jetpack Compose theme as two parallel sets of colors, one with
 * names ending in Light and one ending in Dark, using the same role names in both. Every value is
 * a public static final long that ColorKt.Color produces from a literal in the static initializer.
 * The whole palette is therefore built once, when the class is first initialized, and never
 * changes afterward. Callers can read a field directly or call its matching getter, and both give
 * the same value. No method takes input, and none depends on call order.
 */
package com.branerio.app.minus.presentation.ui.theme.schemes;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Abstract and holding only static members, so no instance state exists and every field and getter
 * is reached through the class name.
 */
public abstract class PinkKt {

    /**
     * The light-scheme roles start here. Each field gets exactly one assignment in the static
     * block below, and Java rejects a static final field that is left unassigned or assigned
     * twice. Adding a role therefore means declaring it here and assigning it once there. The JVM
     * runs that block once under its class-initialization lock, so any thread that reads a field
     * sees the assigned value.
     */
    public static final long PinkPrimaryLight;
    public static final long PinkOnPrimaryLight;
    public static final long PinkPrimaryContainerLight;
    public static final long PinkOnPrimaryContainerLight;
    public static final long PinkInversePrimaryLight;
    public static final long PinkSecondaryLight;
    public static final long PinkOnSecondaryLight;
    public static final long PinkSecondaryContainerLight;
    public static final long PinkOnSecondaryContainerLight;
    public static final long PinkTertiaryLight;
    public static final long PinkOnTertiaryLight;
    public static final long PinkTertiaryContainerLight;
    public static final long PinkOnTertiaryContainerLight;
    public static final long PinkBackgroundLight;
    public static final long PinkOnBackgroundLight;
    public static final long PinkSurfaceLight;
    public static final long PinkOnSurfaceLight;
    public static final long PinkSurfaceVariantLight;
    public static final long PinkOnSurfaceVariantLight;
    public static final long PinkSurfaceTintLight;
    public static final long PinkInverseSurfaceLight;
    public static final long PinkInverseOnSurfaceLight;
    public static final long PinkErrorLight;
    public static final long PinkOnErrorLight;
    public static final long PinkErrorContainerLight;
    public static final long PinkOnErrorContainerLight;
    public static final long PinkOutlineLight;
    public static final long PinkOutlineVariantLight;
    public static final long PinkScrimLight;
    public static final long PinkSurfaceBrightLight;
    public static final long PinkSurfaceContainerLight;
    public static final long PinkSurfaceContainerHighLight;
    public static final long PinkSurfaceContainerHighestLight;
    public static final long PinkSurfaceContainerLowLight;
    public static final long PinkSurfaceContainerLowestLight;
    public static final long PinkSurfaceDimLight;

    /**
     * The dark list repeats each light role name with the Dark suffix, in the same order, 36
     * entries in each set.
     */
    public static final long PinkPrimaryDark;
    public static final long PinkOnPrimaryDark;
    public static final long PinkPrimaryContainerDark;
    public static final long PinkOnPrimaryContainerDark;
    public static final long PinkInversePrimaryDark;
    public static final long PinkSecondaryDark;
    public static final long PinkOnSecondaryDark;
    public static final long PinkSecondaryContainerDark;
    public static final long PinkOnSecondaryContainerDark;
    public static final long PinkTertiaryDark;
    public static final long PinkOnTertiaryDark;
    public static final long PinkTertiaryContainerDark;
    public static final long PinkOnTertiaryContainerDark;
    public static final long PinkBackgroundDark;
    public static final long PinkOnBackgroundDark;
    public static final long PinkSurfaceDark;
    public static final long PinkOnSurfaceDark;
    public static final long PinkSurfaceVariantDark;
    public static final long PinkOnSurfaceVariantDark;
    public static final long PinkSurfaceTintDark;
    public static final long PinkInverseSurfaceDark;
    public static final long PinkInverseOnSurfaceDark;
    public static final long PinkErrorDark;
    public static final long PinkOnErrorDark;
    public static final long PinkErrorContainerDark;
    public static final long PinkOnErrorContainerDark;
    public static final long PinkOutlineDark;
    public static final long PinkOutlineVariantDark;
    public static final long PinkScrimDark;
    public static final long PinkSurfaceBrightDark;
    public static final long PinkSurfaceContainerDark;
    public static final long PinkSurfaceContainerHighDark;
    public static final long PinkSurfaceContainerHighestDark;
    public static final long PinkSurfaceContainerLowDark;
    public static final long PinkSurfaceContainerLowestDark;
    public static final long PinkSurfaceDimDark;

    /**
     * Each getter simply reads its static field, with no checks and no copying. They are listed
     * alphabetically rather than in declaration order, so Dark comes before Light for each role.
     * Every one of the 72 fields has exactly one getter.
     */
    public static final long getPinkBackgroundDark() {
        return PinkBackgroundDark;
    }

    public static final long getPinkBackgroundLight() {
        return PinkBackgroundLight;
    }

    public static final long getPinkErrorContainerDark() {
        return PinkErrorContainerDark;
    }

    public static final long getPinkErrorContainerLight() {
        return PinkErrorContainerLight;
    }

    public static final long getPinkErrorDark() {
        return PinkErrorDark;
    }

    public static final long getPinkErrorLight() {
        return PinkErrorLight;
    }

    public static final long getPinkInverseOnSurfaceDark() {
        return PinkInverseOnSurfaceDark;
    }

    public static final long getPinkInverseOnSurfaceLight() {
        return PinkInverseOnSurfaceLight;
    }

    public static final long getPinkInversePrimaryDark() {
        return PinkInversePrimaryDark;
    }

    public static final long getPinkInversePrimaryLight() {
        return PinkInversePrimaryLight;
    }

    public static final long getPinkInverseSurfaceDark() {
        return PinkInverseSurfaceDark;
    }

    public static final long getPinkInverseSurfaceLight() {
        return PinkInverseSurfaceLight;
    }

    public static final long getPinkOnBackgroundDark() {
        return PinkOnBackgroundDark;
    }

    public static final long getPinkOnBackgroundLight() {
        return PinkOnBackgroundLight;
    }

    public static final long getPinkOnErrorContainerDark() {
        return PinkOnErrorContainerDark;
    }

    public static final long getPinkOnErrorContainerLight() {
        return PinkOnErrorContainerLight;
    }

    public static final long getPinkOnErrorDark() {
        return PinkOnErrorDark;
    }

    public static final long getPinkOnErrorLight() {
        return PinkOnErrorLight;
    }

    public static final long getPinkOnPrimaryContainerDark() {
        return PinkOnPrimaryContainerDark;
    }

    public static final long getPinkOnPrimaryContainerLight() {
        return PinkOnPrimaryContainerLight;
    }

    public static final long getPinkOnPrimaryDark() {
        return PinkOnPrimaryDark;
    }

    public static final long getPinkOnPrimaryLight() {
        return PinkOnPrimaryLight;
    }

    public static final long getPinkOnSecondaryContainerDark() {
        return PinkOnSecondaryContainerDark;
    }

    public static final long getPinkOnSecondaryContainerLight() {
        return PinkOnSecondaryContainerLight;
    }

    public static final long getPinkOnSecondaryDark() {
        return PinkOnSecondaryDark;
    }

    public static final long getPinkOnSecondaryLight() {
        return PinkOnSecondaryLight;
    }

    public static final long getPinkOnSurfaceDark() {
        return PinkOnSurfaceDark;
    }

    public static final long getPinkOnSurfaceLight() {
        return PinkOnSurfaceLight;
    }

    public static final long getPinkOnSurfaceVariantDark() {
        return PinkOnSurfaceVariantDark;
    }

    public static final long getPinkOnSurfaceVariantLight() {
        return PinkOnSurfaceVariantLight;
    }

    public static final long getPinkOnTertiaryContainerDark() {
        return PinkOnTertiaryContainerDark;
    }

    public static final long getPinkOnTertiaryContainerLight() {
        return PinkOnTertiaryContainerLight;
    }

    public static final long getPinkOnTertiaryDark() {
        return PinkOnTertiaryDark;
    }

    public static final long getPinkOnTertiaryLight() {
        return PinkOnTertiaryLight;
    }

    public static final long getPinkOutlineDark() {
        return PinkOutlineDark;
    }

    public static final long getPinkOutlineLight() {
        return PinkOutlineLight;
    }

    public static final long getPinkOutlineVariantDark() {
        return PinkOutlineVariantDark;
    }

    public static final long getPinkOutlineVariantLight() {
        return PinkOutlineVariantLight;
    }

    public static final long getPinkPrimaryContainerDark() {
        return PinkPrimaryContainerDark;
    }

    public static final long getPinkPrimaryContainerLight() {
        return PinkPrimaryContainerLight;
    }

    public static final long getPinkPrimaryDark() {
        return PinkPrimaryDark;
    }

    /**
     * Returns the same color as getPinkSurfaceTintLight and getPinkInversePrimaryDark, because all
     * three fields are built from one literal.
     */
    public static final long getPinkPrimaryLight() {
        return PinkPrimaryLight;
    }

    public static final long getPinkScrimDark() {
        return PinkScrimDark;
    }

    public static final long getPinkScrimLight() {
        return PinkScrimLight;
    }

    public static final long getPinkSecondaryContainerDark() {
        return PinkSecondaryContainerDark;
    }

    public static final long getPinkSecondaryContainerLight() {
        return PinkSecondaryContainerLight;
    }

    public static final long getPinkSecondaryDark() {
        return PinkSecondaryDark;
    }

    public static final long getPinkSecondaryLight() {
        return PinkSecondaryLight;
    }

    public static final long getPinkSurfaceBrightDark() {
        return PinkSurfaceBrightDark;
    }

    public static final long getPinkSurfaceBrightLight() {
        return PinkSurfaceBrightLight;
    }

    public static final long getPinkSurfaceContainerDark() {
        return PinkSurfaceContainerDark;
    }

    public static final long getPinkSurfaceContainerHighDark() {
        return PinkSurfaceContainerHighDark;
    }

    public static final long getPinkSurfaceContainerHighLight() {
        return PinkSurfaceContainerHighLight;
    }

    public static final long getPinkSurfaceContainerHighestDark() {
        return PinkSurfaceContainerHighestDark;
    }

    public static final long getPinkSurfaceContainerHighestLight() {
        return PinkSurfaceContainerHighestLight;
    }

    public static final long getPinkSurfaceContainerLight() {
        return PinkSurfaceContainerLight;
    }

    public static final long getPinkSurfaceContainerLowDark() {
        return PinkSurfaceContainerLowDark;
    }

    public static final long getPinkSurfaceContainerLowLight() {
        return PinkSurfaceContainerLowLight;
    }

    public static final long getPinkSurfaceContainerLowestDark() {
        return PinkSurfaceContainerLowestDark;
    }

    public static final long getPinkSurfaceContainerLowestLight() {
        return PinkSurfaceContainerLowestLight;
    }

    public static final long getPinkSurfaceDark() {
        return PinkSurfaceDark;
    }

    public static final long getPinkSurfaceDimDark() {
        return PinkSurfaceDimDark;
    }

    public static final long getPinkSurfaceDimLight() {
        return PinkSurfaceDimLight;
    }

    public static final long getPinkSurfaceLight() {
        return PinkSurfaceLight;
    }

    public static final long getPinkSurfaceTintDark() {
        return PinkSurfaceTintDark;
    }

    public static final long getPinkSurfaceTintLight() {
        return PinkSurfaceTintLight;
    }

    public static final long getPinkSurfaceVariantDark() {
        return PinkSurfaceVariantDark;
    }

    public static final long getPinkSurfaceVariantLight() {
        return PinkSurfaceVariantLight;
    }

    public static final long getPinkTertiaryContainerDark() {
        return PinkTertiaryContainerDark;
    }

    public static final long getPinkTertiaryContainerLight() {
        return PinkTertiaryContainerLight;
    }

    public static final long getPinkTertiaryDark() {
        return PinkTertiaryDark;
    }

    /**
     * This is the last getter in alphabetical order. A newly declared field has no getter until
     * one is added to this list.
     */
    public static final long getPinkTertiaryLight() {
        return PinkTertiaryLight;
    }

    static {
        // Evaluated but not stored
        ColorKt.Color(4294901948L);
        // ColorKt.Color(long) reads the low 32 bits of the literal as an ARGB value in sRGB and
        // returns Compose's packed Color encoding, which Java sees as a long. The stored field is
        // therefore not numerically equal to the literal, and comparing it with the raw number
        // gives false. The L suffix is needed because every literal here exceeds the int range.
        PinkPrimaryLight = ColorKt.Color(4289986692L);
        // Shares its literal with PinkOnSecondaryLight, so content drawn on primary and on
        // secondary gets equal colors in the light set.
        PinkOnPrimaryLight = ColorKt.Color(4294965240L);
        PinkPrimaryContainerLight = ColorKt.Color(4294902204L);
        // Uses the same literal as PinkScrimLight, PinkOnPrimaryContainerDark, PinkScrimDark and
        // PinkSurfaceContainerLowestDark. Each is a separate call, so editing one literal leaves
        // the other fields unchanged.
        PinkOnPrimaryContainerLight = ColorKt.Color(4278190080L);
        PinkInversePrimaryLight = ColorKt.Color(4294917055L);
        PinkSecondaryLight = ColorKt.Color(4285683812L);
        PinkOnSecondaryLight = ColorKt.Color(4294965240L);
        PinkSecondaryContainerLight = ColorKt.Color(4294760936L);
        PinkOnSecondaryContainerLight = ColorKt.Color(4284762711L);
        PinkTertiaryLight = ColorKt.Color(4285486461L);
        PinkOnTertiaryLight = ColorKt.Color(4294964989L);
        PinkTertiaryContainerLight = ColorKt.Color(4293709051L);
        PinkOnTertiaryContainerLight = ColorKt.Color(4284105064L);
        // Background, surface and surface-bright share one literal in the light set, and
        // PinkInverseSurfaceDark reuses it too. The four are independent fields, so changing one
        // role does not carry over to the others.
        PinkBackgroundLight = ColorKt.Color(4294965496L);
        PinkOnBackgroundLight = ColorKt.Color(4282068789L);
        PinkSurfaceLight = ColorKt.Color(4294965496L);
        // Same literal as PinkOnBackgroundLight, so both roles resolve to equal colors in the
        // light set.
        PinkOnSurfaceLight = ColorKt.Color(4282068789L);
        PinkSurfaceVariantLight = ColorKt.Color(4294041061L);
        PinkOnSurfaceVariantLight = ColorKt.Color(4285160289L);
        // Same literal as PinkPrimaryLight, so the light surface tint follows the primary color
        // only as long as both literals stay equal.
        PinkSurfaceTintLight = ColorKt.Color(4289986692L);
        // Matches the dark background, surface and surface-dim values. The light set's inverse
        // surface thus equals the dark set's base surface, and PinkInverseSurfaceDark mirrors this
        // by reusing the light background.
        PinkInverseSurfaceLight = ColorKt.Color(4279373071L);
        PinkInverseOnSurfaceLight = ColorKt.Color(4289043102L);
        PinkErrorLight = ColorKt.Color(4289214027L);
        PinkOnErrorLight = ColorKt.Color(4294965239L);
        PinkErrorContainerLight = ColorKt.Color(4294538118L);
        PinkOnErrorContainerLight = ColorKt.Color(4285400355L);
        PinkOutlineLight = ColorKt.Color(4287002493L);
        PinkOutlineVariantLight = ColorKt.Color(4290751924L);
        PinkScrimLight = ColorKt.Color(4278190080L);
        PinkSurfaceBrightLight = ColorKt.Color(4294965496L);
        PinkSurfaceContainerLight = ColorKt.Color(4294699759L);
        PinkSurfaceContainerHighLight = ColorKt.Color(4294305002L);
        // Shares its literal with PinkSurfaceVariantLight, so the highest container and the
        // surface variant are equal colors in the light set.
        PinkSurfaceContainerHighestLight = ColorKt.Color(4294041061L);
        PinkSurfaceContainerLowLight = ColorKt.Color(4294963444L);
        // The lowest light container has its own literal and no other role reuses it.
        PinkSurfaceContainerLowestLight = ColorKt.Color(4294967295L);
        PinkSurfaceDimLight = ColorKt.Color(4293449180L);

        // Same literal as PinkSurfaceTintDark, matching how the light set ties its tint to
        // primary.
        PinkPrimaryDark = ColorKt.Color(4294946521L);

        PinkOnPrimaryDark = ColorKt.Color(4286382171L);

        // The primary container and its on-color use the same literals in both sets. The light and
        // dark primary containers therefore look identical, while the base primary color differs
        // between modes.
        PinkPrimaryContainerDark = ColorKt.Color(4294902204L);

        PinkOnPrimaryContainerDark = ColorKt.Color(4278190080L);

        // Reuses the light primary literal, so the dark set's inverse primary equals the light
        // set's primary.
        PinkInversePrimaryDark = ColorKt.Color(4289986692L);

        PinkSecondaryDark = ColorKt.Color(4292853452L);

        PinkOnSecondaryDark = ColorKt.Color(4283513157L);

        PinkSecondaryContainerDark = ColorKt.Color(4283184448L);

        PinkOnSecondaryContainerDark = ColorKt.Color(4292327109L);

        PinkTertiaryDark = ColorKt.Color(4294368767L);

        PinkOnTertiaryDark = ColorKt.Color(4284697201L);

        // The tertiary container and, on the next assignment, its on-color also use the same
        // literals as their light counterparts. Editing one mode's value alone makes the two modes
        // diverge.
        PinkTertiaryContainerDark = ColorKt.Color(4293709051L);

        PinkOnTertiaryContainerDark = ColorKt.Color(4284105064L);

        PinkBackgroundDark = ColorKt.Color(4279373071L);

        // Same literal as PinkOnSurfaceDark, so text on the background and on a surface resolve to
        // equal colors in the dark set, as they do in the light set.
        PinkOnBackgroundDark = ColorKt.Color(4294238440L);

        PinkSurfaceDark = ColorKt.Color(4279373071L);

        PinkOnSurfaceDark = ColorKt.Color(4294238440L);

        // Shares its literal with PinkSurfaceContainerHighestDark, the same pairing the light set
        // uses for surface variant and highest container.
        PinkSurfaceVariantDark = ColorKt.Color(4281213736L);

        PinkOnSurfaceVariantDark = ColorKt.Color(4290291373L);

        PinkSurfaceTintDark = ColorKt.Color(4294946521L);

        PinkInverseSurfaceDark = ColorKt.Color(4294965496L);

        PinkInverseOnSurfaceDark = ColorKt.Color(4284175190L);

        // Reuses the literal of PinkErrorContainerLight, so the dark error color equals the light
        // error container.
        PinkErrorDark = ColorKt.Color(4294538118L);

        PinkOnErrorDark = ColorKt.Color(4282974227L);

        PinkErrorContainerDark = ColorKt.Color(4287044660L);

        PinkOnErrorContainerDark = ColorKt.Color(4294940579L);

        PinkOutlineDark = ColorKt.Color(4286673272L);

        PinkOutlineVariantDark = ColorKt.Color(4283515978L);

        // The scrim literal is the same in both sets, unlike most other roles.
        PinkScrimDark = ColorKt.Color(4278190080L);

        PinkSurfaceBrightDark = ColorKt.Color(4281608494L);

        PinkSurfaceContainerDark = ColorKt.Color(4280293147L);

        PinkSurfaceContainerHighDark = ColorKt.Color(4280687905L);

        // Equal to PinkSurfaceVariantDark because both come from one literal.
        PinkSurfaceContainerHighestDark = ColorKt.Color(4281213736L);

        PinkSurfaceContainerLowDark = ColorKt.Color(4279832853L);

        // Shares the scrim literal, so the lowest dark container and the dark scrim resolve to the
        // same color.
        PinkSurfaceContainerLowestDark = ColorKt.Color(4278190080L);

        // Equal to PinkSurfaceDark in the dark set. In the light set, surface-dim has its own
        // literal and differs from PinkSurfaceLight.
        PinkSurfaceDimDark = ColorKt.Color(4279373071L);
    }
}
