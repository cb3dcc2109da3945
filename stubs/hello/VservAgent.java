/* Stands in for the Vserv ad SDK's VservAgent, which is not rebuilt: it shows no ad. */
package hello;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservAgent {

    public VservAgent(MIDlet midlet, Hashtable config) {
    }

    public void showAtEnd() {
    }
}
