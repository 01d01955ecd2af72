/*
 * Supplies Room's open helper with the bookkeeping schema. createAllTables builds the records and
 * tags tables and the master table, and dropAllTables removes the two data tables. onOpen hands
 * each opened connection to the AccountsDataBase given at construction. The version goes to the
 * base class, which uses it for upgrade decisions.
 */
package delegates;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ralterix.bc.accounts.db.AccountsDataBase;

/**
 * The bookkeeping database's schema for Room's open helper: the "records" and "tags" tables of
 * the entities entity.AccountItem and entity.IconMapping, stamped with the database's identity hash.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {

    private final AccountsDataBase database;

    public OpenHelperDelegate(AccountsDataBase database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Columns mirror AccountItem's fields one for one; IF NOT EXISTS lets a repeated call
        // leave existing data alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS `records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL,"
                + " `amount` REAL NOT NULL, `name` TEXT, `iconId` INTEGER NOT NULL, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL,"
                + " `dateDD` TEXT, `date` TEXT, `time` TEXT, `week` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT,"
                + " `type` INTEGER NOT NULL, `iconId` INTEGER NOT NULL, `iconRes` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps a single row, so writing the hash again
        // overwrites it instead of adding a second.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b46cf207a9d1e3d6b5cf177b4967175c')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `records`");
        db.execSQL("DROP TABLE IF EXISTS `tags`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.opened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
