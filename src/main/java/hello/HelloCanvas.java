/*
 * Runs a MIDP cannon game on one full-screen Canvas as a state machine keyed by CANONSTATE: paint
 * draws whichever screen that state names, and pointerPressed, pointerReleased and keyPressed
 * change the state and the shared fields those screens read. A Runnable loop keeps calling
 * repaint, and the game screen also requests its next frame from inside paint, so every screen is
 * redrawn continuously. A level starts by resetting the missile count, scroll and shot fields and
 * building a new LevelClass, whose worlds draw the cannons each frame and expose the scores that
 * the HUD and the game-over screen turn into destroy percentages. Level progress and per-level
 * results go through the GameScore instance, whose stored top value this code reads as the highest
 * unlocked level. A touch press mostly only highlights a button (OkButton, GameOverButtonFocus,
 * BackForm), and the matching release performs the action.
 */
package hello;

import java.util.Calendar;
import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.midlet.MIDlet;

/**
 * Holds all screen, input and level state as instance fields, which the draw methods and input
 * handlers read and write directly.
 */
public class HelloCanvas extends Canvas  implements Runnable{
	MIDlet midlet;
    GameScore gs;
    AFont fstrip;
    /**
     * Frame counter for the logo and splash screens; DrawLogo resets it to 0 when it hands over to
     * the splash.
     */
    int timer = 0;
  	LevelClass LC;
    /**
     * Set by the first game frame that is drawn and cleared whenever a level is reloaded; touch
     * firing and the in-game help button are ignored while it is false.
     */
    boolean Bool_Game_play = false;
    /**
     * Current aim values for the player's and the enemy's cannons, one per cannon, copied from the
     * level's AngleOfC arrays on load and swept between 0 and 17 by paint while no shot is in
     * flight.
     */
    int[] inc_P;
    int[] inc_E;
    /**
     * 0 while the player may fire, 1 from the moment a shot is fired until paint judges the shot
     * over; it gates firing, the aim sweep and the camera pan.
     */
    int PointerPressState = 0;  
    /**
     * Set to inc_P and inc_E at the moment a shot is fired, and passed to drawGraphics along with
     * them.
     */
    int[] Stable_angle_P;
    int[] Stable_angle_E;
    /**
     * Screen identifiers; paint, keyPressed and both pointer handlers branch on CANONSTATE using
     * these values, and any other value draws nothing and ignores keys.
     */
    private static final int CANONSTATE_LOGO = 1;
    private static final int CANONSTATE_SPLASH = 2;
    private static final int CANONSTATE_MENU = 3;
    private static final int CANONSTATE_MAP = 4;
    private static final int CANONSTATE_GAME = 5;
    private static final int CANONSTATE_GAMEOVER = 6;
    private static final int CANONSTATE_HighScore= 7;
    private static final int CANONSTATE_Instruction= 8;
    private static final int CANONSTATE_Exit= 9;
    private static final int CANONSTATE_Cograts= 10;
    private static final int CANONSTATE_Help= 11;
    private static final int CANONSTATE_PercentageScreen= 12;
    /**
     * Starts at the logo, which moves on to the splash and then to the menu without input.
     */
    public int CANONSTATE = CANONSTATE_LOGO;
    /**
     * Parallax layers in back-to-front order: index 0 is tiled by DrawBackGroundSky, and 1 to 4 by
     * the mountain, tree, grass and land methods, each shifted by a larger multiple of scrollX.
     * These loads run outside the constructor's try block, so a failed load propagates out of the
     * constructor, which declares throws Exception.
     */
    Image [] Img_BackGround = {Image.createImage("/bg1.png"),Image.createImage("/bg2.png"),Image.createImage("/bg3.png"),Image.createImage("/bg4.png"),Image.createImage("/bg5.png")};
    Image Img_GameOverBack = null;
    Image Img_GameOverButton = null;
    Image Img_Gameover = null;
    Image Img_TopBase = null;
    Image Img_LevelFocus = null;
    Image Img_TopBar_p = null;
    Image Img_TopBar_pl = null;
    Image Img_TopBar_e = null;
    Image Img_TopBar_el = null;
    Image Img_GameCom = null;	
	Image Img_SelectLevel = null;
    
   	
    /**
     * Loads the shared images and fixes the four game-over button positions from the screen size
     * and the popup and button images.
     */
    HelloCanvas(CannonMidlet mid) throws Exception {    
    // Full-screen mode is set before any size is read, because getWidth and getHeight below feed
    // the button positions.
    setFullScreenMode(true); 
    midlet=mid;	
    gs = new GameScore();
	fstrip = new AFont();
    try{
    	Img_MenuBG = Image.createImage("/menubg.png");
    	Img_MenuLeftSelect = Image.createImage("/leftselection.png");
    	Img_MenuRightSelect = Image.createImage("/rightselection.png");
    	Img_MapBackGround = Image.createImage("/mapbg.png");
    	Img_MapWin = Image.createImage("/flag.png");
    	Img_LevelFocus = Image.createImage("/levelfocus.png");
    	Img_GameOverBack = Image.createImage("/popup.png");
    	Img_GameOverButton = Image.createImage("/button.png");
    	Img_Gameover = Image.createImage("/text.png");
    	Img_TopBase = Image.createImage("/base.png");     	
    	Img_TopBar_p = Image.createImage("/topbar_p.png");
    	Img_TopBar_pl = Image.createImage("/topbar_pl.png");
    	Img_TopBar_e = Image.createImage("/topbar_e.png");
    	Img_TopBar_el = Image.createImage("/grayblock.png");
    	Img_GameCom = Image.createImage("/gamecom.png");
    	Img_SelectLevel = Image.createImage("/selectlevel.png");
    }catch(Exception e)
    {    	
    }
  	  // GameOverButtonFocus doubles as the loop counter here and is left at 4; DrawBackGroundLand
  	  // sets it back to 0 on every game frame before the game-over screen can appear.
  	  GameOverButtonFocus = 0;
  	  GameOverJ_val =0;
  	  while(GameOverButtonFocus<4)
  	  {
  		  // Each button sits 54 px (49 + 5) to the right of the previous one; with a 360 px wide
  		  // screen and a 200 px tall popup the x values are 40, 94, 148 and 202.
  		  GameOverButtonCord_X[GameOverButtonFocus] = getWidth()/2-Img_GameOverBack.getHeight()/2-20+GameOverJ_val-20; 
  	  	  // All four buttons share one y: screen centre plus half the popup height, minus half a
  	  	  // button height and 20.
  	  	  GameOverButtonCord_Y[GameOverButtonFocus] = getHeight()/2+Img_GameOverBack.getHeight()/2-Img_GameOverButton.getHeight()/2-20; ;
  	  	  GameOverJ_val +=49+5;	
  		  GameOverButtonFocus++;
  	  }
  	  
}
    
    public void paint(Graphics g)
    {
        // pretime marks the start of this paint; DrawBackGroundSky compares it with posttime, the
        // end of the previous paint, to pace game frames.
        pretime= Calendar.getInstance().getTime().getTime();
        switch(CANONSTATE)
    	{
    			case  CANONSTATE_LOGO:
    					DrawLogo(g);
    					break;
    			case CANONSTATE_SPLASH:
    					DrawSplash(g);
    					break;
    			case CANONSTATE_MENU:
    					DrawMenu(g);
    					break;
    			case CANONSTATE_MAP:
    					DrawMap(g);
					break;
    			case CANONSTATE_GAME:    				
    					g.setColor(255,255,255);
    					g.drawRect(0,0, getWidth(),getHeight());  				
    					// The background layers are drawn back to front, then each world draws
    					// itself over them. At exactly -1 missiles this frame is still drawn and
    					// the check below also switches to the game-over screen.
    					if(MainTimer  >=-1)
    					{
    						Bool_Game_play=true;    						    					
    						MainData=LC.NoOfWorld;    						
    						DrawBackGroundSky(g);
    						DrawBackGroundMount(g);	
    						DrawBackGroundTree(g);	
    						DrawBackGroundGrass(g);
    						DrawBackGroundLand(g);    						
    						for(int i =0; i<LC.NoOfWorld;i++)
    						{   								
    							// drawGraphics receives the world index, level, missile count,
    							// screen size, both aim arrays, the latest tap and its one-frame
    							// flag, the shot counter and state, the angle snapshots, the intro
    							// scroll and the pan offset.
    							LC.DWC[i].drawGraphics(g,i,Level,MainTimer,getWidth(),getHeight(),inc_P,inc_E,touchX,touchY,nextTouch,
												touch_cnt,PointerPressState,Stable_angle_P,Stable_angle_E,scrollX,pressShift);
    							// With no missiles left, LevelCompT counts frames, and once it
    							// passes 20 while the world's body reports it cannot move the
    							// level ends. It counts once per world per frame, so several
    							// worlds make it grow faster, and any frame with missiles left
    							// resets it.
    							if(MainTimer ==0)
    							{    								
    								LevelCompT++;
    								if(!LC.DWC[i].body.isMoveable() && LevelCompT >20)
    								{
    									CANONSTATE = CANONSTATE_GAMEOVER;
    								}    				    						   								
    							} 
    							else
    								LevelCompT = 0;
    							// The world's shake, power and blast flags and thread handles are
    							// copied into this canvas each frame, so after the loop only the
    							// last world's values remain.
    							shakeStart  = LC.DWC[i].boolshake;
    							Bool_Power = LC.DWC[i].Bool_Power_Th;	
    							Power_Thread = LC.DWC[i].Power_Th;
    							Bool_Blast = LC.DWC[i].Bool_Blast_Th;	
    							Blast_Thread_H= LC.DWC[i].Blast_Thread;
    							// A shot is in flight: RocketDistroyTimer counts frames (once per
    							// world) and the world's Bool_Volley is set.
    							if(PointerPressState ==1)
                    			{                    				
                    				RocketDistroyTimer++;                					                				
                					LC.DWC[i].Bool_Volley= true;
                					// After more than 50 counted frames, the shot is judged over
                					// when the world's bodylist has exactly one entry on levels 1,
                					// 2, 6 and 10, or exactly two on levels 3, 4, 5, 7, 8 and 9.
                					// PointerPressState then returns to 0 so the player may fire
                					// again. No other level number ends a shot this way.
                					if(Level ==1 || Level ==2||Level ==6||Level ==10)
                					{                    				
	                					if(RocketDistroyTimer>50 && LC.DWC[i].bodylist.size() ==1 ) 
	                    				{
	    									Bool_Rocket_Destroy=true;
	    									PointerPressState =0;	    									
	    									RocketDistroyTimer=0;
	    								}       
                					}
                					if(Level ==3 ||Level ==4||Level ==5||Level ==7||Level ==8||Level ==9)
                					{                    				
                						if(RocketDistroyTimer>50 && LC.DWC[i].bodylist.size() ==2 ) 
                						{
                							Bool_Rocket_Destroy=true;
                							PointerPressState =0;    									
                							RocketDistroyTimer=0;
                						}       
                					}
                					// Clearing the tap flag after the world has drawn means a tap
                					// recorded by pointerPressed or keyPressed reaches
                					// drawGraphics once, and only for the first world drawn after
                					// it.
                					nextTouch=false;
                    			}
    							
    						}    											
    						// While idle, each aim value steps up by one per frame to 17 and then
    						// down to 0, staying at 0 for one extra frame before rising again: 15,
    						// 16, 17, 16, ..., 1, 0, 0, 1. loop_P and loop_E hold the direction
    						// and have three entries, so this sweep assumes at most three cannons
    						// per side.
    						if(PointerPressState ==0)
    						{
    							shakeStart = false;
    	    					for(int i =0; i< inc_P.length;i++)
    	    					{
    	    						if(inc_P[i]<17 && loop_P[i] ==1)    							
    	    							inc_P[i]++;    						
    	    						else
    	    							loop_P[i] = 2;    							
    	    						if( inc_P[i]>0 && loop_P[i]==2)
    	    							inc_P[i]--;    						
    	    						else 
    	    							loop_P[i] = 1;
    	    					}
    	    					for(int i =0; i< inc_E.length;i++)
    	    					{
    	    						if(inc_E[i]<17 && loop_E[i] ==1)    							
    	    							inc_E[i]++;    						
    	    						else
    	    							loop_E[i] = 2;    							
    	    						if( inc_E[i]>0 && loop_E[i]==2)
    	    							inc_E[i]--;    						
    	    						else 
    	    							loop_E[i] = 1;
    	    					}
    						}    						 
    						// The next frame is requested from inside paint as well as from the
    						// run loop, so game frames keep coming between run-loop passes.
    						repaint();
    					}                        
    				if(MainTimer <=-1)
    				{
    					CANONSTATE = CANONSTATE_GAMEOVER;
    				}    				
	       	 	break;
    			case CANONSTATE_GAMEOVER:
    					DrawGameOver(g);
    					break;    					
    			case CANONSTATE_HighScore:
    					DrawHighScore(g);
    					break;
    			case CANONSTATE_Instruction:
    					DrawInstruction(g);
    					break;
    			// Builds two configuration tables, passes each with midlet to a new agent object,
    			// and calls showAtEnd on it. The return skips the posttime stamp below.
    			case CANONSTATE_Exit:
    					vservConfigHashTable = new Hashtable();
    					vservConfigHashTable.put("analyticsName", "CANNON_MANIA");					
    					vservConfigHashTable.put("propId", "PROP_ID_PLACEHOLDER");				
    					new VservAgent(midlet, vservConfigHashTable).showAtEnd();
    					vservConfigHashTable = new Hashtable();				
    					vservConfigHashTable.put("appId_end", "APP_ID_PLACEHOLDER");				
    					vservConfigHashTable.put("showAt", "both");				
    					vservConfigHashTable.put("cancelLabel", "Continue");				
    					vservConfigHashTable.put("viewMandatory_end", "true");				
    					new VSERV_BCI_CLASS_000(midlet, vservConfigHashTable).showAtEnd();								    						
    					return;
    			case CANONSTATE_Cograts:
    					DrawCongratulation(g);
    					break;
    			case CANONSTATE_PercentageScreen:    		
    					DrawPercentage(g);
    					break;
    			case CANONSTATE_Help:
    					BackFromGame(g);
    					break;			
				default:
					break;
    	} 			
        // The next paint's pretime minus this value gives the idle gap used for frame pacing.
        posttime = Calendar.getInstance().getTime().getTime(); 
    }   
    /**
     * Sweep direction per cannon for the aim values: 1 counts up, 2 counts down.
     */
    int[] loop_P = { 1,1,1 };
    int[] loop_E = { 1,1,1 };	
    /**
     * Frames counted while a shot is in flight; reset to 0 when the shot is judged over.
     */
    int RocketDistroyTimer = 0, RocketDistroyTimer2 = 0;
    boolean Bool_Rocket_Destroy =false;
    
    
    static int flag = 0;
    boolean shakeStart = false;
    int currentShake = 0, TotalShake=10;
    /**
     * Missiles left in the level: set from ConstantValueClass.Level_Misile on load, reduced by one
     * per shot, and drawn after the MISSILE- label.
     */
    int MainTimer = 0;
    /**
     * Current level, 1 to 10 while playing; moving past 10 leads to the congratulation screen.
     */
    int Level=1;      
    String str_Score;
    int shaketimer =0;
    /**
     * Frames spent with no missiles left, compared against 20 in paint.
     */
    int LevelCompT = 0;
    int cntr = 0;
   
