/*
 * Pairs a tracker's MAC address with its remote identifier, both plain strings.
 */
package com.beltavio.android.ui.feature.firmwareupdate.data

class TrackerId(val macAddress: String, val remoteId: String)
