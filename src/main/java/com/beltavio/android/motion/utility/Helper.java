/*
 * Static helpers for the motion app. Its main job is choosing a pet's picture: a local file first,
 * then a server URL built from a resource id, then a default drawable. That picture is loaded
 * through Glide with or without fit-center depending on the view's size. Other helpers map point
 * totals to goal and characteristic strings, report whether location providers are on, convert
 * temperatures, and turn pet points into a distance scaled by a height band. Image paths and ids
 * come from PBDataHelper or DatabaseService; the other helpers depend only on their arguments plus
 * resource or system lookups.
 */
package com.beltavio.android.motion.utility;

import android.content.Context;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.network.Constants;
import com.beltavio.android.network.log.SLog;

import java.io.File;

public class Helper {

	public static final int IMAGEWIDTH_DEFAULT = 1000;
	public static final int IMAGEHEIGHT_DEFAULT = 1000;
	public static final int IMAGEWIDTH_HIGHSCORE = 300;
	public static final int IMAGEHEIGHT_HIGHSCORE = 300;

	/**
	 * The bands are half-open: 2900 gives the low text, 3000 up to 5999 the medium text, and 6000
	 * or more the active text.
	 */
	public static String getTextForGoal(Context context, int goalPoints) {

		if (goalPoints < 3000) {
			return context.getString(R.string.goal_info_low);
		} else if (goalPoints < 6000) {
			return context.getString(R.string.goal_info_medium);
		} else {
			return context.getString(R.string.goal_info_active);
		}
	}

	public static String getFastUrl(String imagePath) {

		return Constants.getInstance().getServerUrl() + "/media/image/" + imagePath;
	}

	/**
	 * Returns a string that represents the best possible image for the pet. Can be a local file path or a URL.
	 */
	public static String getPetImage(Context context, long petLocalId) {

		//First try local image
		String localImagePath = PBDataHelper.getLocalImagePath(petLocalId);
		// A null or empty local path falls through to the remote id. A non-empty path is returned
		// as is, without checking that the file exists.
		if (!TextUtils.isEmpty(localImagePath)) {
			return localImagePath;
		}

		//second try remote image
		String remoteResourceId = PBDataHelper.getResourceIdForImage(petLocalId);
		if (!TextUtils.isEmpty(remoteResourceId)) {
			return getFastUrl(remoteResourceId);
		}

		// A null result means neither source had a value, so callers must handle it.
		SLog.w("No profile picture found for that pet.");
		return null;
	}


	/**
	 * Uses the same order as getPetImage, but loads the remote image at the requested size and
	 * falls back to a default drawable, so every branch sets something on the view.
	 */
	public static void setPetImage(Context context, ImageView imageView, long petLocalId, int width, int height) {

		//First try local image
		String localImagePath = PBDataHelper.getLocalImagePath(petLocalId);
		if (!TextUtils.isEmpty(localImagePath)) {
			loadImageIntoIv(context, imageView, new File(localImagePath));
			return;
		}

		//second try remote image
		String remoteResourceId = PBDataHelper.getResourceIdForImage(petLocalId);
		// This goes through validResourceId rather than isEmpty, so a stored literal "null" text
		// also counts as missing.
		if (validResourceId(remoteResourceId)) {
			loadImageIntoIv(context, imageView, getFastUrl(remoteResourceId), width, height);
			return;
		}

		setDefaultImage(imageView, petLocalId);
	}

	/**
	 * Rejects null, the empty string and the four-letter text "null"; anything else passes,
	 * including whitespace.
	 */
	private static boolean validResourceId(String strResourceId) {

		if (strResourceId == null) {
			return false;
		}

		if (strResourceId.equals("")) {
			return false;
		}

		if (strResourceId.equals("null")) {
			return false;
		}

		if (strResourceId.length() == 0) {
			return false;
		}

		return true;
	}


