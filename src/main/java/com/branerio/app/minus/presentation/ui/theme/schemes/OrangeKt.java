/*
 * Builds a fixed table of orange-scheme colors once and hands the values out through static
 * getters. The static initializer passes each numeric literal through Compose's ColorKt.Color and
 * stores the returned long in a final field. Nothing is written after class initialization, so
 * every read returns the same value on any thread. The getters take no arguments, keep no state of
 * their own and do not depend on call order; the first access of any kind runs the initializer.
 */
package com.branerio.app.minus.presentation.ui.theme.schemes;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Holds one light and one dark value for each color role of the orange scheme, each stored as the
 * long returned by ColorKt.Color. Every field is static final and assigned exactly once in the
 * static block, so any read runs class initialization first and sees the final value. Roles come
 * in Light/Dark pairs, so adding a role means adding two fields, two assignments and two getters.
 */
public abstract class OrangeKt {
    /**
     * Each field holds the long that ColorKt.Color returns, not the literal that was passed in.
     * Compare fields with each other, or wrap them as a Compose Color, rather than testing them
     * against the numbers in the static block. A method call sets these values, so they are not
     * compile-time constants and are read at run time instead of being copied into the classes
     * that use them.
     */
    public static final long OrangeBackgroundDark;
    public static final long OrangeBackgroundLight;
    public static final long OrangeErrorContainerDark;
    public static final long OrangeErrorContainerLight;
    public static final long OrangeErrorDark;
    public static final long OrangeErrorLight;
    public static final long OrangeInverseOnSurfaceDark;
    public static final long OrangeInverseOnSurfaceLight;
    public static final long OrangeInversePrimaryDark;
    public static final long OrangeInversePrimaryLight;
    public static final long OrangeInverseSurfaceDark;
    public static final long OrangeInverseSurfaceLight;
    public static final long OrangeOnBackgroundDark;
    public static final long OrangeOnBackgroundLight;
    public static final long OrangeOnErrorContainerDark;
    public static final long OrangeOnErrorContainerLight;
    public static final long OrangeOnErrorDark;
    public static final long OrangeOnErrorLight;
    public static final long OrangeOnPrimaryContainerDark;
    public static final long OrangeOnPrimaryContainerLight;
    public static final long OrangeOnPrimaryDark;
    public static final long OrangeOnPrimaryLight;
    public static final long OrangeOnSecondaryContainerDark;
    public static final long OrangeOnSecondaryContainerLight;
    public static final long OrangeOnSecondaryDark;
    public static final long OrangeOnSecondaryLight;
    public static final long OrangeOnSurfaceDark;
    public static final long OrangeOnSurfaceLight;
    public static final long OrangeOnSurfaceVariantDark;
    public static final long OrangeOnSurfaceVariantLight;
    public static final long OrangeOnTertiaryContainerDark;
    public static final long OrangeOnTertiaryContainerLight;
    public static final long OrangeOnTertiaryDark;
    public static final long OrangeOnTertiaryLight;
    public static final long OrangeOutlineDark;
    public static final long OrangeOutlineLight;
    public static final long OrangeOutlineVariantDark;
    public static final long OrangeOutlineVariantLight;
    public static final long OrangePrimaryContainerDark;
    public static final long OrangePrimaryContainerLight;
    public static final long OrangePrimaryDark;
    public static final long OrangePrimaryLight;
    public static final long OrangeScrimDark;
    public static final long OrangeScrimLight;
    public static final long OrangeSecondaryContainerDark;
    public static final long OrangeSecondaryContainerLight;
    public static final long OrangeSecondaryDark;
    public static final long OrangeSecondaryLight;
    public static final long OrangeSurfaceBrightDark;
    public static final long OrangeSurfaceBrightLight;
    /**
     * Fields are declared in alphabetical order, so a Dark/Light pair is not always adjacent. For
     * example, OrangeSurfaceContainerDark is here, but OrangeSurfaceContainerLight comes five
     * lines later, after the High and Highest tiers.
     */
    public static final long OrangeSurfaceContainerDark;
    public static final long OrangeSurfaceContainerHighDark;
    public static final long OrangeSurfaceContainerHighLight;
    public static final long OrangeSurfaceContainerHighestDark;
    public static final long OrangeSurfaceContainerHighestLight;
    public static final long OrangeSurfaceContainerLight;
    public static final long OrangeSurfaceContainerLowDark;
    public static final long OrangeSurfaceContainerLowLight;
    public static final long OrangeSurfaceContainerLowestDark;
    public static final long OrangeSurfaceContainerLowestLight;
    public static final long OrangeSurfaceDark;
    public static final long OrangeSurfaceDimDark;
    public static final long OrangeSurfaceDimLight;
    public static final long OrangeSurfaceLight;
    public static final long OrangeSurfaceTintDark;
    public static final long OrangeSurfaceTintLight;
    public static final long OrangeSurfaceVariantDark;
    public static final long OrangeSurfaceVariantLight;
    public static final long OrangeTertiaryContainerDark;
    public static final long OrangeTertiaryContainerLight;
    public static final long OrangeTertiaryDark;
    public static final long OrangeTertiaryLight;

