/*
 * Holds a fixed catalogue of third-party library notices as License values, grouped into nested
 * singleton objects by area so callers can reach an entry by path, such as Library.Square.okHttp.
 * Nothing here is computed. Each val is built once, when the JVM first initialises its enclosing
 * nested object, and that same instance is then shared by every caller. Entries can be gathered
 * into a LicenseInfo, which deduplicates by name alone. Every name in this file is distinct, so
 * the whole catalogue fits in one set without any entry dropping out. Most entries use APACHE_20,
 * and the few that do not are marked where they occur.
 */
package com.beltavio.android.utils.data.licenses

/**
 * Has no state or behaviour of its own and only namespaces the groups below. Touching Library does
 * not build any License, because each nested object is a separate class that initialises on its
 * own first use.
 */
object Library {

    /**
     * All React Native related libs
     */
    object ReactNative {
        val reactNative = License(
                "react-native",
                "https://github.com/facebook/react-native",
                "Copyright (c) 2015-present, Facebook, Inc.",
                License.Type.APACHE_20)
    }

    /**
     * All Square related lib
     */
    object Square {
        /**
         * License.equals compares names case-sensitively, so a separately built License named
         * "okhttp" would not match this entry and would sit beside it in a LicenseInfo.
         */
        val okHttp = License(
                "OkHttp",
                "https://github.com/square/okio",
                "Copyright 2014 Square, Inc.",
                License.Type.APACHE_20)

        val okio = License(
                "okio",
                "https://github.com/square/okio",
                "Copyright (C) 2014 Square, Inc.",
                License.Type.APACHE_20)

        val retrofit = License(
                "retrofit",
                "https://github.com/square/retrofit",
                "Copyright 2013 Square, Inc.",
                License.Type.APACHE_20)

        val leakCanary = License(
                "leakcanary",
                "https://github.com/square/leakcanary",
                "Copyright 2015 Square, Inc.",
                License.Type.APACHE_20)
    }

    /**
     * Groups reactive helper libraries; all seven entries here use APACHE_20.
     */
    object RxUtil {

        val rxLint = License(
                "rxlint",
                "https://bitbucket.org/littlerobots/rxlint",
                "Copyright 2016 Little Robots",
                License.Type.APACHE_20)

        val rxPermission = License(
                "RxPermissions",
                "https://github.com/tbruyelle/RxPermissions",
                "Copyright (C) 2015 Thomas Bruyelle",
                License.Type.APACHE_20)

        val rxBinding = License(
                "RxBinding",
                "https://github.com/JakeWharton/RxBinding",
                "Copyright (C) 2015 Jake Wharton",
                License.Type.APACHE_20)

        val rxRelay = License(
                "RxRelay",
                "https://github.com/JakeWharton/RxRelay",
                "Copyright 2014 Netflix, Inc. Copyright 2015 Jake Wharton",
                License.Type.APACHE_20)

        val rxPreferences = License(
                "rx-preferences",
                "https://github.com/f2prateek/rx-preferences",
                "Copyright 2014 Prateek Srivastava",
                License.Type.APACHE_20)

        val reactiveLocation = License(
                "Android-ReactiveLocation",
                "https://github.com/mcharmas/Android-ReactiveLocation",
                "Copyright (C) 2015 Michał Charmas (http://blog.charmas.pl)",
                License.Type.APACHE_20)

        val rxKotlin = License(
                "RxKotlin",
                "https://github.com/ReactiveX/RxKotlin",
                "Copyright 2012 Netflix, Inc.",
                License.Type.APACHE_20)
    }

    /**
     * Kept as its own object apart from RxUtil, so this group's two values are only built when
     * code first touches Library.RxJava.
     */
    object RxJava {

        val rxAndroid = License(
                "RxAndroid",
                "https://github.com/ReactiveX/RxAndroid",
                "Copyright 2015 The RxAndroid authors",
                License.Type.APACHE_20)

        val rxJava = License(
                "RxJava",
                "https://github.com/ReactiveX/RxJava",
                "Copyright 2013 Netflix, Inc.",
                License.Type.APACHE_20)
    }

    /**
     * Image loading and processing entries, all four typed APACHE_20.
     */
    object Image {

        /**
         * "glide-transformations" and the "glide" entry below are compared as whole strings, so
         * both survive in one LicenseInfo even though one name begins with the other.
         */
        val glideTransformation = License(
                "glide-transformations",
                "https://github.com/wasabeef/glide-transformations",
                "Copyright 2015 Wasabeef",
                License.Type.APACHE_20)

        val glide = License(
                "glide",
                "https://github.com/bumptech/glide",
                "Copyright 2014 Google, Inc.",
                License.Type.APACHE_20)

        val ucrop = License(
                "uCrop",
                "https://github.com/Yalantis/uCrop",
                "Copyright 2017, Yalantis",
                License.Type.APACHE_20)

        val gpuImage = License(
                "android-gpuimage",
                "https://github.com/CyberAgent/android-gpuimage",
                "Copyright 2012 CyberAgent, Inc.",
                License.Type.APACHE_20)
    }

    /**
     * The largest group, with eleven entries, and the only place in this file where MIT or
     * MOZILLA_20 appears.
     */
    object UI {

        val butterknife = License(
                "Butterknife",
                "https://github.com/JakeWharton/butterknife",
                "Copyright 2013 Jake Wharton",
                License.Type.APACHE_20)

        val pageIndicator = License(
                "PageIndicatorView",
                "https://github.com/romandanylyk/PageIndicatorView",
                "Copyright 2017 Roman Danylyk",
                License.Type.APACHE_20)

        val photoView = License(
                "PhotoView",
                "https://github.com/chrisbanes/PhotoView",
                "Copyright 2011, 2012 Chris Banes",
                License.Type.APACHE_20)

