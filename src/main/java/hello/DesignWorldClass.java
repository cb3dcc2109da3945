/*
 * Runs a two-sided cannon battle on a phys2d World. The constructor loads the sprites and calls
 * LoadWorld. LoadWorld fills the player and enemy cannon arrays from the per-world tables and then
 * has PullWorldData build the world, its static ground bodies and one rocket box per cannon. Each
 * frame the caller invokes drawGraphics, which steps the physics, draws every rocket at a rotation
 * frame, and draws the cannons, the power bar and the resistance meters. Because the class
 * registers itself as the world's collision listener, collisionOccured runs inside that step and
 * sets flags and a blast point that the rest of the same drawGraphics call consumes. Rocket bodies
 * are tied to array slots by their names, "box_P" or "box_E" followed by the slot index.
 */
package hello;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import net.phys2d.math.Vector2f;
import net.phys2d.raw.Body;
import net.phys2d.raw.BodyList;
import net.phys2d.raw.CollisionEvent;
import net.phys2d.raw.CollisionListener;
import net.phys2d.raw.World;
import net.phys2d.raw.shapes.Box;
import net.phys2d.raw.shapes.Line;
import net.phys2d.raw.strategies.QuadSpaceStrategy;

/**
 * Extends HelloCanvas so getWidth and getHeight of the canvas feed the layout, and implements
 * CollisionListener so world1 can report contacts back to this instance.
 */
