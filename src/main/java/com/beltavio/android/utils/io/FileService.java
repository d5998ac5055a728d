/*
 * Performs file-system chores for the app: byte-for-byte copies and moves, existence checks,
 * recursive deletion, pruning a folder to its newest files, and reading or writing whole text
 * files. Most methods catch I/O failures, log or print them, and return null or a partial result
 * instead of throwing. The single instance is created on the first getInstance call and holds no
 * state.
 */
package com.beltavio.android.utils.io;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.annimon.stream.Stream;
import com.beltavio.android.utils.context.BeltavioUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Comparator;

public class FileService {

    private static final String TAG = FileService.class.getSimpleName();

    private static FileService sInstance;

    public static FileService getInstance() {
        if (sInstance == null) {
            sInstance = new FileService();
        }
        return sInstance;
    }

    /**
     * Returns the new path outputPath/fileName, or null if any step throws.
     */
    public String moveFile(final String inputPath, final String outputPath, final String fileName) {

        try {

            //create output directory if it doesn't exist
            final File dir = new File(outputPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }


            // The source is deleted only after the copy has been flushed and closed, so a failure
            // during copying leaves the original in place.
            final InputStream in = new FileInputStream(inputPath);
            // An existing file at the target path is overwritten.
            final OutputStream out = new FileOutputStream(outputPath + "/" + fileName);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();

            // write the output file
            out.flush();
            out.close();

            // delete the original file
            new File(inputPath).delete();
            return outputPath + "/" + fileName;
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        return null;
    }

    public File copyFile(final File sourceLocation, final File targetLocation, final String fileName) {

        try {

            //create output directory if it doesn't exist
            if (!targetLocation.exists()) {
                targetLocation.mkdirs();
            }


            final InputStream in = new FileInputStream(sourceLocation.getAbsolutePath());
            final OutputStream out = new FileOutputStream(targetLocation.getAbsolutePath() + "/" + fileName);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();

            // write the output file
            out.flush();
            out.close();

            return new File(targetLocation.getAbsolutePath() + "/" + fileName);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        return null;
    }

    /**
     * Keeps the source file's own name in the target folder.
     */
    public File copyFile(final File sourceLocation, final File targetLocation) {
        return copyFile(sourceLocation, targetLocation, sourceLocation.getName());
    }

    public void removeFile(final String path) {
        // fileExists is false for a null or empty path, so such input is ignored rather than
        // passed to File.
        if (fileExists(path)) {
            new File(path).delete();
        }
    }

    public boolean fileExists(final String path) {

        if (TextUtils.isEmpty(path)) {
            return false;
        }

        return new File(path).exists();
    }

    /**
     * Decodes a drawable resource and writes it as a PNG to a time-stamped file under external
     * storage/BeltavioTest; the File is returned even when writing failed.
     */
    public File createTestFile(int resource) {
        final File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/BeltavioTest");
        directory.mkdirs();
        final File testImage = new File(directory, "testImage_" + System.currentTimeMillis() + ".jpg");
        try {
            final FileOutputStream output = new FileOutputStream(testImage);
            BitmapFactory.decodeResource(BeltavioUtils.getAppContext().getResources(), resource).compress(Bitmap.CompressFormat.PNG, 90, output);
            output.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return testImage;
    }

    public String readFile(final File file) {
        final StringBuilder sb = new StringBuilder();

        try {
            InputStream inputStream = new FileInputStream(file);
            // Decodes with the platform default charset.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops each line terminator and one "\n" is appended per line, so
                // "a\r\nb" comes back as "a\nb\n" and every non-empty result ends with "\n".
                sb.append(line).append("\n");
            }
            reader.close();
            inputStream.close();
        } catch (IOException ioe) {
            // On a read error, the text read so far, possibly empty, is returned.
            ioe.printStackTrace();
        }


        return sb.toString();
    }

    public void deleteFolder(File dir) {
        // Children are deleted before their folder, depth first, because File.delete fails on a
        // directory that is not empty.
        if (dir.isDirectory()) {
            final File[] children = dir.listFiles();
            // listFiles returns null when the folder cannot be listed, in which case only the
            // folder itself is tried.
            if (children != null) {
                Stream.of(children).forEach(this::deleteFolder);
            }
        }
        dir.delete();
    }

    public void limitFolder(int limit, File directory) {
        // Sorts newest first and deletes everything after the first limit entries; with five files
        // and a limit of 3, the two oldest are removed. A subfolder is removed only if it is
        // empty.
        Stream.of(directory.listFiles()).sorted(FileService.dateModifiedComparator()).skip(limit).forEach(File::delete);
    }

    public static Comparator<File> dateModifiedComparator() {
        // Orders files by last-modified time, newest first: a result of -1 means f1 was modified
        // later than f2.
        return (f1, f2) -> f1.lastModified() > f2.lastModified() ? -1 : ((f1.lastModified() == f2.lastModified()) ? 0 : 1);
    }

    public String saveStringToFile(String data, File destinationFile) {

        try {
            // FileWriter replaces any existing content of the file.
            final Writer write = new BufferedWriter(new FileWriter(destinationFile));
            write.write(data);
            write.close();
        } catch (final IOException e) {
            // The path is returned only if writing and closing both succeeded; any IOException
            // gives null.
            return null;
        }

        return destinationFile.getAbsolutePath();
    }

    public void deleteBeltavioMediaFolder() {
        // resourcesFolder creates the root if it is missing before it is deleted, so the call
        // works whether or not the folder exists.
        deleteFolder(FolderLocations.Public.resourcesFolder());
    }

    public String readFile(final String absolutePath) {

        return readFile(new File(absolutePath));
    }
}
