package com.branerio.app.minus.domain.time

/** The clock that the budget period manager is given; the code reads the system clock directly. */
class SystemTimeProvider
