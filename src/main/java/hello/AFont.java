/*
 * Draws text from one of two bitmap font strips and measures it by the same rules. Each character
 * is found by a linear search in a code table. The index found there is then used to read the
 * glyph's pixel width and its x offset in the strip, and that slice of the strip image is copied
 * to the screen. fontid 0 selects the small font and 1 the big font; any other value draws nothing
 * and measures 0. drawString needs the strips loaded by the constructor, while the width methods
 * use only the static tables.
 */
package hello;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class AFont {

    /**
     * Character codes of the small-font glyphs in strip order: upper case, lower case,
     * punctuation, then digits. Space (32) is not in the table and gets a fixed advance instead.
     */
    static final int SMALL_FONT_CHARACTER[] = {
        65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84,
        85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107,
        108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 33, 40,
        41, 44, 46, 45, 39, 34, 124, 92, 47, 61, 37, 35, 36, 126, 43, 60, 62, 63, 58, 59, 91,
        93, 123, 125, 64, 94, 95, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57};

    /**
     * Glyph widths in pixels, read with the index found in SMALL_FONT_CHARACTER; each glyph
     * advances the pen by its width plus 2.
     */
    static final int SMALL_FONT_WIDTH[] = {
        7, 6, 7, 7, 6, 5, 7, 7, 1, 5, 7, 6, 7, 7, 7, 6, 7, 7, 6, 7, 7, 7, 11, 7, 7, 7,
        5, 5, 4, 5, 5, 4, 5, 5, 1, 2, 5, 1, 9, 5, 5, 5, 5, 3, 5, 3, 5, 5, 9, 5, 5, 5,
        1, 3, 3, 1, 1, 3, 1, 3, 1, 3, 3, 6, 9, 7, 5, 6, 5, 5, 5, 5, 1, 1, 2, 2, 3, 3,
        11, 5, 7, 5, 3, 5, 5, 5, 5, 5, 5, 5, 5
    };
    /**
     * Left edge of each small glyph within smallfontstrip.png, read with the same index as the
     * character table.
     */
    static final int SMALL_FONT_POSITION[] = {
        0, 10, 21, 32, 44, 54, 63, 75, 86, 91, 100, 110, 120, 131, 143, 154, 164,
        176, 187, 197, 207, 217, 227, 240, 250, 259, 269, 279, 288, 297, 306, 314, 321,
        330, 340, 344, 350, 359, 364, 378, 387, 396, 406, 415, 422, 430, 436, 445, 452,
        464, 471, 478, 487, 492, 498, 505, 510, 515, 522, 528, 534, 538, 544, 549, 560,
        572, 582, 592, 601, 611, 620, 629, 639, 644, 650, 654, 659, 667, 673, 687, 694,
        704, 714, 723, 733, 742, 751, 761, 770, 780, 789
    };
    static final int BIG_FONT_CHARACTER[] = {
        65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84,
        85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107,
        108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 33, 40,
        41, 44, 46, 45, 39, 34, 124, 92, 47, 61, 37, 35, 36, 126, 43, 60, 62, 63, 58, 59, 91,
        93, 123, 125, 64, 94, 95, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57};
    static final int BIG_FONT_WIDTH[] = {
        9, 9, 8, 9, 7, 8, 9, 9, 6, 6, 9, 8, 11, 8, 9, 8, 9, 9, 8, 9, 9, 8, 12, 10, 9,
        8, 7, 8, 7, 9, 7, 6, 7, 8, 5, 5, 8, 5, 11, 8, 8, 8, 8, 7, 6, 6, 9, 7, 11, 8,
        8, 7, 4, 5, 6, 4, 3, 6, 3, 6, 4, 7, 6, 10, 11, 12, 7, 12, 10, 10, 10, 7, 5, 6,
        5, 5, 6, 7, 14, 9, 10, 7, 5, 6, 6, 7, 6, 7, 6, 7, 6, 6, 7
    };
    /**
     * Left edge of each big glyph within fontstrip.png; only entries at indices found in
     * BIG_FONT_CHARACTER are ever read.
     */
    static final int BIG_FONT_POSITION[] = {
        0, 11, 21, 32, 43, 52, 62, 73, 84, 91, 100, 110, 119, 132, 142, 154,
        164, 175, 186, 195, 205, 216, 225, 238, 249, 258, 268, 277,
        286, 294, 304, 313, 320, 329, 339, 345, 352, 362, 369, 382,
        392, 402, 412, 421, 429, 437, 444, 454, 462, 474, 482, 491,
        500, 507, 513, 521, 527, 532, 540, 545, 555, 562, 569, 577,
        590, 602, 616, 625, 640, 655, 669, 682, 691, 698, 707, 713,
        722, 731, 741, 760, 773, 784, 793, 801, 810, 818, 827, 835,
        844, 852, 861, 870, 878
    };
    /**
     * Set in the constructor; stays null if loading throws.
     */
    Image SMALL_FONT_STRIP;
    Image BIG_FONT_STRIP;

    public AFont() {
        // The big strip loads first, so if it throws, the small strip is never tried; the
        // exception is discarded.
        try {
            BIG_FONT_STRIP = Image.createImage("/fontstrip.png"); /*  This Is For Big
        Font */
            SMALL_FONT_STRIP = Image.createImage("/smallfontstrip.png"); // This Is For Small Font
        } catch (Exception ex) {
        }
    }

    /**
     * Draws s with the first glyph's top-left corner at (x, y), since anchor 0 means top-left, and
     * moves right by each glyph's advance. Characters that are not in the table, other than space,
     * draw nothing and do not advance.
     */
    public void drawString(Graphics G, String s, int x, int y, int height, int fontid) {
        int startingLoc = x;
        if (fontid == 0) {
            for (int i = 0; i < s.length(); i++) {
                // Space only moves the pen: 4 pixels in this font, 8 in the big one.
                if (s.charAt(i) == ' ') {
                    startingLoc += 4;
                }
                for (int j = 0; j < SMALL_FONT_CHARACTER.length; j++) {
                    if (SMALL_FONT_CHARACTER[j] == s.charAt(i)) {
                        // In the small font a colon is found in the table but skipped, with
                        // nothing drawn and no advance; the big font draws it.
                        if (s.charAt(i) == ':') {
                            break;
                        }
                        // Copies a slice as wide as the glyph plus 2 and as tall as the whole
                        // strip, starting at the glyph's offset.
                        G.drawRegion(SMALL_FONT_STRIP, SMALL_FONT_POSITION[j], 0, SMALL_FONT_WIDTH[j] + 2,
                                SMALL_FONT_STRIP.getHeight(), Sprite.TRANS_NONE, startingLoc,
                                y, 0);
                        startingLoc += SMALL_FONT_WIDTH[j] + 2;
                        break;
                    }
                }
            }
        }
        if (fontid == 1) {
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == ' ') {
                    startingLoc += 8;
                }
                for (int j = 0; j < BIG_FONT_CHARACTER.length; j++) {
                    if (BIG_FONT_CHARACTER[j] == s.charAt(i)) {
                        G.drawRegion(BIG_FONT_STRIP, BIG_FONT_POSITION[j], 0, BIG_FONT_WIDTH[j] + 2, BIG_FONT_STRIP.getHeight(), Sprite.TRANS_NONE, startingLoc, y, 0);
                        startingLoc += BIG_FONT_WIDTH[j] + 2;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns the total advance drawString would produce for s, by the same space, colon and
     * unknown-character rules. Example: "A B" in font 1 is (9+2) + 8 + (9+2) = 30, and "AB" in
     * font 0 is (7+2) + (6+2) = 17.
     */
    public static int stringWidth(String s, int fontid) {
        int x = 0;
        if (fontid == 0) {
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == ' ') {
                    x += 4;
                }
                for (int j = 0; j < SMALL_FONT_CHARACTER.length; j++) {
                    if (SMALL_FONT_CHARACTER[j] == s.charAt(i)) {
                        if (s.charAt(i) == ':') {
                            break;
                        }
                        x += SMALL_FONT_WIDTH[j] + 2;
                        break;
                    }
                }
            }
        }
        if (fontid == 1) {
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == ' ') {
                    x += 8;
                }
                for (int j = 0; j < BIG_FONT_CHARACTER.length; j++) {
                    if (BIG_FONT_CHARACTER[j] == s.charAt(i)) {
                        x += BIG_FONT_WIDTH[j] + 2;
                        break;
                    }
                }
            }
        }
        return x;
    }

    /**
     * Advance of a single character by the same rules; it is 0 for characters not in the table,
     * for ':' in the small font, and for any fontid other than 0 or 1.
     */
    public int charWidth(char c, int fontid) {
        int x = 0;
        if (fontid == 0) {
            if (c == ' ') {
                x += 4;
            }
            for (int j = 0; j < SMALL_FONT_CHARACTER.length; j++) {
                if (SMALL_FONT_CHARACTER[j] == c) {
                    if (c == ':') {
                        break;
                    }
                    x += SMALL_FONT_WIDTH[j] + 2;
                    break;
                }
            }
        }
        if (fontid == 1) {
            if (c == ' ') {
                x += 8;
            }
            for (int j = 0; j < BIG_FONT_CHARACTER.length; j++) {
                if (BIG_FONT_CHARACTER[j] == c) {
                    x += BIG_FONT_WIDTH[j] + 2;
                    break;
                }
            }
        }
        return x;

    }
}
