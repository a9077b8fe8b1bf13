package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

/**
 * Computes the CRC32 of the central directory of a zip file.
 */
final class ZipCrcReader {

    /**
     * The file is closed on every path, including when no EOCD record is found.
     */
    static long computeZipCrc(File file) throws IOException {
        RandomAccessFile randomFile = new RandomAccessFile(file, "r");
        try {
            EndOfCentralDirectory eocd = readEndOfCentralDirectory(randomFile);
            return computeCrc(randomFile, eocd);
        } finally {
            randomFile.close();
        }
    }

    private static EndOfCentralDirectory readEndOfCentralDirectory(RandomAccessFile file) throws IOException,
            ZipException {
        // According to the zip spec, the End of central directory can be followed by up to 0xffff bytes
        // of comment so we should search backwards in the file starting at (file-length-22) to find it.
        long eocdPos = file.length() - 22;
        // 22 bytes is the smallest EOCD record, so shorter files cannot be zips.
        if (eocdPos < 0) {
            throw new ZipException("File too short to be a zip file: " + file.length());
        }
        // Determine minimum allowed position to stop the search at
        long minPos = eocdPos - (1 << 16);
        // Near the file start the search stops at offset 0 instead of going negative.
        if (minPos < 0) {
            minPos = 0;
        }
        // The EOCD signature in reversed bytes
        int eocdSignature = Integer.reverseBytes(0x06054b50);
        // Start iterating...
        while (true) {
            file.seek(eocdPos);
            // readInt is big-endian while zip fields are little-endian, hence the reversed
            // signature.
            if (file.readInt() == eocdSignature) {
                break;
            }
            eocdPos--;
            if (eocdPos < minPos) {
                throw new ZipException("End Of Central Directory signature not found");
            }
        }
        // These four 2-byte fields move the pointer to the 4-byte directory size, 12 bytes into
        // the record.
        file.skipBytes(2); // diskNumber
        file.skipBytes(2); // diskWithCentralDir
        file.skipBytes(2); // numEntries
        file.skipBytes(2); // totalNumEntries

        EndOfCentralDirectory eocd = new EndOfCentralDirectory();
        // Both fields are little-endian unsigned 32-bit values; the mask keeps sizes above 2 GiB
        // positive.
        eocd.centralDirectorySize = Integer.reverseBytes(file.readInt()) & 0xFFFFFFFFL;
        eocd.centralDirectoryOffset = Integer.reverseBytes(file.readInt()) & 0xFFFFFFFFL;
        return eocd;
    }

    private static long computeCrc(RandomAccessFile file, EndOfCentralDirectory eocd) throws IOException {
        CRC32 crc = new CRC32();
        long remaining = eocd.centralDirectorySize;
        file.seek(eocd.centralDirectoryOffset);
        // Reads at most 16 KiB at a time; a 40000-byte directory is read as 16384, 16384 and 7232
        // bytes.
        int toRead = (int) Math.min(16 * 1024L, remaining);
        int count;
        byte[] buffer = new byte[16 * 1024];
        count = file.read(buffer, 0, toRead);
        // Stops when the whole directory is read or at end of file, whichever comes first.
        while (count != -1) {
            crc.update(buffer, 0, count);
            remaining -= count;
            if (remaining == 0) {
                break;
            }
            toRead = (int) Math.min(16 * 1024L, remaining);
            count = file.read(buffer, 0, toRead);
        }
        return crc.getValue();
    }

    static final class EndOfCentralDirectory {
        long centralDirectorySize;
        long centralDirectoryOffset;
    }
}
