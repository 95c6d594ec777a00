package com.branerio.app.minus.presentation.ui.theme.schemes;

import androidx.compose.ui.graphics.BrushKt;

/**
 * Holds the purple palette as one Light and one Dark value for each color role. Every member is
 * static and the class is abstract with no instances. Each value is the raw long returned by
 * BrushKt.Color, so callers receive the packed color and not a color object.
 */
public abstract class PurpleKt {
    /**
     * Every role declared here has both a Light and a Dark field. Keep that pairing when adding or
     * removing a role so that neither mode is missing it.
     */
    public static final long PurpleBackgroundDark;

    public static final long PurpleBackgroundLight;

    public static final long PurpleErrorContainerDark;

    public static final long PurpleErrorContainerLight;

    public static final long PurpleErrorDark;

    public static final long PurpleErrorLight;

    public static final long PurpleInverseOnSurfaceDark;

    public static final long PurpleInverseOnSurfaceLight;

    public static final long PurpleInversePrimaryDark;

    public static final long PurpleInversePrimaryLight;

    public static final long PurpleInverseSurfaceDark;

    public static final long PurpleInverseSurfaceLight;

    public static final long PurpleOnBackgroundDark;

    public static final long PurpleOnBackgroundLight;

    public static final long PurpleOnErrorContainerDark;

    public static final long PurpleOnErrorContainerLight;

    public static final long PurpleOnErrorDark;

    public static final long PurpleOnErrorLight;

    public static final long PurpleOnPrimaryContainerDark;

    public static final long PurpleOnPrimaryContainerLight;

    public static final long PurpleOnPrimaryDark;

    public static final long PurpleOnPrimaryLight;

    public static final long PurpleOnSecondaryContainerDark;

    public static final long PurpleOnSecondaryContainerLight;

    public static final long PurpleOnSecondaryDark;

    public static final long PurpleOnSecondaryLight;

    public static final long PurpleOnSurfaceDark;

    public static final long PurpleOnSurfaceLight;

    public static final long PurpleOnSurfaceVariantDark;

    public static final long PurpleOnSurfaceVariantLight;

    public static final long PurpleOnTertiaryContainerDark;

    public static final long PurpleOnTertiaryContainerLight;

    public static final long PurpleOnTertiaryDark;

    public static final long PurpleOnTertiaryLight;

    public static final long PurpleOutlineDark;

    public static final long PurpleOutlineLight;

    public static final long PurpleOutlineVariantDark;

    public static final long PurpleOutlineVariantLight;

    public static final long PurplePrimaryContainerDark;

    public static final long PurplePrimaryContainerLight;

    public static final long PurplePrimaryDark;

    public static final long PurplePrimaryLight;

    public static final long PurpleScrimDark;

    public static final long PurpleScrimLight;

    public static final long PurpleSecondaryContainerDark;

    public static final long PurpleSecondaryContainerLight;

    public static final long PurpleSecondaryDark;

    public static final long PurpleSecondaryLight;

    public static final long PurpleSurfaceBrightDark;

    public static final long PurpleSurfaceBrightLight;

    public static final long PurpleSurfaceContainerDark;

    public static final long PurpleSurfaceContainerHighDark;

    public static final long PurpleSurfaceContainerHighLight;

    public static final long PurpleSurfaceContainerHighestDark;

    public static final long PurpleSurfaceContainerHighestLight;

    public static final long PurpleSurfaceContainerLight;

    public static final long PurpleSurfaceContainerLowDark;

    public static final long PurpleSurfaceContainerLowLight;

    public static final long PurpleSurfaceContainerLowestDark;

    public static final long PurpleSurfaceContainerLowestLight;

    public static final long PurpleSurfaceDark;

    public static final long PurpleSurfaceDimDark;

    public static final long PurpleSurfaceDimLight;

    public static final long PurpleSurfaceLight;

    public static final long PurpleSurfaceTintDark;

    public static final long PurpleSurfaceTintLight;

    public static final long PurpleSurfaceVariantDark;

    public static final long PurpleSurfaceVariantLight;

