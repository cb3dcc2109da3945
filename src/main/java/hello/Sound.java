/*
 * Plays one MP3 resource at a time through a single Player kept in a field between calls. Each
 * sound_ON call releases the previous player and stream, then opens the named resource and creates
 * and prefetches a new player.
 */
package hello;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public class Sound {
  Player player = null;
  InputStream stream = null;


    public void sound_ON(String sound, int cont, int On)
    {
        try {
            // the sound started before stops here, and its player and stream are let go
            if (player != null) {
                player.close();
            }
            if (stream != null) {
                stream.close();
            }
            stream = getClass().getResourceAsStream(sound);          
            player = Manager.createPlayer(stream, "audio/mp3");
            
           
            if (player != null) {
                player.prefetch();               
                try 
                {
                    if(On==1)
                    {
                        // cont > 0 loops the sound endlessly
                        if(cont>0)
                        {
                            // A loop count of -1 makes the Player repeat without end; with cont of
                            // 0 or less the sound plays once.
                            player.setLoopCount(-1);
                        }
                        player.start();
                    }else
                    {
                       // For any On other than 1, this stops only the player just created, which
                       // was never started.
                       player.stop();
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
