/* Stands in for the Vserv ad SDK's VSERV_BCI_CLASS_000, which is not rebuilt: it shows no exit ad and ends the
 * application, as the SDK does after its exit ad. */
package hello;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VSERV_BCI_CLASS_000 {
    private final MIDlet midlet;

    public VSERV_BCI_CLASS_000(MIDlet midlet, Hashtable config) {
        this.midlet = midlet;
    }

    public void showAtEnd() {
        midlet.notifyDestroyed();
    }
}