    boolean Bool_Power = false ;
    Thread Power_Thread ; 
    boolean Bool_Blast = false;
    Thread Blast_Thread_H;
    long preTime;long preTime1; 
	int frameRate;
  
    /**
     * Animation thread body that never returns: each pass sleeps about 40 ms in two 20 ms steps,
     * then requests a repaint. Interruptions during a sleep are ignored.
     */
    public void run()
    {
        while (true)
        {
        	
        	// Adds a 100 ms pause to this pass whenever booltranslate is set.
        	if(booltranslate)
        	{
        		try
        		{
        			Thread.sleep(100);
        		}catch(Exception e){}        
        	}
        	if(Bool_Power)
        	{                
        		
        	}
        	// Counts loop passes.
        	cntr++;
			try
			{
				Thread.sleep(20);
			}catch(Exception e){}
			
			
        	preTime1=Calendar.getInstance().getTime().getTime();
			try
			{
				Thread.sleep(20);
			}catch(Exception e){}
		        	
			repaint();
          
        }
    }


int  cnt = 0;
int MainData=0;
boolean Bool_CreateRocket = false;    	
int MenuState_ID = 0;

int no =0;   
/**
 * Shots fired so far, raised by both firing paths and passed to drawGraphics.
 */
int touch_cnt = 0;    
/**
 * Set by a tap or FIRE while a shot is in flight, and cleared by paint after one world has drawn.
 */
boolean nextTouch = false;
/**
 * Screen position of the latest tap taken while a shot was in flight.
 */
int touchX,  touchY;
boolean boolDrag = false;
int D_X,  D_Y;
/**
 * Set when the in-game help button is pressed; while true DrawBackGroundLand hides that button.
 * BackFromGame clears it once a choice is highlighted.
 */
boolean HelpEvent = false;
/**
 * While true, the map plays the level-select animation and LoadLevel leaves CANONSTATE alone;
 * DrawSelectLevelAni clears it and starts the game.
 */
boolean Bool_ANIMATION_MAP = false;
boolean Bool_PointerMapCheck = false;
    /**
     * Each block checks CANONSTATE as it stands when that block is reached. Firing and map level
     * selection act on the press; every other screen only highlights here and acts in
     * pointerReleased.
     */
    public void pointerPressed(int x, int y) 
    {          	
    	if (hasPointerEvents()) 
    	{
    		// This block is checked before the firing block below and never changes
    		// PointerPressState, so one press either records a tap for the shot in flight or fires
    		// a new shot, never both.
    		if(PointerPressState ==1 && CANONSTATE == CANONSTATE_GAME)
    		{
    			// A bar value of 10 means the bar is full, so any press then ends the level
    			// instead of acting.
    			if(MainCal_Score_E ==10)
    				CANONSTATE = CANONSTATE_GAMEOVER;
    			else if(MainCal_Score_P ==10)
    				CANONSTATE = CANONSTATE_GAMEOVER;
    			else
    			{
    				touchX = x;
    				touchY = y;    
    	    		nextTouch=true;    	    
    	    		if (hasRepeatEvents()) 
    	    		{    	    			
    	    			MainTimer =MainTimer;	            	    			
    	    		}
    			}    			
    		}    		
		}
    	if(Bool_Game_play)
		{    		
    		if(CANONSTATE == CANONSTATE_GAME)
    		{
    			// Input is taken only once the intro scroll is back at 0 (scrollDone is 1).
    			if(scrollDone ==1)
    			{    				
    				// Help button: the bottom-right rectangle, Button_Cord[4][1] wide and one
    				// button image tall. The press only highlights it and sets HelpEvent;
    				// releasing on the same rectangle opens the help popup.
    				if(x>getWidth()-ConstantValueClass.Button_Cord[4][1] && x<getWidth()&& y>getHeight()-Img_GameOverButton.getHeight()&& y<getHeight())
    				{
    					HelpEvent =true;    					
    					OkButton=1;    					
    				}
	    			else if (hasPointerEvents() )
	    			{
	    				if(PointerPressState == 0)
	    				{	    					    					
	    					if(MainCal_Score_E ==10)
	    						CANONSTATE = CANONSTATE_GAMEOVER;
	    					else if(MainCal_Score_P ==10)
	    						CANONSTATE = CANONSTATE_GAMEOVER;
	    					else
	    					{
	    						// Fires: one missile is spent, the shot counter rises, and the
	    						// current aim arrays are stored as the shot's angles.
	    						MainTimer--;
	    						touch_cnt++;
	        					PointerPressState =1;
	        					Stable_angle_P = inc_P;
	        					Stable_angle_E = inc_E;
	    					}	    					
	    				}    				
	    	    	}
	    		}
    		}
    	}
        // Each button's hit rectangle runs from its stored x for Button_Cord[0][1] pixels, and
        // from 20 px above its stored y to one button height below it. All comparisons are strict,
        // so edge pixels miss. The press only moves the focus.
        if(CANONSTATE == CANONSTATE_GAMEOVER)
		{ 
        	for(int i =0; i <GameOverButtonCord_X.length;i++)
        	{
        	}
        	
        	if(x>GameOverButtonCord_X[0] && x <GameOverButtonCord_X[0] +ConstantValueClass.Button_Cord[0][1] && 
        			y>GameOverButtonCord_Y[0]-20 && y<GameOverButtonCord_Y[0]+Img_GameOverButton.getHeight())
        	{        		
        		GameOverButtonFocus = 0;
        	}
      	  	if(x>GameOverButtonCord_X[1] && x <GameOverButtonCord_X[1] +ConstantValueClass.Button_Cord[0][1] && 
        			y>GameOverButtonCord_Y[1]-20 && y<GameOverButtonCord_Y[1]+Img_GameOverButton.getHeight())
        	{        		
        		GameOverButtonFocus = 1;
        	}
      	  	if(x>GameOverButtonCord_X[2] && x <GameOverButtonCord_X[2] +ConstantValueClass.Button_Cord[0][1] && 
        			y>GameOverButtonCord_Y[2]-20 && y<GameOverButtonCord_Y[2]+Img_GameOverButton.getHeight())
        	{        		
        		GameOverButtonFocus = 2;
        	}
      	  	if(x>GameOverButtonCord_X[3] && x <GameOverButtonCord_X[3] +ConstantValueClass.Button_Cord[0][1] && 
        			y>GameOverButtonCord_Y[3]-20 && y<GameOverButtonCord_Y[3]+Img_GameOverButton.getHeight())
        	{        		
        		GameOverButtonFocus = 3;
        	}        	
		}	 
    	// Tests the ten level markers at FocusPort[1..10], each the size of the level-focus image.
    	// The value from gs.getTopFiveScore(1) is read as the highest unlocked level. With none
    	// stored, any marker starts level 1; otherwise marker m starts level m only if m is at
    	// most that value. With 4 stored, tapping marker 3 loads level 3 and tapping marker 6 does
    	// nothing.
    	if(CANONSTATE == CANONSTATE_MAP )
			{ 
    		if(Level<=10) 			
			{
    			
				for(int m=1; m <11;m++)
				{    				
	    			Bool_PointerMapCheck=true;    				
	    			if(x<FocusPort[m][0]+Img_LevelFocus.getWidth() && x >FocusPort[m][0] && y<FocusPort[m][1]+Img_LevelFocus.getHeight() && y >FocusPort[m][1])	    		 				
	    			{
	    				UnlockedLevel = gs.getTopFiveScore(1);
	    				if(UnlockedLevel ==0)
	    				{
	    					Level =1;
	    					// The animation flag is set before LoadLevel, so the load leaves the
	    					// map on screen until the select animation finishes.
	    					Bool_ANIMATION_MAP = true;
	    					Animation_Lev_Key = Level;
    						LoadLevel(1);
	    				}
	    				if(m<= UnlockedLevel)
	    				{
	    					Level = m;
	    					Bool_ANIMATION_MAP = true;
	    					Animation_Lev_Key = Level;
	    		    		LoadLevel(m);    	    				    		
	    				}    				
	    			} 
				}	
			} 			
			// Back button, highlighted on press; pointerReleased returns to the menu from it.
			if(x>getWidth()-ConstantValueClass.Button_Cord[4][1] && x<getWidth()&& y>getHeight()-Img_GameOverButton.getHeight()&& y<getHeight())
			{
				OkButton=1;    					
			}    			
		}
    	// Menu items are fixed pixel bands between x 28 and 305: y 111–156 opens the level map,
    	// 167–210 high scores, 220–264 instructions and 275–319 exit.
    	if(CANONSTATE == CANONSTATE_MENU )
		{             		
    		
    		if(x>28+0 && x<305+0 && y>111-0 && y<156-0)				
			{    			
    			MenuState_ID = 2;
    			// The map entry caps UnlockedLevel at 10, whatever larger value is stored.
    			if(gs.getTopFiveScore(1)<11)
    				UnlockedLevel = gs.getTopFiveScore(1);
    			if(gs.getTopFiveScore(1)>=11)
    				UnlockedLevel = (10);
    			CANONSTATE = CANONSTATE_MAP;    				
			}    	
    		if(x>getWidth()/2 && x<getWidth()/2 + menustrips[0][1]&& y<Img_MenuBG.getHeight()*2 && y>Img_MenuBG.getHeight())
    		{
    		}
    		
    		
    		if(x>28+0 && x<305+0 && y>167-0 && y<210-0)				
			{    			
    			MenuState_ID = 2;   	             				
    			CANONSTATE = CANONSTATE_HighScore;
			}
    		
    		
    		if(x>28+0 && x<305+0 && y>220-0 && y<264-0)				
			{
    			MenuState_ID = 3;    			
				CANONSTATE = CANONSTATE_Instruction;
			}
    		if(x>28+0 && x<305+0 && y>275-0 && y<319-0)				
			{
    			MenuState_ID = 4;
    			CANONSTATE = CANONSTATE_Exit;
	
			}
		}
    	if(CANONSTATE == CANONSTATE_HighScore )
		{     		
    		if(x>getWidth()-ConstantValueClass.Button_Cord[4][1] && x<getWidth()&& y>getHeight()-Img_GameOverButton.getHeight()&& y<getHeight())
    			OkButton=1;
		}  
    	if(CANONSTATE == CANONSTATE_Instruction )
		{    			    		
    		if(x>getWidth()-ConstantValueClass.Button_Cord[4][1] && x<getWidth()&& y>getHeight()-Img_GameOverButton.getHeight()&& y<getHeight())
    			OkButton=1;
		} 
    	if(CANONSTATE == CANONSTATE_Cograts )
		{    		
    		if(x>getWidth()-ConstantValueClass.Button_Cord[4][1] && x<getWidth()&& y>getHeight()-Img_GameOverButton.getHeight()&& y<getHeight())
    			OkButton=1;
		}    	  	
    	// The OK button here is a 50 px band centred horizontally along the bottom.
    	if(CANONSTATE == CANONSTATE_PercentageScreen )
		{    		
    		if(x>getWidth()/2-25 && x<getWidth()/2+25&& y>getHeight()-Img_GameOverButton.getHeight()&& y<getHeight())
    			OkButton=1;
		}    	  	
    	// Left and right buttons of the help popup; a press only sets BackForm to 1 or 2 for
    	// drawing, and the release performs the choice.
    	if(CANONSTATE == CANONSTATE_Help)
		{    		
    		if(x>getWidth()/2 -Img_GameOverBack.getHeight()/2-20 -30 && x<getWidth()/2-Img_GameOverBack.getHeight()/2-20+90 -30
    				&& y>getHeight()/2+Img_GameOverBack.getHeight()/2 -Img_GameOverButton.getHeight()/2-20 -30&& 
    				y<getHeight()/2+Img_GameOverBack.getHeight()/2 -Img_GameOverButton.getHeight()/2-20+Img_GameOverButton.getHeight() -30)
    			BackForm =1;
    		if(x>getWidth()/2 +Img_GameOverBack.getHeight()/2+20 && x<getWidth()/2+Img_GameOverBack.getHeight()/2+20+100
    				&& y>getHeight()/2+Img_GameOverBack.getHeight()/2 -Img_GameOverButton.getHeight()/2-20 -30&& 
    				y<getHeight()/2+Img_GameOverBack.getHeight()/2 -Img_GameOverButton.getHeight()/2-20+Img_GameOverButton.getHeight() -30)
    			BackForm =2;
    	}
    }

