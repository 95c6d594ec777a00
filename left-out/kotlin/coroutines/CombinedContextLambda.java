/*
 * Implements one Function2 whose invoke runs one of 28 numbered cases, or a fallback, chosen by
 * the final classId set in the constructor. Several cases are fold steps over a coroutine context:
 * each takes an accumulator and one element and returns the next accumulator, so a fold calls
 * invoke once per element and feeds each result into the next call. Most other cases are
 * composable bodies that take a GapComposer and an Integer of flags and either emit UI or skip to
 * the end of their group. Besides classId, the only state touched across calls is a static vector
 * cache that case 3 reads and fills.
 */
package kotlin.coroutines;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.AppBarKt$$ExternalSyntheticLambda1;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme$Values;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.NeverEqualPolicy;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Stack;
import androidx.compose.runtime.internal.Expect_jvmKt;
import androidx.compose.ui.Alignment$Companion;
import androidx.compose.ui.FrameRateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier$Companion;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.ImageVector$Builder;
import androidx.compose.ui.graphics.vector.PathNode$Close;
import androidx.compose.ui.graphics.vector.PathNode$MoveTo;
import androidx.compose.ui.graphics.vector.PathNode$RelativeHorizontalTo;
import androidx.compose.ui.graphics.vector.PathNode$RelativeLineTo;
import androidx.compose.ui.graphics.vector.PathNode$RelativeVerticalTo;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode$Companion;
import androidx.compose.ui.node.LayoutNode$Companion$Constructor$1;
import androidx.compose.ui.text.TextStyle;
import androidx.core.os.BundleCompat;
import androidx.core.os.BundleKt;
import androidx.core.os.HandlerCompat;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.glance.BackgroundKt;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;
import androidx.glance.GlanceModifier$Companion;
import androidx.glance.GlanceThemeKt;
import androidx.glance.ImageKt;
import androidx.glance.action.ActionParameters$Pair;
import androidx.glance.action.MutableActionParameters;
import androidx.glance.appwidget.action.RunCallbackAction;
import androidx.glance.color.CustomColorProviders;
import androidx.navigation.compose.NavHostKt$$ExternalSyntheticLambda5;

import coil.util._Lifecycles;

import com.branerio.app.minus.R;
import com.branerio.app.minus.presentation.ui.onboarding.FinishDateSelectorKt;
import com.branerio.app.minus.presentation.ui.theme.TypeKt;
import com.branerio.app.minus.presentation.ui.theme.component.budget.graphs.ChartLegendKt;
import com.branerio.app.minus.presentation.ui.theme.component.date.CalendarHeatmapKt$$ExternalSyntheticLambda3;
import com.branerio.app.minus.presentation.util.font.format.DateFormattingKt;
import com.branerio.app.minus.presentation.widget.MonthCellState;
import com.branerio.app.minus.presentation.widget.WidgetCommonKt;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__IterablesKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.reflect.TypesJVMKt;

import kotlinx.coroutines.internal.ThreadLocalElement;
import kotlinx.coroutines.internal.ThreadState;

/**
 * One two-argument function whose behaviour is picked by classId. The cases are unrelated and are
 * fixed when the object is built.
 */
public final class CombinedContextLambda implements Function2 {
    /**
     * Read on every invoke to choose the case. Because it is final, one instance stays on the same
     * case for its whole life.
     */
    public final int classId;

    // Always selects case 14, whatever is passed.
    public CombinedContextLambda(int i) {
        // The int argument is ignored, so new CombinedContextLambda(3) still runs case 14, not
        // case 3.
        this.classId = 14;
    }

    /**
     * b is unused. It only separates this overload from the single-int one, which always picks
     * case 14.
     */
    public CombinedContextLambda(int i, byte b) {
        // Stores i with no range check. For example (21, (byte) 0) builds the context-merging
        // step, and (40, (byte) 0) reaches the ThreadState fallback.
        this.classId = i;
    }

