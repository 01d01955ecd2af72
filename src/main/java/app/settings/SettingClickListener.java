/*
 * Click handler for SettingToolFragment's rows, where the index chosen at construction selects
 * which screen to open from the fragment's host activity. Indexes 0 and 1 both open
 * PolicyToolsSetActivity and differ only in the TITLE and CONTENT extras they pass, 2 opens
 * AboutToolSetActivity, and any other value opens FeedBackSettingActivity. Each branch first
 * checks the stored fragment for null, and requireActivity() throws if the fragment is not
 * attached when the click arrives.
 */
package app.settings;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.SharedCompanion;

import com.cln.setting.AboutToolSetActivity;
import com.cln.setting.FeedBackSettingActivity;
import com.cln.setting.PolicyToolsSetActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingClickListener implements View.OnClickListener {
    public final int index;
    public final SettingToolFragment fragment;

    public SettingClickListener(SettingToolFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.index) {
        case 0:
            Fragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intent userIntent = new Intent(fragment.requireActivity(), PolicyToolsSetActivity.class);
            SharedCompanion companion = PolicyToolsSetActivity.Companion;
            companion.titleExtra();
            // The same TITLE and CONTENT keys are used by case 1 and by ToolClickListener, so
            // renaming a key means changing every sender.
            userIntent.putExtra("TITLE", "用户协议");
            companion.contentExtra();
            userIntent.putExtra("CONTENT", "http://api.agreement-one.example/agreement/app/user");
            fragment.requireActivity().startActivity(userIntent);
            return;
        case 1:
            fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intent policyIntent = new Intent(fragment.requireActivity(), PolicyToolsSetActivity.class);
            companion = PolicyToolsSetActivity.Companion;
            companion.titleExtra();
            policyIntent.putExtra("TITLE", "隐私政策");
            companion.contentExtra();
            policyIntent.putExtra("CONTENT", "http://api.agreement-two.example/agreement/app/privacy");
            fragment.requireActivity().startActivity(policyIntent);
            return;
        case 2:
            fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intent aboutIntent = new Intent(fragment.requireActivity(), AboutToolSetActivity.class);
            fragment.requireActivity().startActivity(aboutIntent);
            return;
        // Reached by index 3 from SettingToolFragment or any other value; this branch starts the
        // activity through the fragment rather than through requireActivity().
        default:
            fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.startActivity(new Intent(fragment.getActivity(), FeedBackSettingActivity.class));
        } // end switch
    }
}
