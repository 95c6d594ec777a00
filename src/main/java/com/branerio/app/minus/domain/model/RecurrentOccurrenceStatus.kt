package com.branerio.app.minus.domain.model

/** What happened to one charge of a recurring entry. */
enum class RecurrentOccurrenceStatus { PAID, SKIPPED }
