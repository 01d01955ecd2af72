/*
 * Room entity for the tags table; the fields map to its columns by name, and id 0 on insert lets
 * Room pick the key.
 */
package entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A category of the "tags" table: its name, its type (1 expense, 2 income), the iconId that
 * records keep and the drawable shown for it.
 */
@Entity(tableName = "tags")
public class IconMapping {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
    public int type;
    public int iconId;
    public int iconRes;
}
