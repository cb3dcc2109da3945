/*
 * Keeps per-level best scores, per-level lock flags and a table of top scores in three MIDP record
 * stores, mirroring each store in a static array. Each open method opens or creates its store. It
 * then seeds one default record per slot when the store is empty, or else reads record i+1 into
 * array slot i, and sets a flag so later opens skip the reading. Setters write one value to the
 * matching record and then to the array. Getters load the array lazily on first use and close the
 * store afterwards. The setters need their store open, as the constructor leaves all three.
 */
package hello;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class GameScore {
	
		/**
		 * Slot count for the level-lock and high-score stores; array index 0..20 maps to record
		 * IDs 1..21.
		 */
		static int MAX_LEVEL = 21;
		/**
		 * Slot count for the top-score store; it equals MAX_LEVEL, so the loop over MAX_FBSCORE
		 * stays inside TopFive, which is sized by MAX_LEVEL.
		 */
		static int MAX_FBSCORE = 21;
		public static short[] highScore = new short[MAX_LEVEL];
		public static int[] TopFive = new int[MAX_LEVEL];
		public static boolean[] level_flag =new boolean[MAX_LEVEL];
		public static String[] highScoreName = new String[MAX_FBSCORE];
		public static RecordStore myStore;
	    public static RecordStore rs;
	    public static RecordStore Tscore;
	    /**
	     * Once true, the matching open method skips reading and the getters skip loading; no shown
	     * code resets them.
	     */
	    public static boolean  highScoresHaveBeenInit = false;
	    public static boolean  LevellockHaveBeenInit = false;
	    public static boolean  TopFiveinit = false;
	    static final String REC_STORE = "ReadWriteRMS";
	    
	    /**
	     * All three stores stay open after construction, which the setters rely on because they
	     * call setRecord without opening anything.
	     */
	    public GameScore(){
	    	openHighScores();
	    	openLevelLock();
	    	openTopFiveScores();
	    }
	    
	    
	    
	    /**
	     * Seeds 21 one-byte records holding false; level_flag already defaults to false in Java,
	     * so the array matches the store without being read back.
	     */
	    private static void initializeLock() {
	        ByteArrayOutputStream baos = new ByteArrayOutputStream();
	        DataOutputStream dos = new DataOutputStream(baos);
	        try {
	            try {
	                dos.writeBoolean(false);
	           
	                byte[] b = baos.toByteArray();
	                dos.close();
	                for (int i = 0; i < MAX_LEVEL; i++) {
	                    rs.addRecord(b, 0, b.length);
	                }
	            } catch (IOException ioe) {
	                // Turns the stream error into a RecordStoreException so the single handler
	                // below closes the store.
	                throw new RecordStoreException();
	            }
	        } catch (RecordStoreException rse) {
	            // Closing also sets rs to null, so any later setter call needs openLevelLock
	            // first.
	            closeLevellock();
	        }
	    }
	    static void openLevelLock() {
	        try {
	        	// Reopened on every call, even when already loaded, so the store is open for later
	        	// setRecord calls.
	        	rs = RecordStore.openRecordStore("Levellock", true);
	            if (LevellockHaveBeenInit) {
	                return;
	            }
	            // An empty store means nothing was saved yet, so defaults are written instead of
	            // read.
	            if (rs.getNumRecords() == 0) {
	            	initializeLock();
	            } else {
	                for (int i = 0; i < MAX_LEVEL; i++) {
	                    // Record IDs start at 1. A missing ID throws a RecordStoreException
	                    // subclass, which is caught below before the flag is set, so a later call
	                    // retries the load.
	                    byte[] data = rs.getRecord(i + 1);
	                    if (data != null) {
	                        try {
	                            ByteArrayInputStream bais = new ByteArrayInputStream(data);
	                            DataInputStream dis = new DataInputStream(bais);
	                            // A record that cannot be decoded leaves this slot at its previous
	                            // value.
	                            level_flag[i] = dis.readBoolean();
	                            dis.close();
	                        } catch (IOException ioe) {
	                        }
	                    }
	                }
	            }
	            // Also reached when seeding failed, because initializeLock handles its own errors.
	            LevellockHaveBeenInit = true;
	        } catch (RecordStoreException rse) {
	        }
	    }

	    
	    
	    private static void initializeTopFiveScores() {
	        ByteArrayOutputStream baos = new ByteArrayOutputStream();
	        DataOutputStream dos = new DataOutputStream(baos);
	        try {
	            try {
	                dos.writeInt(0);
	                // Readers only take the leading int; the bytes written after it are never
	                // read.
	                dos.writeUTF("");
	                byte[] b = baos.toByteArray();
	                dos.close();
	                for (int i = 0; i < MAX_FBSCORE; i++) {
	                    Tscore.addRecord(b, 0, b.length);
	                }
	            } catch (IOException ioe) {
	                throw new RecordStoreException();
	            }
	        } catch (RecordStoreException rse) {
	            closeTopFiveScore();
	        }
	    }
	    
	    
	    /**
	     * Same seeding pattern for high scores: 21 records, each beginning with a short of 0,
	     * matching the array's default zeros.
	     */
	    private static void initializeScores() {
	        ByteArrayOutputStream baos = new ByteArrayOutputStream();
	        DataOutputStream dos = new DataOutputStream(baos);
	        try {
	            try {
	                dos.writeShort(0);
	                dos.writeUTF("");
	                byte[] b = baos.toByteArray();
	                dos.close();
	                for (int i = 0; i < MAX_LEVEL; i++) {
	                    myStore.addRecord(b, 0, b.length);
	                }
	            } catch (IOException ioe) {
	                throw new RecordStoreException();
	            }
	        } catch (RecordStoreException rse) {
	            closeHighScores();
	        }
	    }

	    static void openHighScores() {
	        try {
	            myStore = RecordStore.openRecordStore("HighScores", true);
	            if (highScoresHaveBeenInit) {
	                return;
	            }
	            if (myStore.getNumRecords() == 0) {
	                initializeScores();
	            } else {
	                for (int i = 0; i < MAX_LEVEL; i++) {
	                    byte[] data = myStore.getRecord(i + 1);
	                    if (data != null) {
	                        try {
	                            ByteArrayInputStream bais = new ByteArrayInputStream(data);
	                            DataInputStream dis = new DataInputStream(bais);
	                            // Only the leading short is read; anything after it in the record
	                            // is ignored.
	                            highScore[i] = dis.readShort();
	                            dis.close();
	                        } catch (IOException ioe) {
	                        }
	                    }
	                }
	            }
	            highScoresHaveBeenInit = true;
	        } catch (RecordStoreException rse) {
	        }
	    }
	    
	    
	    static void openTopFiveScores() {
	        try {
	            Tscore = RecordStore.openRecordStore("TopFiveScore", true);
	            if (TopFiveinit) {
	                return;
	            }
	            // Seeds 21 records on first use; TopFive keeps its default zeros.
	            if (Tscore.getNumRecords() == 0) {
	                initializeTopFiveScores();
	            } else {
	                for (int i = 0; i < MAX_FBSCORE; i++) {
	                    byte[] data = Tscore.getRecord(i + 1);
	                    if (data != null) {
	                        try {
	                            ByteArrayInputStream bais = new ByteArrayInputStream(data);
	                            DataInputStream dis = new DataInputStream(bais);
	                            TopFive[i] = dis.readInt();
	                            dis.close();
	                        } catch (IOException ioe) {
	                        }
	                    }
	                }
	            }
	            TopFiveinit = true;
	        } catch (RecordStoreException rse) {
	        }
	    }

	    
	    
	    static void closeHighScores() {
	        if (myStore != null) {
	            try {
	                myStore.closeRecordStore();
	            } catch (RecordStoreException frse) {
	            }
	            // Nulling the field makes a repeated close a no-op.
	            myStore = null;
	        }
	    }
	    
	    static void closeTopFiveScore() {
	        if (Tscore != null) {
	            try {
	            	Tscore.closeRecordStore();
	            } catch (RecordStoreException frse) {
	            }
	            Tscore = null;
	        }
	    }
	    
	    static void closeLevellock() {
	        if (rs != null) {
	            try {
	            	rs.closeRecordStore();
	            } catch (RecordStoreException frse) {
	            }
	            rs = null;
	        }
	    }
	    
	    
	    /**
	     * Performs the same steps as setlevelLock: writes one boolean to record level+1, where
	     * level runs 0..20, then updates the array.
	     */
	    public void setlevelLock_S(int level,boolean lvl_lock){
		try {
			byte[] data;
			try{
				
             ByteArrayOutputStream baos = new ByteArrayOutputStream();
             DataOutputStream das = new DataOutputStream(baos);
             das.writeBoolean(lvl_lock);
             data = baos.toByteArray();
             das.close();
				
				}
				catch (IOException ioe) {
	              throw new RecordStoreException();
				}
			
			// Replaces the whole record with the single encoded boolean.
			rs.setRecord(level + 1,data,0,data.length);
		}
		catch (RecordStoreException rse) {
		}
		// Runs even when the write failed, because the catch above is empty, so the array can hold
		// a value the store lacks.
		level_flag[level] = lvl_lock;
		
	}
	    
	    public void setlevelLock(int level,boolean lvl_lock){
		try {
			byte[] data;
			try{
				
             ByteArrayOutputStream baos = new ByteArrayOutputStream();
             DataOutputStream das = new DataOutputStream(baos);
             das.writeBoolean(lvl_lock);
             data = baos.toByteArray();
             das.close();
				
				}
				catch (IOException ioe) {
	              throw new RecordStoreException();
				}
			
			rs.setRecord(level + 1,data,0,data.length);
		}
		catch (RecordStoreException rse) {
		}
		level_flag[level] = lvl_lock;
	}
	    
	 // These functions are how the caller gets and sets High Score values.
	    static void setTopFiveScore(int count, int newScore) {
	    	try {
				byte[] data;
				try {
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					DataOutputStream das = new DataOutputStream(baos);
		        
					das.writeInt(newScore);
					data = baos.toByteArray();
					das.close();
				} catch (IOException ioe) {
					throw new RecordStoreException();
				}

				// Replaces the seeded int-plus-string record with just the 4-byte int; count runs
				// 0..20.
				Tscore.setRecord(count + 1, data, 0, data.length);
			} catch (RecordStoreException rse) {
			}
			// Updated whether or not the store write succeeded.
			TopFive[count] = newScore;
	    }
	    
	    static void setHighScore(int level, int newScore) {
			// Only a strictly higher score is kept. With a stored score of 500, a new score of 500
			// returns here and nothing is written.
			if (newScore <= highScore[level]){
				return;
			}
	        try {
	            byte[] data;
	            try {
	                ByteArrayOutputStream baos = new ByteArrayOutputStream();
	                DataOutputStream das = new DataOutputStream(baos);
	                // The cast keeps the low 16 bits, so 40000 is stored as 40000 - 65536 =
	                // -25536.
	                das.writeShort((short) newScore);
	                data = baos.toByteArray();
	                das.close();
	            } catch (IOException ioe) {
	                throw new RecordStoreException();
	            }
	            myStore.setRecord(level+1, data, 0, data.length);
	        } catch (RecordStoreException rse) {
	        }
	        // The array takes the same truncated value as the record, so both agree after a
	        // successful write.
	        highScore[level] = (short) newScore;
	    }



	    
	    static boolean getLevelLock(int Level)
		{
	    	// On first use, loads the flags and then closes the store, which leaves rs null until
	    	// it is reopened.
	    	if (!LevellockHaveBeenInit) {
	    		openLevelLock();
	    		closeLevellock();
	    	}
			return level_flag[Level];
		}    
		static short getHighScore(int level) {
			 // Loads lazily like getLevelLock and closes myStore afterwards, so setHighScore needs
			 // openHighScores called again first.
			 if (!highScoresHaveBeenInit) {
				 openHighScores();
				 closeHighScores();
		    	}
		    	return highScore[level];
		}
		static int getTopFiveScore(int count) {
			 if (!TopFiveinit) {
				 	openTopFiveScores();
				  	closeTopFiveScore();
		    	}
			 return TopFive[count];
	    }
		static String getHighScoreName(int count) {
			 // Uses the top-score store's flag and loader before returning the entry from
			 // highScoreName.
			 if (!TopFiveinit) {
				 	openTopFiveScores();
				  	closeTopFiveScore();
		    	}
			 return highScoreName[count];		
		}
		
}
