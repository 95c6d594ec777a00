package com.branerio.app.minus.domain.model

/** Where a day's leftover goes: spread over the remaining days, or to tomorrow. */
enum class LeftoverChoice { SPREAD, TOMORROW }
