package com.branerio.app.minus.domain.model

/** The length of a budget period, and the span the home screen splits the budget by. */
enum class BudgetPeriod { DAILY, WEEKLY, BIWEEKLY, MONTHLY }
