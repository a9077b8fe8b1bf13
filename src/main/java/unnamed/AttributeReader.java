/*
 * Reads float, int and color values from a styled attribute array, but only when the XML element
 * being parsed actually carries the attribute in the Android namespace. When the attribute is
 * absent, the caller's default is returned, or -1 for integers.
 */
package unnamed;

import android.content.res.TypedArray;

import org.xmlpull.v1.XmlPullParser;

final class AttributeReader {
    public static float getFloatAttribute(TypedArray attrs, XmlPullParser parser, String name, int resid,
            float def) {
        return hasAttribute(parser, name) ? attrs.getFloat(resid, def) : def;
    }

    public static int getIntAttribute(TypedArray attrs, XmlPullParser parser, String name, int resid) {
        // There is no caller default here, so an absent attribute and a stored -1 both come back
        // as -1.
        return hasAttribute(parser, name) ? attrs.getInt(resid, -1) : -1;
    }

    public static int getColorAttribute(TypedArray attrs, XmlPullParser parser, String name, int resid, int def) {
        return hasAttribute(parser, name) ? attrs.getColor(resid, def) : def;
    }

    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }
}
