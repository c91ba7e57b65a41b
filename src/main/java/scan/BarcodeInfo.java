/*
 * Read-only view of a detected barcode's size, format, subtype and bounding rectangle.
 */
package scan;

import android.graphics.Rect;

public interface BarcodeInfo {

    int getWidth();

    int getHeight();

    String getFormat();

    String getSubtype();

    Rect getBounds();
}
