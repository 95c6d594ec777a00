/*
 * Supplies 72 color values for a red scheme: 36 for a light variant and 36 for a dark variant that
 * use the same role names. Each value can be read either as a public static field or through a
 * getter of the same name. The static initializer computes every value once with Compose's Color
 * factory and stores it, and after that the fields and getters only read it. Callers have no
 * mutable state and no call order to manage. Several roles are built from the same number, so
 * their values are equal.
 */
package com.branerio.app.minus.presentation.ui.theme.schemes;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Holds the light and dark colors of the red scheme as static longs, one field per role name, each
 * built by ColorKt.Color in the static block below. The fields are not compile-time constants, so
 * the first read of any field or getter runs the whole static block before a value is returned.
 */
public abstract class RedKt {
    /**
     * The 36 light-variant roles. Each is final and assigned exactly once in the static block, so
     * the compiler rejects the class if an assignment there is removed or repeated.
     */
    public static final long RedPrimaryLight;
    public static final long RedOnPrimaryLight;
    public static final long RedPrimaryContainerLight;
    public static final long RedOnPrimaryContainerLight;
    public static final long RedInversePrimaryLight;
    public static final long RedSecondaryLight;
    public static final long RedOnSecondaryLight;
    public static final long RedSecondaryContainerLight;
    public static final long RedOnSecondaryContainerLight;
    public static final long RedTertiaryLight;
    public static final long RedOnTertiaryLight;
    public static final long RedTertiaryContainerLight;
    public static final long RedOnTertiaryContainerLight;
    public static final long RedBackgroundLight;
    public static final long RedOnBackgroundLight;
    public static final long RedSurfaceLight;
    public static final long RedOnSurfaceLight;
    public static final long RedSurfaceVariantLight;
    public static final long RedOnSurfaceVariantLight;
    public static final long RedSurfaceTintLight;
    public static final long RedInverseSurfaceLight;
    public static final long RedInverseOnSurfaceLight;
    public static final long RedErrorLight;
    public static final long RedOnErrorLight;
    public static final long RedErrorContainerLight;
    public static final long RedOnErrorContainerLight;
    public static final long RedOutlineLight;
    public static final long RedOutlineVariantLight;
    public static final long RedScrimLight;
    public static final long RedSurfaceBrightLight;
    public static final long RedSurfaceContainerLight;
    public static final long RedSurfaceContainerHighLight;
    public static final long RedSurfaceContainerHighestLight;
    public static final long RedSurfaceContainerLowLight;
    public static final long RedSurfaceContainerLowestLight;
    public static final long RedSurfaceDimLight;
    /**
     * The dark-variant fields list the same 36 role names in the same order as the light ones, so
     * a light value and a dark value pair by name. A role added as a final field here must also
     * get an assignment in the static block.
     */
    public static final long RedPrimaryDark;
    public static final long RedOnPrimaryDark;
    public static final long RedPrimaryContainerDark;
    public static final long RedOnPrimaryContainerDark;
    public static final long RedInversePrimaryDark;
    public static final long RedSecondaryDark;
    public static final long RedOnSecondaryDark;
    public static final long RedSecondaryContainerDark;
    public static final long RedOnSecondaryContainerDark;
    public static final long RedTertiaryDark;
    public static final long RedOnTertiaryDark;
    public static final long RedTertiaryContainerDark;
    public static final long RedOnTertiaryContainerDark;
    public static final long RedBackgroundDark;
    public static final long RedOnBackgroundDark;
    public static final long RedSurfaceDark;
    public static final long RedOnSurfaceDark;
    public static final long RedSurfaceVariantDark;
    public static final long RedOnSurfaceVariantDark;
    public static final long RedSurfaceTintDark;
    public static final long RedInverseSurfaceDark;
    public static final long RedInverseOnSurfaceDark;
    public static final long RedErrorDark;
    public static final long RedOnErrorDark;
    public static final long RedErrorContainerDark;
    public static final long RedOnErrorContainerDark;
    public static final long RedOutlineDark;
    public static final long RedOutlineVariantDark;
    public static final long RedScrimDark;
    public static final long RedSurfaceBrightDark;
    public static final long RedSurfaceContainerDark;
    public static final long RedSurfaceContainerHighDark;
    public static final long RedSurfaceContainerHighestDark;
    public static final long RedSurfaceContainerLowDark;
    public static final long RedSurfaceContainerLowestDark;
    public static final long RedSurfaceDimDark;

