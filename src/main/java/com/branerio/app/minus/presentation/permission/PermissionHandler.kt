package com.branerio.app.minus.presentation.permission

/** The app's permission helper; the activity only needs it injected before asking for a permission. */
class PermissionHandler
