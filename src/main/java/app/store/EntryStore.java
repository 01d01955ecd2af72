/*
 * Contract for a keyed store of PropertyValue entries. It supports find, put and remove by
 * PropertyKey, and reports its id, closed state, backing map and root key.
 */
package app.store;

import java.util.HashMap;

import identity.StoreId;

import pdf.core.PropertyKey;
import pdf.core.PropertyValue;

public interface EntryStore {
    void removeEntry(PropertyKey key);

    PropertyValue findEntry(PropertyKey key);

    void putEntry(PropertyKey key, PropertyValue object);

    boolean isClosed();

    StoreId getId();

    HashMap getEntryMap();

    PropertyKey getRootKey();
}
