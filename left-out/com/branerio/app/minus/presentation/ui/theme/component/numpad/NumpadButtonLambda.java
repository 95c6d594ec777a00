/*
 * Emits the body of a numpad button: a full-size Box with a rectangular background in the captured
 * color, centred alignment and up to three optional children. invoke first asks the composer
 * whether it must run at all. It then creates or reuses the Box layout node and emits, in order, a
 * custom content slot, a text label and a 32 dp icon. Each child sits in its own replace group, so
 * switching one between null and non-null leaves the others' slots intact. The slot and the label
 * both get a style from interpolateToEmphasized, fed with the normal and emphasized styles, the
 * State's current progress and the emphasize flag.
 */
package com.branerio.app.minus.presentation.ui.theme.component.numpad;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Stack;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment$Companion;
import androidx.compose.ui.FrameRateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier$Companion;
import androidx.compose.ui.graphics.BrushKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode$Companion;
import androidx.compose.ui.node.LayoutNode$Companion$Constructor$1;
import androidx.compose.ui.text.TextStyle;
import androidx.core.os.HandlerCompat;

import coil.util._Collections;

import com.branerio.app.minus.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class NumpadButtonLambda implements Function2 {
    public final long f$0;
    public final Modifier f$1;
    public final Function4 f$2;
    public final long f$3;
    public final TextStyle f$4;
    public final TextStyle f$5;
    public final boolean f$6;
    public final String f$7;
    public final ImageVector f$8;
    /**
     * Progress value read through getValue on each run, so this body is recomposed whenever that
     * State changes.
     */
    public final State f$9;

    public NumpadButtonLambda(long backgroundColor, Modifier modifier, Function4 content, long contentColor, TextStyle textStyle, TextStyle emphasizedTextStyle, boolean emphasize, String text, ImageVector icon, State emphasisProgress) {
        this.f$0 = backgroundColor;
        this.f$1 = modifier;
        this.f$2 = content;
        this.f$3 = contentColor;
        this.f$4 = textStyle;
        this.f$5 = emphasizedTextStyle;
        this.f$6 = emphasize;
        this.f$7 = text;
        this.f$8 = icon;
        this.f$9 = emphasisProgress;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Low bits equal to 2 mean the caller reported no change. With the force bit,
        // shouldExecute decides whether the body can be skipped.
        boolean parametersChanged = (changed & 3) != 2;
        int forceFlag = changed & 1;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.shouldExecute(parametersChanged, forceFlag)) {
            RectangleShapeKt$RectangleShape$1 rectangleShape = BrushKt.RectangleShape;
            Modifier$Companion companion = Modifier$Companion.$$INSTANCE;
            // Background and full-size fill come first, and the caller's modifier is chained after
            // them. Padding in f$1 would therefore sit inside the coloured area.
            Modifier modifierThen = SizeKt.fillMaxSize(ImageKt.background_bw27NRU(companion, this.f$0, rectangleShape), 1.0F).then(this.f$1);
            // Box measure policy with centred alignment. The false argument means minimum
            // constraints are not propagated to the children.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment$Companion.Center, false);
            int compositeKeyHash = Long.hashCode(gapComposer.compositeKeyHashCode);
            PersistentCompositionLocalMap compositionLocalMap = gapComposer.currentCompositionLocalScope();
            Modifier materializedModifier = FrameRateKt.materializeModifier(composer, modifierThen);
            LayoutNode$Companion$Constructor$1 constructor = ComposeUiNode$Companion.Constructor;
            // On the first composition a new node is created. On later runs the existing node is
            // reused.
            gapComposer.startReusableNode();
            if (gapComposer.inserting) {
                gapComposer.createNode(constructor);
            } else {
                gapComposer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written into the node
            // before any child is emitted.
            Stack.set_impl(composer, measurePolicy, ComposeUiNode$Companion.SetMeasurePolicy);
            Stack.set_impl(composer, compositionLocalMap, ComposeUiNode$Companion.SetResolvedCompositionLocals);
            Stack.set_impl(composer, compositeKeyHash, ComposeUiNode$Companion.SetCompositeKeyHash);
            Stack.reconcile_impl(composer, ComposeUiNode$Companion.ApplyOnDeactivatedNodeAssertion);
            Stack.set_impl(composer, materializedModifier, ComposeUiNode$Companion.SetModifier);
            Function4 function4 = this.f$2;
            if (function4 != null) {
                // Each present child uses its own group key. The empty branch uses 657732078 in
                // all three places.
                gapComposer.startReplaceGroup(663921786);
                // The slot receives the content color wrapped as Color and the blended style, with
                // changed mask 0.
                function4.invoke(new Color(this.f$3), _Collections.interpolateToEmphasized(this.f$4, this.f$5, ((Number) this.f$9.getValue()).floatValue(), this.f$6, composer), composer, 0);
            } else {
                gapComposer.startReplaceGroup(657732078);
            }
            // Closes whichever replace group the slot branch opened.
            gapComposer.end(false);
            String str = this.f$7;
            if (str != null) {
                gapComposer.startReplaceGroup(664309193);
                // Label is drawn in the content color with the same blended style the slot gets.
                TextKt.Text_Nvy7gAk(str, null, this.f$3, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, _Collections.interpolateToEmphasized(this.f$4, this.f$5, ((Number) this.f$9.getValue()).floatValue(), this.f$6, composer), composer, 0, 24576, 114682);
                gapComposer.end(false);
            } else {
                gapComposer.startReplaceGroup(657732078);
                gapComposer.end(false);
            }
            ImageVector imageVector = this.f$8;
            if (imageVector != null) {
                gapComposer.startReplaceGroup(664752896);
                Modifier modifierSize = SizeKt.size_3ABfNKs(companion, 32);
                // Icon is fixed at 32 dp and tinted with the content color. Its content
                // description is the numpad_action string resource.
                IconKt.Icon_ww6aTOc(imageVector, HandlerCompat.stringResource(R.string.numpad_action, composer), modifierSize, this.f$3, composer, 384, 0);
            } else {
                gapComposer.startReplaceGroup(657732078);
            }
            gapComposer.end(false);
            // Closes the Box node started by startReusableNode. true marks the group as a node.
            gapComposer.end(true);
        } else {
            // Nothing changed and no force bit: the previously composed group is kept as is.
            gapComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
