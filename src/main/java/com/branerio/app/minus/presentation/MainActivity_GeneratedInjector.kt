package com.branerio.app.minus.presentation

/** Implemented by the activity component: fills [MainActivity]'s injected fields. */
interface MainActivity_GeneratedInjector {
    fun injectMainActivity(mainActivity: MainActivity)
}
