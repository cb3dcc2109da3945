/*
 * Drives the start-up screens and main menu with keys, taps and painted frames, checking
 * CANONSTATE after each step. From a fresh menu, FIRE opens the map, two DOWNs then FIRE the high
 * scores, three the instructions, and UP then FIRE exits; the right soft key goes back. ink
 * compares text pixels on the painted screen before and after a change.
 */
package hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuTest extends GameTestBase {

    @Test
    public void startGoesFromLogoToSplashToMenu() {
        ArrayList<Integer> seen = new ArrayList<Integer>();
        for (int i = 0; i < 300 && canvas.CANONSTATE != MENU; i++) {
            if (!seen.contains(canvas.CANONSTATE)) {
                seen.add(canvas.CANONSTATE);
            }
            frames(1);
        }
        // The loop stops before recording MENU, so the final state is added here.
        seen.add(canvas.CANONSTATE);
        assertEquals(Arrays.asList(LOGO, SPLASH, MENU), seen);
    }

    @Test
    public void menuKeysAndTapReachEachScreen() {
        toMenu();
        key(Canvas.FIRE);
        assertEquals(MAP, canvas.CANONSTATE);
        rightSoftKey();
        key(Canvas.DOWN);
        key(Canvas.DOWN);
        key(Canvas.FIRE);
        assertEquals(HIGHSCORE, canvas.CANONSTATE);
        rightSoftKey();
        // The menu kept its selection on high scores, so one DOWN reaches instructions and one UP
        // comes back.
        key(Canvas.DOWN);
        key(Canvas.FIRE);
        assertEquals(INSTRUCTION, canvas.CANONSTATE);
        rightSoftKey();
        key(Canvas.UP);
        key(Canvas.FIRE);
        assertEquals(HIGHSCORE, canvas.CANONSTATE);
        rightSoftKey();
        assertEquals(MENU, canvas.CANONSTATE);
        frames(1);
        tap(160, 130);
        assertEquals(MAP, canvas.CANONSTATE);
    }

    @Test
    public void mapOpensLevelOneWithoutProgressAndGoesBack() {
        toMenu();
        key(Canvas.FIRE);
        frames(1);
        rightSoftKey();
        assertEquals(MENU, canvas.CANONSTATE);
        key(Canvas.FIRE);
        frames(1);
        key(Canvas.FIRE);
        frames(10);
        assertEquals(MAP, canvas.CANONSTATE); // the select animation plays over the picked level
        framesUntil(GAME, 100);
        assertEquals(GAME, canvas.CANONSTATE);
        assertEquals(1, canvas.Level);
        assertEquals(1, canvas.LC.Lev);
        assertEquals(15, canvas.MainTimer);
    }

    @Test
    public void lockedLevelCannotBePicked() {
        // Only levels 1 and 2 are open, so the tap on level 3 must not start play.
        GameScore.setTopFiveScore(1, 2);
        toMenu();
        key(Canvas.FIRE);
        frames(1);
        tap(90, 163); // level 3 on the map
        framesUntil(GAME, 100);
        assertEquals(MAP, canvas.CANONSTATE);
        key(Canvas.UP);
        key(Canvas.UP);
        key(Canvas.FIRE);
        framesUntil(GAME, 100);
        assertEquals(GAME, canvas.CANONSTATE);
        assertEquals(2, canvas.Level);
    }

    /** Counts the font's pixels of one row of text on the screen. */
    private int ink(int x, int y, int width) {
        // A strip 16 pixels high and width wide, read with scanlength width.
        int[] rgb = new int[width * 16];
        screen.getRGB(rgb, 0, width, x, y, width, 16);
        int count = 0;
        for (int i = 0; i < rgb.length; i++) {
            // Alpha is masked off; only pixels of exactly this colour count as ink.
            if ((rgb[i] & 0xffffff) == 0x141414) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void highScoresShowEachLevelsBestFromGameScore() {
        toMenu();
        key(Canvas.DOWN);
        key(Canvas.DOWN);
        key(Canvas.FIRE);
        frames(1);
        // Baseline before level 3 has a score; after setHighScore and one more frame the row holds
        // more ink, so the screen reads GameScore when it paints.
        int noScore = ink(50, 110, 110);
        GameScore.setHighScore(3, 70);
        frames(1);
        assertTrue(ink(50, 110, 110) > noScore);
    }

    @Test
    public void smallFontDrawsText() {
        toMenu();
        int before = ink(10, 10, 60);
        // Draws straight onto the test's screen image, outside the game's own paint.
        canvas.fstrip.drawString(screen.getGraphics(), "Level-9", 10, 10, 0, 0);
        assertTrue(ink(10, 10, 60) > before);
    }

    @Test
    public void instructionsOpenAndOkGoesBack() {
        toMenu();
        key(Canvas.DOWN);
        key(Canvas.DOWN);
        key(Canvas.DOWN);
        key(Canvas.FIRE);
        frames(1);
        assertEquals(INSTRUCTION, canvas.CANONSTATE);
        // A tap in the bottom-right corner acts as OK.
        tap(300, 220);
        assertEquals(MENU, canvas.CANONSTATE);
    }

    @Test
    public void exitEndsTheMidlet() {
        toMenu();
        key(Canvas.UP);
        key(Canvas.FIRE);
        // Once the MIDlet has ended, the bridge no longer reports it as current.
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
