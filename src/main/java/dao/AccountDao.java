/*
 * Room DAO for the records table: one insert plus three LiveData queries, covering a month's rows
 * and the per-month and per-category sums for a year. AccountDaoHolder implements it by hand with
 * the same SQL text, so a query changed here must be changed there as well.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralterix.bc.accounts.bean.RecordExpendIncomeSumMonkey;
import com.ralterix.bc.accounts.bean.RecordTagIdMonkey;

import java.util.List;

import entity.AccountItem;

@Dao
public interface AccountDao {
    @Insert
    void insert(AccountItem item);

    /** The records of one month (1-based), day by day. */
    @Query("SELECT * FROM records WHERE year = :year AND month = :month ORDER BY CAST(dateDD AS INTEGER), time, id")
    LiveData<List<AccountItem>> monthRecords(int year, int month);

    /** Expense and income of each month of the year that has records. */
    @Query("SELECT month, SUM(CASE WHEN type = 1 THEN amount ELSE 0 END) AS moneyExpend,"
            + " SUM(CASE WHEN type = 2 THEN amount ELSE 0 END) AS moneyIncome"
            + " FROM records WHERE year = :year GROUP BY month ORDER BY month")
    LiveData<List<RecordExpendIncomeSumMonkey>> monthSums(int year);

    /** The year's total of each category. */
    @Query("SELECT name AS tag, iconId AS tagId, SUM(amount) AS money, type FROM records"
            + " WHERE year = :year GROUP BY type, iconId, name ORDER BY type, iconId")
    LiveData<List<RecordTagIdMonkey>> tagSums(int year);
}
