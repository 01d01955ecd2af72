/*
 * Turns per-category year totals into display rows. statistics maps each total to a Statistics row
 * in input order. It wraps the finished list in a new LiveData whose value is already set, so an
 * observer gets the rows at once. iconOf runs once per row and queries CategoryDao on every call.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralterix.bc.accounts.bean.RecordExpendIncomeSumMonkey;
import com.ralterix.bc.accounts.bean.RecordTagIdMonkey;
import com.ralterix.bc.accounts.bean.Statistics;

import java.util.ArrayList;
import java.util.List;

import dao.CategoryDao;
import entity.IconMapping;
import expense.DefaultIcons;
import income.FallbackIcons;

/**
 * The year bill's data: the year, its category totals (yearBills), its month totals
 * (yearSummary) and the category rows made of the totals (yearStatistics).
 */
public class BillViewModel extends AndroidViewModel {
    public final MutableLiveData<Integer> year = new MutableLiveData<>();
    public final MutableLiveData<List<RecordTagIdMonkey>> yearBills = new MutableLiveData<>();
    public final MutableLiveData<List<RecordExpendIncomeSumMonkey>> yearSummary = new MutableLiveData<>();
    public LiveData<List<Statistics>> yearStatistics;

    public BillViewModel(@NonNull Application application) {
        super(application);
    }

    /** One row a category: its name, its icon and its total of the year. */
    public LiveData<List<Statistics>> statistics(List<RecordTagIdMonkey> totals) {
        List<Statistics> rows = new ArrayList<>();
        for (RecordTagIdMonkey total : totals) {
            Statistics row = new Statistics();
            row.name = total.tag;
            row.icon = iconOf(total.type, total.tagId);
            row.money = total.money;
            rows.add(row);
        }
        return new MutableLiveData<>(rows);
    }

    /** The icon of a category of the "tags" table, or of the default ones when it has none. */
    private int iconOf(int type, int iconId) {
        List<IconMapping> stored = CategoryDao.getIconMappings(getApplication(), type);
        for (IconMapping category : stored) {
            if (category.iconId == iconId) {
                return category.iconRes;
            }
        }
        // Type 2 takes FallbackIcons; every other type takes DefaultIcons.
        int[] icons = type == 2 ? FallbackIcons.icons : DefaultIcons.icons;
        // The defaults apply only when type has no stored mappings at all, and only to an id
        // inside the array. With type 1, nothing stored and id 3, the result is
        // DefaultIcons.icons[3]. If mappings exist but none matches, the result is 0.
        return stored.isEmpty() && iconId < icons.length ? icons[iconId] : 0;
    }
}
