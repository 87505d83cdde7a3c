/*
 * Robolectric tests run three typing activities through the same two scenarios, each test passing
 * that activity's own view ids for the passage, input box, result label and, where needed, the New
 * button. The finish helper types the passage in two edits a second apart, then checks the start
 * message, the finish message and its seconds, that input is locked, and that New resets the
 * screen. The slip helper types a near-copy of the passage and checks that the activity stays in
 * its started state.
 */
package com.midetec.rsecurexr.typingspeedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypingTestTest {

    /**
     * Each test builds its activity through setup, which runs create, start and resume, before
     * handing it to a helper.
     */
    @Test
    public void testoneTimesThePassageAndStartsAnew() throws InterruptedException {
        finish(Robolectric.buildActivity(Testone.class).setup().get(), R.id.tv_text, R.id.etText, R.id.tv_result, R.id.b_new);
    }

    @Test
    public void testsecondTimesThePassageAndStartsAnew() throws InterruptedException {
        finish(Robolectric.buildActivity(Testsecond.class).setup().get(), R.id.gv_text, R.id.gtText, R.id.gv_result, R.id.g_new);
    }

    @Test
    public void testthirdTimesThePassageAndStartsAnew() throws InterruptedException {
        finish(Robolectric.buildActivity(Testthird.class).setup().get(), R.id.hv_text, R.id.htText, R.id.hv_result, R.id.h_new);
    }

    @Test
    public void testoneSlipDoesNotFinish() {
        slip(Robolectric.buildActivity(Testone.class).setup().get(), R.id.tv_text, R.id.etText, R.id.tv_result);
    }

    @Test
    public void testsecondSlipDoesNotFinish() {
        slip(Robolectric.buildActivity(Testsecond.class).setup().get(), R.id.gv_text, R.id.gtText, R.id.gv_result);
    }

    @Test
    public void testthirdSlipDoesNotFinish() {
        slip(Robolectric.buildActivity(Testthird.class).setup().get(), R.id.hv_text, R.id.htText, R.id.hv_result);
    }

    /**
     * Needs a passage of at least one character, because substring(0, 1) throws on an empty one.
     */
    private static void finish(Activity screen, int text, int box, int result, int button) throws InterruptedException {
        String passage = ((TextView) screen.findViewById(text)).getText().toString();
        EditText et = screen.findViewById(box);
        TextView tv = screen.findViewById(result);
        Button b = screen.findViewById(button);
        assertEquals("New", b.getText().toString());

        long beforeFirst = System.currentTimeMillis();
        et.setText(passage.substring(0, 1));
        long afterFirst = System.currentTimeMillis();
        assertEquals("Time Started", tv.getText().toString());
        // The pause makes beforeLast minus afterFirst at least 1000 ms, so the reported seconds
        // must be at least one.
        Thread.sleep(1000);
        long beforeLast = System.currentTimeMillis();
        et.append(passage.substring(1));
        long afterLast = System.currentTimeMillis();
        String shown = tv.getText().toString();
        // Stripping every non-digit leaves the number only because the message holds no other
        // digits.
        long n = Long.parseLong(shown.replaceAll("\\D", ""));
        assertEquals("You Finsihed in " + n + " seconds", shown);
        // Example: with beforeFirst 99, afterFirst 100, beforeLast 1105 and afterLast 1110, the
        // bounds are 1005/1000 = 1 and 1011/1000 = 1, so n must be 1.
        assertTrue(shown, n >= (beforeLast - afterFirst) / 1000 && n <= (afterLast - beforeFirst) / 1000);
        assertFalse(et.isEnabled());

        b.performClick();
        assertEquals("", et.getText().toString());
        assertEquals("", tv.getText().toString());
        assertTrue(et.isEnabled());
    }

    /**
     * Needs at least two characters, since substring(1, length - 1) throws for a single-character
     * passage.
     */
    private static void slip(Activity screen, int text, int box, int result) {
        String passage = ((TextView) screen.findViewById(text)).getText().toString();
        EditText et = screen.findViewById(box);
        et.setText(passage.substring(0, 1));
        // The '#' takes the last character's place, so the text has the passage's length but
        // matches it only if the passage ends in '#'.
        et.append(passage.substring(1, passage.length() - 1) + "#");
        assertEquals("Time Started", ((TextView) screen.findViewById(result)).getText().toString());
        assertTrue(et.isEnabled());
    }
}
