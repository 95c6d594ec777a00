/*
 * Adds two counts as a callable object that also carries reflection metadata naming Int.plus.
 */
package com.branerio.app.minus.domain.calculator

import kotlin.jvm.internal.FunctionReferenceImpl

/** Reference to [Int.plus], adding two ranking counts. */
object CategorySuggestionRankCategoriesForEntry1 :
    FunctionReferenceImpl(2, Int::class.javaPrimitiveType, "plus", "plus(I)I", 0),
    Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        // Each argument must be a Number and is cut to Int, so 2.7 and 3 give 5.
        val firstValue = (first as Number).toInt()
        return (second as Number).toInt() + firstValue
    }
}
