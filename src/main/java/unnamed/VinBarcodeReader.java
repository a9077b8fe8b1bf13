package unnamed;

/**
 * Reads a VIN from a camera frame: the Code 39 barcode across the middle row of the frame's
 * luminance (the Y plane of the preview's NV21 data), as it shows in the scanner's cutout.
 */
final class VinBarcodeReader {
    /**
     * Code 39 characters and their nine bar and space widths, first element first, one bit per
     * element: 1 wide, 0 narrow.
     */
    private static final String CHARACTERS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%*";
    private static final int[] PATTERNS = {
            0x034, 0x121, 0x061, 0x160, 0x031, 0x130, 0x070, 0x025, 0x124, 0x064,
            0x109, 0x049, 0x148, 0x019, 0x118, 0x058, 0x00D, 0x10C, 0x04C, 0x01C,
            0x103, 0x043, 0x142, 0x013, 0x112, 0x052, 0x007, 0x106, 0x046, 0x016,
            0x181, 0x0C1, 0x1C0, 0x091, 0x190, 0x0D0, 0x085, 0x184, 0x0C4, 0x0A8,
            0x0A2, 0x08A, 0x02A, 0x094};
    private static final char START_STOP = '*';
    /**
     * Rows whose darkest and lightest points differ less than this hold no barcode.
     */
    private static final int MIN_CONTRAST = 40;

    private VinBarcodeReader() {
    }

    /**
     * The VIN in the frame, or null when none can be read.
     */
    static String read(byte[] frame, int width, int height) {
        if (frame == null || width <= 0 || height <= 0 || frame.length < width * height) {
            return null;
        }
        int rowStart = (height / 2) * width;
        int min = 255;
        int max = 0;
        for (int x = 0; x < width; x++) {
            int luminance = frame[rowStart + x] & 0xFF;
            min = Math.min(min, luminance);
            max = Math.max(max, luminance);
        }
        if (max - min < MIN_CONTRAST) {
            return null;
        }
        int threshold = (min + max) / 2;
        // Widths of alternating dark and light runs, starting with the first dark one.
        int[] runs = new int[width];
        int count = 0;
        boolean dark = true;
        for (int x = 0; x < width; x++) {
            boolean pixelDark = (frame[rowStart + x] & 0xFF) < threshold;
            if (count == 0 && !pixelDark) {
                continue;
            }
            if (count == 0 || pixelDark != dark) {
                runs[count++] = 0;
                dark = pixelDark;
            }
            runs[count - 1]++;
        }
        // Dark runs sit at even indexes; try each as the start character.
        for (int start = 0; start + 9 <= count; start += 2) {
            if (decode(runs, start) == START_STOP) {
                String text = readFrom(runs, start + 10, count);
                if (text != null && VinInfoPresenter.isValidVin(text)) {
                    return text;
                }
            }
        }
        return null;
    }

    /**
     * The characters after a start character up to the stop character, or null without one.
     */
    private static String readFrom(int[] runs, int index, int count) {
        StringBuilder text = new StringBuilder();
        while (index + 9 <= count) {
            char c = decode(runs, index);
            if (c == 0) {
                return null;
            }
            if (c == START_STOP) {
                return text.toString();
            }
            text.append(c);
            // Nine elements and the narrow gap before the next character.
            index += 10;
        }
        return null;
    }

    /**
     * The character whose nine elements start at index, or 0. The three widest are wide, and they
     * must be clearly wider than the rest.
     */
    private static char decode(int[] runs, int index) {
        int[] sorted = new int[9];
        System.arraycopy(runs, index, sorted, 0, 9);
        java.util.Arrays.sort(sorted);
        int widestNarrow = sorted[5];
        int narrowestWide = sorted[6];
        if (narrowestWide * 2 < widestNarrow * 3) {
            return 0;
        }
        int pattern = 0;
        for (int i = 0; i < 9; i++) {
            pattern = (pattern << 1) | (runs[index + i] >= narrowestWide ? 1 : 0);
        }
        for (int i = 0; i < PATTERNS.length; i++) {
            if (PATTERNS[i] == pattern) {
                return CHARACTERS.charAt(i);
            }
        }
        return 0;
    }
}
