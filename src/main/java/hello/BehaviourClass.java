/*
 * Fires a player or enemy shot by putting a cannon's projectile body into the physics world and
 * pushing it. Each launch moves the body to a point offset from its current position by per-frame
 * tables and sets its rotation from the aim angle. It then adds the body to DW.bodylist and
 * DW.world1[WorldVal], makes it movable and gives it angular velocity. Last, it applies one force:
 * the row of ConstantValueClass.Force_X_Y chosen by the aim angle's tens digit, plus a power
 * bonus. Player shots get positive x force and enemy shots negative x, and both get negative y.
 * DW's M_box and Cannon_Resistance arrays and a valid WorldVal must be in place before either
 * launch method runs.
 */
package hello;

import java.util.Random;

import net.phys2d.math.Vector2f;

public class BehaviourClass {

    int forcevar = 0;
    DesignWorldClass DW;
    int[] value_F_P = new int[5];
    /**
     * Index into DW.world1 of the world that receives launched bodies; it is 0 unless set from
     * outside.
     */
    int WorldVal;
    HelloCanvas HC;
    Random rand;
    /**
     * Launch point of the last player shot, kept after the call.
     */
    int MainRocketPositionX_P;
    int MainRocketPositionY_P;

    public BehaviourClass(DesignWorldClass dw) {
        DW = dw;
        rand = new Random();
    }
    /**
     * Per-frame x offset of the muzzle, indexed by PassingAng_P or PassingAng_E; both offset
     * tables have 19 entries, so the frame must be 0 to 18.
     */
    int CannonCordX[] = new int[]{0, 3, 6, 10, 16, 21, 24, 29, 33, 38, 44, 48, 51, 54, 55, 59, 60, 61, 64};
    /**
     * Per-frame y offset of the muzzle, added after the fixed upward shift.
     */
    int HeightCannonImg[] = new int[]{1, 0, 1, 0, 1, 2, 3, 4, 8, 11, 15, 16, 20, 24, 28, 31, 35, 39, 44};
    /**
     * Enemy cannon index after remapping; it keeps its previous value when the level or index
     * matches no rule in BoxBehav_E.
     */
    int length_E;
    float MainRocketPositionX_E;
    float MainRocketPositionY_E;