    /**
     * Getters start with the two scrim roles and then follow the field order. Their order has no
     * effect, because each getter is an independent static read.
     */
    public static final long getRedScrimLight() {
        return RedScrimLight;
    }

    public static final long getRedScrimDark() {
        return RedScrimDark;
    }

    /**
     * Each getter returns its field with no computation, so a getter call and a direct field read
     * always give the same value.
     */
    public static final long getRedPrimaryLight() {
        return RedPrimaryLight;
    }

    public static final long getRedOnPrimaryLight() {
        return RedOnPrimaryLight;
    }

    public static final long getRedPrimaryContainerLight() {
        return RedPrimaryContainerLight;
    }

    public static final long getRedOnPrimaryContainerLight() {
        return RedOnPrimaryContainerLight;
    }

    public static final long getRedInversePrimaryLight() {
        return RedInversePrimaryLight;
    }

    public static final long getRedSecondaryLight() {
        return RedSecondaryLight;
    }

    public static final long getRedOnSecondaryLight() {
        return RedOnSecondaryLight;
    }

    public static final long getRedSecondaryContainerLight() {
        return RedSecondaryContainerLight;
    }

    public static final long getRedOnSecondaryContainerLight() {
        return RedOnSecondaryContainerLight;
    }

    public static final long getRedTertiaryLight() {
        return RedTertiaryLight;
    }

    public static final long getRedOnTertiaryLight() {
        return RedOnTertiaryLight;
    }

    public static final long getRedTertiaryContainerLight() {
        return RedTertiaryContainerLight;
    }

    public static final long getRedOnTertiaryContainerLight() {
        return RedOnTertiaryContainerLight;
    }

    public static final long getRedBackgroundLight() {
        return RedBackgroundLight;
    }

    public static final long getRedOnBackgroundLight() {
        return RedOnBackgroundLight;
    }

    public static final long getRedSurfaceLight() {
        return RedSurfaceLight;
    }

    public static final long getRedOnSurfaceLight() {
        return RedOnSurfaceLight;
    }

    public static final long getRedSurfaceVariantLight() {
        return RedSurfaceVariantLight;
    }

    public static final long getRedOnSurfaceVariantLight() {
        return RedOnSurfaceVariantLight;
    }

    /**
     * Returns a value equal to getRedPrimaryLight, because the static block builds both fields
     * from the same argument.
     */
    public static final long getRedSurfaceTintLight() {
        return RedSurfaceTintLight;
    }

    public static final long getRedInverseSurfaceLight() {
        return RedInverseSurfaceLight;
    }

    public static final long getRedInverseOnSurfaceLight() {
        return RedInverseOnSurfaceLight;
    }

    public static final long getRedErrorLight() {
        return RedErrorLight;
    }

    public static final long getRedOnErrorLight() {
        return RedOnErrorLight;
    }

    public static final long getRedErrorContainerLight() {
        return RedErrorContainerLight;
    }

    public static final long getRedOnErrorContainerLight() {
        return RedOnErrorContainerLight;
    }

    public static final long getRedOutlineLight() {
        return RedOutlineLight;
    }

    public static final long getRedOutlineVariantLight() {
        return RedOutlineVariantLight;
    }

    /**
     * Equals the light background and surface values, and the dark inverse-surface value, because
     * all four are built from one argument.
     */
    public static final long getRedSurfaceBrightLight() {
        return RedSurfaceBrightLight;
    }

    public static final long getRedSurfaceContainerLight() {
        return RedSurfaceContainerLight;
    }

    public static final long getRedSurfaceContainerHighLight() {
        return RedSurfaceContainerHighLight;
    }

    /**
     * Equals getRedSurfaceVariantLight, because both fields come from the same argument in the
     * static block.
     */
    public static final long getRedSurfaceContainerHighestLight() {
        return RedSurfaceContainerHighestLight;
    }

    public static final long getRedSurfaceContainerLowLight() {
        return RedSurfaceContainerLowLight;
    }

    public static final long getRedSurfaceContainerLowestLight() {
        return RedSurfaceContainerLowestLight;
    }

    public static final long getRedSurfaceDimLight() {
        return RedSurfaceDimLight;
    }

    /**
     * The dark-role getters mirror the light ones in name and order. They differ only in the
     * suffix and in the field they read.
     */
    public static final long getRedPrimaryDark() {
        return RedPrimaryDark;
    }

