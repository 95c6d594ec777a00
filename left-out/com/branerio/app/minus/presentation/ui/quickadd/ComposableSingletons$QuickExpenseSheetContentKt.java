/*
 * Builds seven ComposableLambdaImpl instances once, in the static initializer, and exposes them as
 * static final fields so every reader gets the same objects. Each instance wraps a lambda object
 * chosen by an int argument, passes false, and ends with an int key. That key matches the number
 * in the field's name, and a leading underscore in the name marks a negative key. Nothing here is
 * built lazily; all seven exist as soon as the class is initialised.
 */
package com.branerio.app.minus.presentation.ui.quickadd;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.branerio.app.minus.presentation.ui.home.ComposableSingletons$MainScreenKt$$ExternalSyntheticLambda0;
import com.branerio.app.minus.presentation.ui.settings.appearance.MockDisplayKt$$ExternalSyntheticLambda11;

/**
 * Holds the shared composable lambda instances used by the quick-add sheet content.
 */
public abstract class ComposableSingletons$QuickExpenseSheetContentKt {
    public static final int $r8$clinit = 0;
    public static final int $r8$clinit$1 = 0;
    public static final ComposableLambdaImpl lambda$1226362723;
    public static final ComposableLambdaImpl _lambda$_374687338;
    public static final ComposableLambdaImpl lambda$605560848;
    public static final ComposableLambdaImpl lambda$1360045953;
    public static final ComposableLambdaImpl lambda$1177336077;
    public static final ComposableLambdaImpl _lambda$_2025234488;
    public static final ComposableLambdaImpl lambda$410901947;

    static {
        // The wrapped lambda takes index 12 here; the MainScreenKt lambda type is also used for
        // indices 13, 14 and 15 further down.
        lambda$1226362723 =
                new ComposableLambdaImpl(
                        new ComposableSingletons$MainScreenKt$$ExternalSyntheticLambda0(12),
                        false,
                        1226362723);

        // The field name _lambda$_374687338 carries the key -374687338, which shows the
        // underscore-for-minus naming.
        _lambda$_374687338 =
                new ComposableLambdaImpl(
                        new ComposableSingletons$MainScreenKt$$ExternalSyntheticLambda0(13),
                        false,
                        -374687338);

        // The next three fields switch to the MockDisplayKt lambda type, with indices 11, 12 and
        // 13 in order.
        lambda$605560848 =
                new ComposableLambdaImpl(
                        new MockDisplayKt$$ExternalSyntheticLambda11(11),
                        false,
                        605560848);

        lambda$1360045953 =
                new ComposableLambdaImpl(
                        new MockDisplayKt$$ExternalSyntheticLambda11(12),
                        false,
                        1360045953);

        lambda$1177336077 =
                new ComposableLambdaImpl(
                        new MockDisplayKt$$ExternalSyntheticLambda11(13),
                        false,
                        1177336077);

        // Here the code goes back to the MainScreenKt lambda type with index 14, followed by index
        // 15 for the last field.
        _lambda$_2025234488 =
                new ComposableLambdaImpl(
                        new ComposableSingletons$MainScreenKt$$ExternalSyntheticLambda0(14),
                        false,
                        -2025234488);

        lambda$410901947 =
                new ComposableLambdaImpl(
                        new ComposableSingletons$MainScreenKt$$ExternalSyntheticLambda0(15),
                        false,
                        410901947);
    }
}
