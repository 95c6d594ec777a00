package com.branerio.app.minus.domain.calculator

/** How a category's spending compares with an even burn-down of its limit. */
enum class CategoryLimitPace { ON_TRACK, AHEAD, OVER }
