package com.branerio.app.minus.domain.model

/**
 * What happens to money left when a period ends: ask each time, spread it over the next period,
 * or add it to the next period's first day.
 */
enum class RemainingBudgetStrategy { ASK_ALWAYS, SPLIT_EQUALLY, ADD_TO_FIRST_DAY }
