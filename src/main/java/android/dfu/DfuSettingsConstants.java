package android.dfu;

/**
 * Some definitions relative to settings of DFU.
 *
 */
public interface DfuSettingsConstants {
	/** Key for Packet Receipt Notification Presence setting. */
	final String SETTINGS_PACKET_RECEIPT_NOTIFICATION_ENABLED =
			"settings_packet_receipt_notification_enabled";

	/** Key for Number of Packets setting. */
	final String SETTINGS_NUMBER_OF_PACKETS = "settings_number_of_packets";

	/** Default value for Number of Packets setting. */
	final int    SETTINGS_NUMBER_OF_PACKETS_DEFAULT = 10;
}
