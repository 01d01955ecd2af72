package app.ui;

import androidx.fragment.app.Fragment;

/**
 * Entry fragment of the photo blender, whose button opens FirstEditPageActivity.
 */
public class EditEntryFragment extends Fragment {
}
