/*
 * Turns a local file into upload bytes and sends them through the Amazon API of BeltavioRetrofit.
 * The bytes come from one of three paths: text compressed by CompressionService, the raw file, or
 * a large image downsampled and re-encoded as JPEG. The private uploadToS3 then splits the upload
 * URL into a base URL, a query-parameter map and a binary body for the request. Reading and
 * decoding run on the calling thread; only the network request is subscribed on the io scheduler,
 * and success emits an empty string.
 */
package com.beltavio.android.network.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.support.annotation.Nullable;

import com.annimon.stream.Stream;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.utils.io.CompressionService;
import com.beltavio.android.utils.io.FileService;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AmazonService {
    private static final String TAG = "AmazonService";
    /**
     * Created eagerly; the class holds no per-call state, so one shared instance serves all
     * callers.
     */
    private static AmazonService sInstance = new AmazonService();

    public static AmazonService getInstance() {
        return sInstance;
    }

    /**
     * Uploads a captured image to S3
     *
     * @param uploadUrl: The URL to upload to
     * @param filePath: The path of the file
     */
    public Single<Object> uploadImageToS3(String uploadUrl, String filePath) {
        // Images skip CompressionService but may be downsampled, because multipleRequests is true.
        return uploadToS3(uploadUrl, filePath, false ,true);
    }

    /**
     * A missing file, or an IOException while reading or decoding, yields a Single that fails with
     * "Failed to create file input stream"; a null byte array from reading fails later in the
     * private overload instead.
     */
    public Single<Object> uploadToS3(String uploadUrl, String filePath, boolean compress, boolean multipleRequests) {
        if(FileService.getInstance().fileExists(filePath)) {
            try {
                byte[] data;
                if(compress){
                    // multipleRequests is ignored on this path: the file is read as text and the
                    // compressed output is sent whatever its size.
                    final String fileContent = FileService.getInstance().readFile(filePath);
                    final InputStream inputStream = new ByteArrayInputStream(CompressionService.getInstance().compress(fileContent));
                    data = convertInputStreamToByteArray(inputStream);
                }
                else {
                    SLog.i("Image Upload - start");

                    long filesize = new File(filePath).length();
                    // Files up to 1,000,000 bytes, or any file when multipleRequests is false, are
                    // sent unchanged; a 900,000-byte file is read as is.
                    if (!multipleRequests || (filesize) <= 1000000) {
                        InputStream uploadFile = new FileInputStream(new File(filePath));
                        data = convertInputStreamToByteArray(uploadFile);
                    } else {
                        SLog.i("Image Upload - start compression");
                        //Files > 1MB are downsampled by factor 1, 2, 4 or 8 depending on their size
                        long factor = filesize > 4000000 ? 2 : 1;
                        // Traced: 3,000,000 bytes gives 1, so the image is only re-encoded;
                        // 5,000,000 gives 2; 10,000,000 gives 4; 20,000,000 gives 8.
                        factor = filesize > 8000000 ? 4 : factor;
                        factor = filesize > 16000000 ? 8 : factor;

                        InputStream uploadFile = new FileInputStream(new File(filePath));
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        Rect outPadding = new Rect();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // A sample size of 2 decodes half the width and half the height, a quarter
                        // of the pixels.
                        options.inSampleSize = (int) factor;
                        options.inJustDecodeBounds = false;
                        SLog.i("Image Upload - compression " + factor + " quality:" + 40);
                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeStream(uploadFile, outPadding, options);
                        } finally {
                            // Closed in finally so the file stream is released even if decoding
                            // throws.
                            uploadFile.close();
                        }
                        // decodeStream returns null for data it cannot decode; throwing here
                        // routes the failure to the error Single above.
                        if (bitmap == null) {
                            throw new IOException("Image could not be decoded");
                        }
                        // Output is always JPEG at quality 40, whatever the source format.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, /*quality*/ 40, byteArrayOutputStream);
                        data = byteArrayOutputStream.toByteArray();
                    }
                }

                return uploadToS3(uploadUrl, data);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return Single.create(emitter -> emitter.onError(new Throwable("Failed to create file input stream")));
    }

    /**
     * Returns null on any read failure; the private uploadToS3 turns that null into the "No Binary
     * Data available for upload" error.
     */
    @Nullable
    private byte[] convertInputStreamToByteArray(InputStream in) {

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            in = new BufferedInputStream(in);
            int read = 0;
            byte[] buffer = new byte[1024];
            // Copies in 1024-byte chunks until read reports end of stream.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            out.close();
            in.close();
        } catch (Exception e) {
            SLog.e("ERROR during Upload to S3 when reading binary data: " + e.getMessage());
            e.printStackTrace();
            return null;
        }

        return out.toByteArray();
    }

    private Single<Object> uploadToS3(String uploadUrl, byte[] data) {
        return Single.<Object>unsafeCreate(subscriber -> {
            if(data == null) {
                subscriber.onError(new Throwable("No Binary Data available for upload"));
                return;
            }

            SLog.i("Image Upload - start network request");

            //Parse the request url create argument map and also parse base url as this is needed in the retrofit interface
            HttpUrl parsedUrl = HttpUrl.parse(uploadUrl);
            Map<String, String> argumentMap = new HashMap<>();
            //Add the query parameters to the arguments map
            Stream.of(parsedUrl.queryParameterNames()).forEach(parameterKey -> argumentMap.put(parameterKey, parsedUrl.queryParameter(parameterKey)));
            //Create the binary body
            RequestBody body =  RequestBody.create(MediaType.parse(""), data);
            //Chain the path segments to the base url
            StringBuilder baseUrlBuilder = new StringBuilder();
            baseUrlBuilder.append(parsedUrl.scheme());
            baseUrlBuilder.append("://").append(parsedUrl.host());
            //Foreach path segment add a slash + path segment
            Stream.of(parsedUrl.encodedPathSegments()).forEach(path -> baseUrlBuilder.append("/").append(path));

            //Execute request
            BeltavioRetrofit.getInstance().getAmazonApi().uploadToS3(baseUrlBuilder.toString(), argumentMap, body).subscribe(() -> {
                SLog.i("Image Upload - success");
                subscriber.onSuccess("");
            }, error -> {
                SLog.e("Image Upload - error during s3 upload " + error.getMessage());
                subscriber.onError(error);
            });

        }).subscribeOn(Schedulers.io());
    }
}
