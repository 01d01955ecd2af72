// Stand-in for RxJava's OpenHashSet, whose fields and helpers RxJava keeps package-private: the members DisposableHolder uses.
package util;

/**
 * A set in one array, probed linearly from the key's mixed hash; it grows before it fills, so
 * a probe always meets an empty slot.
 */
public final class ObjectHashSet {
    public Object[] keys = new Object[16];
    public int mask = 15;
    public int size;

    public static int mix(int x) {
        int h = x * 0x9E3779B9;
        return h ^ (h >>> 16);
    }

    public boolean add(Object value) {
        int pos = mix(value.hashCode()) & mask;
        for (Object current; (current = keys[pos]) != null; pos = pos + 1 & mask) {
            if (current.equals(value)) {
                return false;
            }
        }
        keys[pos] = value;
        if (++size > mask * 3 / 4) {
            Object[] old = keys;
            keys = new Object[old.length * 2];
            mask = keys.length - 1;
            size = 0;
            for (Object key : old) {
                if (key != null) {
                    add(key);
                }
            }
        }
        return true;
    }

    /**
     * Empties slot pos and moves back each later entry of the run that a probe from its own
     * slot would no longer reach.
     */
    public boolean removeEntry(int pos, Object[] keys, int mask) {
        size--;
        for (;;) {
            int last = pos;
            Object current;
            for (pos = pos + 1 & mask; ; pos = pos + 1 & mask) {
                current = keys[pos];
                if (current == null) {
                    keys[last] = null;
                    return true;
                }
                int slot = mix(current.hashCode()) & mask;
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    break;
                }
            }
            keys[last] = current;
        }
    }
}
