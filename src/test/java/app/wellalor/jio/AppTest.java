/*
 * Drives the app's screens under Robolectric and checks navigation, form validation messages, ad
 * display and the policy font. Each test builds activities through start, and helpers read back
 * the intent an activity started, fill in and submit the form, and inspect the latest dialog.
 * Dialog checks rely on ShadowDialog's record of every dialog shown, so counts build up within one
 * test.
 */
package app.wellalor.jio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * views and menu are ready to click.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity that `from` started last must be `type`; it is then started as the app would. */
    private static <T extends Activity> T assertStarted(Activity from, Class<T> type) {
        // Each call removes the intent it returns from the shadow's queue, which is why one
        // activity can be asked twice in a row; if nothing was started, next is null and the
        // following line fails the test.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /**
     * All four fields are overwritten on every call, so repeated submits on one form carry nothing
     * over from earlier ones.
     */
    private static Dialog submit(JioDetailActivity form, String name, String mobile, String email, String address) {
        ((EditText) form.findViewById(R.id.etname)).setText(name);
        ((EditText) form.findViewById(R.id.etmobno)).setText(mobile);
        ((EditText) form.findViewById(R.id.etemail)).setText(email);
        ((EditText) form.findViewById(R.id.etaddress)).setText(address);
        form.findViewById(R.id.btnsubmit).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Reads the title and message through the dialog library's own view ids, then expects its
     * button to close the dialog.
     */
    private static void assertOops(Dialog dialog, String message) {
        assertEquals("Oops!!!", text(dialog, com.gitonway.lee.niftymodaldialogeffects.lib.R.id.alertTitle));
        assertEquals(message, text(dialog, com.gitonway.lee.niftymodaldialogeffects.lib.R.id.message));
        dialog.findViewById(com.gitonway.lee.niftymodaldialogeffects.lib.R.id.button1).performClick();
        assertFalse(dialog.isShowing());
    }

    /** The latest dialog is a new interstitial, and closing it brings no further one. */
    private static void assertOneInterstitialShown(int shownSoFar) {
        // getShownDialogs keeps closed dialogs too, so the count is cumulative: 1 after the form
        // opens, 2 after the policy screen also opens.
        assertEquals(shownSoFar, ShadowDialog.getShownDialogs().size());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        // A dialog's dismiss listener runs from a queued message, so idling lets the close
        // callback run; any interstitial that callback showed would raise the count.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shownSoFar, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void startOpensFormAndPolicy() {
        Main2Activity main = start(Main2Activity.class, null);
        main.findViewById(R.id.btndetail).performClick();
        assertStarted(main, JioDetailActivity.class);
        main.findViewById(R.id.btnpolicy).performClick();
        assertStarted(main, PolicyActivity.class);
    }

    @Test
    public void validDetailsLeadToTracking() {
        JioDetailActivity form = start(JioDetailActivity.class, null);
        Dialog dialog = submit(form, "Ann Lee", "0123456789", "ann@example.com", "1 Road");
        assertEquals("Congratulations!!!", text(dialog, com.gitonway.lee.niftymodaldialogeffects.lib.R.id.alertTitle));
        dialog.findViewById(com.gitonway.lee.niftymodaldialogeffects.lib.R.id.button1).performClick();
        assertFalse(dialog.isShowing());
        JiotrackActivity track = assertStarted(form, JiotrackActivity.class);
        assertTrue(track.getWindow().getDecorView().isShown());
    }

    @Test
    public void firstFailingFieldIsReportedInOrder() {
        JioDetailActivity form = start(JioDetailActivity.class, null);
        // Each row corrects one more field, so the message names the first check that fails: a
        // name with an apostrophe, a mobile number with a space, an empty address and then an
        // email with no domain.
        assertOops(submit(form, "O'Neil", "+910123456789", "ann@", ""), "Please Enter Name");
        assertOops(submit(form, "Ann Lee", "01234 56789", "ann@", ""), "Please Enter Mobile Number");
        assertOops(submit(form, "Ann Lee", "0123456789", "ann@", ""), "Please Enter Address");
        assertOops(submit(form, "Ann Lee", "0123456789", "ann@", "1 Road"), "Please Enter Email");
    }

    @Test
    public void bannerAndOneInterstitialPerScreenStart() {
        JioDetailActivity form = start(JioDetailActivity.class, null);
        // The stub banner stays GONE until loadAd, so VISIBLE shows that the screen requested a
        // banner.
        assertEquals(View.VISIBLE, form.findViewById(R.id.adView).getVisibility());
        assertOneInterstitialShown(1);
        start(PolicyActivity.class, null);
        assertOneInterstitialShown(2);
    }

    @Test
    public void upStartsMain() {
        Activity[] screens = {start(JioDetailActivity.class, null), start(PolicyActivity.class, null)};
        for (Activity screen : screens) {
            // android.R.id.home is the item the action bar's Up button sends.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertStarted(screen, Main2Activity.class);
        }
    }

    @Test
    public void policyTextInAssetFont() {
        PolicyActivity policy = start(PolicyActivity.class, null);
        TextView heading = policy.findViewById(R.id.txtheading);
        TextView content = policy.findViewById(R.id.txtcontent);
        assertTrue(content.getText().toString().startsWith("You are using Example Studio"));
        for (TextView view : new TextView[] {heading, content}) {
            // A tag and a non-default Typeface on both views, equal to each other, show that both
            // views got the same loaded asset font.
            assertEquals("Roboto-Regular.ttf", view.getTag());
            assertNotEquals(Typeface.DEFAULT, view.getTypeface());
        }
        assertEquals(heading.getTypeface(), content.getTypeface());
    }
}
