// Stand-in for the sign-in SDK (outside code that can't be had): sign-in page settings.
package com.didi.unifylogin.api;

import java.util.List;

public interface ILoginConfigApi {

    /** A law page linked from the sign-in page. */
    class Law {
    }

    void setLaws(List<Law> laws);
}
