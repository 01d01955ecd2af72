/*
 * Builds the alternate settings screen from fragment_setting_tool2, with a ConstraintLayout root
 * and two FrameLayout ad containers alongside the text rows. onCreateView resolves every required
 * child into a FragmentSettingTool2Binding or throws naming the first absent one. onViewCreated
 * then loads the private myPreferences file, attaches SettingClickListener instances 0 to 3 to the
 * user agreement, privacy, about and feedback rows, and restores the isSetting switch before
 * attaching SettingSwitchListener with mode 2. The ad containers and the case number, contact and
 * set-privacy rows are bound but get no listeners here.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.SharedCompanion;
import androidx.viewbinding.ViewBindings;

import com.baoyan.scanzhaiji.R;

import databinding.FragmentSettingTool2Binding;
import app.listeners.SettingSwitchListener;
import kotlin.jvm.internal.Intrinsics;

public final class SettingToolFragment extends BaseFragment  {
    public static final SharedCompanion Companion = new SharedCompanion(null, 18);
    public FragmentSettingTool2Binding binding;

    public SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_setting_tool2, container, false);
        // missingId is updated before each lookup so that, on a null result, it identifies the
        // view that failed; all ten child views must be present for the binding to be built.
        int missingId = R.id.ad_container_native_center;
        FrameLayout adContainerCenter = (FrameLayout)ViewBindings.findChildViewById(view, R.id.ad_container_native_center);
        if (adContainerCenter != null) {
            missingId = R.id.ad_container_native_top;
            FrameLayout adContainerTop = (FrameLayout)ViewBindings.findChildViewById(view, R.id.ad_container_native_top);
            if (adContainerTop != null) {
                missingId = R.id.sett_switch;
                Switch settSwitch = (Switch)ViewBindings.findChildViewById(view, R.id.sett_switch);
                if (settSwitch != null) {
                    missingId = R.id.tv_about_us;
                    TextView aboutTv = (TextView)ViewBindings.findChildViewById(view, R.id.tv_about_us);
                    if (aboutTv != null) {
                        missingId = R.id.tv_case_number;
                        TextView caseTv = (TextView)ViewBindings.findChildViewById(view, R.id.tv_case_number);
                        if (caseTv != null) {
                            missingId = R.id.tv_contact_us;
                            TextView contactTv = (TextView)ViewBindings.findChildViewById(view, R.id.tv_contact_us);
                            if (contactTv != null) {
                                missingId = R.id.tv_feed_back;
                                TextView feedBackTv = (TextView)ViewBindings.findChildViewById(view, R.id.tv_feed_back);
                                if (feedBackTv != null) {
                                    missingId = R.id.tv_privacy;
                                    TextView privacyTv = (TextView)ViewBindings.findChildViewById(view, R.id.tv_privacy);
                                    if (privacyTv != null) {
                                        missingId = R.id.tv_set_privacy;
                                        TextView setPrivacyTv = (TextView)ViewBindings.findChildViewById(view, R.id.tv_set_privacy);
                                        if (setPrivacyTv != null) {
                                            missingId = R.id.tv_user_agreement;
                                            TextView userTv = (TextView)ViewBindings.findChildViewById(view, R.id.tv_user_agreement);
                                            if (userTv != null) {
                                                // The cast requires the top-level element of
                                                // fragment_setting_tool2 to be a ConstraintLayout,
                                                // otherwise it throws ClassCastException.
                                                ConstraintLayout rootView = (ConstraintLayout)view;
                                                binding = new FragmentSettingTool2Binding(rootView,adContainerCenter, adContainerTop,
                                                        settSwitch, aboutTv, caseTv, contactTv, feedBackTv, privacyTv, setPrivacyTv, userTv);
                                                return rootView;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_contact_us is missing, the first five lookups succeed, missingId is
        // left at R.id.tv_contact_us, and the message ends with that resource's full name.
        String missingResourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // This uses the same file name and mode as SettingFragment, so both screens read the same
        // isSetting value.
        this.preferences = view.getContext().getSharedPreferences(
                "myPreferences", Context.MODE_PRIVATE);
        // Unlike SettingFragment, binding is not null-checked here; this relies on onCreateView
        // having returned normally.
        binding.tvUserAgreement.setOnClickListener(new SettingClickListener(this, 0));
        binding.tvPrivacy.setOnClickListener(new SettingClickListener(this, 1));
        binding.tvAboutUs.setOnClickListener(new SettingClickListener(this, 2));
        // Index 3 has no case in SettingClickListener and reaches its default branch, which opens
        // FeedBackSettingActivity.
        binding.tvFeedBack.setOnClickListener(new SettingClickListener(this, 3));
        SharedPreferences sharedPref = preferences;
        // A missing key yields false, and a null preferences reference skips the restore, leaving
        // the switch at its layout default.
        Boolean isSetting = sharedPref == null ? null : sharedPref.getBoolean("isSetting", false);
        if (isSetting != null) {
            binding.settSwitch.setChecked(isSetting.booleanValue());
        }
        // The listener is attached only after setChecked, so restoring the stored value cannot
        // fire it.
        binding.settSwitch.setOnCheckedChangeListener(new SettingSwitchListener(this, 2));
    }
}
