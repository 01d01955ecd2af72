package app.ui;

import androidx.fragment.app.Fragment;

/**
 * The screen that adds an account record: the members the record insert uses (a placeholder
 * that the bookkeeping screens complete).
 */
public class AccountFragment extends Fragment {
    public static int TAG;
    public Adapter adapter;

    public static class Adapter {
        public void refresh() {
        }
    }
}
