/*
 * Builds the settings screen from fragment_setting_tool and wires its controls. onCreateView looks
 * up each required child view, stores them in a FragmentSettingToolBinding, and fails fast naming
 * the first absent view. onViewCreated then relies on that binding to set the title, attach
 * ToolClickListener instances indexed 0 to 4 to the back icon and the four rows, and mirror the
 * stored isSetting flag into the switch. The preferences field is filled in onViewCreated and read
 * back there, and a SettingSwitchListener with mode 1 is attached last.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.SharedCompanion;
import androidx.viewbinding.ViewBindings;

import com.baoyan.scanzhaiji.R;
import com.gyf.immersionbar.ImmersionBar;

import databinding.FragmentSettingToolBinding;
import app.listeners.SettingSwitchListener;
import kotlin.jvm.internal.Intrinsics;

public final class SettingFragment extends BaseFragment {
    public static SettingFragment instance;
    public static final SharedCompanion Companion = new SharedCompanion(null, 17);
    public FragmentSettingToolBinding binding;

    public SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_setting_tool, container, false);
        // missingId is advanced just before each lookup, so when a lookup returns null the value
        // left here names exactly that view in the exception below.
        int missingId = R.id.aboutTv;
        TextView aboutTv = (TextView)ViewBindings.findChildViewById(view, R.id.aboutTv);
        if (aboutTv != null) {
            missingId = R.id.backIv;
            ImageView backIv = (ImageView)ViewBindings.findChildViewById(view, R.id.backIv);
            if (backIv != null) {
                missingId = R.id.feed_back_yijian_tools;
                LinearLayout feedBackYiJian = (LinearLayout)ViewBindings.findChildViewById(view, R.id.feed_back_yijian_tools);
                if (feedBackYiJian != null) {
                    missingId = R.id.include_title;
                    ConstraintLayout includeTitle = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.include_title);
                    if (includeTitle != null) {
                        missingId = R.id.provcyTv;
                        TextView provcyTv = (TextView)ViewBindings.findChildViewById(view, R.id.provcyTv);
                        if (provcyTv != null) {
                            missingId = R.id.sett_switch;
                            Switch settSwitch = (Switch)ViewBindings.findChildViewById(view, R.id.sett_switch);
                            if (settSwitch != null) {
                                missingId = R.id.title_tv;
                                TextView titleTv = (TextView)ViewBindings.findChildViewById(view, R.id.title_tv);
                                if (titleTv != null) {
                                    missingId = R.id.userTv;
                                    TextView userTv = (TextView)ViewBindings.findChildViewById(view, R.id.userTv);
                                    if (userTv != null) {
                                        // The root is cast to LinearLayout, so the layout's
                                        // top-level element must be one or this throws
                                        // ClassCastException.
                                        LinearLayout rootView = (LinearLayout)view;
                                        this.binding = new FragmentSettingToolBinding(rootView, aboutTv, backIv, feedBackYiJian, includeTitle, provcyTv,
                                                settSwitch, titleTv, userTv);
                                        return rootView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; for example, if backIv is absent, missingId
        // still holds R.id.backIv and the message ends with its resource name.
        String missingResourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this).barEnable(false);
        this.preferences = view.getContext().getSharedPreferences(
                "myPreferences", Context.MODE_PRIVATE);
        FragmentSettingToolBinding binding = this.binding;
        // Throws if onCreateView did not complete and set the binding.
        Intrinsics.checkNotNull(binding);
        binding.titleTv.setText("设置");
        // ToolClickListener index mapping: 0 back, 1 user agreement, 2 privacy, 3 about, and 4
        // falls to its default branch and opens feedback.
        binding.backIv.setOnClickListener(new ToolClickListener(this, 0));
        binding.userTv.setOnClickListener(new ToolClickListener(this, 1));
        binding.provcyTv.setOnClickListener(new ToolClickListener(this, 2));
        binding.aboutTv.setOnClickListener(new ToolClickListener(this, 3));
        ((LinearLayout)view.findViewById(R.id.feed_back_yijian_tools))
                .setOnClickListener(new ToolClickListener(this, 4));
        SharedPreferences sharedPref = this.preferences;
        // A missing key yields false from getBoolean; the null branch only covers preferences
        // never being assigned, leaving the switch at its layout default.
        Boolean isSetting = sharedPref == null ? null : sharedPref.getBoolean("isSetting", false);
        if (isSetting != null) {
            binding.settSwitch.setChecked(isSetting);
        }
        // The listener is attached after setChecked so that restoring the saved state does not
        // trigger it as if the user had toggled the switch.
        binding.settSwitch.setOnCheckedChangeListener(new SettingSwitchListener(this, 1));
    }
}
