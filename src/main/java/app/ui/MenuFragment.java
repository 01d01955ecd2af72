/*
 * Shows the scan menu and wires each of its nine entries to a MenuClickListener whose type picks
 * the action. The view is inflated through data binding in onCreateView; onViewCreated then
 * initializes ActivityInitializer and the preference store with the host activity before attaching
 * the listeners, so both are ready before any click can reach them.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.baoyan.scanzhaiji.R;

import org.jetbrains.annotations.NotNull;

import app.launch.ActivityInitializer;
import app.picker.PreferenceDelegate;
import app.ui.permission.FragmentCompanion;
import ui.bindings.ScanMenuBinding;

public final class MenuFragment extends Fragment {
    public static final FragmentCompanion Companion = new FragmentCompanion(null, 22);
     public ScanMenuBinding binding;

    public static MenuFragment instance;

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The fragment's own inflater is used in place of the one passed in.
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and without attaching. The root view is taken from binding.getRoot().
        binding = (ScanMenuBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_menu, null, false, null);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireActivity throws if the fragment is not attached, which it is at this point of the
        // view lifecycle.
        ActivityInitializer.Companion.init(requireActivity());
        PreferenceDelegate.preferenceStore.init(requireActivity());
        // Each type passed here must match a case in MenuClickListener.onClick; 0 to 8 each map to
        // one case, and anything else would fall to its default.
        binding.bannerImage.setOnClickListener(new MenuClickListener(this,0));
        binding.centerLayout1.setOnClickListener(new MenuClickListener(this,1));
        binding.centerLayout2.setOnClickListener(new MenuClickListener(this,2));
        binding.centerLayout3.setOnClickListener(new MenuClickListener(this,3));
        binding.centerLayout4.setOnClickListener(new MenuClickListener(this,4));
        binding.pdfLayout1.setOnClickListener(new MenuClickListener(this,5));
        binding.pdfLayout2.setOnClickListener(new MenuClickListener(this,6));
        binding.pdfLayout3.setOnClickListener(new MenuClickListener(this,7));
        binding.pdfLayout4.setOnClickListener(new MenuClickListener(this,8));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