    public static final long getRedOnPrimaryDark() {
        return RedOnPrimaryDark;
    }

    public static final long getRedPrimaryContainerDark() {
        return RedPrimaryContainerDark;
    }

    public static final long getRedOnPrimaryContainerDark() {
        return RedOnPrimaryContainerDark;
    }

    public static final long getRedInversePrimaryDark() {
        return RedInversePrimaryDark;
    }

    public static final long getRedSecondaryDark() {
        return RedSecondaryDark;
    }

    public static final long getRedOnSecondaryDark() {
        return RedOnSecondaryDark;
    }

    public static final long getRedSecondaryContainerDark() {
        return RedSecondaryContainerDark;
    }

    public static final long getRedOnSecondaryContainerDark() {
        return RedOnSecondaryContainerDark;
    }

    public static final long getRedTertiaryDark() {
        return RedTertiaryDark;
    }

    public static final long getRedOnTertiaryDark() {
        return RedOnTertiaryDark;
    }

    /**
     * Equals the light tertiary-container value. This dark pair uses the same arguments as the
     * light pair, so these two roles look the same in both variants.
     */
    public static final long getRedTertiaryContainerDark() {
        return RedTertiaryContainerDark;
    }

    public static final long getRedOnTertiaryContainerDark() {
        return RedOnTertiaryContainerDark;
    }

    public static final long getRedBackgroundDark() {
        return RedBackgroundDark;
    }

    public static final long getRedOnBackgroundDark() {
        return RedOnBackgroundDark;
    }

    public static final long getRedSurfaceDark() {
        return RedSurfaceDark;
    }

    public static final long getRedOnSurfaceDark() {
        return RedOnSurfaceDark;
    }

    public static final long getRedSurfaceVariantDark() {
        return RedSurfaceVariantDark;
    }

    public static final long getRedOnSurfaceVariantDark() {
        return RedOnSurfaceVariantDark;
    }

    /**
     * Returns a value equal to getRedPrimaryDark, matching how the light tint equals the light
     * primary.
     */
    public static final long getRedSurfaceTintDark() {
        return RedSurfaceTintDark;
    }

    public static final long getRedInverseSurfaceDark() {
        return RedInverseSurfaceDark;
    }

    public static final long getRedInverseOnSurfaceDark() {
        return RedInverseOnSurfaceDark;
    }

    public static final long getRedErrorDark() {
        return RedErrorDark;
    }

    public static final long getRedOnErrorDark() {
        return RedOnErrorDark;
    }

    public static final long getRedErrorContainerDark() {
        return RedErrorContainerDark;
    }

    public static final long getRedOnErrorContainerDark() {
        return RedOnErrorContainerDark;
    }

    public static final long getRedOutlineDark() {
        return RedOutlineDark;
    }

    public static final long getRedOutlineVariantDark() {
        return RedOutlineVariantDark;
    }

    public static final long getRedSurfaceBrightDark() {
        return RedSurfaceBrightDark;
    }

    public static final long getRedSurfaceContainerDark() {
        return RedSurfaceContainerDark;
    }

    public static final long getRedSurfaceContainerHighDark() {
        return RedSurfaceContainerHighDark;
    }

    /**
     * Equals getRedSurfaceVariantDark, because both fields are built from one argument.
     */
    public static final long getRedSurfaceContainerHighestDark() {
        return RedSurfaceContainerHighestDark;
    }

    public static final long getRedSurfaceContainerLowDark() {
        return RedSurfaceContainerLowDark;
    }

    /**
     * Equals both scrim getters, because the static block passes the same argument for all three
     * fields.
     */
    public static final long getRedSurfaceContainerLowestDark() {
        return RedSurfaceContainerLowestDark;
    }

    public static final long getRedSurfaceDimDark() {
        return RedSurfaceDimDark;
    }

