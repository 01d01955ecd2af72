// Stand-in for androidx.collection's SimpleArrayMap under RequestHelper's kind-7 name: the served map.
package app.collection;

import androidx.collection.SimpleArrayMap;

public class SimpleBucket extends SimpleArrayMap {
}
