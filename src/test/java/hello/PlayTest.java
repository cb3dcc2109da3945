/*
 * Fires volleys on the emulated canvas and inspects the level's DesignWorldClass: bodies, scores
 * and cannon resistances on both sides. volley paints frames while PointerPressState is 1, as a
 * shot sets it until its volley ends; length_E or length_P set to -1 stops one side firing, and
 * forceBallM fixes the enemy's power.
 */
package hello;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import net.phys2d.raw.Body;

public class PlayTest extends GameTestBase {

    /** Paints frames while the volley is in the air, at most limit of them. */
    private void volley(int limit) {
        for (int i = 0; i < limit && canvas.PointerPressState == 1; i++) {
            frames(1);
        }
    }

    @Test
    public void fireSendsRocketsThatHitTheEnemyCannon() {
        toMenu();
        playFromMap();
        DesignWorldClass world = canvas.LC.DWC[0];
        aim(0);
        key(Canvas.FIRE);
        // Firing uses one of the 15 shots.
        assertEquals(14, canvas.MainTimer);
        frames(22);
        // After 22 frames the world holds two bodies; the second moves with growing x and
        // shrinking y, right and up on a screen whose y points down.
        assertEquals(2, world.bodylist.size());
        Body rocket = world.bodylist.get(1);
        float x = rocket.getPosition().getX(), y = rocket.getPosition().getY();
        frames(5);
        assertTrue(rocket.getPosition().getX() > x);
        assertTrue(rocket.getPosition().getY() < y);
        volley(400);
        assertEquals(50, world.Score_P);
        // One hit scores 50 and leaves the enemy cannons at 5 and 4.
        assertArrayEquals(new int[] {5, 4}, world.Cannon_Resistance_E);
    }

    @Test
    public void volleyEndsWithFreshRocketsAndATapFiresTheNext() {
        toMenu();
        key(Canvas.FIRE);
        frames(1);
        key(Canvas.FIRE);
        framesUntil(GAME, 100);
        key(Canvas.FIRE); // the opening scroll is still on
        // FIRE during the scroll fires nothing: all 15 shots remain.
        assertEquals(15, canvas.MainTimer);
        scrollIn();
        DesignWorldClass world = canvas.LC.DWC[0];
        Body first = world.M_box_P[0];
        aim(12);
        key(Canvas.FIRE);
        volley(400);
        frames(1);
        assertEquals(0, canvas.PointerPressState);
        // After the volley one body is left and the first rocket box is a new body.
        assertEquals(1, world.bodylist.size());
        assertNotSame(first, world.M_box_P[0]);
        tap(160, 100);
        // The tap is the second shot, so 13 remain.
        assertEquals(13, canvas.MainTimer);
        assertEquals(1, canvas.PointerPressState);
    }

    @Test
    public void enemyRocketsHitThePlayersCannon() {
        GameScore.setTopFiveScore(1, 10);
        toMenu();
        playFromMap();
        DesignWorldClass world = canvas.LC.DWC[0];
        // Stops the player's cannons firing, so only the enemy's rockets fly.
        DesignWorldClass.length_P = -1;
        for (int i = 0; i < canvas.inc_E.length; i++) {
            canvas.inc_E[i] = 0;
        }
        key(Canvas.FIRE);
        world.forceBallM = 3; // level 10's enemy fires with the power bar's value
        volley(400);
        // The enemy's volley scores 100 and leaves the player's cannons at 3 and 5.
        assertEquals(100, world.Score_E);
        assertArrayEquals(new int[] {3, 5}, world.Cannon_Resistance_P);
    }

    @Test
    public void hitsOnBothSidesCountWhateverBodyWasDrawnLast() {
        GameScore.setTopFiveScore(1, 10);
        toMenu();
        playFromMap();
        DesignWorldClass world = canvas.LC.DWC[0];
        for (int i = 0; i < canvas.inc_P.length; i++) {
            canvas.inc_P[i] = 9;
            canvas.inc_E[i] = 0;
        }
        key(Canvas.FIRE);
        world.forceBallM = 3;
        for (int i = 0; i < 400 && canvas.PointerPressState == 1; i++) {
            world.body = world.line1[0]; // the base was the last body drawn before the landing
            frames(1);
        }
        // Both sides score as in the two tests above, though world.body was the base every frame.
        assertEquals(50, world.Score_P);
        assertEquals(100, world.Score_E);
    }

    @Test
    public void destroyPercentCountsAgainstTheLevelsCannons() {
        toMenu();
        playFromMap();
        canvas.LC.DWC[0].Score_P = 250;
        frames(1);
        // 250 is 50 percent on level 1 but only 33 on level 3, so the percent is taken against
        // each level's own cannons.
        assertEquals(50, canvas.SetHighScorePercent);
        GameScore.setTopFiveScore(1, 3);
        rightSoftKey();
        key(Canvas.RIGHT);
        key(Canvas.FIRE);
        toMenu();
        playFromMap();
        assertEquals(3, canvas.Level);
        canvas.LC.DWC[0].Score_P = 250;
        frames(1);
        assertEquals(33, canvas.SetHighScorePercent);
    }

    @Test
    public void rightSoftKeyOpensTheInGameMenu() {
        toMenu();
        playFromMap();
        rightSoftKey();
        frames(1);
        assertEquals(INGAME_MENU, canvas.CANONSTATE);
        // LEFT resumes play; RIGHT, below, quits to the main menu.
        key(Canvas.LEFT);
        key(Canvas.FIRE);
        assertEquals(GAME, canvas.CANONSTATE);
        rightSoftKey();
        key(Canvas.RIGHT);
        key(Canvas.FIRE);
        assertEquals(MENU, canvas.CANONSTATE);
    }
}
