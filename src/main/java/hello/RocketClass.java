/*
 * Turns a rocket type number into a rocket's size, mass and count, and builds physics bodies from
 * them. Each constructor picks one constant row from ConstantValueClass and passes it to
 * PullRocketPro. PullRocketPro copies four entries out of that row and creates four Box bodies of
 * identical size and mass, two named BoxP and two named BoxE.
 */
package hello;

import net.phys2d.raw.Body;
import net.phys2d.raw.shapes.Box;

class RocketClass
{

    int NoOfRocket;
    int R_Width;
    int R_Height;
    int R_Mass;

    Body box_P;
    Body box_E;

    Body box_PP;
    Body box_EE;
    int RocketNo = 0;

    int[] CR;//Constant Rocket;
    int RT;//Rocket Type
    RocketClass(int RocketType)//Pass the Rocket Type
    {
       
        // Types outside 1 to 6 match no case, so no row is read: the sizes stay 0, the four bodies
        // stay null and RocketNo stays 0.
        switch (RocketType)
        {
            case 1:

                PullRocketPro(ConstantValueClass.R1);//Rocket no 1
                break;

            case 2:
               
                PullRocketPro(ConstantValueClass.R2);  //Rocket no 2
                break;

            case 3:
                PullRocketPro(ConstantValueClass.R3); //Rocket no 3
                break;



            case 4:
               
                PullRocketPro(ConstantValueClass.R4); //Rocket no 4
                break;

            case 5:
                PullRocketPro(ConstantValueClass.R5); //Rocket no 5
                break;

            case 6:
                PullRocketPro(ConstantValueClass.R6); //Rocket no 6
                break;




        }
        
        
    }

    RocketClass()
    {
        PullRocketPro(ConstantValueClass.R1);//Rocket no 1
       
    }

    private void PullRocketPro(int[] R)
    {

        NoOfRocket = R[ConstantValueClass.NoOfRocket];
        R_Width = R[ConstantValueClass.Rocket_Width];
        R_Height = R[ConstantValueClass.Rocket_Height];
        R_Mass = R[ConstantValueClass.Rocket_Mass];

        box_P = new Body("BoxP", new Box(R_Width, R_Height), R_Mass);
        box_E = new Body("BoxE", new Box(R_Width, R_Height), R_Mass);

        box_PP = new Body("BoxP", new Box(R_Width, R_Height), R_Mass);
        box_EE = new Body("BoxE", new Box(R_Width, R_Height), R_Mass);
        // Each instance runs this once, so RocketNo ends at 1.
        RocketNo++;
    }

}
