/*
 * Robolectric tests that walk the screens in order. The launcher opens MainActivity, whose button
 * passes the typed values to Main2Activity; that screen ticks until its result panel shows and its
 * button opens step; step ticks the same way and opens done; done's button opens a share chooser.
 * Each test builds a real activity, clicks its views and reads the next started intent that the
 * shadow recorded. tickToResult drives the timed screens by sleeping and draining the main looper
 * until linearResult becomes visible.
 */
package com.evlavik.diamond.pixel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void launcherOpensGeneratorWithWhatWasTyped() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checks that the manifest's launch entry resolves to MainActivity, so the build below
        // starts the same screen a device would.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ((EditText) main.findViewById(R.id.et_email)).setText("player@example.com");
        ((EditText) main.findViewById(R.id.et_score)).setText("500");
        ((EditText) main.findViewById(R.id.et_cash)).setText("70");
        // performClick runs the listener synchronously, so the intent is already recorded when the
        // shadow is read next.
        main.findViewById(R.id.btnGenerate).performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("player@example.com", started.getStringExtra("USER_EMAIL"));
        assertEquals("500", started.getStringExtra("USER_Score"));
        assertEquals("70", started.getStringExtra("USER_Cash"));
    }

    @Test
    public void generatorTicksToResultAndOpensVerification() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main2Activity.class)
                .putExtra("USER_EMAIL", "player@example.com")
                .putExtra("USER_Score", "500")
                .putExtra("USER_Cash", "70");
        // setup() runs create, start and resume, so ticking starts from the state a user would
        // first see.
        Activity generator = Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
        tickToResult(generator);

        assertEquals("Congratulations!", text(generator, R.id.tv_progress));
        assertEquals(View.GONE, generator.findViewById(R.id.progressBar1).getVisibility());
        // The result text has to echo both extras, 500 and 70, inside this exact phrase.
        assertTrue(text(generator, R.id.tv_result).contains("500 Coins and 70 Diamonds"));
        String console = text(generator, R.id.tv_console);
        assertTrue(console.contains(">Pixel_Run@COMUNICATE!"));
        assertTrue(console.contains("Congratulations! "));

        generator.findViewById(R.id.btnShare).performClick();
        assertEquals(step.class.getName(), shadowOf(generator).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void verificationTicksToDoneAndOpensDoneScreen() throws InterruptedException {
        Activity verification = Robolectric.buildActivity(step.class).setup().get();
        tickToResult(verification);

        assertEquals("Done!", text(verification, R.id.tv_progress));
        assertEquals(View.GONE, verification.findViewById(R.id.progressBar1).getVisibility());
        // Unlike the generator, the verification screen leaves its console empty.
        assertEquals("", text(verification, R.id.tv_console));

        verification.findViewById(R.id.btnShare).performClick();
        assertEquals(done.class.getName(), shadowOf(verification).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void doneScreenSharesTheApp() {
        Activity verification = Robolectric.buildActivity(step.class).setup().get();
        verification.findViewById(R.id.btnShare).performClick();
        // Builds done from the intent that step actually fired, so a wrong target would fail here
        // rather than pass unnoticed.
        Activity last = Robolectric.buildActivity(done.class, shadowOf(verification).getNextStartedActivity()).setup().get();
        last.findViewById(R.id.btnShare).performClick();

        Intent chooser = shadowOf(last).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String appName = last.getString(R.string.app_name);
        assertEquals(appName, send.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.contains(appName));
        // The message body must end with the store link, whose id parameter is the app's package
        // name.
        assertTrue(body.endsWith("https://play.google.com/store/apps/details?id=com.evlavik.diamond.pixel"));
    }

    /**
     * Each round sleeps 50 ms of real time and then idles the main looper so that work posted to
     * it runs. The loop stops once the panel is visible or after 40000 ms counted (800 rounds); if
     * the panel never appeared, the assert then fails the test.
     */
    private static void tickToResult(Activity activity) throws InterruptedException {
        View result = activity.findViewById(R.id.linearResult);
        for (int waited = 0; result.getVisibility() != View.VISIBLE && waited < 40000; waited += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, result.getVisibility());
    }

    /**
     * Returns the displayed text of the view with this id. A view that is not a TextView throws
     * ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
