/*
 * Looks up the PropertyValue stored for a given PropertyKey.
 */
package app.store;

import pdf.core.PropertyKey;
import pdf.core.PropertyValue;

public interface EntryResolver {
    PropertyValue resolve(PropertyKey key);
}
