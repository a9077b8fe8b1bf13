package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The VIN scanner reads a VIN from the Code 39 barcode across the middle of a camera frame, and
 * nothing from a frame without one.
 */
public class VinBarcodeReaderTest {
    private static final int WIDTH = 640;
    private static final int HEIGHT = 8;
    /** Narrow and wide element widths of the drawn barcode. */
    private static final int NARROW = 1;
    private static final int WIDE = 3;

    @Test
    public void readsTheVinOfABarcode() {
        assertEquals("1G1RA6E40DU000001", VinBarcodeReader.read(frameWith("*1G1RA6E40DU000001*"), WIDTH, HEIGHT));
    }

    @Test
    public void readsNothingFromAnEmptyFrame() {
        assertNull(VinBarcodeReader.read(new byte[WIDTH * HEIGHT], WIDTH, HEIGHT));
    }

    @Test
    public void ignoresABarcodeThatIsNoVin() {
        // Too short, and an O is never part of a VIN.
        assertNull(VinBarcodeReader.read(frameWith("*HELLO*"), WIDTH, HEIGHT));
        assertFalse(VinInfoPresenter.isValidVin("1G1RA6E40DU00000O"));
    }

    /**
     * A light frame with the text's Code 39 bars drawn in black on every row.
     */
    private static byte[] frameWith(String text) {
        String characters = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%*";
        int[] patterns = {
                0x034, 0x121, 0x061, 0x160, 0x031, 0x130, 0x070, 0x025, 0x124, 0x064,
                0x109, 0x049, 0x148, 0x019, 0x118, 0x058, 0x00D, 0x10C, 0x04C, 0x01C,
                0x103, 0x043, 0x142, 0x013, 0x112, 0x052, 0x007, 0x106, 0x046, 0x016,
                0x181, 0x0C1, 0x1C0, 0x091, 0x190, 0x0D0, 0x085, 0x184, 0x0C4, 0x0A8,
                0x0A2, 0x08A, 0x02A, 0x094};
        byte[] row = new byte[WIDTH];
        java.util.Arrays.fill(row, (byte) 220);
        int x = 20;
        for (char c : text.toCharArray()) {
            int pattern = patterns[characters.indexOf(c)];
            for (int element = 0; element < 9; element++) {
                int width = ((pattern >> (8 - element)) & 1) == 1 ? WIDE : NARROW;
                if (element % 2 == 0) {
                    java.util.Arrays.fill(row, x, x + width, (byte) 10);
                }
                x += width;
            }
            x += NARROW;
        }
        byte[] frame = new byte[WIDTH * HEIGHT];
        for (int y = 0; y < HEIGHT; y++) {
            System.arraycopy(row, 0, frame, y * WIDTH, WIDTH);
        }
        return frame;
    }
}
