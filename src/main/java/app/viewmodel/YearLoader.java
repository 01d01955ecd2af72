/*
 * A one-argument function from a year to a query result of the accounts DAO. apply casts its
 * argument to Integer, so any other type fails with ClassCastException. mode is fixed at
 * construction, and each call fetches the database instance and returns the DAO's result as it is.
 */
package app.viewmodel;

import android.content.Context;

import com.ralterix.bc.accounts.db.AccountsDataBase;

import androidx.arch.core.util.Function;

/** Loads a year's totals: by category for mode 1, by month for any other mode. */
public final class YearLoader implements Function {
    public final BillViewModel viewModel;
    public final Context context;
    public final int mode;

    public YearLoader(BillViewModel viewModel, Context context, int mode) {
        this.viewModel = viewModel;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public Object apply(Object year) {
        if (mode == 1) {
            return AccountsDataBase.getInstance(context).accountDao().tagSums((Integer) year);
        }
        return AccountsDataBase.getInstance(context).accountDao().monthSums((Integer) year);
    }
}