    static {
        ColorKt.Color(4294931456L);
        // All Light fields are assigned first, then all Dark fields from OrangePrimaryDark on. No
        // assignment reads another field, so the order can change without affecting any value.
        // Java's definite-assignment check rejects a static final field that is never assigned or
        // is assigned twice, so a missing or duplicated line stops the build. OrangePrimaryLight
        // shares 4288496896L with OrangeSurfaceTintLight and OrangeInversePrimaryDark.
        OrangePrimaryLight = ColorKt.Color(4288496896L);
        OrangeOnPrimaryLight = ColorKt.Color(4294965237L);
        OrangePrimaryContainerLight = ColorKt.Color(4294734336L);
        OrangeOnPrimaryContainerLight = ColorKt.Color(4281733888L);
        // OrangeInversePrimaryLight reuses 4294734336L from OrangePrimaryContainerLight.
        // OrangePrimaryContainerDark uses the same literal too, so changing that number in one
        // place leaves the other two roles unchanged.
        OrangeInversePrimaryLight = ColorKt.Color(4294734336L);
        OrangeSecondaryLight = ColorKt.Color(4286011465L);
        OrangeOnSecondaryLight = ColorKt.Color(4294965237L);
        OrangeSecondaryContainerLight = ColorKt.Color(4294958026L);
        OrangeOnSecondaryContainerLight = ColorKt.Color(4285025084L);
        OrangeTertiaryLight = ColorKt.Color(4285357606L);
        OrangeOnTertiaryLight = ColorKt.Color(4294965485L);
        OrangeTertiaryContainerLight = ColorKt.Color(4294829985L);
        OrangeOnTertiaryContainerLight = ColorKt.Color(4284699677L);
        // 4294965494L also appears in OrangeSurfaceLight, OrangeSurfaceBrightLight and
        // OrangeInverseSurfaceDark. Editing only this line makes OrangeBackgroundLight differ from
        // the other three.
        OrangeBackgroundLight = ColorKt.Color(4294965494L);
        OrangeOnBackgroundLight = ColorKt.Color(4282199848L);
        OrangeSurfaceLight = ColorKt.Color(4294965494L);
        // OrangeOnSurfaceLight repeats OrangeOnBackgroundLight's 4282199848L. The Dark pair does
        // the same, with OrangeOnBackgroundDark and OrangeOnSurfaceDark both set from 4294500822L.
        OrangeOnSurfaceLight = ColorKt.Color(4282199848L);
        OrangeSurfaceVariantLight = ColorKt.Color(4294303443L);
        OrangeOnSurfaceVariantLight = ColorKt.Color(4285291603L);
        OrangeSurfaceTintLight = ColorKt.Color(4288496896L);
        // 4279438601L here is the same literal used for OrangeBackgroundDark, OrangeSurfaceDark
        // and OrangeSurfaceDimDark. The Light inverse surface and the Dark background and surface
        // therefore come out identical.
        OrangeInverseSurfaceLight = ColorKt.Color(4279438601L);
        OrangeInverseOnSurfaceLight = ColorKt.Color(4289174165L);
        OrangeErrorLight = ColorKt.Color(4289149729L);
        OrangeOnErrorLight = ColorKt.Color(4294965238L);
        OrangeErrorContainerLight = ColorKt.Color(4294801754L);
        OrangeOnErrorContainerLight = ColorKt.Color(4285404160L);
        OrangeOutlineLight = ColorKt.Color(4287199086L);
        OrangeOutlineVariantLight = ColorKt.Color(4291014308L);
        // OrangeScrimLight and OrangeScrimDark both come from 4278190080L, and
        // OrangeSurfaceContainerLowestDark uses that literal as well.
        OrangeScrimLight = ColorKt.Color(4278190080L);
        OrangeSurfaceBrightLight = ColorKt.Color(4294965494L);
        OrangeSurfaceContainerLight = ColorKt.Color(4294896353L);
        OrangeSurfaceContainerHighLight = ColorKt.Color(4294567130L);
        // OrangeSurfaceContainerHighestLight takes 4294303443L, the same literal as
        // OrangeSurfaceVariantLight. In the Dark block, OrangeSurfaceContainerHighestDark and
        // OrangeSurfaceVariantDark likewise share 4281344796L.
        OrangeSurfaceContainerHighestLight = ColorKt.Color(4294303443L);
        OrangeSurfaceContainerLowLight = ColorKt.Color(4294963691L);
        // 4294967295L is the largest literal in the block and the top of the range 0 to 4294967295
        // that every literal here stays within.
        OrangeSurfaceContainerLowestLight = ColorKt.Color(4294967295L);
        OrangeSurfaceDimLight = ColorKt.Color(4293711307L);
        // The Dark assignments follow the same role order as the Light ones above: primary,
        // secondary, tertiary, background and surface, inverse, error, outline, scrim, then the
        // surface containers. OrangeSurfaceDimDark is the last.
        OrangePrimaryDark = ColorKt.Color(4294948495L);
        OrangeOnPrimaryDark = ColorKt.Color(4285345024L);
        // OrangePrimaryContainerDark and OrangeOnPrimaryContainerDark repeat the Light literals
        // 4294734336L and 4281733888L, so this pair does not change between Light and Dark.
        OrangePrimaryContainerDark = ColorKt.Color(4294734336L);
        OrangeOnPrimaryContainerDark = ColorKt.Color(4281733888L);
        OrangeInversePrimaryDark = ColorKt.Color(4288496896L);
        OrangeSecondaryDark = ColorKt.Color(4293312171L);
        OrangeOnSecondaryDark = ColorKt.Color(4283775532L);
        OrangeSecondaryContainerDark = ColorKt.Color(4283381031L);
        OrangeOnSecondaryContainerDark = ColorKt.Color(4292786084L);
        OrangeTertiaryDark = ColorKt.Color(4294964962L);
        OrangeOnTertiaryDark = ColorKt.Color(4285291557L);
        // OrangeTertiaryContainerDark and OrangeOnTertiaryContainerDark reuse the Light literals
        // 4294829985L and 4284699677L, so the tertiary container pair is the same in both
        // variants.
        OrangeTertiaryContainerDark = ColorKt.Color(4294829985L);
        OrangeOnTertiaryContainerDark = ColorKt.Color(4284699677L);
        OrangeBackgroundDark = ColorKt.Color(4279438601L);
        OrangeOnBackgroundDark = ColorKt.Color(4294500822L);
        OrangeSurfaceDark = ColorKt.Color(4279438601L);
        OrangeOnSurfaceDark = ColorKt.Color(4294500822L);
        OrangeSurfaceVariantDark = ColorKt.Color(4281344796L);
        OrangeOnSurfaceVariantDark = ColorKt.Color(4290553757L);
        // OrangeSurfaceTintDark equals OrangePrimaryDark (4294948495L). This matches the Light
        // block, where the surface tint repeats the primary literal.
        OrangeSurfaceTintDark = ColorKt.Color(4294948495L);
        OrangeInverseSurfaceDark = ColorKt.Color(4294965494L);
        OrangeInverseOnSurfaceDark = ColorKt.Color(4284306254L);
        OrangeErrorDark = ColorKt.Color(4294539096L);
        OrangeOnErrorDark = ColorKt.Color(4282714368L);
        OrangeErrorContainerDark = ColorKt.Color(4286915338L);
        OrangeOnErrorContainerDark = ColorKt.Color(4294941570L);
        OrangeOutlineDark = ColorKt.Color(4286870121L);
        OrangeOutlineVariantDark = ColorKt.Color(4283712829L);
        OrangeScrimDark = ColorKt.Color(4278190080L);
        OrangeSurfaceBrightDark = ColorKt.Color(4281805090L);
        OrangeSurfaceContainerDark = ColorKt.Color(4280358674L);
        OrangeSurfaceContainerHighDark = ColorKt.Color(4280818968L);
        OrangeSurfaceContainerHighestDark = ColorKt.Color(4281344796L);
        OrangeSurfaceContainerLowDark = ColorKt.Color(4279898637L);
        OrangeSurfaceContainerLowestDark = ColorKt.Color(4278190080L);
        // OrangeSurfaceDimDark is the 72nd assignment, one for each of the 72 fields declared
        // above. The Dark dim surface, background and surface all share 4279438601L.
        OrangeSurfaceDimDark = ColorKt.Color(4279438601L);
        ColorKt.Color(4294734336L);
        ColorKt.Color(4293355776L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4282718720L);
        ColorKt.Color(4294958026L);
        ColorKt.Color(4294233272L);
        ColorKt.Color(4283709739L);
        ColorKt.Color(4285748549L);
        ColorKt.Color(4294829985L);
        ColorKt.Color(4293843348L);
        ColorKt.Color(4283384331L);
        ColorKt.Color(4285357606L);
    }

