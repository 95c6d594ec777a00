/*
 * Stores every argument of one of two composable calls and replays that call when Compose invokes
 * it with a Composer. A final id, fixed by whichever constructor ran, picks the branch in invoke.
 * The shared Object fields hold different types per id, and the casts in invoke depend on each
 * constructor filling them with the matching types. The second argument of invoke is never read
 * and the result is always Unit.
 */
package com.branerio.app.minus.presentation.ui.theme.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.branerio.app.minus.presentation.ui.subscriptions.DueTodayCardKt;
import com.branerio.app.minus.presentation.util.HarmonizedColorPalette;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback shared by CategoryAmount (id 0) and SubscriptionsWeeklyDayPill (id 1).
public final class CategoryAmountLambda implements Function2 {
    /**
     * Only two values occur: 0 from the first constructor and 1 from the second.
     */
    public final int lambdaId;
    /**
     * Holds a String title for id 0 or a LocalDate for id 1.
     */
    public final Object titleOrDate;
    public final Modifier modifier;
    /**
     * Holds a BigDecimal amount for id 0 or a List of items for id 1.
     */
    public final Object amountOrItems;
    public final boolean primaryFlag;
    /**
     * Holds a HarmonizedColorPalette for id 0 or a Shape for id 1.
     */
    public final Object paletteOrShape;
    /**
     * Holds a String label for id 0 or a Locale for id 1.
     */
    public final Serializable labelOrLocale;
    public final boolean secondaryFlag;
    public final Function0 action;

    /**
     * Builds the id 0 instance that replays CategoryAmount.
     */
    public CategoryAmountLambda(String title, Modifier modifier, BigDecimal amount, boolean primaryFlag,
            HarmonizedColorPalette palette, String label, boolean secondaryFlag, Function0 action, int changed) {
        this.lambdaId = 0;
        this.titleOrDate = title;
        this.modifier = modifier;
        this.amountOrItems = amount;
        this.primaryFlag = primaryFlag;
        this.paletteOrShape = palette;
        this.labelOrLocale = label;
        this.secondaryFlag = secondaryFlag;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any id other than 0 takes the default branch, and only the second constructor produces
        // such an id.
        switch (this.lambdaId) {
            case 0: {
                // These casts cannot fail, because id 0 is set only by the constructor that stores
                // exactly these types.
                String title = (String) this.titleOrDate;
                BigDecimal amount = (BigDecimal) this.amountOrItems;
                HarmonizedColorPalette palette = (HarmonizedColorPalette) this.paletteOrShape;
                String label = (String) this.labelOrLocale;
                Composer composer = (Composer) obj;
                int updateChangedFlags = Stack.updateChangedFlags(1);
                // Arguments go back in CategoryAmount's order, with the modifier second and the
                // action just before the composer.
                StatCardKt.CategoryAmount(title, this.modifier, amount, this.primaryFlag, palette, label,
                        this.secondaryFlag, this.action, composer, updateChangedFlags);
                break;
            }
            default: {
                // Reverses the slot mapping of the id 1 constructor: the date sits in titleOrDate
                // and the locale in labelOrLocale.
                LocalDate date = (LocalDate) this.titleOrDate;
                Locale locale = (Locale) this.labelOrLocale;
                List items = (List) this.amountOrItems;
                Shape shape = (Shape) this.paletteOrShape;
                Composer composer = (Composer) obj;
                int updateChangedFlags = Stack.updateChangedFlags(1);
                // SubscriptionsWeeklyDayPill takes the modifier after the action, so the order
                // here differs from the first branch.
                DueTodayCardKt.SubscriptionsWeeklyDayPill(date, locale, items, this.primaryFlag, this.secondaryFlag,
                        shape, this.action, this.modifier, composer, updateChangedFlags);
                break;
            }
        }
        // Function2 must return an Object, so Unit stands for no result.
        return Unit.INSTANCE;
    }

    /**
     * Builds the id 1 instance that replays SubscriptionsWeeklyDayPill, putting each argument into
     * the shared slot that the default branch reads back.
     */
    public CategoryAmountLambda(LocalDate date, Locale locale, List items, boolean primaryFlag, boolean secondaryFlag,
            Shape shape, Function0 action, Modifier modifier, int changed) {
        this.lambdaId = 1;
        this.titleOrDate = date;
        this.labelOrLocale = locale;
        this.amountOrItems = items;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.paletteOrShape = shape;
        this.action = action;
        this.modifier = modifier;
    }
}