    public static final long PurpleTertiaryContainerDark;

    public static final long PurpleTertiaryContainerLight;

    public static final long PurpleTertiaryDark;

    public static final long PurpleTertiaryLight;

    static {
        // This block runs once, on the first use of any member, before any getter can return. Each
        // final field must be assigned exactly once in this block or the class does not compile,
        // so a new role needs both a field and an assignment here.
        BrushKt.Color(4288086271L);
        // PrimaryLight and SurfaceTintLight use the same literal. Changing one without the other
        // makes the light surface tint drift away from the primary color.
        PurplePrimaryLight = BrushKt.Color(4286972132L);
        PurpleOnPrimaryLight = BrushKt.Color(4294701311L);
        PurplePrimaryContainerLight = BrushKt.Color(4288086527L);
        PurpleOnPrimaryContainerLight = BrushKt.Color(4294967295L);
        PurpleInversePrimaryLight = BrushKt.Color(4290211327L);
        PurpleSecondaryLight = BrushKt.Color(4284898160L);
        PurpleOnSecondaryLight = BrushKt.Color(4294964991L);
        PurpleSecondaryContainerLight = BrushKt.Color(4293778934L);
        PurpleOnSecondaryContainerLight = BrushKt.Color(4284042594L);
        PurpleTertiaryLight = BrushKt.Color(4286599528L);
        PurpleOnTertiaryLight = BrushKt.Color(4294965240L);
        PurpleTertiaryContainerLight = BrushKt.Color(4294228179L);
        PurpleOnTertiaryContainerLight = BrushKt.Color(4284494922L);
        // BackgroundLight, SurfaceLight and SurfaceBrightLight share one literal, and
        // InverseSurfaceDark reuses it as well. Edit all four together so the light background and
        // the dark inverse surface stay identical.
        PurpleBackgroundLight = BrushKt.Color(4294965245L);
        PurpleOnBackgroundLight = BrushKt.Color(4281741369L);
        PurpleSurfaceLight = BrushKt.Color(4294965245L);
        PurpleOnSurfaceLight = BrushKt.Color(4281741369L);
        // SurfaceVariantLight and SurfaceContainerHighestLight share one literal. The dark pair,
        // SurfaceVariantDark and SurfaceContainerHighestDark, follows the same rule.
        PurpleSurfaceVariantLight = BrushKt.Color(4293517291L);
        PurpleOnSurfaceVariantLight = BrushKt.Color(4284702055L);
        PurpleSurfaceTintLight = BrushKt.Color(4286972132L);
        // InverseSurfaceLight reuses the dark background literal, so the inverse surface in light
        // mode matches the dark theme's background.
        PurpleInverseSurfaceLight = BrushKt.Color(4279242001L);
        PurpleInverseOnSurfaceLight = BrushKt.Color(4288781217L);
        PurpleErrorLight = BrushKt.Color(4289214027L);
        PurpleOnErrorLight = BrushKt.Color(4294965239L);
        PurpleErrorContainerLight = BrushKt.Color(4294538118L);
        PurpleOnErrorContainerLight = BrushKt.Color(4285400355L);
        PurpleOutlineLight = BrushKt.Color(4286609539L);
        PurpleOutlineVariantLight = BrushKt.Color(4290293690L);
        // Scrim uses the same literal in both modes. SurfaceContainerLowestDark also reuses it, so
        // changing the scrim value alone breaks that match.
        PurpleScrimLight = BrushKt.Color(4278190080L);
        PurpleSurfaceBrightLight = BrushKt.Color(4294965245L);
        PurpleSurfaceContainerLight = BrushKt.Color(4294241269L);
        PurpleSurfaceContainerHighLight = BrushKt.Color(4293846512L);
        PurpleSurfaceContainerHighestLight = BrushKt.Color(4293517291L);
        PurpleSurfaceContainerLowLight = BrushKt.Color(4294636025L);
        // SurfaceContainerLowestLight and OnPrimaryContainerLight share one literal.
        PurpleSurfaceContainerLowestLight = BrushKt.Color(4294967295L);
        PurpleSurfaceDimLight = BrushKt.Color(4292990947L);
        // PrimaryDark and SurfaceTintDark use the same literal and should be changed together.
        PurplePrimaryDark = BrushKt.Color(4292720639L);
        PurpleOnPrimaryDark = BrushKt.Color(4284416164L);
        // PrimaryContainer, OnPrimaryContainer, TertiaryContainer and OnTertiaryContainer carry
        // identical literals in the Dark and Light sets. These roles therefore look the same
        // whichever mode is active.
        PurplePrimaryContainerDark = BrushKt.Color(4288086527L);
        PurpleOnPrimaryContainerDark = BrushKt.Color(4294967295L);
        PurpleInversePrimaryDark = BrushKt.Color(4287234282L);
        PurpleSecondaryDark = BrushKt.Color(4291871193L);
        PurpleOnSecondaryDark = BrushKt.Color(4282858576L);
        PurpleSecondaryContainerDark = BrushKt.Color(4282529611L);
        PurpleOnSecondaryContainerDark = BrushKt.Color(4291410642L);
        PurpleTertiaryDark = BrushKt.Color(1099511613664L);
        PurpleOnTertiaryDark = BrushKt.Color(4285152595L);
        PurpleTertiaryContainerDark = BrushKt.Color(4294228179L);
        PurpleOnTertiaryContainerDark = BrushKt.Color(4284494922L);
        // BackgroundDark, SurfaceDark, SurfaceDimDark and InverseSurfaceLight all share one
        // literal. In dark mode the dimmed surface is therefore indistinguishable from the plain
        // surface.
        PurpleBackgroundDark = BrushKt.Color(4279242001L);
        // OnBackgroundDark and OnSurfaceDark share one literal, as do OnBackgroundLight and
        // OnSurfaceLight. Text on the background and text on surfaces stay the same in each mode.
        PurpleOnBackgroundDark = BrushKt.Color(4293714670L);
        PurpleSurfaceDark = BrushKt.Color(4279242001L);
        PurpleOnSurfaceDark = BrushKt.Color(4293714670L);
        PurpleSurfaceVariantDark = BrushKt.Color(4280886316L);
        PurpleOnSurfaceVariantDark = BrushKt.Color(4289833139L);
        PurpleSurfaceTintDark = BrushKt.Color(4292720639L);
        PurpleInverseSurfaceDark = BrushKt.Color(4294965245L);
        PurpleInverseOnSurfaceDark = BrushKt.Color(4283978841L);
        // ErrorDark reuses the ErrorContainerLight literal. Changing the light error container
        // also changes how errors look in dark mode unless the two are split.
        PurpleErrorDark = BrushKt.Color(4294538118L);
        PurpleOnErrorDark = BrushKt.Color(4282974227L);
        PurpleErrorContainerDark = BrushKt.Color(4287044660L);
        PurpleOnErrorContainerDark = BrushKt.Color(4294940579L);
        PurpleOutlineDark = BrushKt.Color(4286215037L);
        PurpleOutlineVariantDark = BrushKt.Color(4283188815L);
        PurpleScrimDark = BrushKt.Color(4278190080L);
        PurpleSurfaceBrightDark = BrushKt.Color(4281281075L);
        PurpleSurfaceContainerDark = BrushKt.Color(4280031263L);
        PurpleSurfaceContainerHighDark = BrushKt.Color(4280426021L);
        PurpleSurfaceContainerHighestDark = BrushKt.Color(4280886316L);
        PurpleSurfaceContainerLowDark = BrushKt.Color(4279570968L);
        PurpleSurfaceContainerLowestDark = BrushKt.Color(4278190080L);
        PurpleSurfaceDimDark = BrushKt.Color(4279242001L);
        BrushKt.Color(4288086527L);
        BrushKt.Color(4286972132L);
        BrushKt.Color(4294967295L);
        BrushKt.Color(4293380863L);
        BrushKt.Color(4293778934L);
        BrushKt.Color(4292857832L);
        BrushKt.Color(4282792783L);
        BrushKt.Color(4284700524L);
        BrushKt.Color(4294228179L);
        BrushKt.Color(4293307333L);
        BrushKt.Color(4282982710L);
        BrushKt.Color(4285152595L);
    }