    /**
     * Each getter returns its field unchanged. A Java caller can read OrangeBackgroundDark
     * directly or call this method and gets the same long either way. The first call from anywhere
     * triggers the static initializer before the value is returned.
     */
    public static final long getOrangeBackgroundDark() {
        return OrangeBackgroundDark;
    }

    public static final long getOrangeBackgroundLight() {
        return OrangeBackgroundLight;
    }

    public static final long getOrangeErrorContainerDark() {
        return OrangeErrorContainerDark;
    }

    public static final long getOrangeErrorContainerLight() {
        return OrangeErrorContainerLight;
    }

    public static final long getOrangeErrorDark() {
        return OrangeErrorDark;
    }

    public static final long getOrangeErrorLight() {
        return OrangeErrorLight;
    }

    public static final long getOrangeInverseOnSurfaceDark() {
        return OrangeInverseOnSurfaceDark;
    }

    public static final long getOrangeInverseOnSurfaceLight() {
        return OrangeInverseOnSurfaceLight;
    }

    public static final long getOrangeInversePrimaryDark() {
        return OrangeInversePrimaryDark;
    }

    public static final long getOrangeInversePrimaryLight() {
        return OrangeInversePrimaryLight;
    }

    public static final long getOrangeInverseSurfaceDark() {
        return OrangeInverseSurfaceDark;
    }

