/*
 * records is a switchMap on month alone: each new month starts a monthRecords query with whatever
 * year holds at that moment. Changing only year starts no query, which is why show sets year
 * before month. Both are setValue calls, so show must run on the main thread.
 */
package calendar;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ralterix.bc.accounts.db.AccountsDataBase;

import java.util.List;

import entity.AccountItem;

/** The shown year and month (1-based) and their records, which follow the month. */
public class CalendarViewModel extends AndroidViewModel {
    public final MutableLiveData<Integer> year = new MutableLiveData<>();
    public final MutableLiveData<Integer> month = new MutableLiveData<>();
    public final LiveData<List<AccountItem>> records;

    public CalendarViewModel(@NonNull Application application) {
        super(application);
        records = Transformations.switchMap(month, shownMonth ->
                AccountsDataBase.getInstance(application).accountDao().monthRecords(year.getValue(), shownMonth));
    }

    /** Shows the records of year and month (1-based). */
    public void show(int shownYear, int shownMonth) {
        year.setValue(shownYear);
        month.setValue(shownMonth);
    }
}
