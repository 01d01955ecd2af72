/*
 * Drives the splash screen under Robolectric to check the first-run consent flow. Each test builds
 * SplashActivity, takes the consent dialog from ShadowDialog and clicks one of its buttons. It
 * then advances the main looper by one second, so that work posted with a delay runs, before it
 * reads the next started activity. The first test relies on the accepted consent carrying over to
 * a second SplashActivity built in the same test.
 */
package com.baoyan.scanzhaiji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.ralrobex.tooscustomproject.privacy.SplashActivity;
import com.ralrobex.tooscustomproject.privacy.XieYiActivity;
import com.ralterix.bc.accounts.ui.ScanMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The first start asks for consent; agreeing opens the main menu, refusing closes the app. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void agreeingStoresConsentAndLaterStartsSkipTheDialog() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Both titles in the text open their page.
        TextView content = dialog.findViewById(R.id.contentTv);
        // The dialog text must hold exactly two clickable spans; the second one must open
        // XieYiActivity with the TITLE and CONTENT extras asserted below, so the check depends on
        // the order of the spans in the text.
        ClickableSpan[] spans = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        spans[1].onClick(content);
        // getNextStartedActivity removes the intent it returns, so this page start cannot be
        // mistaken for the menu start checked after agreeing.
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(XieYiActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("隐私政策", page.getStringExtra("TITLE"));
        assertEquals("http://api.host-b.example/agreement/app/privacy", page.getStringExtra("CONTENT"));

        dialog.findViewById(R.id.agreen).performClick();
        assertFalse(dialog.isShowing());
        // The menu start is read only after the main looper has run one second of posted work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ScanMenuActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The latest dialog is still the first one, which shows that the second start opened no
        // new dialog once consent was stored.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ScanMenuActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingClosesTheAppAndAsksAgainNextTime() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.not_agreen).performClick();
        // Refusing finishes the splash at once, and even after a second of looper time no activity
        // has been started.
        assertTrue(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(splash).getNextStartedActivity());

        Robolectric.buildActivity(SplashActivity.class).setup();
        // A new splash shows a fresh dialog, so refusing stored no consent.
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
    }
}