    /**
     * Each getter returns its field unchanged. The fields are fixed once class initialization
     * ends, so repeated calls always give the same long.
     */
    public static final long getPurpleBackgroundDark() {
        return PurpleBackgroundDark;
    }

    public static final long getPurpleBackgroundLight() {
        return PurpleBackgroundLight;
    }

    public static final long getPurpleErrorContainerDark() {
        return PurpleErrorContainerDark;
    }

    public static final long getPurpleErrorContainerLight() {
        return PurpleErrorContainerLight;
    }

    public static final long getPurpleErrorDark() {
        return PurpleErrorDark;
    }

    public static final long getPurpleErrorLight() {
        return PurpleErrorLight;
    }

    public static final long getPurpleInverseOnSurfaceDark() {
        return PurpleInverseOnSurfaceDark;
    }

    public static final long getPurpleInverseOnSurfaceLight() {
        return PurpleInverseOnSurfaceLight;
    }

    public static final long getPurpleInversePrimaryDark() {
        return PurpleInversePrimaryDark;
    }

    public static final long getPurpleInversePrimaryLight() {
        return PurpleInversePrimaryLight;
    }

    public static final long getPurpleInverseSurfaceDark() {
        return PurpleInverseSurfaceDark;
    }

    public static final long getPurpleInverseSurfaceLight() {
        return PurpleInverseSurfaceLight;
    }

