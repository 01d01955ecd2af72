/*
 * Click handler for SettingFragment's back icon and rows, where the construction-time index
 * selects the action. Index 0 finishes the host activity, 1 and 2 open PolicyToolsSetActivity with
 * TITLE and CONTENT extras and write the chosen address to the debug log, 3 opens
 * AboutToolSetActivity, and any other value opens FeedBackSettingActivity. It mirrors
 * SettingClickListener with every index shifted up by one to make room for the back action.
 */
package app.settings;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.SharedCompanion;

import com.cln.setting.AboutToolSetActivity;
import com.cln.setting.FeedBackSettingActivity;
import com.cln.setting.PolicyToolsSetActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ToolClickListener implements View.OnClickListener {
    public final int index;
    public final SettingFragment fragment;

    public ToolClickListener(SettingFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.index) {
        case 0:
            Fragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // requireActivity() throws if the fragment has been detached, so a click arriving
            // after the fragment leaves its activity crashes instead of being ignored.
            fragment.requireActivity().finish();
            return;
        case 1:
            fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intent userIntent = new Intent(fragment.requireActivity(), PolicyToolsSetActivity.class);
            SharedCompanion companion = PolicyToolsSetActivity.Companion;
            companion.titleExtra();
            userIntent.putExtra("TITLE", "用户协议");
            companion.contentExtra();
            userIntent.putExtra("CONTENT", "http://api.agreement-one.example/agreement/app/user");
            // The log call runs before startActivity, so the address is recorded even if launching
            // fails.
            String tag = "aaaaaaaaa";
            String message = Intrinsics.stringPlus("userUrl>>", "http://api.agreement-one.example/agreement/app/user");
            Log.d(tag, message);
            fragment.requireActivity().startActivity(userIntent);
            return;
        case 2:
            fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intent policyIntent = new Intent(fragment.requireActivity(), PolicyToolsSetActivity.class);
            companion = PolicyToolsSetActivity.Companion;
            companion.titleExtra();
            policyIntent.putExtra("TITLE", "隐私政策");
            companion.contentExtra();
            policyIntent.putExtra("CONTENT", "http://api.agreement-two.example/agreement/app/privacy");
            tag = "aaaaaaaaa";
            message = Intrinsics.stringPlus("policyUrl>>", "http://api.agreement-two.example/agreement/app/privacy");
            Log.d(tag, message);
            fragment.requireActivity().startActivity(policyIntent);
            return;
        case 3:
            fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intent aboutIntent = new Intent(fragment.requireActivity(), AboutToolSetActivity.class);
            fragment.requireActivity().startActivity(aboutIntent);
            return;
        // SettingFragment's index 4 lands here; this branch starts the activity through the
        // fragment and builds the Intent from getActivity() instead of requireActivity().
        default:
            fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.startActivity(new Intent(fragment.getActivity(), FeedBackSettingActivity.class));
        } // end switch
    }
}
