package com.branerio.app.minus.domain.model

/** The window a category limit counts over: the current week, or the whole budget period. */
enum class CategoryLimitUnit { WEEKLY, PERIOD }
