/*
 * Defines one fixed blue palette as two parallel sets of 36 colors, one whose names end in Light
 * and one whose names end in Dark, each naming the same roles. The static initializer turns each
 * 32-bit literal into a color by calling Compose's ColorKt.Color, and stores the long it returns
 * in a public static final field. The values are therefore computed once, when the class is first
 * initialized, and never change. A getter per field hands back the stored value, and no call order
 * is needed because any first access runs the initializer before it returns.
 */
package com.branerio.app.minus.presentation.ui.theme.schemes;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The class is abstract and has only static members, so no instance is created here and every
 * value is reached through the class name. The JVM finishes the static block below before any
 * other thread can see the class as initialized, so a reader that gets past initialization finds
 * every field already assigned.
 */
public abstract class BlueKt {
    /**
     * The 36 fields from here to BlueSurfaceDimLight form the light set, and the 36 starting at
     * BluePrimaryDark repeat the same role names in the same order for the dark set. The two sets
     * pair one to one by name, so a role added to one set needs its field, getter and assignment
     * added to the other to keep them parallel.
     */
    public static final long BluePrimaryLight;
    public static final long BlueOnPrimaryLight;
    public static final long BluePrimaryContainerLight;
    public static final long BlueOnPrimaryContainerLight;
    public static final long BlueSecondaryLight;
    public static final long BlueOnSecondaryLight;
    public static final long BlueSecondaryContainerLight;
    public static final long BlueOnSecondaryContainerLight;
    public static final long BlueTertiaryLight;
    public static final long BlueOnTertiaryLight;
    public static final long BlueTertiaryContainerLight;
    public static final long BlueOnTertiaryContainerLight;
    public static final long BlueErrorLight;
    public static final long BlueOnErrorLight;
    public static final long BlueErrorContainerLight;
    public static final long BlueOnErrorContainerLight;
    public static final long BlueBackgroundLight;
    public static final long BlueOnBackgroundLight;
    public static final long BlueSurfaceLight;
    public static final long BlueOnSurfaceLight;
    public static final long BlueSurfaceVariantLight;
    public static final long BlueOnSurfaceVariantLight;
    public static final long BlueInverseSurfaceLight;
    public static final long BlueInverseOnSurfaceLight;
    public static final long BlueInversePrimaryLight;
    public static final long BlueSurfaceTintLight;
    public static final long BlueOutlineLight;
    public static final long BlueOutlineVariantLight;
    public static final long BlueScrimLight;
    public static final long BlueSurfaceBrightLight;
    public static final long BlueSurfaceContainerLight;
    public static final long BlueSurfaceContainerHighLight;
    public static final long BlueSurfaceContainerHighestLight;
    public static final long BlueSurfaceContainerLowLight;
    public static final long BlueSurfaceContainerLowestLight;
    public static final long BlueSurfaceDimLight;
    /**
     * First field of the dark set, declared in the same role order as the light set above; the
     * static block assigns the fields in this same order.
     */
    public static final long BluePrimaryDark;
    public static final long BlueOnPrimaryDark;
    public static final long BluePrimaryContainerDark;
    public static final long BlueOnPrimaryContainerDark;
    public static final long BlueSecondaryDark;
    public static final long BlueOnSecondaryDark;
    public static final long BlueSecondaryContainerDark;
    public static final long BlueOnSecondaryContainerDark;
    public static final long BlueTertiaryDark;
    public static final long BlueOnTertiaryDark;
    public static final long BlueTertiaryContainerDark;
    public static final long BlueOnTertiaryContainerDark;
    public static final long BlueErrorDark;
    public static final long BlueOnErrorDark;
    public static final long BlueErrorContainerDark;
    public static final long BlueOnErrorContainerDark;
    public static final long BlueBackgroundDark;
    public static final long BlueOnBackgroundDark;
    public static final long BlueSurfaceDark;
    public static final long BlueOnSurfaceDark;
    public static final long BlueSurfaceVariantDark;
    public static final long BlueOnSurfaceVariantDark;
    public static final long BlueInverseSurfaceDark;
    public static final long BlueInverseOnSurfaceDark;
    public static final long BlueInversePrimaryDark;
    public static final long BlueSurfaceTintDark;
    public static final long BlueOutlineDark;
    public static final long BlueOutlineVariantDark;
    public static final long BlueScrimDark;
    public static final long BlueSurfaceBrightDark;
    public static final long BlueSurfaceContainerDark;
    public static final long BlueSurfaceContainerHighDark;
    public static final long BlueSurfaceContainerHighestDark;
    public static final long BlueSurfaceContainerLowDark;
    public static final long BlueSurfaceContainerLowestDark;
    public static final long BlueSurfaceDimDark;

