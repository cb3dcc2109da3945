package hello;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.junit.Before;
import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.ui.DisplayRepaintListener;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.MutableImage;
import org.microemu.device.impl.DeviceImpl;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;

/** Starts CannonMidlet in MicroEmulator, headless, on a 320x240 device with record stores in memory; the test paints the frames. */
public abstract class GameTestBase {
    /**
     * These are the values of canvas.CANONSTATE that the tests compare with.
     */
    static final int LOGO = 1, SPLASH = 2, MENU = 3, MAP = 4, GAME = 5, GAMEOVER = 6, HIGHSCORE = 7,
            INSTRUCTION = 8, CONGRATS = 10, INGAME_MENU = 11, TRY_AGAIN = 12;

    MIDlet midlet;
    HelloCanvas canvas;
    Image screen;

    /** A display that ignores the MIDlet's own repaint requests, so that only the test paints frames. */
    private final EmulatorContext context = new EmulatorContext() {
        private final DeviceDisplay display = new J2SEDeviceDisplay(this);
        private final InputMethod input = new J2SEInputMethod();
        private final FontManager fonts = new J2SEFontManager();

        public DisplayComponent getDisplayComponent() {
            return new DisplayComponent() {
                public void addDisplayRepaintListener(DisplayRepaintListener l) {
                }

                public void removeDisplayRepaintListener(DisplayRepaintListener l) {
                }

                // The emulator keeps no screen image; the test paints into its own.
                public MutableImage getDisplayImage() {
                    return null;
                }

                public void repaintRequest(int x, int y, int width, int height) {
                }
            };
        }

        public InputMethod getDeviceInputMethod() {
            return input;
        }

        public DeviceDisplay getDeviceDisplay() {
            return display;
        }

        public FontManager getDeviceFontManager() {
            return fonts;
        }

        // The game's images and data load from the test classpath.
        public InputStream getResourceAsStream(String name) {
            return GameTestBase.class.getResourceAsStream(name);
        }

        // False tells the MIDlet it need not exit first. No URL is ever opened.
        public boolean platformRequest(String url) {
            return false;
        }
    };

    @Before
    public void startMidlet() throws InterruptedException {
        // a new install: nothing kept from an earlier start in this JVM
        GameScore.highScore = new short[GameScore.MAX_LEVEL];
        GameScore.TopFive = new int[GameScore.MAX_LEVEL];
        GameScore.highScoresHaveBeenInit = GameScore.LevellockHaveBeenInit = GameScore.TopFiveinit = false;
        Common emulator = new Common(context);
        // The 320x240 size is what the tap coordinates in the tests assume.
        emulator.initParams(new ArrayList<String>(Arrays.asList("--rms", "memory", "--resizableDevice", "320", "240",
                "--usesystemclassloader", "hello.CannonMidlet")),
                new DeviceEntry("Default device", null, DeviceImpl.DEFAULT_LOCATION, true, false), J2SEDevice.class);
        emulator.initMIDlet(true);
        midlet = MIDletBridge.getCurrentMIDlet();
        // Waits at most 500 × 10 ms = 5 s. On a timeout canvas stays null, and the first frame
        // throws.
        for (int i = 0; i < 500 && canvas == null; i++) {
            Thread.sleep(10); // Display.setCurrent takes effect on the emulator's event thread
            canvas = (HelloCanvas) Display.getDisplay(midlet).getCurrent();
        }
        // This image has the device's size, so drawing matches what the game lays out.
        screen = Image.createImage(320, 240);
    }

    void frames(int count) {
        for (int i = 0; i < count; i++) {
            canvas.posttime = Long.MAX_VALUE; // frames come as fast as the test paints them: no frame-rate wait
            // Each paint call runs one frame of game logic as well as drawing it.
            canvas.paint(screen.getGraphics());
        }
    }

    /** Paints frames until the game is in the state, at most limit of them. */
    void framesUntil(int state, int limit) {
        // Stops at the limit even if the state never comes. Callers assert the state afterwards.
        for (int i = 0; i < limit && canvas.CANONSTATE != state; i++) {
            frames(1);
        }
    }

    /** Points every player cannon at the same angle, and keeps the enemy, whose power is random, from firing this volley. */
    void aim(int angle) {
        for (int i = 0; i < canvas.inc_P.length; i++) {
            canvas.inc_P[i] = angle;
        }
        DesignWorldClass.length_E = -1;
    }

    void key(int gameAction) {
        // getKeyCode maps the game action to the code this device sends for it.
        canvas.keyPressed(canvas.getKeyCode(gameAction));
    }

    void rightSoftKey() {
        // Soft keys have no game action, so their code comes from KeyEvent's lookup.
        canvas.keyPressed(KeyEvent.getRightSoftkeyCode(canvas));
    }

    void tap(int x, int y) {
        // A tap is a press and a release at the same point.
        canvas.pointerPressed(x, y);
        canvas.pointerReleased(x, y);
    }

    void toMenu() {
        // Allows up to 300 frames for the logo and splash screens.
        framesUntil(MENU, 300);
        frames(1);
    }

    /** From the main menu, opens the level that the map offers first, and lets its opening scroll end. */
    void playFromMap() {
        // FIRE on the main menu opens the map. The next FIRE picks the level on offer.
        key(Canvas.FIRE);
        frames(1);
        key(Canvas.FIRE);
        framesUntil(GAME, 100); // the map's select animation
        scrollIn();
    }

    /** Paints the level's opening scroll, before which play takes no shot. */
    void scrollIn() {
        // scrollDone turns 1 once the scroll has ended. This gives up after 200 frames.
        for (int i = 0; i < 200 && canvas.scrollDone != 1; i++) {
            frames(1);
        }
    }
}
