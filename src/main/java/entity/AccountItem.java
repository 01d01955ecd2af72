/*
 * Room entity for the records table. Each public field becomes a column of the same name, as the
 * open helper spells them out, and an id of 0 on insert lets Room assign the next key.
 */
package entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One bookkeeping record: type 1 is an expense and 2 an income; name and iconId are its
 * category. month is 1-based, and date, time and week are the texts a record row shows.
 */
@Entity(tableName = "records")
public class AccountItem {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int type;
    public float amount;
    public String name;
    public int iconId;
    public int year;
    public int month;
    public String dateDD;
    public String date;
    public String time;
    public String week;
}