        /**
         * One of only two MIT entries in the catalogue; the other is statusBarCompat further down
         * this group.
         */
        val materialDialogs = License(
                "material-dialogs",
                "https://github.com/afollestad/material-dialogs",
                "Copyright (c) 2014-2016 Aidan Michael Follestad",
                License.Type.MIT)

        val mpAndroidChart = License(
                "MPAndroidChart",
                "https://github.com/PhilJay/MPAndroidChart",
                "Copyright 2016 Philipp Jahoda",
                License.Type.APACHE_20)

        /**
         * The only MOZILLA_20 entry in the catalogue.
         */
        val filePicker = License(
                "NoNonsense-FilePicker",
                "https://github.com/spacecowboy/NoNonsense-FilePicker",
                "",
                License.Type.MOZILLA_20)

        /**
         * Second and last MIT entry; any filter by Type that asks for MIT finds only this group.
         */
        val statusBarCompat = License(
                "StatusBarCompat",
                "https://github.com/niorgai/StatusBarCompat",
                "Copyright (c) 2016 JQ",
                License.Type.MIT)

        val autoFitTextView = License(
                "android-autofittextview",
                "https://github.com/grantland/android-autofittextview",
                "Copyright 2014 Grantland Chew",
                License.Type.APACHE_20)

        val slidingUpPanel = License(
                "AndroidSlidingUpPanel",
                "https://github.com/TR4Android/AndroidSlidingUpPanel",
                "",
                License.Type.APACHE_20)

        val circleImageViewHdodenhof = License(
                "CircleImageView",
                "https://github.com/hdodenhof/CircleImageView",
                "Copyright 2014 Henning Dodenhof",
                License.Type.APACHE_20)

        val crouton = License(
                "Crouton",
                "https://github.com/keyboardsurfer/Crouton",
                "Copyright 2012 - 2014 Benjamin Weiss",
                License.Type.APACHE_20)
    }

    /**
     * Four entries, all APACHE_20, reachable as Library.Google.
     */
    object Google {

        val mapsUtils = License(
                "android-maps-utils",
                "https://github.com/googlemaps/android-maps-utils",
                "https://github.com/googlemaps/android-maps-utils",
                License.Type.APACHE_20)

        val support = License(
                "Google Support Library",
                "https://developer.android.com/topic/libraries/support-library/",
                "Copyright (C) 2011 The Android Open Source Project",
                License.Type.APACHE_20)

        val gson = License(
                "google-gson",
                "https://github.com/nostra13/Android-Universal-Image-Loader",
                "Copyright (C) 2008 Google Inc.",
                License.Type.APACHE_20)

        val dagger = License(
                "dagger",
                "https://github.com/google/dagger",
                "Copyright 2012 The Dagger Authors",
                License.Type.APACHE_20)
    }

    /**
     * Five entries, all typed APACHE_20.
     */
    object Beltavio {

        val sqlBrite = License(
                "sqlbrite",
                "https://github.com/square/sqlbrite",
                "Copyright 2015 Square, Inc.",
                License.Type.APACHE_20)

        val etil = License(
                "etil",
                "https://github.com/Beltavio/Etil",
                "Copyright 2016 Beltavio",
                License.Type.APACHE_20)

        val catmullRomSplineKotlin = License(
                "CatmullRomSpline-kotlin",
                "https://github.com/Beltavio/CatmullRomSpline-kotlin",
                " Copyright 2016 Beltavio",
                License.Type.APACHE_20)

        val orxo = License(
                "orxo",
                "https://github.com/StephanHener/orxo",
                " Copyright 2017 Stephan Hener",
                License.Type.APACHE_20)

        val tedBottomPicker = License(
                "TedBottomPicker",
                "https://github.com/ParkSangGwon/TedBottomPicker",
                "Copyright 2017 Ted Park",
                License.Type.APACHE_20)
    }

    /**
     * Sole entry of this object, built on first access to Library.Kotlin.
     */
    object Kotlin {
        val kotlin = License(
                "kotlin",
                "https://github.com/JetBrains/kotlin",
                "Copyright 2010-2017 JetBrains s.r.o.",
                License.Type.APACHE_20)
    }

    object Java8 {

        val stream = License(
                "Lightweight-Stream-API",
                "https://github.com/aNNiMON/Lightweight-Stream-API",
                null,
                License.Type.APACHE_20)
    }

    /**
     * Mixed group of six entries holding the only FACEBOOK_PLATFORM and BSD3 types in the
     * catalogue.
     */
    object Other {
        val zxing = License(
                "zxing",
                "https://github.com/zxing/zxing",
                null,
                License.Type.APACHE_20)

        val zxingEmbedded = License(
                "zxing-android-embedded",
                "https://github.com/journeyapps/zxing-android-embedded",
                "Copyright (C) 2012-2017 ZXing authors, Journey Mobile",
                License.Type.APACHE_20)

        val commonsMath = License(
                "commons-math",
                "https://github.com/apache/commons-math",
                null,
                License.Type.APACHE_20)

        /**
         * The only FACEBOOK_PLATFORM entry.
         */
        val facebook = License(
                "facebook-android-sdk",
                "https://github.com/facebook/facebook-android-sdk",
                "Copyright (c) 2014-present, Facebook, Inc.",
                License.Type.FACEBOOK_PLATFORM)

        val gradleDownloadTask = License(
                "gradle-download-task",
                "https://github.com/michel-kraemer/gradle-download-task",
                null,
                License.Type.APACHE_20)

        /**
         * The only BSD3 entry.
         */
        val stetho = License(
                "stetho",
                "https://github.com/facebook/stetho/",
                "Copyright (c) 2015, Facebook, Inc.",
                License.Type.BSD3)
    }
}