    public static final long getPurpleOnBackgroundDark() {
        return PurpleOnBackgroundDark;
    }

    public static final long getPurpleOnBackgroundLight() {
        return PurpleOnBackgroundLight;
    }

    public static final long getPurpleOnErrorContainerDark() {
        return PurpleOnErrorContainerDark;
    }

    public static final long getPurpleOnErrorContainerLight() {
        return PurpleOnErrorContainerLight;
    }

    public static final long getPurpleOnErrorDark() {
        return PurpleOnErrorDark;
    }

    public static final long getPurpleOnErrorLight() {
        return PurpleOnErrorLight;
    }

    public static final long getPurpleOnPrimaryContainerDark() {
        return PurpleOnPrimaryContainerDark;
    }

    public static final long getPurpleOnPrimaryContainerLight() {
        return PurpleOnPrimaryContainerLight;
    }

    public static final long getPurpleOnPrimaryDark() {
        return PurpleOnPrimaryDark;
    }

    public static final long getPurpleOnPrimaryLight() {
        return PurpleOnPrimaryLight;
    }

    public static final long getPurpleOnSecondaryContainerDark() {
        return PurpleOnSecondaryContainerDark;
    }

    public static final long getPurpleOnSecondaryContainerLight() {
        return PurpleOnSecondaryContainerLight;
    }

    public static final long getPurpleOnSecondaryDark() {
        return PurpleOnSecondaryDark;
    }

    public static final long getPurpleOnSecondaryLight() {
        return PurpleOnSecondaryLight;
    }

    public static final long getPurpleOnSurfaceDark() {
        return PurpleOnSurfaceDark;
    }

    public static final long getPurpleOnSurfaceLight() {
        return PurpleOnSurfaceLight;
    }

    public static final long getPurpleOnSurfaceVariantDark() {
        return PurpleOnSurfaceVariantDark;
    }

    public static final long getPurpleOnSurfaceVariantLight() {
        return PurpleOnSurfaceVariantLight;
    }

    public static final long getPurpleOnTertiaryContainerDark() {
        return PurpleOnTertiaryContainerDark;
    }

    public static final long getPurpleOnTertiaryContainerLight() {
        return PurpleOnTertiaryContainerLight;
    }

    public static final long getPurpleOnTertiaryDark() {
        return PurpleOnTertiaryDark;
    }

    public static final long getPurpleOnTertiaryLight() {
        return PurpleOnTertiaryLight;
    }

