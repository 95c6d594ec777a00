package com.branerio.app.minus.presentation.ui.theme.schemes;

import androidx.compose.ui.graphics.BrushKt;

/**
 * Fixed light and dark color roles for one scheme; every role has a Light and a Dark field plus a
 * getter returning it. Several roles deliberately share a value (noted below), so when one of a
 * pair is edited the other should be checked too.
 */
public abstract class AquaKt {
    static {
        // The result is discarded and no field reads it.
        BrushKt.Color(4278255483L);
    }

    /**
     * SurfaceTintLight and InversePrimaryDark use this same value.
     */
    public static final long AquaPrimaryLight = BrushKt.Color(4278218289L);
    public static final long AquaOnPrimaryLight = BrushKt.Color(4293525479L);
    /**
     * InversePrimaryLight and PrimaryContainerDark repeat this value, and so does the first call
     * in the later static block.
     */
    public static final long AquaPrimaryContainerLight = BrushKt.Color(4278255226L);
    /**
     * OnPrimaryContainerDark uses this same value.
     */
    public static final long AquaOnPrimaryContainerLight = BrushKt.Color(4278213415L);
    public static final long AquaInversePrimaryLight = BrushKt.Color(4278255226L);
    public static final long AquaSecondaryLight = BrushKt.Color(4283524178L);
    public static final long AquaOnSecondaryLight = BrushKt.Color(4293591015L);
    public static final long AquaSecondaryContainerLight = BrushKt.Color(4292077778L);
    public static final long AquaOnSecondaryContainerLight = BrushKt.Color(4282668613L);
    /**
     * OnTertiaryDark reuses this value.
     */
    public static final long AquaTertiaryLight = BrushKt.Color(4284179249L);
    public static final long AquaOnTertiaryLight = BrushKt.Color(4294311869L);
    public static final long AquaTertiaryContainerLight = BrushKt.Color(4293785526L);
    public static final long AquaOnTertiaryContainerLight = BrushKt.Color(4283850284L);
    /**
     * SurfaceLight, SurfaceBrightLight and InverseSurfaceDark share this value.
     */
    public static final long AquaBackgroundLight = BrushKt.Color(4294507251L);
    /**
     * OnSurfaceLight matches this value.
     */
    public static final long AquaOnBackgroundLight = BrushKt.Color(4281152557L);
    public static final long AquaSurfaceLight = BrushKt.Color(4294507251L);
    public static final long AquaOnSurfaceLight = BrushKt.Color(4281152557L);
    /**
     * SurfaceContainerHighestLight matches this value.
     */
    public static final long AquaSurfaceVariantLight = BrushKt.Color(4292732377L);
    public static final long AquaOnSurfaceVariantLight = BrushKt.Color(4284047704L);
    public static final long AquaSurfaceTintLight = BrushKt.Color(4278218289L);
    /**
     * Equal to BackgroundDark, SurfaceDark and SurfaceDimDark.
     */
    public static final long AquaInverseSurfaceLight = BrushKt.Color(4278914827L);
    public static final long AquaInverseOnSurfaceLight = BrushKt.Color(4288388760L);
    public static final long AquaErrorLight = BrushKt.Color(4289149729L);
    public static final long AquaOnErrorLight = BrushKt.Color(4294965238L);
    public static final long AquaErrorContainerLight = BrushKt.Color(4294801754L);
    public static final long AquaOnErrorContainerLight = BrushKt.Color(4285404160L);
    public static final long AquaOutlineLight = BrushKt.Color(4285889907L);
    public static final long AquaOutlineVariantLight = BrushKt.Color(4289508521L);
    /**
     * ScrimDark and SurfaceContainerLowestDark hold the same value. The literals need the L suffix
     * because they exceed Integer.MAX_VALUE.
     */
    public static final long AquaScrimLight = BrushKt.Color(4278190080L);
    public static final long AquaSurfaceBrightLight = BrushKt.Color(4294507251L);
    public static final long AquaSurfaceContainerLight = BrushKt.Color(4293587174L);
    public static final long AquaSurfaceContainerHighLight = BrushKt.Color(4293126880L);
    public static final long AquaSurfaceContainerHighestLight = BrushKt.Color(4292732377L);
    public static final long AquaSurfaceContainerLowLight = BrushKt.Color(4293981676L);
    public static final long AquaSurfaceContainerLowestLight = BrushKt.Color(4294967295L);
    public static final long AquaSurfaceDimLight = BrushKt.Color(4292140241L);
    /**
     * SurfaceTintDark uses this same value.
     */
    public static final long AquaPrimaryDark = BrushKt.Color(4289134516L);
    public static final long AquaOnPrimaryDark = BrushKt.Color(4278215980L);
    public static final long AquaPrimaryContainerDark = BrushKt.Color(4278255226L);
    public static final long AquaOnPrimaryContainerDark = BrushKt.Color(4278213415L);
    public static final long AquaInversePrimaryDark = BrushKt.Color(4278218289L);
    public static final long AquaSecondaryDark = BrushKt.Color(4290235574L);
    public static final long AquaOnSecondaryDark = BrushKt.Color(4281549876L);
    public static final long AquaSecondaryContainerDark = BrushKt.Color(4281221168L);
    public static final long AquaOnSecondaryContainerDark = BrushKt.Color(4289775023L);
    public static final long AquaTertiaryDark = BrushKt.Color(4294377408L);
    public static final long AquaOnTertiaryDark = BrushKt.Color(4284179249L);
    public static final long AquaTertiaryContainerDark = BrushKt.Color(4293390768L);
    public static final long AquaOnTertiaryContainerDark = BrushKt.Color(4283652905L);
    public static final long AquaBackgroundDark = BrushKt.Color(4278914827L);
    /**
     * OnSurfaceDark matches this value.
     */
    public static final long AquaOnBackgroundDark = BrushKt.Color(4292929756L);
    public static final long AquaSurfaceDark = BrushKt.Color(4278914827L);
    public static final long AquaOnSurfaceDark = BrushKt.Color(4292929756L);
    /**
     * SurfaceContainerHighestDark matches this value.
     */
    public static final long AquaSurfaceVariantDark = BrushKt.Color(4280297504L);
    public static final long AquaOnSurfaceVariantDark = BrushKt.Color(4289047971L);
    public static final long AquaSurfaceTintDark = BrushKt.Color(4289134516L);
    public static final long AquaInverseSurfaceDark = BrushKt.Color(4294507251L);
    public static final long AquaInverseOnSurfaceDark = BrushKt.Color(4283586129L);
    public static final long AquaErrorDark = BrushKt.Color(4294539096L);
    public static final long AquaOnErrorDark = BrushKt.Color(4282714368L);
    public static final long AquaErrorContainerDark = BrushKt.Color(4286915338L);
    public static final long AquaOnErrorContainerDark = BrushKt.Color(4294941570L);
    public static final long AquaOutlineDark = BrushKt.Color(4285495406L);
    public static final long AquaOutlineVariantDark = BrushKt.Color(4282534466L);
    public static final long AquaScrimDark = BrushKt.Color(4278190080L);
    public static final long AquaSurfaceBrightDark = BrushKt.Color(4280692262L);
    public static final long AquaSurfaceContainerDark = BrushKt.Color(4279573269L);
    public static final long AquaSurfaceContainerHighDark = BrushKt.Color(4279968027L);
    public static final long AquaSurfaceContainerHighestDark = BrushKt.Color(4280297504L);
    public static final long AquaSurfaceContainerLowDark = BrushKt.Color(4279244048L);
    public static final long AquaSurfaceContainerLowestDark = BrushKt.Color(4278190080L);
    public static final long AquaSurfaceDimDark = BrushKt.Color(4278914827L);

