package com.beltavio.android.commons.data.provider.util;

/**
 * Interface for retrieving contract metadata.
 */
public interface ColumnMetadata {

    /**
     * Gets the index of the contract column
     *
     * @return index of the contract column
     */
    int getIndex();

    /**
     * Gets the type of the contract column
     *
     * @return the sqlite type of the column
     */
    String getType();

    /**
     * Gets the full column name
     *
     * @return the full column name
     */
    String getName();
}