class DesignWorldClass extends HelloCanvas implements CollisionListener
{
	/*******************************************************************************************************************************
	 * CONSTRUCTOR **
	 *******************************************************************************************************************************/
	public DesignWorldClass(int i,int value,int NoOfWorld,int Lev) throws Exception
	{
		super(null);
		// D_Lev must be stored before LoadWorld, because PullData_P, PullData_E and PullWorldData
		// index the level tables with it.
		D_Lev=Lev;
		// BC has to exist before LoadWorld runs, since PullWorldData writes BC.WorldVal.
		BC=new BehaviourClass(this);
		// TotalCount sizes HeightBackGround in PullWorldData, so the slot value passed to
		// LoadWorld must be below it.
		TotalCount=NoOfWorld;
		// The first image that fails to load ends this block, so that image and every later one
		// stay null. The exception is only printed, and construction still goes on to LoadWorld.
		try{
			Img_W_PowerBar=javax.microedition.lcdui.Image.createImage("/power.png");
			Img_CannonAngle=javax.microedition.lcdui.Image.createImage("/cannon.png");
			Img_Cannon_Fire=javax.microedition.lcdui.Image.createImage("/cannonfire.png");
			Img_W_PowerFill=javax.microedition.lcdui.Image.createImage("/fill1.png");
			Im_Rocket=javax.microedition.lcdui.Image.createImage("/rocket2.png");
			Img_Cannon=javax.microedition.lcdui.Image.createImage("/cannon.png");
			Img_RegistanceBack=javax.microedition.lcdui.Image.createImage("/registanceback.png");
			Img_RegBackPower=javax.microedition.lcdui.Image.createImage("/regbackpower.png");
			Img_RegMainPower=javax.microedition.lcdui.Image.createImage("/regmainpower.png");
			Img_RedPower=javax.microedition.lcdui.Image.createImage("/redpower.png");
			// Blast frames come from blast1.png to blast15.png and are stored at indexes 0 to 14,
			// which DrawBlasting then steps through.
			Img_Blast=new Image[BLAST_ANIMATION];
			for(int ii=1;ii<=BLAST_ANIMATION;ii++)
			{
				Img_Blast[ii-1]=javax.microedition.lcdui.Image.createImage("/blast"+ii+".png");
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		// LoadWorld runs last because it needs D_Lev, BC and TotalCount set above.
		LoadWorld(i,value);
	}

	/*******************************************************************************************************************************
	 * DESIGN WORLD FOR PHYSICS WORLD **
	 *******************************************************************************************************************************/
	int x[]=new int[2];
	/**
	 * Together with x, y and y1, this holds the endpoints of the last Line body drawn for slot
	 * value, so drawGraphics can only use value 0 or 1 when a Line body is present.
	 */
	int x1[]=new int[2];
	int y[]=new int[2];
	int y1[]=new int[2];
	Image Img_CannonAngle=null;
	Image Img_D_CannonAngle=null;
	Image Img_W_PowerBar=null;
	Image Img_W_PowerFill=null;
	int WIDTH,HEIGHT;
	/**
	 * Counts LoadWorld calls.
	 */
	int WorldCount=0;
	int []WorldObj;
	/**
	 * WorldObj is sized by WorldType and gets WorldType at slot value, so value must be below
	 * WorldType. drawGraphics later reads WorldObj[0] when it rebuilds the world. A WorldType that
	 * matches no case only sets WorldObj.
	 */
	public void LoadWorld(int WorldType,int value)
	{
		WorldCount++;
		WorldObj=new int[WorldType];
		WorldObj[value]=WorldType;
		// The cannon data is pulled before PullWorldData in each case, because PullWorldData
		// relies on the M_box arrays, the cannon widths and sX_E/sX_P set by the two PullData
		// methods.
		switch(WorldType)
		{
			case ConstantValueClass.W_1:
					PullData_P(WorldType,ConstantValueClass.W1);
					PullData_E(WorldType,ConstantValueClass.W1);
					PullWorldData(value,ConstantValueClass.World1Gravity,ConstantValueClass.HeightOfBase1,ConstantValueClass.LengthOfLevel[WorldType],ConstantValueClass.frictionOfBase,ConstantValueClass.MassOfBase);
					break;
			case ConstantValueClass.W_2:
					PullData_P(WorldType,ConstantValueClass.W2);
					PullData_E(WorldType,ConstantValueClass.W2);
					PullWorldData(value,ConstantValueClass.World2Gravity,ConstantValueClass.HeightOfBase2,ConstantValueClass.LengthOfLevel[WorldType],ConstantValueClass.frictionOfBase,ConstantValueClass.MassOfBase);
					break;
			case ConstantValueClass.W_3:
					PullData_P(WorldType,ConstantValueClass.W3);
					PullData_E(WorldType,ConstantValueClass.W3);
					PullWorldData(value,ConstantValueClass.World3Gravity,ConstantValueClass.HeightOfBase3,ConstantValueClass.LengthOfLevel[WorldType],ConstantValueClass.frictionOfBase,ConstantValueClass.MassOfBase);
					break;					
			case ConstantValueClass.W_4:
					PullData_P(WorldType,ConstantValueClass.W4);
					PullData_E(WorldType,ConstantValueClass.W4);
					PullWorldData(value,ConstantValueClass.World4Gravity,ConstantValueClass.HeightOfBase4,ConstantValueClass.LengthOfLevel[WorldType],ConstantValueClass.frictionOfBase,ConstantValueClass.MassOfBase);
					break;
		}
	}
	/**
	 * Finds the Order_CannonPlayer rows whose first column equals WorldType and copies their
	 * non-zero cannon types into value_P. For example, WorldType 3 matches row {3,3,3,3,0,0},
	 * which gives value_P {3,3,3} and NoOfOder_Player 3. count_P is a field that this method only
	 * ever increments.
	 */
	private void PullData_P(int WorldType,int[] W)
	{
		nP = W[ConstantValueClass.World_I_NoOfPlayer];
		sX_P=ConstantValueClass.CannonStart_X_P[D_Lev];
		sY_P=ConstantValueClass.CannonStart_Y_P[D_Lev];
		for(int i=0;i<Order_CannonPlayer.length;i++)
		{
			if(Order_CannonPlayer[i][0]==WorldType)
			{
				int p=0;
				// Columns 1 to 5 are scanned, so at most five cannons fit, which matches the size
				// of value_P.
				for(int n=1;n<6;n++)
				{
					if(Order_CannonPlayer[i][n]>0)
					{
						count_P++;
						value_P[p]=Order_CannonPlayer[i][n];
						p++;
						NoOfOder_Player=p;
					}
				}
			}
		}
		// Every per-cannon array is sized from the last count found. If no row matched,
		// NoOfOder_Player keeps its earlier value, which is 0 at first and gives empty arrays.
		PlayerCanon=new CanonClass[NoOfOder_Player];
		CannonHeight_P=new int[NoOfOder_Player];
		CannonWidth_P=new int[NoOfOder_Player];
		CannonLeft_P= new int[NoOfOder_Player];;
		M_box_P = new Body[NoOfOder_Player];
		AngleOfC_P = new int[NoOfOder_Player];
		Cannon_Resistance_P=new int[NoOfOder_Player];
		// Each cannon gets a CanonClass built from its type, the level's starting resistance, a
		// fixed 79 by 85 size and the starting angle taken from its CanonClass.
		for(int i=0;i<count_P;i++)
		{
			PlayerCanon[i]= new CanonClass(value_P[i]);
			Cannon_Resistance_P [i]= (ConstantValueClass.CannonRgistance_P)[D_Lev];
			CannonHeight_P[i]=79;
			CannonWidth_P[i]=85;
			AngleOfC_P [i]= PlayerCanon[i].AngleOfCannon;
		}
	}
	/**
	 * Mirrors PullData_P for the enemy side, reading Order_CannonEnemy and filling value_E,
	 * count_E and the _E arrays.
	 */
	private void PullData_E(int WorldType,int[] W)
	{
		nE = W[ConstantValueClass.World_II_NoOfEnemy];
		sX_E=ConstantValueClass.CannonStart_X_E[D_Lev];
		sY_E=ConstantValueClass.CannonStart_Y_E[D_Lev];
		for(int i=0;i<Order_CannonEnemy.length;i++)
		{
			if(Order_CannonEnemy[i][0]==WorldType)
			{
				int m=0;
				for(int n=1;n<6;n++)
				{
					if(Order_CannonEnemy[i][n]>0)
					{
						count_E++;
						value_E[m]=Order_CannonEnemy[i][n];
						m++;
						NoOfOder_Enemy=m;
					}
				}
			}
		}
		EnemeyCanon=new CanonClass[NoOfOder_Enemy];
		CannonHeight_E=new int[NoOfOder_Enemy];
		CannonWidth_E=new int[NoOfOder_Enemy];
		CannonLeft_E = new int[NoOfOder_Enemy];
		M_box_E = new Body[NoOfOder_Enemy];
		AngleOfC_E = new int[NoOfOder_Enemy];
		Cannon_Resistance_E=new int[NoOfOder_Enemy];
		for(int i=0;i<count_E;i++)
		{
			EnemeyCanon[i]= new CanonClass(value_E[i]);
			Cannon_Resistance_E [i]= (ConstantValueClass.CannonRgistance_P)[D_Lev];
			CannonHeight_E[i]=79;
			CannonWidth_E[i]=85;
			AngleOfC_E [i]= EnemeyCanon[i].AngleOfCannon;
			
		}
	}
	/**
	 * bodylist lists the bodies added to the world. drawGraphics walks it to draw, and
	 * collisionOccured and OutScreenBodyRemoval remove entries from it together with the world.
	 */
	BodyList bodylist = new BodyList();
	int[] S_MainAngle_P;
	int[] S_MainAngle_E;
	Body[] M_box_P;
	Body[] M_box_E;
	BehaviourClass BC;
	int TotalCount;
	LevelClass LC;
	/**
	 * The position arrays hold five entries, which limits each side to five cannons.
	 */
	int [] CannonPOS_X_P=new int[5];
	int [] CannonPOS_Y_P=new int[5];
	int [] CannonPOS_X_E=new int[5];
	int [] CannonPOS_Y_E=new int[5];
	/**
	 * Builds a fresh World with gravity (0,1000), 10 solver iterations and a quad-space broad
	 * phase, then adds the static ground and the rockets. It can be called again from
	 * drawGraphics, so HeightBackGround and world1[value] are replaced on each call.
	 */
	public void PullWorldData(int value,float WorldGravity,int HeightOfBase,int LengthOfBase,float frictionOfBase,int MassOfBase)
	{
		HeightBackGround = new int[TotalCount];
		HeightBackGround[value]= HeightOfBase;
		LengthOfBase_M = LengthOfBase;
		world1[value] = new World(new Vector2f(0.0f, 1000.0f), 10, new QuadSpaceStrategy(20, 5));
		// The ground box is LengthOfBase*2 wide and 60 high, centred at x = LengthOfBase/2 and y =
		// 228. For LengthOfBase 1000 it spans x from -500 to 1500, and its top edge is at y 198.
		line1[value] = new Body("Base", new Box(LengthOfBase*2, 60), MassOfBase);
		line1[value].setPosition(LengthOfBase/2, 228.0f);
		line1[value].setFriction(frictionOfBase);
		line1[value].setMoveable(false);
		line1[value].setRotatable(false);
		bodylist.add(line1[value]);
		world1[value].add(line1[value]);
		
		// Levels 3 and 8 get a 215 by 60 static platform on the enemy side. Its x is the enemy
		// start percentage of the base length plus 120, so length 1000 with sX_E 70 gives 820.
		if(D_Lev==3||D_Lev==8)
		{	
			ExtraBase = new Body("Base", new Box(215, 60), MassOfBase);
			ExtraBase.setPosition(((LengthOfBase_M*sX_E)/100+120),ConstantValueClass.HeightRocket_E[D_Lev]+55);
			ExtraBase.setFriction(frictionOfBase);
			ExtraBase.setMoveable(false);
			ExtraBase.setRotatable(false);
			bodylist.add(ExtraBase);
			world1[value].add(ExtraBase);
		}
		
		// Levels 4, 5, 7 and 9 get the same platform on the player side instead. The two level
		// sets do not overlap, so at most one ExtraBase exists per world.
		if(D_Lev==4||D_Lev==5||D_Lev==7||D_Lev==9)
		{	
			ExtraBase = new Body("Base", new Box(215, 60), MassOfBase);
			ExtraBase.setPosition(((LengthOfBase_M*sX_P)/100+120),ConstantValueClass.HeightRocket_P[D_Lev]+55);
			ExtraBase.setFriction(frictionOfBase);
			ExtraBase.setMoveable(false);
			ExtraBase.setRotatable(false);
			bodylist.add(ExtraBase);
			world1[value].add(ExtraBase);
		}
		// Tells BehaviourClass which world slot its launches act on.
		BC.WorldVal=value;
		// From here on, every step of this world calls collisionOccured on this instance.
		world1[value].addListener(this);
		// The rockets are created before the placement loops below, which call setPosition on
		// every M_box entry.
		RockectCreation_P();
		RockectCreation_E();
		int j=0; 
		for(int i=0;i<M_box_P.length;i++)
		{
			// Each player cannon x is the level length times the start percentage over 100, plus a
			// running offset and 30. The offset grows by cannon width plus level spacing minus 20.
			// For length 1000, start 10, width 85 and spacing 30, the positions are 130, then 225.
			// The y value is 240*sY_P/100 - 35, so sY_P 80 gives 157.
			CannonPOS_X_P[i]=((ConstantValueClass.LengthOfLevel[D_Lev]*ConstantValueClass.CannonStart_X_P[D_Lev])/100)+j+30;
			CannonPOS_Y_P[i]=((240*sY_P)/100)-35;
			j=j+CannonWidth_P[i]+(ConstantValueClass.Space_BW_Cannon_P[D_Lev])-20;
		}
		int j1=0;
		for(int i=0;i<M_box_E.length;i++)
		{
			// Enemy placement uses the same scheme with a +20 lead and a -30 vertical offset.
			CannonPOS_X_E[i]=((ConstantValueClass.LengthOfLevel[D_Lev]*ConstantValueClass.CannonStart_X_E[D_Lev])/100)+j1+20;
			CannonPOS_Y_E[i]=((240*sY_E)/100)-30;
			j1=j1+CannonWidth_E[i]+(ConstantValueClass.Space_BW_Cannon_P[D_Lev])-20;
		}
		for(int i=0;i<M_box_P.length;i++)
		{
			M_box_P[i].setPosition(CannonPOS_X_P[i],CannonPOS_Y_P[i]);
		}
		for(int i=0;i<M_box_E.length;i++)
		{
			M_box_E[i].setPosition(CannonPOS_X_E[i],CannonPOS_Y_E[i]);
		}
	}
	/**
	 * Every cannon with positive resistance gets a new box body from a fresh CanonClass. Each body
	 * is then pinned and named "box_P" plus its slot, and collision handling parses that name back
	 * into the slot.
	 */
	public void RockectCreation_P()
	{
		for(int i=0;i<Cannon_Resistance_P.length;i++)
		{
		}
		for(int i=0;i<count_P;i++)
		{
			if(Cannon_Resistance_P[i]>0)
			{
				M_box_P[i] = new CanonClass(value_P[i]).RC.box_P;
			}
			M_box_P[i].setMoveable(false);
			M_box_P[i].setRotatable(false);			
			M_box_P[i].setName("box_P"+i);
		}
		// length_P starts at the last slot index. DrawRotateTank counts it down to launch one
		// rocket at a time.
		length_P=M_box_P.length-1;
	}
	/**
	 * Enemy version of RockectCreation_P. It names bodies "box_E" plus the slot and pins them in
	 * place but leaves rotation unchanged.
	 */
	public void RockectCreation_E()
	{
		for(int i=0;i<count_E;i++)
		{
			if(Cannon_Resistance_E[i]>0)
			{
				M_box_E[i] = new CanonClass(value_E[i]).RC.box_E;
			}
			M_box_E[i].setMoveable(false);
			M_box_E[i].setName("box_E"+i);
		}
		length_E=M_box_E.length-1;
	}
	/**
	 * forceBall counts frames in DrawPower, and forceBallM (below) is the power level derived from
	 * it.
	 */
	int forceBall=0;
	Image Im_Rocket;
	Image[] Img_Blast;
	int RocketFrame;
	Line lin;
	Body[] line1 = new Body[3];
	int WorldVal,NOR;
	boolean Bool_Volley = false;
	int count_P=0;
	int count_E=0;
	int[] value_P=new int[5];
	int[] value_E=new int[5];
	int NoOfOder_Player=0;
	int NoOfOder_Enemy=0;
	int P_TYPE = 0;
	int U_TYPE = 1;
	int type = 0;
	int nP;
	int nE;
	int sX_P;
	int sY_P;
	int sX_E;
	int sY_E;
	int[] CannonHeight_P;
	int[] CannonWidth_P;
	int[] CannonHeight_E;
	int[] CannonWidth_E;
	int[] CannonLeft_P;
	int[] CannonLeft_E;
	int[] Cannon_Resistance_P;
	int[] Cannon_Resistance_E;
	/**
	 * ScrollX is multiplied by 5 wherever it shifts drawn items horizontally.
	 */
	int ScrollX;
	boolean SecondPointer=false;
	static int SecondPointerflag;
	public void collisionOccured(CollisionEvent event) 
	{	
			// body names end with the single-digit index of the cannon
			///////////For Player Cannon Blasting////////////////
			if((event.getBodyA().getName().substring(0,event.getBodyA().getName().length()-1).equals("box_P")&&event.getBodyB().getName().equals("Base"))||
				(event.getBodyB().getName().substring(0,event.getBodyB().getName().length()-1).equals("box_P")&&event.getBodyA().getName().equals("Base")))
			{
				// When a player rocket touches ground, each player rocket is tested against the
				// enemy cannon zone. The zone runs from the enemy start minus 10 to TotalLength_E
				// plus 10 in x, and from TotalHeight_E minus 20 to the screen height in y.
				// flagonce_E must also be 1, meaning no hit is pending. TotalLength_E and
				// CannonLeft_E are only filled by DrawRotateTank while aiming.
				for(int jj=0;jj<count_P;jj++)
				{
						if(M_box_P[jj].getPosition().getX()>(((LengthOfBase_M)*sX_E)/100-10)&&M_box_P[jj].getPosition().getX() < TotalLength_E+10 && M_box_P[jj].getPosition().getY()>TotalHeight_E-20 && M_box_P[jj].getPosition().getY()<getHeight()&&flagonce_E==1)
						{
							Bool_Blasting=true;
							int X_E = (int) M_box_P[jj].getPosition().getX();
							// Picks the last enemy cannon whose left edge is at or before the
							// rocket. With CannonLeft_E {600,675,750} and x 700, Tank_No_E ends as
							// 1.
							for(int i=0;i<CannonLeft_E.length;i++)
							{		
								if(X_E>=CannonLeft_E[i])
								{
									Tank_No_E=i;
								}
								else if(X_E<=CannonLeft_E[i])
								{
								}
							}
							if(Tank_No_E==Tank_No_E)
							{
								Bool_Blasting=true;
								Tank_Regist_E=true;
								// Setting flagonce_E to 2 blocks further enemy hits until
								// drawGraphics applies this one and sets it back to 1.
								flagonce_E=2;
							}
						}
				}
				{
				// The blast is drawn at the contact point, lifted 20 pixels for player rockets
				// that hit the ground.
				CollisionPointX=(int) event.getPoint().getX();
				CollisionPointY=(int) event.getPoint().getY()-20;
					// The slot index comes from the name's last character. The rocket is then
					// removed from both bodylist and the world, so it is neither drawn nor
					// simulated again.
					if(event.getBodyA().getName().substring(0,event.getBodyA().getName().length()-1).equals("box_P"))
					{
						String number = event.getBodyA().getName().substring(event.getBodyA().getName().length()-1, event.getBodyA().getName().length());
						int id = Integer.parseInt(number);
						Bool_Blasting=true;
						M_box_P[id].setMoveable(false);
						M_box_P[id].setRotatable(false);
						bodylist.remove(M_box_P[id]);
						world1[WorldVal].remove(M_box_P[id]);
					}
					else if(event.getBodyB().getName().substring(0,event.getBodyB().getName().length()-1).equals("box_P"))
					{
						String number = event.getBodyB().getName().substring(event.getBodyB().getName().length()-1, event.getBodyB().getName().length());
						int id = Integer.parseInt(number);
						Bool_Blasting=true;
						M_box_P[id].setMoveable(false);
						M_box_P[id].setRotatable(false);
						bodylist.remove(M_box_P[id]);
						world1[WorldVal].remove(M_box_P[id]);
					}
				}
			}
			///////////For Enemy Cannon Blasting////////////////	
			if((event.getBodyA().getName().substring(0,event.getBodyA().getName().length()-1).equals("box_E")&&event.getBodyB().getName().equals("Base"))||
					(event.getBodyB().getName().substring(0,event.getBodyB().getName().length()-1).equals("box_E")&&event.getBodyA().getName().equals("Base")))
			{
				// Same zone test as above, with roles swapped: enemy rockets against the player
				// cannons, recording Tank_No_P and blocking further hits through flagonce_P.
				for(int ii=0;ii<count_E;ii++)
				{			
						if(M_box_E[ii].getPosition().getX() > ((LengthOfBase_M*sX_P)/100-10) && M_box_E[ii].getPosition().getX() < TotalLength_P+10 && M_box_E[ii].getPosition().getY()>TotalHeight_P-20 && M_box_E[ii].getPosition().getY()<getHeight()&&flagonce_P==1)
						{
							Bool_Blasting=true;
							int X_P = (int) M_box_E[ii].getPosition().getX();
							for(int i=0;i<CannonLeft_P.length;i++)
							{		
								if(X_P>=CannonLeft_P[i])
								{
									Tank_No_P=i;
								}
							else if(X_P<=CannonLeft_P[i])
								{
								}
							}
							if(Tank_No_P==Tank_No_P)
							{
								Tank_Regist_P=true;
								flagonce_P=2;
							}							
						}
				}
			// Enemy rocket hits on the ground use the raw contact point, without the 20-pixel
			// lift.
			CollisionPointX=(int) event.getPoint().getX();
			CollisionPointY=(int) event.getPoint().getY();
			
				if(event.getBodyA().getName().substring(0,event.getBodyA().getName().length()-1).equals("box_E"))
				{
						String number = event.getBodyA().getName().substring(event.getBodyA().getName().length()-1, event.getBodyA().getName().length());
						int id = Integer.parseInt(number);	
						M_box_E[id].setMoveable(false);
						M_box_E[id].setRotatable(false);
						Bool_Blasting=true;
						bodylist.remove(M_box_E[id]);
						world1[WorldVal].remove(M_box_E[id]);
				}
				else if(event.getBodyB().getName().substring(0,event.getBodyB().getName().length()-1).equals("box_E"))
				{
						String number = event.getBodyB().getName().substring(event.getBodyB().getName().length()-1, event.getBodyB().getName().length());
						int id = Integer.parseInt(number);
						M_box_E[id].setMoveable(false);
						M_box_E[id].setRotatable(false);
						Bool_Blasting=true;
						bodylist.remove(M_box_E[id]);
						world1[WorldVal].remove(M_box_E[id]);
				}			
			}
			///////////For Enemy and Player Cannon Collision////////////////	
				if((event.getBodyA().getName().substring(0,event.getBodyA().getName().length()-1).equals("box_P")&&event.getBodyB().getName().substring(0,event.getBodyB().getName().length()-1).equals("box_E"))||
				(event.getBodyB().getName().substring(0,event.getBodyB().getName().length()-1).equals("box_P")&&event.getBodyA().getName().substring(0,event.getBodyA().getName().length()-1).equals("box_E")))
				{
				// Handles a player rocket touching an enemy rocket, in which case both are
				// removed.
				CollisionPointX=(int) event.getPoint().getX();
				CollisionPointY=(int) event.getPoint().getY();
					// Inside this branch one body is box_P and the other box_E. So if A is box_E,
					// then B is box_P and this block reads the enemy slot from A and the player
					// slot from B. The next block covers the opposite order, and exactly one of
					// the two runs.
					if(event.getBodyA().getName().substring(0,event.getBodyA().getName().length()-1).equals("box_E")||
							event.getBodyB().getName().substring(0,event.getBodyB().getName().length()-1).equals("box_P"))
					{
							String number_E = event.getBodyA().getName().substring(event.getBodyA().getName().length()-1, event.getBodyA().getName().length());
							int id_E = Integer.parseInt(number_E);	
							Bool_Blasting=true;
							bodylist.remove(M_box_E[id_E]);
							world1[WorldVal].remove(M_box_E[id_E]);
							String number_P = event.getBodyB().getName().substring(event.getBodyB().getName().length()-1, event.getBodyB().getName().length());
							int id_P = Integer.parseInt(number_P);	
							bodylist.remove(M_box_P[id_P]);
							world1[WorldVal].remove(M_box_P[id_P]);
						
					}
					if(event.getBodyA().getName().substring(0,event.getBodyA().getName().length()-1).equals("box_P")|| event.getBodyB().getName().substring(0,event.getBodyB().getName().length()-1).equals("box_E"))
					{
							String number_P = event.getBodyA().getName().substring(event.getBodyA().getName().length()-1, event.getBodyA().getName().length());
							int id_P = Integer.parseInt(number_P);	
							Bool_Blasting=true;
							bodylist.remove(M_box_P[id_P]);
							world1[WorldVal].remove(M_box_P[id_P]);
							String number_E = event.getBodyB().getName().substring(event.getBodyB().getName().length()-1, event.getBodyB().getName().length());
							int id_E = Integer.parseInt(number_E);
							bodylist.remove(M_box_E[id_E]);
							world1[WorldVal].remove(M_box_E[id_E]);
					}
				}
	}	

	/**
	 * There are 19 {x offset, width} pairs into the cannon strip image, indexed by a cannon angle
	 * value from 0 to 18.
	 */
	int[][] CannonAngle_X = new int[][]{{0,62},{66,62},
			{135,61},{203,62},{271,61},{340,62},
			{410,62},{477,62},{543,62},{610,62},
			{675,62},{741,61},{806,61},{872,62},
			{938,62},{1003,62},{1070,62},{1136,61},{1202,61}};
	/**
	 * There are 19 {x offset, width} pairs for the firing strip; the same four frames repeat.
	 * DrawRotateTank indexes them with StateOneFire, which runs up to 18.
	 */
	int[][] CannonFire_X = new int[][]{{0,68},{70,68},{141,68},{213,69},
			{0,68},{70,68},{141,68},{213,69},
			{0,68},{70,68},{141,68},{213,69},
			{0,68},{70,68},{141,68},{213,69},
			{0,68},{70,68},{141,68}};
	int[][] CannonFire_X_Point1 = new int[][]{{0,79},{81,79},{163,79},{247,79}};
	int StartPosition_P,StartPosition_E,StateOneFire_P=0,StateOneFire_E=0,PassingAngle_P,PassingAngle_E;
	boolean Bool_Power_Th = false;
	Thread  Power_Th;
	int forceBallM=0,CollisionPointX,CollisionPointY;
	boolean Bool_Blasting = false;
	Graphics gg;
	
	
	/**
	 * Draws one frame and advances the simulation. The parameters are first copied into fields
	 * because DrawRotateTank, DrawRegistance and collisionOccured read them from there.
	 */
	void drawGraphics(Graphics g,int value,int Level,int MainT,int width,int height,int []value_P,int []value_E,int touchX,int touchY,boolean nextTouch,int touch_cnt,int PointerPressState,int[] Stable_angle_P,int[] Stable_angle_E,int scrollX,int pressShift)
	{
		ScrollX=scrollX;
		PressShift=pressShift;
		LLevel=Level;
		touch_cntD=touch_cnt;
		WorldVal=value;
		WIDTH=width;
		HEIGHT=height;
		nextTouchD=nextTouch;

		// Re-pins the ground bodies every frame, but only once bodylist holds as many bodies as
		// the level adds: one for these levels, two for the levels with ExtraBase.
		if(D_Lev==1 || D_Lev==2||D_Lev==6||D_Lev==10)
		{
			if(bodylist.size()>=1)
			{
				line1[value].setMoveable(false);
				line1[value].setRotatable(false);
			}
		}
		if(D_Lev==3||D_Lev==4||D_Lev==5||D_Lev==7||D_Lev==8||D_Lev==9)
		{
			if(bodylist.size()>=2)
			{
				line1[value].setMoveable(false);
				line1[value].setRotatable(false);
				ExtraBase.setMoveable(false);
				ExtraBase.setRotatable(false);
			}
		}
		if(PointerPressState==1&&Bool_Volley)
		{
			Bool_Volley=false;
		}
		// When Bool_Volley is set and the pointer is up with MainT above 0, the world is rebuilt
		// from scratch. The rebuild uses the World1 constants and the level length of WorldObj[0].
		if(PointerPressState==0&&Bool_Volley&&MainT>0)
		{
			bodylist.clear();
			RockectCreation_P();
			RockectCreation_E();
			PullWorldData(value,ConstantValueClass.World1Gravity,ConstantValueClass.HeightOfBase1,ConstantValueClass.LengthOfLevel[WorldObj[0]],ConstantValueClass.frictionOfBase,ConstantValueClass.MassOfBase);
			Bool_Volley=false;
		}

		if(PointerPressState==1&&!Bool_Volley)
		{
		}
		g.setColor(0,0,0);
		// Collision callbacks fire during this step, so the hit and blast flags handled later in
		// this call come from this step.
		world1[value].step();
		if(bodylist.size()>1)
		{
			
		}

		// Walks every body in the world. The body field is left pointing at the last one visited,
		// which OutScreenBodyRemoval and the blast code below act on.
		for(int i=0;i<bodylist.size();i++)
		{
			body = bodylist.get(i);
			try{
			// The cast throws ClassCastException for non-Line shapes, and the catch swallows it,
			// so this acts as a type test. The Box test below works the same way.
			if(body.getShape()==(Line)body.getShape())
			{
				lin = (Line) body.getShape();
				x[value] = (int) body.getPosition().getX();
				x1[value] = (int) lin.getX2();
				y[value] = (int) lin.getY1();
				y1[value] = (int) lin.getY2();
				
				body.getPosition();
				g.drawLine(x[value], y[value], x1[value], y1[value]);
			}
			}catch(Exception e){}
			int a=0;
			try{

			if(body.getShape()==(Box)body.getShape())
				{
					Box bo = (Box) body.getShape();
					Vector2f[] pts = bo.getPoints(body.getPosition(), body.getRotation());

					Vector2f v1 = pts[0];
					Vector2f v2 = pts[1];
					Vector2f v3 = pts[2];
					Vector2f v4 = pts[3];
					Corner1_X=(int) v1.x;
					Corner1_Y=(int) v1.y;
					Corner2_X=(int) v2.x;
					Corner2_Y=(int) v2.y;
					Corner3_X=(int) v3.x;
					Corner3_Y=(int) v3.y;
					Corner4_X=(int) v4.x;
					Corner4_Y=(int)v4.y;

					// Only rocket boxes are drawn here; "Base" bodies fail the name check.
					if(body.getName().substring(0,body.getName().length()-1).equals("box_P"))
					{
						// The absolute rotation in degrees is taken modulo 180 and divided by 5 to
						// give one of 36 frames. For example, 47 degrees gives frame 9. The sprite
						// is centred on the midpoint of corners 1 and 3, which is the box centre.
						a=(((int)Math.abs(Math.toDegrees(body.getRotation())))%180);
						RocketFrame=(a/5);
						g.drawRegion(Im_Rocket, ConstantValueClass.Img_Rocket_Cor[RocketFrame][0],0,((ConstantValueClass.Img_Rocket_Cor[RocketFrame][1])), Im_Rocket.getHeight(), Sprite.TRANS_NONE, ((Corner1_X+Corner3_X)/2),((Corner1_Y+Corner3_Y)/2), Graphics.HCENTER | Graphics.VCENTER);
					}
					if(body.getName().substring(0,body.getName().length()-1).equals("box_E"))
					{
						a=(((int)Math.abs(Math.toDegrees(body.getRotation())))%180);
						RocketFrame=(a/5);
						// Enemy rockets use the same frame but are mirrored.
						g.drawRegion(Im_Rocket, ConstantValueClass.Img_Rocket_Cor[RocketFrame][0],0,((ConstantValueClass.Img_Rocket_Cor[RocketFrame][1])), Im_Rocket.getHeight(), Sprite.TRANS_MIRROR, ((Corner1_X+Corner3_X)/2),((Corner1_Y+Corner3_Y)/2), Graphics.HCENTER | Graphics.VCENTER);
					}
				}
			}catch(Exception e){}
		}
		if(nextTouchD)
		{
			// A next-touch pushes the middle player rocket. With three rockets that is index 1.
			M_box_P[M_box_P.length/2].addForce(new Vector2f(100000,-5000));
			nextTouchD=false;
		}
		if(body.isMoveable()==true)
		{
			OutScreenBodyRemoval();
			CannonRegistance(g);
		}
		DrawRotateTank(g,value_P,value_E,PointerPressState,Stable_angle_P,Stable_angle_E);
		// Applies one pending hit on a player cannon. Resistance is positive before the decrement,
		// so the check after it passes and the enemy scores 50 per hit. Resetting flagonce_P to 1
		// lets collisionOccured register the next hit.
		if(Tank_Regist_P)
		{

			if(Cannon_Resistance_P [Tank_No_P]>0)
				{
					Cannon_Resistance_P[Tank_No_P]--;
					if(Cannon_Resistance_P[Tank_No_P]>=0)Score_E += 50; 
				} 
			
			g.setColor(230,40,150);
			flagonce_P=1;
			Tank_Regist_P=false;
		}
		if(Tank_Regist_E)
		{
			if(Cannon_Resistance_E [Tank_No_E]>0)
				{
				Cannon_Resistance_E[Tank_No_E]--;
					if(Cannon_Resistance_E[Tank_No_E]>=0)Score_P += 50;
				}
			g.setColor(230,40,150);
			flagonce_E=1;
			Tank_Regist_E=false;
		}
		DrawScore(g);
		DrawRegistance(g);
		// While a blast is running, the last body is frozen before each frame of the animation.
		// Any exception thrown while drawing the blast is swallowed.
		if(Bool_Blasting)
		{
			if(body.isMoveable()==true)
			{
				body.setMoveable(false);
				body.setRotatable(false);
			}	
			try {
				DrawBlasting(g,CollisionPointX,CollisionPointY);
				} catch (Exception e) {
			}
			
		}
		// Once PressShift passes 50, the button is drawn at the canvas width minus its frame width
		// plus PressShift*3 plus 15. So it moves right as PressShift grows: width 320, frame 80
		// and PressShift 60 give x 435.
		if(PressShift>50)
		{
			g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[3][0], 0,
					ConstantValueClass.Button_Cord[3][1], Img_GameOverButton.getHeight(),
					Sprite.TRANS_NONE, getWidth()-ConstantValueClass.Button_Cord[3][1]+PressShift*3+15, getHeight()-Img_GameOverButton.getHeight()+15,
					Graphics.HCENTER | Graphics.VCENTER);
		}
	}	
	public int Corner1_X,Corner2_X,Corner3_X,Corner4_X,Corner1_Y,Corner2_Y,Corner3_Y,Corner4_Y;float aa;
	/**
	 * Each cannon gets a backing image and five empty cells. Then one filled cell is drawn per
	 * remaining resistance point, using the red image when exactly one point is left. Cells step
	 * by the cell width plus 1, and meters step by cannon width minus 11, which is 74 for an
	 * 85-wide cannon.
	 */
	public void DrawRegistance(Graphics g)
	{
		int j=10;
		for(int i=0;i<CannonHeight_P.length;i++)
		{
			g.drawImage(Img_RegistanceBack, StartPosition_P-40+j-ScrollX*5, ((HEIGHT*sY_P)/100)+20, 0);
			int jj=0;
			for(int ii=0;ii<5;ii++)
			{
				g.drawImage(Img_RegBackPower, StartPosition_P-40+j+3+jj-ScrollX*5, ((HEIGHT*sY_P)/100)+23, 0);
				jj=jj+Img_RegBackPower.getWidth()+1;
			}
			if(Cannon_Resistance_P[i]>0)
			{
				if(Cannon_Resistance_P[i]==1)
				{
					int jj1=0;
					for(int ii=0;ii<Cannon_Resistance_P[i];ii++)
					{
						g.drawImage(Img_RedPower, StartPosition_P-40+j+3+jj1-ScrollX*5, ((HEIGHT*sY_P)/100)+23, 0);
						jj1=jj1+Img_RegBackPower.getWidth()+1;
					}
				}
				else{
					int jj1=0;
					for(int ii=0;ii<Cannon_Resistance_P[i];ii++)
					{
						g.drawImage(Img_RegMainPower, StartPosition_P-40+j+3+jj1-ScrollX*5, ((HEIGHT*sY_P)/100)+23, 0);
						jj1=jj1+Img_RegBackPower.getWidth()+1;
					}
				}
			}
			j=j+CannonWidth_P[i]+10-21;
		}
		
		int j1=10;
		for(int i=0;i<CannonHeight_E.length;i++)
		{

			g.drawImage(Img_RegistanceBack, StartPosition_E+j1-40-ScrollX*5, ((HEIGHT*sY_E)/100)+20, 0);
			int jj=0;
			for(int ii=0;ii<5;ii++)
			{
				g.drawImage(Img_RegBackPower, StartPosition_E+j1+3+jj-40-ScrollX*5, ((HEIGHT*sY_E)/100)+23, 0);
				jj=jj+Img_RegBackPower.getWidth()+1;
			}
			if(Cannon_Resistance_E[i]>0)
			{
				if(Cannon_Resistance_E[i]==1)
				{
					int jj1=0;
					for(int ii=0;ii<Cannon_Resistance_E[i];ii++)
					{
						g.drawImage(Img_RedPower, StartPosition_E+j1+3+jj1-40-ScrollX*5, ((HEIGHT*sY_E)/100)+23, 0);
						jj1=jj1+Img_RegBackPower.getWidth()+1;
					}
				}else{
					int jj1=0;
					for(int ii=0;ii<Cannon_Resistance_E[i];ii++)
					{
						g.drawImage(Img_RegMainPower, StartPosition_E+j1+3+jj1-40-ScrollX*5, ((HEIGHT*sY_E)/100)+23, 0);
						jj1=jj1+Img_RegBackPower.getWidth()+1;
					}
				}
			}
			j1=j1+CannonWidth_E[i]+10-21;
		}
	}
	
	
	boolean Bool_Blast_Th=false;Thread Blast_Thread;int blastNo=0;final int BLAST_ANIMATION=15;
	int timer_P=0,timer_E=0;boolean boolshake=false;
	/**
	 * Draws the current blast frame at the point offset by (-10,-30), then advances it. After
	 * index 14 is drawn, the frame resets and Bool_Blasting clears, so one blast shows all 15
	 * frames. It also makes the last body movable and rotatable again.
	 */
	private void DrawBlasting(Graphics g,int CollisionPointX,int CollisionPointY) throws Exception
	{
		Bool_Blast_Th=true;
		g.drawImage(Img_Blast[blastNo], CollisionPointX-10, CollisionPointY-30, 0);
			if(blastNo>13)
			{
				Bool_Blasting=false;
				blastNo=0;
			}
			else
			{
				blastNo++;	
			}
		body.setMoveable(true);
		body.setRotatable(true);
		
	}
	
	/*****************************FOR SCORE*********************************/
	int Score_P=0;
	int PressShift=0;
	int Score_E=0;

	int LLevel;
	int TotalLength_P,TotalHeight_P,TotalLength_E,TotalHeight_E;
	public static int ForceVar=0;

	/**
	 * These are static, so every instance shares the countdowns that RockectCreation sets and
	 * DrawRotateTank decrements.
	 */
	public static int length_P,length_E;
	int touch_cntD;
	Body BB;
	boolean flagtrue=false;
	int LengthOfBase_M;
	World[] world1=new World[3];
	Body body;
	boolean nextTouchD;
	int [] HeightBackGround;
	int ForceDestroyid;
	boolean Tank_Regist_P=false;int Tank_No_P;int Tank_No_Main_P;
	boolean Tank_Regist_E=false;int Tank_No_E;
	
	/**
	 * Each row starts with a world number and lists up to five cannon types. Zero means there is
	 * no cannon in that column.
	 */
	int [][] Order_CannonPlayer = {
			/************ORDER OF PLAYERS CANNON CREATION*****************/
			/*	WORLDNO			CANON NO.*/
			{1,				1,1,0,0,0},
			{2,				1,1,0,0,0},
			{3,				3,3,3,0,0},
			{4,				1,1,1,0,0},
			{5,				1,1,0,0,0},
			{6,				1,1,1,0,0},
			{7,				1,1,1,0,0},
			{8,				1,1,0,0,0},
			{9,				1,1,1,0,0},
			{10,				1,1,0,0,0}};
	int [][] Order_CannonEnemy = {
			/************ORDER OF ENEMY CANNON CREATION*****************/
			/*	WORLDNO			CANON NO.*/
			{1,				1,1,0,0,0},
			{2,				1,1,0,0,0},
			{3,				3,3,3,0,0},
			{4,				1,1,1,0,0},
			{5,				1,1,0,0,0},
			{6,				1,1,1,0,0},
			{7,				1,1,1,0,0},
			{8,				1,1,0,0,0},
			{9,				1,1,1,0,0},
			{10,				1,1,0,0,0}};
	
	int AngleOfC_P[],AngleOfC_E[];
	CanonClass[] PlayerCanon,EnemeyCanon;
	
	Image Img_Cannon=null,Img_RegistanceBack=null,Img_RegBackPower=null,Img_RegMainPower=null,Img_Cannon_Fire=null,Img_RedPower=null;
	int D_Lev;

	
	/********************************************************************************************************************************
	 * DRAW SCORE **
	 *******************************************************************************************************************************/
	private void DrawScore(Graphics g) {
		

	}

	private void CannonRegistance(Graphics g)
	{
	}

	/**
	 * Removes the last drawn rocket once it leaves the playfield: x past the base length plus 70,
	 * x below 0, or y below 210. With base length 1000, a rocket at x 1071 is removed. The slot is
	 * parsed from the name's last character, as in collisionOccured.
	 */
	private void OutScreenBodyRemoval() //Screen Body Removal
	{
		if(body.getPosition().getX()>(LengthOfBase_M+70) || body.getPosition().getY()>210)
		{
				if(body.getName().substring(0,body.getName().length()-1).equals("box_P"))
				{
					String number = body.getName().substring(body.getName().length()-1, body.getName().length());
					int id = Integer.parseInt(number);
					bodylist.remove(M_box_P[id]);
					world1[WorldVal].remove(M_box_P[id]);
				}
				if(body.getName().substring(0,body.getName().length()-1).equals("box_E"))
				{
					String number = body.getName().substring(body.getName().length()-1, body.getName().length());
					int id = Integer.parseInt(number);
					bodylist.remove(M_box_E[id]);
					world1[WorldVal].remove(M_box_E[id]);
				}

		}
		if(body.getPosition().getX()<0 || body.getPosition().getY()>210)
		{
				if(body.getName().substring(0,body.getName().length()-1).equals("box_P"))
				{
					String number = body.getName().substring(body.getName().length()-1, body.getName().length());
					int id = Integer.parseInt(number);
					bodylist.remove(M_box_P[id]);
					world1[WorldVal].remove(M_box_P[id]);
				}
				if(body.getName().substring(0,body.getName().length()-1).equals("box_E"))
				{
					String number = body.getName().substring(body.getName().length()-1, body.getName().length());
					int id = Integer.parseInt(number);
					bodylist.remove(M_box_E[id]);
					world1[WorldVal].remove(M_box_E[id]);
				}
		}
	}
	
	Body ExtraBase;

	/**
	 * flagonce values are static, so a pending hit is shared across instances. A value of 1 allows
	 * a new hit to register.
	 */
	static int flagonce_P=1, flagonce_E=1;
	/**
	 * State 0 is aiming and state 1 is firing. While aiming, the power bar animates and the
	 * cannons are laid out; the layout also records CannonLeft and TotalLength/TotalHeight, which
	 * the collision zone test reads. While firing, each live cannon is drawn at its stable angle
	 * and one rocket is launched every 20 frames.
	 */
	private void DrawRotateTank(Graphics g,int[] value_P,int[] value_E,int PointerPressState,int[] Stable_angle_P,int[] Stable_angle_E) {
		if(PointerPressState==0)
		{
			DrawPower(g);
			// A start position is the base length times the side's start percentage over 100, plus
			// 40. For example, 1000 at 10 percent gives 140, and the first CannonLeft_P is then
			// 100.
			StartPosition_P=((LengthOfBase_M*sX_P)/100)+40;
			StartPosition_E=((LengthOfBase_M*sX_E)/100)+40;
			int j=0;
			for(int i=0;i<CannonHeight_P.length;i++)
			{
				if(Cannon_Resistance_P[i]>0)
				{
					g.drawRegion(Img_CannonAngle, CannonAngle_X[value_P[i]][0], 0, CannonAngle_X[value_P[i]][1], Img_CannonAngle.getHeight(), Sprite.TRANS_NONE, StartPosition_P+j-ScrollX*5, ((HEIGHT*sY_P)/100)-15, Graphics.VCENTER|Graphics.HCENTER);
				}
				if(Cannon_Resistance_P[i]<=0)
				{
					g.drawRegion(Img_Cannon_Fire, CannonFire_X[value_P[i]][0], 0, CannonFire_X[value_P[i]][1], Img_Cannon_Fire.getHeight(), Sprite.TRANS_NONE, StartPosition_P+j, ((HEIGHT*sY_P)/100)-15, Graphics.VCENTER|Graphics.HCENTER);
				}
				CannonLeft_P[i]=StartPosition_P+j-40;
				j=j+CannonWidth_P[i]+(ConstantValueClass.Space_BW_Cannon_P[LLevel])-20;
				TotalLength_P=StartPosition_P+j-40;
				TotalHeight_P=((getHeight()*sY_P)/100)-15;
			}
			int j1=0;
			for(int i=0;i<CannonHeight_E.length;i++)
			{
				if(Cannon_Resistance_E[i]>0)
				{
					g.drawRegion(Img_CannonAngle, CannonAngle_X[value_E[i]][0], 0, CannonAngle_X[value_E[i]][1], Img_CannonAngle.getHeight(), Sprite.TRANS_MIRROR, StartPosition_E+j1-ScrollX*5, ((HEIGHT*sY_E)/100)-15, Graphics.VCENTER|Graphics.HCENTER);	
				}
				if(Cannon_Resistance_E[i]<=0)
				{
					g.drawRegion(Img_Cannon_Fire, CannonFire_X[value_E[i]][0], 0, CannonFire_X[value_E[i]][1], Img_Cannon_Fire.getHeight(), Sprite.TRANS_MIRROR, StartPosition_E+j1, ((HEIGHT*sY_E)/100)-15, Graphics.VCENTER|Graphics.HCENTER);
				}
				CannonLeft_E[i]=StartPosition_E+j1-40;
				j1=j1+CannonWidth_E[i]+(ConstantValueClass.Space_BW_Cannon_P[LLevel])-20;
				TotalLength_E=StartPosition_E+j1-40;
				TotalHeight_E=((getHeight()*sY_E)/100)-15;
			}
		}
		if(PointerPressState==1)
		{
			Bool_Power_Th=false;
			S_MainAngle_P=new int[Stable_angle_P.length];
			S_MainAngle_E=new int[Stable_angle_E.length];

			for(int i=0;i<Stable_angle_P.length;i++)
			{
				// Turns a stable angle index into a launch angle of 90 - 4.7*a, truncated toward
				// zero. For example, index 10 gives 43 and index 18 gives 5.
				S_MainAngle_P[i] = (int) (180-(90+(Stable_angle_P[i]*4.7)));
			}
			for(int i=0;i<Stable_angle_E.length;i++)
			{
				S_MainAngle_E[i] = (int) (180-(90+(Stable_angle_E[i]*4.7)));
			}
			
			if(M_box_P[0].getPosition().getX()>200)
			{
			boolshake=false;
			}
			int j=0;
			for(int i=0;i<CannonHeight_P.length;i++)
			{
				if(Cannon_Resistance_P[i]>0)
				{
					g.drawRegion(Img_CannonAngle, CannonAngle_X[Stable_angle_P[i]][0],
							0,CannonAngle_X[Stable_angle_P[i]][1], Img_CannonAngle.getHeight(), Sprite.TRANS_NONE ,StartPosition_P+j-ScrollX*5,
							(((HEIGHT*sY_P)/100)-15), Graphics.VCENTER|Graphics.HCENTER);
					PassingAngle_P=Stable_angle_P[i];
				}
				if(Cannon_Resistance_P[i]<=0)
				{
					{
						// Destroyed cannons step a shared firing frame counter up to 18 and then
						// restart from 0.
						if(StateOneFire_P<18)
						{
							StateOneFire_P++;
							g.drawRegion(Img_Cannon_Fire, CannonFire_X[StateOneFire_P][0],
								0,CannonFire_X[StateOneFire_P][1], Img_Cannon_Fire.getHeight(), Sprite.TRANS_NONE, StartPosition_P+j,
								(((HEIGHT*sY_P)/100)-15), Graphics.VCENTER|Graphics.HCENTER);
						}
						if(StateOneFire_P>18)
						{
							StateOneFire_P=0;
						}
					}
				}
				j=j+CannonWidth_P[i]+(ConstantValueClass.Space_BW_Cannon_P[LLevel])-20;
				if(StateOneFire_P>18)
				{
					StateOneFire_P=0;
				}
			}if(StateOneFire_P>=18)
			{
				StateOneFire_P=0;
			}
			int j1=0;
			for(int i=0;i<CannonHeight_E.length;i++)
			{
				if(Cannon_Resistance_E[i]>0)
				{
					g.drawRegion(Img_CannonAngle, CannonAngle_X[Stable_angle_E[i]][0],
							0,CannonAngle_X[Stable_angle_E[i]][1], Img_CannonAngle.getHeight(), Sprite.TRANS_MIRROR, StartPosition_E+j1,
						(((HEIGHT*sY_E)/100)-15), Graphics.VCENTER|Graphics.HCENTER);	
					PassingAngle_E=Stable_angle_E[i];
				}
				if(Cannon_Resistance_E[i]<=0)
				{
					if(StateOneFire_E<18)
					{
						StateOneFire_E++;
						g.drawRegion(Img_Cannon_Fire, CannonFire_X[StateOneFire_E][0],
								0,CannonFire_X[StateOneFire_E][1], Img_Cannon_Fire.getHeight(), Sprite.TRANS_MIRROR, StartPosition_E+j1,
								(((HEIGHT*sY_E)/100)-15), Graphics.VCENTER|Graphics.HCENTER);					}
					if(StateOneFire_E>=18)
					{
						StateOneFire_E=0;
					}
				}			
				j1=j1+CannonWidth_E[i]+(ConstantValueClass.Space_BW_Cannon_P[LLevel])-20;
			}
			if(StateOneFire_E>=18)
			{
				StateOneFire_E=0;
			}
			/*************BODY ANIMATION FOR PLAYER AND ENEMY**********************************/
			if(length_P>=0)
			{
				// Every 20th frame the rocket at slot length_P is handed to BehaviourClass with
				// the launch angle and the current power level. The count then goes down by one,
				// so slots launch from last to first. The countdown stops after slot 0, when
				// length_P reaches -1.
				timer_P++;
				if(timer_P%20==0)
				{
					boolshake=true;
					if(Cannon_Resistance_P[length_P] >=0)BC.BoxBehav_P(length_P,S_MainAngle_P,forceBallM,PassingAngle_P,D_Lev);
					if(length_P==0)
					{
						timer_P=0;
					}
						length_P--;
				}			
			}
			if(length_E>=0)
			{
				timer_E++;
				if(timer_E%20==0)
				{
					if(Cannon_Resistance_E[length_E]>=0)BC.BoxBehav_E(length_E,S_MainAngle_E,forceBallM,LLevel,PassingAngle_E,D_Lev);
					if(length_E==0)
					{
						timer_E=0;
					}
					length_E--;
				}			
			}
		// This power bar stays at a fixed position on screen, while the aiming-phase bar in
		// DrawPower shifts with ScrollX.
		g.drawImage(Img_W_PowerBar, 0, getHeight()-Img_W_PowerBar.getHeight(), 0);
			if(D_Lev == 1||D_Lev == 2||D_Lev==3)
			{
				// Cell i is drawn at the height minus (cell height - 14)*i minus the cell height,
				// so neighbouring cells overlap by 14 pixels. With cell height 30 and canvas
				// height 240, cells sit at 210, 194 and so on. Levels 1 to 3 show all six cells.
				for(int i=5;i>=0;i--)
				{
					g.drawImage(Img_W_PowerFill, 0,getHeight()-(Img_W_PowerFill.getHeight()-14)*i-Img_W_PowerFill.getHeight(), 0);
				}
			}
			if(D_Lev==4||D_Lev==5||D_Lev==6)
			{
				// Levels 4 to 6 show forceBallM+1 cells and at least three. Levels 7 to 10 show
				// just forceBallM+1 cells.
				for(int i=forceBallM;i>=0;i--)
				{
					g.drawImage(Img_W_PowerFill, 0,getHeight()-(Img_W_PowerFill.getHeight()-14)*i-Img_W_PowerFill.getHeight(), 0);
				}
				for(int i=2;i>=0;i--)
				{
					g.drawImage(Img_W_PowerFill, 0,getHeight()-(Img_W_PowerFill.getHeight()-14)*i-Img_W_PowerFill.getHeight(), 0);
				}
			}
			if(D_Lev==7||D_Lev==8||D_Lev==9||D_Lev==10)
			{
				for(int i=forceBallM;i>=0;i--)
				{
					g.drawImage(Img_W_PowerFill, 0,getHeight()-(Img_W_PowerFill.getHeight()-14)*i-Img_W_PowerFill.getHeight(), 0);
				}
			}
		}
				
	}


	/**
	 * Advances the power level while aiming. forceBallM rises by one every 10 frames and wraps
	 * from 6 back to 0, so it cycles through 0 to 5 roughly every 60 frames. That value is what
	 * DrawRotateTank passes to the launch once firing starts.
	 */
	private void DrawPower(Graphics g) 
	{
		Bool_Power_Th=true;
		g.drawImage(Img_W_PowerBar, 0-ScrollX*5, getHeight()-Img_W_PowerBar.getHeight(), 0);
			forceBall++;
			if(forceBall%10==0)
			{
				forceBallM++;
			}
		if(forceBallM>5)
		{
			forceBallM=0;forceBall=0;
		}
			if(D_Lev == 1||D_Lev == 2||D_Lev==3)
			{
				for(int i=5;i>=0;i--)
				{
					g.drawImage(Img_W_PowerFill, 0-ScrollX*5,getHeight()-(Img_W_PowerFill.getHeight()-14)*i-Img_W_PowerFill.getHeight(), 0);
				}
			}
			if(D_Lev==4||D_Lev==5||D_Lev==6)
			{
				for(int i=forceBallM;i>=0;i--)
				{
					g.drawImage(Img_W_PowerFill, 0-ScrollX*5,getHeight()-(Img_W_PowerFill.getHeight()-14)*i-Img_W_PowerFill.getHeight(), 0);
				}
				for(int i=2;i>=0;i--)
				{
					g.drawImage(Img_W_PowerFill, 0-ScrollX*5,getHeight()-(Img_W_PowerFill.getHeight()-14)*i-Img_W_PowerFill.getHeight(), 0);
				}
			}
			if(D_Lev==7||D_Lev==8||D_Lev==9||D_Lev==10)
			{
				for(int i=forceBallM;i>=0;i--)
				{
					g.drawImage(Img_W_PowerFill, 0-ScrollX*5,getHeight()-(Img_W_PowerFill.getHeight()-14)*i-Img_W_PowerFill.getHeight(), 0);
				}
			}
		
	}
}
