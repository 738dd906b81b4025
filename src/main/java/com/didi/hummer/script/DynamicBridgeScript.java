/*
 * Makes a native bridge callable from JavaScript in a Hummer context. It registers the native
 * invoker, then evaluates a JS class whose static methods each pass their arguments through
 * transArgs and forward them to invoke under the name KFHummerBridge. Every call passes object id
 * 0, since no instance is involved. The wrapper is published on __GLOBAL__, and both steps act on
 * the same context.
 */
package com.didi.hummer.script;

import com.didi.hummer.context.HummerContext;
import com.lorretro.libdynamic.bridge.LorretroLibBridge;

/**
 * Loads a JS wrapper for the native KFHummerBridge and registers the bridge that serves it.
 */
public class DynamicBridgeScript {
    // JS wrapper class that forwards each static call to the native KFHummerBridge
    public static final String source = "var KFHummerBridge = class KFHummerBridge extends Base {\n    constructor(...args) {\n        super('KFHummerBridge', ...args);\n    }\n    static getUserInfo(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        return invoke('KFHummerBridge', 0, 'getUserInfo', ...args);\n    }\n    static getSystemInfo(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        return invoke('KFHummerBridge', 0, 'getSystemInfo', ...args);\n    }\n    static onOpenAddressBook(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('KFHummerBridge', 0, 'onOpenAddressBook', ...args);\n    }\n    static onOpenWebView(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('KFHummerBridge', 0, 'startWebActivity', ...args);\n    }\n    static onToastShow(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('KFHummerBridge', 0, 'onToastShow', ...args);\n    }\n    static onHandleScheme(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('KFHummerBridge', 0, 'onHandleScheme', ...args);\n    }\n    static getApolloStringParam(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        return invoke('KFHummerBridge', 0, 'getApolloStringParam', ...args);\n    }\n    static getApollo(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        return invoke('KFHummerBridge', 0, 'getApollo', ...args);\n    }\n    static onShareMiniProgram(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('KFHummerBridge', 0, 'onShareMiniProgram', ...args);\n    }\n    static onShareMoments(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('KFHummerBridge', 0, 'onShareMoments', ...args);\n    }\n    static onTripShare(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('KFHummerBridge', 0, 'onTripShare', ...args);\n    }\n    static onEventTrack(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('KFHummerBridge', 0, 'onEventTrack', ...args);\n    }\n}\n__GLOBAL__.KFHummerBridge = KFHummerBridge;\n";

    /**
     * Call once per context. The bridge is registered before the script runs.
     */
    public static void register(HummerContext context) {
        // The invoker comes first so it is already in place when the wrapper's methods first reach
        // invoke. Registering it again for the same context adds another LorretroLibBridge.
        context.registerInvoker(new LorretroLibBridge());
        // The script needs Base, transArgs, invoke and __GLOBAL__ to exist in the context already.
        // "lib_dynamic.js" is only the name passed with the source. In the wrapper, onOpenWebView
        // calls the native method 'startWebActivity', so a JS name can differ from the native one.
        context.evaluateJavaScript(source, "lib_dynamic.js");
    }

}
