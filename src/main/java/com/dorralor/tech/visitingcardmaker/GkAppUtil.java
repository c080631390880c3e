/*
 * Process-wide mutable static fields read and written by other classes. Nothing here synchronizes
 * or resets them, so values last until they are overwritten or the process ends.
 */
package com.dorralor.tech.visitingcardmaker;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import java.util.ArrayList;

public class GkAppUtil {

    public static String CARDTEXT = null;
    public static String TEXT = null;
    public static int CARD_ICON_INDEX = 0;
    public static int COLOR;
    public static String FONTPOS = "fonts/font_1.ttf";
    public static Typeface typeface = null;
    public static String LOGOTEXT = null;

    public static int position;

    public static String FRAMEINDEX = null;
    public static ArrayList<Bitmap> collageBundle = new ArrayList<>();
}
