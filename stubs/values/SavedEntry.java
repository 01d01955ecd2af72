// Stand-in for a saved value of a ValueStore, which no registry serves under this name: the members TaggedHandler uses.
package values;

public final class SavedEntry {
    public final Object value;
    /** Whether the store held the key when the value was saved. */
    public final boolean hadValue;

    public SavedEntry(Object value, boolean hadValue) {
        this.value = value;
        this.hadValue = hadValue;
    }
}
