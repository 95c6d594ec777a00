/*
 * Holds theme colors as static long fields, each computed once during class initialization by
 * passing a literal to Compose's Color(Long) factory and keeping the value-class payload it
 * returns. The class has no methods and no mutable state, so readers only load fields and never
 * need a call order. The 210 role fields form six blocks of 35, each listing the same roles in the
 * same order, plus two standalone fields ahead of them. A caller building a scheme picks one block
 * by light or dark and by contrast level and then reads every role of that block by name.
 */
package com.branerio.app.minus.presentation.ui.theme;

import static androidx.compose.ui.graphics.ColorKt.Color;

/**
 * Theme palette holder: six parallel sets of Material 3 colorScheme roles (light and dark, each at
 * standard, medium and high contrast). The composable helpers that derive colors from whatever
 * scheme is in effect are in ThemeColors.kt.
 */
public abstract class ColorKt {
static {
    Color(4289712999L);
}

/**
 * These two sit outside the six role blocks and carry no light, dark or contrast suffix, so
 * nothing in this class ties them to any particular scheme or role.
 */
public static final long colorMin = Color(4279787222L);
public static final long colorMax = Color(4292678676L);
/**
 * Standard-contrast light block. Each literal is read by Compose's Color(Long) as an ARGB value,
 * but the stored long is Compose's packed Color payload rather than the literal itself. These
 * fields must therefore go to APIs that take a Color, not be treated as raw ARGB ints or compared
 * with the literals.
 */
public static final long primaryLight = Color(4283524390L);
public static final long onPrimaryLight = Color(4294967295L);
/**
 * The container pair mirrors the standard dark block: primaryContainerLight uses the same literal
 * as onPrimaryContainerDark, and onPrimaryContainerLight the same as primaryContainerDark. The
 * secondary, tertiary and error container pairs below repeat this swap, so editing one side alone
 * breaks the match between the light and dark schemes.
 */
public static final long primaryContainerLight = Color(4292144286L);
public static final long onPrimaryContainerLight = Color(4282010896L);
public static final long secondaryLight = Color(4284113223L);
public static final long onSecondaryLight = Color(4294967295L);
public static final long secondaryContainerLight = Color(4292798149L);
public static final long onSecondaryContainerLight = Color(4282534449L);
public static final long tertiaryLight = Color(4284833813L);
public static final long onTertiaryLight = Color(4294967295L);
public static final long tertiaryContainerLight = Color(4293781132L);
public static final long onTertiaryContainerLight = Color(4283254784L);
public static final long errorLight = Color(4290386458L);
public static final long onErrorLight = Color(4294967295L);
public static final long errorContainerLight = Color(4294957782L);
public static final long onErrorContainerLight = Color(4287823882L);
/**
 * background and surface share one literal here, and the same pairing holds in all six blocks. In
 * all three light blocks surfaceBright repeats that literal too.
 */
public static final long backgroundLight = Color(4294638318L);
public static final long onBackgroundLight = Color(4279901205L);
public static final long surfaceLight = Color(4294638318L);
public static final long onSurfaceLight = Color(4279901205L);
/**
 * surfaceVariant keeps the same literal across all three light blocks. onSurfaceVariantLight
 * reuses surfaceVariantDark's literal and outlineVariantLight reuses onSurfaceVariantDark's,
 * another light/dark mirror to keep in step when editing.
 */
public static final long surfaceVariantLight = Color(4293059796L);
public static final long onSurfaceVariantLight = Color(4282730556L);
public static final long outlineLight = Color(4285954155L);
public static final long outlineVariantLight = Color(4291217593L);
/**
 * scrim is one literal repeated in every block, so the six scrim fields currently hold equal
 * values.
 */
public static final long scrimLight = Color(4278190080L);
/**
 * inverseSurface keeps the same literal in all three light blocks. inverseOnSurface matches in the
 * standard and medium light blocks but takes a different literal in the high-contrast one.
 */
public static final long inverseSurfaceLight = Color(4281282857L);
public static final long inverseOnSurfaceLight = Color(4294046181L);
/**
 * inversePrimaryLight uses primaryDark's literal, and inversePrimaryDark uses primaryLight's, so
 * each scheme's inverse primary is the other side's primary. All three light blocks keep this same
 * inverse primary.
 */
public static final long inversePrimaryLight = Color(4290301828L);
/**
 * surfaceDim takes a different literal in each of the three light blocks, while surfaceBright
 * stays fixed at the surface literal.
 */
public static final long surfaceDimLight = Color(4292533199L);
public static final long surfaceBrightLight = Color(4294638318L);
/**
 * Each block names five container surfaces from Lowest to Highest. Across the light blocks, medium
 * contrast keeps Lowest and Low from the standard block and changes the upper three, while high
 * contrast keeps only Lowest.
 */
public static final long surfaceContainerLowestLight = Color(4294967295L);
public static final long surfaceContainerLowLight = Color(4294243560L);
public static final long surfaceContainerLight = Color(4293849059L);
public static final long surfaceContainerHighLight = Color(4293519837L);
public static final long surfaceContainerHighestLight = Color(4293125079L);
/**
 * Medium-contrast light block, with the same 35 roles in the same order. Here every on-container
 * role uses the same literal as onPrimaryLightMediumContrast, unlike the standard block, where
 * each on-container role mirrors a dark container.
 */
public static final long primaryLightMediumContrast = Color(4280957952L);
public static final long onPrimaryLightMediumContrast = Color(4294967295L);
public static final long primaryContainerLightMediumContrast = Color(4284511284L);
public static final long onPrimaryContainerLightMediumContrast = Color(4294967295L);
public static final long secondaryLightMediumContrast = Color(4281481506L);
public static final long onSecondaryLightMediumContrast = Color(4294967295L);
public static final long secondaryContainerLightMediumContrast = Color(4285034581L);
public static final long onSecondaryContainerLightMediumContrast = Color(4294967295L);
public static final long tertiaryLightMediumContrast = Color(4282070784L);
public static final long onTertiaryLightMediumContrast = Color(4294967295L);
public static final long tertiaryContainerLightMediumContrast = Color(4285820707L);
public static final long onTertiaryContainerLightMediumContrast = Color(4294967295L);
public static final long errorLightMediumContrast = Color(4285792262L);
public static final long onErrorLightMediumContrast = Color(4294967295L);
public static final long errorContainerLightMediumContrast = Color(4291767335L);
public static final long onErrorContainerLightMediumContrast = Color(4294967295L);
/**
 * background, onBackground, surfaceVariant, the inverse roles and surfaceBright carry over
 * unchanged from the standard light block. onSurface, onSurfaceVariant, outline and outlineVariant
 * are the surface roles that change.
 */
public static final long backgroundLightMediumContrast = Color(4294638318L);
public static final long onBackgroundLightMediumContrast = Color(4279901205L);
public static final long surfaceLightMediumContrast = Color(4294638318L);
public static final long onSurfaceLightMediumContrast = Color(4279243275L);
public static final long surfaceVariantLightMediumContrast = Color(4293059796L);
public static final long onSurfaceVariantLightMediumContrast = Color(4281677612L);
public static final long outlineLightMediumContrast = Color(4283520072L);
public static final long outlineVariantLightMediumContrast = Color(4285296225L);
public static final long scrimLightMediumContrast = Color(4278190080L);
public static final long inverseSurfaceLightMediumContrast = Color(4281282857L);
public static final long inverseOnSurfaceLightMediumContrast = Color(4294046181L);
public static final long inversePrimaryLightMediumContrast = Color(4290301828L);
public static final long surfaceDimLightMediumContrast = Color(4291282876L);
public static final long surfaceBrightLightMediumContrast = Color(4294638318L);
public static final long surfaceContainerLowestLightMediumContrast = Color(4294967295L);
public static final long surfaceContainerLowLightMediumContrast = Color(4294243560L);
public static final long surfaceContainerLightMediumContrast = Color(4293519837L);
public static final long surfaceContainerHighLightMediumContrast = Color(4292730578L);
public static final long surfaceContainerHighestLightMediumContrast = Color(4292006599L);
/**
 * High-contrast light block. As in the medium block, the on-container roles share one literal, and
 * here onSurface and onSurfaceVariant both use the scrim literal.
 */
public static final long primaryLightHighContrast = Color(4280430848L);
public static final long onPrimaryLightHighContrast = Color(4294967295L);
public static final long primaryContainerLightHighContrast = Color(4282208018L);
public static final long onPrimaryContainerLightHighContrast = Color(4294967295L);
public static final long secondaryLightHighContrast = Color(4280823577L);
public static final long onSecondaryLightHighContrast = Color(4294967295L);
public static final long secondaryContainerLightHighContrast = Color(4282731572L);
public static final long onSecondaryContainerLightHighContrast = Color(4294967295L);
public static final long tertiaryLightHighContrast = Color(4281347328L);
public static final long onTertiaryLightHighContrast = Color(4294967295L);
public static final long tertiaryContainerLightHighContrast = Color(4283386624L);
public static final long onTertiaryContainerLightHighContrast = Color(4294967295L);
public static final long errorLightHighContrast = Color(4284481540L);
public static final long onErrorLightHighContrast = Color(4294967295L);
public static final long errorContainerLightHighContrast = Color(4288151562L);
public static final long onErrorContainerLightHighContrast = Color(4294967295L);
public static final long backgroundLightHighContrast = Color(4294638318L);
public static final long onBackgroundLightHighContrast = Color(4279901205L);
public static final long surfaceLightHighContrast = Color(4294638318L);
public static final long onSurfaceLightHighContrast = Color(4278190080L);
public static final long surfaceVariantLightHighContrast = Color(4293059796L);
public static final long onSurfaceVariantLightHighContrast = Color(4278190080L);
public static final long outlineLightHighContrast = Color(4280954147L);
public static final long outlineVariantLightHighContrast = Color(4282927679L);
public static final long scrimLightHighContrast = Color(4278190080L);
public static final long inverseSurfaceLightHighContrast = Color(4281282857L);
public static final long inverseOnSurfaceLightHighContrast = Color(4294967295L);
public static final long inversePrimaryLightHighContrast = Color(4290301828L);
public static final long surfaceDimLightHighContrast = Color(4290362030L);
public static final long surfaceBrightLightHighContrast = Color(4294638318L);
public static final long surfaceContainerLowestLightHighContrast = Color(4294967295L);
public static final long surfaceContainerLowLightHighContrast = Color(4294046181L);
public static final long surfaceContainerLightHighContrast = Color(4293125079L);
public static final long surfaceContainerHighLightHighContrast = Color(4292203978L);
public static final long surfaceContainerHighestLightHighContrast = Color(4291282876L);
/**
 * Standard dark block. primaryDark uses inversePrimaryLight's literal, and its container pair is
 * the mirror of the light container pair described above.
 */
public static final long primaryDark = Color(4290301828L);
public static final long onPrimaryDark = Color(4280628480L);
public static final long primaryContainerDark = Color(4282010896L);
public static final long onPrimaryContainerDark = Color(4292144286L);
public static final long secondaryDark = Color(4290955946L);
public static final long onSecondaryDark = Color(4281086749L);
public static final long secondaryContainerDark = Color(4282534449L);
public static final long onSecondaryContainerDark = Color(4292798149L);
public static final long tertiaryDark = Color(4291873139L);
public static final long onTertiaryDark = Color(4281676288L);
public static final long tertiaryContainerDark = Color(4283254784L);
public static final long onTertiaryContainerDark = Color(4293781132L);
public static final long errorDark = Color(4294948011L);
public static final long onErrorDark = Color(4285071365L);
public static final long errorContainerDark = Color(4287823882L);
public static final long onErrorContainerDark = Color(4294957782L);
/**
 * background, surface and surfaceDim share one literal in each of the three dark blocks.
 * onBackground and inverseSurface also share a literal throughout the dark side, so changing one
 * of them alone splits values that currently match.
 */
public static final long backgroundDark = Color(4279374861L);
public static final long onBackgroundDark = Color(4293125079L);
public static final long surfaceDark = Color(4279374861L);
public static final long onSurfaceDark = Color(4293125079L);
public static final long surfaceVariantDark = Color(4282730556L);
public static final long onSurfaceVariantDark = Color(4291217593L);
public static final long outlineDark = Color(4287664772L);
/**
 * outlineVariantDark reuses surfaceVariantDark's literal, so in this block the outline variant and
 * the surface variant hold equal values.
 */
public static final long outlineVariantDark = Color(4282730556L);
public static final long scrimDark = Color(4278190080L);
public static final long inverseSurfaceDark = Color(4293125079L);
public static final long inverseOnSurfaceDark = Color(4281282857L);
public static final long inversePrimaryDark = Color(4283524390L);
/**
 * In every dark block surfaceDim equals surface, the reverse of the light blocks, where
 * surfaceBright equals surface.
 */
public static final long surfaceDimDark = Color(4279374861L);
public static final long surfaceBrightDark = Color(4281874994L);
public static final long surfaceContainerLowestDark = Color(4279045896L);
public static final long surfaceContainerLowDark = Color(4279901205L);
public static final long surfaceContainerDark = Color(4280164377L);
public static final long surfaceContainerHighDark = Color(4280888099L);
public static final long surfaceContainerHighestDark = Color(4281611822L);
/**
 * Medium-contrast dark block. Each on-container role here uses the scrim literal, unlike the
 * standard dark block, where each on-container role mirrors a light container.
 */
public static final long primaryDarkMediumContrast = Color(4291749528L);
public static final long onPrimaryDarkMediumContrast = Color(4280101376L);
public static final long primaryContainerDarkMediumContrast = Color(4286814548L);
public static final long onPrimaryContainerDarkMediumContrast = Color(4278190080L);
public static final long secondaryDarkMediumContrast = Color(4292403391L);
public static final long onSecondaryDarkMediumContrast = Color(4280363027L);
public static final long secondaryContainerDarkMediumContrast = Color(4287403127L);
public static final long onSecondaryContainerDarkMediumContrast = Color(4278190080L);
public static final long tertiaryDarkMediumContrast = Color(4293386119L);
public static final long onTertiaryDarkMediumContrast = Color(4280887040L);
public static final long tertiaryContainerDarkMediumContrast = Color(4288254787L);
public static final long onTertiaryContainerDarkMediumContrast = Color(4278190080L);
public static final long errorDarkMediumContrast = Color(4294955724L);
public static final long onErrorDarkMediumContrast = Color(4283695107L);
public static final long errorContainerDarkMediumContrast = Color(4294923337L);
public static final long onErrorContainerDarkMediumContrast = Color(4278190080L);
public static final long backgroundDarkMediumContrast = Color(4279374861L);
public static final long onBackgroundDarkMediumContrast = Color(4293125079L);
public static final long surfaceDarkMediumContrast = Color(4279374861L);
/**
 * onSurface in this block uses the same literal as onPrimaryLight, while onBackground keeps the
 * standard dark literal, so on this block the two roles differ.
 */
public static final long onSurfaceDarkMediumContrast = Color(4294967295L);
public static final long surfaceVariantDarkMediumContrast = Color(4282730556L);
public static final long onSurfaceVariantDarkMediumContrast = Color(4292665038L);
public static final long outlineDarkMediumContrast = Color(4289835940L);
public static final long outlineVariantDarkMediumContrast = Color(4287599236L);
public static final long scrimDarkMediumContrast = Color(4278190080L);
public static final long inverseSurfaceDarkMediumContrast = Color(4293125079L);
public static final long inverseOnSurfaceDarkMediumContrast = Color(4280888099L);
/**
 * inversePrimary here and in the high-contrast dark block share one literal that differs from
 * inversePrimaryDark. The light blocks, by contrast, keep a single inversePrimary across all three
 * levels.
 */
public static final long inversePrimaryDarkMediumContrast = Color(4282142225L);
public static final long surfaceDimDarkMediumContrast = Color(4279374861L);
public static final long surfaceBrightDarkMediumContrast = Color(4282664253L);
public static final long surfaceContainerLowestDarkMediumContrast = Color(4278585348L);
public static final long surfaceContainerLowDarkMediumContrast = Color(4280032791L);
public static final long surfaceContainerDarkMediumContrast = Color(4280756513L);
public static final long surfaceContainerHighDarkMediumContrast = Color(4281479979L);
public static final long surfaceContainerHighestDarkMediumContrast = Color(4282203702L);
/**
 * High-contrast dark block. onPrimary, onSecondary, onTertiary and onError all use the scrim
 * literal, while the four on-container roles each take a distinct literal.
 */
public static final long primaryDarkHighContrast = Color(4292999850L);
public static final long onPrimaryDarkHighContrast = Color(4278190080L);
public static final long primaryContainerDarkHighContrast = Color(4290038657L);
public static final long onPrimaryContainerDarkHighContrast = Color(4278652160L);
public static final long secondaryDarkHighContrast = Color(4293719250L);
public static final long onSecondaryDarkHighContrast = Color(4278190080L);
public static final long secondaryContainerDarkHighContrast = Color(4290692775L);
public static final long onSecondaryContainerDarkHighContrast = Color(4278652161L);
public static final long tertiaryDarkHighContrast = Color(4294701976L);
public static final long onTertiaryDarkHighContrast = Color(4278190080L);
public static final long tertiaryContainerDarkHighContrast = Color(4291610224L);
public static final long onTertiaryContainerDarkHighContrast = Color(4279045120L);
public static final long errorDarkHighContrast = Color(4294962409L);
public static final long onErrorDarkHighContrast = Color(4278190080L);
public static final long errorContainerDarkHighContrast = Color(4294946468L);
public static final long onErrorContainerDarkHighContrast = Color(4280418305L);
public static final long backgroundDarkHighContrast = Color(4279374861L);
public static final long onBackgroundDarkHighContrast = Color(4293125079L);
public static final long surfaceDarkHighContrast = Color(4279374861L);
public static final long onSurfaceDarkHighContrast = Color(4294967295L);
public static final long surfaceVariantDarkHighContrast = Color(4282730556L);
/**
 * onSurface and onSurfaceVariant share one literal in this block, the same one used by
 * onSurfaceDarkMediumContrast.
 */
public static final long onSurfaceVariantDarkHighContrast = Color(4294967295L);
public static final long outlineDarkHighContrast = Color(4293980641L);
public static final long outlineVariantDarkHighContrast = Color(4290954421L);
public static final long scrimDarkHighContrast = Color(4278190080L);
public static final long inverseSurfaceDarkHighContrast = Color(4293125079L);
/**
 * inverseOnSurface here uses the scrim literal, as does surfaceContainerLowest below, so in this
 * block those three roles hold equal values.
 */
public static final long inverseOnSurfaceDarkHighContrast = Color(4278190080L);
public static final long inversePrimaryDarkHighContrast = Color(4282142225L);
public static final long surfaceDimDarkHighContrast = Color(4279374861L);
public static final long surfaceBrightDarkHighContrast = Color(4283388232L);
/**
 * The container ladder in this block starts at the scrim literal and uses a different literal at
 * each of the other four steps.
 */
public static final long surfaceContainerLowestDarkHighContrast = Color(4278190080L);
public static final long surfaceContainerLowDarkHighContrast = Color(4280164377L);
public static final long surfaceContainerDarkHighContrast = Color(4281282857L);
public static final long surfaceContainerHighDarkHighContrast = Color(4282006580L);
public static final long surfaceContainerHighestDarkHighContrast = Color(4282796095L);
}