    /**
     * Launches the player projectile at index length_P. For D_Lev 1 through 10 the caller's
     * forceball is replaced by 3, so the bonus on each axis is (3 / 2) * 100000 = 100000; any
     * other D_Lev keeps the forceball passed in.
     */
    public void BoxBehav_P(int length_P, int[] S_MainAngle_P, int forceball, int PassingAng_P, int D_Lev)
    {
        if (D_Lev == 1 || D_Lev == 2 || D_Lev == 3) {
                forceball = 3;
        }
        if (D_Lev == 4 || D_Lev == 5 || D_Lev == 6) {

                forceball = 3;
        }
        if (D_Lev == 7 || D_Lev == 8 || D_Lev == 9 || D_Lev == 10) {
                forceball = 3;
        }
        // The launch point is the body's current position, truncated to int, plus the frame
        // offsets. With PassingAng_P 4 this gives x + 16 - 10 = x + 6 and y - 22 + 1 = y - 21.
        MainRocketPositionX_P = (int) DW.M_box_P[length_P].getPosition().getX() + CannonCordX[PassingAng_P] - 10;
        MainRocketPositionY_P = (int) DW.M_box_P[length_P].getPosition().getY() - 22 + HeightCannonImg[PassingAng_P];

// convet the angle into rotation
        if (DW.Cannon_Resistance_P[length_P] > 0) {
            // Reached only while the cannon's resistance is above zero; otherwise nothing is
            // moved, added or pushed.
            DW.M_box_P[length_P].setRotatable(true);
            // The aim angle in degrees becomes a rotation of 90 minus the angle: an angle of 30
            // gives 60 degrees, about 1.047 radians.
            DW.M_box_P[length_P].setRotation((float) Math.toRadians(90 - S_MainAngle_P[length_P]));
            DW.M_box_P[length_P].setPosition(MainRocketPositionX_P, MainRocketPositionY_P);// set the postion of the Ball

            // The body joins the shared body list and the selected world before it is made movable
            // and given spin.
            DW.bodylist.add(DW.M_box_P[length_P]);
            DW.world1[WorldVal].add(DW.M_box_P[length_P]);
            DW.M_box_P[length_P].setMoveable(true);
            DW.M_box_P[length_P].adjustAngularVelocity(2);
            // The tens digit of the angle picks the Force_X_Y row: 0 to 19 share row 0, 20 to 29
            // use row 1, and so on up to 90 to 99 with row 8. Angles of 100 or more match no case,
            // so the body is placed in the world but gets no force. Column 1 gives the x force and
            // column 2 the y force, which is negated.
            switch (S_MainAngle_P[length_P] / 10) {
                case 0: {
                    int PowerForceX = AddingForceX(forceball);
                    int PowerForceY = AddingForceY(forceball);


                    DW.M_box_P[length_P].addForce(new Vector2f(ConstantValueClass.Force_X_Y[0][1] + PowerForceX, -1 * (ConstantValueClass.Force_X_Y[0][2] + PowerForceY)));
                    break;
                }
                case 1: {

                    int PowerForceX = AddingForceX(forceball);
                    int PowerForceY = AddingForceY(forceball);


                    DW.M_box_P[length_P].addForce(new Vector2f(ConstantValueClass.Force_X_Y[0][1] + PowerForceX, -1 * (ConstantValueClass.Force_X_Y[0][2] + PowerForceY)));
                    break;
                }
                case 2: {
                    int PowerForceX = AddingForceX(forceball);
                    int PowerForceY = AddingForceY(forceball);


                    DW.M_box_P[length_P].addForce(new Vector2f(ConstantValueClass.Force_X_Y[1][1] + PowerForceX, -1 * (ConstantValueClass.Force_X_Y[1][2] + PowerForceY)));
                    break;
                }
                case 3: {

                    int PowerForceX = AddingForceX(forceball);
                    int PowerForceY = AddingForceY(forceball);


                    DW.M_box_P[length_P].addForce(new Vector2f(ConstantValueClass.Force_X_Y[2][1] + PowerForceX, -1 * (ConstantValueClass.Force_X_Y[2][2] + PowerForceY)));
                    break;
                }
                case 4: {
                    int PowerForceX = AddingForceX(forceball);
                    int PowerForceY = AddingForceY(forceball);


                    DW.M_box_P[length_P].addForce(new Vector2f(ConstantValueClass.Force_X_Y[3][1] + PowerForceX, -1 * (ConstantValueClass.Force_X_Y[3][2] + PowerForceY)));
                    break;
                }
                case 5: {
                    int PowerForceX = AddingForceX(forceball);
                    int PowerForceY = AddingForceY(forceball);


                    DW.M_box_P[length_P].addForce(new Vector2f(ConstantValueClass.Force_X_Y[4][1] + PowerForceX, -1 * (ConstantValueClass.Force_X_Y[4][2] + PowerForceY)));
                    break;
                }
                case 6: {
                    int PowerForceX = AddingForceX(forceball);
                    int PowerForceY = AddingForceY(forceball);


                    DW.M_box_P[length_P].addForce(new Vector2f(ConstantValueClass.Force_X_Y[5][1] + PowerForceX, -1 * (ConstantValueClass.Force_X_Y[5][2] + PowerForceY)));
                    break;
                }
                case 7: {
                    int PowerForceX = AddingForceX(forceball);
                    int PowerForceY = AddingForceY(forceball);


                    DW.M_box_P[length_P].addForce(new Vector2f(ConstantValueClass.Force_X_Y[6][1] + PowerForceX, -1 * (ConstantValueClass.Force_X_Y[6][2] + PowerForceY)));
                    break;
                }
                case 8: {
                    int PowerForceX = AddingForceX(forceball);
                    int PowerForceY = AddingForceY(forceball);


                    DW.M_box_P[length_P].addForce(new Vector2f(ConstantValueClass.Force_X_Y[7][1] + PowerForceX, -1 * (ConstantValueClass.Force_X_Y[7][2] + PowerForceY)));
                    break;
                }
                case 9: {
                    int PowerForceX = AddingForceX(forceball);
                    int PowerForceY = AddingForceY(forceball);


                    DW.M_box_P[length_P].addForce(new Vector2f(ConstantValueClass.Force_X_Y[8][1] + PowerForceX, -1 * (ConstantValueClass.Force_X_Y[8][2] + PowerForceY)));
                    break;
                }
            }
        }
    }

