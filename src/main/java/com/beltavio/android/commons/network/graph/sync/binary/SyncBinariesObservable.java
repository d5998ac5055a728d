/*
 * Writes one downloaded resource to external storage and records its path in the database. call
 * stores the subscriber, gunzips the payload when needed, saves it, and then completes. Errors in
 * either step are logged to the entry log and passed to the subscriber.
 */
package com.beltavio.android.commons.network.graph.sync.binary;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.network.graph.log.subsyncs.RxLog;
import com.beltavio.android.network.Constants;
import com.beltavio.android.utils.io.CompressionService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Observable;
import rx.Subscriber;

public class SyncBinariesObservable {

    public static class SaveFileSubscriber implements Observable.OnSubscribe<Void> {
        public static final String BELTAVIO_RESOURCE_DIR = "BeltavioResources";
        private final RxLog.RxEntryLog mEntryLog;
        private final String mExtension;
        private final String mFilepathField;
        private final String mSubFolder;
        private byte[] data;
        private Subscriber<? super Void> mSubscriber;
        private String mResourceId;
        private String mTableName;

        public SaveFileSubscriber(byte[] result,
            String resourceId,
            String tableName,
            String subFolder,
            String filepathField,
            String extension,
            RxLog.RxEntryLog entryLog) {
            this.data = result;
            this.mResourceId = resourceId;
            this.mTableName = tableName;
            mSubFolder = subFolder;
            mEntryLog = entryLog;
            this.mFilepathField = filepathField;
            this.mExtension = extension;
        }

        /**
         * Writes the bytes to <tableName>_<resourceId>.<extension>, for example photo_42.json;
         * JSON payloads are parsed and re-serialized pretty-printed first. It then sets
         * mFilepathField to the file's absolute path on the row whose _remoteId equals the
         * resource id.
         */
        public void save(byte[] bytes) {
            File file;
            try {
                // The files go under BeltavioResources/<subFolder>/ on external storage. mkdirs is
                // allowed to fail silently here, in which case opening the file fails further down
                // and is reported.
                file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + BELTAVIO_RESOURCE_DIR + "/" + mSubFolder + "/");
                file.mkdirs();

                File outFile = new File(file, mTableName + "_" + mResourceId + "." + mExtension);
                byte[] bytesToWrite = bytes;
                if ("json".equals(mExtension)) {
                    JsonElement element = new JsonParser().parse(new String(bytes));
                    String prettyJsonString = new GsonBuilder().setPrettyPrinting().create().toJson(element);
                    bytesToWrite = prettyJsonString.getBytes();
                }

                FileOutputStream outputStream = new FileOutputStream(outFile);
                outputStream.write(bytesToWrite);
                outputStream.close();

                ContentValues contentValues = new ContentValues();
                contentValues.put(mFilepathField, outFile.getAbsolutePath());

                // The table name is appended directly to the content URL, with no separator added
                // here.
                SqlBriteDatabase.getInstance()
                    .update(
                        Uri.parse(Constants.getInstance().getContentUrl() + mTableName),
                        contentValues,
                        "_remoteId = ?",
                        new String[]{
                            mResourceId
                        });

                mEntryLog.addMessage("File saved on disk, local path update in database");

            } catch (FileNotFoundException e) {
                mEntryLog.addError("Error during file saving: file not found");
                mSubscriber.onError(e);
                mSubscriber.onCompleted();
            } catch (IOException e) {
                e.printStackTrace();
                mEntryLog.addError("Error during file saving: could not save on disk");
                mSubscriber.onError(e);
                mSubscriber.onCompleted();
            }
        }

        @Override
        public void call(Subscriber<? super Void> subscriber) {
            // Stored first because decompress and save report their errors through mSubscriber.
            mSubscriber = subscriber;
            byte[] decompressed = decompress();
            if (decompressed != null) {
                save(decompressed);
            }
            // Reached after failures too, since decompress and save catch their own exceptions.
            subscriber.onCompleted();
        }

        /**
         * Returns the data unchanged when it is not gzip and the inflated bytes when it is. After
         * a failed decompression it returns null, which makes call skip saving.
         */
        public byte[] decompress() {
            byte[] result = data;
            if (CompressionService.getInstance().isGzip(data)) {
                try {
                    result = CompressionService.getInstance().decompressToByte(data);
                } catch (IOException e) {
                    e.printStackTrace();
                    mEntryLog.addError("Decompression failed");
                    mSubscriber.onError(e);
                    mSubscriber.onCompleted();
                    return null;
                }
                // This is reached only when decompression succeeded.
                mEntryLog.addMessage("Decompression successful");

            } else {
                mEntryLog.addMessage("No Decompression necessary");
            }

            return result;
        }
    }
}
