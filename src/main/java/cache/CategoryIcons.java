/*
 * Process-wide static holders: both maps stay null until something assigns them, and nothing here
 * fills them.
 */
package cache;

import java.util.Map;

/** The category icons by iconId, built by the first record row that needs them. */
public final class CategoryIcons {
    public static Map<Integer, Integer> expenseIconMap;
    public static Map<Integer, Integer> incomeIconMap;

    private CategoryIcons() {
    }
}
