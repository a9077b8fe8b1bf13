/*
 * Splits SVG path data into segments of one command letter plus its numbers, and can draw an
 * elliptical arc on an Android Path as cubic Bezier curves. parsePath cuts the string at each
 * command letter and parseParams reads the numbers after that letter; each letter and its numbers
 * become one PathSegment. copyFloats trims the number buffer and backs the copy constructor used
 * by deepCopySegments. arcTo is not called by the parser.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;

/**
 * Parses SVG path data strings into arrays of {@link PathSegment}s.
 */
final class SvgPathParser {

    /**
     * Copies an array into a new array
     *
     * @param original Original array
     * @param newLength New length to copy
     * @return New array
     */
    static float[] copyFloats(float[] original, int newLength) {
        // Works like Arrays.copyOf: a shorter length truncates and a longer one pads with zeros,
        // so [1, 2, 3] with length 2 gives [1, 2] and with 5 gives [1, 2, 3, 0, 0].
        if (newLength < 0) {
            throw new IllegalArgumentException();
        } else {
            if (0 > original.length) {
                throw new ArrayIndexOutOfBoundsException();
            } else {
                int stop_at = Math.min(0 + newLength, 0 + original.length);
                float[] newfloats = new float[newLength];
                System.arraycopy(original, 0, newfloats, 0, stop_at);
                return newfloats;
            }
        }
    }

    public static final class PathSegment {
        char command;
        float[] params;

        PathSegment(char cmd, float[] values) {
            command = cmd;
            params = values;
        }

        PathSegment(PathSegment pathSegment) {
            command = pathSegment.command;
            // The params array is copied, so changing the copy's numbers leaves the source segment
            // untouched.
            params = copyFloats(pathSegment.params, pathSegment.params.length);
        }

        /**
         * Draws an arc from (x0, y0) to (x1, y1) with radii rx, ry on an ellipse rotated theta
         * degrees; the path's current point must already be (x0, y0), since each curve starts
         * there while the first control point is computed from x0, y0.
         */
        static void arcTo(Path p, float x0, float y0, float x1, float y1, float rx, float ry, float theta,
                boolean isMoreThanHalf, boolean isPositiveArc) {
            double thetaRadians;
            double cosTheta;
            double sinTheta;
            double x0p;
            double y0p;
            double x1p;
            double y1p;
            double dx;
            double dy;
            double xm;
            double ym;
            double disc;
            // Each pass works in a space where the rotated ellipse is a unit circle, so dsq is the
            // squared chord between the end points; equal end points draw nothing.
            while (true) {
                thetaRadians = Math.toRadians(theta);
                cosTheta = Math.cos(thetaRadians);
                sinTheta = Math.sin(thetaRadians);
                // Both end points transformed into the unit circle of the ellipse
                x0p = (x0 * cosTheta + y0 * sinTheta) / rx;
                y0p = (-x0 * sinTheta + y0 * cosTheta) / ry;
                x1p = (x1 * cosTheta + y1 * sinTheta) / rx;
                y1p = (-x1 * sinTheta + y1 * cosTheta) / ry;
                dx = x0p - x1p;
                dy = y0p - y1p;
                xm = (x0p + x1p) / 2.0;
                ym = (y0p + y1p) / 2.0;
                double dsq = dx * dx + dy * dy;
                if (dsq == 0.0) {
                    return;
                }
                // The center lies on the chord's perpendicular at distance sqrt(1 - dsq/4) from
                // its midpoint, and disc times dsq equals that squared, so a negative disc means
                // the chord is longer than the diameter 2.
                disc = 1.0 / dsq - 0.25;
                if (!(disc < 0.0)) {
                    break;
                }
                // Radii too small to reach the end point: scale them up and try again
                float adjust = (float) (Math.sqrt(dsq) / 1.99999);
                rx *= adjust;
                ry *= adjust;
            }
            double s = Math.sqrt(disc);
            double sdx = dx * s;
            double sdy = dy * s;
            double cx;
            double cy;
            // The offset (-sdy, sdx) or (sdy, -sdx) has length sqrt(1 - dsq/4); equal flags put
            // the center on the first side, different flags on the other.
            if (isMoreThanHalf == isPositiveArc) {
                cx = xm - sdy;
                cy = sdx + ym;
            } else {
                cx = sdy + xm;
                cy = ym - sdx;
            }
            double eta1 = Math.atan2(y0p - cy, x0p - cx);
            double sweep = Math.atan2(y1p - cy, x1p - cx) - eta1;
            // The sweep is moved by a full turn when its sign disagrees with isPositiveArc, so a
            // sweep of -π/2 on a positive arc becomes 3π/2.
            if (isPositiveArc != sweep >= 0.0) {
                if (sweep > 0.0) {
                    sweep -= 6.283185307179586;
                } else {
                    sweep += 6.283185307179586;
                }
            }
            double scaledCx = cx * rx;
            double scaledCy = cy * ry;
            double centerX = scaledCx * cosTheta - scaledCy * sinTheta;
            double centerY = scaledCx * sinTheta + scaledCy * cosTheta;
            double radiusX = rx;
            double radiusY = ry;
            double startX = x0;
            double startY = y0;
            // The arc is drawn as one cubic Bezier curve per quarter turn or less
            int segments = (int) Math.ceil(Math.abs(4.0 * sweep / 3.141592653589793));
            double cosRotation = Math.cos(thetaRadians);
            double sinRotation = Math.sin(thetaRadians);
            double cosEta1 = Math.cos(eta1);
            double sinEta1 = Math.sin(eta1);
            // (ep1x, ep1y) is the ellipse's derivative at eta1, the tangent direction at the
            // current start point.
            double ep1x = -radiusX * cosRotation * sinEta1 - radiusY * sinRotation * cosEta1;
            double ep1y = cosEta1 * (radiusY * cosRotation) + sinEta1 * (-radiusX * sinRotation);
            // With segments = ceil(|4 · sweep / π|), each curve spans at most π/4; a sweep of 3π/2
            // gives 6 curves of π/4 each.
            double anglePerSegment = sweep / segments;
            int i = 0;
            while (i < segments) {
                double eta2 = eta1 + anglePerSegment;
                double sinEta2 = Math.sin(eta2);
                double cosEta2 = Math.cos(eta2);
                double e2x = radiusX * cosRotation * cosEta2 + centerX - radiusY * sinRotation * sinEta2;
                double e2y = radiusY * cosRotation * sinEta2 + (radiusX * sinRotation * cosEta2 + centerY);
                double ep2x = -radiusX * cosRotation * sinEta2 - radiusY * sinRotation * cosEta2;
                double ep2y = sinEta2 * (-radiusX * sinRotation) + cosEta2 * (radiusY * cosRotation);
                double tanDiff2 = Math.tan((eta2 - eta1) / 2.0);
                // alpha scales the tangents at both ends into control point offsets for a curve
                // spanning eta2 - eta1.
                double alpha = Math.sin(eta2 - eta1) * (Math.sqrt(tanDiff2 * (3.0 * tanDiff2) + 4.0) - 1.0) / 3.0;
                p.rLineTo(0.0F, 0.0F);
                p.cubicTo((float) (ep1x * alpha + startX), (float) (ep1y * alpha + startY), (float) (e2x - alpha * ep2x),
                        (float) (e2y - alpha * ep2y), (float) e2x, (float) e2y);
                // The end point, tangent and angle become the start of the next curve, so
                // consecutive curves share end points and tangents.
                ep1y = ep2y;
                ep1x = ep2x;
                eta1 = eta2;
                i++;
                startY = e2y;
                startX = e2x;
            }
        }
    }

