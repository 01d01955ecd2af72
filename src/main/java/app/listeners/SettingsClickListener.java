/*
 * Routes taps on the tools settings screen: closing it, or opening the policy viewer, the about
 * screen or the feedback screen. Every branch first checks that the activity is non-null. It then
 * either finishes the activity or starts a new one on top of it, so leaving an opened screen
 * returns here.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.SharedCompanion;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.pic_toolslibrary.AboutToolActivity;
import com.ralrobex.pic_toolslibrary.PicFeedBackActivity;
import com.ralrobex.pic_toolslibrary.PicToolsSettingActivity;
import com.ralrobex.pic_toolslibrary.PolicyToolsActivity;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

/**
 * The action given at construction picks the action. 0 closes the screen, 1 and 2 open
 * PolicyToolsActivity with different titles, and 3 opens About. Any other value opens feedback.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final PicToolsSettingActivity activity;

    public SettingsClickListener(PicToolsSettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Activity activity = this.activity;
                KProperty[] settingKeyArr = PicToolsSettingActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // finish starts nothing and closes this settings screen, which returns to whatever
                // launched it.
                activity.finish();
                return;
            }
            case 1: {
                Activity activity = this.activity;
                KProperty[] settingKeyArr = PicToolsSettingActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The extras are keyed by the literal strings "TITLE" and "CONTENT", and the title
                // text comes from the user_url string resource.
                Intent intent = new Intent(activity, PolicyToolsActivity.class);
                SharedCompanion logger = PolicyToolsActivity.Companion;
                logger.titleExtra();
                intent.putExtra("TITLE", activity.getString(R.string.user_url));
                logger.contentExtra();
                SharedCompanion logger2 = AppDefaults.defaults;
                SharedCompanion logger3 = AppDefaults.defaults;
                intent.putExtra("CONTENT", "");
                activity.startActivity(intent);
                return;
            }
            case 2: {
                Activity activity = this.activity;
                KProperty[] settingKeyArr = PicToolsSettingActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, PolicyToolsActivity.class);
                SharedCompanion logger = PolicyToolsActivity.Companion;
                logger.titleExtra();
                // This branch matches case 1 except for the title, which is read from the
                // private_url resource.
                intent.putExtra("TITLE", activity.getString(R.string.private_url));
                logger.contentExtra();
                SharedCompanion logger2 = AppDefaults.defaults;
                SharedCompanion logger3 = AppDefaults.defaults;
                intent.putExtra("CONTENT", "");
                activity.startActivity(intent);
                return;
            }
            case 3: {
                Activity activity = this.activity;
                KProperty[] settingKeyArr = PicToolsSettingActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // About and feedback are started with plain explicit intents that carry no extras.
                activity.startActivity(new Intent(activity, AboutToolActivity.class));
                return;
            }
            default: {
                Activity activity = this.activity;
                KProperty[] settingKeyArr = PicToolsSettingActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, PicFeedBackActivity.class));
                return;
            }
        }
    }
}
