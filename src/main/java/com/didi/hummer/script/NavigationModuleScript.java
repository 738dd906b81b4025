/*
 * Installs a JavaScript navigation class into a Hummer context. register adds a CasperModuleBridge
 * invoker to the context, then evaluates the script text, which defines CAHummerNavigationModule
 * as a subclass of Base and stores it on __GLOBAL__. Each method in the script converts its
 * arguments with transArgs and passes the class name, the instance's objID, the method name and
 * those arguments to invoke, so the native side is selected by those strings alone.
 */
package com.didi.hummer.script;

import com.didi.casper.hummermodule.bridge.CasperModuleBridge;
import com.didi.hummer.context.HummerContext;

public class NavigationModuleScript {

    // JS wrapper class that forwards each call to the native CAHummerNavigationModule
    public static final String source = "var CAHummerNavigationModule = class CAHummerNavigationModule extends Base {\n    constructor(...args) {\n        super('CAHummerNavigationModule', ...args);\n    }\n    push(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'push', ...args);\n    }\n    pop(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'pop', ...args);\n    }\n    popToRoot(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'popToRoot', ...args);\n    }\n    setResultData(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'setResultData', ...args);\n    }\n    setTitle(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'setTitle', ...args);\n    }\n    setNavigationBarHidden(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'setNavigationBarHidden', ...args);\n    }\n    setSeparatorSingleLineHidden(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'setSeparatorSingleLineHidden', ...args);\n    }\n    setNavigationBarBackgroundColor(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'setNavigationBarBackgroundColor', ...args);\n    }\n    setBackButton(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'setBackButton', ...args);\n    }\n    fetchRootPageInfo(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'fetchRootPageInfo', ...args);\n    }\n    setStatusBarStyle(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'setStatusBarStyle', ...args);\n    }\n}\n__GLOBAL__.CAHummerNavigationModule = CAHummerNavigationModule;\n";

    /**
     * Each call registers a new bridge instance and evaluates the script again; this class holds
     * no state between calls.
     */
    public static void register(HummerContext context) {
        // Registered before evaluation so the bridge is already in the context when the script
        // defines the class and any script can construct it.
        context.registerInvoker(new CasperModuleBridge());
        // The second argument is the name under which the source is evaluated; evaluating it again
        // reassigns the global class.
        context.evaluateJavaScript(source, "HummerModule.js");
    }

}
