/*
 * Plain Fragment subclass with no added members or behaviour.
 */
package app.gallery;

import androidx.fragment.app.Fragment;

public class ScanFragment extends Fragment {
}
