/*
 * Helpers that set the activity's ready and done flags to true.
 */
package com.branerio.app.minus.presentation

internal fun MainActivity.markReady() {
    isReady.value = true
}

internal fun MainActivity.markDone() {
    isDone.value = true
}
