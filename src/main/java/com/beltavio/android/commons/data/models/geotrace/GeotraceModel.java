/*
 * Database row for a recorded walk, mapped by the Etil annotations onto the geotrace table. The
 * track points are not kept in the row: locationsPath names a JSON file that getWalkLocations
 * reads with Gson, and getLocations turns those points into map coordinates. Tagged pet ids are
 * kept as a JSON array string. Both readers fall back to an empty list when their source is
 * missing or cannot be parsed.
 */
package com.beltavio.android.commons.data.models.geotrace;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltavio.android.commons.util.CommonsTypeTokens;
import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.utils.io.FileService;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@EtilTable("geotrace")
public class GeotraceModel {

    @EtilField("_id")
    public long id;

    @EtilField("captured_at")
    public long capturedAt;

    @EtilField("parentid")
    public long parentId;

    @EtilField("_remoteId")
    public String remoteId;

    @EtilField("upload_url")
    public String uploadUrl;

    //Der Typ des Elternobjekts
    @EtilField("parenttype")
    public String parenType = "user";

    @EtilField("_version")
    public String version;

    @EtilField("caption")
    public String caption;

    @EtilField("distance")
    public double distance;

    //Die Walk Dauer
    @EtilField("duration")
    public float duration;

    //Die Start zeit einer Aufzeichnung
    @EtilField("started_at")
    public long startedAt;

    @EtilField("locations_path")
    public String locationsPath;

    @EtilField("local_image_ids")
    public String localImageIds;

    @EtilField("local_pet_ids")
    public String localPetIds;

    @EtilField("static_map_path")
    public String staticMapPath;

    @EtilField("stored")
    public boolean stored;


    /**
     * Returns an empty mutable list when the path is empty, the file is absent, or reading or
     * parsing throws. Any exception is logged together with the path.
     */
    public ArrayList<WalkLocationModel> getWalkLocations() {
        if (!TextUtils.isEmpty(locationsPath) && FileService.getInstance().fileExists(locationsPath)) {
            try {
                return new Gson().fromJson(FileService.getInstance().readFile(locationsPath), CommonsTypeTokens.LOCATION_LIST_TOKEN);
            } catch (Exception e) {
                SLog.e("Could not parse locations path" + e + locationsPath);
                return new ArrayList<>();
            }
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Keeps the order of the stored points and drops time, altitude and accuracy.
     */
    public List<LatLng> getLocations() {
        return Stream.of(getWalkLocations())
                     .map(location -> new LatLng(location.latitude, location.longitude)).collect(Collectors.toList());
    }

    public ArrayList<Long> getTaggedPets() {
        // An empty array string skips Gson. For example, "[3,7]" parses to the ids 3 and 7, and
        // malformed text gives an empty list.
        if (!TextUtils.isEmpty(localPetIds) && !localPetIds.equals("[]")) {
            try {
                Type token = new TypeToken<ArrayList<Long>>() {
                }.getType();
                return new Gson().fromJson(localPetIds, token);
            } catch (Exception e) {
                SLog.e("Could not parse pets string" + localPetIds);
                return new ArrayList<>();
            }
        } else {
            return new ArrayList<>();
        }
    }
}
