package com.torleto.dailycharge.model.entity;

/**
 * An entity that SyncRepository sends to the server and merges back, keyed by K.
 */
public interface SyncEntity<K> {

    K getId();

    boolean getIsSynced();

    void setIsSynced(boolean isSynced);

    boolean getIsInSync();

    void setIsInSync(boolean isInSync);
}