    /**
     * Each of the 72 getters returns its field unchanged, with no computation, and because the
     * fields are public too, calling a getter and reading the field give the same long. Getters
     * are sorted by name rather than by field order, so within each pair the Dark getter comes
     * before the Light one.
     */
    public static final long getBlueBackgroundDark() {
        return BlueBackgroundDark;
    }

    public static final long getBlueBackgroundLight() {
        return BlueBackgroundLight;
    }

    public static final long getBlueErrorContainerDark() {
        return BlueErrorContainerDark;
    }

    public static final long getBlueErrorContainerLight() {
        return BlueErrorContainerLight;
    }

    public static final long getBlueErrorDark() {
        return BlueErrorDark;
    }

    public static final long getBlueErrorLight() {
        return BlueErrorLight;
    }

    public static final long getBlueInverseOnSurfaceDark() {
        return BlueInverseOnSurfaceDark;
    }

    public static final long getBlueInverseOnSurfaceLight() {
        return BlueInverseOnSurfaceLight;
    }

    public static final long getBlueInversePrimaryDark() {
        return BlueInversePrimaryDark;
    }

    public static final long getBlueInversePrimaryLight() {
        return BlueInversePrimaryLight;
    }

    public static final long getBlueInverseSurfaceDark() {
        return BlueInverseSurfaceDark;
    }

    public static final long getBlueInverseSurfaceLight() {
        return BlueInverseSurfaceLight;
    }

    public static final long getBlueOnBackgroundDark() {
        return BlueOnBackgroundDark;
    }

    public static final long getBlueOnBackgroundLight() {
        return BlueOnBackgroundLight;
    }

    public static final long getBlueOnErrorContainerDark() {
        return BlueOnErrorContainerDark;
    }

    public static final long getBlueOnErrorContainerLight() {
        return BlueOnErrorContainerLight;
    }

    public static final long getBlueOnErrorDark() {
        return BlueOnErrorDark;
    }

    public static final long getBlueOnErrorLight() {
        return BlueOnErrorLight;
    }

    public static final long getBlueOnPrimaryContainerDark() {
        return BlueOnPrimaryContainerDark;
    }

    public static final long getBlueOnPrimaryContainerLight() {
        return BlueOnPrimaryContainerLight;
    }

    public static final long getBlueOnPrimaryDark() {
        return BlueOnPrimaryDark;
    }

    public static final long getBlueOnPrimaryLight() {
        return BlueOnPrimaryLight;
    }

    public static final long getBlueOnSecondaryContainerDark() {
        return BlueOnSecondaryContainerDark;
    }

    public static final long getBlueOnSecondaryContainerLight() {
        return BlueOnSecondaryContainerLight;
    }

    public static final long getBlueOnSecondaryDark() {
        return BlueOnSecondaryDark;
    }

    public static final long getBlueOnSecondaryLight() {
        return BlueOnSecondaryLight;
    }

    public static final long getBlueOnSurfaceDark() {
        return BlueOnSurfaceDark;
    }

    public static final long getBlueOnSurfaceLight() {
        return BlueOnSurfaceLight;
    }

    public static final long getBlueOnSurfaceVariantDark() {
        return BlueOnSurfaceVariantDark;
    }

    public static final long getBlueOnSurfaceVariantLight() {
        return BlueOnSurfaceVariantLight;
    }

    public static final long getBlueOnTertiaryContainerDark() {
        return BlueOnTertiaryContainerDark;
    }

    public static final long getBlueOnTertiaryContainerLight() {
        return BlueOnTertiaryContainerLight;
    }

    public static final long getBlueOnTertiaryDark() {
        return BlueOnTertiaryDark;
    }

    public static final long getBlueOnTertiaryLight() {
        return BlueOnTertiaryLight;
    }

    public static final long getBlueOutlineDark() {
        return BlueOutlineDark;
    }

    public static final long getBlueOutlineLight() {
        return BlueOutlineLight;
    }

    public static final long getBlueOutlineVariantDark() {
        return BlueOutlineVariantDark;
    }