	/**
	 * Unlike the five-argument overload, this reads the local path from DatabaseService's image
	 * table, tests the remote id only with isEmpty and loads the full-size URL.
	 */
	public static void setPetImage(Context context, ImageView view, long petLocalId) {

        // With a null context the view keeps whatever it showed before, and only a log line is
        // written.
        if (context != null) {

            String petImagePath = DatabaseService.getInstance().image.getPetProfileImagePath(petLocalId);
            SLog.i("Loaded Petimage : " + petImagePath);
            if (!TextUtils.isEmpty(petImagePath)) {
                loadImageIntoIv(context, view, new File(petImagePath));
            } else {
                String petImagePathResource = PBDataHelper.getResourceIdForImage(petLocalId);
                if (!TextUtils.isEmpty(petImagePathResource)) {
                    loadImageIntoIv(context, view, getFastUrl(petImagePathResource));
                } else {
                    setDefaultImage(view, petLocalId);
                }
            }
        }
        else {
            SLog.i("SetPet Image did not recevieve a valid context");
        }
	}

	public static void loadImageIntoIv(Context context, ImageView view, String imagePath, int width, int height) {

		// Names the resized variant by suffixing the path: "abc" at 300 by 300 becomes
		// "abc.300_300_1.jpg".
		String resizedImagePath = imagePath + "." + width + "_" + height + "_1.jpg";
		// With both sizes set, the suffixed file is requested and then the original with
		// fit-center into the same view. If either size is zero, only the suffixed path is loaded,
		// for example "abc.0_300_1.jpg".
		if (width != 0 && height != 0) {
			Glide.with(context)
					.load(resizedImagePath)
					.into(view);
			Glide.with(context)
					.load(imagePath)
					.apply(RequestOptions.fitCenterTransform())
					.into(view);
		} else {
			Glide.with(context).load(resizedImagePath).into(view);
		}

	}

	public static void loadImageIntoIv(Context context, ImageView view, String imageUrl) {

		// A view usually reports zero width or height before layout; in that case fit-center is
		// skipped.
		if (view.getWidth() != 0 && view.getHeight() != 0) {
			Glide.with(context).load(imageUrl).apply(RequestOptions.fitCenterTransform()).into(view);
		} else {
			Glide.with(context).load(imageUrl).into(view);
		}

	}

	public static void loadImageIntoIv(Context context, ImageView view, File imageFile) {

		if (view.getWidth() != 0 && view.getHeight() != 0) {
			Glide.with(context)
					.load(imageFile)
					.apply(RequestOptions.fitCenterTransform())
					.into(view);
		} else {
			Glide.with(context).load(imageFile).into(view);
		}

	}

	/**
	 * Fragment variant of the URL loader, so Glide ties the request to the fragment's lifecycle.
	 */
	public static void loadImageIntoIv(Fragment fragment, ImageView view, String imageUrl) {

		if (view.getWidth() != 0 && view.getHeight() != 0) {
			Glide.with(fragment).load(imageUrl).apply(RequestOptions.fitCenterTransform()).into(view);
		} else {
			Glide.with(fragment).load(imageUrl).into(view);
		}

	}

	/**
	 * A missing type, each listed type and any other value all resolve to the same default_pet
	 * drawable.
	 */
	private static int getDefaultImage(long petLocalId) {
		String petType = PBDataHelper.getPetType(petLocalId);
		if (TextUtils.isEmpty(petType)) {
			return R.drawable.default_pet;
		}

		switch (petType) {
			case "dog" : {
				return R.drawable.default_pet;
			}
			case "cat" : {
				return R.drawable.default_pet;
			}
			case "horse" : {
				return R.drawable.default_pet;
			}
			case "other" : {
				return R.drawable.default_pet;
			}
			default : return R.drawable.default_pet;
		}
	}

	private static void setDefaultImage(ImageView iv, long petLocalId) {
		iv.setImageResource(getDefaultImage(petLocalId));
	}
	