    static {
        BrushKt.Color(4278255226L);
        BrushKt.Color(4278251122L);
        BrushKt.Color(4278208029L);
        BrushKt.Color(4278216237L);
        BrushKt.Color(4292077778L);
        BrushKt.Color(4291156676L);
        BrushKt.Color(4281484339L);
        BrushKt.Color(4283326543L);
        BrushKt.Color(4293785526L);
        BrushKt.Color(4292864169L);
        BrushKt.Color(4282666012L);
        BrushKt.Color(4284508469L);
    }

    /**
     * Each getter returns its public static final field unchanged, so calling the getter and
     * reading the field directly give the same value.
     */
    public static final long getAquaBackgroundDark() {
        return AquaBackgroundDark;
    }

    public static final long getAquaBackgroundLight() {
        return AquaBackgroundLight;
    }

    public static final long getAquaErrorContainerDark() {
        return AquaErrorContainerDark;
    }

    public static final long getAquaErrorContainerLight() {
        return AquaErrorContainerLight;
    }

    public static final long getAquaErrorDark() {
        return AquaErrorDark;
    }

    public static final long getAquaErrorLight() {
        return AquaErrorLight;
    }

    public static final long getAquaInverseOnSurfaceDark() {
        return AquaInverseOnSurfaceDark;
    }

