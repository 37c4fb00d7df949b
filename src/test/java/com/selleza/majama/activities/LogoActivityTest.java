package com.selleza.majama.activities;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selleza.majama.R;
import com.selleza.majama.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The word puzzle from Home's entry: the server stand-in serves five words, Wordquiz_limit is 3
 * right words and Wordquiz_points 10 (joining bonus 10).
 */
@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {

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
    public void rightWordsUpToTheLimitClaimPoints() {
        HomeActivity home = TestSupport.signIn("5557001");
        LogoActivity quiz = open(home);
        ProgressBar progress = quiz.findViewById(R.id.progress);
        // The bar's maximum is the right-word limit of 3.
        assertEquals(3, progress.getMax());
        for (int i = 1; i <= 3; i++) {
            spell(quiz, word(quiz));
            quiz.findViewById(R.id.btnNext).performClick();
            assertEquals(quiz.getString(R.string.label_your_answer_correct), text(quiz.findViewById(R.id.tvAnswer)));
            assertEquals(i, progress.getProgress());
            assertEquals(String.valueOf(i), text(quiz.findViewById(R.id.tvStartProgress)));
            // Waits out the pause after grading, before the next word is dealt.
            TestSupport.idle(2500);
            if (i < 3) {
                // A new word: its slots start empty.
                assertEquals("", slots(quiz));
            }
        }
        // After the third right word the reward panel replaces the puzzle.
        assertEquals(View.GONE, quiz.findViewById(R.id.llContain).getVisibility());
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.llReward).getVisibility());

        TestSupport.claimReward(quiz, home, home.getString(R.string.btn_word_puzzle));
    }

    @Test
    public void tilesFillSlotsAndSlotsGiveLettersBack() {
        LogoActivity quiz = open(TestSupport.signIn("5557002"));
        RecyclerView tiles = quiz.findViewById(R.id.rvAnswer);
        RecyclerView slots = quiz.findViewById(R.id.rvQuestion);
        // The tile grid always shows 14 letters here, and the slot row has one cell per letter of
        // the current word.
        assertEquals(14, tiles.getAdapter().getItemCount());
        assertEquals(word(quiz).length(), slots.getAdapter().getItemCount());

        // Tiles 3 and 5 are not next to each other, so the check shows that slots fill in tap
        // order, not in tile order.
        String first = letter(tiles, 3);
        String second = letter(tiles, 5);
        tap(tiles, 3);
        tap(tiles, 5);
        assertEquals(first + second, slots(quiz));
        assertEquals("", letter(tiles, 3));
        // An emptied tile gives nothing, and neither does an empty slot.
        tap(tiles, 3);
        assertEquals(first + second, slots(quiz));
        String pool = letters(tiles);
        // Only slots 0 and 1 hold letters, so slot 2 is empty.
        tap(slots, 2);
        assertEquals(pool, letters(tiles));
        assertEquals(first + second, slots(quiz));

        // The letter goes back to the first empty tile and its slot is free again.
        tap(slots, 0);
        assertEquals(first, letter(tiles, 3));
        assertEquals("", letter(slots, 0));
        assertEquals(second, letter(slots, 1));

        // Skip deals a word afresh.
        quiz.findViewById(R.id.btnSkip).performClick();
        TestSupport.idle(100);
        assertEquals("", slots(quiz));
    }

    @Test
    public void skipDealsEveryServedWord() {
        LogoActivity quiz = open(TestSupport.signIn("5557005"));
        Set<String> seen = new HashSet<>();
        // Skips until all five words have been seen. The order is not fixed, so the loop is capped
        // at 100 skips.
        for (int i = 0; i < 100 && seen.size() < 5; i++) {
            seen.add(word(quiz));
            quiz.findViewById(R.id.btnSkip).performClick();
            TestSupport.idle(10);
        }
        // These are the five words the test server serves.
        assertEquals(new HashSet<>(Arrays.asList("APPLE", "TIGER", "RIVER", "CLOUD", "PLANET")), seen);
    }

    @Test
    public void onlyAFullWordIsGradedAndAWrongOneStays() {
        LogoActivity quiz = open(TestSupport.signIn("5557003"));
        String word = word(quiz);
        // Every letter except the first, which leaves one slot empty.
        spell(quiz, word.substring(1));
        quiz.findViewById(R.id.btnNext).performClick();
        assertEquals(quiz.getString(R.string.label_fill_all_box), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, quiz.findViewById(R.id.tvAnswer).getVisibility());

        // The first letter last: every served word then reads wrong.
        spell(quiz, word.substring(0, 1));
        quiz.findViewById(R.id.btnNext).performClick();
        assertEquals(quiz.getString(R.string.label_your_answer_wrong), text(quiz.findViewById(R.id.tvAnswer)));
        // A wrong word costs no progress. The same word stays, with its letters left as placed:
        // TIGER would read IGERT.
        TestSupport.idle(2500);
        assertEquals(0, ((ProgressBar) quiz.findViewById(R.id.progress)).getProgress());
        assertEquals(word, word(quiz));
        assertEquals(word.substring(1) + word.charAt(0), slots(quiz));
        assertEquals(View.GONE, quiz.findViewById(R.id.tvAnswer).getVisibility());
    }

    @Test
    public void secondClaimOfTheDayIsRefused() {
        HomeActivity home = TestSupport.signIn("5557004");
        Intent intent = tapEntry(home);
        // Both quizzes reach the reward panel before either one claims.
        LogoActivity first = reward(intent);
        LogoActivity second = reward(intent);
        claim(first);
        TestSupport.waitFor(first::isFinishing);

        // The second claim on the same day is refused. Its panel stays shown and its activity
        // stays open.
        claim(second);
        TestSupport.waitFor(() -> second.getString(R.string.label_please_try_again_later)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, second.findViewById(R.id.llReward).getVisibility());
        assertFalse(second.isFinishing());
    }

    /** Opens the quiz with 2 of the 3 words counted (its "count" extra) and spells the last one. */
    private static LogoActivity reward(Intent entry) {
        // With 2 words already counted, one right word reaches the limit of 3.
        LogoActivity quiz = launch(new Intent(entry).putExtra("count", 2));
        spell(quiz, word(quiz));
        quiz.findViewById(R.id.btnNext).performClick();
        TestSupport.idle(2500);
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.llReward).getVisibility());
        return quiz;
    }

    /** Taps the reward panel: every ad reports no fill, then the points are asked for 3 s later. */
    private static void claim(LogoActivity quiz) {
        quiz.findViewById(R.id.llReward).performClick();
        // 5000 ms is longer than the 3 s wait before the points are requested.
        TestSupport.idle(5000);
    }

    private static LogoActivity open(HomeActivity home) {
        return launch(tapEntry(home));
    }

    /** Opens the quiz and waits for its first word. */
    private static LogoActivity launch(Intent intent) {
        LogoActivity quiz = TestSupport.open(LogoActivity.class, intent);
        TestSupport.waitFor(() -> quiz.findViewById(R.id.llContain).getVisibility() == View.VISIBLE);
        // Lets the grids lay out, so their view holders can be found.
        TestSupport.idle(100);
        return quiz;
    }

    private static Intent tapEntry(HomeActivity home) {
        TestSupport.tapEntry(home, home.getString(R.string.btn_word_puzzle));
        return TestSupport.nextStarted(home);
    }
    /** Taps, for each letter in turn, a tile that holds it. */
    private static void spell(LogoActivity quiz, String letters) {
        RecyclerView tiles = quiz.findViewById(R.id.rvAnswer);
        for (char c : letters.toCharArray()) {
            int tile = 0;
            // A used tile reads empty, so the search never takes the same tile twice.
            while (!letter(tiles, tile).equals(String.valueOf(c))) {
                tile++;
            }
            tap(tiles, tile);
        }
    }

    private static String word(LogoActivity quiz) {
        return text(quiz.findViewById(R.id.tvName));
    }

    /** The letters in the slots, in slot order. */
    private static String slots(LogoActivity quiz) {
        return letters(quiz.findViewById(R.id.rvQuestion));
    }

    /** The letters of a grid's cells, in order. */
    private static String letters(RecyclerView grid) {
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            letters.append(letter(grid, i));
        }
        return letters.toString();
    }

    private static String letter(RecyclerView grid, int position) {
        // A position with no laid-out row gives no view holder here, which is why the grids must
        // be laid out first.
        return text(grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvCharecter));
    }

    private static void tap(RecyclerView grid, int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Lets the grids rebind after the tap moves a letter.
        TestSupport.idle(100);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