    public static final long getOrangeInverseSurfaceLight() {
        return OrangeInverseSurfaceLight;
    }

    public static final long getOrangeOnBackgroundDark() {
        return OrangeOnBackgroundDark;
    }

    public static final long getOrangeOnBackgroundLight() {
        return OrangeOnBackgroundLight;
    }

    public static final long getOrangeOnErrorContainerDark() {
        return OrangeOnErrorContainerDark;
    }

    public static final long getOrangeOnErrorContainerLight() {
        return OrangeOnErrorContainerLight;
    }

    public static final long getOrangeOnErrorDark() {
        return OrangeOnErrorDark;
    }

    /**
     * getOrangeOnErrorLight comes from 4294965238L, which is one less than 4294965237L, the
     * literal behind getOrangeOnPrimaryLight and getOrangeOnSecondaryLight. The two values are
     * close but not equal.
     */
    public static final long getOrangeOnErrorLight() {
        return OrangeOnErrorLight;
    }

    public static final long getOrangeOnPrimaryContainerDark() {
        return OrangeOnPrimaryContainerDark;
    }

    public static final long getOrangeOnPrimaryContainerLight() {
        return OrangeOnPrimaryContainerLight;
    }

    public static final long getOrangeOnPrimaryDark() {
        return OrangeOnPrimaryDark;
    }