    public static final long getAquaInverseOnSurfaceLight() {
        return AquaInverseOnSurfaceLight;
    }

    public static final long getAquaInversePrimaryDark() {
        return AquaInversePrimaryDark;
    }

    public static final long getAquaInversePrimaryLight() {
        return AquaInversePrimaryLight;
    }

    public static final long getAquaInverseSurfaceDark() {
        return AquaInverseSurfaceDark;
    }

    public static final long getAquaInverseSurfaceLight() {
        return AquaInverseSurfaceLight;
    }

    public static final long getAquaOnBackgroundDark() {
        return AquaOnBackgroundDark;
    }

    public static final long getAquaOnBackgroundLight() {
        return AquaOnBackgroundLight;
    }

    public static final long getAquaOnErrorContainerDark() {
        return AquaOnErrorContainerDark;
    }

    public static final long getAquaOnErrorContainerLight() {
        return AquaOnErrorContainerLight;
    }

    public static final long getAquaOnErrorDark() {
        return AquaOnErrorDark;
    }

    public static final long getAquaOnErrorLight() {
        return AquaOnErrorLight;
    }

    public static final long getAquaOnPrimaryContainerDark() {
        return AquaOnPrimaryContainerDark;
    }

    public static final long getAquaOnPrimaryContainerLight() {
        return AquaOnPrimaryContainerLight;
    }

    public static final long getAquaOnPrimaryDark() {
        return AquaOnPrimaryDark;
    }

    public static final long getAquaOnPrimaryLight() {
        return AquaOnPrimaryLight;
    }

    public static final long getAquaOnSecondaryContainerDark() {
        return AquaOnSecondaryContainerDark;
    }

    public static final long getAquaOnSecondaryContainerLight() {
        return AquaOnSecondaryContainerLight;
    }

    public static final long getAquaOnSecondaryDark() {
        return AquaOnSecondaryDark;
    }

    public static final long getAquaOnSecondaryLight() {
        return AquaOnSecondaryLight;
    }

    public static final long getAquaOnSurfaceDark() {
        return AquaOnSurfaceDark;
    }

    public static final long getAquaOnSurfaceLight() {
        return AquaOnSurfaceLight;
    }

    public static final long getAquaOnSurfaceVariantDark() {
        return AquaOnSurfaceVariantDark;
    }

    public static final long getAquaOnSurfaceVariantLight() {
        return AquaOnSurfaceVariantLight;
    }

    public static final long getAquaOnTertiaryContainerDark() {
        return AquaOnTertiaryContainerDark;
    }

    public static final long getAquaOnTertiaryContainerLight() {
        return AquaOnTertiaryContainerLight;
    }

    public static final long getAquaOnTertiaryDark() {
        return AquaOnTertiaryDark;
    }