    /**
     * Performs the action for the rectangle the finger is released on. The blocks run in order
     * against the current CANONSTATE, so a state set by one block is seen by the blocks after it
     * in the same call. For example, leaving the help popup for the menu also resets MenuState_ID
     * to 0 further down.
     */
    public void pointerReleased(int x, int y) 
    {    	
    	// Releasing on the map's back button returns to the menu and clears the pressed highlight.
    	if(CANONSTATE == CANONSTATE_MAP)
		{    	
    		if(x>getWidth()-ConstantValueClass.Button_Cord[4][1] && x<getWidth()&& y>getHeight()-Img_GameOverButton.getHeight()&& y<getHeight())
    		{
    			CANONSTATE = CANONSTATE_MENU;
    			OkButton = 0;
    		}
		}      
    	// Releasing on the in-game help button opens the help popup.
    	if(CANONSTATE == CANONSTATE_GAME)
		{    	
    		if(x>getWidth()-ConstantValueClass.Button_Cord[4][1] && x<getWidth()&& y>getHeight()-Img_GameOverButton.getHeight()&& y<getHeight())
    		{
    			CANONSTATE = CANONSTATE_Help;
    			OkButton = 0;
    		}
		}     
     	if(CANONSTATE == CANONSTATE_GAMEOVER)
		{     	
     		for(int i =0; i <GameOverButtonCord_X.length;i++)
        	{
        	}
    		// Button 0 replays the level: it resets the missiles, shot, scroll and pan fields,
    		// rebuilds LC for the same Level, copies the starting aim values and returns to the
    		// game.
    		if(x>GameOverButtonCord_X[0] && x <GameOverButtonCord_X[0] +ConstantValueClass.Button_Cord[0][1] && 
	    			y>GameOverButtonCord_Y[0]-20 && y<GameOverButtonCord_Y[0]+Img_GameOverButton.getHeight())
    		{    			 
    			GameOverButtonFocus = 0;
    			MainTimer = ConstantValueClass.Level_Misile[Level];
				PointerPressState =0;
				Bool_Game_play=false;
				pressShift=0;
				scrollX=0;
				scrollDone=0;    				
				boolscroll_1 = true;
				shakeStart = false;
				MenuState_ID = 1;
				cnt++;
				LC=new LevelClass(Level);    				    				
				for(int i =0; i<LC.NoOfWorld;i++)
				{
					inc_P = new int[LC.DWC[i].AngleOfC_P.length];
					inc_E = new int[LC.DWC[i].AngleOfC_E.length];
					for(int j =0; j< inc_P.length;j++)
					{
						inc_P[j] = LC.DWC[i].AngleOfC_P[j];
						inc_E[j] = LC.DWC[i].AngleOfC_E[j];
					}
				}
				boolscroll_1 =true;
				CANONSTATE = CANONSTATE_GAME;
    		}
        	// Button 1 continues. SetHighScorePercent is the destroy percentage that
        	// DrawBackGroundSky last computed from the player's score. At 50 or more, Level
        	// advances, and when the old Level was not below the stored value, the new Level is
        	// stored as unlocked. Below 50, Level stays and the percentage screen is shown. Level
        	// 3 with 3 stored and 62 percent gives Level 4, stores 4 and starts the game; 40
        	// percent keeps Level 3 and shows the retry screen.
        	if(x>GameOverButtonCord_X[1] && x <GameOverButtonCord_X[1] +ConstantValueClass.Button_Cord[0][1] && 
	    			y>GameOverButtonCord_Y[1]-20 && y<GameOverButtonCord_Y[1]+Img_GameOverButton.getHeight())
    		{       
        		GameOverButtonFocus = 1;
        		MainTimer = ConstantValueClass.Level_Misile[Level];
				PointerPressState =0;
				Bool_Game_play=false;
				pressShift=0;
				scrollX=0;
				scrollDone=0;    				
				boolscroll_1 = true;
				shakeStart = false;
				MenuState_ID = 1;    				
				
				if(Level <=10)
				{
					if(SetHighScorePercent == 50)
					{
						if(Level < gs.getTopFiveScore(1))
						{
							Level = Level+1;
						}
						else 
						{
							Level = Level+1;
							gs.setTopFiveScore(1, Level);
							UnlockedLevel = gs.getTopFiveScore(1);
						}
						CANONSTATE = CANONSTATE_GAME;
					}
					if(SetHighScorePercent > 50)
					{
						if(Level < gs.getTopFiveScore(1))
						{
							Level = Level+1;
						}
						else
						{
							Level = Level+1;
							gs.setTopFiveScore(1, Level);
							UnlockedLevel = gs.getTopFiveScore(1);
						}
						CANONSTATE = CANONSTATE_GAME;
					}
					if(SetHighScorePercent <=49)
					{
						Level = Level;
						CANONSTATE = CANONSTATE_PercentageScreen; 
					}						
				} 
				// LC is rebuilt for the resulting Level in every case, and a Level above 10 then
				// goes to the congratulation screen instead.
				cnt++;
				LC=new LevelClass(Level);
				for(int i =0; i<LC.NoOfWorld;i++)
				{
					inc_P = new int[LC.DWC[i].AngleOfC_P.length];
					inc_E = new int[LC.DWC[i].AngleOfC_E.length];
					for(int j =0; j< inc_P.length;j++)
					{
						inc_P[j] = LC.DWC[i].AngleOfC_P[j];
						inc_E[j] = LC.DWC[i].AngleOfC_E[j];
					}
				}				
				boolscroll_1 =true;
				if(Level >10)
				CANONSTATE = CANONSTATE_Cograts;
    		}
        	// Button 2 runs the same two agent calls as the exit screen and returns at once.
        	if(x>GameOverButtonCord_X[2] && x <GameOverButtonCord_X[2] +ConstantValueClass.Button_Cord[0][1] && 
	    			y>GameOverButtonCord_Y[2]-20 && y<GameOverButtonCord_Y[2]+Img_GameOverButton.getHeight())
    		{        		
        		GameOverButtonFocus = 2;
        		vservConfigHashTable = new Hashtable();
    			vservConfigHashTable.put("analyticsName", "CANNON_MANIA");					
    			vservConfigHashTable.put("propId", "PROP_ID_PLACEHOLDER");				
    			new VservAgent(midlet, vservConfigHashTable).showAtEnd();
    			vservConfigHashTable = new Hashtable();				
    			vservConfigHashTable.put("appId_end", "APP_ID_PLACEHOLDER");				
    			vservConfigHashTable.put("showAt", "both");				
    			vservConfigHashTable.put("cancelLabel", "Continue");				
    			vservConfigHashTable.put("viewMandatory_end", "true");				
    			new VSERV_BCI_CLASS_000(midlet, vservConfigHashTable).showAtEnd();
    			return;
        	}
        	// Button 3 goes back to the menu.
        	if(x>GameOverButtonCord_X[3] && x <GameOverButtonCord_X[3] +ConstantValueClass.Button_Cord[0][1] && 
	    			y>GameOverButtonCord_Y[3]-20 && y<GameOverButtonCord_Y[3]+Img_GameOverButton.getHeight())
    		{        		
        		GameOverButtonFocus = 3;
        		CANONSTATE = CANONSTATE_MENU;    			
        	}        	
    	}
     	
     	// The left button resumes the game and the right one returns to the menu; both clear
     	// BackForm and HelpEvent.
     	if(CANONSTATE == CANONSTATE_Help)
    	{    		
    		if(x>getWidth()/2 -Img_GameOverBack.getHeight()/2-20 -30 && x<getWidth()/2-Img_GameOverBack.getHeight()/2-20+90 -30
    				&& y>getHeight()/2+Img_GameOverBack.getHeight()/2 -Img_GameOverButton.getHeight()/2-20 -30&& 
    				y<getHeight()/2+Img_GameOverBack.getHeight()/2 -Img_GameOverButton.getHeight()/2-20+Img_GameOverButton.getHeight() -30)
    		{    
    			CANONSTATE = CANONSTATE_GAME;
    			BackForm = 0;
    			HelpEvent=false;
    		}
        	if(x>getWidth()/2 +Img_GameOverBack.getHeight()/2+20 && x<getWidth()/2+Img_GameOverBack.getHeight()/2+20+100
    				&& y>getHeight()/2+Img_GameOverBack.getHeight()/2 -Img_GameOverButton.getHeight()/2-20 -30&& 
    				y<getHeight()/2+Img_GameOverBack.getHeight()/2 -Img_GameOverButton.getHeight()/2-20+Img_GameOverButton.getHeight() -30)
    		{       
    			CANONSTATE = CANONSTATE_MENU;
     			BackForm = 0;
     			HelpEvent=false;
        	}
    	}
        // Any release that ends on the menu resets the highlight to the unset row 0.
        if(CANONSTATE == CANONSTATE_MENU )
		{    		    		
        	MenuState_ID = 0;
		}    	
     	if(CANONSTATE == CANONSTATE_HighScore )
		{    		
    		if(x>getWidth()-ConstantValueClass.Button_Cord[4][1] && x<getWidth()&& y>getHeight()-Img_GameOverButton.getHeight()&& y<getHeight())
    		{
    			CANONSTATE = CANONSTATE_MENU;
    			OkButton = 0;
    		}
		}    
     	// The OK button reloads the current Level with the same resets the replay button uses.
     	if(CANONSTATE == CANONSTATE_PercentageScreen )
		{    		
    		if(x>getWidth()/2-25 && x<getWidth()/2+25 && y>getHeight()-Img_GameOverButton.getHeight()&& y<getHeight())
    		{
    			MainTimer = ConstantValueClass.Level_Misile[Level];
				PointerPressState =0;
				Bool_Game_play=false;
				pressShift=0;
				scrollX=0;
				scrollDone=0;    				
				boolscroll_1 = true;
				shakeStart = false;
				MenuState_ID = 1;
				cnt++;
				LC=new LevelClass(Level);   
				for(int i =0; i<LC.NoOfWorld;i++)
				{
					inc_P = new int[LC.DWC[i].AngleOfC_P.length];
					inc_E = new int[LC.DWC[i].AngleOfC_E.length];
					for(int j =0; j< inc_P.length;j++)
					{
						inc_P[j] = LC.DWC[i].AngleOfC_P[j];
						inc_E[j] = LC.DWC[i].AngleOfC_E[j];
					}
				}
				boolscroll_1 =true;
				CANONSTATE = CANONSTATE_GAME;
    			OkButton=0;
    		}
		}    	  	
     	if(CANONSTATE == CANONSTATE_Instruction )
		{    		
    		if(x>getWidth()-ConstantValueClass.Button_Cord[4][1] && x<getWidth()&& y>getHeight()-Img_GameOverButton.getHeight()&& y<getHeight())
    		{
    			CANONSTATE = CANONSTATE_MENU;
    			OkButton = 0;
    		}
		}    	
     	// Runs the agent calls but stays on the congratulation screen.
     	if(CANONSTATE == CANONSTATE_Cograts )
		{    		
    		if(x>getWidth()-ConstantValueClass.Button_Cord[4][1] && x<getWidth()&& y>getHeight()-Img_GameOverButton.getHeight()&& y<getHeight())
    		{
    			vservConfigHashTable = new Hashtable();
    			vservConfigHashTable.put("analyticsName", "CANNON_MANIA");					
    			vservConfigHashTable.put("propId", "PROP_ID_PLACEHOLDER");				
    			new VservAgent(midlet, vservConfigHashTable).showAtEnd();
    			vservConfigHashTable = new Hashtable();				
    			vservConfigHashTable.put("appId_end", "APP_ID_PLACEHOLDER");				
    			vservConfigHashTable.put("showAt", "both");				
    			vservConfigHashTable.put("cancelLabel", "Continue");				
    			vservConfigHashTable.put("viewMandatory_end", "true");				
    			new VSERV_BCI_CLASS_000(midlet, vservConfigHashTable).showAtEnd();
    		}    			
		}    	
       	 
    }
    
   
    /**
     * gameKey is read before the letter mapping below, so the mapping changes only the raw key
     * code. It can affect the soft-key comparisons but not UP, DOWN, LEFT, RIGHT or FIRE.
     */
    protected void keyPressed(int key)
    {     
    	boolean querty = false;
    	int gameKey = getGameAction(key);    
    	boolean keyChanged = false;

    	// Without a numeric keypad, map QWERTY letters onto the keypad digits
    	if ((getGameAction(KEY_NUM0) == 0) && (getGameAction(KEY_NUM1) == 0)
          && (getGameAction(KEY_NUM2) == 0) && (getGameAction(KEY_NUM3) == 0)
          && (getGameAction(KEY_NUM4) == 0) && (getGameAction(KEY_NUM5) == 0)
          && (getGameAction(KEY_NUM6) == 0) && (getGameAction(KEY_NUM7) == 0)
          && (getGameAction(KEY_NUM8) == 0) && (getGameAction(KEY_NUM9) == 0))
          {
      			querty = true;
      		// keyChanged stops the later tests once a letter has been mapped, so each press maps
      		// to at most one keypad symbol.
      		if (key == 'j')
        	{
            	key = '#';
            	keyChanged = true;
          	}
      		if ((key == 'u') && (!keyChanged))
          	{
            	key = '*';
            	keyChanged = true;
          	}
      		if ((key == 'm') && (!keyChanged))
          	{
            	key = '0';
            	keyChanged = true;
          	}
      		if ((key == 'r') && (!keyChanged))
        	{
            	key = '1';
            	keyChanged = true;
          	}
      		if ((key == 't') && (!keyChanged))
          	{
            	key = '2';
            	keyChanged = true;
          	}
      		if ((key == 'y') && (!keyChanged))
          	{
            	key = '3';
            	keyChanged = true;
          	}
      		if ((key == 'f') && (!keyChanged))
          	{
            	key = '4';
            	keyChanged = true;
          	}
      		if ((key == 'g') && (!keyChanged))
          	{
            	key = '5';
            	keyChanged = true;
          	}
      		if ((key == 'h') && (!keyChanged))
          	{
            	key = '6';
            	keyChanged = true;
          	}
      		if ((key == 'v') && (!keyChanged))
          	{
            	key = '7';
            	keyChanged = true;
          	}
      		if ((key == 'b') && (!keyChanged))
          	{
            	key = '8';
            	keyChanged = true;
          	}
      		if ((key == 'n') && (!keyChanged))
          	{
            	key = '9';
            	keyChanged = true;
          	}
         }
    	int keyButton =0;
    	switch(CANONSTATE)
    	{
			case  CANONSTATE_LOGO:
								break;
			case CANONSTATE_SPLASH:
								break;
			case CANONSTATE_MENU:
								// DOWN cycles items 1 to 4 and wraps back to 1; UP steps back and
								// wraps from 1 to 4. From the unset row 0, DOWN gives 1 and UP
								// gives 4.
								if(gameKey == DOWN )
								{
									MenuState_ID++;
									if(MenuState_ID >4)
										MenuState_ID =1;
								}
								if(gameKey == UP )
								{
									if(MenuState_ID >0 )
										MenuState_ID--;
									if(MenuState_ID == 0)
										MenuState_ID =4;
								}
						    	// FIRE on row 0 or 1 opens the map, 2 high scores and 3
						    	// instructions; 4 runs the exit agent calls and returns.
						    	if(gameKey == FIRE) 
						    	{						    		
						    		if(MenuState_ID == 0)
										CANONSTATE = CANONSTATE_MAP;
							    	if(MenuState_ID == 1)
										CANONSTATE = CANONSTATE_MAP;
							    	if(MenuState_ID == 2)
										CANONSTATE = CANONSTATE_HighScore;
							    	if(MenuState_ID == 3)
										CANONSTATE = CANONSTATE_Instruction;
							    	if(MenuState_ID == 4)
							    	{
										vservConfigHashTable = new Hashtable();
										vservConfigHashTable.put("analyticsName", "CANNON_MANIA");					
										vservConfigHashTable.put("propId", "PROP_ID_PLACEHOLDER");				
										new VservAgent(midlet, vservConfigHashTable).showAtEnd();
										vservConfigHashTable = new Hashtable();				
										vservConfigHashTable.put("appId_end", "APP_ID_PLACEHOLDER");				
										vservConfigHashTable.put("showAt", "both");				
										vservConfigHashTable.put("cancelLabel", "Continue");				
										vservConfigHashTable.put("viewMandatory_end", "true");				
										new VSERV_BCI_CLASS_000(midlet, vservConfigHashTable).showAtEnd();								    						
										return;
							    	}
						    	} 
								break;
			case CANONSTATE_MAP:	
				if (key == KeyEvent.getRightSoftkeyCode(this) ) 
				{
					CANONSTATE = CANONSTATE_MENU;         
				}
					// FocusMainKey moves between 1 and the stored unlocked value. DOWN steps back
					// and wraps from 1 to that value.
					if(gameKey == DOWN )
					{
						FocusMainKey--;
						if(FocusMainKey<=0)
						{
							FocusMainKey=gs.getTopFiveScore(1);
						}
					}
					// UP steps forward but holds at the stored value. With 4 stored, UP from 4
					// goes to 3 and back up to 4, and from 2 it goes to 3. With 0 stored and focus
					// 0 it ends at 1.
					if(gameKey == UP )
					{
						if(FocusMainKey==gs.getTopFiveScore(1))
						{
							FocusMainKey =(gs.getTopFiveScore(1)-1);
						}
						if(FocusMainKey<=gs.getTopFiveScore(1))
						{
							FocusMainKey++;
							if(FocusMainKey ==0)
								FocusMainKey =1;
						}							
					}
					// FIRE loads the focused level with the select animation on, or level 1 when
					// the focus or the stored value is 0. The first branch leaves FocusMainKey
					// unchanged, so the second test fails after it and only one load happens.
					if(gameKey == FIRE) 
				    {						    							
						if(FocusMainKey !=0 && gs.getTopFiveScore(1)!=0)
						{								
							if( FocusMainKey== gs.getTopFiveScore(1) )
							{								
								FocusMainKey=gs.getTopFiveScore(1);
								Level =FocusMainKey;
								Bool_ANIMATION_MAP = true;
								Animation_Lev_Key=Level;
								LoadLevel(FocusMainKey);								
							} 
							if(FocusMainKey !=gs.getTopFiveScore(1) )
							{								
								Level =FocusMainKey;
								Bool_ANIMATION_MAP = true;
								Animation_Lev_Key=Level;
								LoadLevel(FocusMainKey);								
							} 							
						}
						else
						{
							FocusMainKey=1;
							Level =FocusMainKey;
							Bool_ANIMATION_MAP = true;
							Animation_Lev_Key=Level;
							LoadLevel(FocusMainKey);								
						}						
				    }
			break;
			// Keys use the same gates as touch: play has started and the intro scroll is done.
			case CANONSTATE_GAME:
							if(Bool_Game_play)
							{
								if(scrollDone ==1)
					    		{
									if (key == KeyEvent.getRightSoftkeyCode(this) ) 
									{
										HelpEvent =true;    					
										CANONSTATE = CANONSTATE_Help;         
									} 
									if(gameKey == FIRE) 
							    	{      
										if(PointerPressState == 0)
					    				{
											if(MainCal_Score_E ==10)
												CANONSTATE = CANONSTATE_GAMEOVER;
											else if(MainCal_Score_P ==10)
												CANONSTATE = CANONSTATE_GAMEOVER;
											else
											{
												MainTimer--;
												touch_cnt++;
												PointerPressState =1;
												Stable_angle_P = inc_P;
												Stable_angle_E = inc_E;
											}	
					    				}
										// This check comes after the firing block, so a FIRE press
										// that starts a shot also sets nextTouch at once.
										if(PointerPressState == 1)
										{
											nextTouch=true;												
											if (hasRepeatEvents()) 
							    	  		{
												MainTimer =MainTimer;	            	  			
							    	  		}		
										}
							    	}
					    		}
							}
					break;	
			// LEFT and RIGHT cycle the focus through the four buttons with wrap-around; FIRE
			// performs the focused button's action, just as a release on it does.
			case CANONSTATE_GAMEOVER:
					if(gameKey == LEFT )
					{
						GameOverButtonFocus--;						
						if(GameOverButtonFocus ==-1)
							GameOverButtonFocus =3;
					}
					if(gameKey == RIGHT )
					{
						GameOverButtonFocus++;                 	            	
						if(GameOverButtonFocus==4)
							GameOverButtonFocus=0;                
					}
					if(gameKey == FIRE) 
					{
						switch(GameOverButtonFocus)
								{
									case 0:
										MainTimer = ConstantValueClass.Level_Misile[Level];
										PointerPressState =0;
										Bool_Game_play=false;
										pressShift=0;
										scrollX=0;
										scrollDone=0;    				
										boolscroll_1 = true;
										shakeStart = false;
										MenuState_ID = 1;
										cnt++;
										LC=new LevelClass(Level);    				    				
										for(int i =0; i<LC.NoOfWorld;i++)
										{
											inc_P = new int[LC.DWC[i].AngleOfC_P.length];
											inc_E = new int[LC.DWC[i].AngleOfC_E.length];
											for(int j =0; j< inc_P.length;j++)
											{
												inc_P[j] = LC.DWC[i].AngleOfC_P[j];
												inc_E[j] = LC.DWC[i].AngleOfC_E[j];
											}
										}
										boolscroll_1 =true;
										CANONSTATE = CANONSTATE_GAME;  
									break;
									case 1:
										GameOverButtonFocus = 1;
										MainTimer = ConstantValueClass.Level_Misile[Level];
										PointerPressState =0;
										Bool_Game_play=false;
										pressShift=0;
										scrollX=0;
										scrollDone=0;    				
										boolscroll_1 = true;
										shakeStart = false;
										MenuState_ID = 1; 
										
										if(Level <=10)
										{
											if(SetHighScorePercent ==50)
											{
												if(Level<gs.getTopFiveScore(1))
												{
													Level= Level +1;
												}
												else 
												{
													Level= Level +1;
													gs.setTopFiveScore(1, Level);
													UnlockedLevel = gs.getTopFiveScore(1);
												}
												CANONSTATE = CANONSTATE_GAME;
											}
											if(SetHighScorePercent > 50)
											{
												if(Level<gs.getTopFiveScore(1))
												{
													Level= Level+1; 
												}
												else
												{
													Level= Level +1;
													gs.setTopFiveScore(1, Level);
													UnlockedLevel = gs.getTopFiveScore(1);
												}
												CANONSTATE = CANONSTATE_GAME;
											}
											if(SetHighScorePercent <=49)
											{
												 Level = Level;
												CANONSTATE = CANONSTATE_PercentageScreen; 
											}
											
										} 
										cnt++;
										LC=new LevelClass(Level);
										for(int i =0; i<LC.NoOfWorld;i++)
										{
											inc_P = new int[LC.DWC[i].AngleOfC_P.length];
											inc_E = new int[LC.DWC[i].AngleOfC_E.length];
											for(int j =0; j< inc_P.length;j++)
											{
												inc_P[j] = LC.DWC[i].AngleOfC_P[j];
												inc_E[j] = LC.DWC[i].AngleOfC_E[j];
											}
										}				
										boolscroll_1 =true;
										if(Level >10)
										CANONSTATE = CANONSTATE_Cograts;
									break;
									case 2:
										vservConfigHashTable = new Hashtable();
						    			vservConfigHashTable.put("analyticsName", "CANNON_MANIA");					
						    			vservConfigHashTable.put("propId", "PROP_ID_PLACEHOLDER");				
						    			new VservAgent(midlet, vservConfigHashTable).showAtEnd();
						    			vservConfigHashTable = new Hashtable();				
						    			vservConfigHashTable.put("appId_end", "APP_ID_PLACEHOLDER");				
						    			vservConfigHashTable.put("showAt", "both");				
						    			vservConfigHashTable.put("cancelLabel", "Continue");				
						    			vservConfigHashTable.put("viewMandatory_end", "true");				
						    			new VSERV_BCI_CLASS_000(midlet, vservConfigHashTable).showAtEnd();								    						
										return;
									case 3:
										CANONSTATE = CANONSTATE_MENU;		
									break;
								}						 
					}	
					break;
			case CANONSTATE_HighScore:
					if (key == KeyEvent.getRightSoftkeyCode(this) ) 
					{
						CANONSTATE = CANONSTATE_MENU;         
					}
					break; 
			case CANONSTATE_Instruction:
					if (key == KeyEvent.getRightSoftkeyCode(this) ) 
					{
						CANONSTATE = CANONSTATE_MENU;         
					}
					break; 
			
			case CANONSTATE_Cograts:
					if (key == KeyEvent.getRightSoftkeyCode(this) )
					{
						vservConfigHashTable = new Hashtable();
		    			vservConfigHashTable.put("analyticsName", "CANNON_MANIA");					
		    			vservConfigHashTable.put("propId", "PROP_ID_PLACEHOLDER");				
		    			new VservAgent(midlet, vservConfigHashTable).showAtEnd();
		    			vservConfigHashTable = new Hashtable();				
		    			vservConfigHashTable.put("appId_end", "APP_ID_PLACEHOLDER");				
		    			vservConfigHashTable.put("showAt", "both");				
		    			vservConfigHashTable.put("cancelLabel", "Continue");				
		    			vservConfigHashTable.put("viewMandatory_end", "true");				
		    			new VSERV_BCI_CLASS_000(midlet, vservConfigHashTable).showAtEnd();								    						
		    			return;
					}
					break; 
			// BackForm is 0 after a touch release, so FIRE does nothing until LEFT or RIGHT picks
			// a button. Its initial value of 1 makes the first FIRE resume the game.
			case CANONSTATE_Help:
					if(gameKey == LEFT )
					{
						BackForm = 1;
					}
					if(gameKey == RIGHT )
					{		
						BackForm = 2;
					}
					if(gameKey == FIRE) 
			    	{      
						if(BackForm == 1)
						{
							CANONSTATE = CANONSTATE_GAME;
						}
						if(BackForm == 2)
						{
							CANONSTATE = CANONSTATE_MENU;
						}
			    	}
					break; 
			// FIRE retries the current Level with the same resets as the replay button.
			case CANONSTATE_PercentageScreen:
					if(gameKey == FIRE) 
			    	{      
						MainTimer = ConstantValueClass.Level_Misile[Level];
						PointerPressState =0;
						Bool_Game_play=false;
						pressShift=0;
						scrollX=0;
						scrollDone=0;    				
						boolscroll_1 = true;
						shakeStart = false;
						MenuState_ID = 1;
						cnt++;
						LC=new LevelClass(Level);    				    				
						for(int i =0; i<LC.NoOfWorld;i++)
						{
							inc_P = new int[LC.DWC[i].AngleOfC_P.length];
							inc_E = new int[LC.DWC[i].AngleOfC_E.length];
							for(int j =0; j< inc_P.length;j++)
							{
								inc_P[j] = LC.DWC[i].AngleOfC_P[j];
								inc_E[j] = LC.DWC[i].AngleOfC_E[j];
							}
						}
						boolscroll_1 =true;
						CANONSTATE = CANONSTATE_GAME;
			    	}
					break; 
			default:
					break;
    	}
    }
    
