/*
 * Static facade around one shared Scale that decodes scale data and builds command bytes.
 * Advertisement data (MeasureOnLeScan) and GATT notifications (MeasureOnCharacteristicChanged)
 * feed a shared MeasureState so callbacks see start, progress, cancel and result transitions once
 * each. Batch history packets are counted against a record total taken from a 0x73 response.
 * initScale must run first: apart from the setters and haveAccessTo, methods use mScale without a
 * null check, and the access flag set during advertisement scanning gates batch transfer, command
 * responses and CommandRequest.
 */
package com.lansatra.scale;

import com.lansatra.scale.callback.DeleteRecordRequest;
import com.lansatra.scale.callback.MeasureCallback;
import com.lansatra.scale.callback.RequestCallback;
import com.lansatra.scale.callback.ResponseCallback;
import com.lansatra.scale.callback.SetModeRequest;
import com.lansatra.scale.callback.SetUserRequest;
import com.lansatra.scale.callback.TransmissionCallback;

import java.util.Map;

/**
 *
 * Communicate with Jysx Scale
 */

public class JysxScale {

    /**
     * Created once by initScale; later initScale calls are ignored even with new values, so the
     * setters are the only way to change the profile.
     */
    private static Scale mScale;

    private final static int STATE_MEASURE_IDLE = 0x00;
    private final static int STATE_MEASURE_ING = 0x01;
    private final static int STATE_MEASURE_GOTTEN = 0x02;
    /**
     * Shared by both measurement paths: IDLE to ING on the first non-zero weight, ING stays while
     * live weights arrive, GOTTEN after the final result, and back to IDLE with measureCancel when
     * the weight drops to zero.
     */
    private static int MeasureState = STATE_MEASURE_IDLE;

    /**
     * sDataCount is the record total from the 0x73 response; sCurrentCount counts received
     * records. Both return to zero when a batch finishes.
     */
    private static long sDataCount = 0;
    private static long sCurrentCount = 0;

    /**
     * The method that the caller must first call
     * @param companyCode the company code
     * @param userId a certain user authorize this scale
     * @param height personal height
     * @param gender personal gender
     * @param age personal age
     */
    public static void initScale(int companyCode, int userId,
                                 float height, int gender, int age) {
        if (mScale == null) {
            mScale = new Scale(companyCode, userId, height, gender, age, false);
        }
    }

    public static void setCompanyCode(int companyCode) {
        if (mScale != null) mScale.setCompanyCode(companyCode);
    }

    public static void setUserId(int userId) {
        if (mScale != null) mScale.setUserId(userId);
    }

    public static void setHeight(int height) {
        if (mScale != null) mScale.setHeight(height);
    }

    public static void setGender(int gender) {
        if (mScale != null) mScale.setGender(gender);
    }

    public static void setAge(int age) {
        if (mScale != null) mScale.setAge(age);
    }

    /**
     * False before initScale, and false until an advertisement passes the access check.
     */
    public static boolean haveAccessTo() {
        return mScale != null && mScale.isHaveAccess();
    }

