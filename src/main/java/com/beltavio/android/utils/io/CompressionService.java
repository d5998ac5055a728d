/*
 * Converts strings and byte arrays to and from GZIP data in memory, detects GZIP data by its
 * header, and packs a list of files into one ZIP archive on disk. Strings are converted with the
 * platform default charset in both directions, so compress and decompress round-trip text only
 * under the same default. The single instance is created eagerly and holds no state, so calls are
 * independent of each other.
 */
package com.beltavio.android.utils.io;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class CompressionService {

    /**
     * Chunk size in bytes for reading files into the archive, also used as the input buffer size.
     */
    private static final int ZIP_BUFFER = 2048;
    private static CompressionService sInstance = new CompressionService();

    public static CompressionService getInstance() {
        return sInstance;
    }


    public byte[] compress(final String content) throws IOException {
        // The length is only an initial capacity hint; the stream grows as needed.
        final ByteArrayOutputStream obj = new ByteArrayOutputStream(content.length());
        final GZIPOutputStream gzip = new GZIPOutputStream(obj);
        gzip.write(content.getBytes());
        // Closing finishes the GZIP stream and writes its trailer, so it must come before
        // toByteArray or the result would be truncated.
        gzip.close();
        final byte[] encoded = obj.toByteArray();
        obj.close();
        return encoded;
    }

    public boolean isGzip(byte[] bytes) {
        // Inputs shorter than two bytes cannot hold the header and are reported as not GZIP.
        if (bytes.length >= 2) {
            int magic = 0;
            // GZIP data starts with the bytes 0x1f 0x8b, which the constant holds as the
            // little-endian value 0x8b1f. Masking removes the sign Java gives to bytes above 0x7f,
            // so 0x8b becomes 0x8b00 after the shift rather than a negative number.
            int x = bytes[0] & 0xff;
            magic = x;
            int y = bytes[1] << 8 & 0xff00;
            magic |= y;
            return GZIPInputStream.GZIP_MAGIC == magic;
        }

        return false;
    }

    public String decompress(byte[] bytes) throws IOException {
        final ByteArrayInputStream obj = new ByteArrayInputStream(bytes);
        // Both the stream buffer and the read buffer are 32 bytes; input that is not valid GZIP
        // throws IOException here.
        final GZIPInputStream gis = new GZIPInputStream(obj, 32);
        final StringBuilder data = new StringBuilder();
        final ByteArrayOutputStream raw = new ByteArrayOutputStream();
        final byte[] buffer = new byte[32];
        int bytesRead = 0;
        while ((bytesRead = gis.read(buffer)) != -1) {
            // Bytes are collected first and decoded once, so multi-byte characters stay whole.
            raw.write(buffer, 0, bytesRead);
        }
        data.append(raw.toString());
        gis.close();
        obj.close();
        return data.toString();
    }

    /**
     * The decompressed bytes are returned as they are, so non-text data is kept byte for byte.
     */
    public byte[] decompressToByte(byte[] bytes) throws IOException {
        final ByteArrayInputStream obj = new ByteArrayInputStream(bytes);
        final GZIPInputStream gis = new GZIPInputStream(obj, 32);
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        final byte[] buffer = new byte[32];
        int bytesRead = 0;
        // read returns -1 only at the end of the decompressed stream; a short read copies just the
        // bytes it filled.
        while ((bytesRead = gis.read(buffer)) != -1) {
            data.write(buffer, 0, bytesRead);
        }
        gis.close();
        obj.close();
        return data.toByteArray();
    }

    public File generateZip(final File[] folders, final File destinationFolder, final String zipName) {

        try {
            if (!destinationFolder.exists()) {
                destinationFolder.mkdirs();
            }

            // An existing file with this name is overwritten.
            final File file = new File(destinationFolder, zipName);

            final FileOutputStream dest = new FileOutputStream(file);

            final ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(dest));
            byte data[] = new byte[ZIP_BUFFER];

            // Each element is opened as a regular file, so a directory in the array throws and the
            // whole call returns null.
            for (File f : folders) {
                final String filePath = f.getAbsolutePath();
                final FileInputStream fi = new FileInputStream(filePath);
                final BufferedInputStream origin = new BufferedInputStream(fi, ZIP_BUFFER);

                // The entry name is the text after the last "/", so files with the same name from
                // different folders produce a duplicate entry, which ZipOutputStream rejects with
                // an exception.
                final ZipEntry entry = new ZipEntry(filePath.substring(filePath.lastIndexOf("/") + 1));
                out.putNextEntry(entry);
                int count;

                while ((count = origin.read(data, 0, ZIP_BUFFER)) != -1) {
                    out.write(data, 0, count);
                }
                origin.close();
            }

            // Closing writes the ZIP central directory; the returned file is a complete archive
            // only after this.
            out.close();
            return file;
        } catch (final Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