    /**
     * Shows the logo centred on white for 40 calls, loading the image each call, then resets timer
     * and switches to the splash.
     */
    private void DrawLogo(Graphics g)
    {
    	if(++timer <=40)
    	{
    		try
    		{
    			
    			g.setColor(255,255,255);
        		g.fillRect(0, 0, getWidth(), getHeight());
        		Image Img_Logo = Image.createImage("/twistlogo.png");            		
        		g.drawImage(Img_Logo,getWidth()/2,getHeight()/2,Graphics.HCENTER|Graphics.VCENTER);
    		}catch(Exception e)
    		{    			
    		}
    	}
    	else if(++timer>40 && ++timer <=100)
    	{
    		timer = 0;
    		CANONSTATE = CANONSTATE_SPLASH;
    	}
 
    }
    /**
     * Draws the splash until timer passes 50, then switches to the menu; timer is not reset here.
     */
    private void DrawSplash(Graphics g)
    {
    	if(++timer <=50)
    	{
    		try
    		{
    			Image Img_Splash = Image.createImage("/splash.png");            		
        		g.drawImage(Img_Splash,0,0,Graphics.TOP|Graphics.LEFT);    
        		
    		}catch(Exception e)
    		{    			
    		}
    	}
    	else if(++timer>50 && ++timer <=100)
    	{
    		
    		CANONSTATE = CANONSTATE_MENU;
    	}
    }
    Image Img_MenuBG = null;
    Image Img_MenuLeftSelect = null;
    Image Img_MenuRightSelect = null;    
    int[][] menustrips = {{0,198},{202,198},{403,162},{566,167},{736,122}};
    int[] menufocusX = {30,140};
    /**
     * The first column of each row is the y of a menu highlight; rows 0 to 3 belong to menu items
     * 1 to 4.
     */
    int[][] menufocusY = {{111,130},{146,161},{175,190},{204,219}};
    /**
     * Draws the menu background with the left and right highlight images on the row for
     * MenuState_ID. States 0 and 1 both mark the first item, 5 px below its stored y.
     */
    private void DrawMenu(Graphics g)
    {
    	
    	if(MenuState_ID ==0)
    	{
    		g.drawImage(Img_MenuBG,0,0,Graphics.TOP|Graphics.LEFT);
    		g.drawImage(Img_MenuLeftSelect,menufocusX[0],menufocusY[0][0]+5,Graphics.TOP|Graphics.LEFT);
    		g.drawImage(Img_MenuRightSelect,menufocusX[1],menufocusY[0][0]+5,Graphics.TOP|Graphics.LEFT);
    	}
    	if(MenuState_ID ==1)
    	{
    		g.drawImage(Img_MenuBG,0,0,Graphics.TOP|Graphics.LEFT);
    		g.drawImage(Img_MenuLeftSelect,menufocusX[0],menufocusY[0][0]+5,Graphics.TOP|Graphics.LEFT);
    		g.drawImage(Img_MenuRightSelect,menufocusX[1],menufocusY[0][0]+5,Graphics.TOP|Graphics.LEFT);
    	}
    	if(MenuState_ID ==2)
    	{
    		g.drawImage(Img_MenuBG,0,0,Graphics.TOP|Graphics.LEFT);
    		g.drawImage(Img_MenuLeftSelect,menufocusX[0],menufocusY[1][0],Graphics.TOP|Graphics.LEFT);
    		g.drawImage(Img_MenuRightSelect,menufocusX[1],menufocusY[1][0],Graphics.TOP|Graphics.LEFT);
    	}
    	if(MenuState_ID ==3)
    	{
    		g.drawImage(Img_MenuBG,0,0,Graphics.TOP|Graphics.LEFT);
    		g.drawImage(Img_MenuLeftSelect,menufocusX[0],menufocusY[2][0],Graphics.TOP|Graphics.LEFT);
    		g.drawImage(Img_MenuRightSelect,menufocusX[1],menufocusY[2][0],Graphics.TOP|Graphics.LEFT);
    	}
    	if(MenuState_ID ==4)
    	{
    		g.drawImage(Img_MenuBG,0,0,Graphics.TOP|Graphics.LEFT);
    		g.drawImage(Img_MenuLeftSelect,menufocusX[0],menufocusY[3][0],Graphics.TOP|Graphics.LEFT);
    		g.drawImage(Img_MenuRightSelect,menufocusX[1],menufocusY[3][0],Graphics.TOP|Graphics.LEFT);
    	}
    	// Every menu frame also sets the map focus to the stored unlocked value, capped at 10, so
    	// the map opens on the highest unlocked level.
    	if(gs.getTopFiveScore(1)<11)    		
    		FocusMainKey = (gs.getTopFiveScore(1));
    	if(gs.getTopFiveScore(1)>=11)
    		FocusMainKey =10;
    }
    Image Img_MapBackGround = null;
    Image Img_MapWin = null;
    /**
     * Top-left corners of the level markers on the map, indexed by level. Entry 0 repeats level 1
     * and entry 11 repeats level 10, so a focus of 0 or 11 still has a position.
     */
    int[][] FocusPort = {{130,184},{130,184},{183,172},{80,153},{56,123},{106,126}
    ,{153,130},{85,83},{134,73},{175,92},{152,41},{152,41}};
	