    public static final long getBlueOutlineVariantLight() {
        return BlueOutlineVariantLight;
    }

    public static final long getBluePrimaryContainerDark() {
        return BluePrimaryContainerDark;
    }

    public static final long getBluePrimaryContainerLight() {
        return BluePrimaryContainerLight;
    }

    public static final long getBluePrimaryDark() {
        return BluePrimaryDark;
    }

    /**
     * Returns the same long as getBlueSurfaceTintLight, since both fields are built from the
     * literal 4278192861.
     */
    public static final long getBluePrimaryLight() {
        return BluePrimaryLight;
    }

    public static final long getBlueScrimDark() {
        return BlueScrimDark;
    }

    public static final long getBlueScrimLight() {
        return BlueScrimLight;
    }

    public static final long getBlueSecondaryContainerDark() {
        return BlueSecondaryContainerDark;
    }

    public static final long getBlueSecondaryContainerLight() {
        return BlueSecondaryContainerLight;
    }

    public static final long getBlueSecondaryDark() {
        return BlueSecondaryDark;
    }

    public static final long getBlueSecondaryLight() {
        return BlueSecondaryLight;
    }

    public static final long getBlueSurfaceBrightDark() {
        return BlueSurfaceBrightDark;
    }

    public static final long getBlueSurfaceBrightLight() {
        return BlueSurfaceBrightLight;
    }

    public static final long getBlueSurfaceContainerDark() {
        return BlueSurfaceContainerDark;
    }

    public static final long getBlueSurfaceContainerHighDark() {
        return BlueSurfaceContainerHighDark;
    }

    public static final long getBlueSurfaceContainerHighLight() {
        return BlueSurfaceContainerHighLight;
    }

    public static final long getBlueSurfaceContainerHighestDark() {
        return BlueSurfaceContainerHighestDark;
    }

    public static final long getBlueSurfaceContainerHighestLight() {
        return BlueSurfaceContainerHighestLight;
    }

    /**
     * Sorting by name places the plain SurfaceContainerLight getter after the High and Highest
     * getters, even though the fields run Container, High, Highest.
     */
    public static final long getBlueSurfaceContainerLight() {
        return BlueSurfaceContainerLight;
    }

    public static final long getBlueSurfaceContainerLowDark() {
        return BlueSurfaceContainerLowDark;
    }

    public static final long getBlueSurfaceContainerLowLight() {
        return BlueSurfaceContainerLowLight;
    }

    public static final long getBlueSurfaceContainerLowestDark() {
        return BlueSurfaceContainerLowestDark;
    }

    public static final long getBlueSurfaceContainerLowestLight() {
        return BlueSurfaceContainerLowestLight;
    }

    public static final long getBlueSurfaceDark() {
        return BlueSurfaceDark;
    }

    public static final long getBlueSurfaceDimDark() {
        return BlueSurfaceDimDark;
    }

    public static final long getBlueSurfaceDimLight() {
        return BlueSurfaceDimLight;
    }

    public static final long getBlueSurfaceLight() {
        return BlueSurfaceLight;
    }

    /**
     * Returns the same long as getBluePrimaryDark, since both fields are built from 4290691839.
     */
    public static final long getBlueSurfaceTintDark() {
        return BlueSurfaceTintDark;
    }

    public static final long getBlueSurfaceTintLight() {
        return BlueSurfaceTintLight;
    }

    public static final long getBlueSurfaceVariantDark() {
        return BlueSurfaceVariantDark;
    }

    public static final long getBlueSurfaceVariantLight() {
        return BlueSurfaceVariantLight;
    }

    public static final long getBlueTertiaryContainerDark() {
        return BlueTertiaryContainerDark;
    }

    public static final long getBlueTertiaryContainerLight() {
        return BlueTertiaryContainerLight;
    }

    public static final long getBlueTertiaryDark() {
        return BlueTertiaryDark;
    }

    public static final long getBlueTertiaryLight() {
        return BlueTertiaryLight;
    }

