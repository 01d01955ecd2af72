// Stand-in for Room's RoomDatabase.Builder, which no registry serves under this name: the members AccountsDataBase calls.
package r1;

import android.content.Context;

import com.ralterix.bc.accounts.db.AccountsDataBase;

public class p_2 {
    public p_2(Context context, Class<? extends AccountsDataBase> type, String name) {
    }

    public AccountsDataBase a() {
        throw new UnsupportedOperationException("the accounts database is not built yet");
    }
}
