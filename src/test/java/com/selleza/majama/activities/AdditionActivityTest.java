/*
 * Plays the addition quiz the way a user reaches it: each test signs in a fresh phone number, taps
 * Home's entry and builds AdditionActivity from the intent Home started. The helpers read the two
 * shown numbers, pick an option that does or does not hold their sum, and read back the drawable
 * resource each option's background was created from. After every answer the test runs 2.5 s of
 * looper time before reading the next sum. Three right answers end the quiz, and the claim is then
 * checked either on a new Home or with the screen stopped.
 */
package com.selleza.majama.activities;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selleza.majama.R;
import com.selleza.majama.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The addition quiz from Home's entry: Addition_limit is 3 right answers and Addition_points 10 on
 * the server stand-in (joining bonus 10).
 */
@RunWith(RobolectricTestRunner.class)
public class AdditionActivityTest {

    /**
     * The four answer views in a fixed order; option() returns the first fitting view in this
     * order.
     */
    private static final int[] OPTIONS = {R.id.tvOption1, R.id.tvOption2, R.id.tvOption3, R.id.tvOption4};

    /**
     * A new server for each test, started in setUp and stopped in tearDown, so every test begins
     * from empty server state.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void rightAnswersUpToTheLimitClaimPoints() {
        HomeActivity home = TestSupport.signIn("5553001");
        AdditionActivity quiz = open(home).get();
        ProgressBar progress = quiz.findViewById(R.id.rvTask);
        // The bar's maximum is the limit of 3 right answers, so the third right answer fills it.
        assertEquals(3, progress.getMax());
        for (int i = 1; i <= 3; i++) {
            TextView right = option(quiz, true);
            right.performClick();
            assertEquals(R.drawable.green, background(right));
            // Same pause after which the wrong-answer test expects a new sum, so the next option()
            // call reads the numbers of the next question.
            TestSupport.idle(2500);
        }
        assertEquals(View.GONE, quiz.findViewById(R.id.llMain).getVisibility());
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.llReward).getVisibility());

        // Expects 20 points on the new Home: 10 for joining plus the quiz's 10.
        TestSupport.claimReward(quiz, home, home.getString(R.string.label_addition_quiz));
    }

    @Test
    public void wrongAnswerMarksBothAndCountsNothing() {
        AdditionActivity quiz = open(TestSupport.signIn("5553002")).get();
        TextView right = option(quiz, true);
        TextView wrong = option(quiz, false);
        wrong.performClick();
        assertEquals(R.drawable.red, background(wrong));
        assertEquals(R.drawable.green, background(right));
        assertFalse(right.isEnabled());
        // Progress stays at 0, so a wrong answer counts nothing towards the limit.
        assertEquals(0, ((ProgressBar) quiz.findViewById(R.id.rvTask)).getProgress());

        // After the pause a new sum comes with every option orange again.
        TestSupport.idle(2500);
        for (int id : OPTIONS) {
            assertEquals(R.drawable.orange, background(quiz.findViewById(id)));
        }
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.llMain).getVisibility());
    }

    @Test
    public void claimGoesOutWhileTheScreenIsStopped() {
        // Kept as a controller rather than only the activity, so claimWhileStopped can pause it,
        // save its state and stop it.
        ActivityController<AdditionActivity> screen = open(TestSupport.signIn("5553003"));
        AdditionActivity quiz = screen.get();
        for (int i = 1; i <= 3; i++) {
            option(quiz, true).performClick();
            TestSupport.idle(2500);
        }
        // is_Addition is the preferences flag that the delayed claim must set to 1.
        TestSupport.claimWhileStopped(screen, "is_Addition");
    }

    private static ActivityController<AdditionActivity> open(HomeActivity home) {
        TestSupport.tapEntry(home, home.getString(R.string.label_addition_quiz));
        Intent intent = TestSupport.nextStarted(home);
        // setup() runs create, start and resume; the following idle runs a second of posted work
        // before the caller reads the numbers.
        ActivityController<AdditionActivity> screen = Robolectric.buildActivity(AdditionActivity.class, intent).setup();
        TestSupport.idle(1000);
        return screen;
    }
    /** The first option that holds (or, with right false, does not hold) the sum shown. */
    private static TextView option(AdditionActivity quiz, boolean right) {
        // Example: 4 and 7 give 11; with right true the first option reading 11 is returned, with
        // right false the first option reading anything else.
        int sum = number(quiz.findViewById(R.id.tvNum1)) + number(quiz.findViewById(R.id.tvNum2));
        for (int id : OPTIONS) {
            TextView option = quiz.findViewById(id);
            // Comparing the match result against right covers both requests with one test.
            if ((number(option) == sum) == right) {
                return option;
            }
        }
        // Fails the test when no option fits, for instance when all four hold the sum and a wrong
        // one is asked for.
        throw new AssertionError("no such option");
    }

    private static int number(View view) {
        return Integer.parseInt(((TextView) view).getText().toString());
    }

    private static int background(View view) {
        // Robolectric records the resource id a drawable was loaded from, so colours are compared
        // as R.drawable ids.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }
}
