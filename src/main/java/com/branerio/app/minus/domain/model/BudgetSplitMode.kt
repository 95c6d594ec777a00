package com.branerio.app.minus.domain.model

/** How the period budget is shared out over its days; the order matches the descriptions shown. */
enum class BudgetSplitMode { STATIC, DYNAMIC, CARRY_OVER, ASK_ME }
