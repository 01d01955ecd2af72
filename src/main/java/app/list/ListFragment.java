/*
 * A Fragment with a public field holding its current dialog, which may be null.
 */
package app.list;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

/**
 * A list screen that shows one dialog at a time and forgets it once it is dismissed.
 */
public class ListFragment extends Fragment {
    public Dialog dialog;
}
