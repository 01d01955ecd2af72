/*
 * Defers a subclass's loadData until its view exists and the fragment is visible, whichever comes
 * last. onCreateView takes createView's result or inflates getLayoutId, calls initViewModel, then
 * marks the view created; onResume and setUserVisibleHint mark visibility. Both paths meet in
 * loadIfReady, which clears both flags after loading so loadData runs once per created view.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class LazyFragment extends Fragment {

    public View rootView;
    public boolean viewCreated;
    public boolean userVisible;

    public LazyFragment() {
        viewCreated = false;
        userVisible = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createView();
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        // initViewModel runs before the view is marked created, so loadData always finds its view
        // model.
        initViewModel();
        viewCreated = true;
        loadIfReady();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        userVisible = true;
        loadIfReady();
        // Visibility set here lasts only for this one check; if the view is not created yet it is
        // dropped and loading waits for a visible hint.
        userVisible = false;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            userVisible = true;
            loadIfReady();
        } else {
            userVisible = false;
        }
    }

    // Calls loadData once the view exists and the fragment is visible, then resets both flags
    public final void loadIfReady() {
        if (viewCreated && userVisible) {
            loadData();
            viewCreated = false;
            userVisible = false;
        }
    }

    public abstract void loadData();

    public View createView() {
        return null;
    }

    public abstract void initViewModel();


    public abstract  int  getLayoutId();
}
