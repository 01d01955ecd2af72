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

/**
 * Settings screen inflated from fragment_setting_tool; the back button and every row go to
 * ToolClickListener.
 */
public final class SettingFragment extends BaseFragment {
    public static SettingFragment instance;
    public static final SharedCompanion logger = new SharedCompanion(null, 17);
    public FragmentSettingToolBinding binding;

    public SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Object v = inflater.inflate(R.layout.fragment_setting_tool, container, false);
        // missingId tracks the lookup in progress, so the thrown message names the first missing
        // view.
        int missingId = R.id.aboutTv;
        TextView aboutTv = (TextView)ViewBindings.findChildViewById((View)v, R.id.aboutTv);
        if (aboutTv != null) {
            missingId = R.id.backIv;
            ImageView backIv = (ImageView)ViewBindings.findChildViewById((View)v, R.id.backIv);
            if (backIv != null) {
                missingId = R.id.feed_back_yijian_tools;
                LinearLayout feedBackYiJian = (LinearLayout)ViewBindings.findChildViewById((View)v, R.id.feed_back_yijian_tools);
                if (feedBackYiJian != null) {
                    missingId = R.id.include_title;
                    ConstraintLayout includeTitle = (ConstraintLayout)ViewBindings.findChildViewById((View)v, R.id.include_title);
                    if (includeTitle != null) {
                        missingId = R.id.provcyTv;
                        TextView provcyTv = (TextView)ViewBindings.findChildViewById((View)v, R.id.provcyTv);
                        if (provcyTv != null) {
                            missingId = R.id.sett_switch;
                            Switch switchs = (Switch)ViewBindings.findChildViewById((View)v, R.id.sett_switch);
                            if (switchs != null) {
                                missingId = R.id.title_tv;
                                TextView titleTv = (TextView)ViewBindings.findChildViewById((View)v, R.id.title_tv);
                                if (titleTv != null) {
                                    missingId = R.id.userTv;
                                    TextView userTv = (TextView)ViewBindings.findChildViewById((View)v, R.id.userTv);
                                    if (userTv != null) {
                                        // The layout's root must be a LinearLayout, or this cast
                                        // throws.
                                        LinearLayout rootView = (LinearLayout)v;
                                        this.binding = new FragmentSettingToolBinding(rootView, aboutTv, backIv, feedBackYiJian, includeTitle, provcyTv,
                                                switchs, titleTv, userTv);
                                        LinearLayout layout = rootView;
                                        return (View)layout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingResourceName = ((View)v).getResources().getResourceName(missingId);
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
        // Fails fast if onCreateView did not set the binding.
        Intrinsics.checkNotNull(binding);
        binding.titleTv.setText("设置");
        // Indices must match ToolClickListener's switch: 0 closes, 1 user, 2 privacy, 3 about, and
        // 4 reaches feedback through the default.
        binding.backIv.setOnClickListener(new ToolClickListener(this, 0));
        binding.userTv.setOnClickListener(new ToolClickListener(this, 1));
        binding.provcyTv.setOnClickListener(new ToolClickListener(this, 2));
        binding.aboutTv.setOnClickListener(new ToolClickListener(this, 3));
        ((LinearLayout)view.findViewById(R.id.feed_back_yijian_tools))
                .setOnClickListener(new ToolClickListener(this, 4));
        SharedPreferences sharedPref = this.preferences;
        // A missing key reads as false, so the switch starts off on first run.
        Boolean isSetting = sharedPref == null ? null : sharedPref.getBoolean("isSetting", false);
        // The restore runs before the listener is attached below, so it does not trigger that
        // listener.
        if (isSetting != null) {
            ((FragmentSettingToolBinding)this.binding).settSwitch.setChecked(isSetting);
        }
        ((FragmentSettingToolBinding)this.binding).settSwitch.setOnCheckedChangeListener(new SettingSwitchListener(this, 1));
    }
}
