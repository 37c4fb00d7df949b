/*
 * Plays photo match by first recording the picture on each rvTemp card during the 3-second look,
 * then tapping the rvImage positions that held it. Pictures are compared by identity, with
 * assertSame and ==, so a pair is two positions whose ImageViews hold the same Drawable object,
 * and a card that has turned back holds a different object. playRound matches every pair once. Two
 * rounds fill the progress bar and show the reward panel, whose claim is checked either on a new
 * Home or with the screen stopped.
 */
package com.selleza.majama.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.selleza.majama.R;
import com.selleza.majama.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

/**
 * Photo match from Home's entry: six pairs shown for 3 s, then face down; ImageMatch_limit is 2
 * rounds and ImageMatch_points 10 on the server stand-in (joining bonus 10).
 */
@RunWith(RobolectricTestRunner.class)
public class ImageMatchActivityTest {

    /**
     * A new server for each test, started in setUp and stopped in tearDown.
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
    public void playsTwoRoundsAndClaimsPoints() {
        HomeActivity home = TestSupport.signIn("5552001");
        ImageMatchActivity game = TestSupport.open(ImageMatchActivity.class, tapEntry(home));
        ProgressBar progress = game.findViewById(R.id.rvTask);
        // The bar's maximum is the limit of 2 rounds.
        assertEquals(2, progress.getMax());

        playRound(game);
        // The end of a round: the progress moves on and the next round's pictures are shown.
        assertEquals(1, progress.getProgress());
        assertEquals(View.VISIBLE, game.findViewById(R.id.rvTemp).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.rvImage).getVisibility());

        playRound(game);
        assertEquals(View.GONE, game.findViewById(R.id.llMain).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.llReward).getVisibility());
        // Expects 20 points on the new Home: 10 for joining plus the game's 10.
        TestSupport.claimReward(game, home, home.getString(R.string.btn_photo_match));
    }

    @Test
    public void mismatchTurnsBackAndMatchStaysUp() {
        ImageMatchActivity game = TestSupport.open(ImageMatchActivity.class, tapEntry(TestSupport.signIn("5552002")));
        List<Drawable> pictures = look(game);
        RecyclerView grid = game.findViewById(R.id.rvImage);
        int first = 0;
        // first is position 0, other is the first position with a different picture, and partner
        // is the other position with the same picture as first.
        int other = otherPicture(pictures, first);
        int partner = partner(pictures, first);

        tap(grid, first);
        tap(grid, other);
        // Right after the two taps, both cards show their pictures.
        assertSame(pictures.get(first), card(grid, first));
        assertSame(pictures.get(other), card(grid, other));
        TestSupport.idle(1000);
        // A second later the mismatched cards have turned back and hold other drawables.
        assertNotSame(pictures.get(first), card(grid, first));
        assertNotSame(pictures.get(other), card(grid, other));

        tap(grid, first);
        tap(grid, partner);
        TestSupport.idle(1000);
        // After the same second, a matched pair stays face up.
        assertSame(pictures.get(first), card(grid, first));
        assertSame(pictures.get(first), card(grid, partner));
        // A matched card can't be turned again: the next tap starts no new pair with it.
        tap(grid, first);
        tap(grid, other);
        tap(grid, partner(pictures, other));
        TestSupport.idle(1000);
        // other can stay face up only if it paired with its partner, which needs the tap on the
        // matched card to have started nothing.
        assertSame(pictures.get(other), card(grid, other));
    }

    @Test
    public void claimGoesOutWhileTheScreenIsStopped() {
        ActivityController<ImageMatchActivity> screen = Robolectric.buildActivity(ImageMatchActivity.class,
                tapEntry(TestSupport.signIn("5552003"))).setup();
        // Two full rounds end the game before the stopped-screen claim.
        playRound(screen.get());
        playRound(screen.get());
        TestSupport.claimWhileStopped(screen, "is_ImageMatch");
    }

    /** Taps Home's photo match entry and returns the intent that it starts. */
    private static Intent tapEntry(HomeActivity home) {
        TestSupport.tapEntry(home, home.getString(R.string.btn_photo_match));
        return TestSupport.nextStarted(home);
    }
    /** The pictures of the 3-second look, by position, as the player sees them before they turn. */
    private static List<Drawable> look(ImageMatchActivity game) {
        // A short idle so the look grid has laid out its cards before they are read.
        TestSupport.idle(100);
        RecyclerView temp = game.findViewById(R.id.rvTemp);
        List<Drawable> pictures = new ArrayList<>();
        // card() reads view holders by adapter position, which returns a holder only for cards
        // that are laid out, so every card must be on screen.
        for (int i = 0; i < temp.getAdapter().getItemCount(); i++) {
            pictures.add(card(temp, i));
        }
        // Waits out the 3-second look, so rvImage is showing the face-down cards when the caller
        // taps.
        TestSupport.idle(3000);
        return pictures;
    }

    /** Matches every pair of the round from what the look showed. */
    private static void playRound(ImageMatchActivity game) {
        List<Drawable> pictures = look(game);
        RecyclerView grid = game.findViewById(R.id.rvImage);
        for (int i = 0; i < pictures.size(); i++) {
            int j = partner(pictures, i);
            // j > i taps each pair once, from its lower position; the higher position is skipped
            // when the loop reaches it.
            if (j > i) {
                tap(grid, i);
                tap(grid, j);
            }
        }
    }

    private static int partner(List<Drawable> pictures, int i) {
        for (int j = 0; j < pictures.size(); j++) {
            // Identity, not equals, decides whether two cards are a pair.
            if (j != i && pictures.get(j) == pictures.get(i)) {
                return j;
            }
        }
        // Thrown when a picture appears only once in the grid.
        throw new AssertionError("no partner for " + i);
    }

    private static int otherPicture(List<Drawable> pictures, int i) {
        for (int j = 0; j < pictures.size(); j++) {
            if (pictures.get(j) != pictures.get(i)) {
                return j;
            }
        }
        // Thrown when every card holds the same picture.
        throw new AssertionError("one picture only");
    }

    private static Drawable card(RecyclerView grid, int position) {
        return ((ImageView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivImage)).getDrawable();
    }

    private static void tap(RecyclerView grid, int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // 50 ms of looper time after each tap lets the click's posted work run before the next
        // tap.
        TestSupport.idle(50);
    }
}