    /**
     * Measurement with BroadCasting and Scanning, called in onLeScan method
     * @param scanRecord original manufacturer's data
     * @param callback measurement api
     */
    public static synchronized void MeasureOnLeScan(byte[] scanRecord, MeasureCallback callback) {
        // Returns null unless a 13-length advertisement structure of type 0xFF or 0x16 is found,
        // so other advertisements are dropped without any callback.
        byte[] scanData = subArrayFromSrc(scanRecord, 0);
        if (scanData == null) return;

        // Decided from the weight bytes 5 and 6 against bytes 10 and 11; the flag is stored on the
        // shared Scale even when callback is null, so later calls depend on the last advertisement
        // seen.
        boolean haveAccess = Encryption.access2FatScale(scanData[5], scanData[6], scanData[10], scanData[11]);
        mScale.setHaveAccess(haveAccess);

        if (callback != null) {
            if (!mScale.isHaveAccess()) {
                callback.error(new ScaleError(1000, "Don't have permission to access this function."));
                return;
            }

            int timestamp = (scanData[3] & 0xFF);
            boolean isLocked = ((scanData[4] & 0xFF) == 3);
            // Weight is big-endian in tenths: bytes 0x02, 0xBC give 700, so 70.0.
            float weight = ((scanData[5] & 0xFF) << 8 | (scanData[6] & 0xFF)) / 10.0f;
            int utc = (scanData[7] & 0xFF);
            // Body-fat data is treated as absent only when bytes 8 and 9 are both 0xFF.
            boolean isHaveBodyFat = (((scanData[8] & 0xFF) != 0xFF) || ((scanData[9] & 0xFF) != 0xFF));

            // Zero weight means the scale is empty; cancel is reported only if a measurement had
            // started or been gotten.
            if (weight == 0.0f) {
                if (MeasureState != STATE_MEASURE_IDLE) {
                    callback.measureCancel();
                    MeasureState = STATE_MEASURE_IDLE;
                }
            } else {
                if (!isLocked) {
                    // The first unlocked frame only reports measureStart; live weights go to
                    // inMeasure from the second frame on.
                    if (MeasureState != STATE_MEASURE_ING) {
                        callback.measureStart();
                        MeasureState = STATE_MEASURE_ING;
                    } else {
                        callback.inMeasure(weight, 100, 1);
                    }
                } else {
                    // A locked frame yields the result once; repeated locked broadcasts are
                    // ignored until the weight returns to zero.
                    if (MeasureState != STATE_MEASURE_GOTTEN) {
                        String scaleParams = mScale.getScaleParams(weight, isHaveBodyFat);
                        callback.measureGotten(scaleParams);
                        MeasureState = STATE_MEASURE_GOTTEN;
                    }
                }
            }
        }
    }

    /**
     * Measurement with GATT, called in onCharacteristicChanged method
     * @param characteristicData original manufacturer's data
     * @param callback measurement api
     */
    public static void MeasureOnCharacteristicChanged(byte[] characteristicData, MeasureCallback callback) {
        float weight = 0.00f;
        int decimal = 100;
        int units = 1; //1:KG, 2:LBS
        if (callback != null) {
            // Header 1 carries live weight; any length other than 3 or 4 leaves weight at 0, which
            // the code below treats as a cancel rather than an error.
            if (characteristicData[0] == 1) {
                switch (characteristicData.length) {
                    case 3: //header, weight
                        // Low byte first, high byte masked to 4 bits, then times 100 over 1000,
                        // i.e. divided by 10: 0xBC, 0x02 gives 700, so 70.0.
                        weight = getIntFromLittleEndian(characteristicData[1], (byte) (characteristicData[2] & 0x0F)) * decimal / 1000.0f;
                        break;
                    case 4: //header, unit, weight
                        units = characteristicData[1];
                        weight = getIntFromLittleEndian(characteristicData[2], (byte) (characteristicData[3] & 0x0F)) * decimal / 1000.0f;
                        break;
                    default:
                        break;
                }
                if (weight == 0.0f) {
                    if (MeasureState != STATE_MEASURE_IDLE) {
                        callback.measureCancel();
                        MeasureState = STATE_MEASURE_IDLE;
                    }
                } else {
                    if (MeasureState != STATE_MEASURE_ING) {
                        callback.measureStart();
                        MeasureState = STATE_MEASURE_ING;
                    } else {
                        // Pounds are converted to kilograms truncated to one decimal: 154.3 /
                        // 2.204 is about 70.009, times 10 gives 700, so 70.0; the unit code passed
                        // on is still 2.
                        if (units == 2) weight = (int) (weight / 2.204f * 10.0f) / 10.0f;
                        callback.inMeasure(weight, decimal, units);
                    }
                }
            } else if (characteristicData[0] == 2 && characteristicData.length == 20) {
                // The 0x02 half must arrive before its 0x03 half, because getCyParams is read only
                // when 0x03 is stored.
                mScale.setCyData02(characteristicData);
            } else if (characteristicData[0] == 3 && characteristicData.length == 20) {
                mScale.setCyData03(characteristicData);
                if (MeasureState != STATE_MEASURE_GOTTEN) {
                    String cyParams = mScale.getCyParams();
                    callback.measureGotten(cyParams);
                    MeasureState = STATE_MEASURE_GOTTEN;
                }
            } else {
                // Reached for unknown headers and for 0x02 or 0x03 packets not exactly 20 bytes
                // long.
                callback.error(new ScaleError(1002, "The byte array is wrong"));
            }
        }
    }

