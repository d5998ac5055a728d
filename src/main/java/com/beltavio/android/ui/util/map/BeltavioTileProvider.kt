/*
 * Supplies Google Maps tiles by filling a URL template with tile coordinates and downloading the
 * image through an OkHttp client. The client caches responses on disk when a cache directory
 * exists. Each getTile call makes a blocking request, and an HTTP error, a missing body or an
 * IOException becomes NO_TILE.
 */
package com.beltavio.android.ui.util.map

import android.graphics.BitmapFactory
import com.google.android.gms.maps.model.Tile
import com.google.android.gms.maps.model.TileProvider
import com.beltavio.android.network.log.SLog
import com.beltavio.android.utils.context.BeltavioUtils

import java.io.File
import java.io.IOException

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request

open class BeltavioTileProvider(private val baseUrl: String) : TileProvider {

    private val client: OkHttpClient

    init {
        val context = BeltavioUtils.getAppContext()
        val httpCacheDir = context.cacheDir

        val okHttpClientBuilder = OkHttpClient.Builder()
        // Without a cache directory, the client works without a cache.
        client = if (httpCacheDir != null)
            okHttpClientBuilder
                    .cache(Cache(File(httpCacheDir, TILE_CACHE_FOLDER), HTTP_RESPONSE_DISK_CACHE_MAX_SIZE))
                    .build()
        else
            okHttpClientBuilder.build()
    }

    override fun getTile(x: Int, y: Int, zoom: Int): Tile {
        // For example, "{z}/{x}/{y}.png" at zoom 3, x 4, y 2 gives "3/4/2.png".
        val url = baseUrl
                .replace("{z}", zoom.toString() + "", false)
                .replace("{x}", x.toString() + "", false)
                .replace("{y}", y.toString() + "", false)

        val request = Request.Builder().url(url).build()

        try {
            val response = client.newCall(request).execute()
            if (!response.isSuccessful) {
                SLog.w("Could not load tile from url.")
                return TileProvider.NO_TILE
            }

            val tileData = response.body()?.bytes() ?: run {
                SLog.w("Body is empty.")
                return TileProvider.NO_TILE
            }

            // Decoding only the bounds reads the image width and height without building a bitmap,
            // and the raw bytes go into the Tile.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(tileData, 0, tileData.size, options)
            return Tile(options.outWidth, options.outHeight, tileData)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return TileProvider.NO_TILE
        }
    }

    /**
     * Preset provider that uses a fixed https template.
     */
    class Osm : BeltavioTileProvider("https://tiles.example/{z}/{x}/{y}.png")

    companion object {
        private const val TILE_CACHE_FOLDER =
                "HttpResponseCache-BeltavioTileProvider"
        private const val HTTP_RESPONSE_DISK_CACHE_MAX_SIZE = 10 * 1024 * 1024L // 10MB
    }
}