    static {
        ColorKt.Color(4278193663L);
        // Every literal in this block lies between 4278190080 (0xFF000000) and 4294967295
        // (0xFFFFFFFF). So each one read as 32-bit ARGB has 0xFF in its alpha byte, and a new
        // value below 4278190080 would change that byte. Fields hold what ColorKt.Color returns
        // rather than the literal itself, so compare them with other results of that call, not
        // with the raw numbers.
        BluePrimaryLight = ColorKt.Color(4278192861L);
        // Every field is a blank final, so this block has to assign each one exactly once, and the
        // compiler rejects the class if an assignment is dropped or repeated. The assignments
        // follow declaration order, with the light set first.
        BlueOnPrimaryLight = ColorKt.Color(4290889215L);
        BluePrimaryContainerLight = ColorKt.Color(4278259455L);
        BlueOnPrimaryContainerLight = ColorKt.Color(4292335871L);
        BlueSecondaryLight = ColorKt.Color(4284308850L);
        BlueOnSecondaryLight = ColorKt.Color(4294703359L);
        BlueSecondaryContainerLight = ColorKt.Color(4292993273L);
        BlueOnSecondaryContainerLight = ColorKt.Color(4283388004L);
        BlueTertiaryLight = ColorKt.Color(4285748346L);
        BlueOnTertiaryLight = ColorKt.Color(4294965243L);
        BlueTertiaryContainerLight = ColorKt.Color(4294430973L);
        BlueOnTertiaryContainerLight = ColorKt.Color(4284564585L);
        BlueErrorLight = ColorKt.Color(4289214027L);
        BlueOnErrorLight = ColorKt.Color(4294965239L);
        BlueErrorContainerLight = ColorKt.Color(4294538118L);
        BlueOnErrorContainerLight = ColorKt.Color(4285400355L);
        // BlueBackgroundLight, BlueSurfaceLight and BlueSurfaceBrightLight all get 4294703358, so
        // in the light set these three roles share one color; editing just one of these literals
        // makes them differ.
        BlueBackgroundLight = ColorKt.Color(4294703358L);
        // BlueOnBackgroundLight and BlueOnSurfaceLight share 4281479739, matching the shared
        // background and surface literal above.
        BlueOnBackgroundLight = ColorKt.Color(4281479739L);
        BlueSurfaceLight = ColorKt.Color(4294703358L);
        BlueOnSurfaceLight = ColorKt.Color(4281479739L);
        // Same literal, 4293124589, as BlueSurfaceContainerHighestLight further down.
        BlueSurfaceVariantLight = ColorKt.Color(4293124589L);
        BlueOnSurfaceVariantLight = ColorKt.Color(4284440168L);
        // The light inverse surface, 4279111186, is also the literal given to BlueBackgroundDark,
        // BlueSurfaceDark and BlueSurfaceDimDark, so it matches the dark set's background.
        BlueInverseSurfaceLight = ColorKt.Color(4279111186L);
        BlueInverseOnSurfaceLight = ColorKt.Color(4288584866L);
        BlueInversePrimaryLight = ColorKt.Color(4286285311L);
        // Repeats BluePrimaryLight's literal, so the light surface tint equals the light primary
        // color.
        BlueSurfaceTintLight = ColorKt.Color(4278192861L);
        BlueOutlineLight = ColorKt.Color(4286216836L);
        BlueOutlineVariantLight = ColorKt.Color(4289900988L);
        // 4278190080 is the smallest literal in the block, and BlueScrimDark and
        // BlueSurfaceContainerLowestDark receive it as well.
        BlueScrimLight = ColorKt.Color(4278190080L);
        BlueSurfaceBrightLight = ColorKt.Color(4294703358L);
        // The light surface-container literals fall as the names rise: Lowest 4294967295, Low
        // 4294308603, Container 4293913846, High 4293519345, Highest 4293124589. Bright
        // (4294703358) sits between Low and Lowest, and Dim (4292597988) is below them all. From
        // Low to Highest each step subtracts close to 394,600 (394757, then 394501, then 394756).
        BlueSurfaceContainerLight = ColorKt.Color(4293913846L);
        BlueSurfaceContainerHighLight = ColorKt.Color(4293519345L);
        BlueSurfaceContainerHighestLight = ColorKt.Color(4293124589L);
        BlueSurfaceContainerLowLight = ColorKt.Color(4294308603L);
        // 4294967295 is the largest literal in the block, the top of the range noted above.
        BlueSurfaceContainerLowestLight = ColorKt.Color(4294967295L);
        BlueSurfaceDimLight = ColorKt.Color(4292597988L);
        BluePrimaryDark = ColorKt.Color(4290691839L);
        BlueOnPrimaryDark = ColorKt.Color(4278192855L);
        BluePrimaryContainerDark = ColorKt.Color(4279640575L);
        BlueOnPrimaryContainerDark = ColorKt.Color(4292993535L);
        BlueSecondaryDark = ColorKt.Color(4291151069L);
        BlueOnSecondaryDark = ColorKt.Color(4282269522L);
        BlueSecondaryContainerDark = ColorKt.Color(4281940557L);
        BlueOnSecondaryContainerDark = ColorKt.Color(4290690517L);
        BlueTertiaryDark = ColorKt.Color(4294829055L);
        BlueOnTertiaryDark = ColorKt.Color(4285156465L);
        // The dark tertiary container and its on-color reuse the light literals 4294430973 and
        // 4284564585, so these two roles are identical in both sets.
        BlueTertiaryContainerDark = ColorKt.Color(4294430973L);
        BlueOnTertiaryContainerDark = ColorKt.Color(4284564585L);
        // Takes 4294538118, the literal of BlueErrorContainerLight.
        BlueErrorDark = ColorKt.Color(4294538118L);
        BlueOnErrorDark = ColorKt.Color(4282974227L);
        BlueErrorContainerDark = ColorKt.Color(4287044660L);
        BlueOnErrorContainerDark = ColorKt.Color(4294940579L);
        BlueBackgroundDark = ColorKt.Color(4279111186L);
        // BlueOnBackgroundDark and BlueOnSurfaceDark share 4293321968, just as BlueBackgroundDark
        // and BlueSurfaceDark share 4279111186 on the lines above.
        BlueOnBackgroundDark = ColorKt.Color(4293321968L);
        BlueSurfaceDark = ColorKt.Color(4279111186L);
        BlueOnSurfaceDark = ColorKt.Color(4293321968L);
        // Same literal, 4280624430, as BlueSurfaceContainerHighestDark.
        BlueSurfaceVariantDark = ColorKt.Color(4280624430L);
        BlueOnSurfaceVariantDark = ColorKt.Color(4289440437L);
        // The dark inverse surface reuses 4294703358, the light background literal, mirroring how
        // the light inverse surface reuses the dark background literal.
        BlueInverseSurfaceDark = ColorKt.Color(4294703358L);
        BlueInverseOnSurfaceDark = ColorKt.Color(4283782234L);
        // Reuses 4278259455 from BluePrimaryContainerLight.
        BlueInversePrimaryDark = ColorKt.Color(4278259455L);
        BlueSurfaceTintDark = ColorKt.Color(4290691839L);
        BlueOutlineDark = ColorKt.Color(4285887615L);
        BlueOutlineVariantDark = ColorKt.Color(4282861392L);
        BlueScrimDark = ColorKt.Color(4278190080L);
        BlueSurfaceBrightDark = ColorKt.Color(4281019188L);
        // Unlike the light set, the dark surface-container literals rise as the names rise: Lowest
        // 4278190080, Low 4279440152, Container 4279834912, High 4280229670, Highest 4280624430,
        // then Bright 4281019188. Dim (4279111186) sits between Lowest and Low. From Low up to
        // Bright each step adds about 394,760 (394760, 394758, 394760, 394758).
        BlueSurfaceContainerDark = ColorKt.Color(4279834912L);
        BlueSurfaceContainerHighDark = ColorKt.Color(4280229670L);
        BlueSurfaceContainerHighestDark = ColorKt.Color(4280624430L);
        BlueSurfaceContainerLowDark = ColorKt.Color(4279440152L);
        // Same smallest literal as both scrim fields.
        BlueSurfaceContainerLowestDark = ColorKt.Color(4278190080L);
        // Same literal as BlueBackgroundDark and BlueSurfaceDark, so in the dark set the dim
        // surface matches the background.
        BlueSurfaceDimDark = ColorKt.Color(4279111186L);
        ColorKt.Color(4278259455L);
        ColorKt.Color(4278192861L);
        ColorKt.Color(4292138495L);
        ColorKt.Color(4288784639L);
        ColorKt.Color(4292993273L);
        ColorKt.Color(4292072171L);
        ColorKt.Color(4282203729L);
        ColorKt.Color(4284045935L);
        ColorKt.Color(4294430973L);
        ColorKt.Color(4293444335L);
        ColorKt.Color(4283248981L);
        ColorKt.Color(4285222259L);
    }
}