    public static final long getPurpleOutlineDark() {
        return PurpleOutlineDark;
    }

    public static final long getPurpleOutlineLight() {
        return PurpleOutlineLight;
    }

    public static final long getPurpleOutlineVariantDark() {
        return PurpleOutlineVariantDark;
    }

    public static final long getPurpleOutlineVariantLight() {
        return PurpleOutlineVariantLight;
    }

    public static final long getPurplePrimaryContainerDark() {
        return PurplePrimaryContainerDark;
    }

    public static final long getPurplePrimaryContainerLight() {
        return PurplePrimaryContainerLight;
    }

    public static final long getPurplePrimaryDark() {
        return PurplePrimaryDark;
    }

    public static final long getPurplePrimaryLight() {
        return PurplePrimaryLight;
    }

    public static final long getPurpleScrimDark() {
        return PurpleScrimDark;
    }

    public static final long getPurpleScrimLight() {
        return PurpleScrimLight;
    }

    public static final long getPurpleSecondaryContainerDark() {
        return PurpleSecondaryContainerDark;
    }

    public static final long getPurpleSecondaryContainerLight() {
        return PurpleSecondaryContainerLight;
    }

    public static final long getPurpleSecondaryDark() {
        return PurpleSecondaryDark;
    }

    public static final long getPurpleSecondaryLight() {
        return PurpleSecondaryLight;
    }

    public static final long getPurpleSurfaceBrightDark() {
        return PurpleSurfaceBrightDark;
    }

    public static final long getPurpleSurfaceBrightLight() {
        return PurpleSurfaceBrightLight;
    }

    public static final long getPurpleSurfaceContainerDark() {
        return PurpleSurfaceContainerDark;
    }

    public static final long getPurpleSurfaceContainerHighDark() {
        return PurpleSurfaceContainerHighDark;
    }

    public static final long getPurpleSurfaceContainerHighLight() {
        return PurpleSurfaceContainerHighLight;
    }

    public static final long getPurpleSurfaceContainerHighestDark() {
        return PurpleSurfaceContainerHighestDark;
    }

    public static final long getPurpleSurfaceContainerHighestLight() {
        return PurpleSurfaceContainerHighestLight;
    }

    public static final long getPurpleSurfaceContainerLight() {
        return PurpleSurfaceContainerLight;
    }

    public static final long getPurpleSurfaceContainerLowDark() {
        return PurpleSurfaceContainerLowDark;
    }

    public static final long getPurpleSurfaceContainerLowLight() {
        return PurpleSurfaceContainerLowLight;
    }

    public static final long getPurpleSurfaceContainerLowestDark() {
        return PurpleSurfaceContainerLowestDark;
    }

    public static final long getPurpleSurfaceContainerLowestLight() {
        return PurpleSurfaceContainerLowestLight;
    }

    public static final long getPurpleSurfaceDark() {
        return PurpleSurfaceDark;
    }

    public static final long getPurpleSurfaceDimDark() {
        return PurpleSurfaceDimDark;
    }

    public static final long getPurpleSurfaceDimLight() {
        return PurpleSurfaceDimLight;
    }

    public static final long getPurpleSurfaceLight() {
        return PurpleSurfaceLight;
    }

    public static final long getPurpleSurfaceTintDark() {
        return PurpleSurfaceTintDark;
    }

    public static final long getPurpleSurfaceTintLight() {
        return PurpleSurfaceTintLight;
    }

    public static final long getPurpleSurfaceVariantDark() {
        return PurpleSurfaceVariantDark;
    }

    public static final long getPurpleSurfaceVariantLight() {
        return PurpleSurfaceVariantLight;
    }

    public static final long getPurpleTertiaryContainerDark() {
        return PurpleTertiaryContainerDark;
    }

    public static final long getPurpleTertiaryContainerLight() {
        return PurpleTertiaryContainerLight;
    }

    public static final long getPurpleTertiaryDark() {
        return PurpleTertiaryDark;
    }

    public static final long getPurpleTertiaryLight() {
        return PurpleTertiaryLight;
    }
}