    /**
     * Batch Data Transmission
     * @param value data bytes
     * @param callback measurement api
     */
    public static void BatchDataTransmission(byte[] value, TransmissionCallback callback) {
        if (callback != null) {
            if (!mScale.isHaveAccess()) {
                callback.error(new ScaleError(1000, "Don't have permission to access this function."));
                return;
            }

            // Packets other than 20-byte 0x02 or 0x03 are ignored with no callback.
            if (value[0] == 2 && value.length == 20) {
                mScale.setCyData02(value);
            } else if (value[0] == 3 && value.length == 20) {
                mScale.setCyData03(value);
                String cyParams = mScale.getCyParams();
                callback.transmission(cyParams);
                // With no total known (0), each record ends a batch and the counter is not
                // advanced; otherwise a total of 3 finishes on the third record.
                if(sDataCount == 0 || (++sCurrentCount) == sDataCount) {
                    callback.transmissionFinished(sDataCount);
                    sDataCount = 0;
                    sCurrentCount = 0;
                }
            }
        }
    }

    /**
     * Command Response
     * @param commandData the byte array
     * @param cb the response callback
     */
    public static void CommandResponse(byte[] commandData, ResponseCallback cb) {
        if (cb != null) {
            if (!mScale.isHaveAccess()) {
                cb.error(new ScaleError(1000, "Don't have permission to access this function."));
                return;
            }
            byte command = (byte) (commandData[0] & 0xFF);
            switch (command) {
                case (byte) 0x82:
                case (byte) 0x83:
                case (byte) 0x84:
                case (byte) 0x86:
                case (byte) 0x72:
                    // Acknowledgement replies: success when the second byte is 0; replies of any
                    // other length are ignored.
                    if (commandData.length == 2) {
                        cb.response(command, commandData[1] == 0);
                    }
                    break;
                case (byte) 0x85:
                    if (commandData.length == 2) {
                        // The byte is signed, so IDs from 0x80 upward come out negative.
                        int userId = commandData[1];
                        cb.responseUserId(userId);
                    }
                    break;
                case (byte) 0x73:
                    if (commandData.length == 6) {
                        int enable = commandData[1];
                        // Four bytes, lowest first, unsigned: 0x05, 0, 0, 0 gives 5; also stored
                        // for BatchDataTransmission's finish check.
                        sDataCount = getLongByOrder(commandData[2], commandData[3], commandData[4], commandData[5]);
                        cb.responseDataCounts(enable, sDataCount);
                    }
                    break;
                case (byte) 0x76:
                    if (commandData.length == 5) {
                        // The scale reports seconds; multiplying by 1000 gives milliseconds.
                        long timestamp = getTimeByOrder(commandData[1], commandData[2], commandData[3], commandData[4]);
                        cb.responseTimestamp(timestamp);
                    }
                    break;
                case (byte) 0x78:
                    if (commandData.length == 5) {
                        long records = getLongByOrder(commandData[1], commandData[2], commandData[3], commandData[4]);
                        cb.responseDeleteRecords(records);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * @param command the command type
     * @param cb the request callback
     */
    @Deprecated
    public static void CommandRequest(byte command, RequestCallback cb) {
        if (cb != null) {
            if (!mScale.isHaveAccess()) {
                cb.error(new ScaleError(1000, "Don't have permission to access this function."));
                return;
            }
            switch (command) {
                case (byte) 0x82:
                    byte[] bytes82 = new byte[3];
                    bytes82[0] = command;
                    if (cb instanceof SetModeRequest) {
                        SetModeRequest request = (SetModeRequest) cb;
                        bytes82[1] = (byte) request.getUnit();
                        bytes82[2] = (byte) request.getMode();
                        request.createdCommand(bytes82);
                    }
                    break;
                case (byte) 0x84:
                    byte[] bytes84 = new byte[2];
                    bytes84[0] = command;
                    if (cb instanceof SetUserRequest) {
                        SetUserRequest request = (SetUserRequest) cb;
                        bytes84[1] = (byte) request.getUserId();
                        request.createdCommand(bytes84);
                    }
                    break;
                case (byte) 0x83:
                    byte[] bytes83 = new byte[5];
                    bytes83[0] = command;
                    bytes83[1] = (byte) mScale.getUserId();
                    // Gender 1 is sent as 0x02, any other value as 0x01.
                    bytes83[2] = (byte) (mScale.getGender() == 1 ? 0x02 : 0x01);
                    bytes83[3] = (byte) mScale.getAge();
                    // Height is scaled by 100 and truncated to its low 8 bits: 1.75 gives 175.
                    bytes83[4] = (byte) (int) (100 * mScale.getHeight());
                    cb.createdCommand(bytes83);
                    break;
                case (byte) 0x85:
                case (byte) 0x86:
                case (byte) 0x73:
                case (byte) 0x76:
                    byte[] bytes = new byte[1];
                    bytes[0] = command;
                    cb.createdCommand(bytes);
                    break;
                case (byte) 0x72:
                    cb.createdCommand(orderPresent());
                    break;
                case (byte) 0x78:
                    if (cb instanceof DeleteRecordRequest) {
                        DeleteRecordRequest drr = (DeleteRecordRequest) cb;
                        cb.createdCommand(orderTime(drr.getStartTimestamp(), drr.getEndTimestamp()));
                    }
                    break;
            }
        }
    }

    /**
     * Builds a command without caller arguments: 0x83 from the stored profile, 0x72 with the
     * current time, and any other code as a single byte.
     */
    public static byte[] CommandNoParams(byte command) {
        byte[] bytes;
        switch (command) {
            case (byte) 0x83:
                bytes = new byte[5];
                bytes[0] = command;
                bytes[1] = (byte) mScale.getUserId();
                bytes[2] = (byte) (mScale.getGender() == 1 ? 0x02 : 0x01);
                bytes[3] = (byte) mScale.getAge();
                bytes[4] = (byte) (int) (100 * mScale.getHeight());
                break;
            case (byte) 0x72:
                bytes = orderPresent();
                break;
            default:
                bytes = new byte[1];
                bytes[0] = command;
                break;
        }
        return bytes;
    }

    public static byte[] CommandDataSync() {
        return CommandNoParams((byte) 0x72);
    }

    public static byte[] CommandGetAllData() {
        return CommandNoParams((byte) 0x73);
    }

    public static byte[] CommandDataInquiry() {
        return CommandNoParams((byte) 0x76);
    }

    /**
     * Start and end are milliseconds; orderTime sends them as seconds.
     */
    public static byte[] CommandDeleteRecordByTime(long start, long end) {
        return orderTime(start, end);
    }

    public static byte[] CommandFatScaleMode(int unit, int mode) {
        byte[] bytes = new byte[3];
        bytes[0] = (byte)0x82;
        bytes[1] = (byte) unit;
        bytes[2] = (byte) mode;
        return bytes;
    }

    public static byte[] CommandSetUserProfile() {
        return CommandNoParams((byte) 0x83);
    }

    @Deprecated
    public static byte[] CommandSetUserProfile(int userId, int gender, int age, int height) {
        byte[] bytes = new byte[5];
        bytes[0] = (byte) 0x83;
        bytes[1] = (byte) userId;
        bytes[2] = (byte) (gender == 1 ? 0x02 : 0x01);
        bytes[3] = (byte) age;
        bytes[4] = (byte) height;
        return bytes;
    }

    public static byte[] CommandSetCurrentUser(int userId) {
        byte[] bytes = new byte[2];
        bytes[0] = (byte) 0x84;
        bytes[1] = (byte) userId;
        return bytes;
    }

    public static byte[] CommandGetCurrentUser() {
        return CommandNoParams((byte) 0x85);
    }

    public static byte[] CommandDeleteAllRecord() {
        return CommandNoParams((byte) 0x86);
    }

    /**
     * Current Unix seconds after 0x72, four bytes with the lowest byte first.
     */
    private static byte[] orderPresent() {
        int seconds = (int) (System.currentTimeMillis() / 1000);
        byte[] bytes = new byte[5];
        bytes[0] = (byte) 0x72;
        bytes[1] = (byte) (seconds & 0xFF);
        bytes[2] = (byte) (seconds >> 8 & 0xFF);
        bytes[3] = (byte) (seconds >> 16 & 0xFF);
        bytes[4] = (byte) (seconds >> 24 & 0xFF);
        return bytes;
    }

    /**
     * Both times are truncated to whole seconds and written as four bytes each, lowest first; bits
     * above 32 are dropped.
     */
    private static byte[] orderTime(long start, long end) {
        byte[] bytes = new byte[9];
        long seconds1 = start / 1000;
        long seconds2 = end / 1000;
        bytes[0] = (byte) 0x78;
        bytes[1] = (byte) (seconds1 & 0xFF);
        bytes[2] = (byte) (seconds1 >> 8 & 0xFF);
        bytes[3] = (byte) (seconds1 >> 16 & 0xFF);
        bytes[4] = (byte) (seconds1 >> 24 & 0xFF);
        bytes[5] = (byte) (seconds2 & 0xFF);
        bytes[6] = (byte) (seconds2 >> 8 & 0xFF);
        bytes[7] = (byte) (seconds2 >> 16 & 0xFF);
        bytes[8] = (byte) (seconds2 >> 24 & 0xFF);
        return bytes;
    }

    private static long getTimeByOrder(byte b1, byte b2, byte b3, byte b4) {
        return getLongByOrder(b1, b2, b3, b4) * 1000;
    }

    /**
     * Inverse of those encoders: b1 is the lowest byte, and masking keeps the result unsigned,
     * from 0 up to 4294967295.
     */
    private static long getLongByOrder(byte b1, byte b2, byte b3, byte b4) {
        long num = b1 & 0xFF;
        num |= (((long)(b2 & 0xFF)) << 8);
        num |= (((long)(b3 & 0xFF)) << 16);
        num |= (((long)(b4 & 0xFF)) << 24);
        return num;
    }

    /**
     * Walks advertisement structures, each a length byte covering type plus data. Zero length or
     * one running past the array returns null; a non-matching one is skipped by recursing at
     * fromIndex + len + 1. With 0x02, 0x01, 0x06 first, the next structure is examined at index 3.
     * A match returns the 12 bytes after its type.
     */
    private static byte[] subArrayFromSrc(byte[] srcArr, int fromIndex) {
        byte[] subArr;
        if (srcArr == null || fromIndex < 0 || fromIndex >= srcArr.length) return null;
        int len = srcArr[fromIndex] & 0xFF;
        if (len == 0) return null;
        if (len > srcArr.length - 1 - fromIndex) return null;

        subArr = new byte[len - 1];
        byte type = srcArr[fromIndex + 1];
        if (len != 13 || (type != (byte) 0xFF && type != 0x16)) {
            return subArrayFromSrc(srcArr, fromIndex + len + 1);
        }

        for (int i = 0; i < subArr.length; i++) {
            subArr[i] = srcArr[i + fromIndex + 2];
        }

        return subArr;

    }

    private static int getIntFromLittleEndian(byte b1, byte b2) {
        int num = b1 & 0xFF;
        num |= (((int) (b2 & 0xFF)) << 8);
        // Shifting left then right sign-extends the 16-bit value: 0xFF, 0xFF gives -1.
        return (num << 16) >> 16;
    }

    private static String byteArr2Hex(byte[] arr) {
        StringBuilder sb = new StringBuilder();
        for (byte bChar : arr) {
            sb.append(String.format("%02X ", bChar));
        }
        return sb.toString();
    }

}
