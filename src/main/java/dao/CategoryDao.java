/*
 * Static helper that reads name, iconId and iconRes of each tags row of one type into new
 * IconMapping objects. Because it queries the readable database directly, the read runs
 * synchronously on the calling thread and nothing observes later changes.
 */
package dao;

import android.content.Context;
import android.database.Cursor;

import com.ralterix.bc.accounts.db.AccountsDataBase;

import java.util.ArrayList;
import java.util.List;

import entity.IconMapping;

/**
 * Reads the categories of the "tags" table straight through the open helper, so that record
 * rows can look their icons up while they are bound.
 */
public final class CategoryDao {

    private CategoryDao() {
    }

    /**
     * A type with no rows yields an empty list.
     */
    public static List<IconMapping> getCategories(Context context, int type) {
        List<IconMapping> categories = new ArrayList<>();
        try (Cursor cursor = AccountsDataBase.getInstance(context).getOpenHelper().getReadableDatabase()
                .query("SELECT name, iconId, iconRes FROM tags WHERE type = ?", new Object[]{type})) {
            while (cursor.moveToNext()) {
                IconMapping category = new IconMapping();
                category.name = cursor.getString(0);
                category.type = type;
                category.iconId = cursor.getInt(1);
                category.iconRes = cursor.getInt(2);
                categories.add(category);
            }
        }
        return categories;
    }

    /**
     * Same query and result as getCategories, under a second name.
     */
    public static List<IconMapping> getIconMappings(Context context, int type) {
        return getCategories(context, type);
    }
}
