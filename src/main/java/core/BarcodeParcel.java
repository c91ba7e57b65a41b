/*
 * Mutable holder of a barcode's size, format, subtype and corner points, all in public fields with
 * no checks.
 */
package core;

import android.graphics.Point;

public class BarcodeParcel {

    public int width;
    public int height;
    public String format;
    public String subtype;
    public Point[] corners;
}
