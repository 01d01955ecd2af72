/*
 * Saves a switch's new checked state for one of three setting screens and confirms with a short
 * success toast. The activity variant writes through its switchPreference delegate, keyed by the
 * first delegated property. The two fragment variants write the boolean under the "isSetting" key
 * in their own SharedPreferences.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.fragment.app.SharedCompanion;

import app.settings.SettingFragment;
import app.settings.SettingToolFragment;
import com.ralrobex.pic_toolslibrary.PicToolsSettingActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * target must match type: a PicToolsSettingActivity for 0, a SettingFragment for 1, and a
 * SettingToolFragment otherwise. A mismatch throws ClassCastException on the first toggle.
 */
public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object target;

    public SettingSwitchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.type) {
            case 0: {
                PicToolsSettingActivity activity = (PicToolsSettingActivity) this.target;
                KProperty[] settingKeyArr = PicToolsSettingActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Index 0 of delegatedProperties is passed as the property descriptor, so the
                // delegate, not this listener, decides where the value is stored.
                activity.switchPreference.setValue(PicToolsSettingActivity.delegatedProperties[0], isChecked);
                Toast.makeText(activity, "修改成功", 0).show();
                return;
            }
            case 1: {
                SettingFragment settingFragment = (SettingFragment) this.target;
                SharedCompanion companion = SettingFragment.Companion;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                SharedPreferences sharedPreferences = settingFragment.preferences;
                // If preferences is null the change is not stored, yet the success toast below
                // still shows.
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    if (editor != null) {
                        SharedPreferences.Editor updatedEditor = editor.putBoolean("isSetting", isChecked);
                        if (updatedEditor != null) {
                            // commit writes synchronously on the calling thread, which here is the
                            // thread delivering the check change.
                            updatedEditor.commit();
                        }
                    }
                }
                Toast.makeText(settingFragment.getActivity(), "修改成功", 0).show();
                return;
            }
            default: {
                // This mirrors case 1 for SettingToolFragment and writes the same "isSetting" key
                // into that fragment's preferences.
                SettingToolFragment settingFragment = (SettingToolFragment) this.target;
                SharedCompanion companion = SettingToolFragment.Companion;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                SharedPreferences sharedPreferences = settingFragment.preferences;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    if (editor != null) {
                        SharedPreferences.Editor updatedEditor = editor.putBoolean("isSetting", isChecked);
                        if (updatedEditor != null) {
                            updatedEditor.commit();
                        }
                    }
                }
                Toast.makeText(settingFragment.getActivity(), "修改成功", 0).show();
                return;
            }
        }
    }
}
