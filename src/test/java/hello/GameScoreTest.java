/*
 * Checks that GameScore keeps only a level's better high score and that both values are read back
 * from the record stores.
 */
package hello;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GameScoreTest extends GameTestBase {

    @Test
    public void bestScoreAndUnlockedLevelAreReadBackFromTheStores() {
        GameScore.setHighScore(4, 60);
        GameScore.setHighScore(4, 40);
        GameScore.setTopFiveScore(1, 5);
        GameScore.closeHighScores();
        GameScore.closeTopFiveScore();
        // Empty arrays and cleared init flags make the getters load again from the stores closed
        // above.
        GameScore.highScore = new short[GameScore.MAX_LEVEL];
        GameScore.TopFive = new int[GameScore.MAX_LEVEL];
        GameScore.highScoresHaveBeenInit = GameScore.TopFiveinit = false;
        assertEquals(60, GameScore.getHighScore(4));
        assertEquals(5, GameScore.getTopFiveScore(1));
    }
}