	/**
	 * get characteristic for current pet points
	 * 
	 * @param points current pet points
	 * @return characteristic text
	 */
	public static String getCharacteristicForPetPoints(Resources resources, int points) {
		// Thresholds are tested from highest down, so the first match wins. For example, 4500 is
		// under 5000 but at least 4000 and gives the point-hunter text; any negative total returns
		// an empty string.
		if (points >= 12000) {
			return resources.getString(R.string.characteristic_trueruntastic);
		} else if (points >= 11000) {
			return resources.getString(R.string.characteristic_enduranceathlete);
		} else if (points >= 10000) {
			return resources.getString(R.string.characteristic_ironman);
		} else if (points >= 9000) {
			return resources.getString(R.string.characteristic_marathoner);
		} else if (points >= 8000) {
			return resources.getString(R.string.characteristic_sprinter);
		} else if (points >= 7000) {
			return resources.getString(R.string.characteristic_athlete);
		} else if (points >= 6000) {
			return resources.getString(R.string.characteristic_runningback);
		} else if (points >= 5000) {
			return resources.getString(R.string.characteristic_fitnessfreak);
		} else if (points >= 4000) {
			return resources.getString(R.string.characteristic_petpointhunter);
		} else if (points >= 3000) {
			return resources.getString(R.string.characteristic_jogger);
		} else if (points >= 2000) {
			return resources.getString(R.string.characteristic_walker);
		} else if (points >= 1000) {
			return resources.getString(R.string.characteristic_daydreamer);
		} else if (points >= 600) {
			return resources.getString(R.string.characteristic_couchpotatoe);
		} else if (points >= 300) {
			return resources.getString(R.string.characteristic_slacker);
		} else if (points >= 0) {
			return resources.getString(R.string.characteristic_sleeping);
		} else
			return "";
	}
	
	/**
	 * Check (independly of the pp service state) if location is enabled on device.
	 */
	public static boolean isLocationServiceEnabled(Context context) {
		
		int sdkVersion = Build.VERSION.SDK_INT;
		
		// Below API 23 no provider is queried and location is reported as enabled.
		if (sdkVersion < 23) { // < android 6.0
			return true;
		}
		
	    LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	    boolean gps_enabled = false;
	    boolean network_enabled = false;
	    // An exception from either query counts as that provider being off. The result is true if
	    // GPS or network is enabled.
	    try {
	        gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
	    } catch(Exception ex) {}
	    try {
	        network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	    } catch(Exception ex) {}

	    return (gps_enabled || network_enabled);
	}
	
    public static int celsius2fahrenheit(int celsius) {
        // Integer arithmetic multiplies before the single truncating division: 37 gives 333 / 5 =
        // 66, plus 32 = 98.
        return celsius*9/5 + 32;
    }

    /**
     * One of these factors is applied to half the pet points, chosen by height band.
     */
    private static final double PP2DISTANCEFACTOR_SMALL = 1.25;
    private static final double PP2DISTANCEFACTOR_MEDIUM = 1.851;
    private static final double PP2DISTANCEFACTOR_LARGE = 2.5;

    private static final long THRESHOLD_HEIGHT_SMALL = 30;
    private static final long THRESHOLD_HEIGHT_MID = 40;
    
    
    public static double getDistanceFromPetPoints(long petPoints, double ppHeight) {
    
        // Height is scaled by 100 and truncated before comparing with 30 and 40, so 0.35 becomes
        // 35 and picks the medium factor. Points are halved and truncated too, so 1001 points give
        // 500 * 1.851 = 925.5.
        long ppHeightCM = (long)(ppHeight * 100);
        long distanceHalfPP = (long)(petPoints * 0.5);
        
        if (ppHeightCM < THRESHOLD_HEIGHT_SMALL) {
            return distanceHalfPP * PP2DISTANCEFACTOR_SMALL;
        } else if (ppHeightCM < THRESHOLD_HEIGHT_MID) {
            return distanceHalfPP * PP2DISTANCEFACTOR_MEDIUM;
        } else {
            return distanceHalfPP * PP2DISTANCEFACTOR_LARGE;
        }
    }
}
