/*
 * Physics body that carries one cannon's stats. The typed constructor picks one of six
 * ConstantValueClass stat arrays and copies its values into fields through named index constants.
 * It also creates a RocketClass and draws a random starting angle from 1 to 16. A type that
 * matches no case leaves the numeric fields zero and RC null.
 */
package hello;

import java.util.Random;

import net.phys2d.raw.Body;

class CanonClass extends Body {

    int C_Force;
    int C_NoR_P;
    int C_NoR_E;
    int C_Resist;
    int C_Height;
    int C_Width;
    int C_Force_X;
    int C_Force_Y;
    int AngleOfCannon;
    ReturnValueClass RVC;
    RocketClass RC;
    int[] CI;

    CanonClass() {
    }

    /**
     * Keeps the passed array itself in CI; no stats are copied into the fields.
     */
    CanonClass(int Cannon[]) {
        CI = Cannon;
        for (int i = 0; i < Cannon.length; i++) {
        }
    }

    CanonClass(int TypeOfCannon) {
        switch (TypeOfCannon) {
            case ConstantValueClass.C_1:
                AngleOfCannon = GenerateRandomNumber(1, 16);
                PullData(ConstantValueClass.C1);
                break;
            case ConstantValueClass.C_2:
                AngleOfCannon = GenerateRandomNumber(1, 16);
                PullData(ConstantValueClass.C2);
                break;
            case ConstantValueClass.C_3:
                AngleOfCannon = GenerateRandomNumber(1, 16);
                PullData(ConstantValueClass.C3);
                break;
            case ConstantValueClass.C_4:
                AngleOfCannon = GenerateRandomNumber(1, 16);
                PullData(ConstantValueClass.C4);
                break;
            case ConstantValueClass.C_5:
                AngleOfCannon = GenerateRandomNumber(1, 16);
                PullData(ConstantValueClass.C5);
                break;
            case ConstantValueClass.C_6:
                AngleOfCannon = GenerateRandomNumber(1, 16);
                PullData(ConstantValueClass.C6);
                break;
        }
    }

    /**
     * Copies six stats by their index constants and replaces RC with a new RocketClass on each
     * call.
     */
    private void PullData(int C[]) {
        RC = new RocketClass(1);
        C_Force = C[ConstantValueClass.Cannon_Force];
        C_NoR_P = C[ConstantValueClass.Cannon_No_PRocket];
        C_NoR_E = C[ConstantValueClass.Cannon_No_ERocket];
        C_Resist = C[ConstantValueClass.Cannon_Resistance];
        C_Height = C[ConstantValueClass.Cannon_Height];
        C_Width = C[ConstantValueClass.Cannon_Width];
    }

    static Random random = new Random(); // one generator for all cannons, so that cannons made in one clock tick differ

    /**
     * Gives an inclusive range from the shared generator: for (1, 16), r % 16 gives 0..15, and
     * adding 1 gives 1..16.
     */
    public int GenerateRandomNumber(int min, int max) {
        int r = Math.abs(random.nextInt());
        if (r < 0) {
            r = -r;
        }
        return (r % (max - min + 1)) + min;
    }
}
