package com.branerio.app.minus.data.wearable

/** The app's link to a paired watch, a singleton the Dagger component builds with no arguments; the first commit gives it no behaviour. */
class WearableService
