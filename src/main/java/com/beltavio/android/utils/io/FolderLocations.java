/*
 * Builds the app's folder paths under two roots, the app's private files directory and external
 * storage, each with a BeltavioResources subfolder. The Private and Public nested classes group
 * folders by root and then by purpose, and some folder names are used in both trees. Every
 * accessor rebuilds its path on each call and goes through getDirectory, which creates missing
 * folders, so callers receive a directory that exists unless creation failed. Nothing is cached.
 */
package com.beltavio.android.utils.io;

import android.os.Environment;

import com.beltavio.android.utils.context.BeltavioUtils;

import java.io.File;

public class FolderLocations {

    /**
     * Name of the top folder under both roots.
     */
    public static final String BELTAVIO_RESOURCE_DIR = "BeltavioResources";

    /**
     * Used under both the private logs folder and the public share folder.
     */
    private static final String LOCATION_LOG_FOLDER_NAME = "location_logs";
    private static final String WALK_LOG_FOLDER_NAME = "walk_logs";
    private static final String MAP_SHARE_FOLDER_NAME = "share_map";

    /**
     * mkdirs also creates missing parents; the same File is returned whether or not creation
     * succeeded.
     */
    private static File getDirectory(String path) {
        final File outfile = new File(path);

        if (!outfile.exists()) {
            outfile.mkdirs();
        }

        return outfile;
    }

    /**
     * Folders inside the app's files directory, reached through the application context from
     * BeltavioUtils.
     */
    public static class Private {

        private static final String STATIC_MAPS_DIR = "static_maps";

        /**
         * These log folders all sit under the private BeltavioResources/logs folder.
         */
        public static class Log {
            private static String SLOG_LOG_DIR = "slog";

            private static String SYNC_LOG_DIR = "sync";

            private static String BELTAVIO_LOG_DIR = "logs";

            public static File location() {
                // Resolves to filesDir/BeltavioResources/logs/location_logs.
                return getDirectory(BeltavioUtils.getAppContext().getFilesDir().getAbsolutePath() + File.separator + BELTAVIO_RESOURCE_DIR + File.separator + BELTAVIO_LOG_DIR + File.separator + LOCATION_LOG_FOLDER_NAME);
            }

            public static File walk() {
                // Resolves to filesDir/BeltavioResources/logs/walk_logs.
                return getDirectory(BeltavioUtils.getAppContext().getFilesDir().getAbsolutePath() + File.separator + BELTAVIO_RESOURCE_DIR + File.separator + BELTAVIO_LOG_DIR + File.separator + WALK_LOG_FOLDER_NAME);
            }

            public static File sync() {
                // Resolves to filesDir/BeltavioResources/logs/sync.
                return getDirectory(BeltavioUtils.getAppContext().getFilesDir().getAbsolutePath() + File.separator + BELTAVIO_RESOURCE_DIR + File.separator + BELTAVIO_LOG_DIR + File.separator + SYNC_LOG_DIR);
            }

            public static File slog() {
                // Resolves to filesDir/BeltavioResources/logs/slog.
                return getDirectory(BeltavioUtils.getAppContext().getFilesDir().getAbsolutePath() + File.separator + BELTAVIO_RESOURCE_DIR + File.separator + BELTAVIO_LOG_DIR + File.separator + SLOG_LOG_DIR);
            }


        }

        public static File staticMapsFolder() {
            // Resolves to filesDir/BeltavioResources/static_maps, outside the logs folder.
            return getDirectory(BeltavioUtils.getAppContext().getFilesDir().getAbsolutePath() + File.separator + BELTAVIO_RESOURCE_DIR + File.separator + STATIC_MAPS_DIR);

        }


    }

    /**
     * Folders on external storage, all of them below resourcesFolder.
     */
    public static class Public {

        private static final String TMP_IMAGE_FOLDER_WALK_NAME = "beltavio_walk_tmp_images";

        public static class Share {

            private static String SHARE_FOLDER_NAME = "share";

            public static File walkLog() {
                // Resolves to external storage/BeltavioResources/share/walk_logs, separate from
                // the private walk log folder.
                return getDirectory(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + BELTAVIO_RESOURCE_DIR + File.separator + SHARE_FOLDER_NAME + File.separator + WALK_LOG_FOLDER_NAME);
            }

            public static File mapShare() {
                // Resolves to external storage/BeltavioResources/share/share_map.
                return getDirectory(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + BELTAVIO_RESOURCE_DIR + File.separator + SHARE_FOLDER_NAME + File.separator + MAP_SHARE_FOLDER_NAME);
            }

            public static File locationLog() {
                // Resolves to external storage/BeltavioResources/share/location_logs, separate
                // from the private location log folder.
                return getDirectory(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + BELTAVIO_RESOURCE_DIR + File.separator + SHARE_FOLDER_NAME + File.separator + LOCATION_LOG_FOLDER_NAME);
            }

        }

        /**
         * Data folders placed directly under BeltavioResources on external storage.
         */
        public static class Resource {

            private static final String GEOTRACE_LOCATIONS = "locations";
            private static final String USER_IMAGES = "user_images";
            private static final String PET_IMAGES = "pet_images";

            public static File geotraceLocationsFolder() {
                // Resolves to external storage/BeltavioResources/locations.
                return getDirectory(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + BELTAVIO_RESOURCE_DIR + File.separator + GEOTRACE_LOCATIONS);
            }


            public static File userImagesFolder() {
                // Resolves to external storage/BeltavioResources/user_images.
                return getDirectory(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + BELTAVIO_RESOURCE_DIR + File.separator + USER_IMAGES);
            }

            public static File petImagesFolder() {
                // Resolves to external storage/BeltavioResources/pet_images.
                return getDirectory(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + BELTAVIO_RESOURCE_DIR + File.separator + PET_IMAGES);
            }

        }

        public static class Log {
            private static String BELTAVIO_SLOG_DIR = "slogs";
            private static String BELTAVIO_LOG_DIR = "logs";

            /**
             * Resolves to external storage/BeltavioResources/logs/slogs; the public folder is
             * named "slogs" while the private one is "slog".
             */
            public static File SLog() {
                return getDirectory(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + BELTAVIO_RESOURCE_DIR + File.separator + BELTAVIO_LOG_DIR + File.separator + BELTAVIO_SLOG_DIR);
            }
        }

        public static File tmpImagesFolder() {
            // Resolves to external storage/BeltavioResources/beltavio_walk_tmp_images.
            return getDirectory(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + BELTAVIO_RESOURCE_DIR + File.separator + TMP_IMAGE_FOLDER_WALK_NAME);
        }



        /**
         * This is the root of all public folders above; deleteBeltavioMediaFolder removes it
         * together with everything below it.
         */
        public static File resourcesFolder() {
            return getDirectory(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + BELTAVIO_RESOURCE_DIR);
        }
    }



}
