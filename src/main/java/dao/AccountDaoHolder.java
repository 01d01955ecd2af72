/*
 * Implements AccountDao by hand. insert runs an EntityInsertionAdapter inside a transaction, and
 * every query hands its SQL and arguments to rows, which wraps them in LiveData tied to the
 * records table's invalidation tracker. rows copies each result column into the public field of
 * the same name by reflection, so SQL aliases and bean field names must stay in step.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralterix.bc.accounts.bean.RecordExpendIncomeSumMonkey;
import com.ralterix.bc.accounts.bean.RecordTagIdMonkey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import entity.AccountItem;

/**
 * The record DAO of the bookkeeping database: AccountDao's insert and queries on the "records"
 * table, each query's rows read into the public fields named by its columns and watched as LiveData.
 */
public final class AccountDaoHolder implements AccountDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<AccountItem> insertionAdapter;

    public AccountDaoHolder(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<AccountItem>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) stores NULL for an item whose id is 0, leaving the id to the
                // table's column rules; INSERT OR ABORT makes a clash, such as a duplicate
                // non-zero id, throw.
                return "INSERT OR ABORT INTO `records` (`id`,`type`,`amount`,`name`,`iconId`,`year`,`month`,`dateDD`,`date`,`time`,`week`)"
                        + " VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AccountItem item) {
                // Values follow the column list in createQuery one for one, so a new column must
                // be added at the same position in both.
                SimpleSQLiteQuery.bind(statement, new Object[]{item.id, item.type, item.amount, item.name, item.iconId,
                        item.year, item.month, item.dateDD, item.date, item.time, item.week});
            }
        };
    }

    @Override
    public void insert(AccountItem item) {
        database.assertNotSuspendingTransaction();
        // If insertionAdapter.insert throws, setTransactionSuccessful is skipped and
        // endTransaction in finally rolls the insert back.
        database.beginTransaction();
        try {
            insertionAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<AccountItem>> monthRecords(int year, int month) {
        return rows(AccountItem.class, "SELECT * FROM records WHERE year = ? AND month = ? ORDER BY CAST(dateDD AS INTEGER), time, id",
                year, month);
    }

    @Override
    public LiveData<List<RecordExpendIncomeSumMonkey>> monthSums(int year) {
        return rows(RecordExpendIncomeSumMonkey.class, "SELECT month, SUM(CASE WHEN type = 1 THEN amount ELSE 0 END) AS moneyExpend,"
                + " SUM(CASE WHEN type = 2 THEN amount ELSE 0 END) AS moneyIncome"
                + " FROM records WHERE year = ? GROUP BY month ORDER BY month", year);
    }

    @Override
    public LiveData<List<RecordTagIdMonkey>> tagSums(int year) {
        return rows(RecordTagIdMonkey.class, "SELECT name AS tag, iconId AS tagId, SUM(amount) AS money, type FROM records"
                + " WHERE year = ? GROUP BY type, iconId, name ORDER BY type, iconId", year);
    }

    /** The query's rows, read again each time "records" changes while the LiveData is observed. */
    private <T> LiveData<List<T>> rows(Class<T> type, String sql, Object... arguments) {
        // Only the records table is watched, and false means the query does not run inside a
        // transaction; each recomputation runs the callable below afresh.
        return database.getInvalidationTracker().createLiveData(new String[]{"records"}, false, () -> {
            List<T> rows = new ArrayList<>();
            try (Cursor cursor = database.query(new SimpleSQLiteQuery(sql, arguments), null)) {
                while (cursor.moveToNext()) {
                    // Each row type needs an accessible no-argument constructor, or newInstance
                    // throws.
                    T row = type.getDeclaredConstructor().newInstance();
                    for (int column = 0; column < cursor.getColumnCount(); column++) {
                        // getField finds only public fields, so every column name, including
                        // aliases such as moneyExpend or tagId, must match a public field of the
                        // row type exactly.
                        Field field = type.getField(cursor.getColumnName(column));
                        // Only int and float fields get typed reads; any other field receives the
                        // column as a string, so a field of another primitive type would fail in
                        // set.
                        if (field.getType() == int.class) {
                            field.setInt(row, cursor.getInt(column));
                        } else if (field.getType() == float.class) {
                            field.setFloat(row, cursor.getFloat(column));
                        } else {
                            field.set(row, cursor.getString(column));
                        }
                    }
                    rows.add(row);
                }
            }
            // No matching rows yields an empty list, never null.
            return rows;
        });
    }
}
