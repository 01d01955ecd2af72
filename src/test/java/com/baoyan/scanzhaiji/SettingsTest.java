/*
 * Checks the settings pages reached from the main menu's settings tab and from the recognition
 * menu. settingsTab builds a fresh main menu and clicks the tab. open clicks a row, asserts which
 * activity was started and builds that activity from the intent, so each page sees the extras its
 * row supplied. The personal switch is checked by building a new menu after toggling it, so its
 * state must be stored outside the activity, and the second test expects another settings screen
 * to read the same stored value.
 */
package com.baoyan.scanzhaiji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import com.cln.setting.AboutToolSetActivity;
import com.cln.setting.FeedBackSettingActivity;
import com.cln.setting.PolicyToolsSetActivity;
import com.ralterix.bc.accounts.ui.NMMenuActivity;
import com.ralterix.bc.accounts.ui.ScanMenuActivity;
import com.ralterix.bc.accounts.ui.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The settings, reached from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static ScanMenuActivity settingsTab() {
        ScanMenuActivity menu = Robolectric.buildActivity(ScanMenuActivity.class).setup().get();
        menu.findViewById(R.id.tab_setting).performClick();
        // Idling lets the work posted by the tab switch run before its rows are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    /**
     * The generic bound lets callers use page-specific fields without casts, and the class-name
     * check fails fast when a row opens the wrong page.
     */
    private static <T extends Activity> T open(Activity from, View row, Class<T> page) {
        row.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    @Test
    public void rowsOpenTheirPagesAndTheSwitchIsKept() {
        ScanMenuActivity menu = settingsTab();
        // The user agreement page must show its title and load its address in the WebView; the
        // privacy row below is checked through its TITLE and CONTENT extras instead.
        PolicyToolsSetActivity user = open(menu, menu.findViewById(R.id.tv_user_agreement), PolicyToolsSetActivity.class);
        assertEquals("用户协议", ((TextView) user.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("http://api.agreement-one.example/agreement/app/user",
                shadowOf((WebView) user.findViewById(R.id.web_view)).getLastLoadedUrl());
        // Back finishes only this page, so the menu can open the next row.
        user.findViewById(R.id.title_back_img).performClick();
        assertTrue(user.isFinishing());
        PolicyToolsSetActivity privacy = open(menu, menu.findViewById(R.id.tv_privacy), PolicyToolsSetActivity.class);
        assertEquals("隐私政策", privacy.getIntent().getStringExtra("TITLE"));
        assertEquals("http://api.agreement-two.example/agreement/app/privacy", privacy.getIntent().getStringExtra("CONTENT"));

        // Every tenth tap on the app's entry copies the device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        AboutToolSetActivity about = open(menu, menu.findViewById(R.id.tv_about_us), AboutToolSetActivity.class);
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        // Taps 1 to 9 must leave the clipboard untouched, and the tenth must copy the id stored in
        // Settings.Secure above and confirm it in a toast.
        for (int tap = 1; tap < 10; tap++) {
            about.findViewById(R.id.about_app).performClick();
        }
        assertNull(clipboard.getPrimaryClip());
        about.findViewById(R.id.about_app).performClick();
        assertEquals("a1b2c3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到粘贴板：a1b2c3", ShadowToast.getTextOfLatestToast());

        FeedBackSettingActivity feedback = open(menu, menu.findViewById(R.id.tv_feed_back), FeedBackSettingActivity.class);
        // Submitting swaps the first feedback layout out for the second.
        feedback.findViewById(R.id.feed_back_submit).performClick();
        assertEquals(View.GONE, feedback.findViewById(R.id.feed_back_layout_1).getVisibility());
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.feed_back_layout_2).getVisibility());

        Switch personal = menu.findViewById(R.id.sett_switch);
        // The switch starts unchecked in a fresh test environment.
        assertFalse(personal.isChecked());
        personal.performClick();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A new menu instance shows the switch checked, so the value outlives the activity that
        // changed it.
        assertTrue(((Switch) settingsTab().findViewById(R.id.sett_switch)).isChecked());
    }

    @Test
    public void recognitionMenuSettingsPageSharesTheSwitchAndCloses() {
        // The switch is turned on from the main menu first, and the recognition menu's settings
        // page must show that same stored state.
        settingsTab().<Switch>findViewById(R.id.sett_switch).performClick();
        NMMenuActivity recognition = Robolectric.buildActivity(NMMenuActivity.class).setup().get();
        SettingActivity settings = open(recognition, recognition.findViewById(R.id.setting_home_iv), SettingActivity.class);
        assertEquals("设置", ((TextView) settings.findViewById(R.id.title_tv)).getText().toString());
        assertTrue(((Switch) settings.findViewById(R.id.sett_switch)).isChecked());
        // The user row here opens the same policy page as the main settings tab.
        open(settings, settings.findViewById(R.id.userTv), PolicyToolsSetActivity.class);
        // backIv finishes the settings page.
        settings.findViewById(R.id.backIv).performClick();
        assertTrue(settings.isFinishing());
    }
}
