package hello;

class LevelClass {

    /**
     * Each row: level number followed by up to four world type values.
     * A value of 0 means no world in that slot.
     */

    int[][] TypeOfWorld = {
            {1, 1, 0, 0, 0},
            {2, 1, 0, 0, 0},
            {3, 3, 0, 0, 0},
            {4, 3, 0, 0, 0},
            {5, 1, 0, 0, 0},
            {6, 3, 0, 0, 0},
            {7, 3, 0, 0, 0},
            {8, 1, 0, 0, 0},
            {9, 3, 0, 0, 0},
            {10, 1, 0, 0, 0},
    };

    DesignWorldClass[] DWC;//No. of world player can be dealed with at single time
    int count = 0;
    int NoOfWorld = 0;
    int Lev;
    int[] value = new int[5];

    public LevelClass() {
    }

    // Reads the row for the given level from TypeOfWorld
    // and builds one world for each non-zero world type
    public LevelClass(int level) {
        Lev = level;
        // If no row matches the level, NoOfWorld stays 0 and DWC is built as an empty array.
        for (int i = 0; i < TypeOfWorld.length; i++) {
            if (TypeOfWorld[i][0] == level) {
                int p = 0;
                for (int n = 1; n < 5; n++) { //Load world type
                    if (TypeOfWorld[i][n] > 0) {
                        count++;
                        // Zero slots are skipped, so world types are packed from value[0]; row {3,
                        // 3, 0, 0, 0} gives value[0] = 3 and NoOfWorld = 1.
                        value[p] = TypeOfWorld[i][n];          //Store the world Type value
                        p++;
                        NoOfWorld = p;                         //No. of world deal in single time..
                    }
                }
            }
        }

        //Pull the world
        DWC = new DesignWorldClass[NoOfWorld];
        for (int i = 0; i < count; i++) {
            try {
                // A world that fails to build leaves its slot null, and the remaining worlds are
                // still built.
                DWC[i] = new DesignWorldClass(value[i], i, NoOfWorld, Lev);//Design World
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