    /**
     * Map focus, as a level number; it indexes FocusPort.
     */
    int FocusMainKey = 0;  
    /**
     * Clears to black, then draws the map, markers and flags, the select animation, and the back
     * button. When OkButton is 1, the pressed overlay Button_Cord[9] is drawn on the button.
     */
    public void DrawMap(Graphics g)
    {
    	g.setColor(0,0,0);
    	g.fillRect(0,0, getWidth(), getHeight());    	
    	int[][] WinMapPort = {{101,221},{194,211},{213,171},{278,196}};
    	try
    	{
        	g.drawImage(Img_MapBackGround,0,0,Graphics.TOP|Graphics.LEFT);
    	}catch(Exception e)
    	{
    		
    	}
    	Select_level(g);
    	DrawSelectLevelAni(g);
    	if (hasPointerEvents()&& Bool_PointerMapCheck)
	     {    		
    		
    	 }
    	 if(OkButton ==0)
    	 {
    		   g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[7][0],0, 
         				ConstantValueClass.Button_Cord[7][1],Img_GameOverButton.getHeight(),
         				Sprite.TRANS_NONE, getWidth()-ConstantValueClass.Button_Cord[7][1]+15, 
         				getHeight()-Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);
    	 }
    	 if(OkButton ==1)
    	 {
    		   g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[7][0],0, 
           				ConstantValueClass.Button_Cord[7][1],Img_GameOverButton.getHeight(),
           				Sprite.TRANS_NONE, getWidth()-ConstantValueClass.Button_Cord[7][1]+15, 
           				getHeight()-Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER); 
    		   g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[9][0],0, 
            				ConstantValueClass.Button_Cord[9][1],Img_GameOverButton.getHeight(),
            				Sprite.TRANS_NONE, getWidth()-ConstantValueClass.Button_Cord[9][1]+15, 
            				getHeight()-Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);
    	}	 
    }
    
    boolean [] lvl_lock = new boolean[10];
    /**
     * Highest unlocked level, taken from the stored value and capped at 10 by the menu's map
     * entry.
     */
    int UnlockedLevel = 0 ;
    int TopScoreGet;
    int selectTimer =0;
    int selectFrame = 0;
    /**
     * x offset and width of each of the four frames in the select-level strip image.
     */
    int [][] selectlevel_cord = {{0,44},{47,31},{84,19},{107,12}};            
    int Animation_Lev_Key=0;   
    /**
     * Draws the focus frame on FocusMainKey and a flag, 30 px right and 10 px down from the marker
     * corner, on every level below TopScoreGet, plus level 10 once TopScoreGet is 10. With 4
     * stored, flags appear on levels 1 to 3.
     */
    public void Select_level(Graphics g)
    {    	  
    		if(gs.getTopFiveScore(1)<11)
    			TopScoreGet = (gs.getTopFiveScore(1));
    		else if (gs.getTopFiveScore(1)>=11) 
    			TopScoreGet = 10;
    		
    		g.drawImage(Img_LevelFocus,FocusPort [FocusMainKey][0],FocusPort [FocusMainKey][1],Graphics.TOP|Graphics.LEFT);
    		
    		if(TopScoreGet==10)
    		{
    			g.drawImage(Img_MapWin,FocusPort [10][0]+30,FocusPort [10][1]+10,Graphics.TOP|Graphics.LEFT);    		
    		}
    		for(int i =1; i < TopScoreGet; i++)
    		{    			
    			g.drawImage(Img_MapWin,FocusPort [i][0]+30,FocusPort [i][1]+10,Graphics.TOP|Graphics.LEFT);    		
    		}
 
    }
    
    /**
     * Plays the four select-level frames centred 30 px right of and below the chosen marker.
     * selectTimer counts calls and each frame stays for five of them, so frames show on calls
     * 1–20. Call 21 resets both counters, clears the flag and starts the game.
     */
    private void DrawSelectLevelAni(Graphics g)
	{
		if(Bool_ANIMATION_MAP)
		{			
			selectTimer++;
			if(selectFrame<4)
			{
				 g.drawRegion(Img_SelectLevel,selectlevel_cord[selectFrame][0],0, 
	    				selectlevel_cord[selectFrame][1],Img_SelectLevel.getHeight(),
	    				Sprite.TRANS_NONE, FocusPort [Animation_Lev_Key][0]+ 30, 
	    				FocusPort [Animation_Lev_Key][1]+ 30, Graphics.HCENTER|Graphics.VCENTER);
				if(selectTimer%5 ==0)
						selectFrame++;	 					
			}
			else
			{
				selectFrame =0;	
				selectTimer=0;
				Bool_ANIMATION_MAP = false;
			}
			if(Bool_ANIMATION_MAP ==false)
			{
				CANONSTATE = CANONSTATE_GAME;
			}
		}
        
	}
    boolean booltranslate=false;

    private void DrawRect(Graphics g)
	{
		g.drawRect(100,100, 100,100);
	}
    /**
     * Intro scroll offset, stepped from 0 up to 90 and back in steps of 2; each background layer
     * moves by a multiple of it.
     */
    int scrollX = 0;
    boolean boolscroll_1 =false ;
    boolean boolscroll_2= false;
    /**
     * Becomes 1 once the intro scroll is back at 0; firing, the help button and the pan all wait
     * for it, and level loads reset it to 0.
     */
    int scrollDone = 0;
    int back_k = 640;
    /**
     * Pan offset while a shot is in flight: grows by 1 per frame and returns to 0 when the shot is
     * over.
     */
    int pressShift = 0;
    /**
     * Filled blocks in the two HUD score bars, 0 to 10; a value of 10 makes the next fire input
     * end the level.
     */
    int MainCal_Score_P = 0;
    int MainCal_Score_E = 0;  
    /**
     * Besides drawing the sky, this runs per-frame game bookkeeping: the destroy percentage, the
     * intro scroll, the pan during a shot, the HUD text and score bars, and frame pacing. It is
     * the first layer drawn, so its translate also shifts everything drawn after it in the frame.
     */
    private void DrawBackGroundSky(Graphics g)
    {
    	   	
    	// SetHighScorePercent is refreshed every frame from the player's score, for the game-over
    	// Next action.
    	String Str_S = String.valueOf(LC.DWC[0].Score_P);
	    String str_Destroy = DestoryCalculate(Str_S);
        SetHighScorePercent = Integer.parseInt(str_Destroy);    	    	    		
    	// scrollX rises by 2 per frame, and even steps from 0 land exactly on 90, which starts the
    	// return phase.
    	if(boolscroll_1 && scrollX<90)
    	{
    		if(scrollDone ==0)
    		{    		
    			scrollX += 2; 
    			if(scrollX > 30)
        		{
        		}
        		// The return block below runs in this same call, so booltranslate is cleared again
        		// and the view turns on this frame (90, then 88).
        		if(scrollX == 90)
        		{
        			booltranslate =true;
        			boolscroll_2 = true;
        			boolscroll_1=false;
        		}
    		}
    	}  
    	if(boolscroll_2)
    	{
    		if(scrollDone ==0)
    		{
    			booltranslate = false;
    			if(scrollX>=0)
    			{    				
    				scrollX-=2;
    				if(scrollX <=90)
            		{
            		}
    	    		// Back at 0, the intro is over and scrollDone stays 1 until a level load
    	    		// resets it.
    	    		if(scrollX ==0)
    	    		{
    	    			scrollDone = 1;
    	    			boolscroll_2 = false;              			    			
    	    			
    	    		}
    			}
    		}
    	} 
    	
    	// While a shot is in flight after the intro, pressShift grows by 1 per frame. Past 50, the
    	// origin moves left by pressShift so the view follows to the right. Graphics.translate
    	// adds to the current origin, and the mountain and tree layers translate by the same
    	// amount again, so later drawing ends up shifted by three times pressShift.
    	if(!boolscroll_2 && scrollDone == 1 && PointerPressState == 1)
			{
					pressShift+=1;    			
					if(pressShift >50)
					{   						
						g.translate(-pressShift,0);           		
						if(pressShift <200)
						{
							PointerPressState = 1;
						}    		
					}    			
			}
    			// The pan resets as soon as the shot is over.
    			if(!boolscroll_2 && scrollDone == 1 && PointerPressState == 0)
    			{
    					pressShift = 0;
    			}
    	int j=0;   
		// Six copies of the sky image side by side, moving one pixel per unit of scrollX.
		for(int i=0; i<6; i++)
		{
			g.drawImage(Img_BackGround[0],j-scrollX,0,Graphics.TOP|Graphics.LEFT);
			j = Img_BackGround[0].getWidth()+j;
		} 

    	if(scrollX>30)
		{
		}    	
		// The missile and level text is hidden while a shot is in flight after the intro.
		if(!boolscroll_2 && scrollDone == 1 && PointerPressState == 1)
		{
			if(pressShift >50)
	    	{
				
			}
		}
		else
		{			
			String stM = String.valueOf(MainTimer);
			g.setColor(0,0,0);
			fstrip.drawString(g,"MISSILE-",getWidth()/2-40,10, 0 ,1);
			fstrip.drawString(g,stM,getWidth()/2+55-20,10, 0, 1);
			String str_Level = String.valueOf(Level);
			fstrip.drawString(g,"Level-",getWidth()/2-30,30, 0 ,1);
			fstrip.drawString(g,str_Level,getWidth()/2+45-20,30, 0, 1);	
			
		}  

		// Bars for the panned frame: adding pressShift to x cancels the sky's own translate, so
		// the bars stay in place on screen. When pressShift is 0, this block and the one below
		// both draw, at the same positions.
		if(pressShift ==0 || pressShift >50)
		{
				g.drawImage(Img_TopBar_p,2+pressShift,20,Graphics.TOP|Graphics.LEFT);    
				// The left bar counts from Score_E. On level 1, a Score_E of 250 gives 100*250/500
				// = 50 percent, so 5 blocks. Ten empty blocks are laid 9 px apart from x 26, then
				// the filled blocks run leftward from the bar's right end.
				if(LC.DWC[0].Score_E >=0)
				{
					String str_Score_E = String.valueOf(LC.DWC[0].Score_E);
					String Cal_Score_P = DestoryCalculate(str_Score_E);    	    	
					MainCal_Score_P = Integer.parseInt(Cal_Score_P);
					MainCal_Score_P = MainCal_Score_P/10;
					int j1 =0;   	    
					for(int i=0; i<10; i++)
					{
						g.drawImage(Img_TopBar_pl,26+j1+pressShift,28,Graphics.TOP|Graphics.LEFT);
						j1 += 9;
					} 
					// Percentages over 100 are capped at ten blocks.
					if(MainCal_Score_P >10)
					{
						MainCal_Score_P = 10;
						int j2 =0;   	    
						for(int i=0; i<MainCal_Score_P; i++)
						{
							g.drawImage(Img_TopBar_el,Img_TopBar_p.getWidth()-j2-4+pressShift-8+1,28,Graphics.TOP|Graphics.LEFT);
							j2 += 9;    			
						} 
					} 
					else
					{
						int j2 =0;   	    
						for(int i=0; i<MainCal_Score_P; i++)
						{
							g.drawImage(Img_TopBar_el,Img_TopBar_p.getWidth()-j2-4+pressShift-8+1,28,Graphics.TOP|Graphics.LEFT);
							j2 += 9;
						}    
					}    	    	
				}
				 
				// The right bar counts from Score_P the same way; its blocks start 4 px right of
				// the bar's left edge and run rightward.
				g.drawImage(Img_TopBar_e,getWidth()-Img_TopBar_e.getWidth()-2+pressShift,20,Graphics.TOP|Graphics.LEFT);    
				if(LC.DWC[0].Score_P >=0)
				{    	    		
					String str_Score_P = String.valueOf(LC.DWC[0].Score_P);
					String Cal_Score_E = DestoryCalculate(str_Score_P);     	    	
					MainCal_Score_E = Integer.parseInt(Cal_Score_E);
					MainCal_Score_E = MainCal_Score_E/10;
					int Ej1 =0;   	    
					for(int i=0; i<10; i++)
					{  		    	   			   
						g.drawImage(Img_TopBar_pl,(getWidth()-Img_TopBar_e.getWidth()-16+Ej1)+pressShift+18,28,Graphics.TOP|Graphics.LEFT);
						Ej1 += 9;    			
					} 
					if(MainCal_Score_E >10)
					{
						MainCal_Score_E =10;
						int Ej2 =0;   	    
						for(int i=0; i<MainCal_Score_E; i++)
						{
							g.drawImage(Img_TopBar_el,(getWidth()-Img_TopBar_e.getWidth()-16+Ej2)+pressShift+18,28,Graphics.TOP|Graphics.LEFT);     			
							Ej2 += 9;
						} 
					}
					else
					{
						int Ej2 =0;   	    
						for(int i=0; i<MainCal_Score_E; i++)
						{
							g.drawImage(Img_TopBar_el,(getWidth()-Img_TopBar_e.getWidth()-16+Ej2)+pressShift+18,28,Graphics.TOP|Graphics.LEFT);     			
							Ej2 += 9;
						} 
					}
				}   	    		
		}  	    
		// Unpanned copies of the bars for pressShift below 50, when no translate has been applied.
		if(pressShift <50)
		{
			g.drawImage(Img_TopBar_p,2,20,Graphics.TOP|Graphics.LEFT);    
			if(LC.DWC[0].Score_E >=0)
			{
				String str_Score_E = String.valueOf(LC.DWC[0].Score_E);
				String Cal_Score_P = DestoryCalculate(str_Score_E);    	    	
				MainCal_Score_P = Integer.parseInt(Cal_Score_P);
				MainCal_Score_P = MainCal_Score_P/10;
				int j1 =0;   	    
				for(int i=0; i<10; i++)
				{
					g.drawImage(Img_TopBar_pl,26+j1,28,Graphics.TOP|Graphics.LEFT);
					j1 += 9;
				} 
				if(MainCal_Score_P >10)
				{
					MainCal_Score_P = 10;
					int j2 =0;   	    
					for(int i=0; i<MainCal_Score_P; i++)
					{
						g.drawImage(Img_TopBar_el,Img_TopBar_p.getWidth()-j2-4-8+1,28,Graphics.TOP|Graphics.LEFT);
						j2 += 9;   	    	 			
					} 
				} 
				else
				{
					int j2 =0;   	    
					for(int i=0; i<MainCal_Score_P; i++)
					{
						g.drawImage(Img_TopBar_el,Img_TopBar_p.getWidth()-j2-4-8+1,28,Graphics.TOP|Graphics.LEFT);
						j2 += 9;
					}  
				}    	    	
			}    	    	
			g.drawImage(Img_TopBar_e,getWidth()-Img_TopBar_e.getWidth()-2,20,Graphics.TOP|Graphics.LEFT);    
			if(LC.DWC[0].Score_P >=0)
			{	    	    		
				String str_Score_P = String.valueOf(LC.DWC[0].Score_P);
				String Cal_Score_E = DestoryCalculate(str_Score_P);     	    	
				MainCal_Score_E = Integer.parseInt(Cal_Score_E);
				MainCal_Score_E = MainCal_Score_E/10;
				int Ej1 =0;   	    
				for(int i=0; i<10; i++)
				{  		    	   			   
					g.drawImage(Img_TopBar_pl,(getWidth()-Img_TopBar_e.getWidth()-16+Ej1)+18,28,Graphics.TOP|Graphics.LEFT);
					Ej1 += 9;    		 			
				} 
				if(MainCal_Score_E >10)
				{
					MainCal_Score_E =10;
					int Ej2 =0;   	    
					for(int i=0; i<MainCal_Score_E; i++)
					{
						g.drawImage(Img_TopBar_el,(getWidth()-Img_TopBar_e.getWidth()-16+Ej2)+18,28,Graphics.TOP|Graphics.LEFT);     			
						Ej2 += 9;  	    	
					} 
				} 
				else
				{
					int Ej2 =0;   	    
					for(int i=0; i<MainCal_Score_E; i++)
					{
						g.drawImage(Img_TopBar_el,(getWidth()-Img_TopBar_e.getWidth()-16+Ej2)+18,28,Graphics.TOP|Graphics.LEFT);     			
						Ej2 += 9;
					} 
				}    	    		
			}  
		} 
		// pretime is the start of this paint and posttime the end of the previous one, so their
		// difference is the gap between frames, and the sleep tops it up to 60 ms. A 20 ms gap
		// sleeps 40 ms. A gap over 60 ms gives a negative time, which Thread.sleep rejects with an
		// IllegalArgumentException that the catch absorbs.
		final int FRAME_RATE = 60;
		
			if(frameRate < FRAME_RATE && (pretime - posttime) > 0) 
			{
				try 
				{
					Thread.sleep(FRAME_RATE - (pretime - posttime));
				} 
				catch(Exception e){}
			}    	
		    		    		
    }
	long pretime = 0;
    long posttime = 0;
    /**
     * Mountain layer: five tiles moving 2 px per unit of scrollX. Its top is the screen height
     * minus the land, grass and tree image heights plus 30, the same top as the tree layer.
     */
    private void DrawBackGroundMount(Graphics g)
    {
    	
    	if(boolscroll_1 && scrollDone == 0 && scrollX>30)
		{
		}
    	if(boolscroll_2&& scrollDone == 0 && scrollX >=0)
		{
		}
    	// During the pan it adds another translate of -pressShift on top of the sky's.
    	if(!boolscroll_2 && scrollDone == 1 && PointerPressState == 1)
    	{
    		if(pressShift >50)
			{    			    	
				g.translate(-pressShift,0); 
			}
    	}
    	int j=0;   
    	for(int i=0; i<5; i++)
    	{
    		g.drawImage(Img_BackGround[1],j-(scrollX*2),getHeight()-Img_BackGround[4].getHeight()-Img_BackGround[3].getHeight()-Img_BackGround[2].getHeight()+30,Graphics.TOP|Graphics.LEFT);
    		j = Img_BackGround[1].getWidth()+j;
    	}    
    	    	
    }
    /**
     * Tree layer: five tiles moving 3 px per unit of scrollX. During the pan it adds a third
     * translate of -pressShift.
     */
    private void DrawBackGroundTree(Graphics g)
    {
    	if(boolscroll_1 && scrollDone == 0 && scrollX>30)
		{
		}
    	if(boolscroll_2&& scrollDone == 0 && scrollX >=0)
		{
		}
    	if(!boolscroll_2 && scrollDone == 1 && PointerPressState == 1)
    	{
    		if(pressShift >50)
			{    			    	
				g.translate(-pressShift,0); 
			}
    	}
    	int j=0;   
    	for(int i=0; i<5; i++)
    	{    		
    		g.drawImage(Img_BackGround[2],j-(scrollX*3),getHeight()-Img_BackGround[4].getHeight()-Img_BackGround[3].getHeight()-Img_BackGround[2].getHeight()+30,Graphics.TOP|Graphics.LEFT);
    		j = Img_BackGround[2].getWidth()+j;
    	}    	    	

    }
    /**
     * Grass layer: five tiles moving 4 px per unit of scrollX, sitting on the land with a 2 px
     * overlap.
     */
    private void DrawBackGroundGrass(Graphics g)
    {
    	int j=0;   
    	for(int i=0; i<5; i++)
    	{
    		g.drawImage(Img_BackGround[3],j-(scrollX*4),getHeight()-Img_BackGround[4].getHeight()-Img_BackGround[3].getHeight()+2,Graphics.TOP|Graphics.LEFT);
    		j = Img_BackGround[3].getWidth()+j;
    	}
    	
    }
    /**
     * Land layer. It also resets the game-over focus to button 0 on every game frame, so the
     * game-over screen opens on that button.
     */
    private void DrawBackGroundLand(Graphics g)
    {
    	GameOverButtonFocus =0;
    	int j=0;   
    	for(int i=0; i<5; i++)
    	{
    		// Moves 5 px per unit of scrollX, so at the intro peak of 90 this layer sits 450 px
    		// left.
    		g.drawImage(Img_BackGround[4],j-(scrollX*5),getHeight()-Img_BackGround[4].getHeight(),Graphics.TOP|Graphics.LEFT);
    		j = Img_BackGround[4].getWidth()+j;
    	}
    	// Levels 3 and 8 draw a base under the enemy's start position, and levels 4, 5, 7 and 9
    	// under the player's; both move with the land layer.
    	if(Level ==3 ||Level ==8)
    	g.drawImage(Img_TopBase,LC.DWC[0].StartPosition_E-45-(scrollX*5)-10,getHeight()-120+20,Graphics.TOP|Graphics.LEFT); 
       	if(Level ==4 || Level ==5 || Level ==7 ||  Level ==9)
        g.drawImage(Img_TopBase,LC.DWC[0].StartPosition_P-(scrollX*5)-52,getHeight()-120+18,Graphics.TOP|Graphics.LEFT); 

       	// The help button shows once the intro has ended and while HelpEvent is clear. During the
       	// pan, pressShift*3 cancels the three translate(-pressShift) calls made by the sky,
       	// mountain and tree layers this frame. OkButton 1 adds the pressed overlay.
       	if(scrollX==0 && !HelpEvent)
       	{
	       	if(pressShift >50)
	  		{    
	       		if(OkButton ==0)
	       		{
	       			g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[3][0],0, 
             				ConstantValueClass.Button_Cord[3][1],Img_GameOverButton.getHeight(),
             				Sprite.TRANS_NONE,getWidth()-ConstantValueClass.Button_Cord[3][1]+pressShift*3+15, 
             				getHeight()-Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);
	       		}
	       		if(OkButton ==1)
	       		{
	       			g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[3][0],0, 
	             				ConstantValueClass.Button_Cord[3][1],Img_GameOverButton.getHeight(),
	             				Sprite.TRANS_NONE,getWidth()-ConstantValueClass.Button_Cord[3][1]+pressShift*3+15, 
	             				getHeight()-Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER); 
	        		   g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[9][0],0, 
	                				ConstantValueClass.Button_Cord[9][1],Img_GameOverButton.getHeight(),
	                				Sprite.TRANS_NONE, getWidth()-ConstantValueClass.Button_Cord[9][1]+pressShift*3+15, 
	                				getHeight()-Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);
	       		}	        		    	  
	  		}    
	      	else
	      	{
	      		if(OkButton ==0)
	      		{
	      			g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[3][0],0, 
	    				ConstantValueClass.Button_Cord[3][1],Img_GameOverButton.getHeight(),
	    				Sprite.TRANS_NONE, getWidth()-ConstantValueClass.Button_Cord[3][1]+15, 
	    				getHeight()-Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);
	      		}
	      		if(OkButton ==1)
	     		{
	      			g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[3][0],0, 
		    				ConstantValueClass.Button_Cord[3][1],Img_GameOverButton.getHeight(),
		    				Sprite.TRANS_NONE, getWidth()-ConstantValueClass.Button_Cord[3][1]+15, 
		    				getHeight()-Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);
	      			   g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[9][0],0, 
	         				ConstantValueClass.Button_Cord[9][1],Img_GameOverButton.getHeight(),
	         				Sprite.TRANS_NONE, getWidth()-ConstantValueClass.Button_Cord[9][1]+15, 
	         				getHeight()-Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);
	     		}	        	
	      	}
       	}
    		
    
    }
    /**
     * Stored x and y of the four game-over buttons, set once in the constructor; drawing adds 30
     * px to x.
     */
    int[] GameOverButtonCord_X = new int[4];
    int[] GameOverButtonCord_Y = new int[4];
    /**
     * Destroy percentage refreshed by DrawBackGroundSky each game frame; 50 or more lets the Next
     * action advance.
     */
    int SetHighScorePercent=0;
    int GameOverButtonFocus = 0;
    int GameOverJ_val = 0;
    boolean GameOverFocusBool = false;
    int SetHighScorePercent1;
    /**
     * Draws the result popup and passes the level's destroy percentage to gs.setHighScore on every
     * frame the screen is shown, for levels up to 10. 50 percent or more reads PASS and less reads
     * FAIL; levels above 10 get neither line.
     */
    private void DrawGameOver(Graphics g)
    {   	
    	g.drawImage(Img_GameOverBack,getWidth()/2,getHeight()/2,Graphics.HCENTER|Graphics.VCENTER);
    		    	
    	fstrip.drawString(g, "YOUR SCORE ",getWidth()/2-Img_GameOverBack.getWidth()/2+90, getHeight()/2-Img_GameOverBack.getHeight()/2+20, 0 ,1);    	
		fstrip.drawString(g, "LEVEL - "+ Level,getWidth()/2-Img_GameOverBack.getHeight()/2 +40,getHeight()/2-Img_GameOverBack.getHeight()/2 +10+ Img_Gameover.getHeight()-10 , 0 ,1);
		String Str_S = String.valueOf(LC.DWC[0].Score_P);
	    String str_Destroy = DestoryCalculate(Str_S);
	    SetHighScorePercent1 = Integer.parseInt(str_Destroy);
	    if(Level<=10)
	    	gs.setHighScore(Level,SetHighScorePercent1);
		if( Level <10)		
		{             	
	    	if( SetHighScorePercent1 >50)  
			{       				               				
	    		fstrip.drawString(g, "Level- PASS",getWidth()/2-Img_GameOverBack.getHeight()/2 +30,getHeight()/2-Img_GameOverBack.getHeight()/2 +10+ Img_Gameover.getHeight()+10 , 0 ,1);    	            		
	    	}
			if( SetHighScorePercent1 <50)  
			{          				             				
				fstrip.drawString(g, "Level- FAIL",getWidth()/2-Img_GameOverBack.getHeight()/2 +30,getHeight()/2-Img_GameOverBack.getHeight()/2 +10+ Img_Gameover.getHeight()+10 , 0 ,1);    	            		
			}
			if( SetHighScorePercent1 ==50)  
			{ 		             				
				fstrip.drawString(g, "Level- PASS",getWidth()/2-Img_GameOverBack.getHeight()/2 +30,getHeight()/2-Img_GameOverBack.getHeight()/2 +10+ Img_Gameover.getHeight()+10 , 0 ,1);    	            		
			}
		}
		if( Level ==10)		
		{             	
	    	if( SetHighScorePercent1 >50)  
			{         				            				
	    		fstrip.drawString(g, "Level- PASS",getWidth()/2-Img_GameOverBack.getHeight()/2 +30,getHeight()/2-Img_GameOverBack.getHeight()/2 +10+ Img_Gameover.getHeight()+10 , 0 ,1);    	            		
	    	}
			if( SetHighScorePercent1 <50)  
			{    				            				
				fstrip.drawString(g, "Level- FAIL",getWidth()/2-Img_GameOverBack.getHeight()/2 +30,getHeight()/2-Img_GameOverBack.getHeight()/2 +10+ Img_Gameover.getHeight()+10 , 0 ,1);    	            		
			}
			if( SetHighScorePercent1 ==50)  
			{ 		             				
				fstrip.drawString(g, "Level- PASS",getWidth()/2-Img_GameOverBack.getHeight()/2 +30,getHeight()/2-Img_GameOverBack.getHeight()/2 +10+ Img_Gameover.getHeight()+10 , 0 ,1);    	            		
			}
		}
			fstrip.drawString(g, "DESTROY - " ,getWidth()/2-Img_GameOverBack.getHeight()/2 +30,getHeight()/2-Img_GameOverBack.getHeight()/2 +10+ Img_Gameover.getHeight()+30 , 0 ,1);    	            		
		fstrip.drawString(g, (str_Destroy+"%") ,getWidth()/2-Img_GameOverBack.getHeight()/2 +120,getHeight()/2-Img_GameOverBack.getHeight()/2 +10+ Img_Gameover.getHeight()+30 , 0 ,1);                

		// Draws the four button images (Button_Cord entries 0, 1, 2 and 7) at their stored
		// positions shifted 30 px right, then the overlay Button_Cord[9] on the focused one.
		if(GameOverButtonFocus ==0)
		{    
				g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[0][0],0, 
     					ConstantValueClass.Button_Cord[0][1],Img_GameOverButton.getHeight(),
     					Sprite.TRANS_NONE, GameOverButtonCord_X[0]+30, GameOverButtonCord_Y[0], Graphics.HCENTER|Graphics.VCENTER);
	             	g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[1][0],0, 
						ConstantValueClass.Button_Cord[1][1],Img_GameOverButton.getHeight(),
						Sprite.TRANS_NONE, GameOverButtonCord_X[1]+30, GameOverButtonCord_Y[1], Graphics.HCENTER|Graphics.VCENTER);
	           		g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[2][0],0, 
	           				ConstantValueClass.Button_Cord[2][1],Img_GameOverButton.getHeight(),
	           				Sprite.TRANS_NONE, GameOverButtonCord_X[2]+30, GameOverButtonCord_Y[2], Graphics.HCENTER|Graphics.VCENTER);

	           	g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[7][0],0, 
       				ConstantValueClass.Button_Cord[7][1],Img_GameOverButton.getHeight(),
    				Sprite.TRANS_NONE, GameOverButtonCord_X[3]+30, GameOverButtonCord_Y[3], Graphics.HCENTER|Graphics.VCENTER);
	           	g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[9][0],0, 
        				ConstantValueClass.Button_Cord[9][1],Img_GameOverButton.getHeight(),
        				Sprite.TRANS_NONE, GameOverButtonCord_X[0]+30, GameOverButtonCord_Y[0], Graphics.HCENTER|Graphics.VCENTER);
		}
		if(GameOverButtonFocus ==1)
		{    
        	g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[0][0],0, 
     	 			ConstantValueClass.Button_Cord[0][1],Img_GameOverButton.getHeight(),
     	 			Sprite.TRANS_NONE, GameOverButtonCord_X[0]+30, GameOverButtonCord_Y[0], Graphics.HCENTER|Graphics.VCENTER);
	        g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[1][0],0, 
 					ConstantValueClass.Button_Cord[1][1],Img_GameOverButton.getHeight(),
 					Sprite.TRANS_NONE, GameOverButtonCord_X[1]+30, GameOverButtonCord_Y[1], Graphics.HCENTER|Graphics.VCENTER);
	        g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[2][0],0, 
     	 			ConstantValueClass.Button_Cord[2][1],Img_GameOverButton.getHeight(),
     	 			Sprite.TRANS_NONE, GameOverButtonCord_X[2]+30, GameOverButtonCord_Y[2], Graphics.HCENTER|Graphics.VCENTER);

	         	g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[7][0],0, 
    				ConstantValueClass.Button_Cord[7][1],Img_GameOverButton.getHeight(),
    				Sprite.TRANS_NONE, GameOverButtonCord_X[3]+30, GameOverButtonCord_Y[3], Graphics.HCENTER|Graphics.VCENTER); 
	        g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[9][0],0, 
     	 			ConstantValueClass.Button_Cord[9][1],Img_GameOverButton.getHeight(),
     	 			Sprite.TRANS_NONE, GameOverButtonCord_X[1]+30, GameOverButtonCord_Y[1], Graphics.HCENTER|Graphics.VCENTER);
		}
		if(GameOverButtonFocus ==2)
		{    
        	g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[0][0],0, 
     	 			ConstantValueClass.Button_Cord[0][1],Img_GameOverButton.getHeight(),
     	 			Sprite.TRANS_NONE, GameOverButtonCord_X[0]+30, GameOverButtonCord_Y[0], Graphics.HCENTER|Graphics.VCENTER);
	        g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[1][0],0, 
 					ConstantValueClass.Button_Cord[1][1],Img_GameOverButton.getHeight(),
 					Sprite.TRANS_NONE, GameOverButtonCord_X[1]+30, GameOverButtonCord_Y[1], Graphics.HCENTER|Graphics.VCENTER);
	        g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[2][0],0, 
     	 			ConstantValueClass.Button_Cord[2][1],Img_GameOverButton.getHeight(),
     	 			Sprite.TRANS_NONE, GameOverButtonCord_X[2]+30, GameOverButtonCord_Y[2], Graphics.HCENTER|Graphics.VCENTER);

         	g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[7][0],0, 
				ConstantValueClass.Button_Cord[7][1],Img_GameOverButton.getHeight(),
				Sprite.TRANS_NONE, GameOverButtonCord_X[3]+30, GameOverButtonCord_Y[3], Graphics.HCENTER|Graphics.VCENTER); 
	        g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[9][0],0, 
 	 			ConstantValueClass.Button_Cord[9][1],Img_GameOverButton.getHeight(),
 	 			Sprite.TRANS_NONE, GameOverButtonCord_X[2]+30, GameOverButtonCord_Y[2], Graphics.HCENTER|Graphics.VCENTER);
		}
		if(GameOverButtonFocus ==3)
		{    
        	g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[0][0],0, 
     	 			ConstantValueClass.Button_Cord[0][1],Img_GameOverButton.getHeight(),
     	 			Sprite.TRANS_NONE, GameOverButtonCord_X[0]+30, GameOverButtonCord_Y[0], Graphics.HCENTER|Graphics.VCENTER);
	        g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[1][0],0, 
 					ConstantValueClass.Button_Cord[1][1],Img_GameOverButton.getHeight(),
 					Sprite.TRANS_NONE, GameOverButtonCord_X[1]+30, GameOverButtonCord_Y[1], Graphics.HCENTER|Graphics.VCENTER);
	        g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[2][0],0, 
     	 			ConstantValueClass.Button_Cord[2][1],Img_GameOverButton.getHeight(),
     	 			Sprite.TRANS_NONE, GameOverButtonCord_X[2]+30, GameOverButtonCord_Y[2], Graphics.HCENTER|Graphics.VCENTER);

         	g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[7][0],0, 
				ConstantValueClass.Button_Cord[7][1],Img_GameOverButton.getHeight(),
 				Sprite.TRANS_NONE, GameOverButtonCord_X[3]+30, GameOverButtonCord_Y[3], Graphics.HCENTER|Graphics.VCENTER); 
	        g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[9][0],0, 
 	 			ConstantValueClass.Button_Cord[9][1],Img_GameOverButton.getHeight(),
 	 			Sprite.TRANS_NONE, GameOverButtonCord_X[3]+30, GameOverButtonCord_Y[3], Graphics.HCENTER|Graphics.VCENTER);
		} 		          	            

    }    
    /**
     * Turns a score string into a whole destroy percentage, truncated: score*100/500 on levels 1,
     * 2, 5, 8 and 10, and score*100/750 on levels 3, 4, 6, 7 and 9. A score of 600 on level 3
     * gives 80, and scores above the divisor give values over 100. For a Level outside 1–10
     * neither branch runs and null is returned.
     */
    public String DestoryCalculate(String str_Score)
	{		
	    String str_Dest = null;    	
		if(Level ==1 || Level ==2  || Level ==5 || Level ==8 ||  Level ==10)
		{	        	
	        	int Dis = Integer.parseInt(str_Score);
	        	int Destroy = (100*Dis)/500;
				str_Dest = String.valueOf(Destroy);    	
		}	        
		if(Level ==3 || Level ==4 || Level ==6 || Level ==7 || Level ==9)
		{	        	
	    	int Dis = Integer.parseInt(str_Score);
	    	int Destroy = (100*Dis)/750;
	    	str_Dest = String.valueOf(Destroy);    	
		}    	
		return str_Dest;
		
	}    
    /**
     * 1 while a single OK, back or help button is held down, 0 otherwise; the draw methods add the
     * pressed overlay Button_Cord[9] when it is 1.
     */
    int OkButton = 0;
    /**
     * Draws a gray gradient of 255 bands whose gray level, top y and height all grow with i, so
     * later bands cover most of the earlier ones. It then lists the stored percentages for levels
     * 1–5 in a left column and 6–10 in a right column, 25 px apart.
     */
    private void DrawHighScore(Graphics g)
    {
    	g.setColor(255,255,255);
		g.drawRect(0,0, getWidth(),getHeight());	    
		int i=1;
		if(i<255)
		{
			for( i=1; i <= 255;i++ )
			{    					
				g.setColor(i,i,i);
				g.fillRect(0, 2*i,getWidth(),10+2*i);    
			}
		}
    	g.drawImage(Img_GameOverBack,getWidth()/2,getHeight()/2,Graphics.HCENTER|Graphics.VCENTER);    	
    	fstrip.drawString(g, "HIGH SCORE",getWidth()/2-30,30, 0 ,1);    		    	
		int MY_SCORE = 0;
    	int j=0;
    	for (int ii=1 ;ii<=5;ii++)
    	{    		
    		MY_SCORE=gs.getHighScore(ii);
			fstrip.drawString(g, "Level-"+ii+ "> " +MY_SCORE+"%",getWidth()/2-Img_GameOverBack.getWidth()/2+20,getHeight()/2-Img_GameOverBack.getHeight()/2+20+j, 0 ,1);                	
		    j = j + 25;			    	  
    	}
    	int j1=0;
    	for (int ii=6 ;ii<=10;ii++)
    	{    		
    		MY_SCORE=gs.getHighScore(ii);
			fstrip.drawString(g, "Level-"+ii+">"+MY_SCORE+"%",getWidth()/2,getHeight()/2-Img_GameOverBack.getHeight()/2+20+j1, 0 ,1);                	
		    j1 = j1 + 25;			    	  
    	}
    	if(OkButton ==0)
    	{
    		g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[4][0],0, 
    				ConstantValueClass.Button_Cord[4][1],Img_GameOverButton.getHeight(),
    				Sprite.TRANS_NONE, getWidth()-ConstantValueClass.Button_Cord[4][1]+15, 
    				getHeight()-Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);
    	}
    	if(OkButton ==1)
    	{
    		g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[4][0],0, 
    				ConstantValueClass.Button_Cord[4][1],Img_GameOverButton.getHeight(),
    				Sprite.TRANS_NONE, getWidth()-ConstantValueClass.Button_Cord[4][1]+15, 
    				getHeight()-Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);
    		   g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[9][0],0, 
          				ConstantValueClass.Button_Cord[9][1],Img_GameOverButton.getHeight(),
          				Sprite.TRANS_NONE, getWidth()-ConstantValueClass.Button_Cord[9][1]+15, 
          				getHeight()-Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);
    	}
    	
    }
    /**
     * Uses the same gradient and popup as the high-score screen, then draws the instructions as
     * fixed lines about 14 px apart and the OK button at the bottom right.
     */
    private void DrawInstruction(Graphics g)
    {
    	g.setColor(255,255,255);
		g.drawRect(0,0, getWidth(),getHeight());	    
		int i=1;
		if(i<255)
		{
			for( i=1; i <= 255;i++ )
			{    					
				g.setColor(i,i,i);
				g.fillRect(0, 2*i,getWidth(),10+2*i);    
			}
		}		
    	g.drawImage(Img_GameOverBack,getWidth()/2,getHeight()/2,Graphics.HCENTER|Graphics.VCENTER);    	
    	fstrip.drawString(g, "INSTRUCTION",getWidth()/2-50,20, 0 ,1);  
    	fstrip.drawString(g, "Blast all of the enemy ",getWidth()/2-Img_GameOverBack.getWidth()/2+11,getHeight()/2-Img_GameOverBack.getHeight()/2+10, 0 ,1);  
    	fstrip.drawString(g, "cannon to win the playing ",getWidth()/2-Img_GameOverBack.getWidth()/2+11,getHeight()/2-Img_GameOverBack.getHeight()/2+24, 0 ,1);  
    	fstrip.drawString(g, "area of the Map.Try to win ",getWidth()/2-Img_GameOverBack.getWidth()/2+11,getHeight()/2-Img_GameOverBack.getHeight()/2+38, 0 ,1);  
    	fstrip.drawString(g, "whole Map.Tap the screen  ",getWidth()/2-Img_GameOverBack.getWidth()/2+11,getHeight()/2-Img_GameOverBack.getHeight()/2+52, 0 ,1);  
    	fstrip.drawString(g, "to fire or to lauch the ",getWidth()/2-Img_GameOverBack.getWidth()/2+11,getHeight()/2-Img_GameOverBack.getHeight()/2+66, 0 ,1);  
    	fstrip.drawString(g, "rocket from the cannon. The",getWidth()/2-Img_GameOverBack.getWidth()/2+11,getHeight()/2-Img_GameOverBack.getHeight()/2+80, 0 ,1);  
    	fstrip.drawString(g, "green bar near to cannon ",getWidth()/2-Img_GameOverBack.getWidth()/2+11,getHeight()/2-Img_GameOverBack.getHeight()/2+94, 0 ,1);  
    	fstrip.drawString(g, "indicates the Power of ",getWidth()/2-Img_GameOverBack.getWidth()/2+11,getHeight()/2-Img_GameOverBack.getHeight()/2+106, 0 ,1);  
    	fstrip.drawString(g, "your shot.",getWidth()/2-Img_GameOverBack.getWidth()/2+11,getHeight()/2-Img_GameOverBack.getHeight()/2+120, 0 ,1);  
    	if(OkButton ==0)
    	{
    		g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[4][0],0, 
    				ConstantValueClass.Button_Cord[4][1],Img_GameOverButton.getHeight(),
    				Sprite.TRANS_NONE, getWidth()-ConstantValueClass.Button_Cord[4][1]+15, 
    				getHeight()-Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);
    	}
    	if(OkButton ==1)
    	{
    		g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[4][0],0, 
    				ConstantValueClass.Button_Cord[4][1],Img_GameOverButton.getHeight(),
    				Sprite.TRANS_NONE, getWidth()-ConstantValueClass.Button_Cord[4][1]+15, 
    				getHeight()-Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);
  		   		g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[9][0],0, 
    				ConstantValueClass.Button_Cord[9][1],Img_GameOverButton.getHeight(),
    				Sprite.TRANS_NONE, getWidth()-ConstantValueClass.Button_Cord[9][1]+15, 
    				getHeight()-Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);
  		}
    	
    }
    /**
     * Draws the first 173 px of the text image above the game-complete image, with the OK button
     * at the bottom right and no 15 px offset.
     */
    private void DrawCongratulation(Graphics g)
    {
    	g.setColor(255,255,255);
		g.drawRect(0,0, getWidth(),getHeight());	    
		int i=1;
		if(i<255)
		{
			for( i=1; i <= 255;i++ )
			{    					
				g.setColor(i,i,i);
				g.fillRect(0, 2*i,getWidth(),10+2*i);    
			}
		}		
    	g.drawImage(Img_GameOverBack,getWidth()/2,getHeight()/2,Graphics.HCENTER|Graphics.VCENTER);    	
    	g.drawRegion(Img_Gameover,0,0, 173,Img_Gameover.getHeight(),
									Sprite.TRANS_NONE, getWidth()/2-86, 
									getHeight()/2-60, Graphics.TOP|Graphics.LEFT);         	
    	g.drawImage(Img_GameCom,getWidth()/2,getHeight()/2+10,Graphics.HCENTER|Graphics.TOP);
    	if(OkButton ==0)
    	{
    		g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[4][0],0, 
    				ConstantValueClass.Button_Cord[4][1],Img_GameOverButton.getHeight(),
    				Sprite.TRANS_NONE, getWidth()-ConstantValueClass.Button_Cord[4][1], 
    				getHeight()-Img_GameOverButton.getHeight(), Graphics.HCENTER|Graphics.VCENTER);
    	}
    	if(OkButton ==1)
    	{
    		g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[4][0],0, 
    				ConstantValueClass.Button_Cord[4][1],Img_GameOverButton.getHeight(),
    				Sprite.TRANS_NONE, getWidth()-ConstantValueClass.Button_Cord[4][1], 
    				getHeight()-Img_GameOverButton.getHeight(), Graphics.HCENTER|Graphics.VCENTER); 
    		   	g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[9][0],0, 
    				ConstantValueClass.Button_Cord[9][1],Img_GameOverButton.getHeight(),
    				Sprite.TRANS_NONE, getWidth()-ConstantValueClass.Button_Cord[9][1], 
    				getHeight()-Img_GameOverButton.getHeight(), Graphics.HCENTER|Graphics.VCENTER); 
   	}
    	
    }

    /**
     * Resets the missile count and the shot, pan and scroll fields, builds a new LC for the level,
     * and copies its starting aim values into new inc_P and inc_E arrays. The parameter hides the
     * Level field, which callers set first. The game starts now unless the map animation is
     * running, which switches to it later; a level above 10 only shows the congratulation screen.
     */
    private void LoadLevel(int Level)
    {
    	if(Level <=10)
		{
			MainTimer = ConstantValueClass.Level_Misile[Level];
			PointerPressState =0;
			Bool_Game_play=false;
			pressShift=0;
			scrollX=0;
			scrollDone=0;    				
			boolscroll_1 = true;
			shakeStart = false;
			
			cnt++;
			LC=new LevelClass(Level);    				    				
			// Each world pass replaces both arrays, so with more than one world only the last
			// world's angles are kept. The copy runs over inc_P's length for both sides, so
			// AngleOfC_E needs at least that many entries, and any further enemy entries stay 0.
			for(int i =0; i<LC.NoOfWorld;i++)
			{
				inc_P = new int[LC.DWC[i].AngleOfC_P.length];
				inc_E = new int[LC.DWC[i].AngleOfC_E.length];
				for(int j =0; j< inc_P.length;j++)
				{
					inc_P[j] = LC.DWC[i].AngleOfC_P[j];
					inc_E[j] = LC.DWC[i].AngleOfC_E[j];
				}
			}			
			boolscroll_1 =true;
			
			// With the select animation running, DrawSelectLevelAni makes this switch when it
			// ends.
			if(!Bool_ANIMATION_MAP)
			{
				CANONSTATE = CANONSTATE_GAME;
			} 	
		} 
    	if(Level>10 )
    		CANONSTATE = CANONSTATE_Cograts;
    }    
    /**
     * Help popup choice: 1 resume, 2 menu, 0 none highlighted.
     */
    int BackForm =1;
    /**
     * Static, so one table is shared by every instance; each exit path replaces it with a new
     * table before use.
     */
    static Hashtable vservConfigHashTable;
    
    /**
     * Help popup: SELECT with a left button (Button_Cord[6]) and a right button (Button_Cord[7]),
     * plus the pressed overlay on the one BackForm names. Drawing with a choice highlighted clears
     * HelpEvent, so the in-game help button shows again after resuming.
     */
    private void BackFromGame(Graphics g)
	{        
    	g.drawImage(Img_GameOverBack,getWidth()/2,getHeight()/2,Graphics.HCENTER|Graphics.VCENTER);
    	fstrip.drawString(g, "SELECT",getWidth()/2-40,getHeight()/2, 0 ,1);                 
    	if(BackForm ==0)
		{
			g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[6][0],0, 
					ConstantValueClass.Button_Cord[6][1],Img_GameOverButton.getHeight(),
					Sprite.TRANS_NONE,getWidth()/2-Img_GameOverBack.getHeight()/2-20, 
					getHeight()/2+Img_GameOverBack.getHeight()/2-Img_GameOverButton.getHeight()/2-20, 
					Graphics.HCENTER|Graphics.VCENTER);
			
			g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[7][0],0, 
					ConstantValueClass.Button_Cord[7][1],Img_GameOverButton.getHeight(),
					Sprite.TRANS_NONE,getWidth()/2+Img_GameOverBack.getHeight()/2+20, 
					getHeight()/2+Img_GameOverBack.getHeight()/2-Img_GameOverButton.getHeight()/2-20, 
					Graphics.HCENTER|Graphics.VCENTER);
		}
		
		if(BackForm ==1)
		{
			g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[6][0],0, 
     				ConstantValueClass.Button_Cord[6][1],Img_GameOverButton.getHeight(),
     				Sprite.TRANS_NONE,getWidth()/2-Img_GameOverBack.getHeight()/2-20, 
     				getHeight()/2+Img_GameOverBack.getHeight()/2-Img_GameOverButton.getHeight()/2-20, 
     				Graphics.HCENTER|Graphics.VCENTER);
	
			g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[7][0],0, 
     				ConstantValueClass.Button_Cord[7][1],Img_GameOverButton.getHeight(),
     				Sprite.TRANS_NONE,getWidth()/2+Img_GameOverBack.getHeight()/2+20, 
     				getHeight()/2+Img_GameOverBack.getHeight()/2-Img_GameOverButton.getHeight()/2-20, 
     				Graphics.HCENTER|Graphics.VCENTER);


				g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[9][0],0, 
         				ConstantValueClass.Button_Cord[9][1],Img_GameOverButton.getHeight(),
         				Sprite.TRANS_NONE,getWidth()/2-Img_GameOverBack.getHeight()/2-20, 
         				getHeight()/2+Img_GameOverBack.getHeight()/2-Img_GameOverButton.getHeight()/2-20, 
         				Graphics.HCENTER|Graphics.VCENTER);
			HelpEvent =false;
		}
		if(BackForm ==2)
		{
			g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[6][0],0, 
     				ConstantValueClass.Button_Cord[6][1],Img_GameOverButton.getHeight(),
     				Sprite.TRANS_NONE,getWidth()/2-Img_GameOverBack.getHeight()/2-20, 
     				getHeight()/2+Img_GameOverBack.getHeight()/2-Img_GameOverButton.getHeight()/2-20, 
     				Graphics.HCENTER|Graphics.VCENTER);
	
			g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[7][0],0, 
     				ConstantValueClass.Button_Cord[7][1],Img_GameOverButton.getHeight(),
     				Sprite.TRANS_NONE,getWidth()/2+Img_GameOverBack.getHeight()/2+20, 
     				getHeight()/2+Img_GameOverBack.getHeight()/2-Img_GameOverButton.getHeight()/2-20, 
     				Graphics.HCENTER|Graphics.VCENTER);
			
    		   g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[9][0],0, 
     				ConstantValueClass.Button_Cord[9][1],Img_GameOverButton.getHeight(),
     				Sprite.TRANS_NONE,getWidth()/2+Img_GameOverBack.getHeight()/2+20, 
     				getHeight()/2+Img_GameOverBack.getHeight()/2-Img_GameOverButton.getHeight()/2-20, 
     				Graphics.HCENTER|Graphics.VCENTER);
			HelpEvent =false;
		}

	}
    /**
     * Shown when a level ends below 50 percent: the same gradient, the retry message, and a
     * centred OK button whose release or FIRE replays the level.
     */
    private void DrawPercentage(Graphics g)
    {    	
    	int i=1;
		if(i<255)
		{
			for( i=1; i <= 255;i++ )
			{    					
				g.setColor(i,i,i);
				g.fillRect(0, 2*i,getWidth(),10+2*i);    
			}
		}
    	g.drawImage(Img_GameOverBack,getWidth()/2,getHeight()/2,Graphics.HCENTER|Graphics.VCENTER);    	
    	fstrip.drawString(g, "DESTORY",getWidth()/2-30,30, 0 ,1);  
    	fstrip.drawString(g, "Destory 50% above of enemy",getWidth()/2-Img_GameOverBack.getWidth()/2+20,getHeight()/2-Img_GameOverBack.getHeight()/2+20, 0 ,1);  
    	fstrip.drawString(g, "To open the next level",getWidth()/2-Img_GameOverBack.getWidth()/2+35,getHeight()/2-Img_GameOverBack.getHeight()/2+40, 0 ,1);  
    	fstrip.drawString(g, "TRY AGAIN",getWidth()/2-Img_GameOverBack.getWidth()/2+100,getHeight()/2-Img_GameOverBack.getHeight()/2+80, 0 ,1);  
    	if(OkButton ==0)
    	{
    		g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[4][0],0, 
    				ConstantValueClass.Button_Cord[4][1],Img_GameOverButton.getHeight(),
    				Sprite.TRANS_NONE, getWidth()/2,
    				 (getHeight()-Img_GameOverButton.getHeight()+10), Graphics.HCENTER|Graphics.VCENTER);    			    	
    	}
    	if(OkButton ==1)
    	{
    		g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[4][0],0, 
    				ConstantValueClass.Button_Cord[4][1],Img_GameOverButton.getHeight(),
    				Sprite.TRANS_NONE, getWidth()/2,
    				 (getHeight()-Img_GameOverButton.getHeight()+10), Graphics.HCENTER|Graphics.VCENTER);
    		  	 g.drawRegion(Img_GameOverButton,ConstantValueClass.Button_Cord[9][0],0, 
     				ConstantValueClass.Button_Cord[9][1],Img_GameOverButton.getHeight(),
     				Sprite.TRANS_NONE, getWidth()/2,
     				 (getHeight()-Img_GameOverButton.getHeight()+10), Graphics.HCENTER|Graphics.VCENTER);   			    	
   		}
    	

    }
}
