package com.branerio.app.minus.presentation.ui.theme;

import androidx.compose.material3.MaterialTheme$Values;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.graphics.BrushKt;

import coil.ImageLoader$Builder$$ExternalSyntheticLambda2;
import coil.util._GifUtils;

/**
 * Theme palette holder: six parallel sets of Material 3 colorScheme roles (light and dark, each at
 * standard, medium and high contrast), plus composable helpers that derive colors from whatever
 * scheme is in effect.
 */
public abstract class ColorKt {
static {
    BrushKt.Color(4289712999L);
}

public static final long colorMin = BrushKt.Color(4279787222L);
public static final long colorMax = BrushKt.Color(4292678676L);
/**
 * A static CompositionLocal: a new provided value recomposes the whole subtree below the provider
 * instead of tracking reads. The lambda is the default factory, used only when no enclosing
 * provider supplies a value.
 */
public static final StaticProvidableCompositionLocal LocalBudgetStatusColors = new StaticProvidableCompositionLocal(new ImageLoader$Builder$$ExternalSyntheticLambda2(18));
/**
 * Each argument is a packed 32-bit ARGB value. Every literal here exceeds Integer.MAX_VALUE, so
 * the L suffix is required; it won't compile as an int literal.
 */
public static final long primaryLight = BrushKt.Color(4283524390L);
public static final long onPrimaryLight = BrushKt.Color(4294967295L);
public static final long primaryContainerLight = BrushKt.Color(4292144286L);
public static final long onPrimaryContainerLight = BrushKt.Color(4282010896L);
public static final long secondaryLight = BrushKt.Color(4284113223L);
public static final long onSecondaryLight = BrushKt.Color(4294967295L);
public static final long secondaryContainerLight = BrushKt.Color(4292798149L);
public static final long onSecondaryContainerLight = BrushKt.Color(4282534449L);
public static final long tertiaryLight = BrushKt.Color(4284833813L);
public static final long onTertiaryLight = BrushKt.Color(4294967295L);
public static final long tertiaryContainerLight = BrushKt.Color(4293781132L);
public static final long onTertiaryContainerLight = BrushKt.Color(4283254784L);
public static final long errorLight = BrushKt.Color(4290386458L);
public static final long onErrorLight = BrushKt.Color(4294967295L);
public static final long errorContainerLight = BrushKt.Color(4294957782L);
public static final long onErrorContainerLight = BrushKt.Color(4287823882L);
/**
 * Background and surface share one value in every set, and surfaceBright matches them in all three
 * light sets. Editing one without the other makes the two roles drift apart.
 */
public static final long backgroundLight = BrushKt.Color(4294638318L);
public static final long onBackgroundLight = BrushKt.Color(4279901205L);
public static final long surfaceLight = BrushKt.Color(4294638318L);
public static final long onSurfaceLight = BrushKt.Color(4279901205L);
/**
 * surfaceVariant, background, onBackground, inverseSurface, inversePrimary and surfaceBright hold
 * the same values at all three light contrast levels. A change here usually belongs in the medium
 * and high contrast sets as well.
 */
public static final long surfaceVariantLight = BrushKt.Color(4293059796L);
/**
 * This value reappears as surfaceVariantDark and outlineVariantDark. The outlineVariantLight value
 * below reappears as onSurfaceVariantDark.
 */
public static final long onSurfaceVariantLight = BrushKt.Color(4282730556L);
public static final long outlineLight = BrushKt.Color(4285954155L);
public static final long outlineVariantLight = BrushKt.Color(4291217593L);
public static final long scrimLight = BrushKt.Color(4278190080L);
/**
 * inverseSurfaceLight reappears as inverseOnSurfaceDark.
 */
public static final long inverseSurfaceLight = BrushKt.Color(4281282857L);
public static final long inverseOnSurfaceLight = BrushKt.Color(4294046181L);
public static final long inversePrimaryLight = BrushKt.Color(4290301828L);
public static final long surfaceDimLight = BrushKt.Color(4292533199L);
public static final long surfaceBrightLight = BrushKt.Color(4294638318L);
public static final long surfaceContainerLowestLight = BrushKt.Color(4294967295L);
public static final long surfaceContainerLowLight = BrushKt.Color(4294243560L);
public static final long surfaceContainerLight = BrushKt.Color(4293849059L);
public static final long surfaceContainerHighLight = BrushKt.Color(4293519837L);
public static final long surfaceContainerHighestLight = BrushKt.Color(4293125079L);
/**
 * Medium-contrast light set: every on-color for primary, secondary, tertiary and error shares one
 * value, unlike the standard set.
 */
public static final long primaryLightMediumContrast = BrushKt.Color(4280957952L);
public static final long onPrimaryLightMediumContrast = BrushKt.Color(4294967295L);
public static final long primaryContainerLightMediumContrast = BrushKt.Color(4284511284L);
public static final long onPrimaryContainerLightMediumContrast = BrushKt.Color(4294967295L);
public static final long secondaryLightMediumContrast = BrushKt.Color(4281481506L);
public static final long onSecondaryLightMediumContrast = BrushKt.Color(4294967295L);
public static final long secondaryContainerLightMediumContrast = BrushKt.Color(4285034581L);
public static final long onSecondaryContainerLightMediumContrast = BrushKt.Color(4294967295L);
public static final long tertiaryLightMediumContrast = BrushKt.Color(4282070784L);
public static final long onTertiaryLightMediumContrast = BrushKt.Color(4294967295L);
public static final long tertiaryContainerLightMediumContrast = BrushKt.Color(4285820707L);
public static final long onTertiaryContainerLightMediumContrast = BrushKt.Color(4294967295L);
public static final long errorLightMediumContrast = BrushKt.Color(4285792262L);
public static final long onErrorLightMediumContrast = BrushKt.Color(4294967295L);
public static final long errorContainerLightMediumContrast = BrushKt.Color(4291767335L);
public static final long onErrorContainerLightMediumContrast = BrushKt.Color(4294967295L);
public static final long backgroundLightMediumContrast = BrushKt.Color(4294638318L);
public static final long onBackgroundLightMediumContrast = BrushKt.Color(4279901205L);
public static final long surfaceLightMediumContrast = BrushKt.Color(4294638318L);
public static final long onSurfaceLightMediumContrast = BrushKt.Color(4279243275L);
public static final long surfaceVariantLightMediumContrast = BrushKt.Color(4293059796L);
public static final long onSurfaceVariantLightMediumContrast = BrushKt.Color(4281677612L);
public static final long outlineLightMediumContrast = BrushKt.Color(4283520072L);
public static final long outlineVariantLightMediumContrast = BrushKt.Color(4285296225L);
public static final long scrimLightMediumContrast = BrushKt.Color(4278190080L);
public static final long inverseSurfaceLightMediumContrast = BrushKt.Color(4281282857L);
public static final long inverseOnSurfaceLightMediumContrast = BrushKt.Color(4294046181L);
public static final long inversePrimaryLightMediumContrast = BrushKt.Color(4290301828L);
public static final long surfaceDimLightMediumContrast = BrushKt.Color(4291282876L);
public static final long surfaceBrightLightMediumContrast = BrushKt.Color(4294638318L);
public static final long surfaceContainerLowestLightMediumContrast = BrushKt.Color(4294967295L);
public static final long surfaceContainerLowLightMediumContrast = BrushKt.Color(4294243560L);
public static final long surfaceContainerLightMediumContrast = BrushKt.Color(4293519837L);
public static final long surfaceContainerHighLightMediumContrast = BrushKt.Color(4292730578L);
public static final long surfaceContainerHighestLightMediumContrast = BrushKt.Color(4292006599L);
/**
 * High-contrast light set: same role order as the standard set.
 */
public static final long primaryLightHighContrast = BrushKt.Color(4280430848L);
public static final long onPrimaryLightHighContrast = BrushKt.Color(4294967295L);
public static final long primaryContainerLightHighContrast = BrushKt.Color(4282208018L);
public static final long onPrimaryContainerLightHighContrast = BrushKt.Color(4294967295L);
public static final long secondaryLightHighContrast = BrushKt.Color(4280823577L);
public static final long onSecondaryLightHighContrast = BrushKt.Color(4294967295L);
public static final long secondaryContainerLightHighContrast = BrushKt.Color(4282731572L);
public static final long onSecondaryContainerLightHighContrast = BrushKt.Color(4294967295L);
public static final long tertiaryLightHighContrast = BrushKt.Color(4281347328L);
public static final long onTertiaryLightHighContrast = BrushKt.Color(4294967295L);
public static final long tertiaryContainerLightHighContrast = BrushKt.Color(4283386624L);
public static final long onTertiaryContainerLightHighContrast = BrushKt.Color(4294967295L);
public static final long errorLightHighContrast = BrushKt.Color(4284481540L);
public static final long onErrorLightHighContrast = BrushKt.Color(4294967295L);
public static final long errorContainerLightHighContrast = BrushKt.Color(4288151562L);
public static final long onErrorContainerLightHighContrast = BrushKt.Color(4294967295L);
public static final long backgroundLightHighContrast = BrushKt.Color(4294638318L);
public static final long onBackgroundLightHighContrast = BrushKt.Color(4279901205L);
public static final long surfaceLightHighContrast = BrushKt.Color(4294638318L);
/**
 * In this set onSurface and onSurfaceVariant share the scrim value.
 */
public static final long onSurfaceLightHighContrast = BrushKt.Color(4278190080L);
public static final long surfaceVariantLightHighContrast = BrushKt.Color(4293059796L);
public static final long onSurfaceVariantLightHighContrast = BrushKt.Color(4278190080L);
public static final long outlineLightHighContrast = BrushKt.Color(4280954147L);
public static final long outlineVariantLightHighContrast = BrushKt.Color(4282927679L);
public static final long scrimLightHighContrast = BrushKt.Color(4278190080L);
public static final long inverseSurfaceLightHighContrast = BrushKt.Color(4281282857L);
public static final long inverseOnSurfaceLightHighContrast = BrushKt.Color(4294967295L);
public static final long inversePrimaryLightHighContrast = BrushKt.Color(4290301828L);
public static final long surfaceDimLightHighContrast = BrushKt.Color(4290362030L);
public static final long surfaceBrightLightHighContrast = BrushKt.Color(4294638318L);
public static final long surfaceContainerLowestLightHighContrast = BrushKt.Color(4294967295L);
public static final long surfaceContainerLowLightHighContrast = BrushKt.Color(4294046181L);
public static final long surfaceContainerLightHighContrast = BrushKt.Color(4293125079L);
public static final long surfaceContainerHighLightHighContrast = BrushKt.Color(4292203978L);
public static final long surfaceContainerHighestLightHighContrast = BrushKt.Color(4291282876L);
/**
 * The dark set mirrors the light set: primaryDark equals inversePrimaryLight, and
 * inversePrimaryDark below equals primaryLight. Change them as pairs.
 */
public static final long primaryDark = BrushKt.Color(4290301828L);
public static final long onPrimaryDark = BrushKt.Color(4280628480L);
/**
 * Each dark container/on-container pair is the light pair swapped. For example
 * primaryContainerDark equals onPrimaryContainerLight and onPrimaryContainerDark equals
 * primaryContainerLight, and the same holds for secondary, tertiary and error.
 */
public static final long primaryContainerDark = BrushKt.Color(4282010896L);
public static final long onPrimaryContainerDark = BrushKt.Color(4292144286L);
public static final long secondaryDark = BrushKt.Color(4290955946L);
public static final long onSecondaryDark = BrushKt.Color(4281086749L);
public static final long secondaryContainerDark = BrushKt.Color(4282534449L);
public static final long onSecondaryContainerDark = BrushKt.Color(4292798149L);
public static final long tertiaryDark = BrushKt.Color(4291873139L);
public static final long onTertiaryDark = BrushKt.Color(4281676288L);
public static final long tertiaryContainerDark = BrushKt.Color(4283254784L);
public static final long onTertiaryContainerDark = BrushKt.Color(4293781132L);
public static final long errorDark = BrushKt.Color(4294948011L);
public static final long onErrorDark = BrushKt.Color(4285071365L);
public static final long errorContainerDark = BrushKt.Color(4287823882L);
public static final long onErrorContainerDark = BrushKt.Color(4294957782L);
/**
 * Background, surface and surfaceDim share one value in all three dark sets.
 */
public static final long backgroundDark = BrushKt.Color(4279374861L);
public static final long onBackgroundDark = BrushKt.Color(4293125079L);
public static final long surfaceDark = BrushKt.Color(4279374861L);
/**
 * onSurfaceDark, onBackgroundDark and inverseSurfaceDark share one value, which is also
 * surfaceContainerHighestLight.
 */
public static final long onSurfaceDark = BrushKt.Color(4293125079L);
public static final long surfaceVariantDark = BrushKt.Color(4282730556L);
public static final long onSurfaceVariantDark = BrushKt.Color(4291217593L);
public static final long outlineDark = BrushKt.Color(4287664772L);
public static final long outlineVariantDark = BrushKt.Color(4282730556L);
public static final long scrimDark = BrushKt.Color(4278190080L);
public static final long inverseSurfaceDark = BrushKt.Color(4293125079L);
public static final long inverseOnSurfaceDark = BrushKt.Color(4281282857L);
public static final long inversePrimaryDark = BrushKt.Color(4283524390L);
public static final long surfaceDimDark = BrushKt.Color(4279374861L);
public static final long surfaceBrightDark = BrushKt.Color(4281874994L);
public static final long surfaceContainerLowestDark = BrushKt.Color(4279045896L);
/**
 * surfaceContainerLowDark equals onSurfaceLight.
 */
public static final long surfaceContainerLowDark = BrushKt.Color(4279901205L);
public static final long surfaceContainerDark = BrushKt.Color(4280164377L);
public static final long surfaceContainerHighDark = BrushKt.Color(4280888099L);
public static final long surfaceContainerHighestDark = BrushKt.Color(4281611822L);
/**
 * Medium-contrast dark set: the on-container colors for primary, secondary, tertiary and error all
 * share the scrim value.
 */
public static final long primaryDarkMediumContrast = BrushKt.Color(4291749528L);
public static final long onPrimaryDarkMediumContrast = BrushKt.Color(4280101376L);
public static final long primaryContainerDarkMediumContrast = BrushKt.Color(4286814548L);
public static final long onPrimaryContainerDarkMediumContrast = BrushKt.Color(4278190080L);
public static final long secondaryDarkMediumContrast = BrushKt.Color(4292403391L);
public static final long onSecondaryDarkMediumContrast = BrushKt.Color(4280363027L);
public static final long secondaryContainerDarkMediumContrast = BrushKt.Color(4287403127L);
public static final long onSecondaryContainerDarkMediumContrast = BrushKt.Color(4278190080L);
public static final long tertiaryDarkMediumContrast = BrushKt.Color(4293386119L);
public static final long onTertiaryDarkMediumContrast = BrushKt.Color(4280887040L);
public static final long tertiaryContainerDarkMediumContrast = BrushKt.Color(4288254787L);
public static final long onTertiaryContainerDarkMediumContrast = BrushKt.Color(4278190080L);
public static final long errorDarkMediumContrast = BrushKt.Color(4294955724L);
public static final long onErrorDarkMediumContrast = BrushKt.Color(4283695107L);
public static final long errorContainerDarkMediumContrast = BrushKt.Color(4294923337L);
public static final long onErrorContainerDarkMediumContrast = BrushKt.Color(4278190080L);
public static final long backgroundDarkMediumContrast = BrushKt.Color(4279374861L);
public static final long onBackgroundDarkMediumContrast = BrushKt.Color(4293125079L);
public static final long surfaceDarkMediumContrast = BrushKt.Color(4279374861L);
public static final long onSurfaceDarkMediumContrast = BrushKt.Color(4294967295L);
public static final long surfaceVariantDarkMediumContrast = BrushKt.Color(4282730556L);
public static final long onSurfaceVariantDarkMediumContrast = BrushKt.Color(4292665038L);
public static final long outlineDarkMediumContrast = BrushKt.Color(4289835940L);
public static final long outlineVariantDarkMediumContrast = BrushKt.Color(4287599236L);
public static final long scrimDarkMediumContrast = BrushKt.Color(4278190080L);
public static final long inverseSurfaceDarkMediumContrast = BrushKt.Color(4293125079L);
public static final long inverseOnSurfaceDarkMediumContrast = BrushKt.Color(4280888099L);
/**
 * inversePrimary is identical in the medium and high contrast dark sets.
 */
public static final long inversePrimaryDarkMediumContrast = BrushKt.Color(4282142225L);
public static final long surfaceDimDarkMediumContrast = BrushKt.Color(4279374861L);
public static final long surfaceBrightDarkMediumContrast = BrushKt.Color(4282664253L);
public static final long surfaceContainerLowestDarkMediumContrast = BrushKt.Color(4278585348L);
public static final long surfaceContainerLowDarkMediumContrast = BrushKt.Color(4280032791L);
public static final long surfaceContainerDarkMediumContrast = BrushKt.Color(4280756513L);
public static final long surfaceContainerHighDarkMediumContrast = BrushKt.Color(4281479979L);
public static final long surfaceContainerHighestDarkMediumContrast = BrushKt.Color(4282203702L);
/**
 * High-contrast dark set: onPrimary, onSecondary, onTertiary, onError, inverseOnSurface and
 * surfaceContainerLowest all share the scrim value.
 */
public static final long primaryDarkHighContrast = BrushKt.Color(4292999850L);
public static final long onPrimaryDarkHighContrast = BrushKt.Color(4278190080L);
public static final long primaryContainerDarkHighContrast = BrushKt.Color(4290038657L);
public static final long onPrimaryContainerDarkHighContrast = BrushKt.Color(4278652160L);
public static final long secondaryDarkHighContrast = BrushKt.Color(4293719250L);
public static final long onSecondaryDarkHighContrast = BrushKt.Color(4278190080L);
public static final long secondaryContainerDarkHighContrast = BrushKt.Color(4290692775L);
public static final long onSecondaryContainerDarkHighContrast = BrushKt.Color(4278652161L);
public static final long tertiaryDarkHighContrast = BrushKt.Color(4294701976L);
public static final long onTertiaryDarkHighContrast = BrushKt.Color(4278190080L);
public static final long tertiaryContainerDarkHighContrast = BrushKt.Color(4291610224L);
public static final long onTertiaryContainerDarkHighContrast = BrushKt.Color(4279045120L);
public static final long errorDarkHighContrast = BrushKt.Color(4294962409L);
public static final long onErrorDarkHighContrast = BrushKt.Color(4278190080L);
public static final long errorContainerDarkHighContrast = BrushKt.Color(4294946468L);
public static final long onErrorContainerDarkHighContrast = BrushKt.Color(4280418305L);
public static final long backgroundDarkHighContrast = BrushKt.Color(4279374861L);
public static final long onBackgroundDarkHighContrast = BrushKt.Color(4293125079L);
public static final long surfaceDarkHighContrast = BrushKt.Color(4279374861L);
public static final long onSurfaceDarkHighContrast = BrushKt.Color(4294967295L);
public static final long surfaceVariantDarkHighContrast = BrushKt.Color(4282730556L);
public static final long onSurfaceVariantDarkHighContrast = BrushKt.Color(4294967295L);
public static final long outlineDarkHighContrast = BrushKt.Color(4293980641L);
public static final long outlineVariantDarkHighContrast = BrushKt.Color(4290954421L);
public static final long scrimDarkHighContrast = BrushKt.Color(4278190080L);
public static final long inverseSurfaceDarkHighContrast = BrushKt.Color(4293125079L);
public static final long inverseOnSurfaceDarkHighContrast = BrushKt.Color(4278190080L);
public static final long inversePrimaryDarkHighContrast = BrushKt.Color(4282142225L);
public static final long surfaceDimDarkHighContrast = BrushKt.Color(4279374861L);
public static final long surfaceBrightDarkHighContrast = BrushKt.Color(4283388232L);
public static final long surfaceContainerLowestDarkHighContrast = BrushKt.Color(4278190080L);
public static final long surfaceContainerLowDarkHighContrast = BrushKt.Color(4280164377L);
public static final long surfaceContainerDarkHighContrast = BrushKt.Color(4281282857L);
public static final long surfaceContainerHighDarkHighContrast = BrushKt.Color(4282006580L);
public static final long surfaceContainerHighestDarkHighContrast = BrushKt.Color(4282796095L);

/**
 * Button color derived from the scheme in effect at the call site, so it follows theme and
 * contrast changes. Call only during composition; consume() reads the current value of the
 * MaterialTheme local.
 */
public static final long getColorButton(Composer composer) {
    StaticProvidableCompositionLocal local = MaterialThemeKt._localMaterialTheme;
    // The cast requires a GapComposer; any other Composer implementation throws ClassCastException
    // here.
    GapComposer gapComposer = (GapComposer) composer;
    // Two-stage combine. secondaryContainer and surfaceVariant are combined at 0.76 first, then
    // that result is combined with surface at 0.68. Swapping the stages or the fractions gives a
    // different color.
    return _GifUtils.combineColors_jxsXWHM(0.68F, _GifUtils.combineColors_jxsXWHM(0.76F, ((MaterialTheme$Values) gapComposer.consume(local)).colorScheme.secondaryContainer, ((MaterialTheme$Values) gapComposer.consume(local)).colorScheme.surfaceVariant), ((MaterialTheme$Values) gapComposer.consume(local)).colorScheme.surface);
}

/**
 * Editor color derived from surfaceVariant of the scheme in effect at the call site. Call only
 * during composition.
 */
public static final long getColorEditor(Composer composer) {
    StaticProvidableCompositionLocal local = MaterialThemeKt._localMaterialTheme;
    GapComposer gapComposer = (GapComposer) composer;
    return _GifUtils.combineColors_jxsXWHM(0.56F, ((MaterialTheme$Values) gapComposer.consume(local)).colorScheme.surfaceVariant, ((MaterialTheme$Values) gapComposer.consume(local)).colorScheme.surfaceVariant);
}

/**
 * Foreground paired with getColorButton. It reads onSurfaceVariant and onSurface rather than any
 * container color, so it tracks the surface text colors of the active scheme.
 */
public static final long getColorOnButton(Composer composer) {
    StaticProvidableCompositionLocal local = MaterialThemeKt._localMaterialTheme;
    GapComposer gapComposer = (GapComposer) composer;
    // The fraction 0.56 is also used by getColorEditor. Changing it here leaves the editor color
    // untouched.
    return _GifUtils.combineColors_jxsXWHM(0.56F, ((MaterialTheme$Values) gapComposer.consume(local)).colorScheme.onSurfaceVariant, ((MaterialTheme$Values) gapComposer.consume(local)).colorScheme.onSurface);
}
}