    public static final long getOrangeOnPrimaryLight() {
        return OrangeOnPrimaryLight;
    }

    public static final long getOrangeOnSecondaryContainerDark() {
        return OrangeOnSecondaryContainerDark;
    }

    public static final long getOrangeOnSecondaryContainerLight() {
        return OrangeOnSecondaryContainerLight;
    }

    public static final long getOrangeOnSecondaryDark() {
        return OrangeOnSecondaryDark;
    }

    public static final long getOrangeOnSecondaryLight() {
        return OrangeOnSecondaryLight;
    }

    public static final long getOrangeOnSurfaceDark() {
        return OrangeOnSurfaceDark;
    }

    /**
     * Returns the same long as getOrangeOnBackgroundLight, because both fields are built from
     * 4282199848L.
     */
    public static final long getOrangeOnSurfaceLight() {
        return OrangeOnSurfaceLight;
    }

    public static final long getOrangeOnSurfaceVariantDark() {
        return OrangeOnSurfaceVariantDark;
    }

    public static final long getOrangeOnSurfaceVariantLight() {
        return OrangeOnSurfaceVariantLight;
    }

    public static final long getOrangeOnTertiaryContainerDark() {
        return OrangeOnTertiaryContainerDark;
    }

    public static final long getOrangeOnTertiaryContainerLight() {
        return OrangeOnTertiaryContainerLight;
    }

    public static final long getOrangeOnTertiaryDark() {
        return OrangeOnTertiaryDark;
    }

    public static final long getOrangeOnTertiaryLight() {
        return OrangeOnTertiaryLight;
    }

    public static final long getOrangeOutlineDark() {
        return OrangeOutlineDark;
    }

    public static final long getOrangeOutlineLight() {
        return OrangeOutlineLight;
    }

    public static final long getOrangeOutlineVariantDark() {
        return OrangeOutlineVariantDark;
    }

    public static final long getOrangeOutlineVariantLight() {
        return OrangeOutlineVariantLight;
    }

    public static final long getOrangePrimaryContainerDark() {
        return OrangePrimaryContainerDark;
    }

    public static final long getOrangePrimaryContainerLight() {
        return OrangePrimaryContainerLight;
    }

    public static final long getOrangePrimaryDark() {
        return OrangePrimaryDark;
    }

    public static final long getOrangePrimaryLight() {
        return OrangePrimaryLight;
    }

    /**
     * Returns the same long as getOrangeScrimLight, so choosing the Dark or Light getter makes no
     * difference for the scrim.
     */
    public static final long getOrangeScrimDark() {
        return OrangeScrimDark;
    }

