package com.branerio.app.minus.data.repository;

/**
 * Interface with no members; it declares nothing for callers to use.
 */
public interface SettingsRepository {
}
