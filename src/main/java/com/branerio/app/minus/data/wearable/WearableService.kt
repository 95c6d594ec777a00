package com.branerio.app.minus.data.wearable

/** The app's link to a paired watch, a singleton the Dagger component builds with no arguments; it has no behaviour of its own. */
class WearableService
