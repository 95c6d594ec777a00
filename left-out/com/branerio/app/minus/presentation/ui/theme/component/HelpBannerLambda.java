/*
 * Captures the arguments of one of two composables that share the same description, icon, icon
 * color and flag values, and calls it again when invoked with a Composer. The id set by the
 * constructor chooses between HelpBanner_yrwZFoE and TooltipIconButton_yrwZFoE. Only textOrAction
 * changes type between the two, and the stored changed and defaults values are passed back on each
 * call.
 */
package com.branerio.app.minus.presentation.ui.theme.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.AnnotatedString;

import com.branerio.app.minus.presentation.ui.editor.sheets.BudgetPeriodSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback shared by HelpBanner (id 0) and TooltipIconButton (id 1).
public final class HelpBannerLambda implements Function2 {
    /**
     * 0 for HelpBanner, 1 for TooltipIconButton.
     */
    public final int lambdaId;
    /**
     * An AnnotatedString when the id is 0, a Function0 click action when the id is 1.
     */
    public final Object textOrAction;
    public final Modifier modifier;
    public final String contentDescription;
    public final ImageVector icon;
    public final long iconColor;
    /**
     * Change flags captured at construction; invoke sets bit 1 on them before passing them on.
     */
    public final int changed;
    /**
     * Forwarded unchanged as the last argument of either call.
     */
    public final int defaults;

    public HelpBannerLambda(AnnotatedString text, Modifier modifier, String contentDescription, ImageVector icon,
            long iconColor, int changed, int defaults) {
        this.lambdaId = 0;
        this.textOrAction = text;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.icon = icon;
        this.iconColor = iconColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0: {
                AnnotatedString text = (AnnotatedString) this.textOrAction;
                Composer composer = (Composer) obj;
                // OR-ing 1 into the stored flags sets the lowest bit before the update; stored
                // flags of 6, for example, become 7.
                int updateChangedFlags = Stack.updateChangedFlags(this.changed | 1);
                // Text comes first and the icon color last before the composer, following
                // HelpBanner's parameter order.
                StatCardKt.HelpBanner_yrwZFoE(text, this.modifier, this.contentDescription, this.icon, this.iconColor,
                        composer, updateChangedFlags, this.defaults);
                break;
            }
            default: {
                Function0 action = (Function0) this.textOrAction;
                Composer composer = (Composer) obj;
                int updateChangedFlags = Stack.updateChangedFlags(this.changed | 1);
                // TooltipIconButton takes the description first and the action before the
                // modifier, so the order differs from the HelpBanner branch.
                BudgetPeriodSheetKt.TooltipIconButton_yrwZFoE(this.contentDescription, this.icon, action, this.modifier,
                        this.iconColor, composer, updateChangedFlags, this.defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 1 constructor; the action goes into the same slot that the id 0 constructor fills with
     * the text.
     */
    public HelpBannerLambda(String contentDescription, ImageVector icon, Function0 action, Modifier modifier,
            long iconColor, int changed, int defaults) {
        this.lambdaId = 1;
        this.contentDescription = contentDescription;
        this.icon = icon;
        this.textOrAction = action;
        this.modifier = modifier;
        this.iconColor = iconColor;
        this.changed = changed;
        this.defaults = defaults;
    }
}
