/*
 * Stand-in for the Beltavio BLE tracker (Motion/petbit and tracker V2), a device not rebuilt here.
 * It lives on Robolectric's Bluetooth shadows: once install()ed it advertises every half second to
 * the LE scans running (new and legacy API) the Motion and tracker data services and, as service
 * data, the Motion's first configuration byte (MotionClientAPI.isPetbitUnassigned reads it); it
 * accepts a GATT connection,
 * offers the services and characteristics of com.belvinix.BluetoothGattAttributes and answers each
 * protocol frame written to a write characteristic with a reply on the matching notification
 * characteristic, computed from the state it holds and encoded the way the project's message
 * classes decode it. Writes (date, user data, configuration, display, clear data, flash erase and
 * write, firmware update) change that state. Replies run on the stand-in's own thread, as a
 * device's notifications arrive on a binder thread; notifications are at most 20 bytes long.
 * The Motion sets bit 7 ("assigned") of its advertised configuration byte once it holds a name.
 */
package stubs.tracker;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.belvinix.BluetoothGattAttributes;
import com.belvinix.firmware.data.BeltavioFirmware;
import com.belvinix.protocol.EndianCorrectInputStream;
import com.belvinix.protocol.EndianCorrectOutputStream;
import com.belvinix.protocol.MsgCodes;
import com.belvinix.protocol.SetDisplayMsg;
import com.belvinix.protocol.tv2.GeneralAck;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TrackerStandIn {

    /** Sensor bits of the tracker's sensor log request (ReqSensorLog). */
    public static final int ACCELEROMETER = 1;
    public static final int AMBIENT = 2;
    public static final int TEMPERATURE = 4;

    private static final int SFLASH_WRITE = 0x11;
    private static final int SFLASH_ERASE_SECTOR = 0x12;
    private static final int FIRMWARE_UPDATE = 0x14;
    private static final int REQ_SENSOR_LOG = 27;
    private static final int SENSOR_LOG_RSP = 0x8E;
    private static final int SECTOR = 0x1000;
    private static final int PACKET = 20;
    private static final UUID DEVICE_INFORMATION = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final String mAddress;
    private final String mName;
    private final ScheduledExecutorService mRadio = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "tracker stand-in");
        thread.setDaemon(true);
        return thread;
    });

    // ----- state -----
    private long mClockOffsetMs;
    private int mTimezoneHalfHours;
    private String mUserName;
    private int mGoal;
    private byte[] mConfiguration = new byte[17];
    private String mDisplay;
    private String mFirmwareRevision;
    /** Motion logs: start timestamp (s) and one byte a sample, keyed by the get command. */
    private final TreeMap<Integer, Integer> mLogStart = new TreeMap<>();
    private final TreeMap<Integer, byte[]> mLogData = new TreeMap<>();
    /** Tracker V2 sensor log records, keyed by sensor bit: {timestamp (s), value}. */
    private final TreeMap<Integer, List<long[]>> mTrackerLog = new TreeMap<>();
    private final TreeMap<Integer, Byte> mFlash = new TreeMap<>();
    private byte[] mInstalledFirmware;

    public TrackerStandIn(String address, String name, String firmwareRevision) {
        mAddress = address;
        mName = name;
        mFirmwareRevision = firmwareRevision;
    }

    /** Enables the adapter, starts advertising and takes the device's connections. */
    public void install() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        ShadowBluetoothAdapter shadowAdapter = Shadow.extract(adapter);
        shadowAdapter.setEnabled(true);
        // The host the tracker talks to is a phone with Bluetooth LE.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothDevice device = adapter.getRemoteDevice(mAddress);
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setName(mName);
        shadowDevice.setGattConnectionInterceptor(this::accept);
        ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
        // Advertises every half second to the scans running then, with its current state, until
        // the test that installed it has ended.
        Object installedIn = RuntimeEnvironment.getApplication();
        mRadio.scheduleWithFixedDelay(() -> {
            if (RuntimeEnvironment.getApplication() != installedIn) {
                mRadio.shutdown();
                return;
            }
            try {
                byte[] advertisement = advertisement();
                // The signal strength reported with each scan result is always -60 dBm here, while
                // a real radio reports a received strength that varies with distance and
                // surroundings.
                ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(advertisement), -60,
                        SystemClock.elapsedRealtimeNanos());
                for (ShadowBluetoothLeScanner.ScanParams scan : new ArrayList<>(scanner.getActiveScans())) {
                    if (scan.scanCallback() != null && (scan.scanFilters().isEmpty()
                            || scan.scanFilters().stream().anyMatch(filter -> filter.matches(result)))) {
                        scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
                    }
                }
                for (BluetoothAdapter.LeScanCallback callback : new ArrayList<>(shadowAdapter.getLeScanCallbacks())) {
                    callback.onLeScan(device, -60, advertisement);
                }
            } catch (RuntimeException e) {
                // a scan started or stopped meanwhile: the next advertisement reaches it
            }
        }, 0, 500, TimeUnit.MILLISECONDS);
    }

    // ----- what a test or run gives it and reads back -----

    /** Motion log read by GET_ACCELEROMETER/TEMPERATURE/AMBIENT: samples from startSeconds on. */
    public synchronized void setMotionLog(int getCommand, int startSeconds, byte[] samples) {
        mLogStart.put(getCommand, startSeconds);
        mLogData.put(getCommand, samples.clone());
    }

    public synchronized void addTrackerLogRecord(int sensor, long timestampSeconds, byte value) {
        mTrackerLog.computeIfAbsent(sensor, s -> new ArrayList<>()).add(new long[]{timestampSeconds, value});
    }

    /** The device's clock, as last set by the app (the host's clock before that). */
    public synchronized long getDeviceTimeMillis() {
        return System.currentTimeMillis() + mClockOffsetMs;
    }

    public synchronized int getTimezoneHalfHours() {
        return mTimezoneHalfHours;
    }

    public synchronized String getUserName() {
        return mUserName;
    }

    public synchronized int getGoal() {
        return mGoal;
    }

    public synchronized byte[] getConfiguration() {
        return mConfiguration.clone();
    }

    public synchronized String getDisplay() {
        return mDisplay;
    }

    public synchronized boolean hasMotionLogs() {
        return !mLogData.isEmpty();
    }

    /** The image the last firmware update request took from flash: header plus payload. */
    public synchronized byte[] getInstalledFirmware() {
        return mInstalledFirmware;
    }

    public synchronized void setFirmwareRevision(String firmwareRevision) {
        mFirmwareRevision = firmwareRevision;
    }

    // ----- advertising and GATT -----

    private synchronized byte[] advertisement() {
        // All fields go into one advertising record of at least 56 bytes, while a Bluetooth LE
        // legacy advertising packet carries at most 31 bytes of data.
        ByteBuffer b = ByteBuffer.allocate(80).order(ByteOrder.LITTLE_ENDIAN);
        b.put((byte) 2).put((byte) 0x01).put((byte) 0x06);
        b.put((byte) 33).put((byte) 0x07);
        putUuid(b, BluetoothGattAttributes.MOTION_DATA_SERVICE);
        putUuid(b, BluetoothGattAttributes.TRACKER_DATA_SERVICE);
        b.put((byte) 18).put((byte) 0x21);
        putUuid(b, BluetoothGattAttributes.MOTION_DATA_SERVICE);
        b.put(advertisedConfiguration());
        byte[] name = mName.getBytes();
        b.put((byte) (name.length + 1)).put((byte) 0x09).put(name);
        return Arrays.copyOf(b.array(), b.position());
    }

    private byte advertisedConfiguration() {
        return (byte) (mConfiguration[0] | (mUserName != null ? 0x80 : 0));
    }

    private static void putUuid(ByteBuffer b, String uuid) {
        UUID u = UUID.fromString(uuid);
        b.putLong(u.getLeastSignificantBits()).putLong(u.getMostSignificantBits());
    }

    private void accept(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadowGatt = Shadow.extract(gatt);
        Link link = new Link(gatt, shadowGatt.getGattCallback());
        shadowGatt.setGattCallback(link);
        shadowGatt.addDiscoverableService(link.motion.getService());
        shadowGatt.addDiscoverableService(link.tracker.getService());
        shadowGatt.addDiscoverableService(deviceInformation());
        shadowGatt.allowCharacteristicNotification(link.motion);
        shadowGatt.allowCharacteristicNotification(link.tracker);
        // The connection is reported once the caller's connectGatt has returned, as a radio's
        // connection takes its time; the host's callbacks run on its main thread here.
        new Handler(Looper.getMainLooper()).post(() -> shadowGatt.notifyConnection(mAddress));
    }

    private static BluetoothGattCharacteristic dataService(String service, String write, String notify) {
        BluetoothGattService s = new BluetoothGattService(UUID.fromString(service), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        s.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(write),
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattCharacteristic n = new BluetoothGattCharacteristic(UUID.fromString(notify),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        n.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        s.addCharacteristic(n);
        return n;
    }

    private synchronized BluetoothGattService deviceInformation() {
        BluetoothGattService s = new BluetoothGattService(DEVICE_INFORMATION, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        String[][] values = {{BluetoothGattAttributes.MANUFACTURER_NAME_CHAR, "Beltavio"},
                {BluetoothGattAttributes.MODEL_NUMBER_CHAR, mName}, {BluetoothGattAttributes.HW_REVISION_CHAR, "1"},
                {BluetoothGattAttributes.FW_REVISION_CHAR, mFirmwareRevision}, {BluetoothGattAttributes.SW_REVISION_CHAR, "1"}};
        for (String[] v : values) {
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.fromString(v[0]),
                    BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
            c.setValue(v[1]);
            s.addCharacteristic(c);
        }
        return s;
    }

    /** One connection: forwards every callback to the app's and answers the frames it writes. */
    private final class Link extends BluetoothGattCallback {
        final BluetoothGatt gatt;
        final BluetoothGattCallback app;
        final BluetoothGattCharacteristic motion = dataService(BluetoothGattAttributes.MOTION_DATA_SERVICE,
                BluetoothGattAttributes.PETBIT_CHARACTERISTIC_WRITE_WITHOUT_ACK, BluetoothGattAttributes.PETBIT_CHARACTERISTIC_NOTIFICATION);
        final BluetoothGattCharacteristic tracker = dataService(BluetoothGattAttributes.TRACKER_DATA_SERVICE,
                BluetoothGattAttributes.TRACKER_CHARACTERISTIC_WRITE_WITHOUT_ACK, BluetoothGattAttributes.TRACKER_CHARACTERISTIC_NOTIFICATION);
        final ByteArrayOutputStream motionIn = new ByteArrayOutputStream();
        final ByteArrayOutputStream trackerIn = new ByteArrayOutputStream();

        Link(BluetoothGatt gatt, BluetoothGattCallback app) {
            this.gatt = gatt;
            this.app = app;
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            // Taken before the app's callback, which may already write its next packet.
            byte[] value = c.getValue().clone();
            boolean toMotion = c.getService() == motion.getService();
            ByteArrayOutputStream in = toMotion ? motionIn : trackerIn;
            in.write(value, 0, value.length);
            byte[] buffered = in.toByteArray();
            int length = buffered.length < 2 ? Integer.MAX_VALUE : 2 + ((buffered[0] & 0xFF) | (buffered[1] & 0xFF) << 8);
            if (buffered.length >= length) {
                // Bytes past the frame are the zero padding of the last packet.
                in.reset();
                byte[] frame = Arrays.copyOf(buffered, length);
                mRadio.execute(() -> reply(toMotion ? motion : tracker, toMotion ? answerMotion(frame) : answerTracker(frame)));
            }
            app.onCharacteristicWrite(g, c, status);
        }

        private void reply(BluetoothGattCharacteristic notify, byte[] frame) {
            for (int i = 0; i < frame.length; i += PACKET) {
                notify.setValue(Arrays.copyOfRange(frame, i, Math.min(frame.length, i + PACKET)));
                app.onCharacteristicChanged(gatt, notify);
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            app.onCharacteristicRead(g, c, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            app.onCharacteristicChanged(g, c);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            app.onDescriptorWrite(g, d, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            app.onMtuChanged(g, mtu, status);
        }
    }

    // ----- the protocols -----

    private synchronized byte[] answerMotion(byte[] frame) {
        int cmd = frame[2] & 0xFF;
        try {
            EndianCorrectInputStream in = new EndianCorrectInputStream(new ByteArrayInputStream(frame, 3, frame.length - 3), false);
            switch (cmd) {
                case MsgCodes.SET_DATE_MSG: {
                    long local = in.readIntCorrect() & 0xFFFFFFFFL;
                    mTimezoneHalfHours = in.readByte();
                    mClockOffsetMs = (local - mTimezoneHalfHours * 1800L) * 1000 - System.currentTimeMillis();
                    return ack(cmd, true);
                }
                case MsgCodes.GET_DATE_MSG: {
                    long local = (System.currentTimeMillis() + mClockOffsetMs) / 1000 + mTimezoneHalfHours * 1800L;
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    EndianCorrectOutputStream o = new EndianCorrectOutputStream(out, false);
                    o.writeShortCorrect((short) 5);
                    o.writeIntCorrect((int) local);
                    o.writeByte(mTimezoneHalfHours);
                    return out.toByteArray();
                }
                case MsgCodes.SET_USERDATA_MSG: {
                    byte[] user = new byte[frame.length - 3];
                    in.readFully(user);
                    mGoal = (user[8] & 0xFF) | (user[9] & 0xFF) << 8;
                    if (user.length > 10) {
                        StringBuilder name = new StringBuilder();
                        for (int i = 0; i < (user[10] & 0xFF); i++) {
                            name.append(decodeCharacter(user[11 + i]));
                        }
                        mUserName = name.toString();
                    }
                    return ack(cmd, true);
                }
                case MsgCodes.SET_CONFIG_MSG:
                    mConfiguration = new byte[17];
                    in.readFully(mConfiguration);
                    return ack(cmd, true);
                case MsgCodes.SET_DISPLAY_MSG: {
                    StringBuilder text = new StringBuilder();
                    for (int i = 3; i < frame.length; i++) {
                        text.append(decodeCharacter(frame[i]));
                    }
                    mDisplay = text.toString();
                    return ack(cmd, true);
                }
                case MsgCodes.CLEAR_DATA_MSG:
                    mLogData.clear();
                    mLogStart.clear();
                    return ack(cmd, true);
                case MsgCodes.GET_ACCELEROMETER_DATA_MSG:
                case MsgCodes.GET_TEMPERATURE_MSG:
                case MsgCodes.GET_AMBIENT_MSG: {
                    byte[] samples = mLogData.containsKey(cmd) ? mLogData.get(cmd) : new byte[0];
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    EndianCorrectOutputStream o = new EndianCorrectOutputStream(out, false);
                    o.writeShortCorrect((short) (4 + samples.length));
                    o.writeIntCorrect(mLogStart.containsKey(cmd) ? mLogStart.get(cmd) : 0);
                    o.write(samples);
                    return out.toByteArray();
                }
                default:
                    return ack(cmd, false);
            }
        } catch (IOException | IndexOutOfBoundsException e) {
            return ack(cmd, false);
        }
    }

    private synchronized byte[] answerTracker(byte[] frame) {
        int cmd = frame[2] & 0xFF;
        try {
            EndianCorrectInputStream in = new EndianCorrectInputStream(new ByteArrayInputStream(frame, 3, frame.length - 3), false);
            switch (cmd) {
                case SFLASH_ERASE_SECTOR: {
                    int address = in.readIntCorrect();
                    int sectors = in.readShortCorrect() & 0xFFFF;
                    mFlash.subMap(address & ~(SECTOR - 1), (address & ~(SECTOR - 1)) + sectors * SECTOR).clear();
                    return ack(cmd, true);
                }
                case SFLASH_WRITE: {
                    int address = in.readIntCorrect();
                    int length = in.readShortCorrect() & 0xFFFF;
                    byte[] data = new byte[length];
                    in.readFully(data);
                    for (int i = 0; i < length; i++) {
                        // A write only clears bits (erased flash reads 0xFF): it can't set one again.
                        Byte old = mFlash.get(address + i);
                        if (old != null && (old & data[i]) != data[i]) {
                            return ack(cmd, false);
                        }
                    }
                    for (int i = 0; i < length; i++) {
                        mFlash.put(address + i, data[i]);
                    }
                    return ack(cmd, true);
                }
                case FIRMWARE_UPDATE:
                    mInstalledFirmware = readImage();
                    return ack(cmd, mInstalledFirmware != null);
                case REQ_SENSOR_LOG: {
                    int sensor = in.readByte();
                    int start = in.readIntCorrect();
                    int count = in.readShortCorrect() & 0xFFFF;
                    List<long[]> all = mTrackerLog.containsKey(sensor) ? mTrackerLog.get(sensor) : new ArrayList<>();
                    List<long[]> records = all.subList(Math.min(start, all.size()), Math.min(all.size(), start + count));
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    EndianCorrectOutputStream o = new EndianCorrectOutputStream(out, false);
                    o.writeShortCorrect((short) (4 + 5 * records.size()));
                    o.writeByte(SENSOR_LOG_RSP);
                    o.writeByte(sensor);
                    o.writeShortCorrect((short) records.size());
                    for (long[] r : records) {
                        o.writeIntCorrect((int) r[0]);
                        o.writeByte((int) r[1]);
                    }
                    return out.toByteArray();
                }
                default:
                    return ack(cmd, false);
            }
        } catch (IOException | IndexOutOfBoundsException e) {
            return ack(cmd, false);
        }
    }

    /** Header at START_ADDRESS, payload from one sector on, up to the first unwritten byte. */
    private byte[] readImage() {
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        for (int i = 0; i < BeltavioFirmware.HEADER_SIZE; i++) {
            Byte b = mFlash.get(BeltavioFirmware.START_ADDRESS + i);
            if (b == null) {
                return null;
            }
            image.write(b);
        }
        for (int a = BeltavioFirmware.START_ADDRESS + SECTOR; mFlash.containsKey(a); a++) {
            image.write(mFlash.get(a));
        }
        return image.toByteArray();
    }

    private static byte[] ack(int cmd, boolean success) {
        GeneralAck ack = new GeneralAck();
        ack.getRspData().setMsgCode((byte) cmd);
        ack.getRspData().setCompletionCode((byte) (success ? 1 : 0));
        ack.encodeMessage();
        return ack.getDataBinary();
    }

    /** Inverse of SetDisplayMsg.encodeCharacter: 0-9 are digits, 10-35 letters, the rest '$'. */
    private static char decodeCharacter(byte b) {
        for (char c : "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()) {
            if (SetDisplayMsg.encodeCharacter(c) == b) {
                return c;
            }
        }
        return ' ';
    }
}
