package com.branerio.app.minus.domain.model

/** How often a recurring entry is charged; the order is the one the pickers show. */
enum class RecurrentFrequency { WEEKLY, BIWEEKLY, MONTHLY, ONCE }
