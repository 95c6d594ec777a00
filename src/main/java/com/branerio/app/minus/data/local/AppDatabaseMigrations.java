/*
 * Gathers eleven schema migration objects as static constants, each covering one version step from
 * its first to its second constructor argument. All are built once, in the static initializer,
 * when the class is first loaded, and every one is an instance of the same migration class, told
 * apart only by its arguments.
 */
package com.branerio.app.minus.data.local;

public abstract class AppDatabaseMigrations {
    public static final AppDatabase_AutoMigration_16_17_Impl MIGRATION_10_11;
    public static final AppDatabase_AutoMigration_16_17_Impl MIGRATION_11_12;
    public static final AppDatabase_AutoMigration_16_17_Impl MIGRATION_12_13;
    public static final AppDatabase_AutoMigration_16_17_Impl MIGRATION_13_14;
    public static final AppDatabase_AutoMigration_16_17_Impl MIGRATION_14_15;
    public static final AppDatabase_AutoMigration_16_17_Impl MIGRATION_15_16;
    public static final AppDatabase_AutoMigration_16_17_Impl MIGRATION_19_20;
    public static final AppDatabase_AutoMigration_16_17_Impl MIGRATION_20_21;
    public static final AppDatabase_AutoMigration_16_17_Impl MIGRATION_6_7;
    public static final AppDatabase_AutoMigration_16_17_Impl MIGRATION_8_9;
    public static final AppDatabase_AutoMigration_16_17_Impl MIGRATION_9_10;

    static {
        // Each field name repeats its first two arguments, and the third argument takes each value
        // from 1 to 11 exactly once across the eleven constants.
        MIGRATION_6_7 = new AppDatabase_AutoMigration_16_17_Impl(6, 7, 9);
        MIGRATION_8_9 = new AppDatabase_AutoMigration_16_17_Impl(8, 9, 10);
        MIGRATION_9_10 = new AppDatabase_AutoMigration_16_17_Impl(9, 10, 11);
        MIGRATION_10_11 = new AppDatabase_AutoMigration_16_17_Impl(10, 11, 1);
        MIGRATION_11_12 = new AppDatabase_AutoMigration_16_17_Impl(11, 12, 2);
        MIGRATION_12_13 = new AppDatabase_AutoMigration_16_17_Impl(12, 13, 3);
        MIGRATION_13_14 = new AppDatabase_AutoMigration_16_17_Impl(13, 14, 4);
        MIGRATION_14_15 = new AppDatabase_AutoMigration_16_17_Impl(14, 15, 5);
        MIGRATION_15_16 = new AppDatabase_AutoMigration_16_17_Impl(15, 16, 6);
        MIGRATION_19_20 = new AppDatabase_AutoMigration_16_17_Impl(19, 20, 7);
        MIGRATION_20_21 = new AppDatabase_AutoMigration_16_17_Impl(20, 21, 8);
    }
}
