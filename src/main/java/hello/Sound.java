package hello;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public class Sound {
  Player midiPlayer = null;
  InputStream us = null;


    public void sound_0N(String sound, int cont, int On)
    {
        try {
            // the sound started before stops here, and its player and stream are let go
            if (midiPlayer != null) {
                midiPlayer.close();
            }
            if (us != null) {
                us.close();
            }
            us = getClass().getResourceAsStream(sound);          
            midiPlayer = Manager.createPlayer(us, "audio/mp3");
            
           
            if (midiPlayer != null) {
                midiPlayer.prefetch();               
                try 
                {
                    if(On==1)
                    {
                        // cont > 0 loops the sound endlessly
                        if(cont>0)
                        {
                            midiPlayer.setLoopCount(-1);
                        }
                        midiPlayer.start();
                    }else
                    {
                       midiPlayer.stop();
                    }
                    
                } catch (MediaException ex) {
                    ex.printStackTrace();
                }
            }
            
        }
        catch (IOException ex) {
            ex.printStackTrace();
          
        }
        catch (MediaException ex) {
            ex.printStackTrace();
        }
        
       
    }
}
