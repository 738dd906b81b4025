/*
 * Collects the names, storage keys and numeric codes used across the library, grouped into nested
 * interfaces whose fields are implicitly public static final. TrackerToken in this document uses
 * the preference keys and BizTypes.HITCHHIKING. The other groups are plain values whose names give
 * only their numbers.
 */
package com.didichuxing.tracklib.common;

public class TrackerConstants {

    /**
     * Names of the two databases kept by the library.
     */
    public interface DatabaseNames {
        String DATABASE_NAME = "security_tracker_database";
        String REQUESTS_DB_NAME = "security_tracker_requests";
    }

    public interface MmkvNames {
        String MMKV_NAME = "security_tracker_mmkv";
    }


    /**
     * Key names for shared preferences entries. TrackerToken hashes the country and coordinate
     * keys together with the driver id, so each driver gets separate entries.
     */
    public static final String SP_KEY_DRIVER_COUNTRY = "SP_KEY_DRIVER_COUNTRY";
    public static final String SP_CALL_RECORD = "SP_CALL_RECORD";
    public static final String KEY_WARN_DATA_VERSION = "SP_KEY_WARN_DATA_VERSION";
    public static final String SP_KEY_DRIVER_COORDINATE = "SP_KEY_DRIVER_COORDINATE";
    public static final String DEVICE_ID = "device_id";
    public static final String CHARSET_UTF8 = "UTF-8";
    public static final String EVENT_BACKGROUND_KEY = "SP_EVENT_BACKGROUND";
    /**
     * Has slashes at both ends so it can be placed between a directory and a file name.
     */
    public static final String SECURITY_TRACKER_PATH = "/security_tracker/";

    public static final String SP_KEY_LAST_WARN_WARNING_CITY = "SP_KEY_LAST_WARN_WARNING_CITY";
    public static final String DEVICE_ID_FILE = "device_id.txt";
    public static final String INVALID_ID = "-1";
    public static final String VERSION_CJ = "CJ-1.0.0";
    /**
     * The leading dot lets it be appended directly after another name.
     */
    public static final String DEVICE_ID_PROVIDER_SUFFIX = ".provider.securitytracker.deviceid";
    public static final String SP_DRIVER_NAME = "SP_DRIVER_NAME";
    public static final String SP_KEY_WARN_DATA = "SP_KEY_WARN_DATA";

    public static final String SP_EVENT_PHONE = "SP_EVENT_PHONE";
    public static final String SP_DRIVER_INFO = "SP_DRIVER_INFO";
    public static final String COLUMN_DEVICE_ID = "COLUMN_DEVICE_ID";

    public interface BizTypes {
        /**
         * TrackerToken compares the context's biz type with this value to decide whether to add
         * the "C" prefix to the driver id.
         */
        int HITCHHIKING = 259;
    }

    /**
     * The FLAG_ONE, FLAG_TWO and FLAG_THREE constants all hold 1. The VALUE_ constants are powers
     * of two from 1 to 32.
     */
    public interface ConfigKeys {

        int VALUE_32 = 32;
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_4 = 4;
        int VALUE_8 = 8;
        int VALUE_16 = 16;
        int FLAG_THREE = 1;
        int FLAG_TWO = 1;
        int FLAG_ONE = 1;
        int SIZE_512 = 512;
        int SIZE_256 = 256;
        int SIZE_128 = 128;
        int SIZE_64 = 64;
        int SIZE_32 = 32;
        int SIZE_1024 = 1024;


        /**
         * Keys under which configuration entries are looked up.
         */
        String ENABLE_NETWORK_CACHE_KEY = "enable_network_cache";
        String ENABLE_LOG_KEY = "enable_log";
        String CONFIG_LIMIT_MAP_KEY = "tracks_config_limit_map";
        String OMEGA_LIMIT_COMMON_KEY = "omega_limit_common";
        String OMEGA_LIMIT_HEART_BEAT_KEY = "omega_limit_heart_beat";
        String BIZ_CONFIG_ANDROID_KEY = "tracks_biz_config_android";
        String OPEN_CONFIG_MAP_ANDROID_KEY = "tracks_open_config_map_android";
        String OPEN_EXEMPT_DISTRACTION_KEY = "tracks_open_exempt_distraction";
        String SENSOR_MODEL_CONFIG_KEY = "tracks_sensor_model_config";


    }

    public interface ResultCodes {
        int CODE_3 = 3;
        int CODE_1 = 1;
        int CODE_0 = 0;
        int CODE_2 = 2;
        int CODE_NEG_1 = -1;
        int CODE_4 = 4;
        int CODE_NEG_2 = -2;
    }

    public interface SignalCodes {
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_NEG_1 = -1;
        int CODE_1 = 1;
        int CODE_4 = 4;
    }

    public interface VersionCodes {
        int CODE_3 = 3;
        int CODE_1 = 1;
        int CODE_2 = 2;
    }

    public interface CallCodes {
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_0 = 0;
        int CODE_1 = 1;
        int CODE_4 = 4;
        int CODE_5 = 5;
    }

    public interface Grades {
        int LEVEL_1 = 1;
        int LEVEL_2 = 2;
    }

    public interface Tiers {
        int LEVEL_1 = 1;
        int LEVEL_2 = 2;
    }

    public interface Codes {
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_0 = 0;
        int CODE_1 = 1;
        int CODE_4 = 4;
        int CODE_9 = 9;
    }

    /**
     * In ascending order: LOWEST -200, LOW -100, ZERO 0, MID 100, HIGH 200.
     */
    public interface Levels {
        int ZERO = 0;
        int LOW = -100;
        int HIGH = 200;
        int MID = 100;
        int LOWEST = -200;
    }

    /**
     * Plain numeric limits: an item count, a timeout that its name gives in milliseconds, and a
     * retry count.
     */
    public interface Limits {
        int MAX_ITEMS = 10;
        int TIMEOUT_MS = 5000;
        int RETRY_LIMIT = 3;
    }
}