    /**
     * This class contains the parser state while parsing a SVG string
     */
    final static class ParseState {
        int index;
        /**
         * True when the character that ended a token also starts the next number, such as a minus
         * sign or a second decimal point, so it must not be skipped.
         */
        boolean segmentBreak;
    }

    /**
     * Returns null for null input; "M1,2L3,4" gives M with [1, 2] and L with [3, 4].
     */
    public static PathSegment[] parsePath(String string) {
        if(string == null) {
            return null;
        }
        final ArrayList<PathSegment> pathSegments = new ArrayList<>();
        int index = 1;
        int lastIndex = 0;
        // Split string on letters which are not a power of 10
        while (index < string.length()) {
            // Each pass takes the text from the previous command letter up to the next one; the
            // search starts one past lastIndex so the letter at lastIndex is not found again.
            int nextCommandIndex = nextCommandIndex(string, index);
            String paramString = string.substring(lastIndex, nextCommandIndex).trim();
            if (paramString.length() > 0) {
                float[] params = parseParams(paramString);
                addSegment(pathSegments, paramString.charAt(0), params);
            }
            lastIndex = nextCommandIndex;
            index = nextCommandIndex + 1;
        }
        // Add last segment
        if (index - lastIndex == 1 && lastIndex < string.length()) {
            // This adds a command letter that ends the string with no numbers after it: for
            // "M1,2Z" the loop stops with lastIndex on Z and index one past it, giving a Z segment
            // with no numbers.
            addSegment(pathSegments, string.charAt(lastIndex), new float[0]);
        }
        return pathSegments.toArray(new PathSegment[pathSegments.size()]);
    }

