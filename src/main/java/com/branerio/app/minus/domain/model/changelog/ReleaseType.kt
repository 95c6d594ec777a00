package com.branerio.app.minus.domain.model.changelog

/** What a changelog entry is about. */
enum class ReleaseType { FEATURE, IMPROVEMENT, BUG_FIX }
