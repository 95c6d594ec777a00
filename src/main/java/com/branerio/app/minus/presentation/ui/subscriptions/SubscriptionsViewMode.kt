package com.branerio.app.minus.presentation.ui.subscriptions

/** The subscriptions screen's views, in the order its content switch reads their ordinals. */
enum class SubscriptionsViewMode { CALENDAR, WEEKLY, CATEGORIES }