    /**
     * Both arguments are cast to the types the chosen case expects, so arguments of the wrong
     * kinds throw ClassCastException. Composable cases return Unit. Fold cases return the next
     * accumulator, which may be a String, a context, an element, a Boolean, an Integer, null or
     * the same ThreadState.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any id outside 0..27 falls to default, which casts obj to ThreadState.
        switch (this.classId) {
            case 0:
                // When used as a fold step, case 0 builds a comma-separated string of the
                // elements.
                String acc = (String) obj;
                CoroutineContext$Element element = (CoroutineContext$Element) obj2;
                // A null accumulator or element throws NullPointerException before any joining.
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // An empty accumulator means this is the first element, so no separator is added.
                // "" then A gives "A", then B gives "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }
                // Concatenation calls the element's toString, so each element appears in its own
                // text form.
                return acc + ", " + element;
            case 1:
                GapComposer composer = (GapComposer) obj;
                // Unboxing throws NullPointerException if the flags argument is null. Only the low
                // two bits decide the first argument to shouldExecute, which is false only when
                // they equal 2: flags 6 (binary 110) give false and flags 3 give true. Bit 0 is
                // passed as the second argument. Every GapComposer case below uses the same test.
                int flags1 = (Integer) obj2;
                // The body runs unless shouldExecute allows a skip. When it skips, skipToGroupEnd
                // must still be called so the composer stays positioned past this group.
                if (composer.shouldExecute((flags1 & 3) != 2, flags1 & 1)) {
                    // The nested composable is given 0 as its flags, not the flags received here.
                    FinishDateSelectorKt.lambda$1840177104.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                GapComposer composer2 = (GapComposer) obj;
                int flags2 = (Integer) obj2;
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    // The check icon takes its description from the mark_as_paid string, read
                    // through this composer. The null, 0L, 0 and 12 arguments go to Icon
                    // unchanged.
                    IconKt.Icon_ww6aTOc(BundleCompat.getCheck(), HandlerCompat.stringResource(R.string.mark_as_paid, composer2), null, 0L, composer2, 0, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                GapComposer gapComposer = (GapComposer) obj;
                int flags3 = (Integer) obj2;
                if (gapComposer.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    Modifier$Companion companion = Modifier$Companion.$$INSTANCE;
                    // The box centres its content. false is passed as the second argument of the
                    // cached policy lookup.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment$Companion.Center, false);
                    // Long.hashCode folds the 64-bit key into an int as the high half XOR the low
                    // half, so a key of 0x100000002 gives 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(gapComposer.compositeKeyHashCode);
                    // The composition locals in scope at this point are captured so they can be
                    // set on the node below.
                    PersistentCompositionLocalMap currentCompositionLocalScope = gapComposer.currentCompositionLocalScope();
                    // The plain Modifier companion is materialized against this composer. The
                    // result is the modifier later set on the node.
                    Modifier materialize = FrameRateKt.materializeModifier(gapComposer, companion);
                    ComposeUiNode.Companion_2.getClass();
                    LayoutNode$Companion$Constructor$1 constructor = ComposeUiNode$Companion.Constructor;
                    // Opens the node group that end(true) closes at the end of this branch. Every
                    // statement in between targets this node.
                    gapComposer.startReusableNode();
                    // inserting is true on the first composition at this position, so a node is
                    // created. Otherwise the node already there is reused.
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor);
                    } else {
                        gapComposer.useNode();
                    }
                    // These setters run after the node is created or reused, and before end(true)
                    // closes it.
                    Stack.set_impl(gapComposer, measurePolicy, ComposeUiNode$Companion.SetMeasurePolicy);
                    Stack.set_impl(gapComposer, currentCompositionLocalScope, ComposeUiNode$Companion.SetResolvedCompositionLocals);
                    Stack.set_impl(gapComposer, compositeKeyHash, ComposeUiNode$Companion.SetCompositeKeyHash);
                    Stack.reconcile_impl(gapComposer, ComposeUiNode$Companion.ApplyOnDeactivatedNodeAssertion);
                    Stack.set_impl(gapComposer, materialize, ComposeUiNode$Companion.SetModifier);
                    // Built only when the cached field is still null. Later calls reuse the stored
                    // vector.
                    ImageVector imageVector = BackgroundKt._accountBalance;
                    if (imageVector == null) {
                        // The viewport is 24 by 24 units, matching the 24 size the icon is drawn
                        // at.
                        ImageVector$Builder builder = new ImageVector$Builder("Filled.AccountBalance", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        // Makes sure the vector defaults are initialized.
                        int clinit = VectorKt.$r8$clinit;
                        long black = Color.Black;
                        SolidColor color = new SolidColor(black);
                        // 32 is only the starting capacity. Each path here holds five or six
                        // nodes.
                        ArrayList path = new ArrayList(32);
                        // Each pillar is a closed box, 3 wide and 7 tall. This one spans x 4..7
                        // and y 10..17. The others start at x 10.5 and 17.
                        path.add(new PathNode$MoveTo(4.0f, 10.0f));
                        path.add(new PathNode$RelativeHorizontalTo(3.0f));
                        path.add(new PathNode$RelativeVerticalTo(7.0f));
                        path.add(new PathNode$RelativeHorizontalTo(-3.0f));
                        // One Close instance is shared by all five paths. Each path ends with it
                        // so that its shape is closed.
                        PathNode$Close close = PathNode$Close.INSTANCE;
                        path.add(close);
                        // Adds this pillar as a path filled with its own black SolidColor. The
                        // other pillars, the base and the roof are added the same way.
                        ImageVector$Builder.addPath_oIyEayM$default(builder, path, color);
                        SolidColor color2 = new SolidColor(black);
                        ArrayList path2 = new ArrayList(32);
                        path2.add(new PathNode$MoveTo(10.5f, 10.0f));
                        path2.add(new PathNode$RelativeHorizontalTo(3.0f));
                        path2.add(new PathNode$RelativeVerticalTo(7.0f));
                        path2.add(new PathNode$RelativeHorizontalTo(-3.0f));
                        path2.add(close);
                        ImageVector$Builder.addPath_oIyEayM$default(builder, path2, color2);
                        SolidColor color3 = new SolidColor(black);
                        ArrayList path3 = new ArrayList(32);
                        // The base runs from (2,19) to (22,22).
                        path3.add(new PathNode$MoveTo(2.0f, 19.0f));
                        path3.add(new PathNode$RelativeHorizontalTo(20.0f));
                        path3.add(new PathNode$RelativeVerticalTo(3.0f));
                        path3.add(new PathNode$RelativeHorizontalTo(-20.0f));
                        path3.add(close);
                        ImageVector$Builder.addPath_oIyEayM$default(builder, path3, color3);
                        SolidColor color4 = new SolidColor(black);
                        ArrayList path4 = new ArrayList(32);
                        path4.add(new PathNode$MoveTo(17.0f, 10.0f));
                        path4.add(new PathNode$RelativeHorizontalTo(3.0f));
                        path4.add(new PathNode$RelativeVerticalTo(7.0f));
                        path4.add(new PathNode$RelativeHorizontalTo(-3.0f));
                        path4.add(close);
                        ImageVector$Builder.addPath_oIyEayM$default(builder, path4, color4);
                        SolidColor color5 = new SolidColor(black);
                        ArrayList path5 = new ArrayList(32);
                        // The roof goes (12,1), (2,6), (2,8), (22,8), (22,6), then closes back to
                        // (12,1).
                        path5.add(new PathNode$MoveTo(12.0f, 1.0f));
                        // Each RelativeLineTo offset is added to the previous point. (12,1) plus
                        // (-10,5) is (2,6), and (2,8) plus (20,0) is (22,8).
                        path5.add(new PathNode$RelativeLineTo(-10.0f, 5.0f));
                        path5.add(new PathNode$RelativeLineTo(0.0f, 2.0f));
                        path5.add(new PathNode$RelativeLineTo(20.0f, 0.0f));
                        path5.add(new PathNode$RelativeLineTo(0.0f, -2.0f));
                        path5.add(close);
                        ImageVector$Builder.addPath_oIyEayM$default(builder, path5, color5);
                        // After the field is written, later runs see a non-null value and skip the
                        // building steps.
                        imageVector = builder.build();
                        BackgroundKt._accountBalance = imageVector;
                    }
                    // The tint is the tertiaryContainer color of the Material theme, read from the
                    // composition at this point.
                    long tertiaryContainer = ((MaterialTheme$Values) gapComposer.consume(MaterialThemeKt._localMaterialTheme)).colorScheme.tertiaryContainer;
                    // The icon has no content description and a fixed size of 24. 432 and 0 go to
                    // Icon unchanged.
                    IconKt.Icon_ww6aTOc(imageVector, null, SizeKt.size_3ABfNKs(companion, 24), tertiaryContainer, gapComposer, 432, 0);
                    // true closes the node group opened by startReusableNode.
                    gapComposer.end(true);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                GapComposer composer3 = (GapComposer) obj;
                int flags4 = (Integer) obj2;
                if (composer3.shouldExecute((flags4 & 3) != 2, flags4 & 1)) {
                    // Draws the edit icon at 24 in the onTertiaryContainer color, with no content
                    // description.
                    ImageVector edit = ImageKt.getEdit();
                    long onTertiaryContainer = ((MaterialTheme$Values) composer3.consume(MaterialThemeKt._localMaterialTheme)).colorScheme.onTertiaryContainer;
                    IconKt.Icon_ww6aTOc(edit, null, SizeKt.size_3ABfNKs(Modifier$Companion.$$INSTANCE, 24), onTertiaryContainer, composer3, 432, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                GapComposer composer4 = (GapComposer) obj;
                int flags5 = (Integer) obj2;
                if (composer4.shouldExecute((flags5 & 3) != 2, flags5 & 1)) {
                    // Draws the left arrow with the budget_graph_nav_prev description. Case 8
                    // draws the same icon.
                    IconKt.Icon_ww6aTOc(BackgroundKt.getKeyboardArrowLeft(), HandlerCompat.stringResource(R.string.budget_graph_nav_prev, composer4), null, 0L, composer4, 0, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                GapComposer composer5 = (GapComposer) obj;
                int flags6 = (Integer) obj2;
                if (composer5.shouldExecute((flags6 & 3) != 2, flags6 & 1)) {
                    // Draws the right arrow with the budget_graph_nav_next description. Case 9 is
                    // identical.
                    IconKt.Icon_ww6aTOc(GlanceThemeKt.getKeyboardArrowRight(), HandlerCompat.stringResource(R.string.budget_graph_nav_next, composer5), null, 0L, composer5, 0, 12);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                GapComposer composer6 = (GapComposer) obj;
                int flags7 = (Integer) obj2;
                if (composer6.shouldExecute((flags7 & 3) != 2, flags7 & 1)) {
                    // Read on every run of the body, in the system default time zone.
                    LocalDate today = LocalDate.now();
                    Intrinsics.checkNotNullExpressionValue(today, "now(...)");
                    // The pattern asks for the short weekday name, the short month name and the
                    // day of month. The formatter is requested again on each run.
                    NavHostKt$$ExternalSyntheticLambda5 MONTH_DAY = DateFormattingKt.localizedFormatter$default("EEE, MMM d");
                    // Empty means nothing is stored at this slot yet. The lambda is made once and
                    // kept, so recompositions pass the same instance. The two reads take
                    // consecutive slots, so their order must not change.
                    Object rememberedPrevious = composer6.rememberedValue();
                    NeverEqualPolicy empty = Composer$Companion.Empty;
                    if (rememberedPrevious == empty) {
                        // Both callbacks are the same kind of lambda, built with 2, but each is
                        // kept as its own remembered instance.
                        rememberedPrevious = new AppBarKt$$ExternalSyntheticLambda1(2);
                        composer6.updateRememberedValue(rememberedPrevious);
                    }
                    Function0 onPreviousDay = (Function0) rememberedPrevious;
                    Object rememberedNext = composer6.rememberedValue();
                    if (rememberedNext == empty) {
                        rememberedNext = new AppBarKt$$ExternalSyntheticLambda1(2);
                        composer6.updateRememberedValue(rememberedNext);
                    }
                    // The callbacks are passed in the order previous, then next, which is also the
                    // order in which they were remembered.
                    ChartLegendKt.BudgetGraphDayNavigation(today, 5, 30, MONTH_DAY, onPreviousDay, (Function0) rememberedNext, true, false, null, composer6, 14377392);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                GapComposer composer7 = (GapComposer) obj;
                int flags8 = (Integer) obj2;
                if (composer7.shouldExecute((flags8 & 3) != 2, flags8 & 1)) {
                    IconKt.Icon_ww6aTOc(BackgroundKt.getKeyboardArrowLeft(), HandlerCompat.stringResource(R.string.budget_graph_nav_prev, composer7), null, 0L, composer7, 0, 12);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                GapComposer composer8 = (GapComposer) obj;
                int flags9 = (Integer) obj2;
                if (composer8.shouldExecute((flags9 & 3) != 2, flags9 & 1)) {
                    IconKt.Icon_ww6aTOc(GlanceThemeKt.getKeyboardArrowRight(), HandlerCompat.stringResource(R.string.budget_graph_nav_next, composer8), null, 0L, composer8, 0, 12);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                GapComposer composer9 = (GapComposer) obj;
                int flags10 = (Integer) obj2;
                if (composer9.shouldExecute((flags10 & 3) != 2, flags10 & 1)) {
                    // The badge text comes from credit_badge. Case 11 repeats this body.
                    String res = HandlerCompat.stringResource(R.string.credit_badge, composer9);
                    // Typography and color come from two separate reads of the same Material theme
                    // local.
                    TextStyle labelSmallCondensed = TypeKt.getLabelSmallCondensed(((MaterialTheme$Values) composer9.consume(MaterialThemeKt._localMaterialTheme)).typography);
                    long j = ((MaterialTheme$Values) composer9.consume(MaterialThemeKt._localMaterialTheme)).colorScheme.onTertiaryContainer;
                    // The text is padded by 4 and 2 and drawn in onTertiaryContainer with the
                    // condensed small label style. The remaining arguments are passed as given.
                    TextKt.Text_Nvy7gAk(res, OffsetKt.padding_VpY3zN4(Modifier$Companion.$$INSTANCE, 4, 2), j, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelSmallCondensed, composer9, 48, 3072, 122872);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                GapComposer composer10 = (GapComposer) obj;
                int flags11 = (Integer) obj2;
                if (composer10.shouldExecute((flags11 & 3) != 2, flags11 & 1)) {
                    String res2 = HandlerCompat.stringResource(R.string.credit_badge, composer10);
                    TextStyle labelSmallCondensed2 = TypeKt.getLabelSmallCondensed(((MaterialTheme$Values) composer10.consume(MaterialThemeKt._localMaterialTheme)).typography);
                    long j3 = ((MaterialTheme$Values) composer10.consume(MaterialThemeKt._localMaterialTheme)).colorScheme.onTertiaryContainer;
                    TextKt.Text_Nvy7gAk(res2, OffsetKt.padding_VpY3zN4(Modifier$Companion.$$INSTANCE, 4, 2), j3, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelSmallCondensed2, composer10, 48, 3072, 122872);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                ((Integer) obj).intValue();
                // The first argument must be a non-null Integer. Its value is read and discarded,
                // and the tag comes back unchanged, so (3, "x") gives "x". A null tag throws
                // NullPointerException.
                String tag = (String) obj2;
                Intrinsics.checkNotNullParameter(tag, "tag");
                return tag;
            case 13:
                GapComposer gapComposer2 = (GapComposer) obj;
                int flags13 = (Integer) obj2;
                if (gapComposer2.shouldExecute((flags13 & 3) != 2, flags13 & 1)) {
                    // Draws one empty Box that fills the whole available size, fraction 1.0.
                    BoxKt.Box(SizeKt.fillMaxSize(Modifier$Companion.$$INSTANCE, 1.0f), gapComposer2, 6);
                } else {
                    gapComposer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                // Case 14 takes the general Composer type, not GapComposer, and has no skip test.
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags argument is only checked for null. The inner call always gets
                // updateChangedFlags(1), whatever flags were passed.
                _Lifecycles.StatusBarPadding(Stack.updateChangedFlags(1), composer16);
                return Unit.INSTANCE;
            case 15:
                GapComposer composer11 = (GapComposer) obj;
                int flags15 = (Integer) obj2;
                // Emits nothing, but a skipped group still needs skipToGroupEnd.
                if (!composer11.shouldExecute((flags15 & 3) != 2, flags15 & 1)) {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                GapComposer composer12 = (GapComposer) obj;
                int flags16 = (Integer) obj2;
                // Same as case 15: nothing is emitted.
                if (!composer12.shouldExecute((flags16 & 3) != 2, flags16 & 1)) {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                GapComposer composer13 = (GapComposer) obj;
                int flags17 = (Integer) obj2;
                // Same as case 15: nothing is emitted.
                if (!composer13.shouldExecute((flags17 & 3) != 2, flags17 & 1)) {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                GapComposer composer14 = (GapComposer) obj;
                int flags18 = (Integer) obj2;
                if (composer14.shouldExecute((flags18 & 3) != 2, flags18 & 1)) {
                    // Paired with end(false) below. Both must run on every path that reaches here.
                    composer14.startReplaceableGroup(-534706435);
                    // The preferences are read from the LocalState composition local inside the
                    // replaceable group.
                    Object consume = composer14.consume(CompositionLocalsKt.LocalState);
                    // Fails fast when no preferences are provided to this composition.
                    if (consume == null) {
                        throw new NullPointerException("null cannot be cast to non-null type androidx.datastore.preferences.core.Preferences");
                    }
                    // The cast requires the value to be MutablePreferences. Any other Preferences
                    // type throws ClassCastException.
                    MutablePreferences preferences = (MutablePreferences) consume;
                    composer14.end(false);
                    // First day of each of the four heatmap months.
                    IntProgression intProgression = _Lifecycles.until(0, 4);
                    // The size given here is only the initial capacity. The list grows as the
                    // month starts are added.
                    ArrayList list6 = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(intProgression, 10));
                    Iterator it = intProgression.iterator();
                    // The same iterator is cast two ways: hasNext is read as a field, and nextInt
                    // is called through IntIterator.
                    while (((IntProgressionIterator) it).hasNext) {
                        int nextInt = ((IntIterator) it).nextInt();
                        // Keys run from heatmap_month_start_0 to heatmap_month_start_3 and hold
                        // epoch days. A missing key falls back to the default start for that
                        // index.
                        Long l = (Long) preferences.get(BundleKt.longKey("heatmap_month_start_" + nextInt));
                        LocalDate ofEpochDay = l != null ? LocalDate.ofEpochDay(l.longValue()) : null;
                        // The list keeps month-index order, so entry n is the stored start for key
                        // heatmap_month_start_n or the default for n.
                        list6.add(ofEpochDay == null ? WidgetCommonKt._access$defaultMonthStart(nextInt) : ofEpochDay);
                    }
                    // Cell states for days 1..31 of each month.
                    IntProgression intProgression2 = _Lifecycles.until(0, 4);
                    // Builds one inner list per month index, giving four lists of 31 cells each.
                    ArrayList list7 = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(intProgression2, 10));
                    Iterator it2 = intProgression2.iterator();
                    while (((IntProgressionIterator) it2).hasNext) {
                        int nextInt2 = ((IntIterator) it2).nextInt();
                        // Always 31 cells per month, whatever the month's real length.
                        IntProgression intRange = new IntRange(1, 31, 1);
                        ArrayList list8 = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(intRange, 10));
                        Iterator it3 = intRange.iterator();
                        while (((IntProgressionIterator) it3).hasNext) {
                            int nextInt3 = ((IntIterator) it3).nextInt();
                            // Keys look like heatmap_ratio_2_15 for index 2, day 15. A missing
                            // ratio reads as 0f.
                            Float f = (Float) preferences.get(BundleKt.floatKey("heatmap_ratio_" + nextInt2 + "_" + nextInt3));
                            // For example, a missing heatmap_ratio_1_31 gives a ratio of 0.0 for
                            // day 31 of index 1.
                            float floatValue = f != null ? f.floatValue() : 0.0f;
                            Integer num3 = (Integer) preferences.get(BundleKt.intKey("heatmap_has_spending_" + nextInt2 + "_" + nextInt3));
                            // Only a stored value of exactly 1 counts as having spending. A
                            // missing key counts as none.
                            list8.add(new MonthCellState(nextInt3, floatValue, (num3 != null ? num3.intValue() : 0) == 1));
                        }
                        list7.add(list8);
                    }
                    // The Glance background fills the widget and uses the surface color from
                    // LocalColors.
                    GlanceModifier background = WidgetCommonKt.widgetBackground(TypesJVMKt.fillMaxSize(GlanceModifier$Companion.$$INSTANCE), ((CustomColorProviders) composer14.consume(CompositionLocalsKt.LocalColors)).surface);
                    // An empty parameter set, so the callback gets no arguments.
                    MutableActionParameters parameters = TypesJVMKt.mutableActionParametersOf(Arrays.copyOf(new ActionParameters$Pair[0], 0));
                    // The month starts and cell lists are captured in the content lambda. Both
                    // lists are in month-index order 0..3.
                    BackgroundKt.Box(ImageKt.padding_3ABfNKs(MathKt.clickable(background, new RunCallbackAction(parameters)), 8), null, Expect_jvmKt.rememberComposableLambda(-983547469, composer14, new CalendarHeatmapKt$$ExternalSyntheticLambda3(5, list6, list7)), composer14, 384, 2);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                GapComposer composer15 = (GapComposer) obj;
                int flags19 = (Integer) obj2;
                if (composer15.shouldExecute((flags19 & 3) != 2, flags19 & 1)) {
                    // Wraps the widget's shared content lambda in the Glance theme, with null
                    // passed as the first argument.
                    GlanceThemeKt.GlanceTheme(null, WidgetCommonKt.lambda$1660394577, composer15, 48, 1);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                GapComposer gapComposer5 = (GapComposer) obj;
                int flags20 = (Integer) obj2;
                if (!gapComposer5.shouldExecute((flags20 & 3) != 2, flags20 & 1)) {
                    gapComposer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                CoroutineContext acc2 = (CoroutineContext) obj;
                CoroutineContext$Element element2 = (CoroutineContext$Element) obj2;
                Intrinsics.checkNotNullParameter(acc2, "acc");
                Intrinsics.checkNotNullParameter(element2, "element");
                // The same step as CombinedContext.plus. The element's key is dropped from acc
                // before the element is re-added.
                CoroutineContext minusKey = acc2.minusKey(element2.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                if (minusKey != emptyContext) {
                    // Keep the continuation interceptor outermost.
                    ContinuationInterceptor$Key key = ContinuationInterceptor$Key.$$INSTANCE;
                    ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) minusKey.get(key);
                    if (continuationInterceptor == null) {
                        // With no interceptor present, the element is paired with what is left of
                        // acc.
                        return new CombinedContext(element2, minusKey);
                    }
                    CoroutineContext minusKey2 = minusKey.minusKey(key);
                    return minusKey2 == emptyContext ? new CombinedContext(continuationInterceptor, element2) : new CombinedContext(continuationInterceptor, new CombinedContext(element2, minusKey2));
                }
                // acc held only this key, so the element stands alone.
                return element2;
            case 22:
                Boolean accepted = (Boolean) obj;
                accepted.booleanValue();
                CoroutineContext$Element element3 = (CoroutineContext$Element) obj2;
                // The Boolean accumulator is returned as it is, so a fold that starts from true
                // gives true and one that starts from false gives false, whatever the elements. A
                // null acc throws when booleanValue is called.
                return accepted;
            case 23:
                // plus replaces any element with the same key, so later elements win.
                return ((CoroutineContext) obj).plus((CoroutineContext$Element) obj2);
            case 24:
                // Same step as case 23.
                return ((CoroutineContext) obj).plus((CoroutineContext$Element) obj2);
            case 25:
                // A null count throws NullPointerException when it is unboxed.
                int count = (Integer) obj;
                CoroutineContext$Element element5 = (CoroutineContext$Element) obj2;
                // Counts every element. Folding from 0 over three elements gives 3.
                return Integer.valueOf(count + 1);
            case 26:
                CoroutineContext$Element element6 = (CoroutineContext$Element) obj2;
                // Only ThreadLocalElement entries change the result. From 0: none gives 0, one
                // gives that element, two gives 2, three gives 3.
                if (element6 instanceof ThreadLocalElement) {
                    Integer count2 = obj instanceof Integer ? (Integer) obj : null;
                    // An element held as acc is not an Integer, so it counts as 1.
                    int countValue = count2 != null ? count2.intValue() : 1;
                    return countValue == 0 ? element6 : Integer.valueOf(countValue + 1);
                }
                // Elements that are not ThreadLocalElement leave the accumulator as it is, whether
                // it is a number or an element.
                return obj;
            case 27:
                ThreadLocalElement found = (ThreadLocalElement) obj;
                CoroutineContext$Element element7 = (CoroutineContext$Element) obj2;
                // Keeps the first match the fold visits and ignores later ones.
                if (found != null) {
                    return found;
                }
                // While nothing has been found, a ThreadLocalElement becomes the result and any
                // other element keeps it null. Folding from null over A, T1, T2 gives T1.
                return element7 instanceof ThreadLocalElement ? (ThreadLocalElement) element7 : null;
            default:
                // Stores each ThreadLocalElement's returned value and the element at the same
                // index, then advances i. values and elements need room for every such element, or
                // the write throws ArrayIndexOutOfBoundsException.
                ThreadState state = (ThreadState) obj;
                CoroutineContext$Element element8 = (CoroutineContext$Element) obj2;
                if (element8 instanceof ThreadLocalElement) {
                    ThreadLocalElement threadLocalElement = (ThreadLocalElement) element8;
                    // Calls the element's updateThreadContext with the saved context and stores
                    // its return value.
                    Object updateThreadContext = threadLocalElement.updateThreadContext(state.context);
                    Object[] objArr = state.values;
                    int i2 = state.i;
                    // i is read before the increment, so values[i] and elements[i] stay paired.
                    objArr[i2] = updateThreadContext;
                    ThreadLocalElement[] elements = state.elements;
                    state.i = i2 + 1;
                    elements[i2] = threadLocalElement;
                }
                // The same state object is returned so that the fold keeps writing into it.
                return state;
        }
    }
}
