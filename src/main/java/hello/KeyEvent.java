package hello;

import javax.microedition.lcdui.Canvas;

class KeyEvent {

    // Soft-key codes that handsets use, the right one most often first
    static final int[] SOFT_KEYS = {-7, -22, -4, -21};

    // The key code that this device gives its right (second) soft key
    static int getRightSoftkeyCode(Canvas canvas) {
        for (int i = 0; i < SOFT_KEYS.length; i++) {
            // getKeyName throws IllegalArgumentException for a code this device lacks; that code
            // is skipped and the next one tried.
            try {
                String name = canvas.getKeyName(SOFT_KEYS[i]).toUpperCase();
                if (name.indexOf("SOFT") >= 0 && (name.indexOf("RIGHT") >= 0 || name.indexOf("2") >= 0)) {
                    return SOFT_KEYS[i];
                }
            } catch (IllegalArgumentException e) {
            }
        }
        // No key name matched, so the first listed code is used.
        return -7;
    }
}