    static {
        ColorKt.Color(4294901770L);
        // A single local variable carries each result from Color to its field. Every field must be
        // assigned right after its own call, because the next call overwrites the variable.
        // Swapping two assignment lines would give the two roles each other's values.
        long color = ColorKt.Color(4290772997L);
        RedPrimaryLight = color;
        color = ColorKt.Color(4294964980L);
        RedOnPrimaryLight = color;
        color = ColorKt.Color(4294957781L);
        RedPrimaryContainerLight = color;
        color = ColorKt.Color(4289200132L);
        RedOnPrimaryContainerLight = color;
        color = ColorKt.Color(4294923587L);
        RedInversePrimaryLight = color;
        color = ColorKt.Color(4284898652L);
        RedSecondaryLight = color;
        color = ColorKt.Color(4294965238L);
        RedOnSecondaryLight = color;
        color = ColorKt.Color(4293779678L);
        RedSecondaryContainerLight = color;
        color = ColorKt.Color(4283977806L);
        RedOnSecondaryContainerLight = color;
        color = ColorKt.Color(4286076259L);
        RedTertiaryLight = color;
        color = ColorKt.Color(4294965240L);
        RedOnTertiaryLight = color;
        color = ColorKt.Color(4294560731L);
        RedTertiaryContainerLight = color;
        color = ColorKt.Color(4284629326L);
        RedOnTertiaryContainerLight = color;
        color = ColorKt.Color(4294965495L);
        RedBackgroundLight = color;
        color = ColorKt.Color(4281807152L);
        RedOnBackgroundLight = color;
        // Surface reuses the background argument, and on-surface below reuses the on-background
        // argument, so the light background pair and the light surface pair are identical.
        // Changing only one literal would make them differ.
        color = ColorKt.Color(4294965495L);
        RedSurfaceLight = color;
        color = ColorKt.Color(4281807152L);
        RedOnSurfaceLight = color;
        color = ColorKt.Color(4293648606L);
        RedSurfaceVariantLight = color;
        color = ColorKt.Color(4284833116L);
        RedOnSurfaceVariantLight = color;
        // Uses the same argument as RedPrimaryLight at the top of the block, so tint and primary
        // are equal. Keeping them in step means editing both literals.
        color = ColorKt.Color(4290772997L);
        RedSurfaceTintLight = color;
        // This argument is used again for the dark background, dark surface and dark surface-dim
        // fields. Here it is the light inverse surface, so the light variant's inverse surface
        // matches the dark variant's base surfaces.
        color = ColorKt.Color(4279242253L);
        RedInverseSurfaceLight = color;
        color = ColorKt.Color(4288781467L);
        RedInverseOnSurfaceLight = color;
        color = ColorKt.Color(4288560974L);
        RedErrorLight = color;
        color = ColorKt.Color(4294965239L);
        RedOnErrorLight = color;
        color = ColorKt.Color(4294937498L);
        RedErrorContainerLight = color;
        color = ColorKt.Color(4286063154L);
        RedOnErrorContainerLight = color;
        color = ColorKt.Color(4286675320L);
        RedOutlineLight = color;
        color = ColorKt.Color(4290359470L);
        RedOutlineVariantLight = color;
        // The same argument appears again for RedScrimDark and RedSurfaceContainerLowestDark, so
        // these three fields hold one value.
        color = ColorKt.Color(4278190080L);
        RedScrimLight = color;
        // The third use of the light background argument, after background and surface. It is also
        // used once more for RedInverseSurfaceDark.
        color = ColorKt.Color(4294965495L);
        RedSurfaceBrightLight = color;
        color = ColorKt.Color(4294307050L);
        RedSurfaceContainerLight = color;
        color = ColorKt.Color(4293977828L);
        RedSurfaceContainerHighLight = color;
        // Reuses the RedSurfaceVariantLight argument, so the highest light container and the light
        // surface variant are equal.
        color = ColorKt.Color(4293648606L);
        RedSurfaceContainerHighestLight = color;
        color = ColorKt.Color(4294636272L);
        RedSurfaceContainerLowLight = color;
        color = ColorKt.Color(4294967295L);
        RedSurfaceContainerLowestLight = color;
        color = ColorKt.Color(4293122006L);
        RedSurfaceDimLight = color;
        // The dark section starts here. It assigns roles in the same order as the light section,
        // which makes it easy to compare the light and dark numbers for a role line by line.
        color = ColorKt.Color(4294948009L);
        RedPrimaryDark = color;
        color = ColorKt.Color(4287037442L);
        RedOnPrimaryDark = color;
        color = ColorKt.Color(4287823875L);
        RedPrimaryContainerDark = color;
        color = ColorKt.Color(4294951609L);
        RedOnPrimaryContainerDark = color;
        // The dark inverse primary is close to, but not the same as, the light primary argument.
        // It is its own literal, so editing RedPrimaryLight does not change it.
        color = ColorKt.Color(4290838533L);
        RedInversePrimaryDark = color;
        color = ColorKt.Color(4289108890L);
        RedSecondaryDark = color;
        color = ColorKt.Color(4280622878L);
        RedOnSecondaryDark = color;
        color = ColorKt.Color(4282464824L);
        RedSecondaryContainerDark = color;
        color = ColorKt.Color(4291411387L);
        RedOnSecondaryContainerDark = color;
        color = ColorKt.Color(4294958312L);
        RedTertiaryDark = color;
        color = ColorKt.Color(4285286999L);
        RedOnTertiaryDark = color;
        // The dark tertiary-container pair reuses both light tertiary-container arguments exactly.
        // Changing one variant's literal would make the variants differ for these roles.
        color = ColorKt.Color(4294560731L);
        RedTertiaryContainerDark = color;
        color = ColorKt.Color(4284629326L);
        RedOnTertiaryContainerDark = color;
        // Same argument as RedInverseSurfaceLight. Dark surface and dark surface-dim below reuse
        // it too, so the three dark base surfaces are equal.
        color = ColorKt.Color(4279242253L);
        RedBackgroundDark = color;
        // The dark on-background and on-surface fields share this argument, matching the light
        // variant, where those two roles are also equal.
        color = ColorKt.Color(4293845985L);
        RedOnBackgroundDark = color;
        color = ColorKt.Color(4279242253L);
        RedSurfaceDark = color;
        color = ColorKt.Color(4293845985L);
        RedOnSurfaceDark = color;
        color = ColorKt.Color(4280952100L);
        RedSurfaceVariantDark = color;
        color = ColorKt.Color(4289898919L);
        RedOnSurfaceVariantDark = color;
        // Same argument as RedPrimaryDark, so the dark tint equals the dark primary, as it does in
        // the light variant.
        color = ColorKt.Color(4294948009L);
        RedSurfaceTintDark = color;
        // Same argument as the light background, so the dark variant's inverse surface equals the
        // light variant's background.
        color = ColorKt.Color(4294965495L);
        RedInverseSurfaceDark = color;
        color = ColorKt.Color(4283978835L);
        RedInverseOnSurfaceDark = color;
        color = ColorKt.Color(4293688458L);
        RedErrorDark = color;
        color = ColorKt.Color(4282974227L);
        RedOnErrorDark = color;
        color = ColorKt.Color(4286523191L);
        RedErrorContainerDark = color;
        color = ColorKt.Color(4294940579L);
        RedOnErrorContainerDark = color;
        color = ColorKt.Color(4286346354L);
        RedOutlineDark = color;
        color = ColorKt.Color(4283254341L);
        RedOutlineVariantDark = color;
        // The scrim argument is the same in both variants. The lowest dark container below uses it
        // too.
        color = ColorKt.Color(4278190080L);
        RedScrimDark = color;
        color = ColorKt.Color(4281412394L);
        RedSurfaceBrightDark = color;
        color = ColorKt.Color(4280031512L);
        RedSurfaceContainerDark = color;
        color = ColorKt.Color(4280491806L);
        RedSurfaceContainerHighDark = color;
        // Reuses the RedSurfaceVariantDark argument, just as the light highest container reuses
        // the light surface-variant argument.
        color = ColorKt.Color(4280952100L);
        RedSurfaceContainerHighestDark = color;
        color = ColorKt.Color(4279636754L);
        RedSurfaceContainerLowDark = color;
        color = ColorKt.Color(4278190080L);
        RedSurfaceContainerLowestDark = color;
        // The last kept assignment. After it, every final field has been set exactly once, which
        // is what allows the class to finish initializing.
        color = ColorKt.Color(4279242253L);
        RedSurfaceDimDark = color;
        // Further palette colors that are created but not kept
        ColorKt.Color(4294957781L);
        ColorKt.Color(4294952895L);
        ColorKt.Color(4286906370L);
        ColorKt.Color(4290445317L);
        ColorKt.Color(4293779678L);
        ColorKt.Color(4292793040L);
        ColorKt.Color(4282727996L);
        ColorKt.Color(4284635480L);
        ColorKt.Color(4294560731L);
        ColorKt.Color(4293574093L);
        ColorKt.Color(4283313979L);
        ColorKt.Color(4285352792L);
        ColorKt.Color(4294901770L);
        ColorKt.Color(4286543219L);
        ColorKt.Color(4287851899L);
        ColorKt.Color(4286281333L);
        ColorKt.Color(4286412148L);
        ColorKt.Color(4290598501L);
    }
}
