// Stand-in for a store of values by integer key, which no registry serves under this name: the members TaggedHandler uses.
package values;

import java.util.HashMap;
import java.util.Map;

public class ValueStore {
    public final Map<Integer, Object> values = new HashMap<>();

    public Object getValue(int key) {
        return values.get(key);
    }
}
