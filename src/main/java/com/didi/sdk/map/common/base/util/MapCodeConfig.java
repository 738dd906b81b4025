/*
 * Maps a fixed set of integer codes to integer values through a switch, and also exposes two
 * standalone values through getDefaultValue and getFallbackValue. The VALUE_ constants are
 * private, so callers reach these numbers only through the three methods.
 */
package com.didi.sdk.map.common.base.util;

public class MapCodeConfig {

    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;
    public static final int CODE_15 = 15;
    public static final int CODE_16 = 16;

    private static final int VALUE_120= 120;
    private static final int VALUE_30 = 30;
    private static final int VALUE_85 = 85;
    private static final int VALUE_90 = 90;
    private static final int VALUE_100 = 100;
    private static final int VALUE_95 = 95;
    private static final int VALUE_75 = 75;
    private static final int VALUE_70 = 70;
    private static final int VALUE_65 = 65;
    private static final int VALUE_74 = 74;
    private static final int VALUE_73 = 73;
    private static final int VALUE_68 = 68;
    private static final int VALUE_60 = 60;

    // maps a code to its value; unknown codes give 0
    public static int getCodeValue(int code) {
        int codevalue = 0;
        // Codes 0 and 11 to 14, and any code outside 1 to 16, match no case and keep 0. Codes 4
        // and 5 both map to 95, and code 9 gets 73 while code 10 gets 74, so the values do not
        // rise or fall with the code.
        switch (code) {
            case CODE_1:
                codevalue = VALUE_85;
                break;
            case CODE_2:
                codevalue = VALUE_90;
                break;
            case CODE_3:
                codevalue = VALUE_100;
                break;
            case CODE_4:
                codevalue = VALUE_95;
                break;
            case CODE_5:
                codevalue = VALUE_95;
                break;
            case CODE_6:
                codevalue = VALUE_75;
                break;
            case CODE_7:
                codevalue = VALUE_70;
                break;
            case CODE_8:
                codevalue = VALUE_65;
                break;
            case CODE_9:
                codevalue = VALUE_73;
                break;
            case CODE_10:
                codevalue = VALUE_74;
                break;
            case CODE_15:
                codevalue = VALUE_60;
                break;
            case CODE_16:
                codevalue = VALUE_68;
                break;
        }
        return codevalue;
    }

    public static int getDefaultValue(){
        // Returns 120. No case in the switch produces it, so getCodeValue never yields this
        // number.
        return VALUE_120;
    }

    public static int getFallbackValue(){
        // Returns 30. It is also absent from the switch table, so no code passed to getCodeValue
        // produces it.
        return VALUE_30;
    }
}
