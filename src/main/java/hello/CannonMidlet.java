/*
 * MIDlet entry point: startApp shows a new HelloCanvas and runs it on its own thread, printing any
 * setup exception; pause and destroy do nothing.
 */
package hello;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class CannonMidlet extends MIDlet{
    private Display display;

    public void startApp() {
    display = Display.getDisplay(this);
    try {
    HelloCanvas canvas = new HelloCanvas(this);
    display.setCurrent(canvas);

    // Start the canvas thread
    new Thread(canvas).start();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void pauseApp() {
  }

  public void destroyApp(boolean unconditional) {
  }
}