    public static final long getOrangeScrimLight() {
        return OrangeScrimLight;
    }

    public static final long getOrangeSecondaryContainerDark() {
        return OrangeSecondaryContainerDark;
    }

    public static final long getOrangeSecondaryContainerLight() {
        return OrangeSecondaryContainerLight;
    }

    public static final long getOrangeSecondaryDark() {
        return OrangeSecondaryDark;
    }

    public static final long getOrangeSecondaryLight() {
        return OrangeSecondaryLight;
    }

    public static final long getOrangeSurfaceBrightDark() {
        return OrangeSurfaceBrightDark;
    }

    public static final long getOrangeSurfaceBrightLight() {
        return OrangeSurfaceBrightLight;
    }

    public static final long getOrangeSurfaceContainerDark() {
        return OrangeSurfaceContainerDark;
    }

    public static final long getOrangeSurfaceContainerHighDark() {
        return OrangeSurfaceContainerHighDark;
    }

    public static final long getOrangeSurfaceContainerHighLight() {
        return OrangeSurfaceContainerHighLight;
    }

    public static final long getOrangeSurfaceContainerHighestDark() {
        return OrangeSurfaceContainerHighestDark;
    }

    public static final long getOrangeSurfaceContainerHighestLight() {
        return OrangeSurfaceContainerHighestLight;
    }

    /**
     * Getters are sorted alphabetically like the fields, so the base surface-container Light
     * getter comes after both the High and Highest variants.
     */
    public static final long getOrangeSurfaceContainerLight() {
        return OrangeSurfaceContainerLight;
    }

    public static final long getOrangeSurfaceContainerLowDark() {
        return OrangeSurfaceContainerLowDark;
    }

    public static final long getOrangeSurfaceContainerLowLight() {
        return OrangeSurfaceContainerLowLight;
    }

    /**
     * Returns the same long as both scrim getters, since OrangeSurfaceContainerLowestDark was
     * built from 4278190080L.
     */
    public static final long getOrangeSurfaceContainerLowestDark() {
        return OrangeSurfaceContainerLowestDark;
    }

    public static final long getOrangeSurfaceContainerLowestLight() {
        return OrangeSurfaceContainerLowestLight;
    }

    public static final long getOrangeSurfaceDark() {
        return OrangeSurfaceDark;
    }

    public static final long getOrangeSurfaceDimDark() {
        return OrangeSurfaceDimDark;
    }

    public static final long getOrangeSurfaceDimLight() {
        return OrangeSurfaceDimLight;
    }

    /**
     * Returns the same long as getOrangeBackgroundLight and getOrangeSurfaceBrightLight, since all
     * three fields come from 4294965494L.
     */
    public static final long getOrangeSurfaceLight() {
        return OrangeSurfaceLight;
    }

    public static final long getOrangeSurfaceTintDark() {
        return OrangeSurfaceTintDark;
    }

    public static final long getOrangeSurfaceTintLight() {
        return OrangeSurfaceTintLight;
    }

    public static final long getOrangeSurfaceVariantDark() {
        return OrangeSurfaceVariantDark;
    }

    public static final long getOrangeSurfaceVariantLight() {
        return OrangeSurfaceVariantLight;
    }

    public static final long getOrangeTertiaryContainerDark() {
        return OrangeTertiaryContainerDark;
    }

    /**
     * Returns the same long as getOrangeTertiaryContainerDark, because both fields were built from
     * 4294829985L.
     */
    public static final long getOrangeTertiaryContainerLight() {
        return OrangeTertiaryContainerLight;
    }

    public static final long getOrangeTertiaryDark() {
        return OrangeTertiaryDark;
    }

    /**
     * OrangeTertiaryLight comes from 4285357606L, a literal that none of the other 71 assignments
     * in the static block uses.
     */
    public static final long getOrangeTertiaryLight() {
        return OrangeTertiaryLight;
    }
}
