/*
 * Ends levels on the emulated canvas by a last volley, a tap in flight or an emptied MainTimer,
 * then picks a game-over option with keys and checks the state and what GameScore stores. The
 * choice starts on retry, LEFT moves it to the main menu and RIGHT to the next level, which needs
 * half the enemy destroyed.
 */
package hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class GameOverTest extends GameTestBase {

    /** Ends the level as if the last missile had landed. */
    private void missilesOut() {
        // MainTimer counts the shots left (15 at the start, 14 after one), so zero ends the level
        // within the next frames; one frame more paints the game-over screen before any key is
        // sent.
        canvas.MainTimer = 0;
        framesUntil(GAMEOVER, 100);
        frames(1);
    }

    @Test
    public void lastMissileEndsTheLevelAndNextUnlocksTheFollowingOne() {
        toMenu();
        playFromMap();
        // One shot left, so the volley below is the last; its hit lifts Score_P from 200 to 250,
        // which PlayTest shows is 50 percent on level 1, so 50 becomes level 1's best and level 2
        // unlocks.
        canvas.MainTimer = 1;
        canvas.LC.DWC[0].Score_P = 200;
        aim(0);
        key(Canvas.FIRE);
        framesUntil(GAMEOVER, 1000);
        assertEquals(GAMEOVER, canvas.CANONSTATE);
        frames(1);
        assertEquals(50, GameScore.getHighScore(1));
        key(Canvas.RIGHT);
        key(Canvas.FIRE);
        assertEquals(GAME, canvas.CANONSTATE);
        assertEquals(2, canvas.Level);
        assertEquals(2, canvas.LC.Lev);
        assertEquals(2, GameScore.getTopFiveScore(1));
    }

    @Test
    public void retryReloadsTheLevelWhoseLastVolleyStillCountsAndMenuLeavesIt() {
        toMenu();
        playFromMap();
        LevelClass played = canvas.LC;
        missilesOut();
        key(Canvas.FIRE);
        assertEquals(GAME, canvas.CANONSTATE);
        assertEquals(1, canvas.LC.Lev);
        assertNotSame(played, canvas.LC);
        // The retried level is a new LevelClass with all 15 shots.
        assertEquals(15, canvas.MainTimer);
        scrollIn();
        canvas.MainTimer = 1;
        aim(0);
        key(Canvas.FIRE);
        framesUntil(GAMEOVER, 1000);
        // Score_P restarts at 0 on the new level, so 50 is the last volley's own hit, counted
        // though no shots were left.
        assertEquals(50, canvas.LC.DWC[0].Score_P);
        key(Canvas.LEFT);
        key(Canvas.FIRE);
        assertEquals(MENU, canvas.CANONSTATE);
    }

    @Test
    public void tapInFlightAfterTheEnemyIsDestroyedEndsTheLevelAndMenuTapsStillWork() {
        toMenu();
        playFromMap();
        // 500 means the enemy is already destroyed, so the tap during the volley ends the level at
        // once.
        canvas.LC.DWC[0].Score_P = 500;
        aim(0);
        key(Canvas.FIRE);
        frames(1);
        tap(160, 100); // the volley is still in the air
        assertEquals(GAMEOVER, canvas.CANONSTATE);
        frames(1);
        key(Canvas.LEFT);
        key(Canvas.FIRE);
        assertEquals(MENU, canvas.CANONSTATE);
        frames(1);
        tap(160, 190);
        assertEquals(HIGHSCORE, canvas.CANONSTATE);
    }

    @Test
    public void underHalfDestroyedShowsTryAgain() {
        toMenu();
        playFromMap();
        // Just under the 250 that gives half, so RIGHT leads to TRY_AGAIN and level 2 stays
        // locked.
        canvas.LC.DWC[0].Score_P = 245;
        missilesOut();
        key(Canvas.RIGHT);
        key(Canvas.FIRE);
        frames(1);
        assertEquals(TRY_AGAIN, canvas.CANONSTATE);
        assertEquals(0, GameScore.getTopFiveScore(1));
        key(Canvas.FIRE);
        assertEquals(GAME, canvas.CANONSTATE);
        assertEquals(1, canvas.LC.Lev);
        assertEquals(0, canvas.LC.DWC[0].Score_P);
    }

    @Test
    public void passingLevelTenShowsCongratulations() {
        // Unlocks up to level 10, which the map then offers first.
        GameScore.setTopFiveScore(1, 10);
        toMenu();
        playFromMap();
        assertEquals(10, canvas.Level);
        canvas.LC.DWC[0].Score_P = 500;
        missilesOut();
        key(Canvas.RIGHT);
        key(Canvas.FIRE);
        frames(1);
        assertEquals(CONGRATS, canvas.CANONSTATE);
        assertEquals(11, GameScore.getTopFiveScore(1));
    }
}
