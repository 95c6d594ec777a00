/*
 * Exposes the shared two-count adder as a java.util.function.BiFunction.
 */
package com.branerio.app.minus.domain.calculator

import java.util.function.BiFunction

/** [BiFunction] view of [CategorySuggestionRankCategoriesForEntry1], adding two counts. */
class CategorySuggestionExternalSyntheticLambda0 : BiFunction<Any?, Any?, Any?> {
    /**
     * Passes both arguments through unchanged, so each must be a Number.
     */
    override fun apply(first: Any?, second: Any?): Any? =
        CategorySuggestionRankCategoriesForEntry1.invoke(first, second) as Int
}
