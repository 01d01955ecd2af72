/*
 * Empty abstract Fragment base that both settings fragments extend.
 */
package app.settings;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