    /**
     * Launches an enemy projectile, first reversing the caller's index. On levels 1, 2, 5, 8 and
     * 10, indices 0 and 1 swap; on levels 3, 4, 6, 7 and 9, indices 0 and 2 swap and 1 stays. The
     * launch offsets here are -20 and -30, against -10 and -22 for the player.
     */
    public void BoxBehav_E(int length_EE, int S_MainAngle_E[], int forceball, int Level, int PassingAng_E, int D_Lev) {
        if (Level == 1 || Level == 2 || Level == 5 || Level == 8 || Level == 10) {
            if (length_EE == 1) {
                length_E = 0;
            }
            if (length_EE == 0) {
                length_E = 1;
            }
        } else {
            if (Level == 3 || Level == 4 || Level == 6 || Level == 7 || Level == 9) {
                if (length_EE == 2) {
                    length_E = 0;
                }
                if (length_EE == 1) {
                    length_E = 1;
                }
                if (length_EE == 0) {
                    length_E = 2;
                }
            }
        }
        MainRocketPositionX_E = (int) DW.M_box_E[length_E].getPosition().getX() + CannonCordX[PassingAng_E] - 20;
        MainRocketPositionY_E = (int) DW.M_box_E[length_E].getPosition().getY() - 30 + HeightCannonImg[PassingAng_E];
        // As for the player, only a cannon whose resistance is above zero fires.
        if (DW.Cannon_Resistance_E[length_E] > 0) {
            DW.M_box_E[length_E].setRotatable(true);
            DW.M_box_E[length_E].setRotation((float) Math.toRadians(90 - S_MainAngle_E[length_E]));
            DW.M_box_E[length_E].setPosition(MainRocketPositionX_E, MainRocketPositionY_E);// set the postion of the Ball
            DW.bodylist.add(DW.M_box_E[length_E]);
            DW.world1[WorldVal].add(DW.M_box_E[length_E]);
            DW.M_box_E[length_E].setMoveable(true);
            DW.M_box_E[length_E].adjustAngularVelocity(2);

            // For D_Lev 1 to 9 the strength is random from 1 to 10, so the bonus per axis runs
            // from 0 (for 1) through 100000 (for 2 or 3) up to 500000 (for 10). Any other D_Lev
            // uses the forceball passed in.
            if (D_Lev == 1 || D_Lev == 2 || D_Lev == 3 || D_Lev == 4 || D_Lev == 5 || D_Lev == 6 || D_Lev == 7 || D_Lev == 8 || D_Lev == 9) {
                forceball = GenerateRandomNumber(1, 10);
            }
            // The row choice matches the player's switch, but here the x term is negated as well,
            // so the shot is pushed toward negative x.
            switch (S_MainAngle_E[length_E] / 10) {
                case 0: {
                    int PowerForceX = AddingForceX(forceball);
                    int PowerForceY = AddingForceY(forceball);
                    DW.M_box_E[length_E].addForce(new Vector2f(-1 * (ConstantValueClass.Force_X_Y[0][1] + PowerForceX), -1 * (ConstantValueClass.Force_X_Y[0][2] + PowerForceY)));
                    break;
                }
                case 1: {
                    int PowerForceX = AddingForceX(forceball);
                    int PowerForceY = AddingForceY(forceball);
                    DW.M_box_E[length_E].addForce(new Vector2f(-1 * (ConstantValueClass.Force_X_Y[0][1] + PowerForceX), -1 * (ConstantValueClass.Force_X_Y[0][2] + PowerForceY)));
                    break;
                }
                case 2: {
                    int PowerForceX = AddingForceX(forceball);
                    int PowerForceY = AddingForceY(forceball);
                    DW.M_box_E[length_E].addForce(new Vector2f(-1 * (ConstantValueClass.Force_X_Y[1][1] + PowerForceX), -1 * (ConstantValueClass.Force_X_Y[1][2] + PowerForceY)));
                    break;
                }
                case 3: {
                    int PowerForceX = AddingForceX(forceball);
                    int PowerForceY = AddingForceY(forceball);
                    DW.M_box_E[length_E].addForce(new Vector2f(-1 * (ConstantValueClass.Force_X_Y[2][1] + PowerForceX), -1 * (ConstantValueClass.Force_X_Y[2][2] + PowerForceY)));
                    break;
                }
                case 4: {
                    int PowerForceX = AddingForceX(forceball);
                    int PowerForceY = AddingForceY(forceball);
                    DW.M_box_E[length_E].addForce(new Vector2f(-1 * (ConstantValueClass.Force_X_Y[3][1] + PowerForceX), -1 * (ConstantValueClass.Force_X_Y[3][2] + PowerForceY)));
                    break;
                }
                case 5: {
                    int PowerForceX = AddingForceX(forceball);
                    int PowerForceY = AddingForceY(forceball);
                    DW.M_box_E[length_E].addForce(new Vector2f(-1 * (ConstantValueClass.Force_X_Y[4][1] + PowerForceX), -1 * (ConstantValueClass.Force_X_Y[4][2] + PowerForceY)));
                    break;
                }
                case 6: {
                    int PowerForceX = AddingForceX(forceball);
                    int PowerForceY = AddingForceY(forceball);
                    DW.M_box_E[length_E].addForce(new Vector2f(-1 * (ConstantValueClass.Force_X_Y[5][1] + PowerForceX), -1 * (ConstantValueClass.Force_X_Y[5][2] + PowerForceY)));
                    break;
                }
                case 7: {
                    int PowerForceX = AddingForceX(forceball);
                    int PowerForceY = AddingForceY(forceball);
                    DW.M_box_E[length_E].addForce(new Vector2f(-1 * (ConstantValueClass.Force_X_Y[6][1] + PowerForceX), -1 * (ConstantValueClass.Force_X_Y[6][2] + PowerForceY)));
                    break;
                }
                case 8: {
                    int PowerForceX = AddingForceX(forceball);
                    int PowerForceY = AddingForceY(forceball);
                    DW.M_box_E[length_E].addForce(new Vector2f(-1 * (ConstantValueClass.Force_X_Y[7][1] + PowerForceX), -1 * (ConstantValueClass.Force_X_Y[7][2] + PowerForceY)));
                    break;
                }
                case 9: {
                    int PowerForceX = AddingForceX(forceball);
                    int PowerForceY = AddingForceY(forceball);
                    DW.M_box_E[length_E].addForce(new Vector2f(-1 * (ConstantValueClass.Force_X_Y[8][1] + PowerForceX), -1 * (ConstantValueClass.Force_X_Y[8][2] + PowerForceY)));
                    break;
                }
            }
        }
    }

    /**
     * Integer halving drops the odd remainder: forceball 5 gives 2 * 100000 = 200000, and 1 gives
     * 0.
     */
    private int AddingForceX(int forceball) {
        return (forceball / 2) * 100000;
    }

    /**
     * Uses the same formula as the x bonus, so both axes always get equal extra force.
     */
    private int AddingForceY(int forceball) {
        return (forceball / 2) * 100000;
    }

    /**
     * Returns a value from min to max inclusive: the absolute random int modulo the range size
     * gives 0 to max - min, and min is then added. For (1, 10), r % 10 in 0..9 becomes 1..10.
     * Requires max >= min, and builds a new Random on every call.
     */
    public int GenerateRandomNumber(int min, int max) {
        Random random = new Random();
        int r = Math.abs(random.nextInt());
        if (r < 0) {
            r = -r;
        }
        return (r % (max - min + 1)) + min;
    }
}