    public static final long getAquaOnTertiaryLight() {
        return AquaOnTertiaryLight;
    }

    public static final long getAquaOutlineDark() {
        return AquaOutlineDark;
    }

    public static final long getAquaOutlineLight() {
        return AquaOutlineLight;
    }

    public static final long getAquaOutlineVariantDark() {
        return AquaOutlineVariantDark;
    }

    public static final long getAquaOutlineVariantLight() {
        return AquaOutlineVariantLight;
    }

    public static final long getAquaPrimaryContainerDark() {
        return AquaPrimaryContainerDark;
    }

    public static final long getAquaPrimaryContainerLight() {
        return AquaPrimaryContainerLight;
    }

    public static final long getAquaPrimaryDark() {
        return AquaPrimaryDark;
    }

    public static final long getAquaPrimaryLight() {
        return AquaPrimaryLight;
    }

    public static final long getAquaScrimDark() {
        return AquaScrimDark;
    }

    public static final long getAquaScrimLight() {
        return AquaScrimLight;
    }

    public static final long getAquaSecondaryContainerDark() {
        return AquaSecondaryContainerDark;
    }

    public static final long getAquaSecondaryContainerLight() {
        return AquaSecondaryContainerLight;
    }

    public static final long getAquaSecondaryDark() {
        return AquaSecondaryDark;
    }

    public static final long getAquaSecondaryLight() {
        return AquaSecondaryLight;
    }

    public static final long getAquaSurfaceBrightDark() {
        return AquaSurfaceBrightDark;
    }

    public static final long getAquaSurfaceBrightLight() {
        return AquaSurfaceBrightLight;
    }

    public static final long getAquaSurfaceContainerDark() {
        return AquaSurfaceContainerDark;
    }

    public static final long getAquaSurfaceContainerHighDark() {
        return AquaSurfaceContainerHighDark;
    }

    public static final long getAquaSurfaceContainerHighLight() {
        return AquaSurfaceContainerHighLight;
    }

    public static final long getAquaSurfaceContainerHighestDark() {
        return AquaSurfaceContainerHighestDark;
    }

    public static final long getAquaSurfaceContainerHighestLight() {
        return AquaSurfaceContainerHighestLight;
    }

    public static final long getAquaSurfaceContainerLight() {
        return AquaSurfaceContainerLight;
    }

    public static final long getAquaSurfaceContainerLowDark() {
        return AquaSurfaceContainerLowDark;
    }

    public static final long getAquaSurfaceContainerLowLight() {
        return AquaSurfaceContainerLowLight;
    }

    public static final long getAquaSurfaceContainerLowestDark() {
        return AquaSurfaceContainerLowestDark;
    }

    public static final long getAquaSurfaceContainerLowestLight() {
        return AquaSurfaceContainerLowestLight;
    }

    public static final long getAquaSurfaceDark() {
        return AquaSurfaceDark;
    }

    public static final long getAquaSurfaceDimDark() {
        return AquaSurfaceDimDark;
    }

    public static final long getAquaSurfaceDimLight() {
        return AquaSurfaceDimLight;
    }

    public static final long getAquaSurfaceLight() {
        return AquaSurfaceLight;
    }

    public static final long getAquaSurfaceTintDark() {
        return AquaSurfaceTintDark;
    }

    public static final long getAquaSurfaceTintLight() {
        return AquaSurfaceTintLight;
    }

    public static final long getAquaSurfaceVariantDark() {
        return AquaSurfaceVariantDark;
    }

    public static final long getAquaSurfaceVariantLight() {
        return AquaSurfaceVariantLight;
    }

    public static final long getAquaTertiaryContainerDark() {
        return AquaTertiaryContainerDark;
    }

    public static final long getAquaTertiaryContainerLight() {
        return AquaTertiaryContainerLight;
    }

    public static final long getAquaTertiaryDark() {
        return AquaTertiaryDark;
    }

    public static final long getAquaTertiaryLight() {
        return AquaTertiaryLight;
    }
}
