/*
 * Holds ten shared composable lambdas, created once when the class is initialised and then read
 * through its public static fields. Each field wraps a SubscriptionsKt$$ExternalSyntheticLambda13,
 * built with its own integer argument, inside a ComposableLambdaImpl whose last argument repeats
 * the number in the field's name. All of them are final and set only in the static block, so every
 * reader gets the same objects.
 */
package com.branerio.app.minus.presentation.ui.settings.widgets;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.branerio.app.minus.presentation.ui.subscriptions.SubscriptionsKt$$ExternalSyntheticLambda13;

public abstract class ComposableSingletons$WidgetGallerySheetKt {
    public static final ComposableLambdaImpl lambda$586564914;
    public static final ComposableLambdaImpl lambda$621388851;
    public static final ComposableLambdaImpl lambda$656212788;
    public static final ComposableLambdaImpl lambda$691036725;
    public static final ComposableLambdaImpl lambda$725860662;
    public static final ComposableLambdaImpl lambda$760684599;
    public static final ComposableLambdaImpl lambda$795508536;
    public static final ComposableLambdaImpl lambda$830332473;
    public static final ComposableLambdaImpl lambda$865156410;
    public static final ComposableLambdaImpl lambda$899980347;

    static {
        // The integer arguments do not follow field order. The 586564914 field takes 8, the
        // 899980347 field takes 9, and the eight fields between them take 11 through 18 in order.
        // Every instance is built with false as its middle argument.
        lambda$586564914 = new ComposableLambdaImpl(new SubscriptionsKt$$ExternalSyntheticLambda13(8), false, 586564914);
        lambda$621388851 = new ComposableLambdaImpl(new SubscriptionsKt$$ExternalSyntheticLambda13(11), false, 621388851);
        lambda$656212788 = new ComposableLambdaImpl(new SubscriptionsKt$$ExternalSyntheticLambda13(12), false, 656212788);
        lambda$691036725 = new ComposableLambdaImpl(new SubscriptionsKt$$ExternalSyntheticLambda13(13), false, 691036725);
        lambda$725860662 = new ComposableLambdaImpl(new SubscriptionsKt$$ExternalSyntheticLambda13(14), false, 725860662);
        lambda$760684599 = new ComposableLambdaImpl(new SubscriptionsKt$$ExternalSyntheticLambda13(15), false, 760684599);
        lambda$795508536 = new ComposableLambdaImpl(new SubscriptionsKt$$ExternalSyntheticLambda13(16), false, 795508536);
        lambda$830332473 = new ComposableLambdaImpl(new SubscriptionsKt$$ExternalSyntheticLambda13(17), false, 830332473);
        lambda$865156410 = new ComposableLambdaImpl(new SubscriptionsKt$$ExternalSyntheticLambda13(18), false, 865156410);
        lambda$899980347 = new ComposableLambdaImpl(new SubscriptionsKt$$ExternalSyntheticLambda13(9), false, 899980347);
        new ComposableLambdaImpl(new SubscriptionsKt$$ExternalSyntheticLambda13(10), false, 486213255);
    }
}
