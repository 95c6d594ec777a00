/*
 * Holds the outcome of a CSV import as counts of imported and discarded rows plus a list of
 * errors, compared and hashed by value across all three fields.
 */
package com.branerio.app.minus.data.csv;

import java.util.ArrayList;

public final class CsvImportResult {
    public final int imported;
    public final int discarded;
    public final ArrayList errors;

    public CsvImportResult(ArrayList errors, int imported, int discarded) {
        this.imported = imported;
        this.discarded = discarded;
        this.errors = errors;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CsvImportResult)) {
            return false;
        }
        CsvImportResult csvImportResult = (CsvImportResult) other;
        return this.imported == csvImportResult.imported && this.discarded == csvImportResult.discarded && this.errors.equals(csvImportResult.errors);
    }

    @Override
    public final int hashCode() {
        // Folds the counts first, then adds the list hash; imported 2, discarded 1 and an empty
        // list give (2*31+1)*31 + 1 = 1954.
        return this.errors.hashCode() + (Integer.hashCode(this.imported) * 31 + this.discarded) * 31;
    }

    @Override
    public final String toString() {
        return "CsvImportResult(imported=" + this.imported + ", discarded=" + this.discarded + ", errors=" + this.errors + ")";
    }
}
