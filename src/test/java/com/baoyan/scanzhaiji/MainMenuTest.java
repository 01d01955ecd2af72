/*
 * Checks that the scan menu shows its tool labels and that two of its entries start the expected
 * screens. texts walks the view tree depth first and collects the text of every TextView, so the
 * labels are found whatever layouts hold them.
 */
package com.baoyan.scanzhaiji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrobex.pic_toolslibrary.CaptureScanActivity;
import com.ralterix.bc.accounts.ui.NMMenuActivity;
import com.ralterix.bc.accounts.ui.ScanMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The main menu shows its entries and leads to the other menus. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A TextView ends the walk for its branch, and Button subclasses are collected too.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void menuShowsItsEntriesAndOpensScanAndRecognition() {
        ScanMenuActivity menu = Robolectric.buildActivity(ScanMenuActivity.class).setup().get();
        assertTrue(texts(menu.findViewById(R.id.menu_container)).containsAll(Arrays.asList(
                "文字识别", "银行卡识别", "扫一扫", "二维码生成", "PDF转图片", "图片转PDF", "PDF压缩", "PDF加密")));

        menu.findViewById(R.id.center_nomal_layout_3).performClick();
        // This entry starts its screen for result, so it is read from that queue.
        assertEquals(CaptureScanActivity.class.getName(),
                shadowOf(menu).getNextStartedActivityForResult().intent.getComponent().getClassName());

        menu.findViewById(R.id.tab_recognition).performClick();
        NMMenuActivity recognition = Robolectric.buildActivity(NMMenuActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        // isShown needs the view and all its parents to be visible, so it confirms the icon is
        // really on screen.
        assertTrue(recognition.findViewById(R.id.setting_home_iv).isShown());
    }
}
