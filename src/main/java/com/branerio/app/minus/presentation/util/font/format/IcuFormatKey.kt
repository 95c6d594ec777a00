/*
 * Key for the ICU date format cache: two keys are equal when pattern, locale and time zone ID all
 * match, so each combination reuses one cached SimpleDateFormat.
 */
package com.branerio.app.minus.presentation.util.font.format

import java.util.Locale

class IcuFormatKey(
    val pattern: String,
    val timeZone: String,
    val locale: Locale,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IcuFormatKey) return false

        if (pattern != other.pattern) return false
        if (locale != other.locale) return false
        if (timeZone != other.timeZone) return false

        return true
    }

    /**
     * Hashes the same three fields as equals, so equal keys find the same map entry.
     */
    override fun hashCode(): Int {
        var result = pattern.hashCode()
        result = 31 * result + locale.hashCode()
        result = 31 * result + timeZone.hashCode()
        return result
    }

    override fun toString(): String {
        return "IcuFormatKey(pattern=$pattern, locale=$locale, timeZone=$timeZone)"
    }
}