    /**
     * Null stays null; every segment is rebuilt with the copy constructor, so the result shares no
     * params arrays with the input.
     */
    public static PathSegment[] deepCopySegments(PathSegment[] original) {
        if(original == null) {
            return null;
        }
        PathSegment[] copy = new PathSegment[original.length];
        for(int i = 0; i < original.length; i++) {
            copy[i] = new PathSegment(original[i]);
        }
        return copy;
    }

    /**
     * Returns the next index in the SVG string that contains a command letter
     *
     * @param string String to parse
     * @param index Current index
     * @return Next index
     */
    private static int nextCommandIndex(String string, int index) {
        while (index < string.length()) {
            char charAt = string.charAt(index);
            // A character counts as a command when it is an ASCII letter other than e or E, which
            // stay inside numbers such as 1e-3.
            if (((charAt - 'A') * (charAt - 'Z') <= 0 || (charAt - 'a') * (charAt - 'z') <= 0) && charAt != 'e' && charAt != 'E')
                break;
            index++;
        }
        return index;
    }

    /**
     * Adds a new segment with the specified command and parameters to the end of the command list
     *
     * @param pathSegments Command list
     * @param command      Command letter
     * @param params       Array of parameters
     */
    private static void addSegment(ArrayList<PathSegment> pathSegments, char command, float[] params) {
        pathSegments.add(new PathSegment(command, params));
    }

    /**
     * Parse the parameters part of the SVG string and return a new float array
     *
     * @param string String to parse
     * @return New array
     */
    private static float[] parseParams(String string) {
        float parsedValue;
        // A close command takes no numbers, so anything after z or Z is ignored.
        if ((string.charAt(0) == 'z') | (string.charAt(0) == 'Z')) {
            return new float[0];
        }
        try {
            // Every number takes at least one character, so the string length bounds how many can
            // be read; reading starts at 1 to skip the command letter.
            float[] floats = new float[string.length()];
            int floatIndex = 0;
            ParseState svgParseState = new ParseState();
            int stringLength = string.length();
            int currentStringIndex = 1;
            while (currentStringIndex < stringLength) {
                svgParseState.segmentBreak = false;
                int floatIndexInString = currentStringIndex;
                boolean scientificNotation = false;
                boolean decimalPointFound = false;
                boolean exitChar = false;
                int index;
                for (index = floatIndexInString; index < string.length(); index++) {
                    switch (string.charAt(index)) {
                        // Stop reading
                        case ' ':
                        case ',':
                            exitChar = true;
                            scientificNotation = false;
                            break;
                        // Stop reading, set segmentBreak to true if not in scientific notation
                        case '-':
                            // A minus sign ends the current number and starts the next, unless it
                            // begins the token or follows an exponent letter; then it falls
                            // through to default and stays in the number, so "L10-5" reads 10 then
                            // -5.
                            if (index != floatIndexInString && !scientificNotation) {
                                svgParseState.segmentBreak = true;
                                exitChar = true;
                                scientificNotation = false;
                                break;
                            }
                        default:
                            scientificNotation = false;
                            break;
                        // Continue reading. If the decimal point is already found, set segmentBreak
                        // to true and exit.
                        case '.':
                            // A second decimal point starts a new number, so "L.5.3" reads 0.5
                            // then 0.3.
                            if (!decimalPointFound) {
                                scientificNotation = false;
                                decimalPointFound = true;
                                break;
                            } else {
                                svgParseState.segmentBreak = true;
                                exitChar = true;
                                scientificNotation = false;
                            }
                            break;
                        // Continue reading in scientific notation
                        case 'E':
                        // Exponent context lasts for one character only; any other character
                        // clears it again.
                        case 'e':
                            scientificNotation = true;
                            break;
                    }
                    if (exitChar) {
                        break;
                    }
                }
                svgParseState.index = index;
                final int tokenEnd = svgParseState.index;
                // Adjacent separators give an empty token, which adds nothing.
                if (floatIndexInString < tokenEnd) {
                    int nextFloatIndex = floatIndex + 1;
                    parsedValue = Float.parseFloat(string.substring(floatIndexInString, tokenEnd));
                    floats[floatIndex] = parsedValue;
                    floatIndex = nextFloatIndex;
                }
                // After a break, the ending character is read again as the start of the next
                // token; a space or comma is skipped instead.
                if (svgParseState.segmentBreak) {
                    currentStringIndex = tokenEnd;
                } else {
                    currentStringIndex = tokenEnd + 1;
                }
            }
            return copyFloats(floats, floatIndex);
        } catch (NumberFormatException pathSegmentException) {
            // Text such as "L-," leaves a lone minus sign as a token, which Float.parseFloat
            // rejects; the error is rethrown with the whole parameter text in its message.
            throw new RuntimeException("error in parsing \"" + string + "\"", pathSegmentException);
        }
    }
}
